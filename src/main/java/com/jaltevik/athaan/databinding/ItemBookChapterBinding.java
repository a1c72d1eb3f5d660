/*
 * Typed handles to the item_book_chapter layout's views: an arrow image, a chapter label, a
 * LinearLayoutCompat and a plain View, assigned once by the protected constructor. All inflate
 * overloads route to ViewDataBinding.inflateInternal and all bind overloads to
 * ViewDataBinding.bind with R.layout.item_book_chapter, so the concrete subclass is built by the
 * library. Calls without a component argument substitute DataBindingUtil.getDefaultComponent().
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

import com.jaltevik.athaan.R;

public abstract class ItemBookChapterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView blueArrow;

  @NonNull
  public final AppCompatTextView chapterName;

  @NonNull
  public final LinearLayoutCompat mainLayout;

  @NonNull
  public final View viewLine;

  /**
   * Passes the component, root and field count up first, then stores blueArrow, chapterName,
   * mainLayout and viewLine from the arguments.
   */
  protected ItemBookChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView blueArrow, AppCompatTextView chapterName, LinearLayoutCompat mainLayout,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blueArrow = blueArrow;
    this.chapterName = chapterName;
    this.mainLayout = mainLayout;
    this.viewLine = viewLine;
  }

  /**
   * When attachToRoot is true the inflated item joins root; when it is false, root only shapes the
   * item's layout params.
   */
  @NonNull
  public static ItemBookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookChapterBinding>inflateInternal(inflater, R.layout.item_book_chapter, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent, so attaching the root somewhere is left to the caller.
   */
  @NonNull
  public static ItemBookChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookChapterBinding>inflateInternal(inflater, R.layout.item_book_chapter, null, false, component);
  }

  /**
   * view is expected to be the root of a tree inflated from item_book_chapter, since that layout
   * id is fixed here.
   */
  @NonNull
  public static ItemBookChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result to this binding type.
    return (ItemBookChapterBinding)bind(component, view, R.layout.item_book_chapter);
  }
}
