/*
 * Builds the binding for a variant of the prayer notifications layout that has no sounds_title
 * view, so 30 slots are mapped instead of 31. The id table gives each view a slot, mapBindings
 * fills the array from the root, and the private constructor casts the slots and passes them to
 * the shared parent binding, with null where the sounds title would go. The constructor then tags
 * the root and calls invalidateAll, which sets the single dirty flag and requests a rebind.
 * executeBindings only clears that flag under the instance lock, as nothing is bound.
 */
package com.jaltevik.athaan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltevik.athaan.R;

public class FragmentPrayerNotificationsBindingLargeImpl extends FragmentPrayerNotificationsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 29 per view id; sounds_recycler takes slot 29 here because there is no
     * sounds_title entry, and slot 0 stays with the root.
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
        sViewsWithIds.put(R.id.sounds_recycler, 29);
    }
    /**
     * All bits set at start, so a pending rebind is reported until the first executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentPrayerNotificationsBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: the root at 0 plus the 29 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentPrayerNotificationsBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The null fills the parent's sounds title parameter, so that field is null for this
        // variant and any shared code reading it has to handle null. The other casts follow the
        // parent's parameter order, with slot 29 now holding the RecyclerView.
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
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Slot 0 is the root; its tag is cleared before setRootTag links the root view to this
        // binding.
        this.main.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so a first pass of executeBindings is requested.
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
