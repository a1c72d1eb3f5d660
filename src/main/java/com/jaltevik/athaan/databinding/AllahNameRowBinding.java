/*
 * Holds typed references to three text views in the allah_name_row layout and to its
 * RelativeLayout root. inflate builds the row and passes it to bind, and bind finds ImageLabel,
 * descriptionLabel and nameLabel in that order. The first one missing stops the search and raises
 * NullPointerException naming that id.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;
import com.jaltevik.models.FontTextView;

public final class AllahNameRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain TextView while the other two labels are FontTextView, so the view under
   * R.id.ImageLabel only needs to be a TextView.
   */
  @NonNull
  public final TextView ImageLabel;

  @NonNull
  public final FontTextView descriptionLabel;

  @NonNull
  public final FontTextView nameLabel;

  private AllahNameRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView ImageLabel,
      @NonNull FontTextView descriptionLabel, @NonNull FontTextView nameLabel) {
    this.rootView = rootView;
    this.ImageLabel = ImageLabel;
    this.descriptionLabel = descriptionLabel;
    this.nameLabel = nameLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllahNameRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllahNameRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is the row itself; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.allah_name_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllahNameRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id before searching, so whichever lookup fails leaves its own id for the
      // error message.
      id = R.id.ImageLabel;
      TextView ImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (ImageLabel == null) {
        break missingId;
      }

      id = R.id.descriptionLabel;
      FontTextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      FontTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; all three labels are known to be non-null at this
      // point.
      return new AllahNameRowBinding((RelativeLayout) rootView, ImageLabel, descriptionLabel,
          nameLabel);
    }
    // For example, if nameLabel is missing, the first two lookups pass, id stays R.id.nameLabel,
    // and the message shows that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
