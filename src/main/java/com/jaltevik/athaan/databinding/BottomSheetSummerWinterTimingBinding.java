/*
 * Binds three views of bottom_sheet_summer_winter_timing: a close icon, a save button and the
 * app's own CustomNumberPicker. The static inflate and bind overloads hand that layout id to the
 * data binding library. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the longer forms.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;
import com.jaltevik.athaan.util.ui.CustomNumberPicker;

public abstract class BottomSheetSummerWinterTimingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final RelativeLayout saveBtn;

  @NonNull
  public final CustomNumberPicker timingNumberPicker;

  /**
   * Each view goes into a final field in the order given; the three parameter types differ, so a
   * swapped argument fails to compile.
   */
  protected BottomSheetSummerWinterTimingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeBtn, RelativeLayout saveBtn,
      CustomNumberPicker timingNumberPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.saveBtn = saveBtn;
    this.timingNumberPicker = timingNumberPicker;
  }

  @NonNull
  public static BottomSheetSummerWinterTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view joins root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BottomSheetSummerWinterTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSummerWinterTimingBinding>inflateInternal(inflater, R.layout.bottom_sheet_summer_winter_timing, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSummerWinterTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BottomSheetSummerWinterTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the picker and buttons have no container until the caller
    // attaches the root.
    return ViewDataBinding.<BottomSheetSummerWinterTimingBinding>inflateInternal(inflater, R.layout.bottom_sheet_summer_winter_timing, null, false, component);
  }

  public static BottomSheetSummerWinterTimingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BottomSheetSummerWinterTimingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an inflated bottom_sheet_summer_winter_timing view; the cast expects the binding the
    // library builds for that layout.
    return (BottomSheetSummerWinterTimingBinding)bind(component, view, R.layout.bottom_sheet_summer_winter_timing);
  }
}
