/*
 * Binds one search_results_list_item row and exposes its arrow, sourah name text and separator
 * views. bind resolves the three ids under the root and returns a binding only when all are
 * present; otherwise it throws with the name of the first id it could not find.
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

public final class SearchResultsListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final FontTextView sourahName;

  /**
   * Typed as plain View, so any view class declared under view_separator satisfies bind; only its
   * presence is checked.
   */
  @NonNull
  public final View viewSeparator;

  private SearchResultsListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull FontTextView sourahName, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.sourahName = sourahName;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_results_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first null; if sourah_name is absent, id is left as R.id.sourah_name
      // and view_separator is never searched.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.sourah_name;
      FontTextView sourahName = ViewBindings.findChildViewById(rootView, id);
      if (sourahName == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new SearchResultsListItemBinding((RelativeLayout) rootView, arrow, sourahName,
          viewSeparator);
    }
    // getResourceName gives the full resource name of the failed id, and the message appends it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
