/*
 * Gives typed access to the two views of R.layout.bottom_sheet_info and static ways to obtain that
 * access. The inflate overloads without a component, and bind(View), pass DataBindingUtil's
 * default component to their deprecated counterparts. Those counterparts hand
 * R.layout.bottom_sheet_info to ViewDataBinding's inflateInternal or bind. The class is abstract,
 * so instances come from a subclass that finds the views in the tree and passes them to the
 * constructor, as BottomSheetInfoBindingImpl does.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.bottom_sheet_info,
 * the bottom sheet of InfoBottomSheet. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class BottomSheetInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatTextView infoText;

  /**
   * Arguments arrive in the order BottomSheetInfoBindingImpl casts them from bindings[1] and
   * bindings[2], and that subclass passes 0 for _localFieldCount.
   */
  protected BottomSheetInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeBtn, AppCompatTextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.infoText = infoText;
  }

  @NonNull
  public static BottomSheetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the inflated view, and with attachToRoot true
    // the view is also added to root.
    return ViewDataBinding.<BottomSheetInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_info, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_info, null, false, component);
  }

  public static BottomSheetInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetInfoBinding)bind(component, view, R.layout.bottom_sheet_info);
  }
}
