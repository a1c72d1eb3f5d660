/*
 * Gives typed access to three text views in an item_specified_verse row: sura name, sura number
 * and verse details. A caller inflates the row or binds an existing view, then writes text into
 * the public final fields. The overloads without a component use DataBindingUtil's default
 * component and then call the deprecated overloads. Those pass R.layout.item_specified_verse to
 * ViewDataBinding, which builds and returns the binding.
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

public abstract class ItemSpecifiedVerseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView suraNameText;

  @NonNull
  public final AppCompatTextView suraNumberText;

  @NonNull
  public final AppCompatTextView verseDetailsText;

  /**
   * Subclasses pass the three views in field order: name, number, then verse details. Each is
   * stored once and never replaced.
   */
  protected ItemSpecifiedVerseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView suraNameText, AppCompatTextView suraNumberText,
      AppCompatTextView verseDetailsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suraNameText = suraNameText;
    this.suraNumberText = suraNumberText;
    this.verseDetailsText = verseDetailsText;
  }

  @NonNull
  public static ItemSpecifiedVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecifiedVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row joins root at once; when false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ItemSpecifiedVerseBinding>inflateInternal(inflater, R.layout.item_specified_verse, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpecifiedVerseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecifiedVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned row is detached and gets no layout parameters from any
    // container.
    return ViewDataBinding.<ItemSpecifiedVerseBinding>inflateInternal(inflater, R.layout.item_specified_verse, null, false, component);
  }

  public static ItemSpecifiedVerseBinding bind(@NonNull View view) {
    // Looks up the binding for a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecifiedVerseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_specified_verse layout, because the result is cast to
    // this type.
    return (ItemSpecifiedVerseBinding)bind(component, view, R.layout.item_specified_verse);
  }
}
