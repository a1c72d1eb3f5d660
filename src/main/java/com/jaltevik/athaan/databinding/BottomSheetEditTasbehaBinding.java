/*
 * Exposes the six views of the bottom_sheet_edit_tasbeha layout: two image views, a save layout,
 * two editable text fields and a title. Static factories inflate that layout or attach a binding
 * to a view already inflated from it. Each short overload adds the default component from
 * DataBindingUtil and calls the deprecated form, which hands the layout id to ViewDataBinding. The
 * protected constructor only stores references that a subclass has located.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public abstract class BottomSheetEditTasbehaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatImageView deleteTasbeha;

  @NonNull
  public final RelativeLayout saveBtn;

  /**
   * An editable text field, not a picker, so any count shown here is read and written as text.
   */
  @NonNull
  public final AppCompatEditText tasbehaCount;

  @NonNull
  public final AppCompatEditText tasbehaText;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Views come in alphabetical order of field name; swapping two arguments of the same type, such
   * as the two edit texts, would still compile and bind the wrong view.
   */
  protected BottomSheetEditTasbehaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeBtn, AppCompatImageView deleteTasbeha,
      RelativeLayout saveBtn, AppCompatEditText tasbehaCount, AppCompatEditText tasbehaText,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.deleteTasbeha = deleteTasbeha;
    this.saveBtn = saveBtn;
    this.tasbehaCount = tasbehaCount;
    this.tasbehaText = tasbehaText;
    this.title = title;
  }

  @NonNull
  public static BottomSheetEditTasbehaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   * Use {@link DataBindingUtil#setDefaultComponent} or
   * {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static BottomSheetEditTasbehaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottom_sheet_edit_tasbeha under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<BottomSheetEditTasbehaBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_tasbeha, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetEditTasbehaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   * Use {@link DataBindingUtil#setDefaultComponent} or
   * {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static BottomSheetEditTasbehaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the root for the caller to add.
    return ViewDataBinding.<BottomSheetEditTasbehaBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_tasbeha, null, false, component);
  }

  public static BottomSheetEditTasbehaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   * Use {@link DataBindingUtil#setDefaultComponent} or
   * {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static BottomSheetEditTasbehaBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this view against bottom_sheet_edit_tasbeha and casts it to this
    // type.
    return (BottomSheetEditTasbehaBinding)bind(component, view, R.layout.bottom_sheet_edit_tasbeha);
  }
}
