/*
 * Declares the typed view fields of the sheet_tasbeha_actions layout as a data-binding class and
 * routes every inflate and bind overload to ViewDataBinding with that layout id. Overloads without
 * a component fill in DataBindingUtil's default component, while the deprecated ones accept it as
 * a plain Object. Only four views are exposed, and a subclass fills them in through the protected
 * constructor.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jaltevik.athaan.R;

public abstract class SheetTasbehaActionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton closeBtn;

  @NonNull
  public final AppCompatTextView delete;

  @NonNull
  public final AppCompatTextView edit;

  @NonNull
  public final AppCompatTextView select;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track. The views follow
   * positionally as closeBtn, delete, edit, select, so subclasses must pass them in that order.
   */
  protected SheetTasbehaActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton closeBtn, AppCompatTextView delete, AppCompatTextView edit,
      AppCompatTextView select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.delete = delete;
    this.edit = edit;
    this.select = select;
  }

  @NonNull
  public static SheetTasbehaActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backward
   * compatibility.
   * Consider using {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static SheetTasbehaActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<SheetTasbehaActionsBinding>inflateInternal(inflater, R.layout.sheet_tasbeha_actions, root, attachToRoot, component);
  }

  @NonNull
  public static SheetTasbehaActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backward
   * compatibility.
   * Consider using {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static SheetTasbehaActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the sheet with no parent and without attaching it.
    return ViewDataBinding.<SheetTasbehaActionsBinding>inflateInternal(inflater, R.layout.sheet_tasbeha_actions, null, false, component);
  }

  public static SheetTasbehaActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backward
   * compatibility.
   * Consider using {@link #bind(View)}.
   */
  @Deprecated
  public static SheetTasbehaActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree by the sheet's layout id, and the result is cast to this type.
    return (SheetTasbehaActionsBinding)bind(component, view, R.layout.sheet_tasbeha_actions);
  }
}
