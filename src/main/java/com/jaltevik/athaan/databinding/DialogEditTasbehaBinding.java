/*
 * Gives public final access to the add button, close button and count field of the tasbeha edit
 * dialog, and provides static factories for them. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with R.layout.dialog_edit_tasbeha, and the bind overloads funnel
 * into ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). DialogEditTasbehaBindingImpl finds the views and calls
 * the protected constructor with them.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.dialog_edit_tasbeha,
 * the dialog that changes a tasbeha count (EditTasbehaDialog). Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class DialogEditTasbehaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addBtn;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatEditText editCount;

  /**
   * The parameter order addBtn, closeBtn, editCount must match the slot casts in
   * DialogEditTasbehaBindingImpl, which passes a local field count of 0.
   */
  protected DialogEditTasbehaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addBtn, AppCompatImageView closeBtn, AppCompatEditText editCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.closeBtn = closeBtn;
    this.editCount = editCount;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root. Without attaching, root only
   * supplies layout parameters.
   */
  @NonNull
  public static DialogEditTasbehaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditTasbehaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditTasbehaBinding>inflateInternal(inflater, R.layout.dialog_edit_tasbeha, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditTasbehaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditTasbehaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must place the returned root itself.
    return ViewDataBinding.<DialogEditTasbehaBinding>inflateInternal(inflater, R.layout.dialog_edit_tasbeha, null, false, component);
  }

  /**
   * Wraps a root view already inflated from this layout, without inflating again.
   */
  public static DialogEditTasbehaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditTasbehaBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditTasbehaBinding)bind(component, view, R.layout.dialog_edit_tasbeha);
  }
}
