/*
 * Declares the data-binding type for the theker_row layout, exposing its thekerName text view.
 * Instances come from ViewDataBinding's inflateInternal and bind helpers rather than from a
 * constructor call here. Overloads without a component argument use DataBindingUtil's default
 * component, and the deprecated overloads take one explicitly.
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

public abstract class ThekerRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView thekerName;

  /**
   * Only subclasses can construct it; the first three arguments go unchanged to ViewDataBinding,
   * and thekerName is stored once.
   */
  protected ThekerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView thekerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thekerName = thekerName;
  }

  @NonNull
  public static ThekerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThekerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ThekerRowBinding>inflateInternal(inflater, R.layout.theker_row, parent, attachToParent, component);
  }

  @NonNull
  public static ThekerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThekerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ThekerRowBinding>inflateInternal(inflater, R.layout.theker_row, null, false, component);
  }

  public static ThekerRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThekerRowBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding by layout ID; the cast assumes the view was
    // inflated from theker_row.
    return (ThekerRowBinding)bind(component, view, R.layout.theker_row);
  }
}
