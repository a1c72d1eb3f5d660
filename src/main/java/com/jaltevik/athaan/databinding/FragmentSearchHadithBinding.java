/*
 * Gives the hadith search layout's four views public final fields and supplies static factories
 * for the binding. Factories without a component look up DataBindingUtil's default component and
 * call deprecated overloads. Those inflate or bind R.layout.fragment_search_hadith through the
 * base class, and the concrete subclass then passes each view into the protected constructor.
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

/**
 * Holds the views of R.layout.fragment_search_hadith,
 * the fragment of SearchHadithFragment. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentSearchHadithBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  /**
   * Slot 2 in the subclass, id hadiths_recycler; backBtn, noSearch and title take slots 1, 3 and
   * 4.
   */
  @NonNull
  public final RecyclerView hadithsRecycler;

  @NonNull
  public final AppCompatTextView noSearch;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameter order matches slots 1 to 4. noSearch and title share a type, so swapping them would
   * still compile but bind the wrong views.
   */
  protected FragmentSearchHadithBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, RecyclerView hadithsRecycler, AppCompatTextView noSearch,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.hadithsRecycler = hadithsRecycler;
    this.noSearch = noSearch;
    this.title = title;
  }

  @NonNull
  public static FragmentSearchHadithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchHadithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag to inflateInternal unchanged.
    return ViewDataBinding.<FragmentSearchHadithBinding>inflateInternal(inflater, R.layout.fragment_search_hadith, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchHadithBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchHadithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without parent or attachment.
    return ViewDataBinding.<FragmentSearchHadithBinding>inflateInternal(inflater, R.layout.fragment_search_hadith, null, false, component);
  }

  public static FragmentSearchHadithBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchHadithBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to build, and the result is cast to
    // this class.
    return (FragmentSearchHadithBinding)bind(component, view, R.layout.fragment_search_hadith);
  }
}
