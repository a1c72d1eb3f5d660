/*
 * Exposes the four id-bearing views of the mosques layout as public final fields and offers static
 * ways to get a binding for it. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to their deprecated twins. Those pass
 * R.layout.fragment_mosques to the base class, and the concrete subclass then fills the fields
 * from its slot array.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.fragment_mosques,
 * the fragment of MosquesFragment. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentMosquesBinding extends ViewDataBinding {
  /**
   * Filled from slot 1, the view with id back_btn; the other fields take slots 2 to 4 in
   * declaration order.
   */
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final LinearLayoutCompat internetView;

  @NonNull
  public final RecyclerView mosquesRecycler;

  @NonNull
  public final AppCompatTextView noMosques;

  /**
   * _localFieldCount tells the base class how many observable fields to watch; the concrete
   * subclass passes 0.
   */
  protected FragmentMosquesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, LinearLayoutCompat internetView, RecyclerView mosquesRecycler,
      AppCompatTextView noMosques) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.internetView = internetView;
    this.mosquesRecycler = mosquesRecycler;
    this.noMosques = noMosques;
  }

  @NonNull
  public static FragmentMosquesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMosquesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMosquesBinding>inflateInternal(inflater, R.layout.fragment_mosques, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMosquesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMosquesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The single-inflater form inflates with no parent and attachToRoot false, so the returned
    // root is not attached to any view group.
    return ViewDataBinding.<FragmentMosquesBinding>inflateInternal(inflater, R.layout.fragment_mosques, null, false, component);
  }

  public static FragmentMosquesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMosquesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class choose the binding type for this layout before the result
    // is cast to this class.
    return (FragmentMosquesBinding)bind(component, view, R.layout.fragment_mosques);
  }
}
