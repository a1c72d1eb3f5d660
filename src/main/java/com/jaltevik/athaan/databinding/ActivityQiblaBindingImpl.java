/*
 * Concrete binding for the qibla layout: a FrameLayout root and sixteen views with ids, namely
 * image views for the compass, the qibla direction and the arrows, plus text views for the heading
 * and the two errors. mapBindings fills a seventeen-slot array, and the private constructor casts
 * slots 1 to 16, in order, into the base class's fields. The layout binds no data, so the class
 * only keeps a dirty flag under its own lock.
 */
package com.jaltevik.athaan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public class ActivityQiblaBindingImpl extends ActivityQiblaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids below take slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.iv_compass_direction, 4);
        sViewsWithIds.put(R.id.iv_qibla_direction, 5);
        sViewsWithIds.put(R.id.qibla_banner, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.tv_heading, 8);
        // The ids put from here on take slots 9 to 16, so sixteen slots follow the root.
        sViewsWithIds.put(R.id.bg_direction, 9);
        sViewsWithIds.put(R.id.right_direction_img, 10);
        sViewsWithIds.put(R.id.arrow1, 11);
        sViewsWithIds.put(R.id.arrow2, 12);
        sViewsWithIds.put(R.id.arrow3, 13);
        sViewsWithIds.put(R.id.arrow4, 14);
        sViewsWithIds.put(R.id.location_error, 15);
        sViewsWithIds.put(R.id.sensor_error, 16);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityQiblaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root in slot 0 plus sixteen ids in slots 1 to 16. Adding an id with
        // slot 17 would need this count raised to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityQiblaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot n is passed as the n-th view argument. Every slot number in sViewsWithIds must
        // match the type cast at that position, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (LinearLayoutCompat) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[14]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[16]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the root's tag drops the marker used while mapping. setRootTag then lets the
        // root lead back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the flag is set, so the scheduled executeBindings finds work pending.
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
        // The layout declares no variables, so every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables exist, so no field change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset. No views are touched, because the layout binds nothing.
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start is replaced by 1 when the constructor calls invalidateAll.
     * hasPendingBindings treats any nonzero value as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
