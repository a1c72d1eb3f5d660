/*
 * Concrete binding for fragment_islamics. On construction, mapBindings walks the inflated tree
 * once, picks out the root and each view whose id is in sViewsWithIds, and the constructor hands
 * those views to the abstract parent. No variables or observed fields exist, so the rebind cycle
 * tracks a single dirty bit. invalidateAll sets the bit and schedules a rebind, executeBindings
 * clears it without touching any view, and hasPendingBindings reports whether it is still set.
 */
package com.jaltevik.athaan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.DefaultTimeBar;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;

public class FragmentIslamicsBindingImpl extends FragmentIslamicsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the
        // eleven ids take slots 1 through 11, in the order the private constructor casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.audio_length_text_view, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.close_audio_btn, 3);
        sViewsWithIds.put(R.id.current_time_text_view, 4);
        sViewsWithIds.put(R.id.delete_search, 5);
        sViewsWithIds.put(R.id.play_pause_button, 6);
        sViewsWithIds.put(R.id.player_layout, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.search_edit_text, 9);
        sViewsWithIds.put(R.id.search_layout, 10);
        sViewsWithIds.put(R.id.songs_recycler, 11);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public FragmentIslamicsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: one for the root and one for each mapped id. sIncludes is null
        // because this layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentIslamicsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (LinearLayoutCompat) bindings[7]
            , (DefaultTimeBar) bindings[8]
            , (AppCompatEditText) bindings[9]
            , (LinearLayoutCompat) bindings[10]
            , (RecyclerView) bindings[11]
            );
        // The root's tag was only needed to place it in slot 0, so it is cleared. setRootTag then
        // records this binding on root, which lets DataBindingUtil.getBinding(root) find it.
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a rebind is scheduled at least once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because bit 0 is the only flag this
                // binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the time invalidateAll runs until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted and stores nothing, since the binding holds no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, because the local field count is 0. So no field change
        // ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flag. With no expressions, nothing is written to the views.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The initializer runs after the super constructor returns, and the
     * constructor's invalidateAll call then narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
