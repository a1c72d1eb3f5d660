/*
 * Binds the views of the quran_audio layout to typed fields. inflate loads the layout and passes
 * its root to bind, which finds sixteen children by ID and passes them to the private constructor
 * together with the root. The root is a ConstraintLayout, while QuranAudioLayout is a separate
 * child RelativeLayout found by lookup. An instance exists only when every lookup has succeeded,
 * so all its public fields are non-null.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;
import com.jaltevik.models.FontTextView;

public final class QuranAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by ID, not the root. getRoot and this field refer to different views.
   */
  @NonNull
  public final RelativeLayout QuranAudioLayout;

  /**
   * SourahList and quranAudioList are separate ListViews with separate IDs. The binding sets no
   * adapter on either.
   */
  @NonNull
  public final ListView SourahList;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final ProgressBar audioProgress;

  /**
   * AppCompatSeekBar is a SeekBar subclass, so SeekBar listeners and progress calls apply to it
   * unchanged.
   */
  @NonNull
  public final AppCompatSeekBar audioSeekbar;

  @NonNull
  public final ImageView playviewBack;

  @NonNull
  public final RelativeLayout playviewHeader;

  @NonNull
  public final FontTextView puaseAudio;

  @NonNull
  public final ImageView quranAudioBack;

  @NonNull
  public final RelativeLayout quranAudioHeader;

  @NonNull
  public final ListView quranAudioList;

  @NonNull
  public final FontTextView quranAudioTitle;

  @NonNull
  public final ImageView readerIcon;

  @NonNull
  public final FontTextView readerName;

  @NonNull
  public final FontTextView subDuration;

  @NonNull
  public final FontTextView totalDuration;

  /**
   * Assigns each reference without checks. This relies on the constructor being private and on
   * bind rejecting any null view first.
   */
  private QuranAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout QuranAudioLayout, @NonNull ListView SourahList,
      @NonNull RelativeLayout adView, @NonNull ProgressBar audioProgress,
      @NonNull AppCompatSeekBar audioSeekbar, @NonNull ImageView playviewBack,
      @NonNull RelativeLayout playviewHeader, @NonNull FontTextView puaseAudio,
      @NonNull ImageView quranAudioBack, @NonNull RelativeLayout quranAudioHeader,
      @NonNull ListView quranAudioList, @NonNull FontTextView quranAudioTitle,
      @NonNull ImageView readerIcon, @NonNull FontTextView readerName,
      @NonNull FontTextView subDuration, @NonNull FontTextView totalDuration) {
    this.rootView = rootView;
    this.QuranAudioLayout = QuranAudioLayout;
    this.SourahList = SourahList;
    this.adView = adView;
    this.audioProgress = audioProgress;
    this.audioSeekbar = audioSeekbar;
    this.playviewBack = playviewBack;
    this.playviewHeader = playviewHeader;
    this.puaseAudio = puaseAudio;
    this.quranAudioBack = quranAudioBack;
    this.quranAudioHeader = quranAudioHeader;
    this.quranAudioList = quranAudioList;
    this.quranAudioTitle = quranAudioTitle;
    this.readerIcon = readerIcon;
    this.readerName = readerName;
    this.subDuration = subDuration;
    this.totalDuration = totalDuration;
  }

  /**
   * Returns the ConstraintLayout given to bind, which is distinct from QuranAudioLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached.
   */
  @NonNull
  public static QuranAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuranAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the call returns the inflated root rather than the parent.
    // Attaching, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.quran_audio, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after attachment. If a child is missing, the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast happens only at the return, after all sixteen
   * lookups, so a wrong type with all children present fails with ClassCastException.
   */
  @NonNull
  public static QuranAudioBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks to the error path with id still holding the ID being sought, and
    // lookups after it are skipped. For example, if QuranAudioLayout, SourahList and adView are
    // found but audio_progress is not, id is R.id.audio_progress when the block exits.
    missingId: {
      id = R.id.QuranAudioLayout;
      RelativeLayout QuranAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (QuranAudioLayout == null) {
        break missingId;
      }

      id = R.id.SourahList;
      ListView SourahList = ViewBindings.findChildViewById(rootView, id);
      if (SourahList == null) {
        break missingId;
      }

      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.audio_progress;
      ProgressBar audioProgress = ViewBindings.findChildViewById(rootView, id);
      if (audioProgress == null) {
        break missingId;
      }

      id = R.id.audioSeekbar;
      AppCompatSeekBar audioSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (audioSeekbar == null) {
        break missingId;
      }

      id = R.id.playview_back;
      ImageView playviewBack = ViewBindings.findChildViewById(rootView, id);
      if (playviewBack == null) {
        break missingId;
      }

      id = R.id.playviewHeader;
      RelativeLayout playviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (playviewHeader == null) {
        break missingId;
      }

      id = R.id.puase_audio;
      FontTextView puaseAudio = ViewBindings.findChildViewById(rootView, id);
      if (puaseAudio == null) {
        break missingId;
      }

      id = R.id.quranAudio_back;
      ImageView quranAudioBack = ViewBindings.findChildViewById(rootView, id);
      if (quranAudioBack == null) {
        break missingId;
      }

      id = R.id.quranAudio_header;
      RelativeLayout quranAudioHeader = ViewBindings.findChildViewById(rootView, id);
      if (quranAudioHeader == null) {
        break missingId;
      }

      id = R.id.quranAudioList;
      ListView quranAudioList = ViewBindings.findChildViewById(rootView, id);
      if (quranAudioList == null) {
        break missingId;
      }

      id = R.id.quranAudio_title;
      FontTextView quranAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (quranAudioTitle == null) {
        break missingId;
      }

      id = R.id.reader_icon;
      ImageView readerIcon = ViewBindings.findChildViewById(rootView, id);
      if (readerIcon == null) {
        break missingId;
      }

      id = R.id.readerName;
      FontTextView readerName = ViewBindings.findChildViewById(rootView, id);
      if (readerName == null) {
        break missingId;
      }

      id = R.id.subDuration;
      FontTextView subDuration = ViewBindings.findChildViewById(rootView, id);
      if (subDuration == null) {
        break missingId;
      }

      id = R.id.totalDuration;
      FontTextView totalDuration = ViewBindings.findChildViewById(rootView, id);
      if (totalDuration == null) {
        break missingId;
      }

      return new QuranAudioBinding((ConstraintLayout) rootView, QuranAudioLayout, SourahList,
          adView, audioProgress, audioSeekbar, playviewBack, playviewHeader, puaseAudio,
          quranAudioBack, quranAudioHeader, quranAudioList, quranAudioTitle, readerIcon, readerName,
          subDuration, totalDuration);
    }
    // getResourceName maps the last attempted ID to its package:type/entry name. The exception is
    // a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
