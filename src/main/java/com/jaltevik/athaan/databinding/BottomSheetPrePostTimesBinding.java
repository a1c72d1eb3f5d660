/*
 * Exposes the close button, number picker, save button and title of the
 * bottom_sheet_pre_post_times layout as typed fields, with factories to inflate that layout or
 * bind an existing view of it. The numberPicker field is typed as the app's own
 * CustomNumberPicker, so the view passed for it must be that class or a subclass. Each factory
 * lands in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public abstract class BottomSheetPrePostTimesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView closeBtn;

  @NonNull
  public final com.jaltevik.athaan.util.ui.CustomNumberPicker numberPicker;

  /**
   * saveBtn is typed as a RelativeLayout rather than a button widget.
   */
  @NonNull
  public final android.widget.RelativeLayout saveBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  protected BottomSheetPrePostTimesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView closeBtn,
      com.jaltevik.athaan.util.ui.CustomNumberPicker numberPicker,
      android.widget.RelativeLayout saveBtn, androidx.appcompat.widget.AppCompatTextView title) {
    // Stores the four views after the superclass constructor has received the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.numberPicker = numberPicker;
    this.saveBtn = saveBtn;
    this.title = title;
  }

  @NonNull
  public static BottomSheetPrePostTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetPrePostTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPrePostTimesBinding>inflateInternal(inflater, R.layout.bottom_sheet_pre_post_times, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPrePostTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetPrePostTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root to a container itself when it
    // is to be shown.
    return ViewDataBinding.<BottomSheetPrePostTimesBinding>inflateInternal(inflater, R.layout.bottom_sheet_pre_post_times, null, false, component);
  }

  public static BottomSheetPrePostTimesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPrePostTimesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of bottom_sheet_pre_post_times.
    return (BottomSheetPrePostTimesBinding)bind(component, view, R.layout.bottom_sheet_pre_post_times);
  }
}
