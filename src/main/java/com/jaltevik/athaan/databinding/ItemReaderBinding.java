/*
 * Wraps one inflated item_reader row and exposes three views: an image view named checkLayout,
 * plus the reader name and description text views. Rows are created through the inflate overloads,
 * or an existing view is wrapped through the bind overloads. Every overload ends in
 * ViewDataBinding's inflateInternal or bind, called with R.layout.item_reader, and the
 * default-component versions only add DataBindingUtil.getDefaultComponent() before delegating. The
 * fields are final and never change after construction.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public abstract class ItemReaderBinding extends ViewDataBinding {
  /**
   * Typed as an image view despite its name, so callers set a drawable or visibility on it, not
   * child views.
   */
  @NonNull
  public final AppCompatImageView checkLayout;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatTextView readerNameText;

  /**
   * Subclasses pass the views in the same order as the fields below are declared: image first,
   * then description, then name.
   */
  protected ItemReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView checkLayout, AppCompatTextView descText, AppCompatTextView readerNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkLayout = checkLayout;
    this.descText = descText;
    this.readerNameText = readerNameText;
  }

  @NonNull
  public static ItemReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Suits adapter use: pass the parent as root with attachToRoot false, so the recycler view can
    // add the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReaderBinding>inflateInternal(inflater, R.layout.item_reader, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters from the root element of item_reader are not
    // applied to the result.
    return ViewDataBinding.<ItemReaderBinding>inflateInternal(inflater, R.layout.item_reader, null, false, component);
  }

  public static ItemReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that is built for the view's layout, so the view must come from
    // item_reader.
    return (ItemReaderBinding)bind(component, view, R.layout.item_reader);
  }
}
