/*
 * Holds the same eighteen-view mapping as FragmentNotificationPermissionBindingImpl. mapBindings
 * fills one array from the root and the ids in sViewsWithIds; slot 0 stays here as mboundView0 and
 * the rest go to the superclass constructor. The binding cycle carries no data. mDirtyFlags only
 * marks that invalidateAll requested a rebind that executeBindings has not yet run, and
 * hasPendingBindings reports that.
 */
package com.jaltevik.athaan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public class FragmentNotificationPermissionBindingLargeImpl extends FragmentNotificationPermissionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Seventeen ids take slots 1 to 17, and the root needs no entry because it is read from slot
    // 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_1, 1);
    sViewsWithIds.put(R.id.prayers_alarms, 2);
    sViewsWithIds.put(R.id.fajr_layout, 3);
    sViewsWithIds.put(R.id.fajr_icon, 4);
    sViewsWithIds.put(R.id.shorouq_layout, 5);
    sViewsWithIds.put(R.id.shorouq_icon, 6);
    sViewsWithIds.put(R.id.duhur_layout, 7);
    sViewsWithIds.put(R.id.duhur_icon, 8);
    sViewsWithIds.put(R.id.asr_layout, 9);
    sViewsWithIds.put(R.id.asr_icon, 10);
    sViewsWithIds.put(R.id.maghrib_layout, 11);
    sViewsWithIds.put(R.id.maghrib_icon, 12);
    sViewsWithIds.put(R.id.isha_layout, 13);
    sViewsWithIds.put(R.id.isha_icon, 14);
    sViewsWithIds.put(R.id.text_3, 15);
    sViewsWithIds.put(R.id.btn_layout, 16);
    sViewsWithIds.put(R.id.next_btn, 17);
  }
  @NonNull
  private final LinearLayoutCompat mboundView0;

  public FragmentNotificationPermissionBindingLargeImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 18 must be larger than the highest slot, 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentNotificationPermissionBindingLargeImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Casts pair slots with parameters in the superclass order, for example bindings[17] for
    // nextBtn and bindings[1] for text1. A wrong pairing of two same-typed views would compile
    // unnoticed.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (android.widget.RelativeLayout) bindings[9]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.widget.RelativeLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (android.widget.RelativeLayout) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[17]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding on root so the library can find it from the view later.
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
      // Any nonzero value means a rebind is outstanding, including the all-ones initial value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts at all ones, and the constructor's invalidateAll replaces that with 0x1 before the
   * first bind.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
