/*
 * Gives typed, final access to six views of the bottom_sheet_readers layout: two image views, a
 * search edit text, a LinearLayoutCompat container and two RecyclerViews. Callers get an instance
 * through the static inflate or bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.bottom_sheet_readers. The data binding
 * runtime then builds the concrete subclass, which looks up the views and passes them into the
 * protected constructor.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.bottom_sheet_readers,
 * the bottom sheet of ReadersBottomSheet. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class BottomSheetReadersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatImageView deleteSearch;

  @NonNull
  public final RecyclerView readersRecycler;

  @NonNull
  public final AppCompatEditText searchEditText;

  /**
   * Holds a LinearLayoutCompat, a separate view from topReadersRecycler below, so hiding one does
   * not hide the other.
   */
  @NonNull
  public final LinearLayoutCompat topReadersLayout;

  @NonNull
  public final RecyclerView topReadersRecycler;

  /**
   * Only a subclass calls this. The views arrive in the order of the subclass's slot table and are
   * stored as given, so swapping two arguments of the same type would quietly put a view in the
   * wrong field.
   */
  protected BottomSheetReadersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeBtn, AppCompatImageView deleteSearch, RecyclerView readersRecycler,
      AppCompatEditText searchEditText, LinearLayoutCompat topReadersLayout,
      RecyclerView topReadersRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.deleteSearch = deleteSearch;
    this.readersRecycler = readersRecycler;
    this.searchEditText = searchEditText;
    this.topReadersLayout = topReadersLayout;
    this.topReadersRecycler = topReadersRecycler;
  }

  /**
   * Uses DataBindingUtil's default component, so the result equals calling the four-argument form
   * with that component.
   */
  @NonNull
  public static BottomSheetReadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes the binding component explicitly; the three-argument overload ends
   * here and inflates R.layout.bottom_sheet_readers through inflateInternal.
   */
  @NonNull
  @Deprecated
  public static BottomSheetReadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetReadersBinding>inflateInternal(inflater, R.layout.bottom_sheet_readers, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the root gets no layout params from a
   * container and the caller must add getRoot() itself.
   */
  @NonNull
  public static BottomSheetReadersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetReadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetReadersBinding>inflateInternal(inflater, R.layout.bottom_sheet_readers, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from bottom_sheet_readers instead of inflating a new one.
   */
  public static BottomSheetReadersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the component, view and layout id to ViewDataBinding.bind and casts the result to this
   * type.
   */
  @Deprecated
  public static BottomSheetReadersBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetReadersBinding)bind(component, view, R.layout.bottom_sheet_readers);
  }
}
