/*
 * Gives typed access to the nine views of the item_main_sunah_book layout. These include a
 * FrameLayout named stopDownload, a CircularProgressIndicator named progressDownload and two plain
 * View fields. Static factories either inflate the layout or bind an existing view of it. All
 * fields are final and set once in the constructor, so callers use them directly instead of
 * looking views up by id. The overloads without a component argument pass DataBindingUtil's
 * default component on to the overloads that hand R.layout.item_main_sunah_book to
 * ViewDataBinding, where the binding instance is obtained.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jaltevik.athaan.R;

public abstract class ItemMainSunahBookBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView blueArrow;

  @NonNull
  public final AppCompatTextView bookName;

  @NonNull
  public final LinearLayoutCompat download;

  @NonNull
  public final LinearLayoutCompat mainLayout;

  @NonNull
  public final View progressCentered;

  @NonNull
  public final CircularProgressIndicator progressDownload;

  @NonNull
  public final AppCompatTextView sizeText;

  @NonNull
  public final FrameLayout stopDownload;

  @NonNull
  public final View viewLine;

  /**
   * Subclasses pass the views found in the inflated tree in this parameter order. progressCentered
   * and viewLine are typed only as View, so callers get no widget-specific methods on them.
   */
  protected ItemMainSunahBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView blueArrow, AppCompatTextView bookName, LinearLayoutCompat download,
      LinearLayoutCompat mainLayout, View progressCentered,
      CircularProgressIndicator progressDownload, AppCompatTextView sizeText,
      FrameLayout stopDownload, View viewLine) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.blueArrow = blueArrow;
    this.bookName = bookName;
    this.download = download;
    this.mainLayout = mainLayout;
    this.progressCentered = progressCentered;
    this.progressDownload = progressDownload;
    this.sizeText = sizeText;
    this.stopDownload = stopDownload;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemMainSunahBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainSunahBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lets the inflated root's layout parameters be resolved against a parent; when
    // attachToRoot is true the view is also added to that parent.
    return ViewDataBinding.<ItemMainSunahBookBinding>inflateInternal(inflater, R.layout.item_main_sunah_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainSunahBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainSunahBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false keeps the new view detached; its root element's layout attributes are
    // not resolved until the caller adds it to a parent.
    return ViewDataBinding.<ItemMainSunahBookBinding>inflateInternal(inflater, R.layout.item_main_sunah_book, null, false, component);
  }

  @NonNull
  public static ItemMainSunahBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainSunahBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; R.layout.item_main_sunah_book tells the lookup which binding
    // to construct before it is cast to this type.
    return (ItemMainSunahBookBinding)bind(component, view, R.layout.item_main_sunah_book);
  }
}
