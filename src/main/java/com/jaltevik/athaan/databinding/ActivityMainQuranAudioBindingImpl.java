/*
 * Holds typed references to the Quran-audio screen's views in a data-binding class that binds no
 * variables or expressions. A static id table tells mapBindings which array slot receives each
 * view that has an id. The private constructor casts those slots and passes them to the superclass
 * in its parameter order. mDirtyFlags marks a pending rebind: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings only clears it because nothing is written to
 * the views.
 */
package com.jaltevik.athaan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;

public class ActivityMainQuranAudioBindingImpl extends ActivityMainQuranAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is the bindings-array slot that receives the view with that id; slot 0 is
        // kept for the root, which needs no entry.
        sViewsWithIds.put(R.id.Details_header, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.search_layout, 3);
        sViewsWithIds.put(R.id.search_readers, 4);
        sViewsWithIds.put(R.id.readers_recycler, 5);
        sViewsWithIds.put(R.id.delete_search, 6);
        sViewsWithIds.put(R.id.search_edit_text, 7);
        sViewsWithIds.put(R.id.top_notification_container, 8);
    }

    public ActivityMainQuranAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus eight ids. Adding an id here without raising this
        // number overruns the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMainQuranAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts must follow the superclass
        // parameter order, not slot order: slot 1 (Details_header) goes first and slot 0, the
        // root, goes fourth.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[6]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[5]
            , (AppCompatEditText) bindings[7]
            , (RelativeLayout) bindings[3]
            , (SearchView) bindings[4]
            , (FrameLayout) bindings[8]
            );
        // The layout tag on mainLayout is cleared, then setRootTag attaches this binding to root.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled rebind runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags happen under this object's lock, the same lock that
        // hasPendingBindings and executeBindings use.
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
        // The value is discarded, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
