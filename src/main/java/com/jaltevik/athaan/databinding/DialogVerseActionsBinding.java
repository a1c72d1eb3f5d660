/*
 * Declares typed fields for the seven views of the dialog_verse_actions layout: bookmark, listen,
 * play and tafseer containers, a bookmark label, a share icon and a title. Static factories
 * inflate the layout or bind an existing view through the data binding library. Overloads without
 * a component pass DataBindingUtil's default component along, so every path ends in
 * inflateInternal or bind with this layout id. The concrete subclass DialogVerseActionsBindingImpl
 * resolves the views and calls this constructor.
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

public abstract class DialogVerseActionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat addBookmark;

  @NonNull
  public final AppCompatTextView bookmarkText;

  @NonNull
  public final LinearLayoutCompat listenToLayout;

  @NonNull
  public final LinearLayoutCompat playVerse;

  @NonNull
  public final AppCompatImageView shareBtn;

  @NonNull
  public final LinearLayoutCompat tafseerView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The subclass supplies the seven views in exactly this parameter order, so reordering
   * parameters here requires matching changes to its bindings indices.
   */
  protected DialogVerseActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat addBookmark, AppCompatTextView bookmarkText,
      LinearLayoutCompat listenToLayout, LinearLayoutCompat playVerse,
      AppCompatImageView shareBtn, LinearLayoutCompat tafseerView, AppCompatTextView titleText) {
    // The base class records the root view and the number of observable local fields before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addBookmark = addBookmark;
    this.bookmarkText = bookmarkText;
    this.listenToLayout = listenToLayout;
    this.playVerse = playVerse;
    this.shareBtn = shareBtn;
    this.tafseerView = tafseerView;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogVerseActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVerseActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates dialog_verse_actions and returns the binding for it; attachToRoot false
    // leaves attaching to the caller.
    return ViewDataBinding.<DialogVerseActionsBinding>inflateInternal(inflater, R.layout.dialog_verse_actions, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVerseActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVerseActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<DialogVerseActionsBinding>inflateInternal(inflater, R.layout.dialog_verse_actions, null, false, component);
  }

  public static DialogVerseActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVerseActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must already contain this layout's views, because no inflation happens
    // here.
    return (DialogVerseActionsBinding)bind(component, view, R.layout.dialog_verse_actions);
  }
}
