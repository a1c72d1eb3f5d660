/*
 * Declares the typed base for the suras row binding: one public text view field, filled by a
 * subclass, plus static factories. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.item_suras. Every bind overload ends in ViewDataBinding.bind with the same layout
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.item_suras,
 * the list row of SurasAdapter. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class ItemSurasBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView suraName;

  protected ItemSurasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView suraName) {
    super(_bindingComponent, _root, _localFieldCount);
    // This field is final and is the only view reference held here; it is typed AppCompatTextView,
    // so the layout's view must be of that type.
    this.suraName = suraName;
  }

  @NonNull
  public static ItemSurasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component used is whatever DataBindingUtil holds as its default at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSurasBinding>inflateInternal(inflater, R.layout.item_suras, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSurasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the row comes back detached, and the
    // inflater applies no parent layout params to it.
    return ViewDataBinding.<ItemSurasBinding>inflateInternal(inflater, R.layout.item_suras, null, false, component);
  }

  public static ItemSurasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSurasBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_suras, which is the layout id
    // passed along here.
    return (ItemSurasBinding)bind(component, view, R.layout.item_suras);
  }
}
