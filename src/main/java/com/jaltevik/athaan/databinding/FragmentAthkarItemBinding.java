/*
 * Exposes the six identified views of the fragment_athkar_item layout as typed, non-null final
 * fields. It provides static factories that produce a concrete subclass holding them. The inflate
 * overloads build the layout anew through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The root view is not a public field here; only the
 * subclasses keep it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public abstract class FragmentAthkarItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView arThkrText;

  @NonNull
  public final LinearLayoutCompat arThkrTextLayout;

  @NonNull
  public final AppCompatImageView btnDots;

  @NonNull
  public final AppCompatTextView fdlText;

  @NonNull
  public final AppCompatTextView quranText;

  @NonNull
  public final AppCompatTextView thkrText;

  /**
   * Subclasses must pass the views in this exact parameter order. Four arguments share the
   * AppCompatTextView type, so swapping two of them would compile but fill the wrong fields.
   */
  protected FragmentAthkarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView arThkrText, LinearLayoutCompat arThkrTextLayout,
      AppCompatImageView btnDots, AppCompatTextView fdlText, AppCompatTextView quranText,
      AppCompatTextView thkrText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arThkrText = arThkrText;
    this.arThkrTextLayout = arThkrTextLayout;
    this.btnDots = btnDots;
    this.fdlText = fdlText;
    this.quranText = quranText;
    this.thkrText = thkrText;
  }

  @NonNull
  public static FragmentAthkarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAthkarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root. False only borrows root's layout parameters, as
    // LayoutInflater.inflate does.
    return ViewDataBinding.<FragmentAthkarItemBinding>inflateInternal(inflater, R.layout.fragment_athkar_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAthkarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAthkarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view with no parent layout
    // parameters.
    return ViewDataBinding.<FragmentAthkarItemBinding>inflateInternal(inflater, R.layout.fragment_athkar_item, null, false, component);
  }

  public static FragmentAthkarItemBinding bind(@NonNull View view) {
    // Use this for a view already inflated from fragment_athkar_item instead of creating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAthkarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the fragment_athkar_item layout id and casts it, so the view must
    // come from that layout.
    return (FragmentAthkarItemBinding)bind(component, view, R.layout.fragment_athkar_item);
  }
}
