/*
 * Declares the data-binding holder for the item_calendar layout, with a day text, a
 * ConstraintLayout and a rectangle image. It also declares one @Bindable variable, item, of type
 * CalendarItem. Subclasses must implement setItem and write the stored value into mItem, which
 * getItem returns. Instances come from ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * keyed by R.layout.item_calendar, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;
import com.jaltevik.athaan.data.model.CalendarItem;

public abstract class ItemCalendarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dayText;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatImageView rectangle;

  @Bindable
  protected CalendarItem mItem;

  /**
   * Subclasses pass the component, the root and the count of observed local fields to
   * ViewDataBinding, then the three child views in this order.
   */
  protected ItemCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dayText, ConstraintLayout mainLayout, AppCompatImageView rectangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayText = dayText;
    this.mainLayout = mainLayout;
    this.rectangle = rectangle;
  }

  /**
   * Abstract because storing the item and scheduling the rebind that updates the views happens in
   * a subclass; null is allowed.
   */
  public abstract void setItem(@Nullable CalendarItem item);

  @Nullable
  public CalendarItem getItem() {
    // Returns whatever was last stored, and null before any setItem call.
    return mItem;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_calendar and returns it typed as this class. It honours root
    // and attachToRoot.
    return ViewDataBinding.<ItemCalendarBinding>inflateInternal(inflater, R.layout.item_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the view.
    return ViewDataBinding.<ItemCalendarBinding>inflateInternal(inflater, R.layout.item_calendar, null, false, component);
  }

  public static ItemCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that ViewDataBinding.bind produces for the item_calendar layout
    // id.
    return (ItemCalendarBinding)bind(component, view, R.layout.item_calendar);
  }
}
