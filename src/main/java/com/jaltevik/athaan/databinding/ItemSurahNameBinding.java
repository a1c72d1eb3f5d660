/*
 * Gives typed access to the views of the item_surah_name layout, together with static entry points
 * that either inflate that layout or bind a view already inflated from it. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the overloads that take
 * one. Those overloads hand the layout id to ViewDataBinding. The six view fields are final and
 * assigned only in the constructor, so each reference stays fixed for the life of the binding.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemSurahNameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVerse;

  @NonNull
  public final AppCompatTextView suraNumText;

  @NonNull
  public final AppCompatTextView versesNumText;

  @NonNull
  public final ConstraintLayout mainLayout;

  protected ItemSurahNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flName, TextView tvName, TextView tvVerse, AppCompatTextView suraNumText, AppCompatTextView versesNumText, ConstraintLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suraNumText = suraNumText;
    this.versesNumText = versesNumText;
    this.mainLayout = mainLayout;
    this.flName = flName;
    this.tvName = tvName;
    this.tvVerse = tvVerse;
  }

  @NonNull
  public static ItemSurahNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSurahNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With root null, no parent layout
    // params are applied to the inflated root.
    return ViewDataBinding.<ItemSurahNameBinding>inflateInternal(inflater, R.layout.item_surah_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSurahNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSurahNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemSurahNameBinding>inflateInternal(inflater, R.layout.item_surah_name, null, false, component);
  }

  @NonNull
  public static ItemSurahNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSurahNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds over a view that was already inflated from item_surah_name instead of creating a new
    // tree.
    return (ItemSurahNameBinding)bind(component, view, R.layout.item_surah_name);
  }
}
