/*
 * Declares the twelve views of the content bottom sheet: four RecyclerViews for content, rub, juz
 * and suar lists, three text labels, a SearchView, a search EditText with its delete icon, a close
 * icon, and a RelativeLayout search container. The class is abstract. The inflate and bind statics
 * ask ViewDataBinding for the binding registered for bottom_sheet_content, and that binding is a
 * BottomSheetContentBindingImpl which passes each view to this constructor from its array slots.
 * Overloads without a component forward with DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatEditText;

public abstract class BottomSheetContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final AppCompatTextView quarters;

  @NonNull
  public final RecyclerView rubRecycler;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final SearchView searchSuar;

  @NonNull
  public final AppCompatTextView suar;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatImageView deleteSearch;

  @NonNull
  public final AppCompatTextView juz;

  @NonNull
  public final RecyclerView juzRecycler;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final RecyclerView suarRecycler;

  /**
   * BottomSheetContentBindingImpl passes its array slots in this parameter order. Four parameters
   * share RecyclerView and three share AppCompatTextView, so swapping two of the same type
   * compiles and casts without error but binds the wrong view, for example rubRecycler receiving
   * the juz list.
   */
  protected BottomSheetContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentRecycler, AppCompatTextView quarters, RecyclerView rubRecycler,
      RelativeLayout searchLayout, SearchView searchSuar, AppCompatTextView suar, AppCompatImageView closeBtn, AppCompatImageView deleteSearch, AppCompatTextView juz, RecyclerView juzRecycler, AppCompatEditText searchEditText, RecyclerView suarRecycler) {
    // The fields are assigned below in a different order from the parameters, which is harmless
    // because each assignment is by name.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.deleteSearch = deleteSearch;
    this.juz = juz;
    this.juzRecycler = juzRecycler;
    this.searchEditText = searchEditText;
    this.suarRecycler = suarRecycler;
    this.contentRecycler = contentRecycler;
    this.quarters = quarters;
    this.rubRecycler = rubRecycler;
    this.searchLayout = searchLayout;
    this.searchSuar = searchSuar;
    this.suar = suar;
  }

  /**
   * Forwards to the component overload with the default component, which is null unless one has
   * been registered.
   */
  @NonNull
  public static BottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates bottom_sheet_content into root, attaching it only when attachToRoot is true, and
   * returns the binding the library creates for it.
   */
  @NonNull
  @Deprecated
  public static BottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetContentBinding>inflateInternal(inflater, R.layout.bottom_sheet_content, root, attachToRoot, component);
  }

  /**
   * Returns a binding whose root has no parent and is not attached anywhere.
   */
  @NonNull
  public static BottomSheetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetContentBinding>inflateInternal(inflater, R.layout.bottom_sheet_content, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static BottomSheetContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the library match the view to its binding class; the cast throws if the
   * result is not this type.
   */
  @Deprecated
  public static BottomSheetContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetContentBinding)bind(component, view, R.layout.bottom_sheet_content);
  }
}
