/*
 * Gives typed access to the close button, number picker and save row of the
 * bottom_sheet_asr_timing layout, and creates an instance either by inflating that layout or by
 * wrapping a view that is already inflated. All four inflate overloads end in
 * ViewDataBinding.inflateInternal with the fixed layout id. Both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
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
 * Holds the views of R.layout.bottom_sheet_asr_timing,
 * the bottom sheet of AsrTimingBottomSheet. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class BottomSheetAsrTimingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final CustomNumberPicker numberPicker;

  @NonNull
  public final RelativeLayout saveBtn;

  /**
   * Receives views that were already found in the inflated tree, and _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected BottomSheetAsrTimingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeBtn, CustomNumberPicker numberPicker, RelativeLayout saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.numberPicker = numberPicker;
    this.saveBtn = saveBtn;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static BottomSheetAsrTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAsrTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAsrTimingBinding>inflateInternal(inflater, R.layout.bottom_sheet_asr_timing, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the XML layout attributes of the root view are not resolved
   * against any container.
   */
  @NonNull
  public static BottomSheetAsrTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAsrTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAsrTimingBinding>inflateInternal(inflater, R.layout.bottom_sheet_asr_timing, null, false, component);
  }

  /**
   * Expects a view inflated from bottom_sheet_asr_timing, and the cast relies on the binding
   * returned for that layout id being of this type.
   */
  public static BottomSheetAsrTimingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAsrTimingBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetAsrTimingBinding)bind(component, view, R.layout.bottom_sheet_asr_timing);
  }
}
