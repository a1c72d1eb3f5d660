/*
 * Exposes the views of the fragment_book_details layout as typed, non-null final fields. They
 * include a search field with its clear icon, a chapters RecyclerView and a header with a back
 * button. The inflate overloads create that layout through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a view already inflated from it. Either way the result is a concrete
 * subclass that must pass the views in the protected constructor's parameter order. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentBookDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final RecyclerView chaptersRecycler;

  @NonNull
  public final AppCompatImageView deleteSearch;

  @NonNull
  public final LinearLayoutCompat headerLayout;

  /**
   * Root LinearLayoutCompat of the layout. headerLayout and searchLayout share its type, so mixing
   * up their constructor arguments would compile silently.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final LinearLayoutCompat searchLayout;

  @NonNull
  public final AppCompatTextView title;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The view arguments are
   * stored unchanged, in this order.
   */
  protected FragmentBookDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, RecyclerView chaptersRecycler,
      AppCompatImageView deleteSearch, LinearLayoutCompat headerLayout, LinearLayoutCompat main,
      AppCompatEditText searchEditText, LinearLayoutCompat searchLayout,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.chaptersRecycler = chaptersRecycler;
    this.deleteSearch = deleteSearch;
    this.headerLayout = headerLayout;
    this.main = main;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
    this.title = title;
  }

  @NonNull
  public static FragmentBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root. False uses root only for layout parameters, as
    // LayoutInflater.inflate does.
    return ViewDataBinding.<FragmentBookDetailsBinding>inflateInternal(inflater, R.layout.fragment_book_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root view with no parent layout
    // parameters.
    return ViewDataBinding.<FragmentBookDetailsBinding>inflateInternal(inflater, R.layout.fragment_book_details, null, false, component);
  }

  public static FragmentBookDetailsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated rather than inflating a new copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by the fragment_book_details layout id and cast, so the view must
    // come from that layout.
    return (FragmentBookDetailsBinding)bind(component, view, R.layout.fragment_book_details);
  }
}
