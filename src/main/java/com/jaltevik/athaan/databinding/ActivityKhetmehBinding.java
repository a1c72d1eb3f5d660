/*
 * Declares typed view fields for the activity_khetmeh layout on top of the data binding base class
 * and leaves the binding logic to a concrete subclass. Every static inflate and bind method ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id activity_khetmeh.
 * These calls use the default DataBindingComponent unless a component is passed explicitly. The
 * subclass finds the views and passes them into the protected constructor here, which stores each
 * one in a final field.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jaltevik.athaan.R;

public abstract class ActivityKhetmehBinding extends ViewDataBinding {
  /**
   * Field names follow the layout ids in camelCase, keeping their spelling: Details_header becomes
   * DetailsHeader and remian_werd_text becomes remianWerdText.
   */
  @NonNull
  public final RelativeLayout DetailsHeader;

  @NonNull
  public final LinearLayoutCompat allWerdsBtn;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatButton completeReadingBtn;

  @NonNull
  public final LinearLayoutCompat currentKhetmehLayout;

  @NonNull
  public final AppCompatImageView deleteBtn;

  @NonNull
  public final AppCompatTextView endPageNum;

  @NonNull
  public final AppCompatTextView endSuraName;

  @NonNull
  public final AppCompatTextView juzNumberText;

  @NonNull
  public final RecyclerView khetmatRecycler;

  @NonNull
  public final AppCompatTextView khetmehDate;

  @NonNull
  public final LinearProgressIndicator khetmehLinearProgress;

  @NonNull
  public final LinearLayoutCompat khetmehName;

  @NonNull
  public final AppCompatTextView khetmehNameTxt;

  @NonNull
  public final CircularProgressIndicator khetmehProgress;

  @NonNull
  public final AppCompatTextView khetmehProgressPercentText;

  /**
   * Unlike the other fields, main is the layout's top-level view; the subclass fills it from slot
   * 0 of its binding array.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final AppCompatTextView noKhetmeh;

  @NonNull
  public final LinearProgressIndicator oneWerdLinearProgress;

  @NonNull
  public final AppCompatButton readWerdBtn;

  @NonNull
  public final AppCompatTextView remianDaysText;

  @NonNull
  public final AppCompatTextView remianWerdText;

  @NonNull
  public final LinearLayoutCompat startKhetmehLayout;

  @NonNull
  public final AppCompatButton startNow;

  @NonNull
  public final AppCompatTextView startPageNum;

  @NonNull
  public final AppCompatTextView startSuraName;

  @NonNull
  public final AppCompatTextView verseText;

  @NonNull
  public final AppCompatTextView currentKhetmeh;

  @NonNull
  public final LinearLayoutCompat tabCurrentKhetmeh;

  @NonNull
  public final LinearLayoutCompat tabKhetmatHistory;

  @NonNull
  public final AppCompatTextView historyBtn;

  @NonNull
  public final AppCompatButton startNowHistory;

  @NonNull
  public final LinearLayoutCompat historyAddKhetmeh;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the subclass
   * passes 0. Many parameters share a type, so the subclass call must keep exactly this parameter
   * order; a swapped pair would still compile and silently bind the wrong view.
   */
  protected ActivityKhetmehBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout DetailsHeader, LinearLayoutCompat allWerdsBtn, AppCompatImageView backBtn,
      AppCompatButton completeReadingBtn, LinearLayoutCompat currentKhetmehLayout,
      AppCompatImageView deleteBtn, AppCompatTextView endPageNum, AppCompatTextView endSuraName,
      AppCompatTextView juzNumberText, RecyclerView khetmatRecycler, AppCompatTextView khetmehDate,
      LinearProgressIndicator khetmehLinearProgress, LinearLayoutCompat khetmehName,
      AppCompatTextView khetmehNameTxt, CircularProgressIndicator khetmehProgress,
      AppCompatTextView khetmehProgressPercentText, LinearLayoutCompat main,
      AppCompatTextView noKhetmeh, LinearProgressIndicator oneWerdLinearProgress,
      AppCompatButton readWerdBtn, AppCompatTextView remianDaysText,
      AppCompatTextView remianWerdText, LinearLayoutCompat startKhetmehLayout,
      AppCompatButton startNow, AppCompatTextView startPageNum, AppCompatTextView startSuraName,
      AppCompatTextView verseText, AppCompatTextView currentKhetmeh, LinearLayoutCompat tabCurrentKhetmeh, LinearLayoutCompat tabKhetmatHistory, AppCompatTextView historyBtn, AppCompatButton startNowHistory, LinearLayoutCompat historyAddKhetmeh) {
    super(_bindingComponent, _root, _localFieldCount);
    // The last six parameters are assigned first; the order is harmless because each final field
    // is set exactly once.
    this.currentKhetmeh = currentKhetmeh;
    this.tabCurrentKhetmeh = tabCurrentKhetmeh;
    this.tabKhetmatHistory = tabKhetmatHistory;
    this.historyBtn = historyBtn;
    this.startNowHistory = startNowHistory;
    this.historyAddKhetmeh = historyAddKhetmeh;
    this.DetailsHeader = DetailsHeader;
    this.allWerdsBtn = allWerdsBtn;
    this.backBtn = backBtn;
    this.completeReadingBtn = completeReadingBtn;
    this.currentKhetmehLayout = currentKhetmehLayout;
    this.deleteBtn = deleteBtn;
    this.endPageNum = endPageNum;
    this.endSuraName = endSuraName;
    this.juzNumberText = juzNumberText;
    this.khetmatRecycler = khetmatRecycler;
    this.khetmehDate = khetmehDate;
    this.khetmehLinearProgress = khetmehLinearProgress;
    this.khetmehName = khetmehName;
    this.khetmehNameTxt = khetmehNameTxt;
    this.khetmehProgress = khetmehProgress;
    this.khetmehProgressPercentText = khetmehProgressPercentText;
    this.main = main;
    this.noKhetmeh = noKhetmeh;
    this.oneWerdLinearProgress = oneWerdLinearProgress;
    this.readWerdBtn = readWerdBtn;
    this.remianDaysText = remianDaysText;
    this.remianWerdText = remianWerdText;
    this.startKhetmehLayout = startKhetmehLayout;
    this.startNow = startNow;
    this.startPageNum = startPageNum;
    this.startSuraName = startSuraName;
    this.verseText = verseText;
  }

  @NonNull
  public static ActivityKhetmehBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the global default component from DataBindingUtil; attachToRoot is passed through,
    // so inflateInternal does the attaching itself when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKhetmehBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_khetmeh through the data binding inflater and returns the
    // concrete binding, typed by the generic argument.
    return ViewDataBinding.<ActivityKhetmehBinding>inflateInternal(inflater, R.layout.activity_khetmeh, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKhetmehBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with the default component: no parent and no attach, so the
    // caller must place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKhetmehBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is returned detached, with no layout params from a
    // container.
    return ViewDataBinding.<ActivityKhetmehBinding>inflateInternal(inflater, R.layout.activity_khetmeh, null, false, component);
  }

  public static ActivityKhetmehBinding bind(@NonNull View view) {
    // For a view already inflated from activity_khetmeh; this delegates with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKhetmehBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so this cast relies on the view having come from
    // activity_khetmeh, the layout id passed with it.
    return (ActivityKhetmehBinding)bind(component, view, R.layout.activity_khetmeh);
  }
}
