/*
 * Holds the close button, the title text and the suarRecycler list from
 * bottom_sheet_specified_sura. It also offers static inflate and bind entry points that pass that
 * layout id to the data binding library. Calls that omit a component use
 * DataBindingUtil.getDefaultComponent(), so each public path leads to inflateInternal or the
 * library's bind.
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

public abstract class BottomSheetSpecifiedSuraBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final RecyclerView suarRecycler;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Stores the three views in the order given; the differing types keep a swapped argument from
   * compiling. _localFieldCount is passed straight to ViewDataBinding.
   */
  protected BottomSheetSpecifiedSuraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeBtn, RecyclerView suarRecycler,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.suarRecycler = suarRecycler;
    this.titleText = titleText;
  }

  @NonNull
  public static BottomSheetSpecifiedSuraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BottomSheetSpecifiedSuraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSpecifiedSuraBinding>inflateInternal(inflater, R.layout.bottom_sheet_specified_sura, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSpecifiedSuraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BottomSheetSpecifiedSuraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container until the
    // caller attaches it.
    return ViewDataBinding.<BottomSheetSpecifiedSuraBinding>inflateInternal(inflater, R.layout.bottom_sheet_specified_sura, null, false, component);
  }

  public static BottomSheetSpecifiedSuraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BottomSheetSpecifiedSuraBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind reuses a view that is already inflated, and the result is cast to this type.
    return (BottomSheetSpecifiedSuraBinding)bind(component, view, R.layout.bottom_sheet_specified_sura);
  }
}
