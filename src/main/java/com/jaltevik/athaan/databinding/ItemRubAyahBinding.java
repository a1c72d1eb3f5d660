/*
 * Binds the item_rub_ayah layout to three text views: verse details, verse number and verse text.
 * The inflate overloads create a new view tree from that layout, and the bind overloads attach a
 * binding to a tree that already exists. The forms that take no component use DataBindingUtil's
 * default component and then call the deprecated forms, which pass R.layout.item_rub_ayah to
 * ViewDataBinding. Callers fill the three text views directly through the public final fields.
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

import com.jaltevik.athaan.R;

public abstract class ItemRubAyahBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView verseDetailsText;

  /**
   * Declared as a text view despite the Img suffix, so the number is shown by setting text on it.
   */
  @NonNull
  public final AppCompatTextView verseNumberImg;

  @NonNull
  public final AppCompatTextView verseText;

  /**
   * Stores the three views handed over by a subclass, which has already found them in the inflated
   * tree.
   */
  protected ItemRubAyahBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView verseDetailsText, AppCompatTextView verseNumberImg,
      AppCompatTextView verseText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verseDetailsText = verseDetailsText;
    this.verseNumberImg = verseNumberImg;
    this.verseText = verseText;
  }

  @NonNull
  public static ItemRubAyahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot values follow LayoutInflater's rules: root may be null, and only
    // attachToRoot true adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRubAyahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRubAyahBinding>inflateInternal(inflater, R.layout.item_rub_ayah, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRubAyahBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRubAyahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemRubAyahBinding>inflateInternal(inflater, R.layout.item_rub_ayah, null, false, component);
  }

  public static ItemRubAyahBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRubAyahBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view whose layout is item_rub_ayah, since the binding it gets back is cast to
    // this type.
    return (ItemRubAyahBinding)bind(component, view, R.layout.item_rub_ayah);
  }
}
