/*
 * Wraps the activity_tafseer_view layout, whose root is a RelativeLayout, in a plain view binding
 * with six required children: a search view and its container, a header, a list, a title in
 * FontTextView, and a back image. inflate builds the tree without attaching it, adds it to the
 * parent only if asked, and hands it to bind. bind looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find. There is no observation or rebinding;
 * the fields are fixed once bind returns.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;
import com.jaltevik.models.FontTextView;

public final class ActivityTafseerViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it receives to RelativeLayout, so the layout
   * root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SearchView SearchView;

  @NonNull
  public final RelativeLayout TafseerHeader;

  @NonNull
  public final ListView TafseerList;

  @NonNull
  public final FontTextView TafseerTitle;

  @NonNull
  public final ImageView bdetailsBack;

  @NonNull
  public final RelativeLayout searchLayout;

  private ActivityTafseerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchView SearchView, @NonNull RelativeLayout TafseerHeader,
      @NonNull ListView TafseerList, @NonNull FontTextView TafseerTitle,
      @NonNull ImageView bdetailsBack, @NonNull RelativeLayout searchLayout) {
    this.rootView = rootView;
    this.SearchView = SearchView;
    this.TafseerHeader = TafseerHeader;
    this.TafseerList = TafseerList;
    this.TafseerTitle = TafseerTitle;
    this.bdetailsBack = bdetailsBack;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTafseerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTafseerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the layout's own root is returned, not the parent; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_tafseer_view, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the returned root as the layout's view. parent must be
      // non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTafseerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out with id still holding the missing view's id. Reaching the
    // return means all six views were found.
    missingId: {
      id = R.id.SearchView;
      SearchView SearchView = ViewBindings.findChildViewById(rootView, id);
      if (SearchView == null) {
        break missingId;
      }

      id = R.id.Tafseer_header;
      RelativeLayout TafseerHeader = ViewBindings.findChildViewById(rootView, id);
      if (TafseerHeader == null) {
        break missingId;
      }

      id = R.id.TafseerList;
      ListView TafseerList = ViewBindings.findChildViewById(rootView, id);
      if (TafseerList == null) {
        break missingId;
      }

      id = R.id.Tafseer_title;
      FontTextView TafseerTitle = ViewBindings.findChildViewById(rootView, id);
      if (TafseerTitle == null) {
        break missingId;
      }

      id = R.id.bdetails_back;
      ImageView bdetailsBack = ViewBindings.findChildViewById(rootView, id);
      if (bdetailsBack == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new ActivityTafseerViewBinding((RelativeLayout) rootView, SearchView, TafseerHeader,
          TafseerList, TafseerTitle, bdetailsBack, searchLayout);
    }
    // getResourceName returns the full package:type/entry form, so a missing R.id.TafseerList is
    // reported as com.jaltevik.athaan:id/TafseerList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
