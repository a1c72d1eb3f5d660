/*
 * Declares the Hijri calendar screen binding: a month title, a calendar list, and image buttons
 * for back, previous month, next month, edit and share. Static inflate and bind methods create it
 * for R.layout.fragment_hijri_calendar, and the short forms add DataBindingUtil's default
 * component. The protected constructor assigns each field once, and a concrete subclass calls it
 * with views in the same order as its parameters.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.fragment_hijri_calendar,
 * the fragment of HijriCalendarFragment. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentHijriCalendarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final RecyclerView calendarRecycler;

  @NonNull
  public final AppCompatImageView editHijriBtn;

  @NonNull
  public final AppCompatTextView monthName;

  @NonNull
  public final AppCompatImageView nextMonthBtn;

  @NonNull
  public final AppCompatImageView prevMonthBtn;

  @NonNull
  public final AppCompatImageView shareBtn;

  /**
   * Parameters are ordered alphabetically by layout id, the order in which the subclass passes its
   * cast slots; swapping two image buttons here would still compile but would bind the wrong
   * views.
   */
  protected FragmentHijriCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, RecyclerView calendarRecycler, AppCompatImageView editHijriBtn,
      AppCompatTextView monthName, AppCompatImageView nextMonthBtn, AppCompatImageView prevMonthBtn,
      AppCompatImageView shareBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.calendarRecycler = calendarRecycler;
    this.editHijriBtn = editHijriBtn;
    this.monthName = monthName;
    this.nextMonthBtn = nextMonthBtn;
    this.prevMonthBtn = prevMonthBtn;
    this.shareBtn = shareBtn;
  }

  @NonNull
  public static FragmentHijriCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHijriCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root; with false, root is still used for
    // layout params.
    return ViewDataBinding.<FragmentHijriCalendarBinding>inflateInternal(inflater, R.layout.fragment_hijri_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHijriCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHijriCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent and leaves it unattached.
    return ViewDataBinding.<FragmentHijriCalendarBinding>inflateInternal(inflater, R.layout.fragment_hijri_calendar, null, false, component);
  }

  public static FragmentHijriCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHijriCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated fragment_hijri_calendar layout.
    return (FragmentHijriCalendarBinding)bind(component, view, R.layout.fragment_hijri_calendar);
  }
}
