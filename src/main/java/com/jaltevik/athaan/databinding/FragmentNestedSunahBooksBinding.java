/*
 * Exposes eight views of the nested Sunnah books layout as public final fields of a binding. These
 * include two image views, a text field, three LinearLayoutCompat containers, a RecyclerView and a
 * text view. Static factories create the binding either by inflating
 * R.layout.fragment_nested_sunah_books or by binding an existing view. Each overload lacking a
 * component fetches DataBindingUtil's default one and forwards to a deprecated overload that calls
 * into the base class, and a subclass passes every view to the protected constructor.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.fragment_nested_sunah_books,
 * the chapters of one Sunnah book (NestedSunahBooksFragment). Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentNestedSunahBooksBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatImageView deleteSearch;

  @NonNull
  public final LinearLayoutCompat headerLayout;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final LinearLayoutCompat searchLayout;

  @NonNull
  public final RecyclerView sunahBooksRecycler;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Views arrive after the base-class arguments in alphabetical order of field name, and each is
   * stored unchanged. Three of them share the LinearLayoutCompat type, so a swapped argument would
   * still compile.
   */
  protected FragmentNestedSunahBooksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, AppCompatImageView deleteSearch, LinearLayoutCompat headerLayout,
      LinearLayoutCompat main, AppCompatEditText searchEditText, LinearLayoutCompat searchLayout,
      RecyclerView sunahBooksRecycler, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.deleteSearch = deleteSearch;
    this.headerLayout = headerLayout;
    this.main = main;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
    this.sunahBooksRecycler = sunahBooksRecycler;
    this.title = title;
  }

  @NonNull
  public static FragmentNestedSunahBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNestedSunahBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, so with attachToRoot true the inflated
    // layout is added to root.
    return ViewDataBinding.<FragmentNestedSunahBooksBinding>inflateInternal(inflater, R.layout.fragment_nested_sunah_books, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNestedSunahBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNestedSunahBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachToRoot: the inflated root stays detached.
    return ViewDataBinding.<FragmentNestedSunahBooksBinding>inflateInternal(inflater, R.layout.fragment_nested_sunah_books, null, false, component);
  }

  public static FragmentNestedSunahBooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNestedSunahBooksBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view that is already inflated. The layout id tells the base class which binding
    // type to build, and the result is cast back to this class.
    return (FragmentNestedSunahBooksBinding)bind(component, view, R.layout.fragment_nested_sunah_books);
  }
}
