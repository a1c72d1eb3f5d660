/*
 * Gives typed access to nine views of R.layout.bottom_sheet_location, among them the location
 * switch, the location name and hint texts, and two LinearLayoutCompat containers. The factory
 * methods without a component pass DataBindingUtil's default component to deprecated overloads,
 * which call ViewDataBinding's inflateInternal or bind with the layout id. The class is abstract,
 * and BottomSheetLocationBindingImpl is a subclass that finds all nine views by id and passes them
 * to the constructor.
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

import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.bottom_sheet_location,
 * the location sheet (LocationBottomSheet). Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class BottomSheetLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatImageView deleteTasbeha;

  @NonNull
  public final View greyLine;

  @NonNull
  public final AppCompatTextView hintName;

  @NonNull
  public final AppCompatTextView locationName;

  @NonNull
  public final SwitchCompat locationSwitch;

  @NonNull
  public final LinearLayoutCompat mainLayout;

  @NonNull
  public final LinearLayoutCompat manualLocationLayout;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameters follow the slot order of BottomSheetLocationBindingImpl, which casts bindings[1] to
   * bindings[9] in this sequence. closeBtn and deleteTasbeha share a type, as do hintName,
   * locationName and title, and the two layouts, so reordering any of those would still compile
   * but would store views under the wrong fields.
   */
  protected BottomSheetLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeBtn, AppCompatImageView deleteTasbeha, View greyLine,
      AppCompatTextView hintName, AppCompatTextView locationName, SwitchCompat locationSwitch,
      LinearLayoutCompat mainLayout, LinearLayoutCompat manualLocationLayout,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.deleteTasbeha = deleteTasbeha;
    this.greyLine = greyLine;
    this.hintName = hintName;
    this.locationName = locationName;
    this.locationSwitch = locationSwitch;
    this.mainLayout = mainLayout;
    this.manualLocationLayout = manualLocationLayout;
    this.title = title;
  }

  @NonNull
  public static BottomSheetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot true also adds the inflated
    // view to it.
    return ViewDataBinding.<BottomSheetLocationBinding>inflateInternal(inflater, R.layout.bottom_sheet_location, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the view detached, with no parent layout parameters.
    return ViewDataBinding.<BottomSheetLocationBinding>inflateInternal(inflater, R.layout.bottom_sheet_location, null, false, component);
  }

  public static BottomSheetLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed should be the root of an inflated bottom_sheet_location.
    return (BottomSheetLocationBinding)bind(component, view, R.layout.bottom_sheet_location);
  }
}
