/*
 * Declares the four views of a sura row (its main layout, name text, details text and verse number
 * text) and the static factories that yield a binding for R.layout.item_content_suar. The
 * component-free overloads pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts, which give the layout id to ViewDataBinding to inflate or bind.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.item_content_suar,
 * one sura row of the Quran contents (ContentSuarAdapter). Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class ItemContentSuarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat mainLayout;

  @NonNull
  public final AppCompatTextView suraDetailsText;

  @NonNull
  public final AppCompatTextView suraNameText;

  /**
   * Typed as AppCompatTextView. The subclass casts slot 4 to this type.
   */
  @NonNull
  public final AppCompatTextView verseNumberImg;

  protected ItemContentSuarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat mainLayout, AppCompatTextView suraDetailsText,
      AppCompatTextView suraNameText, AppCompatTextView verseNumberImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.suraDetailsText = suraDetailsText;
    this.suraNameText = suraNameText;
    this.verseNumberImg = verseNumberImg;
  }

  @NonNull
  public static ItemContentSuarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and attachToRoot decides whether the row is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentSuarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContentSuarBinding>inflateInternal(inflater, R.layout.item_content_suar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentSuarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentSuarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller adds the root view itself.
    return ViewDataBinding.<ItemContentSuarBinding>inflateInternal(inflater, R.layout.item_content_suar, null, false, component);
  }

  public static ItemContentSuarBinding bind(@NonNull View view) {
    // Same as the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentSuarBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from item_content_suar. The cast assumes that layout.
    return (ItemContentSuarBinding)bind(component, view, R.layout.item_content_suar);
  }
}
