/*
 * Fills the custom conventions binding with the nineteen views that carry ids in its layout.
 * mapBindings scans the tree once into a 20-slot array. The private constructor casts each slot to
 * the type the parent expects and passes them in slot order, which follows the parent's parameter
 * order. The root is then tagged, and invalidateAll marks the binding dirty and queues a pass.
 * With no variables, that pass only clears the flag under the lock.
 */
package com.jaltevik.athaan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public class FragmentCustomConventionsBindingImpl extends FragmentCustomConventionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run alphabetically by id and match both the bindings indices below and the parent
        // constructor's parameter order, so adding a view means renumbering every later slot.
        sViewsWithIds.put(R.id.asr_correction_text, 1);
        sViewsWithIds.put(R.id.asr_layout, 2);
        sViewsWithIds.put(R.id.asrTime, 3);
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.duhur_corrections_text, 5);
        sViewsWithIds.put(R.id.duhur_layout, 6);
        sViewsWithIds.put(R.id.duhur_time, 7);
        sViewsWithIds.put(R.id.fajr_correction_text, 8);
        sViewsWithIds.put(R.id.fajr_layout, 9);
        sViewsWithIds.put(R.id.fajrTime, 10);
        sViewsWithIds.put(R.id.isha_correction_text, 11);
        sViewsWithIds.put(R.id.isha_layout, 12);
        sViewsWithIds.put(R.id.ishaTime, 13);
        sViewsWithIds.put(R.id.maghrib_correction_text, 14);
        sViewsWithIds.put(R.id.maghrib_layout, 15);
        sViewsWithIds.put(R.id.maghribTime, 16);
        sViewsWithIds.put(R.id.shorouq_correction_text, 17);
        sViewsWithIds.put(R.id.shorouq_layout, 18);
        sViewsWithIds.put(R.id.shorouqTime, 19);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public FragmentCustomConventionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 = slot 0 for the root plus slots 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCustomConventionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (LinearLayoutCompat) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (LinearLayoutCompat) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (LinearLayoutCompat) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (LinearLayoutCompat) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (LinearLayoutCompat) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[17]
            , (LinearLayoutCompat) bindings[18]
            , (AppCompatTextView) bindings[19]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the marker tag mapBindings used to recognise the root, before setRootTag stores
        // this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit in use; any nonzero value makes hasPendingBindings return
                // true.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this false means no field change ever
        // forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to copy into the views; clearing the flag is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all-ones once the super constructor returns; invalidateAll in the constructor then
     * replaces it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
