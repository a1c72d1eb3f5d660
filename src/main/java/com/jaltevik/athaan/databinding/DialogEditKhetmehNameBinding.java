/*
 * Exposes the three views of the khetmeh rename dialog as public final fields and offers static
 * ways to obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_edit_khetmeh_name, and every bind overload ends in ViewDataBinding.bind with the
 * same id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * A subclass such as DialogEditKhetmehNameBindingImpl finds the views by id and hands them over
 * through the protected constructor.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.dialog_edit_khetmeh_name,
 * the dialog that renames a khetmeh (EditKhetmehNameDialog). Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class DialogEditKhetmehNameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addBtn;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatEditText editText;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches, and
   * DialogEditKhetmehNameBindingImpl passes 0. The views must arrive in the order addBtn,
   * closeBtn, editText.
   */
  protected DialogEditKhetmehNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addBtn, AppCompatImageView closeBtn, AppCompatEditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.closeBtn = closeBtn;
    this.editText = editText;
  }

  /**
   * When root is non-null, its layout parameters are used. The tree is added to root only if
   * attachToRoot is true.
   */
  @NonNull
  public static DialogEditKhetmehNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditKhetmehNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditKhetmehNameBinding>inflateInternal(inflater, R.layout.dialog_edit_khetmeh_name, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditKhetmehNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditKhetmehNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, so the caller must
    // place it in a window or parent itself.
    return ViewDataBinding.<DialogEditKhetmehNameBinding>inflateInternal(inflater, R.layout.dialog_edit_khetmeh_name, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from this layout.
   */
  public static DialogEditKhetmehNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditKhetmehNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditKhetmehNameBinding)bind(component, view, R.layout.dialog_edit_khetmeh_name);
  }
}
