/*
 * Exposes a close text view and two RecyclerViews from the bottom_sheet_specified layout, set once
 * in the constructor, together with static inflate and bind factories. Overloads that take no
 * component look up DataBindingUtil's default one and pass it on. The component-taking versions
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.bottom_sheet_specified, and the library picks the returned subclass from that id.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;

public abstract class BottomSheetSpecifiedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView closeBtn;

  /**
   * Both lists start with no adapter or layout manager from this class; callers attach them.
   */
  @NonNull
  public final RecyclerView suarRecycler;

  @NonNull
  public final RecyclerView versesRecycler;

  /**
   * Subclasses pass closeBtn, suarRecycler and versesRecycler in that order. The two RecyclerView
   * slots share a type, so a swap compiles unnoticed.
   */
  protected BottomSheetSpecifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView closeBtn, RecyclerView suarRecycler, RecyclerView versesRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.suarRecycler = suarRecycler;
    this.versesRecycler = versesRecycler;
  }

  @NonNull
  public static BottomSheetSpecifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers can skip it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_specified,root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetSpecifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be non-null since the inflated tree is added to it.
    return ViewDataBinding.<BottomSheetSpecifiedBinding>inflateInternal(inflater, R.layout.bottom_sheet_specified, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSpecifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_specified, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetSpecifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached and without a parent; the caller adds the returned root where it belongs.
    return ViewDataBinding.<BottomSheetSpecifiedBinding>inflateInternal(inflater, R.layout.bottom_sheet_specified, null, false, component);
  }

  public static BottomSheetSpecifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomSheetSpecifiedBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a bottom_sheet_specified inflation; a view from another layout can fail
    // the cast.
    return (BottomSheetSpecifiedBinding)bind(component, view, R.layout.bottom_sheet_specified);
  }
}
