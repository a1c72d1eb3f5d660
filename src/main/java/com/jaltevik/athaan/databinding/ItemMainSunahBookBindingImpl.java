/*
 * Binds a list-item layout that declares no data variables. The constructor uses the id-to-slot
 * table to make mapBindings fill a ten-slot view array. It casts each slot to its widget type,
 * hands those views to the ItemMainSunahBookBinding superclass, tags the root and marks the
 * binding dirty. Rebinding only clears the single dirty flag, because no expression writes to any
 * view.
 */
package com.jaltevik.athaan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltevik.athaan.R;

public class ItemMainSunahBookBindingImpl extends ItemMainSunahBookBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number is an index into the array that mapBindings returns. Slot 0 is kept for the
        // root view, so these nine ids take slots 1 through 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.book_name, 2);
        sViewsWithIds.put(R.id.blueArrow, 3);
        sViewsWithIds.put(R.id.download, 4);
        sViewsWithIds.put(R.id.size_text, 5);
        sViewsWithIds.put(R.id.stop_download, 6);
        sViewsWithIds.put(R.id.progress_download, 7);
        sViewsWithIds.put(R.id.progress_centered, 8);
        sViewsWithIds.put(R.id.view_line, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemMainSunahBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must stay one above the highest slot in sViewsWithIds, or the casts below
        // index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMainSunahBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast must match the widget type
        // declared in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (View) bindings[8]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (View) bindings[9]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up again from that view.
        setRootTag(root);
        // Field initializers run before this body, so mDirtyFlags is all ones here; invalidateAll
        // narrows it to 1 and schedules a rebind.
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
        // Accepts any variable id and ignores the value, since there is nothing to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no views to update, so clearing the flag is the whole rebind and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
