/*
 * Gives typed access to four views of the fragment_main_sunah_books layout: a back image view, a
 * clear image view, an edit text and a RecyclerView. It also provides the static inflate and bind
 * methods that build the binding. Short overloads supply DataBindingUtil.getDefaultComponent() and
 * forward to deprecated overloads, which pass R.layout.fragment_main_sunah_books to
 * ViewDataBinding. The concrete subclass passes the views up in its bindings slot order.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.fragment_main_sunah_books,
 * the fragment of MainSunahBooksFragment. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentMainSunahBooksBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatImageView deleteSearch;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final RecyclerView sunahBooksRecycler;

  /**
   * Arguments arrive in the order of the subclass's slots 1 to 4. Swapping two of them would make
   * a cast fail when the subclass is constructed.
   */
  protected FragmentMainSunahBooksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, AppCompatImageView deleteSearch, AppCompatEditText searchEditText,
      RecyclerView sunahBooksRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.deleteSearch = deleteSearch;
    this.searchEditText = searchEditText;
    this.sunahBooksRecycler = sunahBooksRecycler;
  }

  @NonNull
  public static FragmentMainSunahBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false lets root only supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainSunahBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_main_sunah_books and returns its binding, with
    // the component passed through.
    return ViewDataBinding.<FragmentMainSunahBooksBinding>inflateInternal(inflater, R.layout.fragment_main_sunah_books, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainSunahBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainSunahBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainSunahBooksBinding>inflateInternal(inflater, R.layout.fragment_main_sunah_books, null, false, component);
  }

  public static FragmentMainSunahBooksBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainSunahBooksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_main_sunah_books.
    return (FragmentMainSunahBooksBinding)bind(component, view, R.layout.fragment_main_sunah_books);
  }
}
