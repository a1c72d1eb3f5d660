/*
 * Gives typed access to the two image views of layout_quran_tutorial6, and offers two ways to get
 * an instance: inflate the layout anew, or wrap a view already inflated from it. Each inflate
 * overload that takes no component fetches the default component and forwards to the matching
 * overload, which calls inflateInternal with the layout id. Both bind overloads end in the base
 * class bind with that same id. Instances come from LayoutQuranTutorial6BindingImpl, which passes
 * in the views it mapped into slots 1 and 2.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.layout_quran_tutorial6,
 * the layout of QuranActivity. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class LayoutQuranTutorial6Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView swipeBtn;

  @NonNull
  public final AppCompatImageView swipeBtn2;

  protected LayoutQuranTutorial6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView swipeBtn, AppCompatImageView swipeBtn2) {
    // The count is the number of observable fields this binding listens to; the Impl passes 0,
    // since its layout binds no data.
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeBtn = swipeBtn;
    this.swipeBtn2 = swipeBtn2;
  }

  @NonNull
  public static LayoutQuranTutorial6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuranTutorial6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutQuranTutorial6Binding>inflateInternal(inflater, R.layout.layout_quran_tutorial6, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuranTutorial6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuranTutorial6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated view detached, so the caller must add it to a
    // parent.
    return ViewDataBinding.<LayoutQuranTutorial6Binding>inflateInternal(inflater, R.layout.layout_quran_tutorial6, null, false, component);
  }

  public static LayoutQuranTutorial6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQuranTutorial6Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutQuranTutorial6Binding)bind(component, view, R.layout.layout_quran_tutorial6);
  }
}
