/*
 * Builds the prayer notifications screen's binding by finding its views and handing them to the
 * parent binding class as typed widgets. The static table pairs each view id with a slot index,
 * and mapBindings fills a 31-slot array from the root view. The private constructor casts each
 * slot to its widget class and passes them in the parent constructor's parameter order. After
 * construction the root is tagged and invalidateAll marks the binding dirty and requests a rebind.
 * executeBindings only clears that flag, since no variables or observed fields are bound;
 * mDirtyFlags is read and written under the instance lock.
 */
package com.jaltevik.athaan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltevik.athaan.R;

public class FragmentPrayerNotificationsBindingImpl extends FragmentPrayerNotificationsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, from 1 to 30; slot 0 is left for the
     * root view, which has no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.fajr_layout, 4);
        sViewsWithIds.put(R.id.fajr_time_text, 5);
        sViewsWithIds.put(R.id.shorouq_layout, 6);
        sViewsWithIds.put(R.id.shorouq_time_text, 7);
        sViewsWithIds.put(R.id.duhur_layout, 8);
        sViewsWithIds.put(R.id.duhur_time_text, 9);
        sViewsWithIds.put(R.id.asr_layout, 10);
        sViewsWithIds.put(R.id.asr_time_text, 11);
        sViewsWithIds.put(R.id.maghrib_layout, 12);
        sViewsWithIds.put(R.id.maghrib_time_text, 13);
        sViewsWithIds.put(R.id.isha_layout, 14);
        sViewsWithIds.put(R.id.isha_time_text, 15);
        sViewsWithIds.put(R.id.salat_name, 16);
        sViewsWithIds.put(R.id.prayer_icon, 17);
        sViewsWithIds.put(R.id.active_text, 18);
        sViewsWithIds.put(R.id.prayer_switch, 19);
        sViewsWithIds.put(R.id.pre_prayer_icon, 20);
        sViewsWithIds.put(R.id.edit_pre_athan_layout, 21);
        sViewsWithIds.put(R.id.pre_athan_text, 22);
        sViewsWithIds.put(R.id.pre_prayer_switch, 23);
        sViewsWithIds.put(R.id.post_prayer_icon, 24);
        sViewsWithIds.put(R.id.edit_post_athan_layout, 25);
        sViewsWithIds.put(R.id.post_athan_text, 26);
        sViewsWithIds.put(R.id.post_prayer_switch, 27);
        sViewsWithIds.put(R.id.sounds_layout, 28);
        sViewsWithIds.put(R.id.sounds_title, 29);
        sViewsWithIds.put(R.id.sounds_recycler, 30);
    }
    /**
     * Starts as -1, all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs; bit 0x1 is the only flag later set.
     */
    private long mDirtyFlags = -1L;

    public FragmentPrayerNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size: slot 0 for the root plus the 30 table entries, so adding a view id
        // to the table means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentPrayerNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked, which matches onFieldChange returning
        // false. Arguments follow the parent's parameter order rather than slot order, for example
        // slot 18 (active_text) goes first, and a cast that does not match a view's widget class
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // main is slot 0, the root view; clearing its tag and then calling setRootTag leaves the
        // root holding this binding so it can be looked up from the view.
        this.main.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings for this new binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
