/*
 * Gives typed access to the close button, the title text and versesRecycler in
 * bottom_sheet_specified_verse. Static factories either inflate that layout through
 * ViewDataBinding.inflateInternal or bind an existing view. The overloads without a component
 * argument delegate to the ones that take it, passing DataBindingUtil.getDefaultComponent().
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;

public abstract class BottomSheetSpecifiedVerseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RecyclerView versesRecycler;

  /**
   * The three views are kept in final fields in parameter order; _localFieldCount is passed to
   * ViewDataBinding without change.
   */
  protected BottomSheetSpecifiedVerseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeBtn, AppCompatTextView titleText,
      RecyclerView versesRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.titleText = titleText;
    this.versesRecycler = versesRecycler;
  }

  @NonNull
  public static BottomSheetSpecifiedVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the new view is added to root or only
    // takes layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BottomSheetSpecifiedVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSpecifiedVerseBinding>inflateInternal(inflater, R.layout.bottom_sheet_specified_verse, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSpecifiedVerseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BottomSheetSpecifiedVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the returned root view is detached and has no parent layout
    // params.
    return ViewDataBinding.<BottomSheetSpecifiedVerseBinding>inflateInternal(inflater, R.layout.bottom_sheet_specified_verse, null, false, component);
  }

  public static BottomSheetSpecifiedVerseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BottomSheetSpecifiedVerseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view of bottom_sheet_specified_verse that is already inflated; the cast expects
    // that layout's binding.
    return (BottomSheetSpecifiedVerseBinding)bind(component, view, R.layout.bottom_sheet_specified_verse);
  }
}
