/*
 * Gives typed access to five views of bottom_sheet_share_allah_name: an image view, two text
 * views, a LinearLayoutCompat and a RelativeLayout. The inflate overloads create the view tree,
 * and the bind overloads wrap one that already exists. Both go through ViewDataBinding with
 * R.layout.bottom_sheet_share_allah_name. The runtime's concrete subclass looks up the views and
 * passes them to the protected constructor in a fixed order.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.bottom_sheet_share_allah_name,
 * the bottom sheet of ShareAllahNameBottomSheet. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class BottomSheetShareAllahNameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatTextView descText;

  /**
   * Despite the name, this holds a LinearLayoutCompat container, not an image view.
   */
  @NonNull
  public final LinearLayoutCompat imgShare;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final RelativeLayout nextBtn;

  /**
   * The two AppCompatTextView arguments, descText and nameText, share a type, so a swapped order
   * would compile and silently mix up which text goes where.
   */
  protected BottomSheetShareAllahNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeBtn, AppCompatTextView descText, LinearLayoutCompat imgShare,
      AppCompatTextView nameText, RelativeLayout nextBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.descText = descText;
    this.imgShare = imgShare;
    this.nameText = nameText;
    this.nextBtn = nextBtn;
  }

  /**
   * Same as the four-argument form called with the default component from DataBindingUtil.
   */
  @NonNull
  public static BottomSheetShareAllahNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload where all inflate paths with a parent end; it passes the layout id to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static BottomSheetShareAllahNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetShareAllahNameBinding>inflateInternal(inflater, R.layout.bottom_sheet_share_allah_name, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached; the caller adds getRoot() to a container.
   */
  @NonNull
  public static BottomSheetShareAllahNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetShareAllahNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetShareAllahNameBinding>inflateInternal(inflater, R.layout.bottom_sheet_share_allah_name, null, false, component);
  }

  /**
   * Wraps a view already inflated from bottom_sheet_share_allah_name.
   */
  public static BottomSheetShareAllahNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetShareAllahNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to the binding type.
    return (BottomSheetShareAllahNameBinding)bind(component, view, R.layout.bottom_sheet_share_allah_name);
  }
}
