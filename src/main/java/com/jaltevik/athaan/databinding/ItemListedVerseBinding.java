/*
 * Declares the four text view fields of the listed verse row layout and the static helpers that
 * produce a binding for it. Each inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.item_listed_verse, and a concrete subclass fills the fields through the
 * protected constructor.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.item_listed_verse,
 * one verse row of the repeat range list (ListedVersesAdapter). Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class ItemListedVerseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView suraNameText;

  @NonNull
  public final AppCompatTextView verseNumberImg;

  @NonNull
  public final AppCompatTextView verseNumberText;

  @NonNull
  public final AppCompatTextView verseText;

  /**
   * Field arguments follow the sorted order of the field names, which a subclass must match; all
   * four are AppCompatTextView, so the compiler would not catch two swapped arguments.
   */
  protected ItemListedVerseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView suraNameText, AppCompatTextView verseNumberImg,
      AppCompatTextView verseNumberText, AppCompatTextView verseText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suraNameText = suraNameText;
    this.verseNumberImg = verseNumberImg;
    this.verseNumberText = verseNumberText;
    this.verseText = verseText;
  }

  @NonNull
  public static ItemListedVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless the app set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListedVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListedVerseBinding>inflateInternal(inflater, R.layout.item_listed_verse, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListedVerseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListedVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached and without parent-generated layout
    // params.
    return ViewDataBinding.<ItemListedVerseBinding>inflateInternal(inflater, R.layout.item_listed_verse, null, false, component);
  }

  public static ItemListedVerseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListedVerseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind create this layout's binding around the existing view; the
    // result is cast to this type.
    return (ItemListedVerseBinding)bind(component, view, R.layout.item_listed_verse);
  }
}
