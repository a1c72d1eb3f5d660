/*
 * Binds the Hijri calendar layout's views into its parent binding. A single mapBindings pass fills
 * eight slots, with the root at 0 and seven views with ids at 1 to 7. The private constructor
 * casts each slot into the parent in parameter order, tags the root and queues a first rebind.
 * There are no variables here, so hasPendingBindings is true only between invalidateAll setting
 * the flag and executeBindings clearing it.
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

public class FragmentHijriCalendarBindingImpl extends FragmentHijriCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is both the bindings index and the argument position below; for example
        // share_btn maps to 7, so bindings[7] becomes shareBtn.
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.calendar_recycler, 2);
        sViewsWithIds.put(R.id.edit_hijri_btn, 3);
        sViewsWithIds.put(R.id.month_name, 4);
        sViewsWithIds.put(R.id.next_month_btn, 5);
        sViewsWithIds.put(R.id.prev_month_btn, 6);
        sViewsWithIds.put(R.id.share_btn, 7);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public FragmentHijriCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHijriCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[7]
            );
        // Slot 0 holds the root, which mapBindings finds through its tag rather than an id.
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Trace: the constructor leaves 1 here, and hasPendingBindings then returns true
                // until the queued pass sets the flag to 0.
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
        // Returning false means no field change triggers a rebind.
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
