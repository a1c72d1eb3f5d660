/*
 * Wraps the duaa_item_list layout, whose RelativeLayout root contains a single FontTextView, in a
 * typed binding. inflate creates the root view, optionally adds it to a parent, and passes it to
 * bind. bind looks up the one child by id and throws NullPointerException with that id's resource
 * name if it is absent.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;
import com.jaltevik.models.FontTextView;

public final class DuaaItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView listContent2;

  private DuaaItemListBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView listContent2) {
    this.rootView = rootView;
    this.listContent2 = listContent2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuaaItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuaaItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only contributes layout params and must be non-null
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.duaa_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuaaItemListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the exception below, with id still holding the
    // missing view's id.
    missingId: {
      id = R.id.list_content2;
      FontTextView listContent2 = ViewBindings.findChildViewById(rootView, id);
      if (listContent2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new DuaaItemListBinding((RelativeLayout) rootView, listContent2);
    }
    // Resolves the numeric id to its resource name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
