/*
 * Maps an inflated verse row into typed fields. The root is a FrameLayout, and its children are a
 * Lottie animation view, a text view and a ConstraintLayout. sViewsWithIds assigns them slots 1 to
 * 3, and mapBindings places the root in slot 0. The constructor casts the slots into the
 * superclass fields and asks for a first rebind. That rebind only clears mDirtyFlags, so no
 * property of the animation or text view is set here.
 */
package com.jaltevik.athaan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jaltevik.athaan.R;

public class ItemVerseBindingImpl extends ItemVerseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids below take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.click_anim_view, 1);
        sViewsWithIds.put(R.id.tv_verse, 2);
        sViewsWithIds.put(R.id.main_layout, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ItemVerseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one for the root and one for each of the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVerseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold a LottieAnimationView from the Lottie library and slot 3 a
        // ConstraintLayout; any mismatch in the layout makes the cast fail at construction.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[1]
            , (TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Calling this last means the views and root tag are in place before the rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set under the lock, but the scheduling call runs outside it.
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
        // Always false: local field count 0 means there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Nonzero until executeBindings runs, which is what hasPendingBindings reports.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
