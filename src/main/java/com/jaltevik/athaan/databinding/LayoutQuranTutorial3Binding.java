/*
 * Provides static factories that inflate layout_quran_tutorial3 or find its binding on an existing
 * view, with no view fields beyond the root. Component-free overloads fetch DataBindingUtil's
 * default component and delegate to the deprecated forms, which pass the layout id to
 * inflateInternal. bind(View) forwards to bind(View, Object), which casts the superclass result to
 * this type.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.layout_quran_tutorial3,
 * the layout of QuranActivity. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class LayoutQuranTutorial3Binding extends ViewDataBinding {
  /**
   * Takes only the base arguments, because no ids in this layout are mapped to fields.
   */
  protected LayoutQuranTutorial3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutQuranTutorial3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuranTutorial3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters, and root may be null.
    return ViewDataBinding.<LayoutQuranTutorial3Binding>inflateInternal(inflater, R.layout.layout_quran_tutorial3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuranTutorial3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuranTutorial3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the tree detached.
    return ViewDataBinding.<LayoutQuranTutorial3Binding>inflateInternal(inflater, R.layout.layout_quran_tutorial3, null, false, component);
  }

  public static LayoutQuranTutorial3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQuranTutorial3Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned for an inflated view of this layout.
    return (LayoutQuranTutorial3Binding)bind(component, view, R.layout.layout_quran_tutorial3);
  }
}
