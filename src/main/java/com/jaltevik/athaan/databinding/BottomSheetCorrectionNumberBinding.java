/*
 * Gives typed access to the six views of the bottom_sheet_correction_number layout and provides
 * the static ways to obtain a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, filling in the default component, a null
 * parent or no attaching where the caller leaves them out. Both bind overloads attach a binding to
 * a view that is already inflated. The protected constructor only stores the view references, so a
 * subclass must find the views and pass them in.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;
import com.jaltevik.athaan.util.ui.NumberCustomNumberPicker;

public abstract class BottomSheetCorrectionNumberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final NumberCustomNumberPicker numberPicker;

  @NonNull
  public final AppCompatTextView pminuteString;

  @NonNull
  public final AppCompatTextView prayerName;

  @NonNull
  public final AppCompatTextView prayerTime;

  @NonNull
  public final RelativeLayout saveBtn;

  /**
   * Views arrive in alphabetical order of field name, not layout order, so a subclass must pass
   * each one in its matching position; the first three arguments go unchanged to ViewDataBinding.
   */
  protected BottomSheetCorrectionNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeBtn, NumberCustomNumberPicker numberPicker,
      AppCompatTextView pminuteString, AppCompatTextView prayerName, AppCompatTextView prayerTime,
      RelativeLayout saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.numberPicker = numberPicker;
    this.pminuteString = pminuteString;
    this.prayerName = prayerName;
    this.prayerTime = prayerTime;
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static BottomSheetCorrectionNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and lets the four-argument overload do
    // the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   * Use {@link DataBindingUtil#setDefaultComponent} or
   * {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static BottomSheetCorrectionNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCorrectionNumberBinding>inflateInternal(inflater, R.layout.bottom_sheet_correction_number, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCorrectionNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   * Use {@link DataBindingUtil#setDefaultComponent} or
   * {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static BottomSheetCorrectionNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not added to any view group, so
    // the caller must add it.
    return ViewDataBinding.<BottomSheetCorrectionNumberBinding>inflateInternal(inflater, R.layout.bottom_sheet_correction_number, null, false, component);
  }

  public static BottomSheetCorrectionNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   * Use {@link DataBindingUtil#setDefaultComponent} or
   * {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static BottomSheetCorrectionNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding belonging to this view under the
    // bottom_sheet_correction_number layout id and casts it to this type.
    return (BottomSheetCorrectionNumberBinding)bind(component, view, R.layout.bottom_sheet_correction_number);
  }
}
