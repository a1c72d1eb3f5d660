/*
 * Data-binding type for the activity_athkar layout, with public final references to nine of its
 * views, which a concrete subclass fills in. Every static helper ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_athkar layout id. The
 * overloads that take no component argument supply DataBindingUtil's default component instead.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jiang.android.pbutton.CProgressButton;
import com.jaltevik.athaan.R;

public abstract class ActivityAthkarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatImageView blueArrow;

  @NonNull
  public final RecyclerView dailyAthkarRecycler;

  @NonNull
  public final CProgressButton downloadBtn;

  @NonNull
  public final RecyclerView duaaRecycler;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ConstraintLayout hisinLayout;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final AppCompatTextView title;

  protected ActivityAthkarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, AppCompatImageView blueArrow, RecyclerView dailyAthkarRecycler,
      CProgressButton downloadBtn, RecyclerView duaaRecycler, RelativeLayout headerLayout,
      ConstraintLayout hisinLayout, LinearLayoutCompat main, AppCompatTextView title) {
    // The superclass takes the component, the root and the count of observed local fields. The
    // view references are only assigned here, so a subclass must pass them in already resolved.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.blueArrow = blueArrow;
    this.dailyAthkarRecycler = dailyAthkarRecycler;
    this.downloadBtn = downloadBtn;
    this.duaaRecycler = duaaRecycler;
    this.headerLayout = headerLayout;
    this.hisinLayout = hisinLayout;
    this.main = main;
    this.title = title;
  }

  @NonNull
  public static ActivityAthkarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component set through DataBindingUtil, which is null if none
    // was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAthkarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_athkar into root, attaches it only when attachToRoot is
    // true, and returns the binding the library associates with that layout.
    return ViewDataBinding.<ActivityAthkarBinding>inflateInternal(inflater, R.layout.activity_athkar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAthkarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAthkarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the new root gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivityAthkarBinding>inflateInternal(inflater, R.layout.activity_athkar, null, false, component);
  }

  @NonNull
  public static ActivityAthkarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAthkarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the view must come from activity_athkar, or the
    // library cannot produce this binding type.
    return ViewDataBinding.<ActivityAthkarBinding>bind(component, view, R.layout.activity_athkar);
  }
}
