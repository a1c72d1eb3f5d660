/*
 * Holds the rating dialog's close button, face image, later and rate buttons, and rating bar as
 * public final fields, with static inflate and bind entry points. All of these reach
 * ViewDataBinding with R.layout.dialog_rate. When no component is passed, they use
 * DataBindingUtil.getDefaultComponent(). DialogRateBindingImpl finds the five views and calls the
 * protected constructor with them.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.dialog_rate,
 * the rating prompt (RateDialog). Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class DialogRateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatImageView faceImg;

  @NonNull
  public final AppCompatTextView laterBtn;

  @NonNull
  public final AppCompatTextView rateBtn;

  /**
   * Typed as AppCompatRatingBar, so the chosen rating is read from this view.
   */
  @NonNull
  public final AppCompatRatingBar rateLayout;

  /**
   * The parameter order closeBtn, faceImg, laterBtn, rateBtn, rateLayout must match slots 1 to 5
   * of DialogRateBindingImpl.
   */
  protected DialogRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeBtn, AppCompatImageView faceImg, AppCompatTextView laterBtn,
      AppCompatTextView rateBtn, AppCompatRatingBar rateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.faceImg = faceImg;
    this.laterBtn = laterBtn;
    this.rateBtn = rateBtn;
    this.rateLayout = rateLayout;
  }

  /**
   * The tree is added to root only when attachToRoot is true.
   */
  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRateBinding>inflateInternal(inflater, R.layout.dialog_rate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached.
    return ViewDataBinding.<DialogRateBinding>inflateInternal(inflater, R.layout.dialog_rate, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout without inflating it again.
   */
  public static DialogRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRateBinding)bind(component, view, R.layout.dialog_rate);
  }
}
