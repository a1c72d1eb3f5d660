/*
 * Supplies the concrete binding for bottom_sheet_content. mapBindings walks the inflated tree once
 * and fills an array whose slot 0 is the root and whose other slots follow sViewsWithIds. The
 * private constructor hands those slots to the parent class in its parameter order. The layout has
 * no variables or observable fields, so the dirty-flag cycle only records that one pass is
 * pending, and executeBindings clears the flag without touching any view. mDirtyFlags is guarded
 * by synchronizing on this.
 */
package com.jaltevik.athaan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public class BottomSheetContentBindingImpl extends BottomSheetContentBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, e.g. R.id.juz goes to slot 9, which the
     * constructor casts to AppCompatTextView. Slot numbers must stay unique and below the array
     * length.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.suar, 1);
        sViewsWithIds.put(R.id.quarters, 2);
        sViewsWithIds.put(R.id.search_layout, 3);
        sViewsWithIds.put(R.id.search_suar, 4);
        sViewsWithIds.put(R.id.content_recycler, 5);
        sViewsWithIds.put(R.id.rub_recycler, 6);
        sViewsWithIds.put(R.id.close_btn, 7);
        sViewsWithIds.put(R.id.delete_search, 8);
        sViewsWithIds.put(R.id.juz, 9);
        sViewsWithIds.put(R.id.juz_recycler, 10);
        sViewsWithIds.put(R.id.search_edit_text, 11);
        sViewsWithIds.put(R.id.suar_recycler, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * Public entry used when the library creates this binding from an inflated root.
     */
    public BottomSheetContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: the root plus the twelve ids above. Adding an id means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomSheetContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as local field count means no observable fields are tracked, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.SearchView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        // Slot 0 is the root itself, cast to LinearLayoutCompat, so a layout whose root is any
        // other type fails here.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag mapBindings used to recognise this view, so the root's tag is empty for
        // other uses.
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be found from the view later, e.g. by
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks one pass as pending and schedules it. The view references are already final at
        // this point, so the pass only resets the flag.
        invalidateAll();
    }

    /**
     * Sets exactly one dirty bit, replacing the all-ones initial value. requestRebind then
     * schedules executeBindings outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings has run and zeroed the flags. There are
     * no included bindings whose state it would also need to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored; any id and value produce true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero local fields nothing is observed, so no change can mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags; since no expressions are bound, a rebind writes nothing to the views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
