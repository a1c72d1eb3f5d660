/*
 * Declares the six views of one item_search_quran_suar row: a header layout, a sura name text, a
 * check layout, a result count text, an arrow image and a nested verse RecyclerView. The abstract
 * class only stores these references and offers inflate and bind factories.
 * ItemSearchQuranSuarBindingImpl in the same package extends it and fills the fields from the
 * mapped view array. The overloads without a component pass DataBindingUtil's default component on
 * to the deprecated ones. Those pass R.layout.item_search_quran_suar to ViewDataBinding, which
 * creates the concrete binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;

public abstract class ItemSearchQuranSuarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowImg;

  /**
   * A RelativeLayout container, not an image view, so callers read or change the views inside it
   * through the layout itself.
   */
  @NonNull
  public final RelativeLayout checkLayout;

  /**
   * The header is a separate container from the verse list, so the two can be handled apart, for
   * example hiding the list while the header stays visible.
   */
  @NonNull
  public final LinearLayoutCompat headerLayout;

  @NonNull
  public final AppCompatTextView resultNumberText;

  @NonNull
  public final AppCompatTextView suraNameText;

  /**
   * A list nested inside each result row; its adapter is set by the caller through this field.
   */
  @NonNull
  public final RecyclerView verseRecycler;

  /**
   * The subclass passes the views in field order: arrow, check layout, header, result number, sura
   * name, then recycler.
   */
  protected ItemSearchQuranSuarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView arrowImg, RelativeLayout checkLayout,
      LinearLayoutCompat headerLayout, AppCompatTextView resultNumberText,
      AppCompatTextView suraNameText, RecyclerView verseRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImg = arrowImg;
    this.checkLayout = checkLayout;
    this.headerLayout = headerLayout;
    this.resultNumberText = resultNumberText;
    this.suraNameText = suraNameText;
    this.verseRecycler = verseRecycler;
  }

  @NonNull
  public static ItemSearchQuranSuarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, keeping the caller's root and
    // attachToRoot choices.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchQuranSuarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; adapters usually pass false and let
    // the list attach it.
    return ViewDataBinding.<ItemSearchQuranSuarBinding>inflateInternal(inflater, R.layout.item_search_quran_suar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchQuranSuarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchQuranSuarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is detached and gets no parent layout parameters.
    return ViewDataBinding.<ItemSearchQuranSuarBinding>inflateInternal(inflater, R.layout.item_search_quran_suar, null, false, component);
  }

  public static ItemSearchQuranSuarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchQuranSuarBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is cast to this type, so the view passed in must be the root of this layout.
    return (ItemSearchQuranSuarBinding)bind(component, view, R.layout.item_search_quran_suar);
  }
}
