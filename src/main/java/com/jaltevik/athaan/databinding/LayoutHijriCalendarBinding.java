/*
 * Exposes the sixteen views of layout_hijri_calendar as public final fields, with static factories
 * that inflate that layout or bind to it. The inflate overloads without a component fetch
 * DataBindingUtil's default component and pass it to their deprecated counterparts, which call
 * ViewDataBinding.inflateInternal with the layout id. bind(View) forwards the same way to
 * bind(View, Object), which narrows the binding returned by the superclass lookup.
 * LayoutHijriCalendarBindingImpl fills every field through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.layout_hijri_calendar,
 * the layout of HijriCalendarFragment. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class LayoutHijriCalendarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView asrTime;

  @NonNull
  public final AppCompatImageView bgImg;

  @NonNull
  public final RecyclerView calendarRecycler;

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
  public final LinearLayoutCompat locationMain;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final AppCompatTextView maghribTime;

  @NonNull
  public final LinearLayoutCompat mainLayout;

  @NonNull
  public final AppCompatTextView monthName;

  @NonNull
  public final AppCompatTextView shorouqTime;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameters come in field-name order rather than layout order, so each argument must be matched
   * to its field by name; _localFieldCount is the number of observable fields the superclass
   * tracks.
   */
  protected LayoutHijriCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView asrTime, AppCompatImageView bgImg, RecyclerView calendarRecycler,
      AppCompatTextView dayName, AppCompatTextView dhuhrTime, AppCompatTextView fajrTime,
      AppCompatTextView gregorianDate, AppCompatTextView hijriDay, AppCompatTextView ishaTime,
      LinearLayoutCompat locationMain, AppCompatTextView locationText, AppCompatTextView maghribTime,
      LinearLayoutCompat mainLayout, AppCompatTextView monthName, AppCompatTextView shorouqTime,
      AppCompatTextView title) {
    // Fields are assigned only after super returns, so any superclass code run during construction
    // still sees them as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.asrTime = asrTime;
    this.bgImg = bgImg;
    this.calendarRecycler = calendarRecycler;
    this.dayName = dayName;
    this.dhuhrTime = dhuhrTime;
    this.fajrTime = fajrTime;
    this.gregorianDate = gregorianDate;
    this.hijriDay = hijriDay;
    this.ishaTime = ishaTime;
    this.locationMain = locationMain;
    this.locationText = locationText;
    this.maghribTime = maghribTime;
    this.mainLayout = mainLayout;
    this.monthName = monthName;
    this.shorouqTime = shorouqTime;
    this.title = title;
  }

  @NonNull
  public static LayoutHijriCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHijriCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // tree is added to root.
    return ViewDataBinding.<LayoutHijriCalendarBinding>inflateInternal(inflater, R.layout.layout_hijri_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHijriCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHijriCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root gets no parent layout
    // parameters and stays detached.
    return ViewDataBinding.<LayoutHijriCalendarBinding>inflateInternal(inflater, R.layout.layout_hijri_calendar, null, false, component);
  }

  public static LayoutHijriCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHijriCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the lookup build the binding for this layout from an already
    // inflated view; the result is typed as ViewDataBinding and narrowed here.
    return (LayoutHijriCalendarBinding)bind(component, view, R.layout.layout_hijri_calendar);
  }
}
