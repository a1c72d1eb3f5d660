/*
 * Binds one ring_raw row with its arrow, check mark, detail text, play icon and ring name views.
 * bind looks up the five ids under the given root and constructs the binding only when all are
 * present, so callers can use every field without null checks. The first absent id stops the
 * lookups and is reported by name in a NullPointerException.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;
import com.jaltevik.models.FontTextView;

public final class RingRawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView check;

  /**
   * Both detailsTxt and ringName must be FontTextView instances in the layout; another class makes
   * bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final FontTextView detailsTxt;

  @NonNull
  public final ImageView playNoti;

  @NonNull
  public final FontTextView ringName;

  private RingRawBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView check, @NonNull FontTextView detailsTxt, @NonNull ImageView playNoti,
      @NonNull FontTextView ringName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.check = check;
    this.detailsTxt = detailsTxt;
    this.playNoti = playNoti;
    this.ringName = ringName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the row's layout parameters be created for that container;
   * attachToParent true requires parent to be non-null because addView is called on it.
   */
  @NonNull
  public static RingRawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ring_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingRawBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, if playNoti is absent, arrow, check and details_txt are found, the break fires
    // with id equal to R.id.playNoti, and ring_name is never looked up.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.details_txt;
      FontTextView detailsTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailsTxt == null) {
        break missingId;
      }

      id = R.id.playNoti;
      ImageView playNoti = ViewBindings.findChildViewById(rootView, id);
      if (playNoti == null) {
        break missingId;
      }

      id = R.id.ring_name;
      FontTextView ringName = ViewBindings.findChildViewById(rootView, id);
      if (ringName == null) {
        break missingId;
      }

      // The cast requires the row's root to be a RelativeLayout; the arguments follow the
      // constructor's parameter order, which pairs each view with its field.
      return new RingRawBinding((RelativeLayout) rootView, arrow, check, detailsTxt, playNoti,
          ringName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
