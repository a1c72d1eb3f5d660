/*
 * Binds the zakah_raw layout to typed fields: a RelativeLayout root holding a FontTextView title
 * and an ImageView arrow. Both inflate paths end in bind. bind looks up each child by ID in a
 * fixed order. It then either builds the binding or throws, naming the first ID it could not find.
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

public final class ZakahRawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView rawTitle;

  @NonNull
  public final ImageView zakahArrow;

  private ZakahRawBinding(@NonNull RelativeLayout rootView, @NonNull FontTextView rawTitle,
      @NonNull ImageView zakahArrow) {
    this.rootView = rootView;
    this.rawTitle = rawTitle;
    this.zakahArrow = zakahArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZakahRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZakahRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zakah_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZakahRawBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // Any failed lookup breaks out of this labelled block straight to the error path below.
    // Returning from inside the block skips that path.
    missingId: {
      id = R.id.raw_title;
      FontTextView rawTitle = ViewBindings.findChildViewById(rootView, id);
      if (rawTitle == null) {
        break missingId;
      }

      id = R.id.zakah_arrow;
      ImageView zakahArrow = ViewBindings.findChildViewById(rootView, id);
      if (zakahArrow == null) {
        break missingId;
      }

      return new ZakahRawBinding((RelativeLayout) rootView, rawTitle, zakahArrow);
    }
    // Converts the numeric ID to its resource name so the message names the view. For example, if
    // the title lookup failed, the message names the raw_title entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
