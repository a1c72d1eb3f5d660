/*
 * Builds the doors-details binding by mapping the layout's id-carrying views into an array and
 * handing them to the parent constructor in its parameter order. The layout declares no binding
 * variables or observable fields, so the rebind cycle only sets and clears a dirty flag.
 * invalidateAll marks the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.jaltevik.athaan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public class ActivityDoorsDetailsBindingImpl extends ActivityDoorsDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so these slots
     * start at 1, and each slot number must match the index read in the private constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Doors_header, 1);
        sViewsWithIds.put(R.id.Doors_title, 2);
        sViewsWithIds.put(R.id.doors_back, 3);
        sViewsWithIds.put(R.id.share_text, 4);
        sViewsWithIds.put(R.id.DoorName, 5);
        sViewsWithIds.put(R.id.DoorIntro, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.shareView, 9);
        sViewsWithIds.put(R.id.frame, 10);
        sViewsWithIds.put(R.id.headerLabel, 11);
        sViewsWithIds.put(R.id.contentLabel, 12);
        sViewsWithIds.put(R.id.footerLabel, 13);
        sViewsWithIds.put(R.id.hadeethView, 14);
        sViewsWithIds.put(R.id.longHadeeth, 15);
        sViewsWithIds.put(R.id.bottomViews, 16);
        sViewsWithIds.put(R.id.indicator, 17);
        sViewsWithIds.put(R.id.next_page, 18);
        sViewsWithIds.put(R.id.nextBtn, 19);
        sViewsWithIds.put(R.id.preBtn, 20);
        sViewsWithIds.put(R.id.previous_page, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDoorsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root plus the 21 id-mapped views. sIncludes is null because no
        // included layouts need slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityDoorsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never
        // reacting. Each index follows sViewsWithIds; for example slot 6 is DoorIntro and slot 5
        // is DoorName, passed in the order the parent constructor declares them.
        super(bindingComponent, root, 0
            , (com.jaltevik.models.FontTextView) bindings[6]
            , (com.jaltevik.models.FontTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.jaltevik.models.FontTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[17]
            , (com.jaltevik.models.FontTextView) bindings[15]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the mapping step read from the root. setRootTag then stores this binding
        // on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, every id is reported as set and nothing is stored.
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
            // There are no expressions to evaluate, so a pass only resets the flag.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
