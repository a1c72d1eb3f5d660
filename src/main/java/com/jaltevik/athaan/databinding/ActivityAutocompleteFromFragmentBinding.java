/*
 * Binds the activity_autocomplete_from_fragment layout, whose root is a RelativeLayout, to typed
 * references for its ten child views: two auto-complete fields, two lists, three buttons, an image
 * button and two containers. Both inflate overloads inflate without attaching and then call bind.
 * bind looks up each id in a fixed order and returns a binding only when all ten exist. The first
 * missing view stops the lookups and raises a NullPointerException naming that id, so the views
 * after it are never searched.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;

public final class ActivityAutocompleteFromFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button BackButton;

  @NonNull
  public final AutoCompleteTextView CityAutoCompleteText;

  @NonNull
  public final AutoCompleteTextView CountryAutoCompleteText;

  @NonNull
  public final Button NextButton;

  @NonNull
  public final Button cancelManual;

  @NonNull
  public final ListView cities;

  @NonNull
  public final ListView countries;

  @NonNull
  public final ImageButton manualBack;

  @NonNull
  public final RelativeLayout manualHeader;

  @NonNull
  public final RelativeLayout searchFields;

  /**
   * The constructor is private, so instances come only through bind, which has already checked
   * that every field is non-null.
   */
  private ActivityAutocompleteFromFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button BackButton, @NonNull AutoCompleteTextView CityAutoCompleteText,
      @NonNull AutoCompleteTextView CountryAutoCompleteText, @NonNull Button NextButton,
      @NonNull Button cancelManual, @NonNull ListView cities, @NonNull ListView countries,
      @NonNull ImageButton manualBack, @NonNull RelativeLayout manualHeader,
      @NonNull RelativeLayout searchFields) {
    this.rootView = rootView;
    this.BackButton = BackButton;
    this.CityAutoCompleteText = CityAutoCompleteText;
    this.CountryAutoCompleteText = CountryAutoCompleteText;
    this.NextButton = NextButton;
    this.cancelManual = cancelManual;
    this.cities = cities;
    this.countries = countries;
    this.manualBack = manualBack;
    this.manualHeader = manualHeader;
    this.searchFields = searchFields;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutocompleteFromFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutocompleteFromFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand afterwards, so bind always
    // receives the layout's own root. If attachToParent is true, parent must not be null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_autocomplete_from_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutocompleteFromFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The lookup order decides which id is reported when several views are missing. For example,
    // if both cities and countries are absent, the message names cities because it is searched
    // first.
    missingId: {
      // findChildViewById searches the children of rootView for the id and returns null when
      // nothing matches, and that null triggers the break.
      id = R.id.BackButton;
      Button BackButton = ViewBindings.findChildViewById(rootView, id);
      if (BackButton == null) {
        break missingId;
      }

      id = R.id.CityAutoCompleteText;
      AutoCompleteTextView CityAutoCompleteText = ViewBindings.findChildViewById(rootView, id);
      if (CityAutoCompleteText == null) {
        break missingId;
      }

      id = R.id.CountryAutoCompleteText;
      AutoCompleteTextView CountryAutoCompleteText = ViewBindings.findChildViewById(rootView, id);
      if (CountryAutoCompleteText == null) {
        break missingId;
      }

      id = R.id.NextButton;
      Button NextButton = ViewBindings.findChildViewById(rootView, id);
      if (NextButton == null) {
        break missingId;
      }

      id = R.id.cancel_manual;
      Button cancelManual = ViewBindings.findChildViewById(rootView, id);
      if (cancelManual == null) {
        break missingId;
      }

      id = R.id.cities;
      ListView cities = ViewBindings.findChildViewById(rootView, id);
      if (cities == null) {
        break missingId;
      }

      id = R.id.countries;
      ListView countries = ViewBindings.findChildViewById(rootView, id);
      if (countries == null) {
        break missingId;
      }

      id = R.id.manualBack;
      ImageButton manualBack = ViewBindings.findChildViewById(rootView, id);
      if (manualBack == null) {
        break missingId;
      }

      id = R.id.manual_header;
      RelativeLayout manualHeader = ViewBindings.findChildViewById(rootView, id);
      if (manualHeader == null) {
        break missingId;
      }

      id = R.id.searchFields;
      RelativeLayout searchFields = ViewBindings.findChildViewById(rootView, id);
      if (searchFields == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is another type throws a
      // ClassCastException here even when all ten children were found.
      return new ActivityAutocompleteFromFragmentBinding((RelativeLayout) rootView, BackButton,
          CityAutoCompleteText, CountryAutoCompleteText, NextButton, cancelManual, cities,
          countries, manualBack, manualHeader, searchFields);
    }
    // Resolves the numeric id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
