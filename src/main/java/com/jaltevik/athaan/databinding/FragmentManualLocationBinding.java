/*
 * Gives typed access to seven views of the fragment_manual_location layout: three RecyclerViews,
 * two image views, an edit text and a title text view. It also provides static inflate and bind
 * methods. Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward
 * to deprecated overloads, which hand R.layout.fragment_manual_location to the ViewDataBinding
 * base class. A subclass is expected to cast the views from its bindings array and pass them
 * through the protected constructor in parameter order.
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
 * Holds the views of R.layout.fragment_manual_location,
 * the fragment of ManualLocationFragment. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentManualLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  /**
   * citiesRecycler, countriesRecycler and mosquesRecycler are three separate RecyclerViews. Each
   * needs its own adapter and layout manager before it shows any items.
   */
  @NonNull
  public final RecyclerView citiesRecycler;

  @NonNull
  public final RecyclerView countriesRecycler;

  @NonNull
  public final AppCompatImageView deleteSearch;

  @NonNull
  public final RecyclerView mosquesRecycler;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The seven views are stored after the base constructor runs. _localFieldCount sizes the base
   * class's table of watched observables.
   */
  protected FragmentManualLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, RecyclerView citiesRecycler, RecyclerView countriesRecycler,
      AppCompatImageView deleteSearch, RecyclerView mosquesRecycler,
      AppCompatEditText searchEditText, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.citiesRecycler = citiesRecycler;
    this.countriesRecycler = countriesRecycler;
    this.deleteSearch = deleteSearch;
    this.mosquesRecycler = mosquesRecycler;
    this.searchEditText = searchEditText;
    this.title = title;
  }

  @NonNull
  public static FragmentManualLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. False uses root only for layout
    // parameters, and a null root supplies neither.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_manual_location and wraps it in its binding,
    // passing the component through.
    return ViewDataBinding.<FragmentManualLocationBinding>inflateInternal(inflater, R.layout.fragment_manual_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManualLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, which leaves the inflated root detached.
    return ViewDataBinding.<FragmentManualLocationBinding>inflateInternal(inflater, R.layout.fragment_manual_location, null, false, component);
  }

  public static FragmentManualLocationBinding bind(@NonNull View view) {
    // Looks up the binding for a view already inflated from fragment_manual_location, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManualLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because the lookup is keyed by
    // R.layout.fragment_manual_location.
    return (FragmentManualLocationBinding)bind(component, view, R.layout.fragment_manual_location);
  }
}
