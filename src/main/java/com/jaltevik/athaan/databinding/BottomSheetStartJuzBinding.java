/*
 * Gives final references to four views of the bottom_sheet_start_juz layout: an image used as the
 * close control, a MaterialButton, a NumberPicker and an AppCompatEditText. All are set once in
 * the constructor. Static inflate and bind factories go through ViewDataBinding with
 * R.layout.bottom_sheet_start_juz, filling in DataBindingUtil's default component when none is
 * given. The library chooses the concrete subclass returned.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jaltevik.athaan.R;
import androidx.appcompat.widget.AppCompatEditText;

public abstract class BottomSheetStartJuzBinding extends ViewDataBinding {
  /**
   * Here the close control is an AppCompatImageView, not a text view as in the other sheets, so
   * only image and click APIs apply.
   */
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final MaterialButton nextBtn;

  /**
   * No minimum, maximum or displayed values are set here; the caller configures the picker's
   * range.
   */
  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final AppCompatEditText nameText;

  /**
   * Subclasses must pass closeBtn, nextBtn, numberPicker and nameText in this order. Assigning
   * nameText first below does not matter, because every field is written once.
   */
  protected BottomSheetStartJuzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeBtn, MaterialButton nextBtn, NumberPicker numberPicker, AppCompatEditText nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.closeBtn = closeBtn;
    this.nextBtn = nextBtn;
    this.numberPicker = numberPicker;
  }

  @NonNull
  public static BottomSheetStartJuzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_start_juz,root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetStartJuzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated tree to root, so root must then be non-null.
    return ViewDataBinding.<BottomSheetStartJuzBinding>inflateInternal(inflater, R.layout.bottom_sheet_start_juz, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetStartJuzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_start_juz, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetStartJuzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment; the returned root must be placed by the caller.
    return ViewDataBinding.<BottomSheetStartJuzBinding>inflateInternal(inflater, R.layout.bottom_sheet_start_juz, null, false, component);
  }

  public static BottomSheetStartJuzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomSheetStartJuzBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a bottom_sheet_start_juz inflation, or the cast can fail.
    return (BottomSheetStartJuzBinding)bind(component, view, R.layout.bottom_sheet_start_juz);
  }
}
