/*
 * Concrete binding for item_timing that maps the inflated tree into seven slots and tracks a
 * single dirty bit; there are no bound variables or observed fields, so a binding pass only clears
 * that bit.
 */
package com.jaltevik.athaan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jaltevik.athaan.R;

public class ItemTimingBindingImpl extends ItemTimingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the layout root, which is why the ids start at 1; together the seven
        // slots match the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timing_text, 1);
        sViewsWithIds.put(R.id.sura_name_text, 2);
        sViewsWithIds.put(R.id.download, 3);
        sViewsWithIds.put(R.id.stop_download, 4);
        sViewsWithIds.put(R.id.progress_download, 5);
        sViewsWithIds.put(R.id.progress_centered, 6);
    }

    public ItemTimingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTimingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must agree with sViewsWithIds: for example R.id.download was put at 3 and
        // is read back from bindings[3], while the root in slot 0 becomes mainLayout.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[3]
            , (RelativeLayout) bindings[0]
            , (View) bindings[6]
            , (CircularProgressIndicator) bindings[5]
            , (FrameLayout) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // The root's tag is cleared before setRootTag stores this binding on it, and invalidateAll
        // then sets the bit and schedules the first pass.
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
            // True from construction or invalidateAll until executeBindings resets the flags to
            // zero.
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
        // Returning false means no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // all bits set: everything counts as dirty until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
