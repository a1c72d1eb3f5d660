/*
 * Provides a second FragmentAthkarItemBinding for fragment_athkar_item, using the same id-to-slot
 * table and casts as FragmentAthkarItemBindingImpl. Callers holding the abstract type therefore
 * get identical field contents from either class. It also keeps the NestedScrollView root from
 * slot 0 in a private field. With no variables or observed fields, invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear mDirtyFlags, under the instance
 * lock.
 */
package com.jaltevik.athaan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltevik.athaan.R;

public class FragmentAthkarItemBindingLargeImpl extends FragmentAthkarItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These slot numbers must match FragmentAthkarItemBindingImpl, since the constructor casts by
     * index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_dots, 1);
        sViewsWithIds.put(R.id.ar_thkr_text_layout, 2);
        sViewsWithIds.put(R.id.ar_thkr_text, 3);
        sViewsWithIds.put(R.id.thkr_text, 4);
        sViewsWithIds.put(R.id.quran_text, 5);
        sViewsWithIds.put(R.id.fdl_text, 6);
    }

    // root view of the layout
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentAthkarItemBindingLargeImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: the root at slot 0, then one slot for each of the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentAthkarItemBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the parent's parameters. For example, fdlText is fifth in the
        // list but comes from slot 6.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The root is reached only through slot 0, because it has no id entry in the table.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Removes the tag used to locate the root during mapping.
        this.mboundView0.setTag(null);
        // Links this binding to the root view for later lookup.
        setRootTag(root);
        // Replaces the all-ones starting flag with 0x1 and requests the first rebind.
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
        boolean variableSet = true;
        // No variables exist, so any variableId is accepted and discarded.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no fields are tracked (count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here. hasPendingBindings returns false until
            // the flag is set again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
