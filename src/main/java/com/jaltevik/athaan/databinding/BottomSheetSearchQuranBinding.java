/*
 * Holds final references to six views of the bottom_sheet_search_quran layout: a close text view,
 * a RelativeLayout, a RecyclerView, a platform SearchView, an image view and an AppCompatEditText.
 * Static factories inflate or bind that layout through ViewDataBinding. Overloads without a
 * component fill in DataBindingUtil's default component and delegate to the versions that take
 * one. The binding that comes back is the subclass the library maps to
 * R.layout.bottom_sheet_search_quran.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatEditText;

public abstract class BottomSheetSearchQuranBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView closeBtn;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * No adapter or layout manager is attached here; the caller must set both before results appear.
   */
  @NonNull
  public final RecyclerView searchRecycler;

  /**
   * This is android.widget.SearchView rather than the AppCompat one, so its listener and query
   * methods are the platform's.
   */
  @NonNull
  public final SearchView searchSuar;

  @NonNull
  public final AppCompatImageView deleteSearch;

  @NonNull
  public final AppCompatEditText searchEditText;

  /**
   * Subclasses must pass views in parameter order: closeBtn, searchLayout, searchRecycler,
   * searchSuar, deleteSearch, searchEditText. The assignment order below differs but has no
   * effect, since each field is set exactly once.
   */
  protected BottomSheetSearchQuranBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView closeBtn, RelativeLayout searchLayout,
      RecyclerView searchRecycler, SearchView searchSuar, AppCompatImageView deleteSearch, AppCompatEditText searchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteSearch = deleteSearch;
    this.searchEditText = searchEditText;
    this.closeBtn = closeBtn;
    this.searchLayout = searchLayout;
    this.searchRecycler = searchRecycler;
    this.searchSuar = searchSuar;
  }

  @NonNull
  public static BottomSheetSearchQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_search_quran,root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetSearchQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root, so root must not be null in that case.
    return ViewDataBinding.<BottomSheetSearchQuranBinding>inflateInternal(inflater, R.layout.bottom_sheet_search_quran, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSearchQuranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_search_quran, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetSearchQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement of the root view to the caller.
    return ViewDataBinding.<BottomSheetSearchQuranBinding>inflateInternal(inflater, R.layout.bottom_sheet_search_quran, null, false, component);
  }

  public static BottomSheetSearchQuranBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomSheetSearchQuranBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from a bottom_sheet_search_quran inflation; otherwise the cast can fail.
    return (BottomSheetSearchQuranBinding)bind(component, view, R.layout.bottom_sheet_search_quran);
  }
}
