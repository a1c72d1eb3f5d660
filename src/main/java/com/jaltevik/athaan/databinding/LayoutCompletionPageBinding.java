/*
 * Binds the layout_completion_page tree, holding its root LinearLayoutCompat plus the
 * completionImage and completionMessage views. inflate always inflates detached, adds the root to
 * the given parent when asked, and passes it to bind. bind returns a binding only when it finds
 * both children; otherwise it throws naming the first id that was missing.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;

public final class LayoutCompletionPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView completionImage;

  @NonNull
  public final AppCompatTextView completionMessage;

  private LayoutCompletionPageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView completionImage, @NonNull AppCompatTextView completionMessage) {
    this.rootView = rootView;
    this.completionImage = completionImage;
    this.completionMessage = completionMessage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompletionPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompletionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root itself comes back for bind; with
    // attachToParent true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.layout_completion_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompletionPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The image is checked before the message, so when both are absent the error names
      // completionImage.
      id = R.id.completionImage;
      AppCompatImageView completionImage = ViewBindings.findChildViewById(rootView, id);
      if (completionImage == null) {
        break missingId;
      }

      id = R.id.completionMessage;
      AppCompatTextView completionMessage = ViewBindings.findChildViewById(rootView, id);
      if (completionMessage == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayoutCompat throws
      // ClassCastException instead of the missing-view error.
      return new LayoutCompletionPageBinding((LinearLayoutCompat) rootView, completionImage,
          completionMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
