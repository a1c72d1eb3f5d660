/*
 * Gives typed access to two views of the item_tafseer_language layout, an AppCompatTextView and a
 * RecyclerView. It also provides the static methods that inflate that layout or bind a view
 * already inflated from it. Overloads without a component fetch DataBindingUtil's default
 * component and forward to the overloads that take one, which give the layout id to
 * ViewDataBinding. Both fields are final and set once by the constructor.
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

public abstract class ItemTafseerLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView langTitle;

  @NonNull
  public final RecyclerView recycler;

  protected ItemTafseerLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView langTitle, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.langTitle = langTitle;
    this.recycler = recycler;
  }

  @NonNull
  public static ItemTafseerLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, then takes the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTafseerLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root. With it false, a non-null root only lends layout
    // params.
    return ViewDataBinding.<ItemTafseerLanguageBinding>inflateInternal(inflater, R.layout.item_tafseer_language, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTafseerLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTafseerLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the result itself.
    return ViewDataBinding.<ItemTafseerLanguageBinding>inflateInternal(inflater, R.layout.item_tafseer_language, null, false, component);
  }

  @NonNull
  public static ItemTafseerLanguageBinding bind(@NonNull View view) {
    // Fetches the default component, then defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTafseerLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_tafseer_language instead of inflating a new tree.
    return (ItemTafseerLanguageBinding)bind(component, view, R.layout.item_tafseer_language);
  }
}
