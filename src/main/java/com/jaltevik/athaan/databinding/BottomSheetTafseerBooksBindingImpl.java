/*
 * Gathers the thirteen named views of a FrameLayout-rooted bottom sheet into the parent binding.
 * These include two recyclers, a progress bar, a search field with its clear icon and layout, a
 * nested scroll view and several LinearLayoutCompat containers. The public constructor has
 * mapBindings fill a fourteen-slot array from sViewsWithIds, with the root in slot 0. The private
 * constructor casts slots 1 to 13 in the parent's parameter order. The layout has no variables, so
 * invalidateAll and executeBindings only set and clear the dirty flag.
 */
package com.jaltevik.athaan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;

public class BottomSheetTafseerBooksBindingImpl extends BottomSheetTafseerBooksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the id names in alphabetical order, which is also the order of the
        // parent constructor's parameters. For example, R.id.books_recycler is slot 1 and
        // R.id.title_text is slot 13. Adding an id in between shifts every later slot and cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.books_recycler, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.delete_search, 3);
        sViewsWithIds.put(R.id.lang_title, 4);
        sViewsWithIds.put(R.id.main_layout, 5);
        sViewsWithIds.put(R.id.main_scroll, 6);
        sViewsWithIds.put(R.id.my_books_btn, 7);
        sViewsWithIds.put(R.id.my_books_layout, 8);
        sViewsWithIds.put(R.id.my_books_recycler, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
        sViewsWithIds.put(R.id.search_edit_text, 11);
        sViewsWithIds.put(R.id.search_layout, 12);
        sViewsWithIds.put(R.id.title_text, 13);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public BottomSheetTafseerBooksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is one more than the highest slot number, 13. It must grow whenever an id is
        // added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BottomSheetTafseerBooksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 7, 8 and 12 are all cast to LinearLayoutCompat, so R.id.my_books_btn must be a
        // layout container rather than a button widget.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (LinearLayoutCompat) bindings[5]
            , (NestedScrollView) bindings[6]
            , (LinearLayoutCompat) bindings[7]
            , (LinearLayoutCompat) bindings[8]
            , (RecyclerView) bindings[9]
            , (ProgressBar) bindings[10]
            , (AppCompatEditText) bindings[11]
            , (LinearLayoutCompat) bindings[12]
            , (AppCompatTextView) bindings[13]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Slot 0 is the root FrameLayout, and it is not one of the parent's fields. Its tag is
        // cleared, and setRootTag then associates the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag write is synchronized so it cannot interleave with executeBindings
                // resetting it on another thread.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means invalidateAll has run and executeBindings has not yet cleared
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored. Returning true reports every id as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the rebind consists only of this reset.
            mDirtyFlags = 0;
        }
    }

    /**
     * This initial value is replaced with 1 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
