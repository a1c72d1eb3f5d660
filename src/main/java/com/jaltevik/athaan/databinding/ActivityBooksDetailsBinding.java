/*
 * Binds the activity_books_details layout, whose root is a RelativeLayout, to typed references for
 * its header, list, title, search view, back image and search container. Both inflate overloads
 * build the view tree without attaching it and then call bind. bind checks the six ids in a fixed
 * order and returns a binding only when every one is present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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

public final class ActivityBooksDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout DetailsHeader;

  @NonNull
  public final ListView DetailsList;

  @NonNull
  public final FontTextView DetailsTitle;

  @NonNull
  public final SearchView SearchView;

  @NonNull
  public final ImageView bdetailsBack;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * The constructor is private, so a binding exists only after bind has found all six views.
   */
  private ActivityBooksDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout DetailsHeader, @NonNull ListView DetailsList,
      @NonNull FontTextView DetailsTitle, @NonNull SearchView SearchView,
      @NonNull ImageView bdetailsBack, @NonNull RelativeLayout searchLayout) {
    this.rootView = rootView;
    this.DetailsHeader = DetailsHeader;
    this.DetailsList = DetailsList;
    this.DetailsTitle = DetailsTitle;
    this.SearchView = SearchView;
    this.bdetailsBack = bdetailsBack;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBooksDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBooksDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand afterwards, so root stays
    // the inflated layout root. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_books_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBooksDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks to the throw below with id still set. Only Details_header checked
    // first decides which id is reported when several views are missing.
    missingId: {
      id = R.id.Details_header;
      RelativeLayout DetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (DetailsHeader == null) {
        break missingId;
      }

      id = R.id.DetailsList;
      ListView DetailsList = ViewBindings.findChildViewById(rootView, id);
      if (DetailsList == null) {
        break missingId;
      }

      id = R.id.Details_title;
      FontTextView DetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (DetailsTitle == null) {
        break missingId;
      }

      id = R.id.SearchView;
      SearchView SearchView = ViewBindings.findChildViewById(rootView, id);
      if (SearchView == null) {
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

      // The root is cast to RelativeLayout, so binding a view tree with another root type throws a
      // ClassCastException.
      return new ActivityBooksDetailsBinding((RelativeLayout) rootView, DetailsHeader, DetailsList,
          DetailsTitle, SearchView, bdetailsBack, searchLayout);
    }
    // Turns the numeric id of the view that was not found into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
