/*
 * Implements a binding for a layout with a FrameLayout root, a close button, a CustomNumberPicker,
 * a save control that is a RelativeLayout, and a title. The public constructor passes a five-slot
 * count and the static id table to mapBindings. The private constructor casts slots 1 to 4 into
 * BottomSheetPrePostTimesBinding's constructor and keeps slot 0 as the root. As nothing is bound,
 * executeBindings only clears mDirtyFlags.
 */
package com.jaltevik.athaan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;
import com.jaltevik.athaan.util.ui.CustomNumberPicker;

public class BottomSheetPrePostTimesBindingImpl extends BottomSheetPrePostTimesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // number_picker sits in slot 2 and save_btn in slot 3, matching the casts to
        // CustomNumberPicker and RelativeLayout below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 1);
        sViewsWithIds.put(R.id.number_picker, 2);
        sViewsWithIds.put(R.id.save_btn, 3);
        sViewsWithIds.put(R.id.title, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public BottomSheetPrePostTimesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetPrePostTimesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (CustomNumberPicker) bindings[2]
            , (RelativeLayout) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all bits set and becomes 1 here. It becomes 0 when
        // executeBindings runs, after which hasPendingBindings returns false.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
