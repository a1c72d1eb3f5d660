/*
 * Binds activity_khetmeh. It maps each view id in the layout to a fixed slot, lets
 * ViewDataBinding.mapBindings walk the inflated tree into a 33-entry array, and hands those
 * entries to the parent constructor in the order its parameters expect. The layout has no
 * variables and no observed fields, so the binding methods only manage a dirty flag. invalidateAll
 * sets the flag and requests a rebind, hasPendingBindings reports whether it is set, and
 * executeBindings clears it without touching any view.
 */
package com.jaltevik.athaan.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public class ActivityKhetmehBindingImpl extends ActivityKhetmehBinding  {

    /**
     * A null value tells mapBindings that there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings builds. Slot 0 is the root, so
     * ids start at 1. Changing a number here requires changing the matching bindings[...] index in
     * the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Details_header, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.delete_btn, 3);
        sViewsWithIds.put(R.id.start_khetmeh_layout, 4);
        sViewsWithIds.put(R.id.start_now, 5);
        sViewsWithIds.put(R.id.current_khetmeh_layout, 6);
        sViewsWithIds.put(R.id.khetmeh_name, 7);
        sViewsWithIds.put(R.id.khetmeh_name_txt, 8);
        sViewsWithIds.put(R.id.khetmeh_date, 9);
        sViewsWithIds.put(R.id.khetmeh_progress, 10);
        sViewsWithIds.put(R.id.khetmeh_progress_percent_text, 11);
        sViewsWithIds.put(R.id.remian_werd_text, 12);
        sViewsWithIds.put(R.id.khetmeh_linear_progress, 13);
        sViewsWithIds.put(R.id.remian_days_text, 14);
        sViewsWithIds.put(R.id.all_werds_btn, 15);
        sViewsWithIds.put(R.id.juz_number_text, 16);
        sViewsWithIds.put(R.id.verse_text, 17);
        sViewsWithIds.put(R.id.start_sura_name, 18);
        sViewsWithIds.put(R.id.start_page_num, 19);
        sViewsWithIds.put(R.id.end_sura_name, 20);
        sViewsWithIds.put(R.id.end_page_num, 21);
        sViewsWithIds.put(R.id.one_werd_linear_progress, 22);
        sViewsWithIds.put(R.id.read_werd_btn, 23);
        sViewsWithIds.put(R.id.complete_reading_btn, 24);
        sViewsWithIds.put(R.id.no_khetmeh, 25);
        sViewsWithIds.put(R.id.khetmat_recycler, 26);
        sViewsWithIds.put(R.id.current_khetmeh, 27);
        sViewsWithIds.put(R.id.tab_current_khetmeh, 28);
        sViewsWithIds.put(R.id.tab_khetmat_history, 29);
        sViewsWithIds.put(R.id.history_btn, 30);
        sViewsWithIds.put(R.id.start_now_history, 31);
        sViewsWithIds.put(R.id.history_add_khetmeh, 32);
    }
    /**
     * Bit 0x1 marks the whole binding dirty. Starting at -1, with all bits set, means a pass
     * counts as pending from the moment the object exists.
     */
    private long mDirtyFlags = -1L;

    /**
     * Resolves every mapped view first, then delegates to the private constructor with the filled
     * slot array; bindingComponent may be null.
     */
    public ActivityKhetmehBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: the root at index 0, plus the 32 IDs mapped to slots 1 through 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityKhetmehBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds gave that id. For example, allWerdsBtn, the
        // second view parameter, reads bindings[15] because all_werds_btn was put at 15, and main
        // reads bindings[0], the root. A wrong index either fails at the cast or binds a different
        // view of the same type.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            );
        // main is the root itself. Its tag is cleared before setRootTag links this binding to the
        // root view, so a later bind on the same root can find this binding.
        this.main.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only ever touched under the instance lock, here as in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind asks the base class to schedule a binding pass
        // rather than binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so nothing is stored; the method still reports true for
        // every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag: with no variables, there are no values to copy into views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
