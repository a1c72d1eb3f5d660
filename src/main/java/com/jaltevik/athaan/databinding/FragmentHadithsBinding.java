/*
 * Declares the hadiths screen binding, with its back button, list, intro text and title, plus the
 * inflate and bind entry points for R.layout.fragment_hadiths. Inflate overloads that omit a
 * component fetch DataBindingUtil's default and pass it on. Every inflate form ends in
 * ViewDataBinding.inflateInternal, while bind wraps a view that is already inflated.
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
 * Holds the views of R.layout.fragment_hadiths,
 * the fragment of HadithsFragment. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentHadithsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final RecyclerView hadithsRecycler;

  @NonNull
  public final AppCompatTextView intro;

  @NonNull
  public final AppCompatTextView title;

  protected FragmentHadithsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, RecyclerView hadithsRecycler, AppCompatTextView intro,
      AppCompatTextView title) {
    // The base class receives the root and the number of observable fields; the views are kept
    // only in these fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.hadithsRecycler = hadithsRecycler;
    this.intro = intro;
    this.title = title;
  }

  @NonNull
  public static FragmentHadithsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHadithsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the inflated layout becomes a child of root.
    return ViewDataBinding.<FragmentHadithsBinding>inflateInternal(inflater, R.layout.fragment_hadiths, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHadithsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHadithsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root and false: the view is detached and has no parent layout
    // params.
    return ViewDataBinding.<FragmentHadithsBinding>inflateInternal(inflater, R.layout.fragment_hadiths, null, false, component);
  }

  public static FragmentHadithsBinding bind(@NonNull View view) {
    // view must be the root view of a fragment_hadiths layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHadithsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHadithsBinding)bind(component, view, R.layout.fragment_hadiths);
  }
}
