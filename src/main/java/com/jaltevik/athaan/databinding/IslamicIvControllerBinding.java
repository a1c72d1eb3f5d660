/*
 * Typed handles to the views of the islamic_iv_controller layout: a RelativeLayout root holding a
 * play-pause image, two text labels and a DefaultTimeBar. inflate builds the tree and, if asked,
 * adds it to the parent itself. bind then looks up each required child by id, and either returns a
 * binding holding all of them or throws naming the first id it could not find.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;

public final class IslamicIvControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView exoDuration;

  @NonNull
  public final AppCompatImageView exoPlayPause;

  @NonNull
  public final AppCompatTextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private IslamicIvControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView exoDuration, @NonNull AppCompatImageView exoPlayPause,
      @NonNull AppCompatTextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull RelativeLayout mainLayout) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IslamicIvControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IslamicIvControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that parent only supplies layout params, and the root
    // is added by hand below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.islamic_iv_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IslamicIvControllerBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that the code after the labeled block can name the one
    // that was missing.
    int id;
    missingId: {
      // Three of the ids come from the media3 ui R class; only the play-pause id comes from the
      // app's own R.
      id = androidx.media3.ui.R.id.exo_duration;
      AppCompatTextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      AppCompatImageView exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_position;
      AppCompatTextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      // The root itself, so mainLayout and getRoot() are the same object; a root that is not a
      // RelativeLayout fails this cast.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      return new IslamicIvControllerBinding((RelativeLayout) rootView, exoDuration, exoPlayPause,
          exoPosition, exoProgress, mainLayout);
    }
    // Reached only through a break; getResourceName returns the package:type/entry form, for
    // example one ending in id/exo_position.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
