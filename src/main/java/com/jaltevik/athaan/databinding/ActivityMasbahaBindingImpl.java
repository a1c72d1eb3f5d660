/*
 * Fills ActivityMasbahaBinding's view fields for a layout whose root is a ConstraintLayout, with
 * no variables or expressions to bind. mapBindings walks the inflated tree and places each view
 * listed in sViewsWithIds into its numbered slot of a 46-entry array. The private constructor
 * casts the slots into the superclass parameter order and keeps slot 0 as the root. mDirtyFlags
 * records whether a rebind is pending and is guarded by this object's lock: invalidateAll sets it,
 * hasPendingBindings tests it, and executeBindings clears it without touching any view.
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

public class ActivityMasbahaBindingImpl extends ActivityMasbahaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers run from 1 to 45 with no gaps; slot 0 is the root, which is found without
        // an id.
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
        // Slots 34 to 45 feed the superclass parameters that come after vibrationImg.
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
     * The root is held here because the superclass has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMasbahaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 46 slots: the root plus the 45 ids above. A new id needs both a new table
        // entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityMasbahaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. The first argument is
        // slot 2 (back_btn) for backBtn, and the second is slot 9 (blue_bg) for blueBg. A wrong
        // slot either throws ClassCastException or puts a view of the same type in the wrong
        // field.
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
        // Slot 0 is the inflated root; a root of another type throws ClassCastException here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this first invalidation, no rebind is scheduled until something else requests
        // one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with all 64 bits set by its initializer, this call in the
                // constructor narrows it to 0x1, and executeBindings resets it to 0.
                // hasPendingBindings reports true for both nonzero values.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that its writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable is discarded, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all that happens; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
