/*
 * Declares typed handles for four views of the bottom_sheet_masbaha_options layout and the static
 * factories that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and every bind overload ends in ViewDataBinding.bind; the forms without a
 * component argument supply DataBindingUtil's default component. The class is abstract and its
 * constructor only stores views a subclass has already found, so instances come through those
 * factories.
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

public abstract class BottomSheetMasbahaOptionsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView closeBtn;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat historyLayout;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat settingLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  protected BottomSheetMasbahaOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView closeBtn,
      androidx.appcompat.widget.LinearLayoutCompat historyLayout,
      androidx.appcompat.widget.LinearLayoutCompat settingLayout,
      androidx.appcompat.widget.AppCompatTextView title) {
    // Hands the local field count to ViewDataBinding before the view fields are assigned; the
    // fields are final, so they are set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.historyLayout = historyLayout;
    this.settingLayout = settingLayout;
    this.title = title;
  }

  @NonNull
  public static BottomSheetMasbahaOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true the
    // inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetMasbahaOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetMasbahaOptionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_masbaha_options, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetMasbahaOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view stays detached and the layout's root layout
    // parameters have no container to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetMasbahaOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetMasbahaOptionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_masbaha_options, null, false, component);
  }

  public static BottomSheetMasbahaOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetMasbahaOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an already inflated view under this layout id and casts it; view must
    // be the root of bottom_sheet_masbaha_options.
    return (BottomSheetMasbahaOptionsBinding)bind(component, view, R.layout.bottom_sheet_masbaha_options);
  }
}
