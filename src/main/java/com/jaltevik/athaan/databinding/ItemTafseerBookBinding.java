/*
 * Gives typed access to the nine views of the item_tafseer_book layout, along with static ways to
 * inflate it or bind a view already inflated from it. Inflate and bind calls without a component
 * forward DataBindingUtil's default component to the overloads that take one. Those overloads hand
 * the layout id to ViewDataBinding. Every field is final and is filled once by the constructor,
 * which ItemTafseerBookBindingImpl calls with views found in the inflated tree.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jaltevik.athaan.R;

public abstract class ItemTafseerBookBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bookDescText;

  @NonNull
  public final AppCompatTextView bookNameText;

  @NonNull
  public final AppCompatImageView checkView;

  @NonNull
  public final AppCompatButton download;

  @NonNull
  public final LinearLayoutCompat mainLayout;

  /**
   * Declared as a plain View, so only View methods are usable on it without a cast.
   */
  @NonNull
  public final View progressCentered;

  @NonNull
  public final CircularProgressIndicator progressDownload;

  @NonNull
  public final AppCompatTextView sizeText;

  @NonNull
  public final FrameLayout stopDownload;

  protected ItemTafseerBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bookDescText, AppCompatTextView bookNameText,
      AppCompatImageView checkView, AppCompatButton download, LinearLayoutCompat mainLayout,
      View progressCentered, CircularProgressIndicator progressDownload,
      AppCompatTextView sizeText, FrameLayout stopDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookDescText = bookDescText;
    this.bookNameText = bookNameText;
    this.checkView = checkView;
    this.download = download;
    this.mainLayout = mainLayout;
    this.progressCentered = progressCentered;
    this.progressDownload = progressDownload;
    this.sizeText = sizeText;
    this.stopDownload = stopDownload;
  }

  @NonNull
  public static ItemTafseerBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves DataBindingUtil's default component, then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTafseerBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the tree is returned unattached, but a non-null root still
    // supplies layout params for the inflated root view.
    return ViewDataBinding.<ItemTafseerBookBinding>inflateInternal(inflater, R.layout.item_tafseer_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTafseerBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTafseerBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent at all, so the inflated root gets no parent layout params until the caller
    // adds it to a container.
    return ViewDataBinding.<ItemTafseerBookBinding>inflateInternal(inflater, R.layout.item_tafseer_book, null, false, component);
  }

  @NonNull
  public static ItemTafseerBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTafseerBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from item_tafseer_book instead of creating a new tree.
    return (ItemTafseerBookBinding)bind(component, view, R.layout.item_tafseer_book);
  }
}
