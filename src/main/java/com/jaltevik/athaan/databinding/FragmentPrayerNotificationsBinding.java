/*
 * Declares typed references to the thirty-one views of the prayer notifications layout as public
 * final fields, each set once by the protected constructor from views a concrete subclass has
 * located. Access goes through the static factories. The inflate overloads build the tree from
 * R.layout.fragment_prayer_notifications, optionally under a parent, and the bind overloads wrap a
 * view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil's default component to the deprecated form that takes one, so both paths end in
 * inflateInternal or the base bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;

/**
 * Holds no binding logic of its own, so dirty tracking and rebinding are left to the concrete
 * subclass and ViewDataBinding.
 */
public abstract class FragmentPrayerNotificationsBinding extends ViewDataBinding {

  /**
   * The fields are references to the views themselves, so changes made through them show on screen
   * directly.
   */
  @NonNull
  public final AppCompatTextView activeText;

  @NonNull
  public final LinearLayoutCompat asrLayout;

  @NonNull
  public final AppCompatTextView asrTimeText;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final LinearLayoutCompat duhurLayout;

  @NonNull
  public final AppCompatTextView duhurTimeText;

  @NonNull
  public final LinearLayoutCompat editPostAthanLayout;

  @NonNull
  public final LinearLayoutCompat editPreAthanLayout;

  @NonNull
  public final LinearLayoutCompat fajrLayout;

  @NonNull
  public final AppCompatTextView fajrTimeText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayoutCompat ishaLayout;

  @NonNull
  public final AppCompatTextView ishaTimeText;

  @NonNull
  public final LinearLayoutCompat maghribLayout;

  @NonNull
  public final AppCompatTextView maghribTimeText;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final AppCompatTextView postAthanText;

  @NonNull
  public final AppCompatImageView postPrayerIcon;

  /**
   * The three SwitchCompat fields, prayerSwitch, prePrayerSwitch and postPrayerSwitch, are the
   * only checkable views declared here.
   */
  @NonNull
  public final SwitchCompat postPrayerSwitch;

  @NonNull
  public final AppCompatImageView prayerIcon;

  @NonNull
  public final SwitchCompat prayerSwitch;

  @NonNull
  public final AppCompatTextView preAthanText;

  @NonNull
  public final AppCompatImageView prePrayerIcon;

  @NonNull
  public final SwitchCompat prePrayerSwitch;

  @NonNull
  public final AppCompatTextView salatName;

  @NonNull
  public final LinearLayoutCompat shorouqLayout;

  @NonNull
  public final AppCompatTextView shorouqTimeText;

  @NonNull
  public final LinearLayoutCompat soundsLayout;

  @NonNull
  public final RecyclerView soundsRecycler;

  @NonNull
  public final AppCompatTextView soundsTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameters follow alphabetical field order, the same order as the field list. Many share a
   * type, such as asrLayout and duhurLayout or the three switches, so swapping two of them
   * compiles but wires the wrong view.
   */
  protected FragmentPrayerNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView activeText, LinearLayoutCompat asrLayout,
      AppCompatTextView asrTimeText, AppCompatImageView backBtn, LinearLayoutCompat duhurLayout,
      AppCompatTextView duhurTimeText, LinearLayoutCompat editPostAthanLayout,
      LinearLayoutCompat editPreAthanLayout, LinearLayoutCompat fajrLayout,
      AppCompatTextView fajrTimeText, RelativeLayout headerLayout, LinearLayoutCompat ishaLayout,
      AppCompatTextView ishaTimeText, LinearLayoutCompat maghribLayout,
      AppCompatTextView maghribTimeText, LinearLayoutCompat main, AppCompatTextView postAthanText,
      AppCompatImageView postPrayerIcon, SwitchCompat postPrayerSwitch,
      AppCompatImageView prayerIcon, SwitchCompat prayerSwitch, AppCompatTextView preAthanText,
      AppCompatImageView prePrayerIcon, SwitchCompat prePrayerSwitch, AppCompatTextView salatName,
      LinearLayoutCompat shorouqLayout, AppCompatTextView shorouqTimeText,
      LinearLayoutCompat soundsLayout, RecyclerView soundsRecycler, AppCompatTextView soundsTitle,
      AppCompatTextView title) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.activeText = activeText;
    this.asrLayout = asrLayout;
    this.asrTimeText = asrTimeText;
    this.backBtn = backBtn;
    this.duhurLayout = duhurLayout;
    this.duhurTimeText = duhurTimeText;
    this.editPostAthanLayout = editPostAthanLayout;
    this.editPreAthanLayout = editPreAthanLayout;
    this.fajrLayout = fajrLayout;
    this.fajrTimeText = fajrTimeText;
    this.headerLayout = headerLayout;
    this.ishaLayout = ishaLayout;
    this.ishaTimeText = ishaTimeText;
    this.maghribLayout = maghribLayout;
    this.maghribTimeText = maghribTimeText;
    this.main = main;
    this.postAthanText = postAthanText;
    this.postPrayerIcon = postPrayerIcon;
    this.postPrayerSwitch = postPrayerSwitch;
    this.prayerIcon = prayerIcon;
    this.prayerSwitch = prayerSwitch;
    this.preAthanText = preAthanText;
    this.prePrayerIcon = prePrayerIcon;
    this.prePrayerSwitch = prePrayerSwitch;
    this.salatName = salatName;
    this.shorouqLayout = shorouqLayout;
    this.shorouqTimeText = shorouqTimeText;
    this.soundsLayout = soundsLayout;
    this.soundsRecycler = soundsRecycler;
    this.soundsTitle = soundsTitle;
    this.title = title;
  }

  @NonNull
  public static FragmentPrayerNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrayerNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, attributes that need a parent's layout parameters on the root are not
    // applied.
    return ViewDataBinding.<FragmentPrayerNotificationsBinding>inflateInternal(inflater, R.layout.fragment_prayer_notifications, null, false, component);
  }

  @NonNull
  public static FragmentPrayerNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and fills in only the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrayerNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the result is still not added to root, but root supplies layout
    // parameters for the inflated root view.
    return ViewDataBinding.<FragmentPrayerNotificationsBinding>inflateInternal(inflater, R.layout.fragment_prayer_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrayerNotificationsBinding bind(@NonNull View view) {
    // Meant for a view already inflated from fragment_prayer_notifications.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrayerNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind uses the layout id to choose the binding class, and the cast assumes the view
    // matches this layout.
    return (FragmentPrayerNotificationsBinding)bind(component, view, R.layout.fragment_prayer_notifications);
  }
}
