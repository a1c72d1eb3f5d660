/*
 * Declares the typed base for a zakat row, with an image view and a text view as final fields that
 * a subclass fills. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.item_zakat, and the bind overloads end in ViewDataBinding.bind with that id. Overloads
 * that take no component pass DataBindingUtil.getDefaultComponent(), so their results match the
 * deprecated overloads given that default.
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

import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.item_zakat,
 * the list row of ZakatAdapter. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class ItemZakatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView zakatItemText;

  protected ItemZakatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView img, AppCompatTextView zakatItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views are passed in already cast, so their types must match the layout or construction
    // fails.
    this.img = img;
    this.zakatItemText = zakatItemText;
  }

  @NonNull
  public static ItemZakatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates; the layout id is supplied by the next overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZakatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the inflated row is also added to root.
    return ViewDataBinding.<ItemZakatBinding>inflateInternal(inflater, R.layout.item_zakat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZakatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZakatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the row is returned unattached, without
    // parent layout params.
    return ViewDataBinding.<ItemZakatBinding>inflateInternal(inflater, R.layout.item_zakat, null, false, component);
  }

  public static ItemZakatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZakatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views whose layout is R.layout.item_zakat, the id passed here.
    return (ItemZakatBinding)bind(component, view, R.layout.item_zakat);
  }
}
