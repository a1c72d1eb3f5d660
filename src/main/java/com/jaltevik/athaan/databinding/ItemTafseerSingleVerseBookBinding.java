/*
 * Gives typed access to the eleven views of the item_tafseer_single_verse_book layout, with static
 * ways to inflate that layout or bind a view already inflated from it. Overloads without a
 * component pass DataBindingUtil's default component on to the overloads that take one, which hand
 * the layout id to ViewDataBinding. All fields are final and are set once in the constructor.
 * ItemTafseerSingleVerseBookBindingImpl calls that constructor with views it finds by id in the
 * inflated tree.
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

public abstract class ItemTafseerSingleVerseBookBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addView;

  @NonNull
  public final AppCompatTextView bookDescText;

  @NonNull
  public final AppCompatTextView bookNameText;

  @NonNull
  public final AppCompatButton download;

  @NonNull
  public final LinearLayoutCompat mainLayout;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View progressCentered;

  @NonNull
  public final CircularProgressIndicator progressDownload;

  @NonNull
  public final AppCompatTextView sizeText;

  @NonNull
  public final FrameLayout stopDownload;

  /**
   * Declared last but assigned first in the constructor; the order of assignment does not change
   * which argument reaches which field.
   */
  @NonNull
  public final LinearLayoutCompat reorder;

  @NonNull
  public final AppCompatImageView reOrderImg;

  protected ItemTafseerSingleVerseBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView addView, AppCompatTextView bookDescText,
      AppCompatTextView bookNameText, AppCompatButton download, LinearLayoutCompat mainLayout,
      View progressCentered, CircularProgressIndicator progressDownload,
      AppCompatTextView sizeText, FrameLayout stopDownload, LinearLayoutCompat reorder, AppCompatImageView reOrderImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reorder = reorder;
    this.reOrderImg = reOrderImg;
    this.addView = addView;
    this.bookDescText = bookDescText;
    this.bookNameText = bookNameText;
    this.download = download;
    this.mainLayout = mainLayout;
    this.progressCentered = progressCentered;
    this.progressDownload = progressDownload;
    this.sizeText = sizeText;
    this.stopDownload = stopDownload;
  }

  @NonNull
  public static ItemTafseerSingleVerseBookBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemTafseerSingleVerseBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root supplies layout params but does not
    // receive the tree.
    return ViewDataBinding.<ItemTafseerSingleVerseBookBinding>inflateInternal(inflater, R.layout.item_tafseer_single_verse_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTafseerSingleVerseBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTafseerSingleVerseBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root has no parent layout params
    // until it is added somewhere.
    return ViewDataBinding.<ItemTafseerSingleVerseBookBinding>inflateInternal(inflater, R.layout.item_tafseer_single_verse_book, null, false, component);
  }

  @NonNull
  public static ItemTafseerSingleVerseBookBinding bind(@NonNull View view) {
    // Fetches the default component, then defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTafseerSingleVerseBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds over a view already inflated from item_tafseer_single_verse_book rather than creating
    // a new tree.
    return (ItemTafseerSingleVerseBookBinding)bind(component, view, R.layout.item_tafseer_single_verse_book);
  }
}
