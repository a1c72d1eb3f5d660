/*
 * Concrete binding for the activity_suar layout: it wires the ten views into the base class and
 * does no data binding, because the layout defines no variables or observed fields. mapBindings
 * walks the root and places each listed view in its slot. The constructor passes those slots to
 * the base, tags the root and invalidates so that a rebind is scheduled. The rebind's
 * executeBindings only resets the dirty flag.
 */
package com.jaltevik.athaan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public class ActivitySuarBindingImpl extends ActivitySuarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are indices into the bindings array. For example, progress_bar lands in
        // slot 7, which the constructor casts to DefaultTimeBar and passes as progressBar.
        sViewsWithIds.put(R.id.Details_header, 1);
        sViewsWithIds.put(R.id.reader_name, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.player_layout, 4);
        sViewsWithIds.put(R.id.play_pause_button, 5);
        sViewsWithIds.put(R.id.current_time_text_view, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.audio_length_text_view, 8);
        sViewsWithIds.put(R.id.timing_recycler, 9);
        sViewsWithIds.put(R.id.close_audio_btn, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySuarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots: the root plus the ten IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySuarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.media3.ui.DefaultTimeBar) bindings[7]
            , (com.jaltevik.models.FontTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Slot 0 is the layout root itself, which has no entry in the id map.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    /**
     * Returns true for any variableId without storing the value, since there are no variables to
     * hold it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
    /**
     * Starts as all ones until the constructor's invalidateAll lowers it to 0x1.
     * hasPendingBindings reports true while it is non-zero.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
