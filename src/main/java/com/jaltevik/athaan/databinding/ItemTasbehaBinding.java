/*
 * Gives typed access to six views of the item_tasbeha layout: three AppCompatTextViews, two
 * AppCompatImageViews and a LinearLayoutCompat. It also offers static ways to inflate that layout
 * or bind a view already inflated from it. Overloads without a component fetch DataBindingUtil's
 * default component and forward to the overloads that take one, which pass the layout id to
 * ViewDataBinding. Every field is final and set once in the constructor.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public abstract class ItemTasbehaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView counterView;

  @NonNull
  public final AppCompatTextView mainCounterView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatImageView checkLayout;

  @NonNull
  public final AppCompatImageView editCount;

  @NonNull
  public final LinearLayoutCompat mainLayout;

  protected ItemTasbehaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView counterView, AppCompatTextView mainCounterView,
      AppCompatTextView textView, AppCompatImageView checkLayout, AppCompatImageView editCount, LinearLayoutCompat mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterView = counterView;
    this.mainCounterView = mainCounterView;
    this.textView = textView;
    this.checkLayout = checkLayout;
    this.editCount = editCount;
    this.mainLayout = mainLayout;
  }

  @NonNull
  public static ItemTasbehaBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemTasbehaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root. With it false, a non-null root only supplies
    // layout params.
    return ViewDataBinding.<ItemTasbehaBinding>inflateInternal(inflater, R.layout.item_tasbeha, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTasbehaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTasbehaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemTasbehaBinding>inflateInternal(inflater, R.layout.item_tasbeha, null, false, component);
  }

  @NonNull
  public static ItemTasbehaBinding bind(@NonNull View view) {
    // Fetches the default component, then defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTasbehaBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds over a view already inflated from item_tasbeha instead of inflating a new tree.
    return (ItemTasbehaBinding)bind(component, view, R.layout.item_tasbeha);
  }
}
