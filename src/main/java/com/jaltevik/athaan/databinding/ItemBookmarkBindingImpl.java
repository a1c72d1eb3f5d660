/*
 * Concrete binding for item_bookmark that maps the inflated views into an array of slots and
 * passes them to the abstract parent's fields. The public constructor calls mapBindings to fill
 * the array, and the private one casts each slot, clears the root view's tag and registers the
 * binding on the root. It then calls invalidateAll to schedule a first pass. No variables or
 * observable fields are bound, so executeBindings only clears the dirty flags, which both
 * invalidateAll and hasPendingBindings guard with this object's monitor.
 */
package com.jaltevik.athaan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltevik.athaan.R;

public class ItemBookmarkBindingImpl extends ItemBookmarkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root, so title_text is slot
        // 1, check_layout slot 2 and the verse views slots 3 to 6. That gives the array size 7
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.check_layout, 2);
        sViewsWithIds.put(R.id.verse_number_img, 3);
        sViewsWithIds.put(R.id.verse_text, 4);
        sViewsWithIds.put(R.id.verse_details_text, 5);
        sViewsWithIds.put(R.id.delete_img, 6);
    }
    /**
     * The flags start with all bits set, so the binding counts as pending from creation.
     * invalidateAll in the constructor then narrows them to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemBookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and places each view into the 7-slot array, using sViewsWithIds
        // for the id-to-slot mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parameter order checkLayout, titleText, ..., not slot order. Slot 2
        // comes before slot 1 here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // Slot 0 holds the layout root, typed here as LinearLayoutCompat.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag on the root after mapping, and setRootTag then records this binding on
        // the root so it can be retrieved from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough because the binding holds no variables; any nonzero
                // value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock, so the scheduler is not called while this binding's
        // monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read of mDirtyFlags is synchronized, like the writes in invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requests a rebind through this
        // path.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound to the views, so a pass only resets the flags, and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
