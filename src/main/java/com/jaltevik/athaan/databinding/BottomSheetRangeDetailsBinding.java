/*
 * Holds final references to a close text view and two RecyclerViews from the
 * bottom_sheet_range_details layout, plus static factories for that layout. Each inflate overload
 * without a component fetches DataBindingUtil's default component and delegates to the overload
 * that takes one, which calls ViewDataBinding.inflateInternal with this layout id. The bind pair
 * works the same way through ViewDataBinding.bind. The instance returned is whichever subclass the
 * library maps to this layout.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;

public abstract class BottomSheetRangeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView closeBtn;

  /**
   * Neither list gets an adapter or layout manager here, so the caller must supply both before any
   * rows show.
   */
  @NonNull
  public final RecyclerView suarRecycler;

  @NonNull
  public final RecyclerView versesRecycler;

  /**
   * Parameter order is the contract with subclasses: closeBtn, then suarRecycler, then
   * versesRecycler. Swapping the two RecyclerView arguments would still compile but cross the
   * fields.
   */
  protected BottomSheetRangeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView closeBtn, RecyclerView suarRecycler,
      RecyclerView versesRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.suarRecycler = suarRecycler;
    this.versesRecycler = versesRecycler;
  }

  @NonNull
  public static BottomSheetRangeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_range_details,root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetRangeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, which must then be non-null.
    return ViewDataBinding.<BottomSheetRangeDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_range_details, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetRangeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_range_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetRangeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root has no layout params from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<BottomSheetRangeDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_range_details, null, false, component);
  }

  public static BottomSheetRangeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomSheetRangeDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a bottom_sheet_range_details inflation; otherwise the cast can
    // fail.
    return (BottomSheetRangeDetailsBinding)bind(component, view, R.layout.bottom_sheet_range_details);
  }
}
