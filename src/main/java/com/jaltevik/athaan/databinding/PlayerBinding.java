/*
 * Binds the views of the player layout to typed fields. inflate loads R.layout.player and passes
 * the root to bind, which finds each child by ID and passes them all to the private constructor.
 * The object keeps final references to the root RelativeLayout and its fifteen named children, so
 * callers reach views through fields instead of repeated lookups. bind is the only path to the
 * constructor, so every field is non-null once an instance exists; a missing child ends in an
 * exception instead.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;
import com.jaltevik.models.FontTextView;

public final class PlayerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView art;

  @NonNull
  public final ImageButton btnBackward;

  @NonNull
  public final ImageButton btnForward;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final ImageButton btnRepeat;

  @NonNull
  public final ImageButton btnShuffle;

  @NonNull
  public final ImageView ik;

  @NonNull
  public final LinearLayout playerFooterBg;

  @NonNull
  public final RelativeLayout playerHeaderBg;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final FontTextView songCurrentDurationLabel;

  @NonNull
  public final SeekBar songProgressBar;

  @NonNull
  public final FontTextView songTitle;

  @NonNull
  public final FontTextView songTotalDurationLabel;

  @NonNull
  public final LinearLayout timerDisplay;

  /**
   * The constructor stores references without checking them. This is sound only because it is
   * private and bind rejects null views before calling it.
   */
  private PlayerBinding(@NonNull RelativeLayout rootView, @NonNull FontTextView art,
      @NonNull ImageButton btnBackward, @NonNull ImageButton btnForward,
      @NonNull ImageButton btnPlay, @NonNull ImageButton btnRepeat,
      @NonNull ImageButton btnShuffle, @NonNull ImageView ik, @NonNull LinearLayout playerFooterBg,
      @NonNull RelativeLayout playerHeaderBg, @NonNull ImageButton share,
      @NonNull FontTextView songCurrentDurationLabel, @NonNull SeekBar songProgressBar,
      @NonNull FontTextView songTitle, @NonNull FontTextView songTotalDurationLabel,
      @NonNull LinearLayout timerDisplay) {
    this.rootView = rootView;
    this.art = art;
    this.btnBackward = btnBackward;
    this.btnForward = btnForward;
    this.btnPlay = btnPlay;
    this.btnRepeat = btnRepeat;
    this.btnShuffle = btnShuffle;
    this.ik = ik;
    this.playerFooterBg = playerFooterBg;
    this.playerHeaderBg = playerHeaderBg;
    this.share = share;
    this.songCurrentDurationLabel = songCurrentDurationLabel;
    this.songProgressBar = songProgressBar;
    this.songTitle = songTitle;
    this.songTotalDurationLabel = songTotalDurationLabel;
    this.timerDisplay = timerDisplay;
  }

  /**
   * Returns the same view that was given to bind, narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static PlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false here, so the parent only supplies layout params. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.player, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. A missing child therefore throws while the root is already
    // added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view tree that matches this layout, not only one from inflate. rootView must be a
   * RelativeLayout or the cast on the way out fails.
   */
  @NonNull
  public static PlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the ID being
    // sought. Reaching the return means all fifteen children were found. For example, if art and
    // btnBackward are found but btnForward is not, id is R.id.btnForward when the block exits.
    missingId: {
      id = R.id.art;
      FontTextView art = ViewBindings.findChildViewById(rootView, id);
      if (art == null) {
        break missingId;
      }

      id = R.id.btnBackward;
      ImageButton btnBackward = ViewBindings.findChildViewById(rootView, id);
      if (btnBackward == null) {
        break missingId;
      }

      id = R.id.btnForward;
      ImageButton btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnRepeat;
      ImageButton btnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.btnShuffle;
      ImageButton btnShuffle = ViewBindings.findChildViewById(rootView, id);
      if (btnShuffle == null) {
        break missingId;
      }

      id = R.id.ik;
      ImageView ik = ViewBindings.findChildViewById(rootView, id);
      if (ik == null) {
        break missingId;
      }

      id = R.id.player_footer_bg;
      LinearLayout playerFooterBg = ViewBindings.findChildViewById(rootView, id);
      if (playerFooterBg == null) {
        break missingId;
      }

      id = R.id.player_header_bg;
      RelativeLayout playerHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (playerHeaderBg == null) {
        break missingId;
      }

      id = R.id.share;
      ImageButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.songCurrentDurationLabel;
      FontTextView songCurrentDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (songCurrentDurationLabel == null) {
        break missingId;
      }

      id = R.id.songProgressBar;
      SeekBar songProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (songProgressBar == null) {
        break missingId;
      }

      id = R.id.songTitle;
      FontTextView songTitle = ViewBindings.findChildViewById(rootView, id);
      if (songTitle == null) {
        break missingId;
      }

      id = R.id.songTotalDurationLabel;
      FontTextView songTotalDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (songTotalDurationLabel == null) {
        break missingId;
      }

      id = R.id.timerDisplay;
      LinearLayout timerDisplay = ViewBindings.findChildViewById(rootView, id);
      if (timerDisplay == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root of the wrong type therefore
      // fails with ClassCastException, not with the missing-view message.
      return new PlayerBinding((RelativeLayout) rootView, art, btnBackward, btnForward, btnPlay,
          btnRepeat, btnShuffle, ik, playerFooterBg, playerHeaderBg, share, songCurrentDurationLabel,
          songProgressBar, songTitle, songTotalDurationLabel, timerDisplay);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
