/*
 * Gives typed, final references to four views of the activity_masbaha_history layout, built on the
 * data binding base class ViewDataBinding. The class is abstract, so callers get an instance only
 * through the static inflate and bind methods, each of which passes
 * R.layout.activity_masbaha_history to the library. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take
 * the component as Object.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;

public abstract class ActivityMasbahaHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The fields are final, so every view must be handed in here, once; the base constructor first
   * receives the root and the number of observed local fields.
   */
  protected ActivityMasbahaHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, AppCompatImageView clearButton, RecyclerView recyclerView,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.clearButton = clearButton;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  /**
   * Uses the default component; with attachToRoot true the library adds the inflated layout to
   * root, but the returned object is still this binding, not root.
   */
  @NonNull
  public static ActivityMasbahaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMasbahaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMasbahaHistoryBinding>inflateInternal(inflater, R.layout.activity_masbaha_history, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout root's layout_ attributes are not applied and the caller
   * must place getRoot() in a view hierarchy itself.
   */
  @NonNull
  public static ActivityMasbahaHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMasbahaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMasbahaHistoryBinding>inflateInternal(inflater, R.layout.activity_masbaha_history, null, false, component);
  }

  /**
   * The view must be the root of an activity_masbaha_history layout, because the library resolves
   * the binding by that layout id.
   */
  public static ActivityMasbahaHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMasbahaHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast to this class.
    return (ActivityMasbahaHistoryBinding)bind(component, view, R.layout.activity_masbaha_history);
  }
}
