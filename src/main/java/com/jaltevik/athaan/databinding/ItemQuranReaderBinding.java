/*
 * Gives typed access to the check icon and text view of the item_quran_reader layout, through
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * factory without a component argument passes DataBindingUtil's default component to its
 * deprecated twin. That twin hands the layout id to ViewDataBinding, which builds the concrete
 * binding object. Both view fields are final and set once in the constructor, so they can be read
 * as soon as inflate or bind returns.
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

public abstract class ItemQuranReaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Only subclasses call this; the views arrive already found in the inflated tree and are stored
   * exactly as passed.
   */
  protected ItemQuranReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView checkIcon, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.textView = textView;
  }

  @NonNull
  public static ItemQuranReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuranReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new row is added to root; when false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<ItemQuranReaderBinding>inflateInternal(inflater, R.layout.item_quran_reader, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuranReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuranReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the row comes back detached, for the caller to add to a
    // container.
    return ViewDataBinding.<ItemQuranReaderBinding>inflateInternal(inflater, R.layout.item_quran_reader, null, false, component);
  }

  public static ItemQuranReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuranReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_quran_reader layout, because the result is cast to this
    // type.
    return (ItemQuranReaderBinding)bind(component, view, R.layout.item_quran_reader);
  }
}
