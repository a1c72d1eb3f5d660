/*
 * Binds the today layout, a GridLayout whose children are seven value text views from asr to
 * sunrise, each paired by name with a label view. The inflate overloads inflate the layout and
 * hand the root to bind. bind finds all fourteen text views by ID in alphabetical ID order and
 * throws a NullPointerException naming the first absent one. The root itself also fills the today
 * field, so it must be a GridLayout.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;

/**
 * Every field is set once by the private constructor, using the views bind found.
 */
public final class TodayBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final TextView asr;

  @NonNull
  public final TextView dhuhr;

  @NonNull
  public final TextView fajr;

  @NonNull
  public final TextView ishaa;

  @NonNull
  public final TextView labelAsr;

  @NonNull
  public final TextView labelDhuhr;

  @NonNull
  public final TextView labelFajr;

  @NonNull
  public final TextView labelIshaa;

  @NonNull
  public final TextView labelMaghrib;

  @NonNull
  public final TextView labelNextFajr;

  @NonNull
  public final TextView labelSunrise;

  @NonNull
  public final TextView maghrib;

  @NonNull
  public final TextView nextFajr;

  @NonNull
  public final TextView sunrise;

  /**
   * The same object as the root; bind assigns it without a lookup.
   */
  @NonNull
  public final GridLayout today;

  /**
   * Parameter order follows the call in bind; every parameter except the two GridLayouts is a
   * TextView, so swapping two arguments would compile and quietly mislabel views.
   */
  private TodayBinding(@NonNull GridLayout rootView, @NonNull TextView asr,
      @NonNull TextView dhuhr, @NonNull TextView fajr, @NonNull TextView ishaa,
      @NonNull TextView labelAsr, @NonNull TextView labelDhuhr, @NonNull TextView labelFajr,
      @NonNull TextView labelIshaa, @NonNull TextView labelMaghrib, @NonNull TextView labelNextFajr,
      @NonNull TextView labelSunrise, @NonNull TextView maghrib, @NonNull TextView nextFajr,
      @NonNull TextView sunrise, @NonNull GridLayout today) {
    this.rootView = rootView;
    this.asr = asr;
    this.dhuhr = dhuhr;
    this.fajr = fajr;
    this.ishaa = ishaa;
    this.labelAsr = labelAsr;
    this.labelDhuhr = labelDhuhr;
    this.labelFajr = labelFajr;
    this.labelIshaa = labelIshaa;
    this.labelMaghrib = labelMaghrib;
    this.labelNextFajr = labelNextFajr;
    this.labelSunrise = labelSunrise;
    this.maghrib = maghrib;
    this.nextFajr = nextFajr;
    this.sunrise = sunrise;
    this.today = today;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation itself never attaches; addView below does that, so bind receives the same root
    // whichever way it is called.
    View root = inflater.inflate(R.layout.today, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the failed ID for the message.
    int id;
    missingId: {
      // Lookups run in this order, so if both asr and sunrise are absent the message names only
      // asr.
      id = R.id.asr;
      // Null means no child of rootView has this ID; a child with this ID that is not a TextView
      // throws ClassCastException at this assignment instead.
      TextView asr = ViewBindings.findChildViewById(rootView, id);
      if (asr == null) {
        break missingId;
      }

      id = R.id.dhuhr;
      TextView dhuhr = ViewBindings.findChildViewById(rootView, id);
      if (dhuhr == null) {
        break missingId;
      }

      id = R.id.fajr;
      TextView fajr = ViewBindings.findChildViewById(rootView, id);
      if (fajr == null) {
        break missingId;
      }

      id = R.id.ishaa;
      TextView ishaa = ViewBindings.findChildViewById(rootView, id);
      if (ishaa == null) {
        break missingId;
      }

      id = R.id.label_asr;
      TextView labelAsr = ViewBindings.findChildViewById(rootView, id);
      if (labelAsr == null) {
        break missingId;
      }

      id = R.id.label_dhuhr;
      TextView labelDhuhr = ViewBindings.findChildViewById(rootView, id);
      if (labelDhuhr == null) {
        break missingId;
      }

      id = R.id.label_fajr;
      TextView labelFajr = ViewBindings.findChildViewById(rootView, id);
      if (labelFajr == null) {
        break missingId;
      }

      id = R.id.label_ishaa;
      TextView labelIshaa = ViewBindings.findChildViewById(rootView, id);
      if (labelIshaa == null) {
        break missingId;
      }

      id = R.id.label_maghrib;
      TextView labelMaghrib = ViewBindings.findChildViewById(rootView, id);
      if (labelMaghrib == null) {
        break missingId;
      }

      id = R.id.label_next_fajr;
      TextView labelNextFajr = ViewBindings.findChildViewById(rootView, id);
      if (labelNextFajr == null) {
        break missingId;
      }

      id = R.id.label_sunrise;
      TextView labelSunrise = ViewBindings.findChildViewById(rootView, id);
      if (labelSunrise == null) {
        break missingId;
      }

      id = R.id.maghrib;
      TextView maghrib = ViewBindings.findChildViewById(rootView, id);
      if (maghrib == null) {
        break missingId;
      }

      id = R.id.next_fajr;
      TextView nextFajr = ViewBindings.findChildViewById(rootView, id);
      if (nextFajr == null) {
        break missingId;
      }

      id = R.id.sunrise;
      TextView sunrise = ViewBindings.findChildViewById(rootView, id);
      if (sunrise == null) {
        break missingId;
      }

      // Taken from the root without a lookup; a root that is not a GridLayout throws
      // ClassCastException here.
      GridLayout today = (GridLayout) rootView;

      return new TodayBinding((GridLayout) rootView, asr, dhuhr, fajr, ishaa, labelAsr, labelDhuhr,
          labelFajr, labelIshaa, labelMaghrib, labelNextFajr, labelSunrise, maghrib, nextFajr,
          sunrise, today);
    }
    // Converts the saved numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
