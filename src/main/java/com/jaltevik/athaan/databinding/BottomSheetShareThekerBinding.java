/*
 * Gives typed access to eight views of bottom_sheet_share_theker: an image view, five text views,
 * a LinearLayoutCompat and a RelativeLayout. The static inflate overloads build the tree, and the
 * bind overloads attach to an existing one. Both reach ViewDataBinding with
 * R.layout.bottom_sheet_share_theker. The runtime's concrete subclass collects the views and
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
 * Holds the views of R.layout.bottom_sheet_share_theker,
 * the share-as-image sheet for a theker, duaa or hadith. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class BottomSheetShareThekerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatTextView fdlText;

  /**
   * A LinearLayoutCompat container rather than an image, whatever the name suggests.
   */
  @NonNull
  public final LinearLayoutCompat imgShare;

  /**
   * Held as a RelativeLayout, so any click handling is set on the layout itself.
   */
  @NonNull
  public final RelativeLayout nextBtn;

  @NonNull
  public final AppCompatTextView quranText;

  @NonNull
  public final AppCompatTextView thekerText;

  @NonNull
  public final AppCompatTextView thekerTitle;

  @NonNull
  public final AppCompatTextView versesHeader;

  /**
   * Five arguments share the AppCompatTextView type. The compiler cannot catch a swap among
   * fdlText, quranText, thekerText, thekerTitle and versesHeader, so the order must follow the
   * subclass's slot table.
   */
  protected BottomSheetShareThekerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeBtn, AppCompatTextView fdlText, LinearLayoutCompat imgShare,
      RelativeLayout nextBtn, AppCompatTextView quranText, AppCompatTextView thekerText,
      AppCompatTextView thekerTitle, AppCompatTextView versesHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.fdlText = fdlText;
    this.imgShare = imgShare;
    this.nextBtn = nextBtn;
    this.quranText = quranText;
    this.thekerText = thekerText;
    this.thekerTitle = thekerTitle;
    this.versesHeader = versesHeader;
  }

  /**
   * Same as the four-argument form called with DataBindingUtil's default component.
   */
  @NonNull
  public static BottomSheetShareThekerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload where the parented inflate paths end, passing this layout id to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static BottomSheetShareThekerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetShareThekerBinding>inflateInternal(inflater, R.layout.bottom_sheet_share_theker, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nothing; the caller must add getRoot() where it belongs.
   */
  @NonNull
  public static BottomSheetShareThekerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetShareThekerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetShareThekerBinding>inflateInternal(inflater, R.layout.bottom_sheet_share_theker, null, false, component);
  }

  /**
   * Wraps an already inflated bottom_sheet_share_theker tree instead of making a new one.
   */
  public static BottomSheetShareThekerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetShareThekerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id to the binding type.
    return (BottomSheetShareThekerBinding)bind(component, view, R.layout.bottom_sheet_share_theker);
  }
}
