/*
 * Concrete binding for item_calendar_row: a single mapBindings pass fills a ten-slot array, with
 * the root LinearLayoutCompat at slot 0 and the nine text views at slots 1 to 9, and the
 * constructor passes them to the parent. No variables or observed fields exist, so the only state
 * is a dirty flag guarded by this object's lock. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings tests it.
 */
package com.jaltevik.athaan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public class ItemCalendarRowBindingImpl extends ItemCalendarRowBinding {

    /**
     * A null include table tells mapBindings the layout has no nested bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers set the array layout below: R.id.ishaTime maps to 9, the highest slot,
        // so the array needs 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dayName, 1);
        sViewsWithIds.put(R.id.hijriDay, 2);
        sViewsWithIds.put(R.id.gregorianDate, 3);
        sViewsWithIds.put(R.id.fajrTime, 4);
        sViewsWithIds.put(R.id.shorouqTime, 5);
        sViewsWithIds.put(R.id.dhuhrTime, 6);
        sViewsWithIds.put(R.id.asrTime, 7);
        sViewsWithIds.put(R.id.maghribTime, 8);
        sViewsWithIds.put(R.id.ishaTime, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemCalendarRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The ten-element array comes from one walk over root's views; the private constructor
        // reads it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCalendarRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the parent's alphabetical parameters: dayName is second and takes
        // bindings[1], and shorouqTime is last and takes bindings[5]. The leading 0 registers no
        // observed fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The root sits in slot 0, which no id in the table above uses.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Drops the root's plain tag before setRootTag ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit; this call replaces that with one
        // bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for "everything", since there is nothing finer to mark
                // dirty.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block, so the rebind request never holds this object's
        // lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit means executeBindings has not run since the last invalidation.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes no variables: the arguments are ignored and true is returned every time.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the count of observed fields passed to the parent is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass, because the layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
