/*
 * Declares the four view fields of the khetmeh row layout and the static ways to get a binding for
 * it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_khetmeh, and a concrete subclass fills the fields through the protected
 * constructor.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.item_khetmeh,
 * one khetmeh row (KhetmatAdapter). Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class ItemKhetmehBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dateTxt;

  @NonNull
  public final AppCompatImageView deleteBtn;

  @NonNull
  public final AppCompatTextView juzText;

  @NonNull
  public final AppCompatTextView nameTxt;

  /**
   * Subclasses pass views already found in the layout; _localFieldCount is the number of
   * observable fields the subclass tracks and goes straight to the base class.
   */
  protected ItemKhetmehBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dateTxt, AppCompatImageView deleteBtn, AppCompatTextView juzText,
      AppCompatTextView nameTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTxt = dateTxt;
    this.deleteBtn = deleteBtn;
    this.juzText = juzText;
    this.nameTxt = nameTxt;
  }

  @NonNull
  public static ItemKhetmehBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless the app set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKhetmehBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKhetmehBinding>inflateInternal(inflater, R.layout.item_khetmeh, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKhetmehBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKhetmehBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached and gets no layout
    // params generated by a parent.
    return ViewDataBinding.<ItemKhetmehBinding>inflateInternal(inflater, R.layout.item_khetmeh, null, false, component);
  }

  public static ItemKhetmehBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKhetmehBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for this layout id around the given view; the cast assumes
    // the view was inflated from item_khetmeh.
    return (ItemKhetmehBinding)bind(component, view, R.layout.item_khetmeh);
  }
}
