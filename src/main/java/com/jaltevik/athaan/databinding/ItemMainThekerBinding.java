/*
 * Declares the abstract binding for the item_main_theker layout and exposes its image, container
 * and text views as final fields. A concrete subclass fills those fields in. Each static inflate
 * method creates views from the layout through ViewDataBinding.inflateInternal. Each bind method
 * wraps views that already exist. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants that take one.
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

public abstract class ItemMainThekerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayoutCompat quranLayout;

  @NonNull
  public final AppCompatTextView thekerName;

  /**
   * Only subclasses call this, passing views they have already found. The fields are final, so
   * these references cannot be reassigned afterwards.
   */
  protected ItemMainThekerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, LinearLayoutCompat quranLayout, AppCompatTextView thekerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.quranLayout = quranLayout;
    this.thekerName = thekerName;
  }

  @NonNull
  public static ItemMainThekerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root; with false, root only supplies
    // layout parameters and the caller adds the views later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainThekerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainThekerBinding>inflateInternal(inflater, R.layout.item_main_theker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainThekerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainThekerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the returned root is detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<ItemMainThekerBinding>inflateInternal(inflater, R.layout.item_main_theker, null, false, component);
  }

  @NonNull
  public static ItemMainThekerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainThekerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_main_theker layout. The cast relies on the lookup by
    // that layout id returning this binding type.
    return (ItemMainThekerBinding)bind(component, view, R.layout.item_main_theker);
  }
}
