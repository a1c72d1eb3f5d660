/*
 * Fills ActivityMasbahaBinding's view fields using the same id table, slot numbering and
 * constructor casts as ActivityMasbahaBindingImpl, so both subclasses hand identical views to the
 * superclass. Which of the two is built for a given inflated view is up to the data-binding
 * mapper. mapBindings gathers the root and 45 views with ids into a 46-slot array, and the private
 * constructor casts them in superclass parameter order while keeping the root ConstraintLayout
 * privately. A single dirty flag under this object's lock tracks pending rebinds, and
 * executeBindings only clears it because nothing is bound.
 */
package com.jaltevik.athaan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.widget.Space;
import android.widget.RelativeLayout;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public class ActivityMasbahaBindingLargeImpl extends ActivityMasbahaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to its slot, from 1 to 45, and the numbers match ActivityMasbahaBindingImpl
        // one for one. The constructor below depends on these exact numbers.
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.thkr_text, 4);
        sViewsWithIds.put(R.id.change_masbaha, 5);
        sViewsWithIds.put(R.id.masbaha_type_img, 6);
        sViewsWithIds.put(R.id.sound_img, 7);
        sViewsWithIds.put(R.id.vibration_img, 8);
        sViewsWithIds.put(R.id.blue_bg, 9);
        sViewsWithIds.put(R.id.parentLayout, 10);
        sViewsWithIds.put(R.id.string, 11);
        sViewsWithIds.put(R.id.change_tasbeha_layout, 12);
        sViewsWithIds.put(R.id.change_tasbeha, 13);
        sViewsWithIds.put(R.id.normal_count_layout, 14);
        sViewsWithIds.put(R.id.counter_text, 15);
        sViewsWithIds.put(R.id.reset_btn, 16);
        sViewsWithIds.put(R.id.change_color, 17);
        sViewsWithIds.put(R.id.color_img, 18);
        sViewsWithIds.put(R.id.tasbeh_history, 19);
        sViewsWithIds.put(R.id.imageView, 20);
        sViewsWithIds.put(R.id.digital_rosary, 21);
        sViewsWithIds.put(R.id.digital_count, 22);
        sViewsWithIds.put(R.id.press_btn_img, 23);
        sViewsWithIds.put(R.id.tail, 24);
        sViewsWithIds.put(R.id.normal_rosary, 25);
        sViewsWithIds.put(R.id.imageView0, 26);
        sViewsWithIds.put(R.id.imageView1, 27);
        sViewsWithIds.put(R.id.imageView2, 28);
        sViewsWithIds.put(R.id.imageView3, 29);
        sViewsWithIds.put(R.id.imageView4, 30);
        sViewsWithIds.put(R.id.imageView5, 31);
        sViewsWithIds.put(R.id.swipe_anim, 32);
        sViewsWithIds.put(R.id.fdl_text_view, 33);
        // Slots 34 to 45 are the views whose superclass fields come after vibrationImg.
        sViewsWithIds.put(R.id.top_notification_container, 34);
        sViewsWithIds.put(R.id.masbaha_layout, 35);
        sViewsWithIds.put(R.id.main_container, 36);
        sViewsWithIds.put(R.id.space, 37);
        sViewsWithIds.put(R.id.text_layout, 38);
        sViewsWithIds.put(R.id.digital_total_count, 39);
        sViewsWithIds.put(R.id.tasbeeh_progress, 40);
        sViewsWithIds.put(R.id.fdl_line, 41);
        sViewsWithIds.put(R.id.masbaha_options_btn, 42);
        sViewsWithIds.put(R.id.reset_digital_btn, 43);
        sViewsWithIds.put(R.id.next_tasbeha_btn, 44);
        sViewsWithIds.put(R.id.prev_tasbeha_btn, 45);
    }
    /**
     * The root ConstraintLayout is kept here because the superclass has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMasbahaBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 46 covers the root plus 45 ids; it must grow along with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityMasbahaBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. For example, the third argument is slot
        // 17 (change_color) for changeColor, and the seventh is slot 18 (color_img), cast to
        // CircleImageView, for colorImg. A mismatched slot throws ClassCastException or silently
        // wires the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (FrameLayout) bindings[34]
            , (RelativeLayout) bindings[35]
            , (RelativeLayout) bindings[36]
            , (Space) bindings[37]
            , (LinearLayoutCompat) bindings[38]
            , (AppCompatTextView) bindings[39]
            , (ProgressBar) bindings[40]
            , (View) bindings[41]
            , (AppCompatImageView) bindings[42]
            , (AppCompatImageView) bindings[43]
            , (AppCompatImageView) bindings[44]
            , (AppCompatImageView) bindings[45]
            );
        // Slot 0 is the inflated root, and it must be a ConstraintLayout or this cast throws.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared, and then setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind so that the pending state is set from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag goes from all bits set by its initializer to 0x1 here, then to 0 after
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable is not stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset; the views are left as inflated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
