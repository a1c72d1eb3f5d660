/*
 * Holds typed references to the views of the settings screen, plus static factories that inflate
 * or bind R.layout.fragment_settings. Each factory ends in ViewDataBinding.inflateInternal or the
 * library's bind, and passes DataBindingUtil's default component when the caller gives none.
 * Subclasses find the views in the inflated tree and hand them to the protected constructor in its
 * parameter order. That constructor sets every field once, and callers then read the switches,
 * time labels, rows and recycler straight from these fields instead of looking views up by id.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Every view field below is final and set only in the constructor, so a binding always points at
   * the views of the one tree it was built for; a freshly inflated layout needs a new binding.
   */
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatTextView darkModeActiveInactive;

  @NonNull
  public final LinearLayoutCompat darkModeLayout;

  @NonNull
  public final SwitchCompat darkModeSwitch;

  @NonNull
  public final LinearLayoutCompat eveningAthkarLayout;

  @NonNull
  public final SwitchCompat eveningAthkarSwitch;

  @NonNull
  public final AppCompatTextView eveningAthkarTimeText;

  @NonNull
  public final LinearLayoutCompat headerLayout;

  @NonNull
  public final LinearLayoutCompat kahfLayout;

  @NonNull
  public final SwitchCompat kahfSwitch;

  @NonNull
  public final AppCompatTextView kahfTimeText;

  @NonNull
  public final LinearLayoutCompat khetmehLayout;

  @NonNull
  public final SwitchCompat khetmehSwitch;

  @NonNull
  public final AppCompatTextView khetmehTimeText;

  @NonNull
  public final LinearLayoutCompat languageLayout;

  /**
   * Where this comes from depends on the subclass: FragmentSettingsBindingImpl passes the root
   * view itself, while FragmentSettingsBindingLargeImpl passes a tagged child that sits under a
   * NestedScrollView root.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final RecyclerView mainSectionsRecycler;

  @NonNull
  public final LinearLayoutCompat midnightLayout;

  @NonNull
  public final SwitchCompat midnightSwitch;

  @NonNull
  public final AppCompatTextView midnightTimeText;

  @NonNull
  public final LinearLayoutCompat morningAthkarLayout;

  @NonNull
  public final SwitchCompat morningAthkarSwitch;

  @NonNull
  public final AppCompatTextView morningAthkarTimeText;

  @NonNull
  public final LinearLayoutCompat ourAppsLayout;

  @NonNull
  public final LinearLayoutCompat prayerAlarms;

  @NonNull
  public final LinearLayoutCompat prayerTimesSettings;

  @NonNull
  public final LinearLayoutCompat premiumLayout;

  @NonNull
  public final LinearLayoutCompat rateLayout;

  @NonNull
  public final LinearLayoutCompat reportLayout;

  @NonNull
  public final AppCompatTextView selectedLangTxt;

  @NonNull
  public final LinearLayoutCompat shareLayout;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of views in the layout.
   * Swapping two arguments of the same type, such as two LinearLayoutCompat rows, still compiles
   * and runs but points the fields at the wrong rows.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, AppCompatTextView darkModeActiveInactive,
      LinearLayoutCompat darkModeLayout, SwitchCompat darkModeSwitch,
      LinearLayoutCompat eveningAthkarLayout, SwitchCompat eveningAthkarSwitch,
      AppCompatTextView eveningAthkarTimeText, LinearLayoutCompat headerLayout,
      LinearLayoutCompat kahfLayout, SwitchCompat kahfSwitch, AppCompatTextView kahfTimeText,
      LinearLayoutCompat khetmehLayout, SwitchCompat khetmehSwitch,
      AppCompatTextView khetmehTimeText, LinearLayoutCompat languageLayout,
      LinearLayoutCompat main, RecyclerView mainSectionsRecycler,
      LinearLayoutCompat midnightLayout, SwitchCompat midnightSwitch,
      AppCompatTextView midnightTimeText, LinearLayoutCompat morningAthkarLayout,
      SwitchCompat morningAthkarSwitch, AppCompatTextView morningAthkarTimeText,
      LinearLayoutCompat ourAppsLayout, LinearLayoutCompat prayerAlarms,
      LinearLayoutCompat prayerTimesSettings, LinearLayoutCompat premiumLayout,
      LinearLayoutCompat rateLayout, LinearLayoutCompat reportLayout,
      AppCompatTextView selectedLangTxt, LinearLayoutCompat shareLayout,
      AppCompatTextView title) {
    // _localFieldCount is the number of observable slots the base class tracks; both subclasses in
    // this package pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.darkModeActiveInactive = darkModeActiveInactive;
    this.darkModeLayout = darkModeLayout;
    this.darkModeSwitch = darkModeSwitch;
    this.eveningAthkarLayout = eveningAthkarLayout;
    this.eveningAthkarSwitch = eveningAthkarSwitch;
    this.eveningAthkarTimeText = eveningAthkarTimeText;
    this.headerLayout = headerLayout;
    this.kahfLayout = kahfLayout;
    this.kahfSwitch = kahfSwitch;
    this.kahfTimeText = kahfTimeText;
    this.khetmehLayout = khetmehLayout;
    this.khetmehSwitch = khetmehSwitch;
    this.khetmehTimeText = khetmehTimeText;
    this.languageLayout = languageLayout;
    this.main = main;
    this.mainSectionsRecycler = mainSectionsRecycler;
    this.midnightLayout = midnightLayout;
    this.midnightSwitch = midnightSwitch;
    this.midnightTimeText = midnightTimeText;
    this.morningAthkarLayout = morningAthkarLayout;
    this.morningAthkarSwitch = morningAthkarSwitch;
    this.morningAthkarTimeText = morningAthkarTimeText;
    this.ourAppsLayout = ourAppsLayout;
    this.prayerAlarms = prayerAlarms;
    this.prayerTimesSettings = prayerTimesSettings;
    this.premiumLayout = premiumLayout;
    this.rateLayout = rateLayout;
    this.reportLayout = reportLayout;
    this.selectedLangTxt = selectedLangTxt;
    this.shareLayout = shareLayout;
    this.title = title;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), so any component set app-wide on DataBindingUtil
    // is applied without the caller passing it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_settings, attaching it to root only when
    // attachToRoot is true, and returns the binding the library creates for that layout.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means LayoutInflater has no parent to resolve the root's layout params
    // against, and attaching is forced off.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_settings; it delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds if the view was inflated from R.layout.fragment_settings.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
