/*
 * Fills the fields of FragmentAthkarDetailsBinding. It walks the inflated view tree into a
 * bindings array, then casts each slot into the parent constructor. The layout declares no
 * variables or observable fields, so setVariable, onFieldChange and executeBindings never touch a
 * view, and a rebind only clears mDirtyFlags. invalidateAll marks the binding dirty and asks for a
 * rebind. hasPendingBindings reports true until executeBindings resets the flag. Every read and
 * write of the flag happens under the instance lock, so calls from different threads see a
 * consistent value.
 */
package com.jaltevik.athaan.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.jaltevik.athaan.R;

public class FragmentAthkarDetailsBindingImpl extends FragmentAthkarDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view, so
     * the array needs 15 entries for these 14 ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.btnPlayPause, 4);
        sViewsWithIds.put(R.id.progressHeader, 5);
        sViewsWithIds.put(R.id.textAthkarIndex, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.prev_theker_btn, 8);
        sViewsWithIds.put(R.id.next_theker_btn, 9);
        sViewsWithIds.put(R.id.complete_btn, 10);
        sViewsWithIds.put(R.id.progressRepeat, 11);
        sViewsWithIds.put(R.id.textRepeatCounter, 12);
        sViewsWithIds.put(R.id.count_times, 13);
        sViewsWithIds.put(R.id.done_btn, 14);
    }

    public FragmentAthkarDetailsBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root and fills 15 slots. For example, the view with id progressRepeat
        // lands in slot 11 and becomes the progressRepeat field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentAthkarDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 tracked fields. Each slot is cast to its declared type, so a layout whose views
        // have other types throws ClassCastException here.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (android.widget.ProgressBar) bindings[5]
                , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[7]
                );
        // The root view was located through its tag. Clearing the tag afterward leaves it free for
        // other code.
        this.main.setTag(null);
        // Records this binding on the root view so a later lookup of that view returns it.
        setRootTag(root);
        // The field initializer has already run and set mDirtyFlags to all ones. This call
        // replaces it with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for any variableId, because the layout has no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever observed with 0 tracked fields, so every change reports false and
        // triggers no rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag without touching any view, since there are no expressions to apply.
            // After this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
