/*
 * Concrete binding for activity_main_app. mapBindings collects the FrameLayout root and four views
 * with ids into a five-slot array, and the private constructor casts them into
 * ActivityMainAppBinding's fields. With no variables and no observed fields, binding is reduced to
 * a dirty flag that invalidateAll sets and executeBindings clears, always under the binding's own
 * lock.
 */
package com.jaltevik.athaan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jaltevik.athaan.R;

public class ActivityMainAppBindingImpl extends ActivityMainAppBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_notification_container, 1);
        sViewsWithIds.put(R.id.main_nav_host, 2);
        sViewsWithIds.put(R.id.ad_layout, 3);
        sViewsWithIds.put(R.id.animation_view, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityMainAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root in slot 0 plus the ids in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order, not slot order: adLayout takes slot 3,
        // animationView 4, mainNavHost 2 and topNotificationContainer 1.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (LottieAnimationView) bindings[4]
            , (FragmentContainerView) bindings[2]
            , (FrameLayout) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after setRootTag, so the binding starts out pending until its first
        // executeBindings.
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
        // Returns true for any id, so an unknown variable is never reported back to the caller.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start is overwritten by the constructor's invalidateAll. Only zero means no
     * pending bindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
