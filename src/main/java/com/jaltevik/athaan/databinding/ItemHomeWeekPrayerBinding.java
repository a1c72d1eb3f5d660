/*
 * Holds typed references to the five views of the item_home_week_prayer layout, among them a plain
 * View named lineView and two image views. It also provides static inflate and bind factories. The
 * fields are final and assigned only in the constructor. The overloads that take no component fill
 * in DataBindingUtil's default component. They then forward to the versions that pass
 * R.layout.item_home_week_prayer to ViewDataBinding, where the binding object is created.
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

public abstract class ItemHomeWeekPrayerBinding extends ViewDataBinding {
  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatImageView prayerDetails;

  @NonNull
  public final AppCompatImageView prayerIcon;

  @NonNull
  public final AppCompatTextView prayerName;

  @NonNull
  public final AppCompatTextView prayerTime;

  /**
   * Subclasses supply the views found in the inflated tree. _localFieldCount is forwarded to
   * ViewDataBinding, which uses it to size its table of observed fields.
   */
  protected ItemHomeWeekPrayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView, AppCompatImageView prayerDetails, AppCompatImageView prayerIcon,
      AppCompatTextView prayerName, AppCompatTextView prayerTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.prayerDetails = prayerDetails;
    this.prayerIcon = prayerIcon;
    this.prayerName = prayerName;
    this.prayerTime = prayerTime;
  }

  @NonNull
  public static ItemHomeWeekPrayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeWeekPrayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. root and attachToRoot behave as in
    // LayoutInflater: the parent resolves layout parameters and, if attachToRoot is true, receives
    // the view.
    return ViewDataBinding.<ItemHomeWeekPrayerBinding>inflateInternal(inflater, R.layout.item_home_week_prayer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeWeekPrayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeWeekPrayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the inflated view unattached, so the caller must add it to a
    // parent.
    return ViewDataBinding.<ItemHomeWeekPrayerBinding>inflateInternal(inflater, R.layout.item_home_week_prayer, null, false, component);
  }

  @NonNull
  public static ItemHomeWeekPrayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeWeekPrayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already exists instead of inflating one; the layout id tells the lookup
    // which binding to create.
    return (ItemHomeWeekPrayerBinding)bind(component, view, R.layout.item_home_week_prayer);
  }
}
