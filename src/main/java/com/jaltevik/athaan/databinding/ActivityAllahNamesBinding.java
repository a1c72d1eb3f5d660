/*
 * Binds the activity_allah_names layout, whose root is a RelativeLayout, to typed references for
 * its list, ad container, back image, header and title. Both inflate overloads build the view tree
 * and hand it to bind. bind looks up every child by id and either returns a binding that holds all
 * five views or throws an exception naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;
import com.jaltevik.models.FontTextView;

public final class ActivityAllahNamesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView AllahNamesList;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final ImageView allahNamesBack;

  @NonNull
  public final RelativeLayout allahNamesHeader;

  @NonNull
  public final FontTextView allahNamesTitle;

  private ActivityAllahNamesBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView AllahNamesList, @NonNull RelativeLayout adView,
      @NonNull ImageView allahNamesBack, @NonNull RelativeLayout allahNamesHeader,
      @NonNull FontTextView allahNamesTitle) {
    this.rootView = rootView;
    this.AllahNamesList = AllahNamesList;
    this.adView = adView;
    this.allahNamesBack = allahNamesBack;
    this.allahNamesHeader = allahNamesHeader;
    this.allahNamesTitle = allahNamesTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllahNamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllahNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand afterwards, so root stays
    // the layout's own root view rather than the parent. If attachToParent is true and parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_allah_names, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllahNamesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the throw below, and id still holds the id
    // that was not found; reaching the return means all five views exist.
    missingId: {
      id = R.id.AllahNamesList;
      ListView AllahNamesList = ViewBindings.findChildViewById(rootView, id);
      if (AllahNamesList == null) {
        break missingId;
      }

      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.allah_names_back;
      ImageView allahNamesBack = ViewBindings.findChildViewById(rootView, id);
      if (allahNamesBack == null) {
        break missingId;
      }

      id = R.id.allahNames_header;
      RelativeLayout allahNamesHeader = ViewBindings.findChildViewById(rootView, id);
      if (allahNamesHeader == null) {
        break missingId;
      }

      id = R.id.allah_names_title;
      FontTextView allahNamesTitle = ViewBindings.findChildViewById(rootView, id);
      if (allahNamesTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view tree whose root is another type
      // throws a ClassCastException.
      return new ActivityAllahNamesBinding((RelativeLayout) rootView, AllahNamesList, adView,
          allahNamesBack, allahNamesHeader, allahNamesTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
