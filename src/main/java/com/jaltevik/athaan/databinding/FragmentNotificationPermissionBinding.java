/*
 * Declares typed references to the notification permission layout as seventeen final fields, which
 * the protected constructor sets once from views a concrete subclass has already located. Callers
 * obtain an instance through the static factories. The inflate overloads build the view tree from
 * R.layout.fragment_notification_permission, and the bind overloads wrap an already inflated view.
 * Each overload without a component argument forwards DataBindingUtil's default component to the
 * deprecated form that takes one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public abstract class FragmentNotificationPermissionBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView asrIcon;

  @NonNull
  public final RelativeLayout asrLayout;

  @NonNull
  public final LinearLayoutCompat btnLayout;

  @NonNull
  public final AppCompatImageView duhurIcon;

  @NonNull
  public final RelativeLayout duhurLayout;

  @NonNull
  public final AppCompatImageView fajrIcon;

  @NonNull
  public final RelativeLayout fajrLayout;

  @NonNull
  public final AppCompatImageView ishaIcon;

  @NonNull
  public final RelativeLayout ishaLayout;

  @NonNull
  public final AppCompatImageView maghribIcon;

  @NonNull
  public final RelativeLayout maghribLayout;

  @NonNull
  public final RelativeLayout nextBtn;

  @NonNull
  public final LinearLayoutCompat prayersAlarms;

  @NonNull
  public final AppCompatImageView shorouqIcon;

  @NonNull
  public final RelativeLayout shorouqLayout;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text3;

  /**
   * Parameters run in alphabetical order of field name. Same-typed parameters such as asrLayout
   * and duhurLayout would still compile if swapped, so a subclass must keep the order exact.
   */
  protected FragmentNotificationPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView asrIcon, RelativeLayout asrLayout,
      LinearLayoutCompat btnLayout, AppCompatImageView duhurIcon, RelativeLayout duhurLayout,
      AppCompatImageView fajrIcon, RelativeLayout fajrLayout, AppCompatImageView ishaIcon,
      RelativeLayout ishaLayout, AppCompatImageView maghribIcon, RelativeLayout maghribLayout,
      RelativeLayout nextBtn, LinearLayoutCompat prayersAlarms, AppCompatImageView shorouqIcon,
      RelativeLayout shorouqLayout, AppCompatTextView text1, AppCompatTextView text3) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.asrIcon = asrIcon;
    this.asrLayout = asrLayout;
    this.btnLayout = btnLayout;
    this.duhurIcon = duhurIcon;
    this.duhurLayout = duhurLayout;
    this.fajrIcon = fajrIcon;
    this.fajrLayout = fajrLayout;
    this.ishaIcon = ishaIcon;
    this.ishaLayout = ishaLayout;
    this.maghribIcon = maghribIcon;
    this.maghribLayout = maghribLayout;
    this.nextBtn = nextBtn;
    this.prayersAlarms = prayersAlarms;
    this.shorouqIcon = shorouqIcon;
    this.shorouqLayout = shorouqLayout;
    this.text1 = text1;
    this.text3 = text3;
  }

  @NonNull
  public static FragmentNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, and the root's layout
    // parameters from the XML are not applied without a parent.
    return ViewDataBinding.<FragmentNotificationPermissionBinding>inflateInternal(inflater, R.layout.fragment_notification_permission, null, false, component);
  }

  @NonNull
  public static FragmentNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentNotificationPermissionBinding>inflateInternal(inflater, R.layout.fragment_notification_permission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationPermissionBinding bind(@NonNull View view) {
    // Uses the default component, which DataBindingUtil.setDefaultComponent can change.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding class for view, and the cast assumes the
    // view came from fragment_notification_permission.
    return (FragmentNotificationPermissionBinding)bind(component, view, R.layout.fragment_notification_permission);
  }
}
