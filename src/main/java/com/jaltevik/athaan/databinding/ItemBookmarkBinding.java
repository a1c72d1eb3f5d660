/*
 * Declares the data-binding holder for the item_bookmark layout and keeps a check container, a
 * title, the verse number, text and details, and a delete image. Every overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_bookmark. The forms
 * without a component fill in DataBindingUtil.getDefaultComponent(). Fields are final and set once
 * in the protected constructor that subclasses call. No bindable variables are declared.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Binding for item_bookmark. It exposes checkLayout, titleText and the verse row's views, and instances come from
 * inflateInternal or bind.
 */
public abstract class ItemBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout checkLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView verseNumberImg;

  @NonNull
  public final AppCompatTextView verseText;

  @NonNull
  public final AppCompatTextView verseDetailsText;

  @NonNull
  public final AppCompatImageView deleteImg;

  /**
   * The order of the parameters is the contract for subclasses: checkLayout, titleText,
   * verseNumberImg, verseText, verseDetailsText, deleteImg. The assignments below follow another
   * order, but each field still gets its matching parameter.
   */
  protected ItemBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout checkLayout, AppCompatTextView titleText, AppCompatTextView verseNumberImg, AppCompatTextView verseText, AppCompatTextView verseDetailsText, AppCompatImageView deleteImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verseNumberImg = verseNumberImg;
    this.verseText = verseText;
    this.verseDetailsText = verseDetailsText;
    this.deleteImg = deleteImg;
    this.checkLayout = checkLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated three-argument form always uses the default component and honours
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_bookmark through the data-binding machinery and returns it
    // typed as this class.
    return ViewDataBinding.<ItemBookmarkBinding>inflateInternal(inflater, R.layout.item_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view, with no parent and attachToRoot false, by way of the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ItemBookmarkBinding>inflateInternal(inflater, R.layout.item_bookmark, null, false, component);
  }

  public static ItemBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic result of ViewDataBinding.bind for the item_bookmark layout id.
    return (ItemBookmarkBinding)bind(component, view, R.layout.item_bookmark);
  }
}
