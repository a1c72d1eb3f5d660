/*
 * Binds one readers_custom_list row and exposes the reader's picture, check mark and name views.
 * bind looks up all three ids under the root and builds the binding only if each is found;
 * otherwise it throws with the name of the first id it could not find.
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

public final class ReadersCustomListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReaderFace;

  @NonNull
  public final ImageView readerCheck;

  /**
   * The layout must declare tvReaderName as a FontTextView; a different view class makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final FontTextView tvReaderName;

  private ReadersCustomListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivReaderFace, @NonNull ImageView readerCheck,
      @NonNull FontTextView tvReaderName) {
    this.rootView = rootView;
    this.ivReaderFace = ivReaderFace;
    this.readerCheck = readerCheck;
    this.tvReaderName = tvReaderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadersCustomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the containing list as parent with attachToParent false lets the row's layout
   * parameters be built for that parent while leaving attachment to the caller.
   */
  @NonNull
  public static ReadersCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.readers_custom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadersCustomListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first null. With reader_check absent,
    // ivReaderFace is found, the break then leaves id at R.id.reader_check, and that name appears
    // in the exception.
    missingId: {
      id = R.id.ivReaderFace;
      ImageView ivReaderFace = ViewBindings.findChildViewById(rootView, id);
      if (ivReaderFace == null) {
        break missingId;
      }

      id = R.id.reader_check;
      ImageView readerCheck = ViewBindings.findChildViewById(rootView, id);
      if (readerCheck == null) {
        break missingId;
      }

      id = R.id.tvReaderName;
      FontTextView tvReaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvReaderName == null) {
        break missingId;
      }

      return new ReadersCustomListBinding((RelativeLayout) rootView, ivReaderFace, readerCheck,
          tvReaderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
