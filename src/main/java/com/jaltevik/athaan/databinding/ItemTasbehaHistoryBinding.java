/*
 * Declares the typed base for the tasbeha history row: two public text view fields and the static
 * factories that create or attach the binding. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.item_tasbeha_history, and each bind overload
 * reaches ViewDataBinding.bind with the same id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Holds the views of R.layout.item_tasbeha_history,
 * the list row of HistoryAdapter. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class ItemTasbehaHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView mainCounterView;

  @NonNull
  public final AppCompatTextView textView;

  protected ItemTasbehaHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView mainCounterView, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainCounterView = mainCounterView;
    this.textView = textView;
  }

  @NonNull
  public static ItemTasbehaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTasbehaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, the parent's layout params are applied but
    // the row is not added to it.
    return ViewDataBinding.<ItemTasbehaHistoryBinding>inflateInternal(inflater, R.layout.item_tasbeha_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTasbehaHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTasbehaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated row is not attached and gets no parent layout params.
    return ViewDataBinding.<ItemTasbehaHistoryBinding>inflateInternal(inflater, R.layout.item_tasbeha_history, null, false, component);
  }

  public static ItemTasbehaHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTasbehaHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches R.layout.item_tasbeha_history, the layout id passed along here.
    return (ItemTasbehaHistoryBinding)bind(component, view, R.layout.item_tasbeha_history);
  }
}
