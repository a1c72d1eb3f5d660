/*
 * Exposes thirteen views of bottom_sheet_tafseer_books as final, non-null fields. They include two
 * RecyclerViews, a ProgressBar, a NestedScrollView with an inner LinearLayoutCompat, and a search
 * row. Static factories inflate the layout through ViewDataBinding.inflateInternal or bind a view
 * that already exists. The no-component overloads supply DataBindingUtil.getDefaultComponent().
 * The protected constructor only stores what the library passes, so all fields are set once a
 * factory returns.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;

public abstract class BottomSheetTafseerBooksBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView booksRecycler;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatImageView deleteSearch;

  @NonNull
  public final AppCompatTextView langTitle;

  @NonNull
  public final LinearLayoutCompat mainLayout;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final LinearLayoutCompat myBooksBtn;

  @NonNull
  public final LinearLayoutCompat myBooksLayout;

  @NonNull
  public final RecyclerView myBooksRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final LinearLayoutCompat searchLayout;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameters follow the alphabetical order of the field names, and several share a type. For
   * example, booksRecycler and myBooksRecycler are both RecyclerView, and mainLayout, myBooksBtn,
   * myBooksLayout and searchLayout are all LinearLayoutCompat. Passing them in the wrong order
   * compiles but wires the wrong views, so keep the order exactly. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected BottomSheetTafseerBooksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView booksRecycler, AppCompatImageView closeBtn,
      AppCompatImageView deleteSearch, AppCompatTextView langTitle,
      LinearLayoutCompat mainLayout, NestedScrollView mainScroll, LinearLayoutCompat myBooksBtn,
      LinearLayoutCompat myBooksLayout, RecyclerView myBooksRecycler, ProgressBar progressBar,
      AppCompatEditText searchEditText, LinearLayoutCompat searchLayout,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.booksRecycler = booksRecycler;
    this.closeBtn = closeBtn;
    this.deleteSearch = deleteSearch;
    this.langTitle = langTitle;
    this.mainLayout = mainLayout;
    this.mainScroll = mainScroll;
    this.myBooksBtn = myBooksBtn;
    this.myBooksLayout = myBooksLayout;
    this.myBooksRecycler = myBooksRecycler;
    this.progressBar = progressBar;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static BottomSheetTafseerBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With a root and attachToRoot false, root only supplies layout params, and
    // attachToRoot true adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BottomSheetTafseerBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetTafseerBooksBinding>inflateInternal(inflater, R.layout.bottom_sheet_tafseer_books, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetTafseerBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BottomSheetTafseerBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached view tree that the caller must place in a container.
    return ViewDataBinding.<BottomSheetTafseerBooksBinding>inflateInternal(inflater, R.layout.bottom_sheet_tafseer_books, null, false, component);
  }

  public static BottomSheetTafseerBooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BottomSheetTafseerBooksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from bottom_sheet_tafseer_books; the cast expects the binding
    // built for that layout.
    return (BottomSheetTafseerBooksBinding)bind(component, view, R.layout.bottom_sheet_tafseer_books);
  }
}
