/*
 * Gives typed access to the views of small_widget_layout: five rows named asr, duhr, fajr, ishaa
 * and maghrib, each with a label, a RelativeLayout and a time text, plus an inner background
 * LinearLayout. bind finds every required child by id under the root and passes them with the root
 * to the private constructor. widgetMainBackground2 is not looked up but is the root itself. The
 * inflate overloads build the tree and route through bind, and any missing child ends with a
 * NullPointerException that names its id.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;

/**
 * Every field is final and set once by the private constructor, so each new view tree needs a new
 * binding.
 */
public final class SmallWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView asrLabel;

  /**
   * Each of the five rows exposes a label, a RelativeLayout and a time view, and bind requires all
   * three.
   */
  @NonNull
  public final RelativeLayout asrLinearLayout;

  @NonNull
  public final TextView asrTime;

  @NonNull
  public final TextView duhrLabel;

  @NonNull
  public final RelativeLayout duhrLinearLayout;

  @NonNull
  public final TextView duhrTime;

  @NonNull
  public final TextView fajrLabel;

  @NonNull
  public final RelativeLayout fajrLinearLayout;

  @NonNull
  public final TextView fajrTime;

  @NonNull
  public final TextView ishaaLabel;

  @NonNull
  public final RelativeLayout ishaaLinearLayout;

  @NonNull
  public final TextView ishaaTime;

  @NonNull
  public final TextView maghribLabel;

  @NonNull
  public final RelativeLayout maghribLinearLayout;

  @NonNull
  public final TextView maghribTime;

  /**
   * Found by the widget2_background_color id, unlike widgetMainBackground2, which bind sets to the
   * root.
   */
  @NonNull
  public final LinearLayout widget2BackgroundColor;

  /**
   * Same object as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout widgetMainBackground2;

  /**
   * Argument order follows the fields, with the root first and widgetMainBackground2 last; bind
   * passes the same root object in both places.
   */
  private SmallWidgetLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView asrLabel,
      @NonNull RelativeLayout asrLinearLayout, @NonNull TextView asrTime,
      @NonNull TextView duhrLabel, @NonNull RelativeLayout duhrLinearLayout,
      @NonNull TextView duhrTime, @NonNull TextView fajrLabel,
      @NonNull RelativeLayout fajrLinearLayout, @NonNull TextView fajrTime,
      @NonNull TextView ishaaLabel, @NonNull RelativeLayout ishaaLinearLayout,
      @NonNull TextView ishaaTime, @NonNull TextView maghribLabel,
      @NonNull RelativeLayout maghribLinearLayout, @NonNull TextView maghribTime,
      @NonNull LinearLayout widget2BackgroundColor, @NonNull LinearLayout widgetMainBackground2) {
    this.rootView = rootView;
    this.asrLabel = asrLabel;
    this.asrLinearLayout = asrLinearLayout;
    this.asrTime = asrTime;
    this.duhrLabel = duhrLabel;
    this.duhrLinearLayout = duhrLinearLayout;
    this.duhrTime = duhrTime;
    this.fajrLabel = fajrLabel;
    this.fajrLinearLayout = fajrLinearLayout;
    this.fajrTime = fajrTime;
    this.ishaaLabel = ishaaLabel;
    this.ishaaLinearLayout = ishaaLinearLayout;
    this.ishaaTime = ishaaTime;
    this.maghribLabel = maghribLabel;
    this.maghribLinearLayout = maghribLinearLayout;
    this.maghribTime = maghribTime;
    this.widget2BackgroundColor = widget2BackgroundColor;
    this.widgetMainBackground2 = widgetMainBackground2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root for bind, while the parent
    // still shapes its layout params. Attaching happens by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.small_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallWidgetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so a break carries the id of the first missing child
    // to the message below. For example, if duhrTime is absent, the three asr lookups and
    // duhr_label pass and id equals R.id.duhrTime.
    missingId: {
      id = R.id.asr_label;
      TextView asrLabel = ViewBindings.findChildViewById(rootView, id);
      if (asrLabel == null) {
        break missingId;
      }

      // Ids mix styles, with asr_label beside asrLinearLayout and asrTime, so each R constant must
      // match the layout exactly.
      id = R.id.asrLinearLayout;
      RelativeLayout asrLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (asrLinearLayout == null) {
        break missingId;
      }

      id = R.id.asrTime;
      TextView asrTime = ViewBindings.findChildViewById(rootView, id);
      if (asrTime == null) {
        break missingId;
      }

      id = R.id.duhr_label;
      TextView duhrLabel = ViewBindings.findChildViewById(rootView, id);
      if (duhrLabel == null) {
        break missingId;
      }

      id = R.id.duhrLinearLayout;
      RelativeLayout duhrLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (duhrLinearLayout == null) {
        break missingId;
      }

      id = R.id.duhrTime;
      TextView duhrTime = ViewBindings.findChildViewById(rootView, id);
      if (duhrTime == null) {
        break missingId;
      }

      id = R.id.fajr_label;
      TextView fajrLabel = ViewBindings.findChildViewById(rootView, id);
      if (fajrLabel == null) {
        break missingId;
      }

      id = R.id.fajrLinearLayout;
      RelativeLayout fajrLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fajrLinearLayout == null) {
        break missingId;
      }

      id = R.id.fajrTime;
      TextView fajrTime = ViewBindings.findChildViewById(rootView, id);
      if (fajrTime == null) {
        break missingId;
      }

      id = R.id.ishaa_label;
      TextView ishaaLabel = ViewBindings.findChildViewById(rootView, id);
      if (ishaaLabel == null) {
        break missingId;
      }

      id = R.id.ishaaLinearLayout;
      RelativeLayout ishaaLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (ishaaLinearLayout == null) {
        break missingId;
      }

      id = R.id.ishaaTime;
      TextView ishaaTime = ViewBindings.findChildViewById(rootView, id);
      if (ishaaTime == null) {
        break missingId;
      }

      id = R.id.maghrib_label;
      TextView maghribLabel = ViewBindings.findChildViewById(rootView, id);
      if (maghribLabel == null) {
        break missingId;
      }

      id = R.id.maghribLinearLayout;
      RelativeLayout maghribLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (maghribLinearLayout == null) {
        break missingId;
      }

      id = R.id.maghribTime;
      TextView maghribTime = ViewBindings.findChildViewById(rootView, id);
      if (maghribTime == null) {
        break missingId;
      }

      id = R.id.widget2_background_color;
      LinearLayout widget2BackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (widget2BackgroundColor == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast runs only after all sixteen lookups succeed, so
      // a wrong root type throws ClassCastException rather than the missing-id error.
      LinearLayout widgetMainBackground2 = (LinearLayout) rootView;

      return new SmallWidgetLayoutBinding((LinearLayout) rootView, asrLabel, asrLinearLayout,
          asrTime, duhrLabel, duhrLinearLayout, duhrTime, fajrLabel, fajrLinearLayout, fajrTime,
          ishaaLabel, ishaaLinearLayout, ishaaTime, maghribLabel, maghribLinearLayout, maghribTime,
          widget2BackgroundColor, widgetMainBackground2);
    }
    // getResourceName converts the numeric id into its resource name so the message identifies the
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
