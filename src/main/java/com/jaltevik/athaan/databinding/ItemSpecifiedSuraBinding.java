/*
 * Exposes the sura name and sura number text views of an item_specified_sura row. Rows are created
 * with the inflate overloads, or existing views are wrapped with the bind overloads. Every
 * overload ends in ViewDataBinding with R.layout.item_specified_sura. Those without a component
 * first fetch DataBindingUtil's default component and then call their deprecated counterparts.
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

public abstract class ItemSpecifiedSuraBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView suraNameText;

  @NonNull
  public final AppCompatTextView suraNumberText;

  /**
   * Stores the two text views in the order a subclass passes them: name first, then number.
   */
  protected ItemSpecifiedSuraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView suraNameText, AppCompatTextView suraNumberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suraNameText = suraNameText;
    this.suraNumberText = suraNumberText;
  }

  @NonNull
  public static ItemSpecifiedSuraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For an adapter row, pass the parent list as root with attachToRoot false, so root only sizes
    // the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecifiedSuraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated row is returned as this abstract type; the concrete subclass is chosen by
    // ViewDataBinding.
    return ViewDataBinding.<ItemSpecifiedSuraBinding>inflateInternal(inflater, R.layout.item_specified_sura, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpecifiedSuraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecifiedSuraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row stays detached and parent layout parameters are not applied.
    return ViewDataBinding.<ItemSpecifiedSuraBinding>inflateInternal(inflater, R.layout.item_specified_sura, null, false, component);
  }

  public static ItemSpecifiedSuraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecifiedSuraBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs a view inflated from item_specified_sura, since the binding found for it is cast to
    // this type.
    return (ItemSpecifiedSuraBinding)bind(component, view, R.layout.item_specified_sura);
  }
}
