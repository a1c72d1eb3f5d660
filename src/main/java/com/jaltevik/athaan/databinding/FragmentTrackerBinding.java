/*
 * Declares the tracker screen's views as non-null final fields, plus the static entry points that
 * inflate or bind the fragment_tracker layout. Each inflate or bind overload without a component
 * forwards to its deprecated counterpart, passing DataBindingUtil's default component. That
 * counterpart calls ViewDataBinding's internal helpers with R.layout.fragment_tracker. Subclasses
 * find the views and pass them to the protected constructor, which stores them; the fields cannot
 * change after that.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;

/**
 * Abstract because finding the views and running the rebind logic happen in subclasses such as
 * FragmentTrackerBindingImpl; this class only holds the references.
 */
public abstract class FragmentTrackerBinding extends ViewDataBinding {
  /**
   * Each prayer has four fields: a check image, an icon, a row layout and a text. For example,
   * asr_check_img, asr_icon, asr_layout and asr_text sit in slots 24, 22, 21 and 23 of the
   * subclasses' id tables.
   */
  @NonNull
  public final AppCompatImageView asrCheckImg;

  @NonNull
  public final AppCompatImageView asrIcon;

  @NonNull
  public final LinearLayoutCompat asrLayout;

  @NonNull
  public final AppCompatTextView asrText;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final RecyclerView calendarRecycler;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView duhurCheckImg;

  @NonNull
  public final AppCompatImageView duhurIcon;

  @NonNull
  public final LinearLayoutCompat duhurLayout;

  @NonNull
  public final AppCompatTextView duhurText;

  @NonNull
  public final AppCompatImageView fajirCheckImg;

  @NonNull
  public final AppCompatImageView fajrIcon;

  @NonNull
  public final LinearLayoutCompat fajrLayout;

  @NonNull
  public final AppCompatTextView fajrText;

  /**
   * Fasting and fastingLayout are separate views; the subclasses fill them from slots 5 and 33.
   */
  @NonNull
  public final AppCompatTextView fasting;

  @NonNull
  public final LinearLayoutCompat fastingLayout;

  @NonNull
  public final AppCompatTextView fastingQuesText;

  @NonNull
  public final LinearLayoutCompat headerLayout;

  @NonNull
  public final AppCompatImageView ishaCheckImg;

  @NonNull
  public final AppCompatImageView ishaIcon;

  @NonNull
  public final LinearLayoutCompat ishaLayout;

  @NonNull
  public final AppCompatTextView ishaText;

  @NonNull
  public final AppCompatImageView maghribCheckImg;

  @NonNull
  public final AppCompatImageView maghribIcon;

  @NonNull
  public final LinearLayoutCompat maghribLayout;

  @NonNull
  public final AppCompatTextView maghribText;

  /**
   * The root container of the layout; the subclasses take it from slot 0 of their bindings array
   * and clear its tag.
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
   * The only editable view among these fields; it is typed as AppCompatEditText.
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
   * The parameters are in alphabetical field order, not layout order, so a subclass must pass each
   * cast view in exactly this sequence. Swapping two views of the same type, such as two image
   * views, still compiles but wires the wrong view to the field.
   */
  protected FragmentTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView asrCheckImg, AppCompatImageView asrIcon, LinearLayoutCompat asrLayout,
      AppCompatTextView asrText, AppCompatImageView backBtn, RecyclerView calendarRecycler,
      AppCompatTextView date, AppCompatImageView duhurCheckImg, AppCompatImageView duhurIcon,
      LinearLayoutCompat duhurLayout, AppCompatTextView duhurText, AppCompatImageView fajirCheckImg,
      AppCompatImageView fajrIcon, LinearLayoutCompat fajrLayout, AppCompatTextView fajrText,
      AppCompatTextView fasting, LinearLayoutCompat fastingLayout,
      AppCompatTextView fastingQuesText, LinearLayoutCompat headerLayout,
      AppCompatImageView ishaCheckImg, AppCompatImageView ishaIcon, LinearLayoutCompat ishaLayout,
      AppCompatTextView ishaText, AppCompatImageView maghribCheckImg,
      AppCompatImageView maghribIcon, LinearLayoutCompat maghribLayout,
      AppCompatTextView maghribText, LinearLayoutCompat main, AppCompatTextView monthTitle,
      AppCompatImageView nextMonth, AppCompatTextView no, AppCompatEditText notesEt,
      AppCompatTextView pray, LinearLayoutCompat prayLayout, AppCompatImageView previousMonth,
      AppCompatTextView title, AppCompatTextView yes) {
    // Passes the observable field count on to ViewDataBinding; both subclasses give 0 because they
    // watch no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.asrCheckImg = asrCheckImg;
    this.asrIcon = asrIcon;
    this.asrLayout = asrLayout;
    this.asrText = asrText;
    this.backBtn = backBtn;
    this.calendarRecycler = calendarRecycler;
    this.date = date;
    this.duhurCheckImg = duhurCheckImg;
    this.duhurIcon = duhurIcon;
    this.duhurLayout = duhurLayout;
    this.duhurText = duhurText;
    this.fajirCheckImg = fajirCheckImg;
    this.fajrIcon = fajrIcon;
    this.fajrLayout = fajrLayout;
    this.fajrText = fajrText;
    this.fasting = fasting;
    this.fastingLayout = fastingLayout;
    this.fastingQuesText = fastingQuesText;
    this.headerLayout = headerLayout;
    this.ishaCheckImg = ishaCheckImg;
    this.ishaIcon = ishaIcon;
    this.ishaLayout = ishaLayout;
    this.ishaText = ishaText;
    this.maghribCheckImg = maghribCheckImg;
    this.maghribIcon = maghribIcon;
    this.maghribLayout = maghribLayout;
    this.maghribText = maghribText;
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

  /**
   * With attachToRoot false, root only supplies layout params for the inflated view, and the
   * caller adds the view to a parent itself.
   */
  @NonNull
  public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_tracker and returns the binding created for it.
    // The type argument lets the result come back as FragmentTrackerBinding without a cast.
    return ViewDataBinding.<FragmentTrackerBinding>inflateInternal(inflater, R.layout.fragment_tracker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater has nothing to resolve the root's XML layout params
    // against, so they are dropped.
    return ViewDataBinding.<FragmentTrackerBinding>inflateInternal(inflater, R.layout.fragment_tracker, null, false, component);
  }

  /**
   * Used for a view that was already inflated from fragment_tracker instead of inflating a new
   * one.
   */
  @NonNull
  public static FragmentTrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrackerBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflateInternal, this bind call is not typed to this class, so its result is cast to
    // FragmentTrackerBinding.
    return (FragmentTrackerBinding)bind(component, view, R.layout.fragment_tracker);
  }
}
