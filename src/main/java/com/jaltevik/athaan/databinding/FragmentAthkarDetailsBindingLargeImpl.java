/*
 * A second concrete FragmentAthkarDetailsBinding for the same fragment_athkar_details layout. Its
 * id-to-slot table and constructor casts match FragmentAthkarDetailsBindingImpl, so code holding
 * the abstract type sees the same views in the same fields whichever class it receives. Because no
 * variables or observed fields exist, the dirty-flag cycle is the only state: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it. The flag is guarded by the instance
 * lock on both sides.
 */
package com.jaltevik.athaan.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.jaltevik.athaan.R;

public class FragmentAthkarDetailsBindingLargeImpl extends FragmentAthkarDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must stay equal to those in FragmentAthkarDetailsBindingImpl, because the
     * constructor below casts by index. For example, slot 7 must remain the ViewPager2.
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

    public FragmentAthkarDetailsBindingLargeImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Fifteen slots: slot 0 for the root, plus one slot for each of the 14 ids registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAthkarDetailsBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the parent parameter list, not slot order. For example,
        // completeBtn comes third but is read from slot 10.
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
        // Clears the tag on main that was used to find the root view during mapping.
        this.main.setTag(null);
        // Attaches this binding to the root view so the view can later be resolved back to it.
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x1 and schedules the first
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
        boolean variableSet = true;
        // Accepts any variableId without keeping the value, since the layout defines no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields there is nothing to react to, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole rebind is this reset. Once it has run, hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
