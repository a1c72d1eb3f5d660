/*
 * Declares the eleven non-null view fields of the tafseer font-size bottom sheet and the static
 * entry points that create a binding for R.layout.bottom_sheet_tafseer_font_size. The inflate
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal with the layout id. The bind
 * overloads follow the same path for an existing view. Subclasses supply the views through the
 * protected constructor, which stores each one in a final field.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.bottom_sheet_tafseer_font_size,
 * the bottom sheet of TafseerFontSizeBottomSheet. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class BottomSheetTafseerFontSizeBinding extends ViewDataBinding {
  /**
   * The close icon. This field and each one below is final and assigned only by the constructor,
   * so it stays fixed for the binding's lifetime.
   */
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatButton defaultButton;

  @NonNull
  public final LinearLayoutCompat fontSizeLayout;

  @NonNull
  public final AppCompatImageView minusButton;

  @NonNull
  public final AppCompatImageView plusButton;

  @NonNull
  public final LinearLayoutCompat quranBackground;

  @NonNull
  public final LinearLayoutCompat quranBtn;

  @NonNull
  public final AppCompatImageView quranIconImg;

  @NonNull
  public final LinearLayoutCompat sizeBackground;

  @NonNull
  public final LinearLayoutCompat sizeBtn;

  @NonNull
  public final AppCompatImageView sizeIconImg;

  /**
   * Parameters arrive in the same order as the fields. A subclass must pass views matching each
   * declared type, and _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected BottomSheetTafseerFontSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeBtn, AppCompatButton defaultButton, LinearLayoutCompat fontSizeLayout,
      AppCompatImageView minusButton, AppCompatImageView plusButton,
      LinearLayoutCompat quranBackground, LinearLayoutCompat quranBtn,
      AppCompatImageView quranIconImg, LinearLayoutCompat sizeBackground, LinearLayoutCompat sizeBtn,
      AppCompatImageView sizeIconImg) {
    // The base class is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.defaultButton = defaultButton;
    this.fontSizeLayout = fontSizeLayout;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.quranBackground = quranBackground;
    this.quranBtn = quranBtn;
    this.quranIconImg = quranIconImg;
    this.sizeBackground = sizeBackground;
    this.sizeBtn = sizeBtn;
    this.sizeIconImg = sizeIconImg;
  }

  @NonNull
  public static BottomSheetTafseerFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null. The inflated root is
    // attached to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTafseerFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bottom_sheet_tafseer_font_size under root through the data binding library
    // and returns the binding it creates for that layout.
    return ViewDataBinding.<BottomSheetTafseerFontSizeBinding>inflateInternal(inflater, R.layout.bottom_sheet_tafseer_font_size, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetTafseerFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless variant, which also takes the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTafseerFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the inflated view is returned
    // unattached.
    return ViewDataBinding.<BottomSheetTafseerFontSizeBinding>inflateInternal(inflater, R.layout.bottom_sheet_tafseer_font_size, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static BottomSheetTafseerFontSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetTafseerFontSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id. The result is cast to this type, so the
    // view must come from R.layout.bottom_sheet_tafseer_font_size.
    return (BottomSheetTafseerFontSizeBinding)bind(component, view, R.layout.bottom_sheet_tafseer_font_size);
  }
}
