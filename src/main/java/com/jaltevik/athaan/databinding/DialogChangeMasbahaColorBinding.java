/*
 * Holds the ten image views of the masbaha colour picker layout: the close button plus nine colour
 * swatches. The static inflate and bind methods create the binding for
 * R.layout.dialog_change_masbaha_color. Calls without a component argument take DataBindingUtil's
 * default and forward to the deprecated overloads that accept one.
 * DialogChangeMasbahaColorBindingImpl casts ten slots and passes them to the protected constructor
 * in alphabetical order of their ids. Callers are expected to attach click handling to the fields
 * after construction.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.dialog_change_masbaha_color,
 * the masbaha colour picker (ChangeMasbahaColorDialog). Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class DialogChangeMasbahaColorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView black;

  @NonNull
  public final AppCompatImageView blue;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatImageView green;

  @NonNull
  public final AppCompatImageView orange;

  @NonNull
  public final AppCompatImageView pink;

  @NonNull
  public final AppCompatImageView purple;

  @NonNull
  public final AppCompatImageView red;

  @NonNull
  public final AppCompatImageView white;

  @NonNull
  public final AppCompatImageView wood;

  /**
   * All ten parameters share one type, so only their position links each view to its field. The
   * order black, blue, closeBtn, green, orange, pink, purple, red, white, wood must match slots 1
   * to 10 of the subclass's table.
   */
  protected DialogChangeMasbahaColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView black, AppCompatImageView blue, AppCompatImageView closeBtn,
      AppCompatImageView green, AppCompatImageView orange, AppCompatImageView pink,
      AppCompatImageView purple, AppCompatImageView red, AppCompatImageView white,
      AppCompatImageView wood) {
    // A local field count of 0 is passed in by the subclass, since the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.black = black;
    this.blue = blue;
    this.closeBtn = closeBtn;
    this.green = green;
    this.orange = orange;
    this.pink = pink;
    this.purple = purple;
    this.red = red;
    this.white = white;
    this.wood = wood;
  }

  @NonNull
  public static DialogChangeMasbahaColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that all inflating paths meet in the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeMasbahaColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object created for its root.
    return ViewDataBinding.<DialogChangeMasbahaColorBinding>inflateInternal(inflater, R.layout.dialog_change_masbaha_color, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeMasbahaColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component so that the detached path meets the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeMasbahaColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, leaving the caller to place the root view.
    return ViewDataBinding.<DialogChangeMasbahaColorBinding>inflateInternal(inflater, R.layout.dialog_change_masbaha_color, null, false, component);
  }

  public static DialogChangeMasbahaColorBinding bind(@NonNull View view) {
    // Uses the default component, matching the one-argument inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeMasbahaColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for this view, and the result is cast to
    // DialogChangeMasbahaColorBinding.
    return (DialogChangeMasbahaColorBinding)bind(component, view, R.layout.dialog_change_masbaha_color);
  }
}
