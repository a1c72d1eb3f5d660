/*
 * Gives typed access to nineteen views of the bottom_sheet_hefeth layout: six AppCompatImageView,
 * seven LinearLayoutCompat, five AppCompatTextView and one ConstraintLayout. Static factories
 * inflate that layout or attach a binding to an existing view. Every factory ends in
 * ViewDataBinding with the bottom_sheet_hefeth layout id, and the short forms first add the
 * default component from DataBindingUtil. The protected constructor stores references a subclass
 * has found and does no other work.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public abstract class BottomSheetHefethBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowImg;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final AppCompatImageView minusRepeatRange;

  @NonNull
  public final AppCompatImageView minusRepeatVerse;

  @NonNull
  public final AppCompatImageView plusRepeatRange;

  @NonNull
  public final AppCompatImageView plusRepeatVerse;

  @NonNull
  public final LinearLayoutCompat rangeCustomVerse;

  /**
   * rangePage, rangeSura and rangeCustomVerse are separate containers with no link between them in
   * this class; any grouping of them is left to the caller.
   */
  @NonNull
  public final LinearLayoutCompat rangePage;

  @NonNull
  public final LinearLayoutCompat rangeSura;

  @NonNull
  public final AppCompatTextView rangeTimesText;

  @NonNull
  public final LinearLayoutCompat readerListen;

  @NonNull
  public final AppCompatTextView readerName;

  @NonNull
  public final LinearLayoutCompat repeatLayout;

  @NonNull
  public final LinearLayoutCompat repeatRangeLayout;

  @NonNull
  public final AppCompatTextView suraText;

  @NonNull
  public final AppCompatTextView verseDetailsText;

  /**
   * The only ConstraintLayout in this binding; every other container here is a LinearLayoutCompat.
   */
  @NonNull
  public final ConstraintLayout verseLayout;

  @NonNull
  public final AppCompatTextView verseTimesText;

  /**
   * Takes nineteen views in alphabetical order of field name after the three ViewDataBinding
   * arguments. Many share a type, for example the four plus and minus image views and the seven
   * LinearLayoutCompat fields, so two swapped arguments still compile and bind the wrong view.
   */
  protected BottomSheetHefethBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowImg, AppCompatImageView closeBtn, LinearLayoutCompat main,
      AppCompatImageView minusRepeatRange, AppCompatImageView minusRepeatVerse,
      AppCompatImageView plusRepeatRange, AppCompatImageView plusRepeatVerse,
      LinearLayoutCompat rangeCustomVerse, LinearLayoutCompat rangePage, LinearLayoutCompat rangeSura,
      AppCompatTextView rangeTimesText, LinearLayoutCompat readerListen, AppCompatTextView readerName,
      LinearLayoutCompat repeatLayout, LinearLayoutCompat repeatRangeLayout,
      AppCompatTextView suraText, AppCompatTextView verseDetailsText,
      ConstraintLayout verseLayout, AppCompatTextView verseTimesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImg = arrowImg;
    this.closeBtn = closeBtn;
    this.main = main;
    this.minusRepeatRange = minusRepeatRange;
    this.minusRepeatVerse = minusRepeatVerse;
    this.plusRepeatRange = plusRepeatRange;
    this.plusRepeatVerse = plusRepeatVerse;
    this.rangeCustomVerse = rangeCustomVerse;
    this.rangePage = rangePage;
    this.rangeSura = rangeSura;
    this.rangeTimesText = rangeTimesText;
    this.readerListen = readerListen;
    this.readerName = readerName;
    this.repeatLayout = repeatLayout;
    this.repeatRangeLayout = repeatRangeLayout;
    this.suraText = suraText;
    this.verseDetailsText = verseDetailsText;
    this.verseLayout = verseLayout;
    this.verseTimesText = verseTimesText;
  }

  @NonNull
  public static BottomSheetHefethBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and leaves the inflating to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   * Use {@link DataBindingUtil#setDefaultComponent} or
   * {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static BottomSheetHefethBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds bottom_sheet_hefeth under root, attaching only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<BottomSheetHefethBinding>inflateInternal(inflater, R.layout.bottom_sheet_hefeth, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetHefethBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument form, which uses a null parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   * Use {@link DataBindingUtil#setDefaultComponent} or
   * {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static BottomSheetHefethBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add the resulting detached root to a view group itself.
    return ViewDataBinding.<BottomSheetHefethBinding>inflateInternal(inflater, R.layout.bottom_sheet_hefeth, null, false, component);
  }

  public static BottomSheetHefethBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   * Use {@link DataBindingUtil#setDefaultComponent} or
   * {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static BottomSheetHefethBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from bottom_sheet_hefeth and casts it to this
    // type.
    return (BottomSheetHefethBinding)bind(component, view, R.layout.bottom_sheet_hefeth);
  }
}
