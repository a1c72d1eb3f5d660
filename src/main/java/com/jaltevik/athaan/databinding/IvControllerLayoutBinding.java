/*
 * Plain view binding for iv_controller_layout that keeps the root RelativeLayout and its image
 * view exoPlayPause. inflate always inflates detached, attaches by hand afterwards, and then hands
 * the root to bind. bind looks up the one required child and throws if it is absent, so an
 * instance never holds a null view.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;

public final class IvControllerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView exoPlayPause;

  @NonNull
  public final RelativeLayout mainLayout;

  private IvControllerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView exoPlayPause, @NonNull RelativeLayout mainLayout) {
    this.rootView = rootView;
    this.exoPlayPause = exoPlayPause;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IvControllerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IvControllerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root itself comes back for bind, and attaching happens
    // just below; if attachToParent is true with a null parent, addView fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.iv_controller_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IvControllerLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.exo_play_pause;
      AppCompatImageView exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a RelativeLayout fails
      // here with ClassCastException, and mainLayout ends up as the same object as rootView.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      return new IvControllerLayoutBinding((RelativeLayout) rootView, exoPlayPause, mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
