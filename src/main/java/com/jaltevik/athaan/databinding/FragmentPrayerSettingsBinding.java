/*
 * Declares typed final references to each view of the prayer settings layout, plus the static ways
 * to get a binding for it. The inflate overloads inflate R.layout.fragment_prayer_settings through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that has already been inflated.
 * The overloads without a component argument pass DataBindingUtil's default component. A concrete
 * subclass finds the views and passes them to the protected constructor, which stores each one
 * once.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

/**
 * Abstract, so callers get instances from inflate or bind, which leave the data binding library to
 * create the concrete class for this layout.
 */
public abstract class FragmentPrayerSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat asrLayout;

  @NonNull
  public final AppCompatTextView asrTimeText;

  @NonNull
  public final LinearLayoutCompat asrTimingLayout;

  @NonNull
  public final AppCompatTextView asrTimingText;

  @NonNull
  public final AppCompatTextView autoSettings;

  @NonNull
  public final LinearLayoutCompat autoSettingsDependentLayout;

  @NonNull
  public final LinearLayoutCompat autoSettingsLayout;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatTextView calculationMethod;

  @NonNull
  public final LinearLayoutCompat calculationMethodLayout;

  @NonNull
  public final LinearLayoutCompat conventionsLayout;

  @NonNull
  public final LinearLayoutCompat duhurLayout;

  @NonNull
  public final AppCompatTextView duhurTimeText;

  @NonNull
  public final LinearLayoutCompat fajrLayout;

  @NonNull
  public final AppCompatTextView fajrTimeText;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View greyLine;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final AppCompatTextView hintName;

  @NonNull
  public final LinearLayoutCompat horizontalLatitudeLayout;

  @NonNull
  public final AppCompatTextView horizontalLatitudeText;

  @NonNull
  public final LinearLayoutCompat ishaLayout;

  @NonNull
  public final AppCompatTextView ishaTimeText;

  @NonNull
  public final AppCompatTextView lateIshaActivation;

  @NonNull
  public final SwitchCompat lateIshaSwitch;

  @NonNull
  public final AppCompatTextView locationName;

  @NonNull
  public final SwitchCompat locationSwitch;

  @NonNull
  public final LinearLayoutCompat maghribLayout;

  @NonNull
  public final AppCompatTextView maghribTimeText;

  /**
   * The layout's root; FragmentPrayerSettingsBindingImpl fills it from slot 0, the root view given
   * to its constructor.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final LinearLayoutCompat mainLayout;

  @NonNull
  public final LinearLayoutCompat manualLocationLayout;

  @NonNull
  public final AppCompatTextView manualSettings;

  @NonNull
  public final LinearLayoutCompat manualSettingsLayout;

  @NonNull
  public final AppCompatTextView shorouqTimeText;

  @NonNull
  public final LinearLayoutCompat shouroqLayout;

  @NonNull
  public final LinearLayoutCompat summerWinterLayout;

  @NonNull
  public final AppCompatTextView summerWinterText;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameters are positional, and many share a type such as LinearLayoutCompat or
   * AppCompatTextView, so two swapped arguments would still compile but bind the wrong views; a
   * subclass must pass them in this exact order. _localFieldCount is the number of observable
   * fields passed on to ViewDataBinding, and the settings subclass passes 0.
   */
  protected FragmentPrayerSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat asrLayout, AppCompatTextView asrTimeText,
      LinearLayoutCompat asrTimingLayout, AppCompatTextView asrTimingText,
      AppCompatTextView autoSettings, LinearLayoutCompat autoSettingsDependentLayout,
      LinearLayoutCompat autoSettingsLayout, AppCompatImageView backBtn,
      AppCompatTextView calculationMethod, LinearLayoutCompat calculationMethodLayout,
      LinearLayoutCompat conventionsLayout, LinearLayoutCompat duhurLayout,
      AppCompatTextView duhurTimeText, LinearLayoutCompat fajrLayout,
      AppCompatTextView fajrTimeText, View greyLine, RelativeLayout headerLayout,
      AppCompatTextView hintName, LinearLayoutCompat horizontalLatitudeLayout,
      AppCompatTextView horizontalLatitudeText, LinearLayoutCompat ishaLayout,
      AppCompatTextView ishaTimeText, AppCompatTextView lateIshaActivation,
      SwitchCompat lateIshaSwitch, AppCompatTextView locationName, SwitchCompat locationSwitch,
      LinearLayoutCompat maghribLayout, AppCompatTextView maghribTimeText, LinearLayoutCompat main,
      LinearLayoutCompat mainLayout, LinearLayoutCompat manualLocationLayout,
      AppCompatTextView manualSettings, LinearLayoutCompat manualSettingsLayout,
      AppCompatTextView shorouqTimeText, LinearLayoutCompat shouroqLayout,
      LinearLayoutCompat summerWinterLayout, AppCompatTextView summerWinterText,
      AppCompatTextView title) {
    // Must run first; it gives ViewDataBinding the component, root view and field count before the
    // view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and set once here; the @NonNull annotations are not checked, so a null
    // argument would be stored as is.
    this.asrLayout = asrLayout;
    this.asrTimeText = asrTimeText;
    this.asrTimingLayout = asrTimingLayout;
    this.asrTimingText = asrTimingText;
    this.autoSettings = autoSettings;
    this.autoSettingsDependentLayout = autoSettingsDependentLayout;
    this.autoSettingsLayout = autoSettingsLayout;
    this.backBtn = backBtn;
    this.calculationMethod = calculationMethod;
    this.calculationMethodLayout = calculationMethodLayout;
    this.conventionsLayout = conventionsLayout;
    this.duhurLayout = duhurLayout;
    this.duhurTimeText = duhurTimeText;
    this.fajrLayout = fajrLayout;
    this.fajrTimeText = fajrTimeText;
    this.greyLine = greyLine;
    this.headerLayout = headerLayout;
    this.hintName = hintName;
    this.horizontalLatitudeLayout = horizontalLatitudeLayout;
    this.horizontalLatitudeText = horizontalLatitudeText;
    this.ishaLayout = ishaLayout;
    this.ishaTimeText = ishaTimeText;
    this.lateIshaActivation = lateIshaActivation;
    this.lateIshaSwitch = lateIshaSwitch;
    this.locationName = locationName;
    this.locationSwitch = locationSwitch;
    this.maghribLayout = maghribLayout;
    this.maghribTimeText = maghribTimeText;
    this.main = main;
    this.mainLayout = mainLayout;
    this.manualLocationLayout = manualLocationLayout;
    this.manualSettings = manualSettings;
    this.manualSettingsLayout = manualSettingsLayout;
    this.shorouqTimeText = shorouqTimeText;
    this.shouroqLayout = shouroqLayout;
    this.summerWinterLayout = summerWinterLayout;
    this.summerWinterText = summerWinterText;
    this.title = title;
  }

  @NonNull
  public static FragmentPrayerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and goes through the deprecated overload, so the root is inflated
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means layout parameters declared on the root
    // element are not applied by a parent.
    return ViewDataBinding.<FragmentPrayerSettingsBinding>inflateInternal(inflater, R.layout.fragment_prayer_settings, null, false, component);
  }

  @NonNull
  public static FragmentPrayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the root pick up layout parameters from that
    // parent without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout resource as every other overload; attachToRoot true adds the inflated root to
    // root.
    return ViewDataBinding.<FragmentPrayerSettingsBinding>inflateInternal(inflater, R.layout.fragment_prayer_settings, root, attachToRoot, component);
  }

  public static FragmentPrayerSettingsBinding bind(@NonNull View view) {
    // Use this for a view already inflated from fragment_prayer_settings; it passes the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrayerSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast to this type.
    return (FragmentPrayerSettingsBinding)bind(component, view, R.layout.fragment_prayer_settings);
  }
}
