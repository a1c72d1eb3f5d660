/*
 * Gives typed access to five views of the item_tafseer layout: three AppCompatTextViews, an
 * AppCompatImageView and a LinearLayoutCompat. It also offers static ways to inflate the layout or
 * bind a view already inflated from it. Calls without a component pass DataBindingUtil's default
 * component to the overloads that take one, and those pass the item_tafseer layout id to
 * ViewDataBinding. ItemTafseerBindingImpl supplies the views, taken from the inflated tree,
 * through the protected constructor.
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

public abstract class ItemTafseerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView readMoreText;

  @NonNull
  public final AppCompatImageView shareBtn;

  @NonNull
  public final LinearLayoutCompat tafseerLayout;

  @NonNull
  public final AppCompatTextView tafseerText;

  @NonNull
  public final AppCompatTextView tafseerType;

  /**
   * Each view argument is stored unchanged in the field of the same name. ItemTafseerBindingImpl
   * fills them positionally from its mapped array, so the parameter order here must stay in step
   * with that call.
   */
  protected ItemTafseerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView readMoreText, AppCompatImageView shareBtn,
      LinearLayoutCompat tafseerLayout, AppCompatTextView tafseerText,
      AppCompatTextView tafseerType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readMoreText = readMoreText;
    this.shareBtn = shareBtn;
    this.tafseerLayout = tafseerLayout;
    this.tafseerText = tafseerText;
    this.tafseerType = tafseerType;
  }

  @NonNull
  public static ItemTafseerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component first, then takes the same path as the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTafseerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding rather than the view, and the inflated root is reached through
    // getRoot().
    return ViewDataBinding.<ItemTafseerBinding>inflateInternal(inflater, R.layout.item_tafseer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTafseerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTafseerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root with attachToRoot false, so the tree comes back unattached.
    return ViewDataBinding.<ItemTafseerBinding>inflateInternal(inflater, R.layout.item_tafseer, null, false, component);
  }

  @NonNull
  public static ItemTafseerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTafseerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds over a view already inflated from item_tafseer instead of inflating a new one.
    return (ItemTafseerBinding)bind(component, view, R.layout.item_tafseer);
  }
}
