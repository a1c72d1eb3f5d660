/*
 * Concrete binding for the repeat sheet. The public constructor maps the inflated tree into an
 * 18-slot array in one pass: the root sits at index 0 and the seventeen id-bearing views at the
 * indexes from sViewsWithIds. Those entries are then reordered into the parent's parameter list. A
 * single long of dirty flags, locked on this, records a pending rebind: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it. No view is
 * written during a rebind.
 */
package com.jaltevik.athaan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public class BottomSheetRepeatBindingImpl extends BottomSheetRepeatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps view ids to their index in the bindings array
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root takes 0 and the ids take 1 through 17, so mapBindings must be asked for 18
        // slots. Adding an id means raising that count too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 1);
        sViewsWithIds.put(R.id.run_range_switch, 2);
        sViewsWithIds.put(R.id.run_range_layout, 3);
        sViewsWithIds.put(R.id.from_range_layout, 4);
        sViewsWithIds.put(R.id.from_verse_text, 5);
        sViewsWithIds.put(R.id.to_range_layout, 6);
        sViewsWithIds.put(R.id.to_verse_text, 7);
        sViewsWithIds.put(R.id.repeat_range_switch, 8);
        sViewsWithIds.put(R.id.repeat_range_layout, 9);
        sViewsWithIds.put(R.id.range_times_text, 10);
        sViewsWithIds.put(R.id.plus_repeat_range, 11);
        sViewsWithIds.put(R.id.minus_repeat_range, 12);
        sViewsWithIds.put(R.id.repeat_verse_switch, 13);
        sViewsWithIds.put(R.id.repeat_verse_layout, 14);
        sViewsWithIds.put(R.id.verse_times_text, 15);
        sViewsWithIds.put(R.id.plus_repeat_verse, 16);
        sViewsWithIds.put(R.id.minus_repeat_verse, 17);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public BottomSheetRepeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BottomSheetRepeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters, not index order. For example,
        // minusRepeatRange is fourth and takes bindings[12] because R.id.minus_repeat_range maps
        // to 12, while plusRepeatRange, sixth, takes bindings[11].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root layout's tag before setRootTag records this binding on root for later
        // lookups from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the dirty flag at 1 with a rebind requested, so hasPendingBindings is true until
        // executeBindings has run.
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
            // Any nonzero flag value counts as pending; the check runs under the same lock as the
            // writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id and ignores the value, so nothing is stored or
            // shown.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags to 0 and touches no view. For example, right after construction
            // this turns 1 into 0, and hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
