/*
 * Declares typed fields for four views of the activity_khetmeh_werds layout on the data binding
 * base class. Its inflate and bind overloads pass the layout id activity_khetmeh_werds to
 * ViewDataBinding, with the default DataBindingComponent unless one is given. The concrete
 * subclass supplies the found views to the protected constructor, which stores each in a final
 * field.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;

public abstract class ActivityKhetmehWerdsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout DetailsHeader;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final RecyclerView khetmatRecycler;

  @NonNull
  public final LinearLayoutCompat main;

  protected ActivityKhetmehWerdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout DetailsHeader, AppCompatImageView backBtn, RecyclerView khetmatRecycler,
      LinearLayoutCompat main) {
    // The base class records the component, root and local field count before each view is stored
    // unchanged in its field.
    super(_bindingComponent, _root, _localFieldCount);
    this.DetailsHeader = DetailsHeader;
    this.backBtn = backBtn;
    this.khetmatRecycler = khetmatRecycler;
    this.main = main;
  }

  @NonNull
  public static ActivityKhetmehWerdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKhetmehWerdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKhetmehWerdsBinding>inflateInternal(inflater, R.layout.activity_khetmeh_werds, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKhetmehWerdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKhetmehWerdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKhetmehWerdsBinding>inflateInternal(inflater, R.layout.activity_khetmeh_werds, null, false, component);
  }

  public static ActivityKhetmehWerdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKhetmehWerdsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view must have been inflated from activity_khetmeh_werds.
    return (ActivityKhetmehWerdsBinding)bind(component, view, R.layout.activity_khetmeh_werds);
  }
}
