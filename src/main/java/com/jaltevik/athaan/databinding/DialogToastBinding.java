/*
 * Provides typed access to the dialog_toast layout's close button, title text and message text.
 * Callers get an instance from the static inflate or bind factories. Each overload without a
 * component forwards DataBindingUtil's default component to its deprecated counterpart. That
 * counterpart calls inflateInternal or bind with the dialog_toast layout id, and the library
 * builds the concrete instance.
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

public abstract class DialogToastBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton closeBtn;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView toastText;

  /**
   * Stores the three views after the base class has recorded the root and component; they stay
   * fixed for the binding's lifetime.
   */
  protected DialogToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton closeBtn, AppCompatTextView titleText, AppCompatTextView toastText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.titleText = titleText;
    this.toastText = toastText;
  }

  @NonNull
  public static DialogToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; root itself only supplies layout
    // params when it is not added.
    return ViewDataBinding.<DialogToastBinding>inflateInternal(inflater, R.layout.dialog_toast, root, attachToRoot, component);
  }

  @NonNull
  public static DialogToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to calling the four-argument overload with a null root and false.
    return ViewDataBinding.<DialogToastBinding>inflateInternal(inflater, R.layout.dialog_toast, null, false, component);
  }

  public static DialogToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogToastBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the views already inside the given view instead of inflating new ones.
    return (DialogToastBinding)bind(component, view, R.layout.dialog_toast);
  }
}
