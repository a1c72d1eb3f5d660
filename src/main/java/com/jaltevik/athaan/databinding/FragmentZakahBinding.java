/*
 * Typed handles to the views of the fragment_zakah layout, plus static factories that either
 * inflate that layout or attach to a view tree already inflated from it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both
 * keyed by R.layout.fragment_zakah, so the data binding library decides which concrete subclass
 * comes back. Overloads without a component argument fetch DataBindingUtil.getDefaultComponent()
 * and forward it. The view fields are final and filled once by the protected constructor, so a
 * subclass has to supply every view when it is built.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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
 * Abstract because finding the views and running bindings are left to subclasses; callers hold
 * this type and read the public fields.
 */
public abstract class FragmentZakahBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final RelativeLayout calculate;

  @NonNull
  public final LinearLayoutCompat cropsRadioLayout;

  @NonNull
  public final AppCompatTextView gold18;

  @NonNull
  public final AppCompatTextView gold21;

  @NonNull
  public final AppCompatTextView gold24;

  @NonNull
  public final LinearLayoutCompat goldLayout;

  @NonNull
  public final AppCompatTextView goldPure;

  @NonNull
  public final AppCompatTextView goldType;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final LinearLayoutCompat paramsLayotu;

  @NonNull
  public final RelativeLayout result2;

  @NonNull
  public final RelativeLayout result3;

  @NonNull
  public final AppCompatTextView resultIs;

  @NonNull
  public final AppCompatTextView resultValue;

  @NonNull
  public final AppCompatTextView resultValue2;

  @NonNull
  public final AppCompatTextView resultValue3;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView withCost;

  @NonNull
  public final AppCompatTextView withoutCost;

  @NonNull
  public final RecyclerView zakatItemsRecycler;

  @NonNull
  public final LinearLayoutCompat zakatParamsContainer;

  /**
   * Copies each view reference onto its field in parameter order, and hands _localFieldCount on to
   * ViewDataBinding; the subclasses in this package pass 0.
   */
  protected FragmentZakahBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, RelativeLayout calculate, LinearLayoutCompat cropsRadioLayout,
      AppCompatTextView gold18, AppCompatTextView gold21, AppCompatTextView gold24,
      LinearLayoutCompat goldLayout, AppCompatTextView goldPure, AppCompatTextView goldType,
      RelativeLayout headerLayout, LinearLayoutCompat main, LinearLayoutCompat paramsLayotu,
      RelativeLayout result2, RelativeLayout result3, AppCompatTextView resultIs,
      AppCompatTextView resultValue, AppCompatTextView resultValue2, AppCompatTextView resultValue3,
      AppCompatTextView title, AppCompatTextView withCost, AppCompatTextView withoutCost,
      RecyclerView zakatItemsRecycler, LinearLayoutCompat zakatParamsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.calculate = calculate;
    this.cropsRadioLayout = cropsRadioLayout;
    this.gold18 = gold18;
    this.gold21 = gold21;
    this.gold24 = gold24;
    this.goldLayout = goldLayout;
    this.goldPure = goldPure;
    this.goldType = goldType;
    this.headerLayout = headerLayout;
    this.main = main;
    this.paramsLayotu = paramsLayotu;
    this.result2 = result2;
    this.result3 = result3;
    this.resultIs = resultIs;
    this.resultValue = resultValue;
    this.resultValue2 = resultValue2;
    this.resultValue3 = resultValue3;
    this.title = title;
    this.withCost = withCost;
    this.withoutCost = withoutCost;
    this.zakatItemsRecycler = zakatItemsRecycler;
    this.zakatParamsContainer = zakatParamsContainer;
  }

  /**
   * Follows LayoutInflater.inflate: with attachToRoot true the new tree is added to root, and with
   * false root only supplies layout params.
   */
  @NonNull
  public static FragmentZakahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but the caller chooses the binding component, which may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentZakahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZakahBinding>inflateInternal(inflater, R.layout.fragment_zakah, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller has to add it to a container later.
   */
  @NonNull
  public static FragmentZakahBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZakahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attaching to false, so the component is the only thing the
    // caller controls here.
    return ViewDataBinding.<FragmentZakahBinding>inflateInternal(inflater, R.layout.fragment_zakah, null, false, component);
  }

  /**
   * Expects view to be the root of a tree inflated from fragment_zakah, since the layout id passed
   * along is fixed to that layout.
   */
  @NonNull
  public static FragmentZakahBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZakahBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this type.
    return (FragmentZakahBinding)bind(component, view, R.layout.fragment_zakah);
  }
}
