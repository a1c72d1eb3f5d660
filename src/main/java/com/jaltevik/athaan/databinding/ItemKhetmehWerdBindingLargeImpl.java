/*
 * Concrete ItemKhetmehWerdBinding for the werd item layout, which finds its root and ten named
 * child views and keeps one dirty-flag word. The root is held privately because the superclass
 * constructor takes only the ten children. No variable or observed field feeds the views, so
 * executeBindings only resets the flag.
 */
package com.jaltevik.athaan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public class ItemKhetmehWerdBindingLargeImpl extends ItemKhetmehWerdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns the ten child ids to slots 1 through 10 of the bindings array; slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.werd_number_text, 1);
        sViewsWithIds.put(R.id.werd_linear_progress, 2);
        sViewsWithIds.put(R.id.start_sura_name, 3);
        sViewsWithIds.put(R.id.start_page_num, 4);
        sViewsWithIds.put(R.id.end_sura_name, 5);
        sViewsWithIds.put(R.id.end_page_num, 6);
        sViewsWithIds.put(R.id.not_completed, 7);
        sViewsWithIds.put(R.id.read_werd_btn, 8);
        sViewsWithIds.put(R.id.complete_reading_btn, 9);
        sViewsWithIds.put(R.id.completed, 10);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemKhetmehWerdBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size, one slot for the root plus one for each of the ten mapped
        // children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemKhetmehWerdBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not the slot numbers. For
        // example, slot 9 (complete_reading_btn) and slot 10 (completed) come first, and slot 1
        // (werd_number_text) comes last.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root LinearLayoutCompat is not passed to the superclass, so it is kept here from
        // slot 0.
        mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Drops the lookup tag on the root before setRootTag stores this binding on it.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the write from racing with hasPendingBindings and executeBindings on
        // other threads.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A zero flag word makes hasPendingBindings report false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
