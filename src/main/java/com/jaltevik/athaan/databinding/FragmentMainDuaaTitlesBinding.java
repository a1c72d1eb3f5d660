/*
 * Gives typed access to five views of the fragment_main_duaa_titles layout: two image views, a
 * RecyclerView, an edit text and a text view. It also provides static inflate and bind methods.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to
 * deprecated overloads, which call ViewDataBinding with R.layout.fragment_main_duaa_titles. The
 * concrete subclass fills the fields through the protected constructor in its slot order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.fragment_main_duaa_titles,
 * the fragment of MainDuaaTitlesFragment. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentMainDuaaTitlesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatImageView deleteSearch;

  @NonNull
  public final RecyclerView mainTitlesRecycler;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameter order follows the subclass's bindings slots 1 to 5. _localFieldCount is 0 there,
   * because nothing is observed.
   */
  protected FragmentMainDuaaTitlesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, AppCompatImageView deleteSearch, RecyclerView mainTitlesRecycler,
      AppCompatEditText searchEditText, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.deleteSearch = deleteSearch;
    this.mainTitlesRecycler = mainTitlesRecycler;
    this.searchEditText = searchEditText;
    this.title = title;
  }

  @NonNull
  public static FragmentMainDuaaTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root. False uses root only for layout parameters, and a
    // null root supplies neither.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainDuaaTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and wraps it in its binding, passing the component
    // through.
    return ViewDataBinding.<FragmentMainDuaaTitlesBinding>inflateInternal(inflater, R.layout.fragment_main_duaa_titles, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainDuaaTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root must be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainDuaaTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainDuaaTitlesBinding>inflateInternal(inflater, R.layout.fragment_main_duaa_titles, null, false, component);
  }

  public static FragmentMainDuaaTitlesBinding bind(@NonNull View view) {
    // Finds a binding for a view already inflated from fragment_main_duaa_titles, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainDuaaTitlesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is this layout's root, because the lookup is keyed by its
    // layout id.
    return (FragmentMainDuaaTitlesBinding)bind(component, view, R.layout.fragment_main_duaa_titles);
  }
}
