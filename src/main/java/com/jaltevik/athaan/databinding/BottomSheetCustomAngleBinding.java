/*
 * Gives typed access to the close button, two CustomNumberPicker views and the save button of the
 * bottom_sheet_custom_angle layout. Static factories inflate that layout or attach a binding to an
 * existing view. The short inflate and bind overloads add the default component from
 * DataBindingUtil and then call the deprecated forms, which pass the layout id to ViewDataBinding.
 * A subclass supplies the four views through the protected constructor.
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

public abstract class BottomSheetCustomAngleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final CustomNumberPicker fajrAnglePicker;

  @NonNull
  public final CustomNumberPicker ishaAnglePicker;

  @NonNull
  public final RelativeLayout saveBtn;

  /**
   * Fields are final and set only here, so each reference stays fixed for the binding's lifetime;
   * views arrive in alphabetical order of field name.
   */
  protected BottomSheetCustomAngleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeBtn, CustomNumberPicker fajrAnglePicker,
      CustomNumberPicker ishaAnglePicker, RelativeLayout saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.fajrAnglePicker = fajrAnglePicker;
    this.ishaAnglePicker = ishaAnglePicker;
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static BottomSheetCustomAngleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   * Use {@link DataBindingUtil#setDefaultComponent} or
   * {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static BottomSheetCustomAngleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottom_sheet_custom_angle, adding it to root only when attachToRoot is true, and
    // returns its binding typed by the explicit type argument.
    return ViewDataBinding.<BottomSheetCustomAngleBinding>inflateInternal(inflater, R.layout.bottom_sheet_custom_angle, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCustomAngleBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with a null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   * Use {@link DataBindingUtil#setDefaultComponent} or
   * {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static BottomSheetCustomAngleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCustomAngleBinding>inflateInternal(inflater, R.layout.bottom_sheet_custom_angle, null, false, component);
  }

  public static BottomSheetCustomAngleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   * Use {@link DataBindingUtil#setDefaultComponent} or
   * {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static BottomSheetCustomAngleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from bottom_sheet_custom_angle; the library resolves its
    // binding against that layout id before the cast.
    return (BottomSheetCustomAngleBinding)bind(component, view, R.layout.bottom_sheet_custom_angle);
  }
}
