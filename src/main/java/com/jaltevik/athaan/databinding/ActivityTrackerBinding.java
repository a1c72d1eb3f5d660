/*
 * Holds typed references to the 22 views of the activity_tracker layout. These are a header with
 * back button and title; pray and fasting texts; a calendar recycler with previous and next month
 * arrows and a month title; five checkboxes; fasting layout, question, date, yes and no texts; and
 * a notes field. Static inflate and bind factories resolve the binding through ViewDataBinding
 * using R.layout.activity_tracker, and the no-component overloads supply DataBindingUtil's default
 * component. The protected constructor stores each view once in a final field.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;

public abstract class ActivityTrackerBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox asrCheckbox;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final RecyclerView calendarRecycler;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final CheckBox duhurCheckbox;

  @NonNull
  public final CheckBox fajrCheckbox;

  @NonNull
  public final AppCompatTextView fasting;

  @NonNull
  public final LinearLayoutCompat fastingLayout;

  @NonNull
  public final AppCompatTextView fastingQuesText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final CheckBox ishaCheckbox;

  @NonNull
  public final CheckBox maghrebCheckbox;

  /**
   * This is not the layout root. The concrete binding takes the root as a NestedScrollView and
   * fills main from the view with id main.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final AppCompatTextView monthTitle;

  @NonNull
  public final AppCompatImageView nextMonth;

  @NonNull
  public final AppCompatTextView no;

  /**
   * The only editable view in this binding; the binding itself never reads or writes its text.
   */
  @NonNull
  public final AppCompatEditText notesEt;

  @NonNull
  public final AppCompatTextView pray;

  @NonNull
  public final LinearLayoutCompat prayLayout;

  @NonNull
  public final AppCompatImageView previousMonth;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView yes;

  /**
   * Parameters arrive in alphabetical field order, not layout order. Callers must follow this
   * order exactly, because many share a type: there are five CheckBoxes and several
   * AppCompatTextViews. Swapping two of them still compiles but wires the wrong view.
   */
  protected ActivityTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox asrCheckbox, AppCompatImageView backBtn, RecyclerView calendarRecycler,
      AppCompatTextView date, CheckBox duhurCheckbox, CheckBox fajrCheckbox,
      AppCompatTextView fasting, LinearLayoutCompat fastingLayout,
      AppCompatTextView fastingQuesText, ConstraintLayout headerLayout, CheckBox ishaCheckbox,
      CheckBox maghrebCheckbox, LinearLayoutCompat main, AppCompatTextView monthTitle,
      AppCompatImageView nextMonth, AppCompatTextView no, AppCompatEditText notesEt,
      AppCompatTextView pray, LinearLayoutCompat prayLayout, AppCompatImageView previousMonth,
      AppCompatTextView title, AppCompatTextView yes) {
    // _localFieldCount tells the superclass how many observable fields to track; the concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.asrCheckbox = asrCheckbox;
    this.backBtn = backBtn;
    this.calendarRecycler = calendarRecycler;
    this.date = date;
    this.duhurCheckbox = duhurCheckbox;
    this.fajrCheckbox = fajrCheckbox;
    this.fasting = fasting;
    this.fastingLayout = fastingLayout;
    this.fastingQuesText = fastingQuesText;
    this.headerLayout = headerLayout;
    this.ishaCheckbox = ishaCheckbox;
    this.maghrebCheckbox = maghrebCheckbox;
    this.main = main;
    this.monthTitle = monthTitle;
    this.nextMonth = nextMonth;
    this.no = no;
    this.notesEt = notesEt;
    this.pray = pray;
    this.prayLayout = prayLayout;
    this.previousMonth = previousMonth;
    this.title = title;
    this.yes = yes;
  }

  @NonNull
  public static ActivityTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_tracker into root, attaching only when attachToRoot is true. The returned
    // binding is the one data binding maps to that layout id.
    return ViewDataBinding.<ActivityTrackerBinding>inflateInternal(inflater, R.layout.activity_tracker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree whose root layout params are not applied until
    // it is added to a parent.
    return ViewDataBinding.<ActivityTrackerBinding>inflateInternal(inflater, R.layout.activity_tracker, null, false, component);
  }

  public static ActivityTrackerBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrackerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_tracker; another layout's view yields a
    // different binding type and the cast fails.
    return (ActivityTrackerBinding)bind(component, view, R.layout.activity_tracker);
  }
}
