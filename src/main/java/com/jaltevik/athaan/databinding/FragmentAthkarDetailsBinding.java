/*
 * Exposes the views of the fragment_athkar_details layout as typed, non-null final fields, set
 * once in the constructor and never reassigned. The inflate overloads build that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that was already inflated from
 * it. Both paths return a concrete subclass, and that subclass must pass the views in the exact
 * order of the protected constructor's parameters. Overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jaltevik.athaan.R;

public abstract class FragmentAthkarDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatImageView btnPlayPause;

  @NonNull
  public final RelativeLayout completeBtn;

  @NonNull
  public final AppCompatTextView countTimes;

  @NonNull
  public final AppCompatImageView doneBtn;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Root LinearLayoutCompat of the layout. The subclasses take it from slot 0 of their mapped
   * bindings array.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final LinearLayoutCompat nextThekerBtn;

  @NonNull
  public final LinearLayoutCompat prevThekerBtn;

  @NonNull
  public final ProgressBar progressHeader;

  @NonNull
  public final CircularProgressIndicator progressRepeat;

  @NonNull
  public final AppCompatTextView textAthkarIndex;

  @NonNull
  public final AppCompatTextView textRepeatCounter;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and both subclasses
   * pass 0. Each view argument is stored as given, so two arguments of the same type (such as
   * nextThekerBtn and prevThekerBtn) end up in the wrong fields if they are passed in swapped
   * order.
   */
  protected FragmentAthkarDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, AppCompatImageView btnPlayPause, RelativeLayout completeBtn,
      AppCompatTextView countTimes, AppCompatImageView doneBtn, RelativeLayout headerLayout,
      LinearLayoutCompat main, LinearLayoutCompat nextThekerBtn, LinearLayoutCompat prevThekerBtn,
      ProgressBar progressHeader, CircularProgressIndicator progressRepeat,
      AppCompatTextView textAthkarIndex, AppCompatTextView textRepeatCounter,
      AppCompatTextView title, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.btnPlayPause = btnPlayPause;
    this.completeBtn = completeBtn;
    this.countTimes = countTimes;
    this.doneBtn = doneBtn;
    this.headerLayout = headerLayout;
    this.main = main;
    this.nextThekerBtn = nextThekerBtn;
    this.prevThekerBtn = prevThekerBtn;
    this.progressHeader = progressHeader;
    this.progressRepeat = progressRepeat;
    this.textAthkarIndex = textAthkarIndex;
    this.textRepeatCounter = textRepeatCounter;
    this.title = title;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentAthkarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAthkarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, attachToRoot true adds the inflated view to root. With
    // false, root only supplies layout parameters, and a null root supplies none.
    return ViewDataBinding.<FragmentAthkarDetailsBinding>inflateInternal(inflater, R.layout.fragment_athkar_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAthkarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false, but reached
    // through the deprecated component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAthkarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned root view is detached and has no parent layout
    // parameters. The caller must add it to a container.
    return ViewDataBinding.<FragmentAthkarDetailsBinding>inflateInternal(inflater, R.layout.fragment_athkar_details, null, false, component);
  }

  public static FragmentAthkarDetailsBinding bind(@NonNull View view) {
    // For wrapping a view that is already inflated, such as a fragment's existing view, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAthkarDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_athkar_details, because the binding is looked up by that
    // layout id and then cast to this type.
    return (FragmentAthkarDetailsBinding)bind(component, view, R.layout.fragment_athkar_details);
  }
}
