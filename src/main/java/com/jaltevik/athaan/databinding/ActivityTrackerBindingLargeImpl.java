/*
 * Holds typed references to the 22 id'd views of a tracker screen layout and to its
 * NestedScrollView root. The public constructor has mapBindings walk the root view tree into a
 * 23-slot array, using sViewsWithIds to place each id'd view at its slot. The private constructor
 * then casts those slots and passes them to the ActivityTrackerBinding superclass. No variables or
 * observed fields are declared, so mDirtyFlags is the only state: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still non-zero.
 */
package com.jaltevik.athaan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltevik.athaan.R;

public class ActivityTrackerBindingLargeImpl extends ActivityTrackerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout pulls in no included layouts that would need mapping into the
        // array.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, from 1 to 22; slot 0 is kept for
        // the root NestedScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.pray, 5);
        sViewsWithIds.put(R.id.fasting, 6);
        sViewsWithIds.put(R.id.calendar_recycler, 7);
        sViewsWithIds.put(R.id.previous_month, 8);
        sViewsWithIds.put(R.id.month_title, 9);
        sViewsWithIds.put(R.id.next_month, 10);
        sViewsWithIds.put(R.id.pray_layout, 11);
        sViewsWithIds.put(R.id.fajr_checkbox, 12);
        sViewsWithIds.put(R.id.duhur_checkbox, 13);
        sViewsWithIds.put(R.id.asr_checkbox, 14);
        sViewsWithIds.put(R.id.maghreb_checkbox, 15);
        sViewsWithIds.put(R.id.isha_checkbox, 16);
        sViewsWithIds.put(R.id.fasting_layout, 17);
        sViewsWithIds.put(R.id.fasting_ques_text, 18);
        sViewsWithIds.put(R.id.date, 19);
        sViewsWithIds.put(R.id.yes, 20);
        sViewsWithIds.put(R.id.no, 21);
        sViewsWithIds.put(R.id.notes_et, 22);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityTrackerBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is slot 0 for the root plus the 22 ids at slots 1 to 22; a smaller count would leave
        // the highest slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityTrackerBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each cast uses the slot given in
        // sViewsWithIds, so bindings[14] is the R.id.asr_checkbox view. The arguments follow the
        // superclass parameter order, not slot order, so a reordering here would hand views to the
        // wrong parameters.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root scroll view's tag once mapping has found it; setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass runs and then clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit in use, because no variable has its own bit.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so this call
        // returns before any pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that executeBindings and invalidateAll use, so
        // this check sees their latest write.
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
        // The constructor registers 0 observed fields, so there is no change here that would force
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression writes into any view, so clearing the flags is the entire pass;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
