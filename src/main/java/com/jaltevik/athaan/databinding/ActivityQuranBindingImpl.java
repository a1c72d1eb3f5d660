/*
 * Binds the Quran reader layout to typed view fields. The static table maps 54 view ids to array
 * slots, and the public constructor has the data binding library walk the inflated tree into an
 * array of that shape. The private constructor then casts each slot to its view type and passes it
 * to the superclass. The layout has no variables or observable fields, so the only per-instance
 * state is the mDirtyFlags mask: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package com.jaltevik.athaan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.jaltevik.athaan.R;
import com.jaltevik.athaan.koltin.quran.utils.CustomSeekBar;

public class ActivityQuranBindingImpl extends ActivityQuranBinding  {

    /**
     * Null because the layout has no included layouts with their own bindings, so mapBindings
     * fills no slots for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id value to its index in the bindings array; it is built once at class load and
     * shared read-only by every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids below take slots 1 to 54.
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must equal the position of the matching cast in the super call
        // below; for example slot 21 must be the CustomSeekBar, or the constructor throws
        // ClassCastException or hands a field the wrong view.
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.bookmarks_layout, 2);
        sViewsWithIds.put(R.id.bottom_actions, 3);
        sViewsWithIds.put(R.id.bottom_layout, 4);
        sViewsWithIds.put(R.id.click_anim_view, 5);
        sViewsWithIds.put(R.id.content_layout, 6);
        sViewsWithIds.put(R.id.easy_tafseer_btn, 7);
        sViewsWithIds.put(R.id.font_size_btn, 8);
        sViewsWithIds.put(R.id.khetmeh_layout, 9);
        sViewsWithIds.put(R.id.main_layout, 10);
        sViewsWithIds.put(R.id.mushaf, 11);
        sViewsWithIds.put(R.id.next_anim_btn, 12);
        sViewsWithIds.put(R.id.next_button, 13);
        sViewsWithIds.put(R.id.page_container, 14);
        sViewsWithIds.put(R.id.play_pause_button, 15);
        sViewsWithIds.put(R.id.previous_button, 16);
        sViewsWithIds.put(R.id.reader_btn, 17);
        sViewsWithIds.put(R.id.reader_name, 18);
        sViewsWithIds.put(R.id.repeat_btn, 19);
        sViewsWithIds.put(R.id.search_layout, 20);
        sViewsWithIds.put(R.id.seekbar, 21);
        sViewsWithIds.put(R.id.skip_tutorial_btn, 22);
        sViewsWithIds.put(R.id.swipe_anim_view, 23);
        sViewsWithIds.put(R.id.swipe_pages_anim, 24);
        sViewsWithIds.put(R.id.tafseer, 25);
        sViewsWithIds.put(R.id.top_layout, 26);
        sViewsWithIds.put(R.id.tutorial_btn, 27);
        sViewsWithIds.put(R.id.tutorial_description, 28);
        sViewsWithIds.put(R.id.tutorial_title, 29);
        sViewsWithIds.put(R.id.tutorial_view, 30);
        sViewsWithIds.put(R.id.tv_hizb, 31);
        sViewsWithIds.put(R.id.tv_juz, 32);
        sViewsWithIds.put(R.id.tv_page_number, 33);
        sViewsWithIds.put(R.id.tv_surah_name, 34);
        sViewsWithIds.put(R.id.viewPager, 35);
        sViewsWithIds.put(R.id.top_notification_container, 36);
        sViewsWithIds.put(R.id.play_pause_icon, 37);
        sViewsWithIds.put(R.id.menu_btn, 38);
        sViewsWithIds.put(R.id.back_btn2, 39);
        sViewsWithIds.put(R.id.close_player_btn, 40);
        sViewsWithIds.put(R.id.font_size_btn2, 41);
        sViewsWithIds.put(R.id.player_layout, 42);
        sViewsWithIds.put(R.id.player_play_pause_button, 43);
        sViewsWithIds.put(R.id.player_next_button, 44);
        sViewsWithIds.put(R.id.player_previous_button, 45);
        sViewsWithIds.put(R.id.quran_reader_btn, 46);
        sViewsWithIds.put(R.id.next_page_btn, 47);
        sViewsWithIds.put(R.id.prev_page_btn, 48);
        sViewsWithIds.put(R.id.next_page_text, 49);
        sViewsWithIds.put(R.id.prev_page_text, 50);
        sViewsWithIds.put(R.id.next_page_icon, 51);
        sViewsWithIds.put(R.id.prev_page_icon, 52);
        sViewsWithIds.put(R.id.font_hizb_layout, 53);
        sViewsWithIds.put(R.id.tafseer_footer_layout, 54);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * The count 55 is the root slot plus the 54 mapped ids. mapBindings returns an Object array
     * whose index 0 is the root and whose index n holds the view whose id maps to n; any slot
     * whose id is not found in the tree stays null.
     */
    public ActivityQuranBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private ActivityQuranBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which matches onFieldChange below never
        // reporting a change.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (LinearLayoutCompat) bindings[2]
            , (LinearLayoutCompat) bindings[3]
            , (LinearLayoutCompat) bindings[4]
            , (LottieAnimationView) bindings[5]
            , (LinearLayoutCompat) bindings[6]
            , (AppCompatButton) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (LinearLayoutCompat) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatButton) bindings[12]
            , (ImageButton) bindings[13]
            , (FrameLayout) bindings[14]
            , (ImageButton) bindings[15]
            , (ImageButton) bindings[16]
            , (ImageButton) bindings[17]
            , (TextView) bindings[18]
            , (ImageButton) bindings[19]
            , (LinearLayoutCompat) bindings[20]
            , (CustomSeekBar) bindings[21]
            , (AppCompatTextView) bindings[22]
            , (LottieAnimationView) bindings[23]
            , (LottieAnimationView) bindings[24]
            , (AppCompatTextView) bindings[25]
            , (RelativeLayout) bindings[26]
            , (AppCompatImageView) bindings[27]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[29]
            , (LinearLayoutCompat) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (ViewPager2) bindings[35]
            , (android.widget.FrameLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[42]
            , (android.widget.FrameLayout) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[47]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[53]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[54]
            );
        // Slot 0 is the layout root, so the root element of the layout must be a FrameLayout for
        // this cast to succeed.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the plain tag the layout put on the root for lookup; from here on the binding is
        // found through setRootTag instead.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup or bind on the same view returns
        // this object instead of creating a second one.
        setRootTag(root);
        // By this point the field initializer has set all 64 bits; invalidateAll narrows the mask
        // to bit 0 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since the layout has no variables that could need their
                // own bits.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings for a later frame rather
        // than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending; right after construction the mask is 0x1, so
            // this returns true until the scheduled rebind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to push into the views, so a rebind only clears
            // the mask, which turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Nonzero means a rebind is pending. The all-ones starting value only lasts from the end of
     * super() until invalidateAll in the constructor resets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
