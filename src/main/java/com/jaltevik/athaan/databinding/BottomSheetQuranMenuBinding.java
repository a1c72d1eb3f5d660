/*
 * Declares typed handles for the thirteen views of the bottom_sheet_quran_menu layout together
 * with the factories that create a binding for it. Besides a close button and title-less rows,
 * quranBtn and sizeBtn each sit with a background RelativeLayout and an icon image, and six
 * further LinearLayoutCompat rows are named bookmarks, content, hefeth, khetmeh, search and
 * tutorial. The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, both with that layout id; BottomSheetQuranMenuBindingImpl supplies the
 * concrete views through the protected constructor.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public abstract class BottomSheetQuranMenuBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat bookmarksLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView closeBtn;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat hefethLayout;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat khetmehLayout;

  @NonNull
  public final android.widget.RelativeLayout quranBackground;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat quranBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView quranIconImg;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat searchLayout;

  @NonNull
  public final android.widget.RelativeLayout sizeBackground;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat sizeBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView sizeIconImg;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat tutorialLayout;

  /**
   * Parameters run in alphabetical field order, and BottomSheetQuranMenuBindingImpl passes its
   * bindings slots in exactly this order: bookmarksLayout gets slot 10, closeBtn slot 1,
   * contentLayout slot 9. Swapping two parameters of the same type would still compile yet wire
   * the wrong view to a field.
   */
  protected BottomSheetQuranMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.LinearLayoutCompat bookmarksLayout,
      androidx.appcompat.widget.AppCompatImageView closeBtn,
      androidx.appcompat.widget.LinearLayoutCompat contentLayout,
      androidx.appcompat.widget.LinearLayoutCompat hefethLayout,
      androidx.appcompat.widget.LinearLayoutCompat khetmehLayout,
      android.widget.RelativeLayout quranBackground,
      androidx.appcompat.widget.LinearLayoutCompat quranBtn,
      androidx.appcompat.widget.AppCompatImageView quranIconImg,
      androidx.appcompat.widget.LinearLayoutCompat searchLayout,
      android.widget.RelativeLayout sizeBackground, androidx.appcompat.widget.LinearLayoutCompat sizeBtn,
      androidx.appcompat.widget.AppCompatImageView sizeIconImg,
      androidx.appcompat.widget.LinearLayoutCompat tutorialLayout) {
    // The superclass must be built before the final view fields can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarksLayout = bookmarksLayout;
    this.closeBtn = closeBtn;
    this.contentLayout = contentLayout;
    this.hefethLayout = hefethLayout;
    this.khetmehLayout = khetmehLayout;
    this.quranBackground = quranBackground;
    this.quranBtn = quranBtn;
    this.quranIconImg = quranIconImg;
    this.searchLayout = searchLayout;
    this.sizeBackground = sizeBackground;
    this.sizeBtn = sizeBtn;
    this.sizeIconImg = sizeIconImg;
    this.tutorialLayout = tutorialLayout;
  }

  @NonNull
  public static BottomSheetQuranMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; with attachToRoot false, root only
    // supplies layout parameters for the new view and does not receive it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetQuranMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetQuranMenuBinding>inflateInternal(inflater, R.layout.bottom_sheet_quran_menu, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetQuranMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetQuranMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is returned unattached.
    return ViewDataBinding.<BottomSheetQuranMenuBinding>inflateInternal(inflater, R.layout.bottom_sheet_quran_menu, null, false, component);
  }

  public static BottomSheetQuranMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetQuranMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for an existing view; view must be the root of a bottom_sheet_quran_menu
    // layout for the cast to succeed.
    return (BottomSheetQuranMenuBinding)bind(component, view, R.layout.bottom_sheet_quran_menu);
  }
}
