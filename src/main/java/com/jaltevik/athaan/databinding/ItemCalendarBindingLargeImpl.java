/*
 * Binds the calendar cell layout with the same three views and the same single item variable as
 * the regular calendar binding, writing the day of the CalendarItem into the day text. Callers set
 * the item, a dirty bit marks the change, requestRebind schedules a pass, and executeBindings
 * applies it. The bits in mDirtyFlags are the only state shared between callers and that pass.
 */
package com.jaltevik.athaan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.BR;
import com.jaltevik.athaan.R;
import com.jaltevik.athaan.data.model.CalendarItem;

public class ItemCalendarBindingLargeImpl extends ItemCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids below take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day_text, 1);
        sViewsWithIds.put(R.id.main_layout, 2);
        sViewsWithIds.put(R.id.rectangle, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ItemCalendarBindingLargeImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 passed to mapBindings is one root slot plus the three id slots listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCalendarBindingLargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending item bit is dropped. 0x2 takes the same
                // branch in executeBindings, so the item is still written.
                mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setItem((CalendarItem) variable);
        }
        else {
            // Ids other than the item leave the binding unchanged and return false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CalendarItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a setItem that lands while the
            // text is being written sets a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.dayText.setText(mItem != null ? mItem.getDay() : null);
        }
    }

    // dirty flag: 0x1L item, 0x2L invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
