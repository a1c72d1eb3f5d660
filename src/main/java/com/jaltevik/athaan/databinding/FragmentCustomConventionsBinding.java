/*
 * Declares the binding type for the custom prayer-time corrections screen and the static ways to
 * create one. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_custom_conventions, and each bind overload wraps a root view that is already
 * inflated. The shorter forms fill in DataBindingUtil's default component. A concrete subclass
 * supplies the views through the protected constructor and must follow its parameter order
 * exactly.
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

/**
 * Holds the views of R.layout.fragment_custom_conventions,
 * the fragment of CustomConventionsFragment. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentCustomConventionsBinding extends ViewDataBinding {
  /**
   * Fields come in groups of three per prayer (correction text, row layout, time text), in
   * alphabetical order of prayer name, plus the back button; this is also the order of the
   * constructor parameters.
   */
  @NonNull
  public final AppCompatTextView asrCorrectionText;

  @NonNull
  public final LinearLayoutCompat asrLayout;

  @NonNull
  public final AppCompatTextView asrTime;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatTextView duhurCorrectionsText;

  @NonNull
  public final LinearLayoutCompat duhurLayout;

  @NonNull
  public final AppCompatTextView duhurTime;

  @NonNull
  public final AppCompatTextView fajrCorrectionText;

  @NonNull
  public final LinearLayoutCompat fajrLayout;

  @NonNull
  public final AppCompatTextView fajrTime;

  @NonNull
  public final AppCompatTextView ishaCorrectionText;

  @NonNull
  public final LinearLayoutCompat ishaLayout;

  @NonNull
  public final AppCompatTextView ishaTime;

  @NonNull
  public final AppCompatTextView maghribCorrectionText;

  @NonNull
  public final LinearLayoutCompat maghribLayout;

  @NonNull
  public final AppCompatTextView maghribTime;

  @NonNull
  public final AppCompatTextView shorouqCorrectionText;

  @NonNull
  public final LinearLayoutCompat shorouqLayout;

  @NonNull
  public final AppCompatTextView shorouqTime;

  /**
   * Only stores references and looks up no views, so every argument must already be the matching
   * view from the inflated layout.
   */
  protected FragmentCustomConventionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView asrCorrectionText, LinearLayoutCompat asrLayout, AppCompatTextView asrTime,
      AppCompatImageView backBtn, AppCompatTextView duhurCorrectionsText,
      LinearLayoutCompat duhurLayout, AppCompatTextView duhurTime,
      AppCompatTextView fajrCorrectionText, LinearLayoutCompat fajrLayout,
      AppCompatTextView fajrTime, AppCompatTextView ishaCorrectionText,
      LinearLayoutCompat ishaLayout, AppCompatTextView ishaTime,
      AppCompatTextView maghribCorrectionText, LinearLayoutCompat maghribLayout,
      AppCompatTextView maghribTime, AppCompatTextView shorouqCorrectionText,
      LinearLayoutCompat shorouqLayout, AppCompatTextView shorouqTime) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.asrCorrectionText = asrCorrectionText;
    this.asrLayout = asrLayout;
    this.asrTime = asrTime;
    this.backBtn = backBtn;
    this.duhurCorrectionsText = duhurCorrectionsText;
    this.duhurLayout = duhurLayout;
    this.duhurTime = duhurTime;
    this.fajrCorrectionText = fajrCorrectionText;
    this.fajrLayout = fajrLayout;
    this.fajrTime = fajrTime;
    this.ishaCorrectionText = ishaCorrectionText;
    this.ishaLayout = ishaLayout;
    this.ishaTime = ishaTime;
    this.maghribCorrectionText = maghribCorrectionText;
    this.maghribLayout = maghribLayout;
    this.maghribTime = maghribTime;
    this.shorouqCorrectionText = shorouqCorrectionText;
    this.shorouqLayout = shorouqLayout;
    this.shorouqTime = shorouqTime;
  }

  @NonNull
  public static FragmentCustomConventionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered through DataBindingUtil, which is null
    // unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomConventionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params even when attachToRoot is false; when it is true the inflated
    // tree is also added to root.
    return ViewDataBinding.<FragmentCustomConventionsBinding>inflateInternal(inflater, R.layout.fragment_custom_conventions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomConventionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomConventionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent.
    return ViewDataBinding.<FragmentCustomConventionsBinding>inflateInternal(inflater, R.layout.fragment_custom_conventions, null, false, component);
  }

  public static FragmentCustomConventionsBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_custom_conventions layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomConventionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because this layout id maps to a subclass of this type.
    return (FragmentCustomConventionsBinding)bind(component, view, R.layout.fragment_custom_conventions);
  }
}
