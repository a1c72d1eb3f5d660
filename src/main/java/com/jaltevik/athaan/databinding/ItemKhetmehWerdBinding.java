/*
 * Declares the eleven view fields of the khetmeh werd row layout and the static inflate and bind
 * helpers for it. The full protected constructor sets every field. The shorter one forwards to it
 * with null in the readCheckbox position, so both paths fill the same set of fields. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_khetmeh_werd, and the concrete subclass built for the inflated layout calls one of
 * the constructors.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.item_khetmeh_werd,
 * one werd row of a khetmeh plan (WerdsAdapter). Each field is set once in the constructor.
 * readCheckbox is in layout/item_khetmeh_werd only (the koltin WerdsAdapter uses it); the
 * layout-large variant lacks it and leaves it null.
 */
@SuppressWarnings("deprecation")
public abstract class ItemKhetmehWerdBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout completeReadingBtn;

  @NonNull
  public final RelativeLayout completed;

  @NonNull
  public final AppCompatTextView endPageNum;

  @NonNull
  public final AppCompatTextView endSuraName;

  @NonNull
  public final LinearLayoutCompat notCompleted;

  // Null in the layout-large variant, which lacks this view.
  public final AppCompatCheckBox readCheckbox;

  @NonNull
  public final RelativeLayout readWerdBtn;

  @NonNull
  public final AppCompatTextView startPageNum;

  @NonNull
  public final AppCompatTextView startSuraName;

  @NonNull
  public final LinearProgressIndicator werdLinearProgress;

  @NonNull
  public final AppCompatTextView werdNumberText;

  /**
   * Arguments follow the field names in sorted order, not the order of the views in the layout, so
   * a subclass must match each argument to its field by name and type.
   */
  protected ItemKhetmehWerdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout completeReadingBtn, RelativeLayout completed, AppCompatTextView endPageNum,
      AppCompatTextView endSuraName, LinearLayoutCompat notCompleted, AppCompatCheckBox readCheckbox,
      RelativeLayout readWerdBtn, AppCompatTextView startPageNum, AppCompatTextView startSuraName,
      LinearProgressIndicator werdLinearProgress, AppCompatTextView werdNumberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeReadingBtn = completeReadingBtn;
    this.completed = completed;
    this.endPageNum = endPageNum;
    this.endSuraName = endSuraName;
    this.notCompleted = notCompleted;
    this.readCheckbox = readCheckbox;
    this.readWerdBtn = readWerdBtn;
    this.startPageNum = startPageNum;
    this.startSuraName = startSuraName;
    this.werdLinearProgress = werdLinearProgress;
    this.werdNumberText = werdNumberText;
  }

  /**
   * For the layout-large variant, which has no read_checkbox: readCheckbox stays null there.
   */
  protected ItemKhetmehWerdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout completeReadingBtn, RelativeLayout completed, AppCompatTextView endPageNum,
      AppCompatTextView endSuraName, LinearLayoutCompat notCompleted, RelativeLayout readWerdBtn,
      AppCompatTextView startPageNum, AppCompatTextView startSuraName,
      LinearProgressIndicator werdLinearProgress, AppCompatTextView werdNumberText) {
    // Passes null as the sixth view argument, the readCheckbox position, and keeps every other
    // argument in the same order.
    this(_bindingComponent, _root, _localFieldCount, completeReadingBtn, completed, endPageNum,
      endSuraName, notCompleted, null, readWerdBtn, startPageNum, startSuraName, werdLinearProgress,
      werdNumberText);
  }

  @NonNull
  public static ItemKhetmehWerdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless the app
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKhetmehWerdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload that takes a parent ends here; a non-null parent supplies layout
    // params to the inflated root even when attachToRoot is false.
    return ViewDataBinding.<ItemKhetmehWerdBinding>inflateInternal(inflater, R.layout.item_khetmeh_werd, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKhetmehWerdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKhetmehWerdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout attributes from XML are not turned into layout
    // params until the view is added somewhere.
    return ViewDataBinding.<ItemKhetmehWerdBinding>inflateInternal(inflater, R.layout.item_khetmeh_werd, null, false, component);
  }

  public static ItemKhetmehWerdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKhetmehWerdBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type; the layout id tells the base which binding to build
    // for the given view.
    return (ItemKhetmehWerdBinding)bind(component, view, R.layout.item_khetmeh_werd);
  }
}
