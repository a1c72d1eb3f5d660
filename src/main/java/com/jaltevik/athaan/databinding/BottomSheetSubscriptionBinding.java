/*
 * Collects six views of bottom_sheet_subscription in final, non-null fields: a close icon,
 * description and price texts, two text buttons, and purchaseBtn. Each static factory leads either
 * to ViewDataBinding.inflateInternal or to the library's bind with this layout id. A missing
 * component argument is replaced by DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public abstract class BottomSheetSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView privacyPolicyBtn;

  @NonNull
  public final RelativeLayout purchaseBtn;

  @NonNull
  public final AppCompatTextView termUseBtn;

  /**
   * Views are assigned by position in alphabetical order of field name. Four parameters are
   * AppCompatTextView, so swapping, for example, privacyPolicyBtn and termUseBtn would compile but
   * attach handlers to the wrong text.
   */
  protected BottomSheetSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeBtn, AppCompatTextView descText,
      AppCompatTextView priceText, AppCompatTextView privacyPolicyBtn,
      RelativeLayout purchaseBtn, AppCompatTextView termUseBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.descText = descText;
    this.priceText = priceText;
    this.privacyPolicyBtn = privacyPolicyBtn;
    this.purchaseBtn = purchaseBtn;
    this.termUseBtn = termUseBtn;
  }

  @NonNull
  public static BottomSheetSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with a root and attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BottomSheetSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSubscriptionBinding>inflateInternal(inflater, R.layout.bottom_sheet_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BottomSheetSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached view tree for the caller to add to a container.
    return ViewDataBinding.<BottomSheetSubscriptionBinding>inflateInternal(inflater, R.layout.bottom_sheet_subscription, null, false, component);
  }

  public static BottomSheetSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BottomSheetSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding over a view that already exists; the cast expects
    // bottom_sheet_subscription's binding.
    return (BottomSheetSubscriptionBinding)bind(component, view, R.layout.bottom_sheet_subscription);
  }
}
