/*
 * Exposes the close button and the conventions RecyclerView of bottom_sheet_calculation_methods,
 * and creates an instance by inflating that layout or by binding an existing view. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.bottom_sheet_calculation_methods.
 * Each bind overload ends in ViewDataBinding.bind with the same id. The overloads that take no
 * component fetch it from DataBindingUtil.getDefaultComponent(). Callers read the two public final
 * fields directly once an instance exists.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.bottom_sheet_calculation_methods,
 * the bottom sheet of CalculationMethodsBottomSheet. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class BottomSheetCalculationMethodsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final RecyclerView conventionsRecycler;

  /**
   * The views arrive already resolved from the inflated tree, and _localFieldCount tells the base
   * class how many observed fields to track.
   */
  protected BottomSheetCalculationMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeBtn, RecyclerView conventionsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.conventionsRecycler = conventionsRecycler;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the returned root
   * view still has to be added by the caller.
   */
  @NonNull
  public static BottomSheetCalculationMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCalculationMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCalculationMethodsBinding>inflateInternal(inflater, R.layout.bottom_sheet_calculation_methods, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root's XML layout attributes are not resolved until the view is
   * placed in a container.
   */
  @NonNull
  public static BottomSheetCalculationMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCalculationMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCalculationMethodsBinding>inflateInternal(inflater, R.layout.bottom_sheet_calculation_methods, null, false, component);
  }

  /**
   * Works only on a view from bottom_sheet_calculation_methods, because the lookup is keyed by
   * that layout id and the result is cast to this class.
   */
  public static BottomSheetCalculationMethodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCalculationMethodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetCalculationMethodsBinding)bind(component, view, R.layout.bottom_sheet_calculation_methods);
  }
}
