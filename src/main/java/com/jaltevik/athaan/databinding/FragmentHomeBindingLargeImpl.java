/*
 * Collects the home-screen layout's views into the FragmentHomeBinding base class, using the same
 * id table, slot count and cast order as FragmentHomeBindingImpl. The view for each id lands in a
 * fixed slot, and the whole set must line up exactly with the superclass constructor's parameters.
 * The public constructor maps views from the root into a 91-slot array. The private constructor
 * casts and forwards them, clears the scroll view's tag, stores this binding on the root and
 * queues a rebind. With nothing bound, the dirty-flag methods only record whether that rebind is
 * still pending.
 */
package com.jaltevik.athaan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltevik.athaan.R;

public class FragmentHomeBindingLargeImpl extends FragmentHomeBinding {

    /**
     * Null since this layout has no included layouts for mapBindings to bind separately.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Static lookup from view id to array slot, built once at class load and shared read-only by
     * all instances.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbering begins at 1 because slot 0, absent from this table, is the
        // NestedScrollView later exposed as nestedScroll. For example, header_layout goes to
        // bindings[1] and is cast to RelativeLayout.
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.settings_click, 2);
        sViewsWithIds.put(R.id.settings_top_bg, 3);
        sViewsWithIds.put(R.id.next_prayer_name, 4);
        sViewsWithIds.put(R.id.next_prayer_time, 5);
        sViewsWithIds.put(R.id.timer_icon, 6);
        sViewsWithIds.put(R.id.count_down_timer, 7);
        sViewsWithIds.put(R.id.location_view, 8);
        sViewsWithIds.put(R.id.location_icon, 9);
        sViewsWithIds.put(R.id.time_for_label, 10);
        sViewsWithIds.put(R.id.location_text, 11);
        sViewsWithIds.put(R.id.day_name, 12);
        sViewsWithIds.put(R.id.meladi_date, 13);
        sViewsWithIds.put(R.id.hijri_date, 14);
        sViewsWithIds.put(R.id.edit_home_hijri, 15);
        // Worked example: the prayers_recycler view is placed in bindings[16], and the private
        // constructor casts that slot to RecyclerView. A number changed here but not in the cast
        // would pass the superclass the wrong view or fail with ClassCastException.
        sViewsWithIds.put(R.id.prayers_recycler, 16);
        sViewsWithIds.put(R.id.company_ad_layout, 17);
        sViewsWithIds.put(R.id.ad_img, 18);
        sViewsWithIds.put(R.id.company_ad_name_txt, 19);
        sViewsWithIds.put(R.id.stations_btn, 20);
        sViewsWithIds.put(R.id.reader_name_txt, 21);
        sViewsWithIds.put(R.id.radio_circle, 22);
        sViewsWithIds.put(R.id.play_pause_radio, 23);
        sViewsWithIds.put(R.id.add_radio_time, 24);
        sViewsWithIds.put(R.id.ic_plus_bg, 25);
        sViewsWithIds.put(R.id.plus_img, 26);
        sViewsWithIds.put(R.id.radio_duration_text, 27);
        sViewsWithIds.put(R.id.minus_radio_time, 28);
        sViewsWithIds.put(R.id.ic_minus_bg, 29);
        sViewsWithIds.put(R.id.minus_img, 30);
        sViewsWithIds.put(R.id.quran_loading, 31);
        sViewsWithIds.put(R.id.quran_layout, 32);
        sViewsWithIds.put(R.id.theker_loading, 33);
        sViewsWithIds.put(R.id.athkar_layout, 34);
        sViewsWithIds.put(R.id.tasbeeh_layout, 35);
        sViewsWithIds.put(R.id.no_khetmeh_layout, 36);
        sViewsWithIds.put(R.id.khetmeh_layout, 37);
        sViewsWithIds.put(R.id.khetmeh_icon, 38);
        sViewsWithIds.put(R.id.khetmeh_progress_percent_text, 39);
        sViewsWithIds.put(R.id.khetmeh_linear_progress, 40);
        sViewsWithIds.put(R.id.khetmeh_sura, 41);
        sViewsWithIds.put(R.id.khetmeh_page, 42);
        sViewsWithIds.put(R.id.khetmeh_label, 43);
        sViewsWithIds.put(R.id.quran_audio_btn, 44);
        sViewsWithIds.put(R.id.prayers_settings, 45);
        sViewsWithIds.put(R.id.previous_day, 46);
        sViewsWithIds.put(R.id.week_day_name, 47);
        sViewsWithIds.put(R.id.week_meladi_date, 48);
        sViewsWithIds.put(R.id.week_hijri_date, 49);
        sViewsWithIds.put(R.id.next_day, 50);
        sViewsWithIds.put(R.id.week_prayers_recycler, 51);
        sViewsWithIds.put(R.id.hijri_calendar_layout, 52);
        sViewsWithIds.put(R.id.notification_settings_layout, 53);
        sViewsWithIds.put(R.id.theker_details_layout, 54);
        sViewsWithIds.put(R.id.normal_duaa_text, 55);
        sViewsWithIds.put(R.id.theker_title, 56);
        sViewsWithIds.put(R.id.theker_share_layout, 57);
        sViewsWithIds.put(R.id.qibla_btn, 58);
        sViewsWithIds.put(R.id.mosques_btn, 59);
        sViewsWithIds.put(R.id.zakah_btn, 60);
        sViewsWithIds.put(R.id.allah_names_btn, 61);
        sViewsWithIds.put(R.id.allah_name_image, 62);
        sViewsWithIds.put(R.id.allah_name, 63);
        sViewsWithIds.put(R.id.allah_name_desc, 64);
        sViewsWithIds.put(R.id.sunnah_books_btn, 65);
        sViewsWithIds.put(R.id.islamics_btn, 66);
        sViewsWithIds.put(R.id.tracker_btn, 67);
        sViewsWithIds.put(R.id.fasting_ques_text, 68);
        sViewsWithIds.put(R.id.pray_layout, 69);
        sViewsWithIds.put(R.id.fajr_layout, 70);
        sViewsWithIds.put(R.id.fajr_icon, 71);
        sViewsWithIds.put(R.id.fajr_text, 72);
        sViewsWithIds.put(R.id.fajir_check_img, 73);
        sViewsWithIds.put(R.id.duhur_layout, 74);
        sViewsWithIds.put(R.id.duhur_icon, 75);
        sViewsWithIds.put(R.id.duhur_text, 76);
        sViewsWithIds.put(R.id.duhur_check_img, 77);
        sViewsWithIds.put(R.id.asr_layout, 78);
        sViewsWithIds.put(R.id.asr_icon, 79);
        sViewsWithIds.put(R.id.asr_text, 80);
        sViewsWithIds.put(R.id.asr_check_img, 81);
        sViewsWithIds.put(R.id.maghrib_layout, 82);
        sViewsWithIds.put(R.id.maghrib_icon, 83);
        sViewsWithIds.put(R.id.maghrib_text, 84);
        sViewsWithIds.put(R.id.maghrib_check_img, 85);
        sViewsWithIds.put(R.id.isha_layout, 86);
        sViewsWithIds.put(R.id.isha_icon, 87);
        sViewsWithIds.put(R.id.isha_text, 88);
        sViewsWithIds.put(R.id.isha_check_img, 89);
        // Slot 90 is the largest index, so the array handed to mapBindings needs 91 entries. Any
        // new id needs both a larger count and a new argument in the super call.
        sViewsWithIds.put(R.id.settings_btn, 90);
    }

    /**
     * Builds the binding from an inflated root view; bindingComponent may be null.
     */
    public FragmentHomeBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root and fills a fresh 91-element array, placing each
        // view whose id is in sViewsWithIds at its mapped slot. Slots with no matching view remain
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 91, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array and forwards each view to the superclass, which stores them as its
     * fields.
     */
    private FragmentHomeBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch. The argument order
        // is fixed by the superclass constructor, not by slot number. A missing view reaches its
        // field as null, while a view of the wrong class fails the cast with ClassCastException.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (android.widget.RelativeLayout) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[81]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[79]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[78]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[80]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[77]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[75]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[74]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[76]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[73]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[71]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[89]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[87]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[86]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[88]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[66]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (android.widget.RelativeLayout) bindings[37]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[85]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[83]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[82]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[84]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[59]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[69]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[58]
            , (android.widget.RelativeLayout) bindings[44]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (android.widget.ProgressBar) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[90]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[65]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[54]
            , (android.widget.ProgressBar) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[60]
            );
        // Removes the scroll view's tag after its view has been taken into slot 0.
        this.nestedScroll.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Queues the first rebind and leaves hasPendingBindings true until executeBindings clears
        // the flags.
        invalidateAll();
    }

    /**
     * Replaces any current flag value, including the all-ones start, with the single bit 0x1 and
     * then requests a rebind from the base class.
     */
    @Override
    public void invalidateAll() {
        // Taking the instance lock here matches the lock in executeBindings and
        // hasPendingBindings, so all three see one consistent flag value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block, so requesting the rebind happens without holding
        // this object's monitor.
        requestRebind();
    }

    /**
     * True from construction until executeBindings first runs, and again after every
     * invalidateAll, because both leave at least one flag bit set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either the all-ones initial value or the 0x1 bit counts as pending, so only an exact
            // zero returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both arguments and reports success for every variable id, since this layout binds no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is registered for observation (the super call passes 0), so no field change can
     * trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Called when a queued rebind executes. There are no bound expressions, so its only effect is
     * zeroing the flags until invalidateAll sets them again.
     */
    @Override
    protected void executeBindings() {
        // Clearing under the shared lock means an invalidateAll racing with this either finishes
        // first or re-sets the bit afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
