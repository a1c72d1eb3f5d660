/*
 * Wires the quran page bottom sheet's views into the abstract page binding without any bound data.
 * The public constructor has mapBindings collect the root and 13 id-tagged descendants into a
 * 14-slot array. The private constructor then casts each slot into the parent's argument order,
 * with the root itself filling the seekBarView field. Rebind requests only raise and clear a
 * one-bit dirty flag guarded by this instance, because there are no expressions to evaluate.
 */
package com.jaltevik.athaan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltevik.athaan.R;

public class BottomSheetQuranPageBindingImpl extends BottomSheetQuranPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 13 are indices into the array that mapBindings returns, and slot 0 always
        // holds the root. The view with R.id.seekbar, for instance, lands in slot 5.
        sViewsWithIds.put(R.id.close_page_number_btn, 1);
        sViewsWithIds.put(R.id.sura_text, 2);
        sViewsWithIds.put(R.id.page_juz_number, 3);
        sViewsWithIds.put(R.id.triangle_below, 4);
        sViewsWithIds.put(R.id.seekbar, 5);
        sViewsWithIds.put(R.id.listen_layout, 6);
        sViewsWithIds.put(R.id.page_num_layout, 7);
        sViewsWithIds.put(R.id.bg_layout, 8);
        sViewsWithIds.put(R.id.juz_number_layout, 9);
        sViewsWithIds.put(R.id.sura_num_layout, 10);
        sViewsWithIds.put(R.id.text_page_layout, 11);
        sViewsWithIds.put(R.id.number_text, 12);
        sViewsWithIds.put(R.id.btn_done_page, 13);
    }

    public BottomSheetQuranPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BottomSheetQuranPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[8], found by R.id.bg_layout, becomes bgLayout, and bindings[13],
        // found by R.id.btn_done_page, becomes btnDonePage. bindings[0] is the root cast to
        // RelativeLayout, so a root of any other type would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.jaltevik.athaan.ui.quran.utils.CustomSeekBar) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // The root is reached through seekBarView rather than a separate field. Its tag is
        // cleared, and then this binding is attached to the root view.
        this.seekBarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit and calling requestRebind schedules executeBindings,
                // which simply clears the bit again.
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
        // Returns true for any id without keeping the value, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes a count of 0), so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
