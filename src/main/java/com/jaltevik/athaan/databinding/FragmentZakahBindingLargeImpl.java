/*
 * A second concrete binding for fragment_zakah, with the same slot table, view casts and flag
 * handling as FragmentZakahBindingImpl. Which of the two is built for a given root is decided
 * outside this class. mapBindings fills a 23-slot array from the root, and the private constructor
 * hands the cast views to FragmentZakahBinding. It then tags the root and asks for a first rebind.
 * No variables or expressions exist, so executeBindings only resets the dirty flag.
 */
package com.jaltevik.athaan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltevik.athaan.R;

public class FragmentZakahBindingLargeImpl extends FragmentZakahBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to slot index; ids take slots 1 through 22, and slot 0 is left for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.zakat_items_recycler, 4);
        sViewsWithIds.put(R.id.params_layotu, 5);
        sViewsWithIds.put(R.id.gold_layout, 6);
        sViewsWithIds.put(R.id.gold_type, 7);
        sViewsWithIds.put(R.id.gold_18, 8);
        sViewsWithIds.put(R.id.gold_21, 9);
        sViewsWithIds.put(R.id.gold_24, 10);
        sViewsWithIds.put(R.id.gold_pure, 11);
        sViewsWithIds.put(R.id.crops_radio_layout, 12);
        sViewsWithIds.put(R.id.with_cost, 13);
        sViewsWithIds.put(R.id.without_cost, 14);
        sViewsWithIds.put(R.id.zakatParamsContainer, 15);
        sViewsWithIds.put(R.id.calculate, 16);
        sViewsWithIds.put(R.id.result_is, 17);
        sViewsWithIds.put(R.id.result_value, 18);
        sViewsWithIds.put(R.id.result_2, 19);
        sViewsWithIds.put(R.id.result_value_2, 20);
        sViewsWithIds.put(R.id.result_3, 21);
        sViewsWithIds.put(R.id.result_value_3, 22);
    }

    public FragmentZakahBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 table entries plus the root at slot 0 give the array size of 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The casts are listed in superclass parameter order, so the slot read for each view comes
     * from the table: title is slot 3 and zakatItemsRecycler is slot 4.
     */
    private FragmentZakahBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            );
        // main is the root from slot 0; its mapping tag is removed, and setRootTag attaches this
        // binding to the root view.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the bindings dirty, because no variables exist to use more
                // bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the monitor that invalidateAll and executeBindings also hold
        // when writing it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, matching the 0 local field count passed to the superclass.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as accepted, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only effect of executing is clearing the flag, which makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
