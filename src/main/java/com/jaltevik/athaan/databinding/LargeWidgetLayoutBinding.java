/*
 * Wraps the large_widget_layout tree in typed fields. For each of six named times (fajr, shorouk
 * with shorou9LinearLayout, duhr, asr, maghrib, ishaa) it holds a RelativeLayout container with a
 * label and a time TextView; it also holds three TextViews named missingSalat, missingTime and
 * missingTo, and two LinearLayouts. A caller inflates through inflate, which always inflates
 * detached and attaches by hand, or passes an existing root to bind. bind resolves every child id
 * in a fixed order and either returns a fully filled binding or throws naming the first id it
 * could not find, so no field of a returned instance is null.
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

public final class LargeWidgetLayoutBinding implements ViewBinding {
  /**
   * This is the same object as widgetMainBackground; both come from the single cast of the root in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView asrLabel;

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
   * These three views are looked up like the others and must exist, but they belong to none of the
   * per-time container groups.
   */
  @NonNull
  public final TextView missingSalat;

  @NonNull
  public final TextView missingTime;

  @NonNull
  public final TextView missingTo;

  @NonNull
  public final RelativeLayout shorou9LinearLayout;

  @NonNull
  public final TextView shoroukLabel;

  @NonNull
  public final TextView shoroukTime;

  /**
   * Found by id below the root, unlike widgetMainBackground, which is the root itself.
   */
  @NonNull
  public final LinearLayout widgetBackgroundColor;

  @NonNull
  public final LinearLayout widgetMainBackground;

  /**
   * Arguments are positional and many share a type, so swapping two TextView arguments still
   * compiles but binds the wrong views; the order here must match the call in bind.
   */
  private LargeWidgetLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView asrLabel,
      @NonNull RelativeLayout asrLinearLayout, @NonNull TextView asrTime,
      @NonNull TextView duhrLabel, @NonNull RelativeLayout duhrLinearLayout,
      @NonNull TextView duhrTime, @NonNull TextView fajrLabel,
      @NonNull RelativeLayout fajrLinearLayout, @NonNull TextView fajrTime,
      @NonNull TextView ishaaLabel, @NonNull RelativeLayout ishaaLinearLayout,
      @NonNull TextView ishaaTime, @NonNull TextView maghribLabel,
      @NonNull RelativeLayout maghribLinearLayout, @NonNull TextView maghribTime,
      @NonNull TextView missingSalat, @NonNull TextView missingTime, @NonNull TextView missingTo,
      @NonNull RelativeLayout shorou9LinearLayout, @NonNull TextView shoroukLabel,
      @NonNull TextView shoroukTime, @NonNull LinearLayout widgetBackgroundColor,
      @NonNull LinearLayout widgetMainBackground) {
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
    this.missingSalat = missingSalat;
    this.missingTime = missingTime;
    this.missingTo = missingTo;
    this.shorou9LinearLayout = shorou9LinearLayout;
    this.shoroukLabel = shoroukLabel;
    this.shoroukTime = shoroukTime;
    this.widgetBackgroundColor = widgetBackgroundColor;
    this.widgetMainBackground = widgetMainBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, which bind
    // requires; if attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.large_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child still throws even though the view was
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LargeWidgetLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, and id always holds the id being
      // tried, which the error below reports. For example, if asr_label and asrLinearLayout are
      // found but asrTime is absent, the break leaves id at R.id.asrTime and the remaining ids are
      // never checked.
      id = R.id.asr_label;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // yields null when nothing matches or when rootView is not a ViewGroup.
      TextView asrLabel = ViewBindings.findChildViewById(rootView, id);
      if (asrLabel == null) {
        break missingId;
      }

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

      // The three missing_* views are required like the rest, so any layout lacking them fails
      // binding.
      id = R.id.missing_salat;
      TextView missingSalat = ViewBindings.findChildViewById(rootView, id);
      if (missingSalat == null) {
        break missingId;
      }

      id = R.id.missing_time;
      TextView missingTime = ViewBindings.findChildViewById(rootView, id);
      if (missingTime == null) {
        break missingId;
      }

      id = R.id.missing_to;
      TextView missingTo = ViewBindings.findChildViewById(rootView, id);
      if (missingTo == null) {
        break missingId;
      }

      // This container's id is spelled shorou9LinearLayout, unlike the shorouk_label and
      // shoroukTime ids that follow; the lookup only succeeds with the exact spelling in the
      // layout.
      id = R.id.shorou9LinearLayout;
      RelativeLayout shorou9LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (shorou9LinearLayout == null) {
        break missingId;
      }

      id = R.id.shorouk_label;
      TextView shoroukLabel = ViewBindings.findChildViewById(rootView, id);
      if (shoroukLabel == null) {
        break missingId;
      }

      id = R.id.shoroukTime;
      TextView shoroukTime = ViewBindings.findChildViewById(rootView, id);
      if (shoroukTime == null) {
        break missingId;
      }

      id = R.id.widget_background_color;
      LinearLayout widgetBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundColor == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child search never matches the
      // root; a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout widgetMainBackground = (LinearLayout) rootView;

      return new LargeWidgetLayoutBinding((LinearLayout) rootView, asrLabel, asrLinearLayout,
          asrTime, duhrLabel, duhrLinearLayout, duhrTime, fajrLabel, fajrLinearLayout, fajrTime,
          ishaaLabel, ishaaLinearLayout, ishaaTime, maghribLabel, maghribLinearLayout, maghribTime,
          missingSalat, missingTime, missingTo, shorou9LinearLayout, shoroukLabel, shoroukTime,
          widgetBackgroundColor, widgetMainBackground);
    }
    // getResourceName gives the full package:type/entry form, so a missing asrTime would be
    // reported as ending in id/asrTime; callers see a NullPointerException for every missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
