/*
 * Maps the fragment_athkar_item view tree into a 7-slot array and hands six of those slots to
 * FragmentAthkarItemBinding. It keeps the NestedScrollView root privately. The layout has no
 * variables or observed fields, so the only state is mDirtyFlags. invalidateAll sets the flag to
 * 0x1 and requests a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view. All access to the flag is synchronized on the instance.
 */
package com.jaltevik.athaan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltevik.athaan.R;

public class FragmentAthkarItemBindingImpl extends FragmentAthkarItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is reserved for the root, so the six ids take slots 1 to 6 and the array needs 7
     * entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_dots, 1);
        sViewsWithIds.put(R.id.ar_thkr_text_layout, 2);
        sViewsWithIds.put(R.id.ar_thkr_text, 3);
        sViewsWithIds.put(R.id.thkr_text, 4);
        sViewsWithIds.put(R.id.quran_text, 5);
        sViewsWithIds.put(R.id.fdl_text, 6);
    }

    // root view of the layout
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentAthkarItemBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // For example, the view with id quran_text lands in slot 5 and becomes the quranText
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentAthkarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts by slot index in parameter order. For example, arThkrText comes from slot 3 and
        // btnDots from slot 1. A type mismatch in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                );
        // The root has no entry in the id table and no public field, so it is read from slot 0 and
        // kept here.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag the mapping used to find the root, freeing it for other code.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a lookup of that view returns it.
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId without storing it, because the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The tracked field count is 0, so no localFieldId is ever observed and every call returns
        // false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the entire rebind. hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
