/*
 * Supplies the abstract binding for the item_nested_book layout, with its arrow image, book-name
 * text, container and a view named viewLine as final fields. A subclass passes the found views to
 * the protected constructor. The inflate overloads create new views from the layout, while the
 * bind overloads wrap existing ones. Every entry point ends in ViewDataBinding with
 * R.layout.item_nested_book, and the overloads without a component pass the default one.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public abstract class ItemNestedBookBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView blueArrow;

  @NonNull
  public final AppCompatTextView bookName;

  @NonNull
  public final LinearLayoutCompat mainLayout;

  @NonNull
  public final View viewLine;

  /**
   * Stores the four views unchanged; each must be non-null, as the field annotations declare.
   */
  protected ItemNestedBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView blueArrow, AppCompatTextView bookName, LinearLayoutCompat mainLayout,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blueArrow = blueArrow;
    this.bookName = bookName;
    this.mainLayout = mainLayout;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemNestedBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row joins root now or only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNestedBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNestedBookBinding>inflateInternal(inflater, R.layout.item_nested_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNestedBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNestedBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a parentless root; the caller must add it to a view group to show it.
    return ViewDataBinding.<ItemNestedBookBinding>inflateInternal(inflater, R.layout.item_nested_book, null, false, component);
  }

  @NonNull
  public static ItemNestedBookBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNestedBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id R.layout.item_nested_book selects the binding type that this cast expects.
    return (ItemNestedBookBinding)bind(component, view, R.layout.item_nested_book);
  }
}
