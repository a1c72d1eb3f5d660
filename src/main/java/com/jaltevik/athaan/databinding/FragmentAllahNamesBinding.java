/*
 * Exposes six views of the Allah names fragment layout as public final fields: the
 * allahNamesRecycler list, the back button, the name and description labels, a LinearLayoutCompat
 * named nameLayout and the share button. It also offers static inflate and bind methods. Each
 * inflate overload reaches ViewDataBinding.inflateInternal with R.layout.fragment_allah_names, and
 * each bind overload reaches ViewDataBinding.bind. When no component is given, they use
 * DataBindingUtil.getDefaultComponent(). A subclass looks up the views and passes them to the
 * protected constructor.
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
 * Holds the views of R.layout.fragment_allah_names,
 * the fragment of AllahNamesFragment. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentAllahNamesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allahNamesRecycler;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatTextView descriptionLabel;

  @NonNull
  public final AppCompatTextView nameLabel;

  @NonNull
  public final LinearLayoutCompat nameLayout;

  @NonNull
  public final AppCompatImageView shareAllahName;

  /**
   * The six views must arrive in the declared order, allahNamesRecycler first and shareAllahName
   * last. _localFieldCount is the number of observable fields the subclass watches.
   */
  protected FragmentAllahNamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allahNamesRecycler, AppCompatImageView backBtn,
      AppCompatTextView descriptionLabel, AppCompatTextView nameLabel, LinearLayoutCompat nameLayout,
      AppCompatImageView shareAllahName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allahNamesRecycler = allahNamesRecycler;
    this.backBtn = backBtn;
    this.descriptionLabel = descriptionLabel;
    this.nameLabel = nameLabel;
    this.nameLayout = nameLayout;
    this.shareAllahName = shareAllahName;
  }

  /**
   * In a fragment, pass the container as root with attachToRoot false, because the fragment
   * manager adds the returned view to the container itself.
   */
  @NonNull
  public static FragmentAllahNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllahNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type, and the layout id selects which binding is
    // built.
    return ViewDataBinding.<FragmentAllahNamesBinding>inflateInternal(inflater, R.layout.fragment_allah_names, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllahNamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllahNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root receives no parent layout parameters and stays detached.
    return ViewDataBinding.<FragmentAllahNamesBinding>inflateInternal(inflater, R.layout.fragment_allah_names, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout, such as the one a fragment receives in
   * onViewCreated.
   */
  public static FragmentAllahNamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllahNamesBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for R.layout.fragment_allah_names is cast to this type.
    return (FragmentAllahNamesBinding)bind(component, view, R.layout.fragment_allah_names);
  }
}
