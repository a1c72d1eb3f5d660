/*
 * Inflates or wraps the header_item layout, whose RelativeLayout root holds a single FontTextView
 * separator. inflate goes through bind. bind either returns the holder or throws a
 * NullPointerException that carries the resource name of textSeparator.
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

public final class HeaderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView textSeparator;

  private HeaderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView textSeparator) {
    this.rootView = rootView;
    this.textSeparator = textSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so bind receives the layout root itself. It is added
    // to parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The inline assignment leaves id set to R.id.textSeparator for the error message if the
      // lookup fails.
      FontTextView textSeparator = ViewBindings.findChildViewById(rootView, id = R.id.textSeparator);
      if (textSeparator == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new HeaderItemBinding((RelativeLayout) rootView, textSeparator);
    }
    // getResourceName maps the failed id back to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
