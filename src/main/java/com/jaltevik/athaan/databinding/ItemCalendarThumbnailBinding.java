/*
 * Exposes the root LinearLayoutCompat (mainLayout) and an AppCompatImageView (img) of
 * item_calendar_thumbnail as typed fields. The inflate overloads build a new tree from that
 * layout, and bind wraps an existing one. Each call without a component hands DataBindingUtil's
 * default component to a deprecated overload, which ends in inflateInternal or the inherited bind.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public abstract class ItemCalendarThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final LinearLayoutCompat mainLayout;

  protected ItemCalendarThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView img, LinearLayoutCompat mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.mainLayout = mainLayout;
  }

  @NonNull
  public static ItemCalendarThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarThumbnailBinding>inflateInternal(inflater, R.layout.item_calendar_thumbnail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCalendarThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with false: the tree returned is detached.
    return ViewDataBinding.<ItemCalendarThumbnailBinding>inflateInternal(inflater, R.layout.item_calendar_thumbnail, null, false, component);
  }

  public static ItemCalendarThumbnailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarThumbnailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from item_calendar_thumbnail.
    return (ItemCalendarThumbnailBinding)bind(component, view, R.layout.item_calendar_thumbnail);
  }
}
