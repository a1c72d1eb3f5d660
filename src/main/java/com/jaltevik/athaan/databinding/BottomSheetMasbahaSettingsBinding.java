/*
 * Declares typed handles for the six views of the bottom_sheet_masbaha_settings layout, among them
 * a switch and an icon each for sound and vibration, plus the factories that build the binding.
 * The inflate overloads that take a component funnel into ViewDataBinding.inflateInternal and the
 * bind overload into ViewDataBinding.bind, all keyed by the same layout id; the shorter overloads
 * only add DataBindingUtil's default component. Fields are final and set once in the protected
 * constructor, in the order its subclass passes them.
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

public abstract class BottomSheetMasbahaSettingsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView closeBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView soundIcon;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat soundSwitch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView vibrationIcon;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat vibrationSwitch;

  protected BottomSheetMasbahaSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView closeBtn,
      androidx.appcompat.widget.AppCompatImageView soundIcon,
      androidx.appcompat.widget.SwitchCompat soundSwitch,
      androidx.appcompat.widget.AppCompatTextView title,
      androidx.appcompat.widget.AppCompatImageView vibrationIcon,
      androidx.appcompat.widget.SwitchCompat vibrationSwitch) {
    // The superclass is built first with the local field count; then each view parameter is stored
    // in the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.soundIcon = soundIcon;
    this.soundSwitch = soundSwitch;
    this.title = title;
    this.vibrationIcon = vibrationIcon;
    this.vibrationSwitch = vibrationSwitch;
  }

  @NonNull
  public static BottomSheetMasbahaSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root; when root is null nothing
    // is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetMasbahaSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object here and passed on as is to inflateInternal with the
    // settings layout id.
    return ViewDataBinding.<BottomSheetMasbahaSettingsBinding>inflateInternal(inflater, R.layout.bottom_sheet_masbaha_settings, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetMasbahaSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetMasbahaSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view whose root layout parameters are
    // not resolved.
    return ViewDataBinding.<BottomSheetMasbahaSettingsBinding>inflateInternal(inflater, R.layout.bottom_sheet_masbaha_settings, null, false, component);
  }

  public static BottomSheetMasbahaSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetMasbahaSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding over an already inflated view; view must be the root of
    // bottom_sheet_masbaha_settings for the cast to hold.
    return (BottomSheetMasbahaSettingsBinding)bind(component, view, R.layout.bottom_sheet_masbaha_settings);
  }
}
