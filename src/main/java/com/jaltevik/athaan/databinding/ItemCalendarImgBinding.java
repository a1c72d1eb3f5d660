/*
 * Holds typed references to the nine text views of the item_calendar_img layout (day name, Hijri
 * day, Gregorian date and six prayer times), so callers can fill them without looking views up by
 * id. The inflate overloads build a new view tree from that layout and return its binding, while
 * bind wraps a tree that was already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one, so every path
 * ends in inflateInternal or the inherited bind with R.layout.item_calendar_img.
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

public abstract class ItemCalendarImgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView asrTime;

  @NonNull
  public final AppCompatTextView dayName;

  @NonNull
  public final AppCompatTextView dhuhrTime;

  @NonNull
  public final AppCompatTextView fajrTime;

  @NonNull
  public final AppCompatTextView gregorianDate;

  @NonNull
  public final AppCompatTextView hijriDay;

  @NonNull
  public final AppCompatTextView ishaTime;

  @NonNull
  public final AppCompatTextView maghribTime;

  @NonNull
  public final AppCompatTextView shorouqTime;

  /**
   * Subclasses find the views and pass them in here; because the fields are final, a binding keeps
   * the same view objects for its whole life, and _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ItemCalendarImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView asrTime, AppCompatTextView dayName, AppCompatTextView dhuhrTime,
      AppCompatTextView fajrTime, AppCompatTextView gregorianDate, AppCompatTextView hijriDay,
      AppCompatTextView ishaTime, AppCompatTextView maghribTime, AppCompatTextView shorouqTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asrTime = asrTime;
    this.dayName = dayName;
    this.dhuhrTime = dhuhrTime;
    this.fajrTime = fajrTime;
    this.gregorianDate = gregorianDate;
    this.hijriDay = hijriDay;
    this.ishaTime = ishaTime;
    this.maghribTime = maghribTime;
    this.shorouqTime = shorouqTime;
  }

  @NonNull
  public static ItemCalendarImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; when it is false, root only
    // supplies layout parameters, which is the usual choice for list rows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarImgBinding>inflateInternal(inflater, R.layout.item_calendar_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCalendarImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned tree is attached nowhere and gets no parent
    // layout parameters.
    return ViewDataBinding.<ItemCalendarImgBinding>inflateInternal(inflater, R.layout.item_calendar_img, null, false, component);
  }

  public static ItemCalendarImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_calendar_img.
    return (ItemCalendarImgBinding)bind(component, view, R.layout.item_calendar_img);
  }
}
