/*
 * Defines the abstract binding for the item_mosque layout, which has two text views, named
 * distance and mosqueName, held as final fields. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal. The bind overloads attach to an existing view, and the
 * component-free forms pass the default component.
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

public abstract class ItemMosqueBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView distance;

  @NonNull
  public final AppCompatTextView mosqueName;

  /**
   * Superclass parameters come first, then the two text views in the order a subclass supplies
   * them.
   */
  protected ItemMosqueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView distance, AppCompatTextView mosqueName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.mosqueName = mosqueName;
  }

  @NonNull
  public static ItemMosqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component lets callers skip the deprecated overload while getting the
    // same result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMosqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMosqueBinding>inflateInternal(inflater, R.layout.item_mosque, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMosqueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMosqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent; the caller must attach it, for example as a list item view.
    return ViewDataBinding.<ItemMosqueBinding>inflateInternal(inflater, R.layout.item_mosque, null, false, component);
  }

  @NonNull
  public static ItemMosqueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMosqueBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails if the view was not inflated from item_mosque, since the layout id passed here must
    // match.
    return (ItemMosqueBinding)bind(component, view, R.layout.item_mosque);
  }
}
