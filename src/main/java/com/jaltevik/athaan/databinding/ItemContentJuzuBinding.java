/*
 * Declares the title text and nested RecyclerView of a juz row and the static factories that
 * produce a binding for R.layout.item_content_juzu. Each inflate and bind overload without a
 * component forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(), and those
 * twins hand the layout id to ViewDataBinding, which creates the binding.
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

/**
 * Holds the views of R.layout.item_content_juzu,
 * one juz row of the Quran contents (ContentJuzuAdapter). Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class ItemContentJuzuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView juzuTitle;

  @NonNull
  public final RecyclerView recycler;

  protected ItemContentJuzuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView juzuTitle, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.juzuTitle = juzuTitle;
    this.recycler = recycler;
  }

  @NonNull
  public static ItemContentJuzuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the layout params come from the parent while
    // leaving the view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentJuzuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContentJuzuBinding>inflateInternal(inflater, R.layout.item_content_juzu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentJuzuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentJuzuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes from the XML are not applied as layout
    // params until the view is added somewhere.
    return ViewDataBinding.<ItemContentJuzuBinding>inflateInternal(inflater, R.layout.item_content_juzu, null, false, component);
  }

  public static ItemContentJuzuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentJuzuBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_content_juzu. The cast assumes the view came from
    // that layout.
    return (ItemContentJuzuBinding)bind(component, view, R.layout.item_content_juzu);
  }
}
