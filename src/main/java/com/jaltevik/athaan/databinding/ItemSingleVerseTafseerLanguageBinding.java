/*
 * Binds the item_single_verse_tafseer_language layout, which pairs a language title text view with
 * a nested RecyclerView. A row is either inflated fresh or wrapped from an existing view. Both
 * routes reach ViewDataBinding with R.layout.item_single_verse_tafseer_language, and the overloads
 * that omit a component supply DataBindingUtil's default one. The title and list are final fields
 * set once by the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;

public abstract class ItemSingleVerseTafseerLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView langTitle;

  /**
   * The inner list belongs to this row only; an adapter set here affects just the entries under
   * this row's langTitle.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * A subclass passes the title first, then the recycler, once both have been found in the
   * inflated view.
   */
  protected ItemSingleVerseTafseerLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView langTitle, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.langTitle = langTitle;
    this.recycler = recycler;
  }

  @NonNull
  public static ItemSingleVerseTafseerLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleVerseTafseerLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the row is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemSingleVerseTafseerLanguageBinding>inflateInternal(inflater, R.layout.item_single_verse_tafseer_language, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleVerseTafseerLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleVerseTafseerLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row comes back detached with no parent layout
    // parameters.
    return ViewDataBinding.<ItemSingleVerseTafseerLanguageBinding>inflateInternal(inflater, R.layout.item_single_verse_tafseer_language, null, false, component);
  }

  public static ItemSingleVerseTafseerLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleVerseTafseerLanguageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, or the cast of the binding to this type will not hold.
    return (ItemSingleVerseTafseerLanguageBinding)bind(component, view, R.layout.item_single_verse_tafseer_language);
  }
}
