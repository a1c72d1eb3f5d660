/*
 * Holds typed references to the close button, location layout and title of the
 * bottom_sheet_mosque_directions layout and offers factories that inflate or bind it. All six
 * factories resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one
 * layout id, the shorter forms filling in DataBindingUtil's default component.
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

public abstract class BottomSheetMosqueDirectionsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView closeBtn;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat locationLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  protected BottomSheetMosqueDirectionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView closeBtn,
      androidx.appcompat.widget.LinearLayoutCompat locationLayout,
      androidx.appcompat.widget.AppCompatTextView title) {
    // Calls the ViewDataBinding constructor first, as Java requires, then stores the three views.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.locationLayout = locationLayout;
    this.title = title;
  }

  @NonNull
  public static BottomSheetMosqueDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, using the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetMosqueDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetMosqueDirectionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_mosque_directions, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetMosqueDirectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetMosqueDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result is a detached view with no parent container.
    return ViewDataBinding.<BottomSheetMosqueDirectionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_mosque_directions, null, false, component);
  }

  public static BottomSheetMosqueDirectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetMosqueDirectionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing root view of this layout; the cast holds only for a view inflated from
    // bottom_sheet_mosque_directions.
    return (BottomSheetMosqueDirectionsBinding)bind(component, view, R.layout.bottom_sheet_mosque_directions);
  }
}
