/*
 * Declares the typed view fields of the add-tasbeha dialog layout and the static entry points that
 * produce them. Each inflate overload either supplies the default binding component or passes the
 * given one on to inflateInternal with R.layout.dialog_add_tasbeha. The bind pair wraps a view
 * tree that has already been inflated. DialogAddTasbehaBindingImpl looks up the views and hands
 * them to the protected constructor in the order of its id table.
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
 * Holds the views of R.layout.dialog_add_tasbeha,
 * the dialog that adds a custom tasbeha (AddTasbehaDialog). Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class DialogAddTasbehaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addBtn;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatEditText editCount;

  @NonNull
  public final AppCompatEditText editText;

  /**
   * The root and the count of observable fields go straight to ViewDataBinding, and the four views
   * are then stored as final fields.
   */
  protected DialogAddTasbehaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addBtn, AppCompatImageView closeBtn, AppCompatEditText editCount,
      AppCompatEditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.closeBtn = closeBtn;
    this.editCount = editCount;
    this.editText = editText;
  }

  @NonNull
  public static DialogAddTasbehaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, which stays null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddTasbehaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddTasbehaBinding>inflateInternal(inflater, R.layout.dialog_add_tasbeha, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddTasbehaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root is inflated detached, so LayoutInflater ignores the layout
    // params on that root element.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddTasbehaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false matches LayoutInflater.inflate(resource, null, false).
    return ViewDataBinding.<DialogAddTasbehaBinding>inflateInternal(inflater, R.layout.dialog_add_tasbeha, null, false, component);
  }

  public static DialogAddTasbehaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddTasbehaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding class to build for the view, and the result
    // is cast to this type.
    return (DialogAddTasbehaBinding)bind(component, view, R.layout.dialog_add_tasbeha);
  }
}
