/*
 * Concrete settings binding for a layout whose root is a NestedScrollView, with the main
 * LinearLayoutCompat as a child carrying its own id. Like FragmentSettingsBindingImpl, it builds
 * its views in two constructor steps: mapBindings fills a slot array from sViewsWithIds, and the
 * private constructor casts those slots into the base constructor. Here every slot is shifted by
 * one, because main takes slot 1 and the root takes slot 0. The root is kept in its own private
 * field, since the base class has no field for it. The dirty-flag handling under the instance
 * monitor works the same as in FragmentSettingsBindingImpl.
 */
package com.jaltevik.athaan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public class FragmentSettingsBindingLargeImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means mapBindings has no included layouts to resolve in this tree.
        sIncludes = null;
        // Slots run from 1 to 32. Unlike FragmentSettingsBindingImpl, R.id.main is mapped here and
        // takes slot 1, because slot 0 holds the scroll root. Example: R.id.back_btn maps to 3
        // here but to 2 in the other class, so slot numbers cannot be copied between the two.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.dark_mode_layout, 5);
        sViewsWithIds.put(R.id.dark_mode_active_inactive, 6);
        sViewsWithIds.put(R.id.dark_mode_switch, 7);
        sViewsWithIds.put(R.id.main_sections_recycler, 8);
        sViewsWithIds.put(R.id.language_layout, 9);
        sViewsWithIds.put(R.id.selected_lang_txt, 10);
        sViewsWithIds.put(R.id.premium_layout, 11);
        sViewsWithIds.put(R.id.prayer_times_settings, 12);
        sViewsWithIds.put(R.id.prayer_alarms, 13);
        sViewsWithIds.put(R.id.morning_athkar_layout, 14);
        sViewsWithIds.put(R.id.morning_athkar_time_text, 15);
        sViewsWithIds.put(R.id.morning_athkar_switch, 16);
        sViewsWithIds.put(R.id.evening_athkar_layout, 17);
        sViewsWithIds.put(R.id.evening_athkar_time_text, 18);
        sViewsWithIds.put(R.id.evening_athkar_switch, 19);
        sViewsWithIds.put(R.id.khetmeh_layout, 20);
        sViewsWithIds.put(R.id.khetmeh_time_text, 21);
        sViewsWithIds.put(R.id.khetmeh_switch, 22);
        sViewsWithIds.put(R.id.kahf_layout, 23);
        sViewsWithIds.put(R.id.kahf_time_text, 24);
        sViewsWithIds.put(R.id.kahf_switch, 25);
        sViewsWithIds.put(R.id.midnight_layout, 26);
        sViewsWithIds.put(R.id.midnight_time_text, 27);
        sViewsWithIds.put(R.id.midnight_switch, 28);
        sViewsWithIds.put(R.id.rate_layout, 29);
        sViewsWithIds.put(R.id.share_layout, 30);
        sViewsWithIds.put(R.id.report_layout, 31);
        sViewsWithIds.put(R.id.our_apps_layout, 32);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentSettingsBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: root at 0 plus the 32 id slots. Adding an id above 32 would require raising
        // this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Same alphabetical parameter order as the base constructor, but with indices for this
        // tree. main is bindings[1], a child view, while bindings[0] goes to mboundView0 below.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Slot 0 is the NestedScrollView root. It is kept only in this class because
        // FragmentSettingsBinding has no field for it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag on the scroll root, which is the tree's root here, rather than on main.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so binding the same view again returns this
        // instance.
        setRootTag(root);
        // Leaves the binding dirty with a rebind scheduled, so hasPendingBindings is true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because the scheduled executeBindings may reset the flag from another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings first runs, and again after each
        // invalidateAll.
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
        // The local field count is 0, so there is never an observable change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work on rebind is clearing the flags; no view property is set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
