/*
 * Implements the bottom_sheet_location binding. The public constructor has mapBindings walk the
 * inflated tree and fill a ten-slot array from the id table in the static block. The private
 * constructor casts slots 1 to 9 into the parent's fields, keeps slot 0 as the root layout, tags
 * the root and marks one pending pass. No variables or expressions are bound, so executeBindings
 * only clears mDirtyFlags, which invalidateAll sets and hasPendingBindings reads, each under this
 * object's lock.
 */
package com.jaltevik.athaan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public class BottomSheetLocationBindingImpl extends BottomSheetLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 9 in the same order as the parent's constructor parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 1);
        sViewsWithIds.put(R.id.delete_tasbeha, 2);
        sViewsWithIds.put(R.id.grey_line, 3);
        sViewsWithIds.put(R.id.hint_name, 4);
        sViewsWithIds.put(R.id.location_name, 5);
        sViewsWithIds.put(R.id.location_switch, 6);
        sViewsWithIds.put(R.id.main_layout, 7);
        sViewsWithIds.put(R.id.manual_location_layout, 8);
        sViewsWithIds.put(R.id.title, 9);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public BottomSheetLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is slot 0 for the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomSheetLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (View) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (SwitchCompat) bindings[6]
            , (LinearLayoutCompat) bindings[7]
            , (LinearLayoutCompat) bindings[8]
            , (AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the binding starts with one pending pass.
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
        // No observed fields are registered, so no field change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set at first; invalidateAll in the constructor replaces that with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
