/*
 * Holds the verse text view and sura number text view of one item_search_quran_verse row, with
 * static ways to create or wrap that row. inflate builds a fresh tree from
 * R.layout.item_search_quran_verse, while bind wraps a tree that already exists. Each overload
 * without a component supplies DataBindingUtil's default component and then calls its deprecated
 * counterpart, which does the work through ViewDataBinding. Callers then set text on the two
 * public final fields.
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

public abstract class ItemSearchQuranVerseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView verseText;

  @NonNull
  public final AppCompatTextView suraNumberText;

  /**
   * Takes verseText before suraNumberText. The fields are assigned in the opposite order, which
   * has no effect, since each final field is set once.
   */
  protected ItemSearchQuranVerseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView verseText, AppCompatTextView suraNumberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suraNumberText = suraNumberText;
    this.verseText = verseText;
  }

  @NonNull
  public static ItemSearchQuranVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps LayoutInflater's meaning for root and attachToRoot: root may be null, and only
    // attachToRoot true adds the row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchQuranVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A subclass of this type is created by ViewDataBinding for the inflated layout and then cast
    // to this type.
    return ViewDataBinding.<ItemSearchQuranVerseBinding>inflateInternal(inflater, R.layout.item_search_quran_verse, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchQuranVerseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchQuranVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is detached and gets no layout parameters from any container.
    return ViewDataBinding.<ItemSearchQuranVerseBinding>inflateInternal(inflater, R.layout.item_search_quran_verse, null, false, component);
  }

  public static ItemSearchQuranVerseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchQuranVerseBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view whose layout is item_search_quran_verse, since the result is cast to
    // this binding.
    return (ItemSearchQuranVerseBinding)bind(component, view, R.layout.item_search_quran_verse);
  }
}
