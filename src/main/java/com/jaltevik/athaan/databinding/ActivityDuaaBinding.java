/*
 * Binds the activity_duaa layout, whose ConstraintLayout root holds five views: a back image, a
 * header, a ListView, a title and a RelativeLayout named adView. Each view is looked up by id once
 * and kept in a final field. Both inflate overloads finish in bind. bind checks the five views in
 * declaration order and throws a NullPointerException naming the first absent id instead of
 * returning a partial holder.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;
import com.jaltevik.models.FontTextView;

public final class ActivityDuaaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView DuaaBack;

  @NonNull
  public final RelativeLayout DuaaHeader;

  @NonNull
  public final ListView DuaaList;

  @NonNull
  public final FontTextView DuaaTitle;

  @NonNull
  public final RelativeLayout adView;

  private ActivityDuaaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView DuaaBack,
      @NonNull RelativeLayout DuaaHeader, @NonNull ListView DuaaList,
      @NonNull FontTextView DuaaTitle, @NonNull RelativeLayout adView) {
    this.rootView = rootView;
    this.DuaaBack = DuaaBack;
    this.DuaaHeader = DuaaHeader;
    this.DuaaList = DuaaList;
    this.DuaaTitle = DuaaTitle;
    this.adView = adView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuaaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuaaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added to parent by hand, so the inflated root
    // rather than the parent flows into bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_duaa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuaaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first,
      // starting with Duaa_back, is reported.
      id = R.id.Duaa_back;
      ImageView DuaaBack = ViewBindings.findChildViewById(rootView, id);
      if (DuaaBack == null) {
        break missingId;
      }

      id = R.id.Duaa_header;
      RelativeLayout DuaaHeader = ViewBindings.findChildViewById(rootView, id);
      if (DuaaHeader == null) {
        break missingId;
      }

      id = R.id.Duaa_list;
      ListView DuaaList = ViewBindings.findChildViewById(rootView, id);
      if (DuaaList == null) {
        break missingId;
      }

      id = R.id.Duaa_title;
      FontTextView DuaaTitle = ViewBindings.findChildViewById(rootView, id);
      if (DuaaTitle == null) {
        break missingId;
      }

      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityDuaaBinding((ConstraintLayout) rootView, DuaaBack, DuaaHeader, DuaaList,
          DuaaTitle, adView);
    }
    // id holds the id whose lookup failed, because each assignment precedes its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
