/*
 * Declares typed handles for the four views of the item_home_prayer layout, including its root
 * mainLayout, and static entry points that inflate the layout or bind an existing view of it.
 * ItemHomePrayerBindingImpl and ItemHomePrayerBindingLargeImpl extend it, and both fill these
 * fields from the same slot order. The shorter inflate and bind forms add DataBindingUtil's
 * default component and delegate to the forms that name R.layout.item_home_prayer.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public abstract class ItemHomePrayerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat mainLayout;

  @NonNull
  public final AppCompatImageView prayerEnableImg;

  @NonNull
  public final AppCompatTextView prayerName;

  @NonNull
  public final AppCompatTextView prayerTime;

  /**
   * mainLayout is the layout's root view, which the subclasses take from slot 0 of their bindings
   * array. prayerEnableImg, prayerName and prayerTime come from slots 3, 1 and 2.
   */
  protected ItemHomePrayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat mainLayout, AppCompatImageView prayerEnableImg,
      AppCompatTextView prayerName, AppCompatTextView prayerTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.prayerEnableImg = prayerEnableImg;
    this.prayerName = prayerName;
    this.prayerTime = prayerTime;
  }

  @NonNull
  public static ItemHomePrayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomePrayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated root's layout parameters a parent to resolve against;
    // attachToRoot decides whether the view is also added there.
    return ViewDataBinding.<ItemHomePrayerBinding>inflateInternal(inflater, R.layout.item_home_prayer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePrayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomePrayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomePrayerBinding>inflateInternal(inflater, R.layout.item_home_prayer, null, false, component);
  }

  @NonNull
  public static ItemHomePrayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomePrayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomePrayerBinding)bind(component, view, R.layout.item_home_prayer);
  }
}
