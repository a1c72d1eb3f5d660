/*
 * Concrete binding for activity_tracker. mapBindings walks the inflated tree once and fills a
 * 23-slot array: slot 0 is the root NestedScrollView, and slots 1 to 22 are the views listed in
 * sViewsWithIds. The private constructor casts each slot to its view type and passes them to the
 * superclass in its alphabetical parameter order. It also keeps the scroll view privately, clears
 * its tag, tags the root and marks everything dirty. With no variables or observed fields,
 * executeBindings only clears mDirtyFlags, so hasPendingBindings is true only between an
 * invalidateAll and the next pass.
 */
package com.jaltevik.athaan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public class ActivityTrackerBindingImpl extends ActivityTrackerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are the indices the private constructor reads. For example,
        // R.id.asr_checkbox maps to 14, which becomes bindings[14] and then asrCheckbox, the first
        // view argument to the superclass.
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
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    public ActivityTrackerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus the 22 mapped ids. The array must be large enough to hold index
        // 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityTrackerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange returning
        // false.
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
        // Slot 0 holds the tagged root, and this cast requires that root to be a NestedScrollView.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag left on the root by mapping before the binding itself is recorded on the
        // root.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. Setting it marks the whole layout dirty before
                // requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for activity_tracker, so every id is reported as set and
        // nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no property change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flags under the same
            // lock as invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll overwrites it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
