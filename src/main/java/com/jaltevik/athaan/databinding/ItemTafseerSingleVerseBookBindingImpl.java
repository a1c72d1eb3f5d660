/*
 * Builds an ItemTafseerSingleVerseBookBinding from an item_tafseer_single_verse_book view tree. A
 * static table gives ten view ids the slots 1 to 10, mapBindings walks the tree once into an array
 * with the root at slot 0, and the private constructor casts each slot into its field. One
 * dirty-flag long tracks pending work. It starts with every bit set, invalidateAll sets it to 1
 * and schedules a rebind, and executeBindings resets it to 0 without writing to any view.
 */
package com.jaltevik.athaan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public class ItemTafseerSingleVerseBookBindingImpl extends ItemTafseerSingleVerseBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ten ids take slots 1 to 10, and the private constructor reads these exact indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_view, 1);
        sViewsWithIds.put(R.id.book_name_text, 2);
        sViewsWithIds.put(R.id.size_text, 3);
        sViewsWithIds.put(R.id.download, 4);
        sViewsWithIds.put(R.id.stop_download, 5);
        sViewsWithIds.put(R.id.progress_download, 6);
        sViewsWithIds.put(R.id.progress_centered, 7);
        sViewsWithIds.put(R.id.book_desc_text, 8);
        sViewsWithIds.put(R.id.reorder, 9);
        sViewsWithIds.put(R.id.re_order_img, 10);
    }

    /**
     * Maps the tree once and hands the resulting array to the private constructor.
     */
    public ItemTafseerSingleVerseBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTafseerSingleVerseBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by the numbers in the table. add_view at 1 fills addView first, and
        // reorder at 9 and re_order_img at 10 fill the two trailing parameters. A view of another
        // class under any of these ids throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.view.View) bindings[7]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            );
        // Clears the root's tag before setRootTag records this binding on the root.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Leaves the flags at 1 and schedules a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so any invalidation leaves the flags at exactly 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers hold, so a concurrent reset is seen whole.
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
            // Clearing to 0 is the only work done, and no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
