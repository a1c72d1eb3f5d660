/*
 * Declares the binding for the duaas list screen, which holds its back button, list and title, and
 * offers inflate and bind factories for R.layout.fragment_duaas. The shorter overloads pass
 * DataBindingUtil's default component to the longer ones, which call into ViewDataBinding. A
 * concrete subclass supplies the three views through the protected constructor.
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
 * Holds the views of R.layout.fragment_duaas,
 * the fragment of DuaasFragment. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentDuaasBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final RecyclerView duaasRecycler;

  @NonNull
  public final AppCompatTextView title;

  protected FragmentDuaasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, RecyclerView duaasRecycler, AppCompatTextView title) {
    // _localFieldCount is the number of observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.duaasRecycler = duaasRecycler;
    this.title = title;
  }

  @NonNull
  public static FragmentDuaasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, which stays null unless the app
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDuaasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root only contributes
    // layout params.
    return ViewDataBinding.<FragmentDuaasBinding>inflateInternal(inflater, R.layout.fragment_duaas, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDuaasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDuaasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is unattached and has no parent-derived layout
    // params.
    return ViewDataBinding.<FragmentDuaasBinding>inflateInternal(inflater, R.layout.fragment_duaas, null, false, component);
  }

  public static FragmentDuaasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDuaasBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDuaasBinding)bind(component, view, R.layout.fragment_duaas);
  }
}
