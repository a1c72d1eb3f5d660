/*
 * Gives typed access to the battery optimization dialog's disable button and "don't show" text.
 * The inflate overloads inflate R.layout.dialog_battery_optimization either detached or into a
 * parent. The bind overloads wrap a view tree that already exists. Every path without a component
 * argument fills in DataBindingUtil's default component first. The concrete
 * DialogBatteryOptimizationBindingImpl finds both views and passes them to the protected
 * constructor.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.dialog_battery_optimization,
 * the dialog of BatteryOptimizationDialog. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class DialogBatteryOptimizationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton disableBtn;

  @NonNull
  public final AppCompatTextView dontShowBtn;

  /**
   * The arguments follow the slot order of the subclass's id table, with disable_btn first and
   * dont_show_btn second.
   */
  protected DialogBatteryOptimizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton disableBtn, AppCompatTextView dontShowBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disableBtn = disableBtn;
    this.dontShowBtn = dontShowBtn;
  }

  @NonNull
  public static DialogBatteryOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params to the inflated root, and attachToRoot decides whether the
    // root is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatteryOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBatteryOptimizationBinding>inflateInternal(inflater, R.layout.dialog_battery_optimization, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBatteryOptimizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatteryOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root element's layout params are dropped, which matters if the caller
    // sizes the dialog from them.
    return ViewDataBinding.<DialogBatteryOptimizationBinding>inflateInternal(inflater, R.layout.dialog_battery_optimization, null, false, component);
  }

  public static DialogBatteryOptimizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBatteryOptimizationBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view whose layout matches R.layout.dialog_battery_optimization, and the result is
    // cast to this binding type.
    return (DialogBatteryOptimizationBinding)bind(component, view, R.layout.dialog_battery_optimization);
  }
}
