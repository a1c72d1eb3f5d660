/*
 * Provides the abstract binding for the item_mosque_times layout. It exposes an arrow image, two
 * country-name text views, a container and a divider-named view as final fields. A concrete
 * subclass supplies these through the protected constructor. The static inflate methods create the
 * layout through ViewDataBinding.inflateInternal, and the bind methods wrap an existing view tree.
 * The no-component overloads forward with DataBindingUtil.getDefaultComponent().
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public abstract class ItemMosqueTimesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView blueArrow;

  @NonNull
  public final AppCompatTextView countryNameAr;

  @NonNull
  public final AppCompatTextView countryNameEn;

  @NonNull
  public final LinearLayoutCompat mainLayout;

  @NonNull
  public final View viewLine;

  /**
   * The five view arguments follow alphabetical field order, and subclasses must pass them in that
   * order.
   */
  protected ItemMosqueTimesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView blueArrow, AppCompatTextView countryNameAr,
      AppCompatTextView countryNameEn, LinearLayoutCompat mainLayout, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blueArrow = blueArrow;
    this.countryNameAr = countryNameAr;
    this.countryNameEn = countryNameEn;
    this.mainLayout = mainLayout;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemMosqueTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMosqueTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMosqueTimesBinding>inflateInternal(inflater, R.layout.item_mosque_times, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMosqueTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMosqueTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so attachToRoot must be false and the caller places the returned root
    // itself.
    return ViewDataBinding.<ItemMosqueTimesBinding>inflateInternal(inflater, R.layout.item_mosque_times, null, false, component);
  }

  @NonNull
  public static ItemMosqueTimesBinding bind(@NonNull View view) {
    // For views already inflated from item_mosque_times, such as a recycled list row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMosqueTimesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's binding belongs to item_mosque_times.
    return (ItemMosqueTimesBinding)bind(component, view, R.layout.item_mosque_times);
  }
}
