/*
 * Exposes the two swipe image views of layout_quran_tutorial5, plus static factories that produce
 * a binding for that layout. Component-free inflate overloads fetch DataBindingUtil's default
 * component and delegate to deprecated forms that call inflateInternal with the layout id.
 * bind(View) forwards the same way and narrows the result. LayoutQuranTutorial5BindingImpl
 * supplies both views through the protected constructor.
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
 * Holds the views of R.layout.layout_quran_tutorial5,
 * the layout of QuranActivity. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class LayoutQuranTutorial5Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView swipeLeft;

  @NonNull
  public final AppCompatImageView swipeRight;

  /**
   * swipeLeft and swipeRight are stored as given after super returns; the annotations mark them
   * non-null, but nothing here checks that.
   */
  protected LayoutQuranTutorial5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView swipeLeft, AppCompatImageView swipeRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeLeft = swipeLeft;
    this.swipeRight = swipeRight;
  }

  @NonNull
  public static LayoutQuranTutorial5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuranTutorial5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<LayoutQuranTutorial5Binding>inflateInternal(inflater, R.layout.layout_quran_tutorial5, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuranTutorial5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuranTutorial5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the tree detached.
    return ViewDataBinding.<LayoutQuranTutorial5Binding>inflateInternal(inflater, R.layout.layout_quran_tutorial5, null, false, component);
  }

  public static LayoutQuranTutorial5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQuranTutorial5Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding found for an inflated view of this layout.
    return (LayoutQuranTutorial5Binding)bind(component, view, R.layout.layout_quran_tutorial5);
  }
}
