/*
 * Holds typed references to the eight views of the suras screen: header, back button, title,
 * search row with its edit text and deleteSearch icon, and surasRecycler. It also offers static
 * factories that inflate or bind R.layout.fragment_suras. Each factory ends in
 * ViewDataBinding.inflateInternal or the library's bind, and uses the default component when none
 * is given. The constructor sets every field once.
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

public abstract class FragmentSurasBinding extends ViewDataBinding {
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
  public final RecyclerView surasRecycler;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameters follow alphabetical field order. backBtn and deleteSearch share the
   * AppCompatImageView type, so swapping them would compile but mix up the two icons.
   */
  protected FragmentSurasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, AppCompatImageView deleteSearch,
      LinearLayoutCompat headerLayout, LinearLayoutCompat main, AppCompatEditText searchEditText,
      LinearLayoutCompat searchLayout, RecyclerView surasRecycler, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.deleteSearch = deleteSearch;
    this.headerLayout = headerLayout;
    this.main = main;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
    this.surasRecycler = surasRecycler;
    this.title = title;
  }

  @NonNull
  public static FragmentSurasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Applies DataBindingUtil's default component so app-wide component settings carry over.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSurasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_suras, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSurasBinding>inflateInternal(inflater, R.layout.fragment_suras, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurasBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSurasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSurasBinding>inflateInternal(inflater, R.layout.fragment_suras, null, false, component);
  }

  public static FragmentSurasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurasBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from R.layout.fragment_suras.
    return (FragmentSurasBinding)bind(component, view, R.layout.fragment_suras);
  }
}
