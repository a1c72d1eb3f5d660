/*
 * Gives typed access to the soura_image layout. bind finds the required image and name views by id
 * under a RelativeLayout root, and the inflate overloads build that tree and route through bind.
 * If either child is missing, a NullPointerException names the id.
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

public final class SouraImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView souraImage;

  @NonNull
  public final FontTextView souraName;

  private SouraImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView souraImage,
      @NonNull FontTextView souraName) {
    this.rootView = rootView;
    this.souraImage = souraImage;
    this.souraName = souraName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SouraImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), so the tree has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SouraImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so inflate returns this layout's root. When attachToParent is true, the
    // root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.soura_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SouraImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.soura_image;
      ImageView souraImage = ViewBindings.findChildViewById(rootView, id);
      if (souraImage == null) {
        break missingId;
      }

      id = R.id.soura_name;
      FontTextView souraName = ViewBindings.findChildViewById(rootView, id);
      if (souraName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a RelativeLayout for this cast.
      return new SouraImageBinding((RelativeLayout) rootView, souraImage, souraName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
