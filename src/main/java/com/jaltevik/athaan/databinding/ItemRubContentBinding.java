/*
 * Exposes a title text view and a nested RecyclerView from the item_rub_content layout, so one row
 * can hold its own inner list. New rows come from the inflate overloads, and views that already
 * exist are wrapped with bind. Each path ends in ViewDataBinding with R.layout.item_rub_content,
 * and the overloads that lack a component supply DataBindingUtil's default one. The two fields are
 * final, so each binding stays tied to the views it was built with.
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

public abstract class ItemRubContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView juzuTitle;

  /**
   * The inner list is exposed as it is; any adapter or layout manager it needs must be set through
   * this field by the caller.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Takes the title and the inner RecyclerView in that order, after a subclass has found them in
   * the inflated view.
   */
  protected ItemRubContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView juzuTitle, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.juzuTitle = juzuTitle;
    this.recycler = recycler;
  }

  @NonNull
  public static ItemRubContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRubContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root is used only to compute the row's
    // layout parameters.
    return ViewDataBinding.<ItemRubContentBinding>inflateInternal(inflater, R.layout.item_rub_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRubContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRubContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree that has no parent layout parameters.
    return ViewDataBinding.<ItemRubContentBinding>inflateInternal(inflater, R.layout.item_rub_content, null, false, component);
  }

  public static ItemRubContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRubContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from item_rub_content, or the cast to this binding type will not
    // hold.
    return (ItemRubContentBinding)bind(component, view, R.layout.item_rub_content);
  }
}
