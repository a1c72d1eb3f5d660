/*
 * Exposes a station row's check image and two text views, and creates the binding either by
 * inflating R.layout.item_station or by attaching to an already inflated view. Every inflate
 * overload ends in inflateInternal with that layout id. The shorter ones fill in the default
 * component and, when no parent is given, pass a null root with attachToRoot false. Both bind
 * overloads end in ViewDataBinding.bind and cast the result.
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

/**
 * Holds the views of R.layout.item_station,
 * the list row of StationsAdapter. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class ItemStationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkLayout;

  @NonNull
  public final AppCompatTextView stationDesc;

  @NonNull
  public final AppCompatTextView stationName;

  protected ItemStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView checkLayout, AppCompatTextView stationDesc, AppCompatTextView stationName) {
    // The constructor is protected in an abstract class, so a subclass supplies the three views
    // and this class only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkLayout = checkLayout;
    this.stationDesc = stationDesc;
    this.stationName = stationName;
  }

  @NonNull
  public static ItemStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set globally through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStationBinding>inflateInternal(inflater, R.layout.item_station, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<ItemStationBinding>inflateInternal(inflater, R.layout.item_station, null, false, component);
  }

  public static ItemStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStationBinding)bind(component, view, R.layout.item_station);
  }
}
