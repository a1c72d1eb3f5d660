/*
 * Exposes five views of bottom_sheet_stations as final fields: a close icon, a search row made of
 * searchLayout, searchEditText and deleteSearch, and stationsRecycler. The static inflate and bind
 * overloads all pass this layout id to the data binding library. Shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and call the longer ones.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;

public abstract class BottomSheetStationsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatImageView deleteSearch;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final LinearLayoutCompat searchLayout;

  @NonNull
  public final RecyclerView stationsRecycler;

  /**
   * Parameters follow the alphabetical order of the field names. closeBtn and deleteSearch are
   * both AppCompatImageView, so passing them in the wrong order compiles but wires the wrong
   * icons.
   */
  protected BottomSheetStationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeBtn, AppCompatImageView deleteSearch, AppCompatEditText searchEditText,
      LinearLayoutCompat searchLayout, RecyclerView stationsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.deleteSearch = deleteSearch;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
    this.stationsRecycler = stationsRecycler;
  }

  @NonNull
  public static BottomSheetStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root at once; false with a non-null root only borrows
    // root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BottomSheetStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetStationsBinding>inflateInternal(inflater, R.layout.bottom_sheet_stations, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetStationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BottomSheetStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<BottomSheetStationsBinding>inflateInternal(inflater, R.layout.bottom_sheet_stations, null, false, component);
  }

  public static BottomSheetStationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BottomSheetStationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from bottom_sheet_stations; the cast expects the binding built
    // for that layout.
    return (BottomSheetStationsBinding)bind(component, view, R.layout.bottom_sheet_stations);
  }
}
