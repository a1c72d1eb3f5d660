/*
 * Declares the two buttons of the khetmeh duaa bottom sheet, a Material close button and a done
 * button. The class is abstract. Its static inflate and bind methods ask ViewDataBinding for the
 * binding registered for bottom_sheet_khetmeh_duaa and cast it to this type. Overloads without a
 * component argument forward with DataBindingUtil.getDefaultComponent().
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jaltevik.athaan.R;
import androidx.appcompat.widget.AppCompatButton;

public abstract class BottomSheetKhetmehDuaaBinding extends ViewDataBinding {
  /**
   * A MaterialButton, unlike the done button below, so the layout must declare that class at this
   * id or the subclass cast fails.
   */
  @NonNull
  public final MaterialButton closeBtn;

  @NonNull
  public final AppCompatButton doneBtn;

  /**
   * Subclasses pass closeBtn before doneBtn; both are assigned by name, so the reversed order of
   * assignment has no effect.
   */
  protected BottomSheetKhetmehDuaaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton closeBtn, AppCompatButton doneBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneBtn = doneBtn;
    this.closeBtn = closeBtn;
  }

  /**
   * Forwards with the default component, which is null unless one has been set.
   */
  @NonNull
  public static BottomSheetKhetmehDuaaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates bottom_sheet_khetmeh_duaa into root, attaching only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static BottomSheetKhetmehDuaaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetKhetmehDuaaBinding>inflateInternal(inflater, R.layout.bottom_sheet_khetmeh_duaa, root, attachToRoot, component);
  }

  /**
   * Returns an unattached binding: no parent and no attachment.
   */
  @NonNull
  public static BottomSheetKhetmehDuaaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetKhetmehDuaaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetKhetmehDuaaBinding>inflateInternal(inflater, R.layout.bottom_sheet_khetmeh_duaa, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static BottomSheetKhetmehDuaaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the library pick the binding class for this view, and the cast throws if it
   * is not this type.
   */
  @Deprecated
  public static BottomSheetKhetmehDuaaBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetKhetmehDuaaBinding)bind(component, view, R.layout.bottom_sheet_khetmeh_duaa);
  }
}
