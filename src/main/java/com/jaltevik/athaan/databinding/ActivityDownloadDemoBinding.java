/*
 * Binds the activity_download_demo layout, a LinearLayout root holding two buttons, query and
 * start, into a holder whose fields are resolved once by id. Both inflate paths end in bind, which
 * returns the holder or throws a NullPointerException naming the first button that is absent.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;

public final class ActivityDownloadDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button query;

  @NonNull
  public final Button start;

  private ActivityDownloadDemoBinding(@NonNull LinearLayout rootView, @NonNull Button query,
      @NonNull Button start) {
    this.rootView = rootView;
    this.query = query;
    this.start = start;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is attached by hand, so the returned root is the inflated LinearLayout and
    // not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_download_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadDemoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.query;
      Button query = ViewBindings.findChildViewById(rootView, id);
      // query is checked first, so if both buttons are missing the error names query.
      if (query == null) {
        break missingId;
      }

      id = R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityDownloadDemoBinding((LinearLayout) rootView, query, start);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
