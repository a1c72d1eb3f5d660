/*
 * Concrete settings binding for a layout whose root view is the main LinearLayoutCompat.
 * Construction takes two steps: the public constructor calls mapBindings to walk the inflated tree
 * and fill a 32-slot array, with each id-bearing view placed at its slot from sViewsWithIds and
 * the root at slot 0. The private constructor then casts each slot into the base constructor's
 * parameter list. mDirtyFlags holds the rebind state and is guarded by the instance monitor.
 * invalidateAll marks it dirty and schedules a rebind, and executeBindings only clears it.
 */
package com.jaltevik.athaan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its fixed slot in the bindings array. Slots run from 1 to 31,
        // leaving 0 for the root. Example: R.id.back_btn maps to 2, so bindings[2] becomes
        // backBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.dark_mode_layout, 4);
        sViewsWithIds.put(R.id.dark_mode_active_inactive, 5);
        sViewsWithIds.put(R.id.dark_mode_switch, 6);
        sViewsWithIds.put(R.id.main_sections_recycler, 7);
        sViewsWithIds.put(R.id.language_layout, 8);
        sViewsWithIds.put(R.id.selected_lang_txt, 9);
        sViewsWithIds.put(R.id.premium_layout, 10);
        sViewsWithIds.put(R.id.prayer_times_settings, 11);
        sViewsWithIds.put(R.id.prayer_alarms, 12);
        sViewsWithIds.put(R.id.morning_athkar_layout, 13);
        sViewsWithIds.put(R.id.morning_athkar_time_text, 14);
        sViewsWithIds.put(R.id.morning_athkar_switch, 15);
        sViewsWithIds.put(R.id.evening_athkar_layout, 16);
        sViewsWithIds.put(R.id.evening_athkar_time_text, 17);
        sViewsWithIds.put(R.id.evening_athkar_switch, 18);
        sViewsWithIds.put(R.id.khetmeh_layout, 19);
        sViewsWithIds.put(R.id.khetmeh_time_text, 20);
        sViewsWithIds.put(R.id.khetmeh_switch, 21);
        sViewsWithIds.put(R.id.kahf_layout, 22);
        sViewsWithIds.put(R.id.kahf_time_text, 23);
        sViewsWithIds.put(R.id.kahf_switch, 24);
        sViewsWithIds.put(R.id.midnight_layout, 25);
        sViewsWithIds.put(R.id.midnight_time_text, 26);
        sViewsWithIds.put(R.id.midnight_switch, 27);
        sViewsWithIds.put(R.id.rate_layout, 28);
        sViewsWithIds.put(R.id.share_layout, 29);
        sViewsWithIds.put(R.id.report_layout, 30);
        sViewsWithIds.put(R.id.our_apps_layout, 31);
    }

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array length: root slot 0 plus the 31 id slots. It must exceed the highest
        // slot in sViewsWithIds, or mapBindings would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's alphabetical order, which makes the indices look
        // scrambled. The first argument, backBtn, is bindings[2], and main is bindings[0], the
        // root.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.SwitchCompat) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the root's plain tag once mapBindings has used the layout's tags to find the
        // views.
        this.main.setTag(null);
        // Stores this binding on the root, so later bind or DataBindingUtil.getBinding calls on
        // that view return this instance instead of building another.
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the monitor because executeBindings may run on the main thread while
        // invalidateAll is called from another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // invalidations in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers. The result is true from construction until the
        // first executeBindings finishes.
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
        // The local field count is 0, so no observable is registered and no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind here; after it, hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
