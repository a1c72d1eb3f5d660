/*
 * Builds an ItemTafseerBookBinding from an item_tafseer_book view tree. A static table gives eight
 * view ids the slots 1 to 8, mapBindings walks the tree once into a nine-slot array with the root
 * in slot 0, and the private constructor casts each slot into its field. One dirty-flag long
 * tracks pending work. It starts with every bit set, invalidateAll sets it to 1 and schedules a
 * rebind, and executeBindings resets it to 0 without touching any view.
 */
package com.jaltevik.athaan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public class ItemTafseerBookBindingImpl extends ItemTafseerBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These numbers fix the array index each view lands at, and the private constructor reads
        // exactly these indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.book_name_text, 1);
        sViewsWithIds.put(R.id.size_text, 2);
        sViewsWithIds.put(R.id.download, 3);
        sViewsWithIds.put(R.id.check_view, 4);
        sViewsWithIds.put(R.id.stop_download, 5);
        sViewsWithIds.put(R.id.progress_download, 6);
        sViewsWithIds.put(R.id.progress_centered, 7);
        sViewsWithIds.put(R.id.book_desc_text, 8);
    }

    public ItemTafseerBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTafseerBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads its slot from the table. For example, book_desc_text is 8, so
        // bindings[8] becomes bookDescText, and slot 7 is passed on as a plain View. A view of
        // another class under one of these ids throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.view.View) bindings[7]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Clears the root's tag before setRootTag records this binding on the root.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Leaves the flags at 1 and requests a rebind, so executeBindings runs once afterwards and
        // clears them.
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
        // Reads the long under the lock every writer uses, so the check never sees a half-written
        // value.
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, and no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
