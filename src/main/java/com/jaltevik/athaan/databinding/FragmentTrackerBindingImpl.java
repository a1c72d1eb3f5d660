/*
 * Provides the concrete tracker binding: it finds the 37 views of fragment_tracker once and stores
 * them through FragmentTrackerBinding's constructor. It also keeps a dirty flag for a rebind pass
 * that has no expressions to evaluate. The public constructor runs mapBindings with the id table
 * below, and the private one casts each slot in the base constructor's alphabetical order. It then
 * tags the root and calls invalidateAll. requestRebind later leads to executeBindings, which only
 * clears the flag; hasPendingBindings reads that flag under the same lock.
 */
package com.jaltevik.athaan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public class FragmentTrackerBindingImpl extends FragmentTrackerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 1 to 36; slot 0 holds the root container. This table matches the one
     * in FragmentTrackerBindingLargeImpl slot for slot.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings has no include tags to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.pray, 4);
        sViewsWithIds.put(R.id.fasting, 5);
        sViewsWithIds.put(R.id.previous_month, 6);
        sViewsWithIds.put(R.id.month_title, 7);
        sViewsWithIds.put(R.id.next_month, 8);
        sViewsWithIds.put(R.id.calendar_recycler, 9);
        sViewsWithIds.put(R.id.fasting_ques_text, 10);
        sViewsWithIds.put(R.id.date, 11);
        sViewsWithIds.put(R.id.pray_layout, 12);
        sViewsWithIds.put(R.id.fajr_layout, 13);
        sViewsWithIds.put(R.id.fajr_icon, 14);
        sViewsWithIds.put(R.id.fajr_text, 15);
        sViewsWithIds.put(R.id.fajir_check_img, 16);
        sViewsWithIds.put(R.id.duhur_layout, 17);
        sViewsWithIds.put(R.id.duhur_icon, 18);
        sViewsWithIds.put(R.id.duhur_text, 19);
        sViewsWithIds.put(R.id.duhur_check_img, 20);
        sViewsWithIds.put(R.id.asr_layout, 21);
        sViewsWithIds.put(R.id.asr_icon, 22);
        sViewsWithIds.put(R.id.asr_text, 23);
        sViewsWithIds.put(R.id.asr_check_img, 24);
        sViewsWithIds.put(R.id.maghrib_layout, 25);
        sViewsWithIds.put(R.id.maghrib_icon, 26);
        sViewsWithIds.put(R.id.maghrib_text, 27);
        sViewsWithIds.put(R.id.maghrib_check_img, 28);
        sViewsWithIds.put(R.id.isha_layout, 29);
        sViewsWithIds.put(R.id.isha_icon, 30);
        sViewsWithIds.put(R.id.isha_text, 31);
        sViewsWithIds.put(R.id.isha_check_img, 32);
        sViewsWithIds.put(R.id.fasting_layout, 33);
        sViewsWithIds.put(R.id.yes, 34);
        sViewsWithIds.put(R.id.no, 35);
        sViewsWithIds.put(R.id.notes_et, 36);
    }

    public FragmentTrackerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 37 is the highest slot, 36, plus one; with any less, notes_et would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentTrackerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's alphabetical order, not slot order.
        // asrCheckImg comes first and takes slot 24, and yes comes last and takes slot 34. The
        // leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            );
        // Clears the tag on the root container; setRootTag then attaches this binding to the root
        // view.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag starts with every bit set, so the binding is pending before this call; it becomes
     * 0x1 here and requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag counts as pending; the methods here only ever write 0x1 or 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observed fields exist (the count passed up is 0), so no field change ever marks this
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is stored here, and the call reports true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no expressions, a pass only resets the flag, after which hasPendingBindings returns
     * false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
