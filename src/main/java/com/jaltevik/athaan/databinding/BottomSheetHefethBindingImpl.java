/*
 * Builds the hefeth bottom sheet binding from an inflated tree whose FrameLayout root is slot 0.
 * The 19 ids in the static block occupy slots 1 to 19. The private constructor casts each slot to
 * its widget type and passes the views to the base constructor in slot order, so the order of the
 * puts decides which view goes to which argument. The layout binds no variables and observes no
 * fields, so the only state is a dirty bit, which is set on creation and by invalidateAll and
 * cleared by executeBindings.
 */
package com.jaltevik.athaan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public class BottomSheetHefethBindingImpl extends BottomSheetHefethBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids are put in alphabetical order of name, and the slot numbers count up with them.
        // Adding an id in the middle means renumbering every later slot, the array size and the
        // constructor's casts together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow_img, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.main, 3);
        sViewsWithIds.put(R.id.minus_repeat_range, 4);
        sViewsWithIds.put(R.id.minus_repeat_verse, 5);
        sViewsWithIds.put(R.id.plus_repeat_range, 6);
        sViewsWithIds.put(R.id.plus_repeat_verse, 7);
        sViewsWithIds.put(R.id.range_custom_verse, 8);
        sViewsWithIds.put(R.id.range_page, 9);
        sViewsWithIds.put(R.id.range_sura, 10);
        sViewsWithIds.put(R.id.range_times_text, 11);
        sViewsWithIds.put(R.id.reader_listen, 12);
        sViewsWithIds.put(R.id.reader_name, 13);
        sViewsWithIds.put(R.id.repeat_layout, 14);
        sViewsWithIds.put(R.id.repeat_range_layout, 15);
        sViewsWithIds.put(R.id.sura_text, 16);
        sViewsWithIds.put(R.id.verse_details_text, 17);
        sViewsWithIds.put(R.id.verse_layout, 18);
        sViewsWithIds.put(R.id.verse_times_text, 19);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public BottomSheetHefethBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root plus 19 ids, one more than the highest slot value 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BottomSheetHefethBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the layout. For example, main in slot 3 must be a LinearLayoutCompat
        // and verse_layout in slot 18 a ConstraintLayout, or construction throws
        // ClassCastException. The five text views and many image views share types, so a wrong
        // slot there fails silently instead.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (LinearLayoutCompat) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (LinearLayoutCompat) bindings[8]
            , (LinearLayoutCompat) bindings[9]
            , (LinearLayoutCompat) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (LinearLayoutCompat) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (LinearLayoutCompat) bindings[14]
            , (LinearLayoutCompat) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[17]
            , (ConstraintLayout) bindings[18]
            , (AppCompatTextView) bindings[19]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the marker tag on the root before setRootTag stores this binding on that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and schedules its first rebind through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the lock that invalidateAll and executeBindings hold when they
        // write it, so a reset in progress is not half seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the value, because none of the nineteen views
        // reads a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, and false means no field change causes a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Running a rebind only resets the flag, leaving every view as the caller set it.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
