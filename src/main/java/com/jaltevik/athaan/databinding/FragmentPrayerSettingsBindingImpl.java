/*
 * Builds the prayer settings screen's binding from an inflated view and gives each view to
 * FragmentPrayerSettingsBinding as a typed field. The static table assigns each view id a slot
 * from 1 to 37, and mapBindings fills a 38-slot array from the root, which takes slot 0. The
 * private constructor casts each slot and passes them in the parent's parameter order, then tags
 * the root and calls invalidateAll. That sets the single dirty flag and requests a rebind, which
 * executeBindings answers by clearing the flag, since no variables or fields are bound.
 */
package com.jaltevik.athaan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltevik.athaan.R;

public class FragmentPrayerSettingsBindingImpl extends FragmentPrayerSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot index; shouroq_layout is slot 6 and shorouq_time_text is slot 7, and these
     * indexes are what the constructor reads back.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.fajr_layout, 4);
        sViewsWithIds.put(R.id.fajr_time_text, 5);
        sViewsWithIds.put(R.id.shouroq_layout, 6);
        sViewsWithIds.put(R.id.shorouq_time_text, 7);
        sViewsWithIds.put(R.id.duhur_layout, 8);
        sViewsWithIds.put(R.id.duhur_time_text, 9);
        sViewsWithIds.put(R.id.asr_layout, 10);
        sViewsWithIds.put(R.id.asr_time_text, 11);
        sViewsWithIds.put(R.id.maghrib_layout, 12);
        sViewsWithIds.put(R.id.maghrib_time_text, 13);
        sViewsWithIds.put(R.id.isha_layout, 14);
        sViewsWithIds.put(R.id.isha_time_text, 15);
        sViewsWithIds.put(R.id.main_layout, 16);
        sViewsWithIds.put(R.id.hint_name, 17);
        sViewsWithIds.put(R.id.location_switch, 18);
        sViewsWithIds.put(R.id.grey_line, 19);
        sViewsWithIds.put(R.id.manual_location_layout, 20);
        sViewsWithIds.put(R.id.location_name, 21);
        sViewsWithIds.put(R.id.auto_settings, 22);
        sViewsWithIds.put(R.id.manual_settings, 23);
        sViewsWithIds.put(R.id.auto_settings_layout, 24);
        sViewsWithIds.put(R.id.manual_settings_layout, 25);
        sViewsWithIds.put(R.id.auto_settings_dependent_layout, 26);
        sViewsWithIds.put(R.id.calculation_method_layout, 27);
        sViewsWithIds.put(R.id.calculation_method, 28);
        sViewsWithIds.put(R.id.asr_timing_layout, 29);
        sViewsWithIds.put(R.id.asr_timing_text, 30);
        sViewsWithIds.put(R.id.summer_winter_layout, 31);
        sViewsWithIds.put(R.id.summer_winter_text, 32);
        sViewsWithIds.put(R.id.horizontal_latitude_layout, 33);
        sViewsWithIds.put(R.id.horizontal_latitude_text, 34);
        sViewsWithIds.put(R.id.conventions_layout, 35);
        sViewsWithIds.put(R.id.late_isha_activation, 36);
        sViewsWithIds.put(R.id.late_isha_switch, 37);
    }
    /**
     * All bits set until the first executeBindings, so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;

    public FragmentPrayerSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 slots: 37 mapped ids plus the root at 0; the count has to grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentPrayerSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not in slot order: asrLayout comes from
        // slot 10, then asrTimeText from 11, asrTimingLayout from 29 and so on. Slot 19 is cast
        // only to View for greyLine. A cast that does not match the view's class throws here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.SwitchCompat) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // main is slot 0; its tag is cleared, then setRootTag links the root to this binding.
        this.main.setTag(null);
        setRootTag(root);
        // Requests the first pass of executeBindings for the new binding.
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
