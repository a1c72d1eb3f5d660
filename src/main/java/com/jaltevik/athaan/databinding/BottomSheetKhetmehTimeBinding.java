/*
 * Declares the views of the khetmeh time bottom sheet: a close icon, a days count label with minus
 * and plus icons, juz and rub NumberPickers, and a finish button. The class is abstract. Its
 * statics ask ViewDataBinding for the binding registered for bottom_sheet_khetmeh_time, and
 * BottomSheetKhetmehTimeBindingImpl supplies these views from its array slots through the
 * constructor. Overloads without a component forward with DataBindingUtil.getDefaultComponent().
 * Fields are final, so the view references never change once the binding exists.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jaltevik.athaan.R;

public abstract class BottomSheetKhetmehTimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatTextView daysNumber;

  @NonNull
  public final MaterialButton finish;

  /**
   * Both pickers share the NumberPicker type, so confusing juz with rub is not caught by any cast;
   * only the slot order in BottomSheetKhetmehTimeBindingImpl keeps them apart.
   */
  @NonNull
  public final NumberPicker juzNumberPicker;

  @NonNull
  public final AppCompatImageView minusDays;

  @NonNull
  public final AppCompatImageView plusDays;

  @NonNull
  public final NumberPicker rubNumberPicker;

  /**
   * BottomSheetKhetmehTimeBindingImpl fills these parameters from slots 1, 2, 7, 5, 3, 4, 6 in
   * that order. minusDays and plusDays, and the two pickers, share types, so swapping two of them
   * here binds the wrong view without any error.
   */
  protected BottomSheetKhetmehTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeBtn, AppCompatTextView daysNumber,
      MaterialButton finish, NumberPicker juzNumberPicker, AppCompatImageView minusDays,
      AppCompatImageView plusDays, NumberPicker rubNumberPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.daysNumber = daysNumber;
    this.finish = finish;
    this.juzNumberPicker = juzNumberPicker;
    this.minusDays = minusDays;
    this.plusDays = plusDays;
    this.rubNumberPicker = rubNumberPicker;
  }

  /**
   * Forwards with the default component, which is null unless one has been registered.
   */
  @NonNull
  public static BottomSheetKhetmehTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates bottom_sheet_khetmeh_time into root, attaching only when attachToRoot is true, and
   * returns the binding built for that layout.
   */
  @NonNull
  @Deprecated
  public static BottomSheetKhetmehTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetKhetmehTimeBinding>inflateInternal(inflater, R.layout.bottom_sheet_khetmeh_time, root, attachToRoot, component);
  }

  /**
   * Returns a binding whose root has no parent.
   */
  @NonNull
  public static BottomSheetKhetmehTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetKhetmehTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetKhetmehTimeBinding>inflateInternal(inflater, R.layout.bottom_sheet_khetmeh_time, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static BottomSheetKhetmehTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding class to build; the cast fails if the result is
   * not this type.
   */
  @Deprecated
  public static BottomSheetKhetmehTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetKhetmehTimeBinding)bind(component, view, R.layout.bottom_sheet_khetmeh_time);
  }
}
