/*
 * Gives typed access to the single image view of layout_quran_tutorial7, and offers two ways to
 * get the binding: inflate the layout, or wrap an already inflated view. The inflate overloads
 * without a component add the default component and forward to the two that call inflateInternal
 * with the layout id. bind(view) likewise adds the default component and ends in the base class
 * bind. LayoutQuranTutorial7BindingImpl fills the protected constructor with the view it mapped
 * into slot 1, the one with id click_btn.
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
 * Holds the views of R.layout.layout_quran_tutorial7,
 * the layout of QuranActivity. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class LayoutQuranTutorial7Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView clickBtn;

  protected LayoutQuranTutorial7Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView clickBtn) {
    // Receives 0 from the Impl, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.clickBtn = clickBtn;
  }

  @NonNull
  public static LayoutQuranTutorial7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuranTutorial7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; when it is false, a non-null root only
    // supplies layout params for the layout's top view.
    return ViewDataBinding.<LayoutQuranTutorial7Binding>inflateInternal(inflater, R.layout.layout_quran_tutorial7, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuranTutorial7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuranTutorial7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutQuranTutorial7Binding>inflateInternal(inflater, R.layout.layout_quran_tutorial7, null, false, component);
  }

  public static LayoutQuranTutorial7Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQuranTutorial7Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutQuranTutorial7Binding)bind(component, view, R.layout.layout_quran_tutorial7);
  }
}
