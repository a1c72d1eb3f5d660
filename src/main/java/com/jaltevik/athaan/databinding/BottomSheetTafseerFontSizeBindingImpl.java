/*
 * Maps the views of the tafseer font-size sheet, whose root is a LinearLayoutCompat rather than a
 * FrameLayout, into the fields of BottomSheetTafseerFontSizeBinding. mapBindings fills twelve
 * slots from sViewsWithIds, and the private constructor casts slots 1 to 11 in the parent's
 * parameter order. The layout has no variables, so after the constructor's invalidateAll the only
 * work a rebind does is clear the dirty flag.
 */
package com.jaltevik.athaan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public class BottomSheetTafseerFontSizeBindingImpl extends BottomSheetTafseerFontSizeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run alphabetically by id name and match the parent constructor's
        // parameters. For example, R.id.close_btn is slot 1 for closeBtn, and R.id.size_icon_img
        // is slot 11 for sizeIconImg.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 1);
        sViewsWithIds.put(R.id.default_button, 2);
        sViewsWithIds.put(R.id.font_size_layout, 3);
        sViewsWithIds.put(R.id.minus_button, 4);
        sViewsWithIds.put(R.id.plus_button, 5);
        sViewsWithIds.put(R.id.quran_background, 6);
        sViewsWithIds.put(R.id.quran_btn, 7);
        sViewsWithIds.put(R.id.quran_icon_img, 8);
        sViewsWithIds.put(R.id.size_background, 9);
        sViewsWithIds.put(R.id.size_btn, 10);
        sViewsWithIds.put(R.id.size_icon_img, 11);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public BottomSheetTafseerFontSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root in slot 0 plus eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomSheetTafseerFontSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to AppCompatButton, and slots 1, 4, 5, 8 and 11 to AppCompatImageView. A
        // layout whose widget types differ from these casts fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatButton) bindings[2]
            , (LinearLayoutCompat) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (LinearLayoutCompat) bindings[6]
            , (LinearLayoutCompat) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (LinearLayoutCompat) bindings[9]
            , (LinearLayoutCompat) bindings[10]
            , (AppCompatImageView) bindings[11]
            );
        // The root must be a LinearLayoutCompat for this cast to succeed.
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // The root's tag is cleared after mapBindings has used the layout, and setRootTag then
        // ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 is the single dirty bit. requestRebind schedules executeBindings to
                // clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is set on any view. Clearing the flag is all that marks the rebind as done.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
