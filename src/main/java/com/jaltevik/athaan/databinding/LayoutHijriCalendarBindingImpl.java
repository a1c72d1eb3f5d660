/*
 * Builds the hijri calendar binding from an inflated view tree. mapBindings fills a 16-slot array,
 * and the constructor casts each slot to its widget type and passes it to
 * LayoutHijriCalendarBinding, with the root becoming mainLayout. No variables are declared, so
 * mDirtyFlags goes from all ones to 1 in the constructor and to 0 once executeBindings runs.
 */
package com.jaltevik.athaan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;

public class LayoutHijriCalendarBindingImpl extends LayoutHijriCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so ids start at 1, and every slot number has to stay
        // below the array size of 16 given in the constructor.
        sViewsWithIds.put(R.id.asrTime, 1);
        sViewsWithIds.put(R.id.bg_img, 2);
        sViewsWithIds.put(R.id.calendar_recycler, 3);
        sViewsWithIds.put(R.id.day_name, 4);
        sViewsWithIds.put(R.id.dhuhrTime, 5);
        sViewsWithIds.put(R.id.fajrTime, 6);
        sViewsWithIds.put(R.id.gregorianDate, 7);
        sViewsWithIds.put(R.id.hijriDay, 8);
        sViewsWithIds.put(R.id.ishaTime, 9);
        sViewsWithIds.put(R.id.location_main, 10);
        sViewsWithIds.put(R.id.location_text, 11);
        sViewsWithIds.put(R.id.maghribTime, 12);
        // Example of the mapping: R.id.month_name is slot 13, and bindings[13] is passed as the
        // monthName argument of the super call.
        sViewsWithIds.put(R.id.month_name, 13);
        sViewsWithIds.put(R.id.shorouqTime, 14);
        sViewsWithIds.put(R.id.title, 15);
    }

    public LayoutHijriCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutHijriCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 0, the root LinearLayoutCompat,
        // sits between bindings[12] and bindings[13] as mainLayout; a view of another widget type
        // in the layout would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (LinearLayoutCompat) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (LinearLayoutCompat) bindings[0]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[15]
            );
        // Works on the field just set by super, as this class keeps no separate root field; the
        // root's plain tag is cleared before setRootTag stores this binding on the view.
        this.mainLayout.setTag(null);
        setRootTag(root);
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
        return true;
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

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
