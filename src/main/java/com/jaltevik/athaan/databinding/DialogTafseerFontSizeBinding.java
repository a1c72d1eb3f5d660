/*
 * Exposes the four views of the dialog_tafseer_font_size layout, a default button, minus and plus
 * image views and a title, as final fields. Static factories build the binding by inflating that
 * layout or by binding an existing view. The overloads without a component parameter fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take one. Those
 * overloads are the only places that reach the data binding library, through inflateInternal or
 * bind, with this layout's id.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public abstract class DialogTafseerFontSizeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton defaultButton;

  @NonNull
  public final AppCompatImageView minusButton;

  @NonNull
  public final AppCompatImageView plusButton;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Field order here must match the argument order a subclass passes, or views would land in the
   * wrong fields.
   */
  protected DialogTafseerFontSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton defaultButton, AppCompatImageView minusButton, AppCompatImageView plusButton,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultButton = defaultButton;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogTafseerFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTafseerFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the same root with attachToRoot false gives correct layout params without adding the
    // view to root.
    return ViewDataBinding.<DialogTafseerFontSizeBinding>inflateInternal(inflater, R.layout.dialog_tafseer_font_size, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTafseerFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTafseerFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached and without parent layout params.
    return ViewDataBinding.<DialogTafseerFontSizeBinding>inflateInternal(inflater, R.layout.dialog_tafseer_font_size, null, false, component);
  }

  public static DialogTafseerFontSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTafseerFontSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding an existing view creates no new views; the fields then refer to children of that
    // view.
    return (DialogTafseerFontSizeBinding)bind(component, view, R.layout.dialog_tafseer_font_size);
  }
}
