/*
 * Holds typed references to the four views of the dialog_readers layout: a RecyclerView, a
 * RelativeLayout, a SearchView and a title text view. Static factories either inflate that layout
 * or attach to a view that is already inflated. Each short overload looks up DataBindingUtil's
 * default component and passes it to the overload that takes one. That overload hands the layout
 * id to the library's inflateInternal or bind. The class is abstract, so the concrete object
 * always comes back from those library calls.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;

public abstract class DialogReadersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView readersRecycler;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final SearchView searchReaders;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The base constructor takes the component, the root view and the count of observed local
   * fields. The four views are then stored once and never reassigned.
   */
  protected DialogReadersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView readersRecycler, RelativeLayout searchLayout, SearchView searchReaders,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readersRecycler = readersRecycler;
    this.searchLayout = searchLayout;
    this.searchReaders = searchReaders;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogReadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view still gets layout params from root but stays detached, and
    // the caller must add it.
    return ViewDataBinding.<DialogReadersBinding>inflateInternal(inflater, R.layout.dialog_readers, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReadersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated view has no parent layout params and is attached nowhere.
    return ViewDataBinding.<DialogReadersBinding>inflateInternal(inflater, R.layout.dialog_readers, null, false, component);
  }

  public static DialogReadersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReadersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the view must come from, which is why the
    // result can be cast to this type.
    return (DialogReadersBinding)bind(component, view, R.layout.dialog_readers);
  }
}
