/*
 * Holds the views of item_country as final typed fields: an image view, the text views
 * countryNameAr and countryNameEn, a LinearLayoutCompat named mainLayout, and a plain View named
 * viewLine. The static inflate methods create a tree from item_country and return its binding, and
 * bind wraps a tree created earlier. Calls without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which do the work through inflateInternal or the
 * inherited bind.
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

public abstract class ItemCountryBinding extends ViewDataBinding {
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
   * Takes the five views in alphabetical field order; a subclass that swaps the two text views
   * would still compile, because both share a type.
   */
  protected ItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView blueArrow, AppCompatTextView countryNameAr, AppCompatTextView countryNameEn,
      LinearLayoutCompat mainLayout, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blueArrow = blueArrow;
    this.countryNameAr = countryNameAr;
    this.countryNameEn = countryNameEn;
    this.mainLayout = mainLayout;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree joins root; with false, root only shapes its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is built with no parent and not attached.
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, null, false, component);
  }

  public static ItemCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the inherited result by cast, so the view must come from item_country.
    return (ItemCountryBinding)bind(component, view, R.layout.item_country);
  }
}
