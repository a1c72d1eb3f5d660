/*
 * Holds final references to seven views of the bottom_sheet_listen_actions layout: four text views
 * and three LinearLayoutCompat containers. It also offers static factories that inflate or bind
 * that layout. Each overload without a component fetches DataBindingUtil's default component and
 * hands off to its sibling that takes one. Inflation ends in ViewDataBinding.inflateInternal and
 * binding ends in ViewDataBinding.bind, both with R.layout.bottom_sheet_listen_actions, so the
 * data binding library picks the concrete subclass that comes back. Callers read views straight
 * off the binding instead of looking them up by id.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public abstract class BottomSheetListenActionsBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is non-null and cannot be reassigned after the constructor
   * runs.
   */
  @NonNull
  public final AppCompatTextView closeBtn;

  @NonNull
  public final LinearLayoutCompat endOfPageLayout;

  @NonNull
  public final AppCompatTextView endOfPageText;

  @NonNull
  public final LinearLayoutCompat endOfSuraLayout;

  @NonNull
  public final AppCompatTextView pageText;

  @NonNull
  public final LinearLayoutCompat specifiedLayout;

  @NonNull
  public final AppCompatTextView suraNameText;

  /**
   * Subclasses must pass the views in exactly this parameter order. Three text views and three
   * layouts share types, so a swapped argument still compiles but leaves a field pointing at the
   * wrong widget.
   */
  protected BottomSheetListenActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView closeBtn, LinearLayoutCompat endOfPageLayout,
      AppCompatTextView endOfPageText, LinearLayoutCompat endOfSuraLayout,
      AppCompatTextView pageText, LinearLayoutCompat specifiedLayout,
      AppCompatTextView suraNameText) {
    // The parent must be set up before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.endOfPageLayout = endOfPageLayout;
    this.endOfPageText = endOfPageText;
    this.endOfSuraLayout = endOfSuraLayout;
    this.pageText = pageText;
    this.specifiedLayout = specifiedLayout;
    this.suraNameText = suraNameText;
  }

  @NonNull
  public static BottomSheetListenActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component, so most callers never deal with components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_listen_actions,root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetListenActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, so root must then be non-null.
    return ViewDataBinding.<BottomSheetListenActionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_listen_actions, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetListenActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_listen_actions, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetListenActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned root view to a
    // container or window itself.
    return ViewDataBinding.<BottomSheetListenActionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_listen_actions, null, false, component);
  }

  public static BottomSheetListenActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomSheetListenActionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a bottom_sheet_listen_actions inflation; for any other layout
    // the cast to this type can fail.
    return (BottomSheetListenActionsBinding)bind(component, view, R.layout.bottom_sheet_listen_actions);
  }
}
