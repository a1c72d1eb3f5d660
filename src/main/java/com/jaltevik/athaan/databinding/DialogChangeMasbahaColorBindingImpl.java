/*
 * Builds the masbaha colour picker binding. mapBindings walks the root view into an eleven-slot
 * array, with slot 0 holding the root LinearLayoutCompat. The private constructor casts the ten
 * mapped image views and hands them to DialogChangeMasbahaColorBinding in table order. After that,
 * invalidateAll queues a rebind that only clears the dirty bit, because nothing in the layout is
 * bound to data.
 */
package com.jaltevik.athaan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public class DialogChangeMasbahaColorBindingImpl extends DialogChangeMasbahaColorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids below take slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        // The slots follow alphabetical id order. This is the same order as the superclass
        // constructor's parameters, so close_btn sits at slot 3 between blue and green.
        sViewsWithIds.put(R.id.black, 1);
        sViewsWithIds.put(R.id.blue, 2);
        sViewsWithIds.put(R.id.close_btn, 3);
        sViewsWithIds.put(R.id.green, 4);
        sViewsWithIds.put(R.id.orange, 5);
        sViewsWithIds.put(R.id.pink, 6);
        sViewsWithIds.put(R.id.purple, 7);
        sViewsWithIds.put(R.id.red, 8);
        sViewsWithIds.put(R.id.white, 9);
        sViewsWithIds.put(R.id.wood, 10);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public DialogChangeMasbahaColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 counts the root plus the ten ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogChangeMasbahaColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot is an AppCompatImageView, so a mistake in the table would not fail any cast.
        // It would only bind the wrong view to a colour field, for example red to slot 9.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[10]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind once every field has been assigned.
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
                // Nonzero from construction until executeBindings first runs.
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
        // Nothing is observed, because the local field count given to the superclass is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
