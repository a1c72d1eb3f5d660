/*
 * Declares the views of the bookmarks bottom sheet that callers reach through data binding: a
 * RecyclerView, a text view, and two image buttons. The class is abstract; the static inflate and
 * bind methods ask ViewDataBinding to build the concrete binding registered for
 * bottom_sheet_bookmarks and cast the result to this type. The overloads without a component
 * argument forward to the ones that take one, passing DataBindingUtil.getDefaultComponent(). The
 * subclass constructor supplies the views, and the final fields keep them for the life of the
 * binding.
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
import androidx.appcompat.widget.AppCompatImageView;

public abstract class BottomSheetBookmarksBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bookmarksRecycler;

  @NonNull
  public final AppCompatTextView noBookmarks;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatImageView clearButton;

  /**
   * Called by a concrete subclass with views it has already located. Fields are assigned by name,
   * so their order here does not matter, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected BottomSheetBookmarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bookmarksRecycler, AppCompatTextView noBookmarks, AppCompatImageView closeBtn, AppCompatImageView clearButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.clearButton = clearButton;
    this.bookmarksRecycler = bookmarksRecycler;
    this.noBookmarks = noBookmarks;
  }

  /**
   * Uses the process-wide default component, which is null unless one has been set through
   * DataBindingUtil.
   */
  @NonNull
  public static BottomSheetBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates bottom_sheet_bookmarks into root, attaching it when attachToRoot is
   * true, and returns the binding the library builds for that layout.
   */
  @NonNull
  @Deprecated
  public static BottomSheetBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetBookmarksBinding>inflateInternal(inflater, R.layout.bottom_sheet_bookmarks, root, attachToRoot, component);
  }

  /**
   * Produces an unattached binding: no parent and no attachment.
   */
  @NonNull
  public static BottomSheetBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetBookmarksBinding>inflateInternal(inflater, R.layout.bottom_sheet_bookmarks, null, false, component);
  }

  /**
   * Binds an already inflated view by forwarding with the default component.
   */
  public static BottomSheetBookmarksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets ViewDataBinding match the view to its binding class. The cast fails if that
   * class is not a subtype of this one.
   */
  @Deprecated
  public static BottomSheetBookmarksBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetBookmarksBinding)bind(component, view, R.layout.bottom_sheet_bookmarks);
  }
}
