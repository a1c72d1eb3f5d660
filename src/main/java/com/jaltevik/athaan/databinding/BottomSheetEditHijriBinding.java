/*
 * Exposes the close button, one CustomNumberPicker and the save button of the
 * bottom_sheet_edit_hijri layout, and provides the static inflate and bind entry points for that
 * layout. Callers without a component get the default from DataBindingUtil, and every path reaches
 * ViewDataBinding with the bottom_sheet_edit_hijri layout id. A subclass must find the three views
 * and pass them to the protected constructor.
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

public abstract class BottomSheetEditHijriBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final CustomNumberPicker numberPicker;

  @NonNull
  public final RelativeLayout saveBtn;

  /**
   * Stores the three views unchecked; the NonNull annotations on the fields leave it to the
   * subclass to pass real views.
   */
  protected BottomSheetEditHijriBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeBtn, CustomNumberPicker numberPicker, RelativeLayout saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.numberPicker = numberPicker;
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static BottomSheetEditHijriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   * Use {@link DataBindingUtil#setDefaultComponent} or
   * {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static BottomSheetEditHijriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the view tree from bottom_sheet_edit_hijri under root, attaching only
    // when attachToRoot is true, and returns the binding made for it.
    return ViewDataBinding.<BottomSheetEditHijriBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_hijri, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetEditHijriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   * Use {@link DataBindingUtil#setDefaultComponent} or
   * {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static BottomSheetEditHijriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller receives a detached root and must add it to
    // a view group itself.
    return ViewDataBinding.<BottomSheetEditHijriBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_hijri, null, false, component);
  }

  public static BottomSheetEditHijriBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   * Use {@link DataBindingUtil#setDefaultComponent} or
   * {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static BottomSheetEditHijriBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view against bottom_sheet_edit_hijri and casts
    // it to this type.
    return (BottomSheetEditHijriBinding)bind(component, view, R.layout.bottom_sheet_edit_hijri);
  }
}
