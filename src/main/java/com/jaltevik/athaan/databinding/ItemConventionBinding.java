/*
 * Gives typed access to an AppCompatImageView (checkLayout) and an AppCompatTextView (methodName)
 * in the item_convention layout. Inflating through the static methods creates the tree and its
 * binding, while bind attaches a binding to a view already inflated from that layout. Overloads
 * without a component delegate to the deprecated ones with DataBindingUtil's default component.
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

public abstract class ItemConventionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkLayout;

  @NonNull
  public final AppCompatTextView methodName;

  /**
   * A subclass resolves both views and passes them in; the fields never change afterwards.
   */
  protected ItemConventionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView checkLayout, AppCompatTextView methodName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkLayout = checkLayout;
    this.methodName = methodName;
  }

  @NonNull
  public static ItemConventionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root serves only to give the row correct layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConventionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConventionBinding>inflateInternal(inflater, R.layout.item_convention, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConventionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConventionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached and lacks parent layout parameters.
    return ViewDataBinding.<ItemConventionBinding>inflateInternal(inflater, R.layout.item_convention, null, false, component);
  }

  public static ItemConventionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConventionBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_convention, since the result is cast to this type.
    return (ItemConventionBinding)bind(component, view, R.layout.item_convention);
  }
}
