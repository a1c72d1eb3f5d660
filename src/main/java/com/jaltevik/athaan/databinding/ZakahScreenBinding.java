/*
 * Binds the zakah_screen layout, whose root is a ConstraintLayout, to eleven typed child views:
 * four RelativeLayouts, three ImageViews, two FontTextViews and two ListViews. inflate inflates
 * the layout and passes the root to bind, which looks up each child by ID under that root in turn.
 * The first lookup that returns null ends the search with a NullPointerException naming that ID.
 * So a binding is built only when every field can be filled.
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

public final class ZakahScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with the narrower ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView layoutBack;

  @NonNull
  public final FontTextView layoutTitle;

  @NonNull
  public final ImageView zakahBack;

  @NonNull
  public final ImageView zakahBanner;

  @NonNull
  public final RelativeLayout zakahHeader;

  @NonNull
  public final ListView zakahList;

  @NonNull
  public final ListView zakahParams;

  @NonNull
  public final FontTextView zakahTitle;

  @NonNull
  public final RelativeLayout zakatLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private ZakahScreenBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout adView,
      @NonNull RelativeLayout header, @NonNull ImageView layoutBack,
      @NonNull FontTextView layoutTitle, @NonNull ImageView zakahBack,
      @NonNull ImageView zakahBanner, @NonNull RelativeLayout zakahHeader,
      @NonNull ListView zakahList, @NonNull ListView zakahParams, @NonNull FontTextView zakahTitle,
      @NonNull RelativeLayout zakatLayout) {
    this.rootView = rootView;
    this.adView = adView;
    this.header = header;
    this.layoutBack = layoutBack;
    this.layoutTitle = layoutTitle;
    this.zakahBack = zakahBack;
    this.zakahBanner = zakahBanner;
    this.zakahHeader = zakahHeader;
    this.zakahList = zakahList;
    this.zakahParams = zakahParams;
    this.zakahTitle = zakahTitle;
    this.zakatLayout = zakatLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZakahScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZakahScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens separately, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.zakah_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZakahScreenBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error path can report exactly which view was
    // absent.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. If several views are missing,
      // this order decides which ID is reported: the earliest one, e.g. adView before header.
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout_back;
      ImageView layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_title;
      FontTextView layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.zakah_back;
      ImageView zakahBack = ViewBindings.findChildViewById(rootView, id);
      if (zakahBack == null) {
        break missingId;
      }

      id = R.id.zakah_banner;
      ImageView zakahBanner = ViewBindings.findChildViewById(rootView, id);
      if (zakahBanner == null) {
        break missingId;
      }

      id = R.id.zakah_header;
      RelativeLayout zakahHeader = ViewBindings.findChildViewById(rootView, id);
      if (zakahHeader == null) {
        break missingId;
      }

      id = R.id.zakahList;
      ListView zakahList = ViewBindings.findChildViewById(rootView, id);
      if (zakahList == null) {
        break missingId;
      }

      id = R.id.zakahParams;
      ListView zakahParams = ViewBindings.findChildViewById(rootView, id);
      if (zakahParams == null) {
        break missingId;
      }

      id = R.id.zakah_title;
      FontTextView zakahTitle = ViewBindings.findChildViewById(rootView, id);
      if (zakahTitle == null) {
        break missingId;
      }

      id = R.id.zakat_layout;
      RelativeLayout zakatLayout = ViewBindings.findChildViewById(rootView, id);
      if (zakatLayout == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout. A root of any other type
      // fails here with ClassCastException, but only after every lookup has succeeded.
      return new ZakahScreenBinding((ConstraintLayout) rootView, adView, header, layoutBack,
          layoutTitle, zakahBack, zakahBanner, zakahHeader, zakahList, zakahParams, zakahTitle,
          zakatLayout);
    }
    // getResourceName turns the int ID into its full resource name, so the exception text
    // identifies the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
