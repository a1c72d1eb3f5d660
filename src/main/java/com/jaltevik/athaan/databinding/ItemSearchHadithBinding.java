/*
 * Gives the abstract binding for the item_search_hadith layout. Its final fields hold an actions
 * image, three hadith text views and a view named viewLine, all set once by a subclass through the
 * protected constructor. The static inflate methods produce a fresh view tree from the layout, and
 * the bind methods wrap one that already exists. The deprecated overloads take an explicit
 * component, and the others supply DataBindingUtil.getDefaultComponent() and delegate to them.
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

import com.jaltevik.athaan.R;

public abstract class ItemSearchHadithBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actions;

  @NonNull
  public final AppCompatTextView hadithNumber;

  @NonNull
  public final AppCompatTextView hadithReference;

  @NonNull
  public final AppCompatTextView hadithText;

  @NonNull
  public final View viewLine;

  /**
   * Argument order must match the field assignments below: actions, number, reference, text, then
   * viewLine.
   */
  protected ItemSearchHadithBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actions, AppCompatTextView hadithNumber,
      AppCompatTextView hadithReference, AppCompatTextView hadithText, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.hadithNumber = hadithNumber;
    this.hadithReference = hadithReference;
    this.hadithText = hadithText;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemSearchHadithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component, avoiding the deprecated call
    // at the site.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHadithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHadithBinding>inflateInternal(inflater, R.layout.item_search_hadith, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHadithBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHadithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root receives no parent layout parameters.
    return ViewDataBinding.<ItemSearchHadithBinding>inflateInternal(inflater, R.layout.item_search_hadith, null, false, component);
  }

  @NonNull
  public static ItemSearchHadithBinding bind(@NonNull View view) {
    // Use this when the views already exist.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHadithBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_search_hadith, because that layout id chooses the binding
    // returned before the cast.
    return (ItemSearchHadithBinding)bind(component, view, R.layout.item_search_hadith);
  }
}
