/*
 * Concrete binding for the khetmeh werd row. The static table gives each of the eleven view ids
 * its slot, and mapBindings fills a twelve-slot array from the inflated tree. The private
 * constructor passes those slots to the parent's full constructor and keeps slot 0 as the root
 * LinearLayoutCompat. It sets no variables and watches no fields, so the dirty flag only moves
 * from 1 after invalidateAll to 0 in executeBindings, and no view is written.
 */
package com.jaltevik.athaan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jaltevik.athaan.R;

public class ItemKhetmehWerdBindingImpl extends ItemKhetmehWerdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids below take slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.werd_number_text, 1);
        sViewsWithIds.put(R.id.werd_linear_progress, 2);
        sViewsWithIds.put(R.id.start_sura_name, 3);
        sViewsWithIds.put(R.id.start_page_num, 4);
        sViewsWithIds.put(R.id.end_sura_name, 5);
        sViewsWithIds.put(R.id.end_page_num, 6);
        sViewsWithIds.put(R.id.not_completed, 7);
        sViewsWithIds.put(R.id.read_werd_btn, 8);
        sViewsWithIds.put(R.id.complete_reading_btn, 9);
        sViewsWithIds.put(R.id.completed, 10);
        sViewsWithIds.put(R.id.read_checkbox, 11);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public ItemKhetmehWerdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the eleven ids in the table; a smaller count would leave slot 11 out
        // of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemKhetmehWerdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's argument order, not table order. For example,
        // completeReadingBtn comes first and takes bindings[9], the complete_reading_btn slot,
        // while werdNumberText comes last and takes bindings[1]. An id missing from the inflated
        // tree leaves its slot null, so read_checkbox at slot 11 would then arrive as a null
        // readCheckbox.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[10]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (LinearLayoutCompat) bindings[7]
            , (AppCompatCheckBox) bindings[11]
            , (RelativeLayout) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (LinearProgressIndicator) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings clears it.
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
        // The layout declares no variables, so every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, since the 0 passed to super means no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
