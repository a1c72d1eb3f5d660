/*
 * Declares the seven non-null view fields of the theker actions bottom sheet and the static
 * factory methods for R.layout.bottom_sheet_theker_actions. The inflate and bind overloads that
 * take no component fetch DataBindingUtil.getDefaultComponent() and forward it to the deprecated
 * component-taking overloads. Those reach ViewDataBinding.inflateInternal or the base bind with
 * the layout id. Subclasses hand the found views to the protected constructor, which assigns each
 * final field once.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.bottom_sheet_theker_actions,
 * the actions sheet of a theker (ThekerActionsBottomSheet). Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class BottomSheetThekerActionsBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only in the constructor, so callers can read it without null
   * checks for the binding's lifetime.
   */
  @NonNull
  public final AppCompatImageView closeBtn;

  /**
   * Typed as RelativeLayout, so the matching layout element must be one. sizeBackground below is
   * the same.
   */
  @NonNull
  public final RelativeLayout quranBackground;

  @NonNull
  public final AppCompatImageView quranIconImg;

  @NonNull
  public final LinearLayoutCompat reportBtn;

  @NonNull
  public final LinearLayoutCompat shareBtn;

  @NonNull
  public final RelativeLayout sizeBackground;

  @NonNull
  public final AppCompatImageView sizeIconImg;

  /**
   * Views are passed in field order, and _localFieldCount goes straight to the base class.
   */
  protected BottomSheetThekerActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeBtn, RelativeLayout quranBackground, AppCompatImageView quranIconImg,
      LinearLayoutCompat reportBtn, LinearLayoutCompat shareBtn, RelativeLayout sizeBackground,
      AppCompatImageView sizeIconImg) {
    // The base class is initialized first, and the views are stored after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.quranBackground = quranBackground;
    this.quranIconImg = quranIconImg;
    this.reportBtn = reportBtn;
    this.shareBtn = shareBtn;
    this.sizeBackground = sizeBackground;
    this.sizeIconImg = sizeIconImg;
  }

  @NonNull
  public static BottomSheetThekerActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null. attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetThekerActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bottom_sheet_theker_actions through the data binding library and returns
    // its binding.
    return ViewDataBinding.<BottomSheetThekerActionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_theker_actions, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetThekerActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetThekerActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot set to false leave the inflated view detached.
    return ViewDataBinding.<BottomSheetThekerActionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_theker_actions, null, false, component);
  }

  public static BottomSheetThekerActionsBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetThekerActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from R.layout.bottom_sheet_theker_actions, which is the
    // layout id passed to the base bind.
    return (BottomSheetThekerActionsBinding)bind(component, view, R.layout.bottom_sheet_theker_actions);
  }
}
