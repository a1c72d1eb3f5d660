/*
 * Exposes seven views of bottom_sheet_share_verse as final, non-null fields and provides static
 * factories that return a filled-in instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind attaches to a view that already
 * exists. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * protected constructor only stores the views it is handed, so the object is ready as soon as a
 * factory returns.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public abstract class BottomSheetShareVerseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatTextView fdlText;

  @NonNull
  public final LinearLayoutCompat imgShare;

  @NonNull
  public final RelativeLayout nextBtn;

  @NonNull
  public final AppCompatTextView quranText;

  @NonNull
  public final AppCompatTextView srcFdlText;

  @NonNull
  public final AppCompatTextView thekerTitle;

  /**
   * Views are stored by position, in alphabetical order of field name. Five of the parameters are
   * AppCompatTextView, so swapping, for example, fdlText and srcFdlText still compiles but wires
   * the wrong views. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected BottomSheetShareVerseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeBtn, AppCompatTextView fdlText, LinearLayoutCompat imgShare,
      RelativeLayout nextBtn, AppCompatTextView quranText, AppCompatTextView srcFdlText,
      AppCompatTextView thekerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.fdlText = fdlText;
    this.imgShare = imgShare;
    this.nextBtn = nextBtn;
    this.quranText = quranText;
    this.srcFdlText = srcFdlText;
    this.thekerTitle = thekerTitle;
  }

  @NonNull
  public static BottomSheetShareVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When root is given and attachToRoot is false, LayoutInflater uses root
    // only to build the new view's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BottomSheetShareVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetShareVerseBinding>inflateInternal(inflater, R.layout.bottom_sheet_share_verse, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetShareVerseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BottomSheetShareVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated view with no parent, so the caller must add it to a
    // container.
    return ViewDataBinding.<BottomSheetShareVerseBinding>inflateInternal(inflater, R.layout.bottom_sheet_share_verse, null, false, component);
  }

  public static BottomSheetShareVerseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BottomSheetShareVerseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library builds the binding for bottom_sheet_share_verse from this view.
    return (BottomSheetShareVerseBinding)bind(component, view, R.layout.bottom_sheet_share_verse);
  }
}
