/*
 * Exposes the delete confirmation dialog's close button, delete button, description and title as
 * typed fields. The inflate overloads inflate R.layout.dialog_confirm_delete into an optional
 * parent. The bind overloads wrap an existing view tree. All of them use DataBindingUtil's default
 * component unless one is given. DialogConfirmDeleteBindingImpl supplies the four views through
 * the protected constructor, and callers presumably set the title and description text through
 * these fields.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.dialog_confirm_delete,
 * the dialog of ConfirmDeleteDialog. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class DialogConfirmDeleteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatButton deleteBtn;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The parameters follow the subclass's slot order: closeBtn in slot 1, deleteBtn in 2, desc in 3
   * and titleText in 4.
   */
  protected DialogConfirmDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeBtn, AppCompatButton deleteBtn, AppCompatTextView desc,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.deleteBtn = deleteBtn;
    this.desc = desc;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the parent, and false only borrows the parent's
    // layout params.
    return ViewDataBinding.<DialogConfirmDeleteBinding>inflateInternal(inflater, R.layout.dialog_confirm_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root view is returned unattached.
    return ViewDataBinding.<DialogConfirmDeleteBinding>inflateInternal(inflater, R.layout.dialog_confirm_delete, null, false, component);
  }

  public static DialogConfirmDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.dialog_confirm_delete.
    return (DialogConfirmDeleteBinding)bind(component, view, R.layout.dialog_confirm_delete);
  }
}
