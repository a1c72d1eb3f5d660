/*
 * Gives typed access to the close button, number picker and save control of
 * R.layout.bottom_sheet_language. Each inflate or bind overload without a component forwards
 * DataBindingUtil's default component to a deprecated overload, and those call ViewDataBinding's
 * inflateInternal or bind with the layout id. The class is abstract, and
 * BottomSheetLanguageBindingImpl is a subclass that locates the three views and passes them to the
 * constructor.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;
import com.jaltevik.athaan.util.ui.CustomNumberPicker;

/**
 * Holds the views of R.layout.bottom_sheet_language,
 * the bottom sheet of LanguageBottomSheet. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class BottomSheetLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final CustomNumberPicker numberPicker;

  @NonNull
  public final RelativeLayout saveBtn;

  /**
   * Parameters follow the order in which BottomSheetLanguageBindingImpl casts bindings[1] to
   * bindings[3].
   */
  protected BottomSheetLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeBtn, CustomNumberPicker numberPicker, RelativeLayout saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.numberPicker = numberPicker;
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static BottomSheetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the inflated view takes its layout parameters from root, and
    // attachToRoot true also adds it as a child.
    return ViewDataBinding.<BottomSheetLanguageBinding>inflateInternal(inflater, R.layout.bottom_sheet_language, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached and without parent layout parameters.
    return ViewDataBinding.<BottomSheetLanguageBinding>inflateInternal(inflater, R.layout.bottom_sheet_language, null, false, component);
  }

  public static BottomSheetLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetLanguageBinding)bind(component, view, R.layout.bottom_sheet_language);
  }
}
