/*
 * Builds the concrete binding for bottom_sheet_share_theker. The id table gives each of eight
 * views a slot from 1 to 8, and mapBindings fills a nine-slot array from the inflated tree. The
 * private constructor passes slots 1 to 8 to the parent and keeps slot 0 as the NestedScrollView
 * root. With no variables, a rebind only clears the dirty flag that invalidateAll set.
 */
package com.jaltevik.athaan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public class BottomSheetShareThekerBindingImpl extends BottomSheetShareThekerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are listed alphabetically, and their slots must match the parent constructor's
        // argument order; 8 ids plus the root make the 9 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 1);
        sViewsWithIds.put(R.id.fdl_text, 2);
        sViewsWithIds.put(R.id.img_share, 3);
        sViewsWithIds.put(R.id.next_btn, 4);
        sViewsWithIds.put(R.id.quran_text, 5);
        sViewsWithIds.put(R.id.theker_text, 6);
        sViewsWithIds.put(R.id.theker_title, 7);
        sViewsWithIds.put(R.id.verses_header, 8);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public BottomSheetShareThekerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetShareThekerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 to 8 are all text views, so a misnumbered table entry would not fail a cast but
        // would fill the wrong field.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (LinearLayoutCompat) bindings[3]
            , (RelativeLayout) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            );
        // The root differs from the other sheets: a NestedScrollView, which lets the shared
        // content scroll.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so binding the same view again returns this
        // object.
        setRootTag(root);
        // Placed after all fields are assigned, so the rebind it schedules sees a complete object.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as handled because the layout binds no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is ever registered, so this never asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all a rebind does, which makes hasPendingBindings false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set and is replaced by 1 in the constructor's invalidateAll call.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
