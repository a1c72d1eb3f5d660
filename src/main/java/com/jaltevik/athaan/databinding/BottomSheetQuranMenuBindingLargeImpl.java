/*
 * Binds a bottom sheet menu layout's views to typed references held by its abstract parent
 * binding; the layout has no data variables or expressions. The public constructor has mapBindings
 * walk the root and fill a 14-slot array using the id-to-slot table. The private constructor then
 * casts slots 1 to 13 into the parent's argument order and keeps slot 0, the root, for itself. A
 * dirty flag guarded by this instance links invalidateAll, hasPendingBindings and executeBindings,
 * and a rebind does nothing but clear that flag.
 */
package com.jaltevik.athaan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltevik.athaan.R;

public class BottomSheetQuranMenuBindingLargeImpl extends BottomSheetQuranMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to a slot in the array that mapBindings fills, and slot 0 is reserved for
        // the root. That is why the ids start at 1 and why the size passed below is 14 (the root
        // plus 13 ids). If an index changes here, the matching cast in the private constructor
        // must change with it.
        sViewsWithIds.put(R.id.close_btn, 1);
        sViewsWithIds.put(R.id.quran_btn, 2);
        sViewsWithIds.put(R.id.quran_background, 3);
        sViewsWithIds.put(R.id.quran_icon_img, 4);
        sViewsWithIds.put(R.id.size_btn, 5);
        sViewsWithIds.put(R.id.size_background, 6);
        sViewsWithIds.put(R.id.size_icon_img, 7);
        sViewsWithIds.put(R.id.search_layout, 8);
        sViewsWithIds.put(R.id.content_layout, 9);
        sViewsWithIds.put(R.id.bookmarks_layout, 10);
        sViewsWithIds.put(R.id.hefeth_layout, 11);
        sViewsWithIds.put(R.id.khetmeh_layout, 12);
        sViewsWithIds.put(R.id.tutorial_layout, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public BottomSheetQuranMenuBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BottomSheetQuranMenuBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // bindings[10], the view with R.id.bookmarks_layout, goes first, and bindings[1], the view
        // with R.id.close_btn, goes second. The 0 is the number of observable local fields, which
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's tag is cleared first, and setRootTag then stores this binding on the root so
        // the binding can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables. Any non-zero value keeps
                // hasPendingBindings true until executeBindings resets the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id without storing the value, since there are no
        // variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written to. Clearing the flag under the lock is the whole effect, so after a
        // rebind hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
