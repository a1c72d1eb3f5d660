/*
 * Binds the doors_raw row layout, a RelativeLayout root that holds the row container, number and
 * text views, read-more and report buttons and a share icon, to final fields. inflate creates the
 * root view and calls bind. bind looks up each child by id in a fixed order and builds the object
 * only when all six are found. Otherwise it throws NullPointerException naming the first id that
 * was missing, so a layout edit that drops or renames an id fails at bind time rather than later.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;
import com.jaltevik.models.FontTextView;

public final class DoorsRawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout hadeethRow;

  @NonNull
  public final FontTextView hadethNum;

  @NonNull
  public final FontTextView hadethText;

  @NonNull
  public final Button readMore;

  @NonNull
  public final Button reportHadeth;

  @NonNull
  public final ImageView shareHadeth;

  private DoorsRawBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout hadeethRow,
      @NonNull FontTextView hadethNum, @NonNull FontTextView hadethText, @NonNull Button readMore,
      @NonNull Button reportHadeth, @NonNull ImageView shareHadeth) {
    this.rootView = rootView;
    this.hadeethRow = hadeethRow;
    this.hadethNum = hadethNum;
    this.hadethText = hadethText;
    this.readMore = readMore;
    this.reportHadeth = reportHadeth;
    this.shareHadeth = shareHadeth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that bind received, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static DoorsRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoorsRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies parent's layout params; the view is added
    // separately only if requested.
    View root = inflater.inflate(R.layout.doors_raw, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoorsRawBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id keeps the
    // value being searched.
    missingId: {
      // id is set before each lookup, so after a break it names exactly the view that was not
      // found.
      id = R.id.hadeethRow;
      // findChildViewById searches the views below rootView, not rootView itself.
      RelativeLayout hadeethRow = ViewBindings.findChildViewById(rootView, id);
      if (hadeethRow == null) {
        break missingId;
      }

      id = R.id.hadeth_num;
      FontTextView hadethNum = ViewBindings.findChildViewById(rootView, id);
      if (hadethNum == null) {
        break missingId;
      }

      id = R.id.hadeth_text;
      FontTextView hadethText = ViewBindings.findChildViewById(rootView, id);
      if (hadethText == null) {
        break missingId;
      }

      id = R.id.readMore;
      Button readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.reportHadeth;
      Button reportHadeth = ViewBindings.findChildViewById(rootView, id);
      if (reportHadeth == null) {
        break missingId;
      }

      id = R.id.shareHadeth;
      ImageView shareHadeth = ViewBindings.findChildViewById(rootView, id);
      if (shareHadeth == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new DoorsRawBinding((RelativeLayout) rootView, hadeethRow, hadethNum, hadethText,
          readMore, reportHadeth, shareHadeth);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
