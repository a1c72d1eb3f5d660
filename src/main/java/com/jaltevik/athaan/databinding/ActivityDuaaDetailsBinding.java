/*
 * Holds typed references to the views of the activity_duaa_details layout, so callers read fields
 * instead of searching by id. Either inflate builds the view tree and passes its root to bind, or
 * a caller passes an already inflated root straight to bind. bind looks up all 23 child views by
 * id in a fixed order and creates an instance only when every one is present; otherwise it throws,
 * so a constructed binding never holds a missing view. The root is returned by getRoot and must be
 * a RelativeLayout.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.jaltevik.athaan.R;

public final class ActivityDuaaDetailsBinding implements ViewBinding {
  /**
   * The inflated top-level view; it is kept private and handed out through getRoot, unlike the
   * public child fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout DBottomView;

  @NonNull
  public final RelativeLayout DHeaderView;

  @NonNull
  public final ImageButton DShare;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView contentLabel;

  /**
   * Bound from the id count_seekBar; snake_case ids such as duaa_back, play_duaa, view_1 and
   * view_2 appear here as camelCase fields.
   */
  @NonNull
  public final SeekBar countSeekBar;

  @NonNull
  public final ImageButton duaaBack;

  @NonNull
  public final TextView duaaCounter;

  @NonNull
  public final ViewPager duaaPager;

  @NonNull
  public final TextView footerLabel;

  @NonNull
  public final ImageView frame;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ImageButton playDuaa;

  /**
   * Two separate CircularProgressView instances: this one comes from the id progress, the next one
   * from the id progress_view.
   */
  @NonNull
  public final CircularProgressView progress;

  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final Button readBtn;

  @NonNull
  public final Button reportDuaa;

  @NonNull
  public final RelativeLayout shareView;

  @NonNull
  public final TextView timeNum;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final RelativeLayout view1;

  @NonNull
  public final RelativeLayout view2;

  /**
   * Private, so only bind creates instances, and only after it has found every view; each argument
   * is stored unchanged in the field of the same name.
   */
  private ActivityDuaaDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout DBottomView, @NonNull RelativeLayout DHeaderView,
      @NonNull ImageButton DShare, @NonNull FrameLayout container,
      @NonNull TextView contentLabel, @NonNull SeekBar countSeekBar,
      @NonNull ImageButton duaaBack, @NonNull TextView duaaCounter,
      @NonNull ViewPager duaaPager, @NonNull TextView footerLabel, @NonNull ImageView frame,
      @NonNull TextView headerLabel, @NonNull TextView pageTitle, @NonNull ImageButton playDuaa,
      @NonNull CircularProgressView progress, @NonNull CircularProgressView progressView,
      @NonNull Button readBtn, @NonNull Button reportDuaa, @NonNull RelativeLayout shareView,
      @NonNull TextView timeNum, @NonNull TextView totalCount, @NonNull RelativeLayout view1,
      @NonNull RelativeLayout view2) {
    this.rootView = rootView;
    this.DBottomView = DBottomView;
    this.DHeaderView = DHeaderView;
    this.DShare = DShare;
    this.container = container;
    this.contentLabel = contentLabel;
    this.countSeekBar = countSeekBar;
    this.duaaBack = duaaBack;
    this.duaaCounter = duaaCounter;
    this.duaaPager = duaaPager;
    this.footerLabel = footerLabel;
    this.frame = frame;
    this.headerLabel = headerLabel;
    this.pageTitle = pageTitle;
    this.playDuaa = playDuaa;
    this.progress = progress;
    this.progressView = progressView;
    this.readBtn = readBtn;
    this.reportDuaa = reportDuaa;
    this.shareView = shareView;
    this.timeNum = timeNum;
    this.totalCount = totalCount;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuaaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuaaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here and the explicit addView below does the attaching; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_duaa_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any id is missing from the inflated tree, so this overload never returns a
    // partial binding.
    return bind(root);
  }

  @NonNull
  public static ActivityDuaaDetailsBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here before searching, so after a break this holds the id of the
    // first view that was not found.
    int id;
    // Labeled block: a null lookup breaks out to the error path below, and the return at the end
    // runs only when all 23 views were found. Lookups run in field order, so if both timeNum and
    // view_2 were absent, the error would name timeNum.
    missingId: {
      id = R.id.DBottomView;
      RelativeLayout DBottomView = ViewBindings.findChildViewById(rootView, id);
      if (DBottomView == null) {
        break missingId;
      }

      id = R.id.DHeaderView;
      RelativeLayout DHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (DHeaderView == null) {
        break missingId;
      }

      id = R.id.DShare;
      ImageButton DShare = ViewBindings.findChildViewById(rootView, id);
      if (DShare == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentLabel;
      TextView contentLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.count_seekBar;
      SeekBar countSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (countSeekBar == null) {
        break missingId;
      }

      id = R.id.duaa_back;
      ImageButton duaaBack = ViewBindings.findChildViewById(rootView, id);
      if (duaaBack == null) {
        break missingId;
      }

      id = R.id.duaaCounter;
      TextView duaaCounter = ViewBindings.findChildViewById(rootView, id);
      if (duaaCounter == null) {
        break missingId;
      }

      id = R.id.duaaPager;
      ViewPager duaaPager = ViewBindings.findChildViewById(rootView, id);
      if (duaaPager == null) {
        break missingId;
      }

      id = R.id.footerLabel;
      TextView footerLabel = ViewBindings.findChildViewById(rootView, id);
      if (footerLabel == null) {
        break missingId;
      }

      id = R.id.frame;
      ImageView frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.headerLabel;
      TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.play_duaa;
      ImageButton playDuaa = ViewBindings.findChildViewById(rootView, id);
      if (playDuaa == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_view;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.readBtn;
      Button readBtn = ViewBindings.findChildViewById(rootView, id);
      if (readBtn == null) {
        break missingId;
      }

      id = R.id.reportDuaa;
      Button reportDuaa = ViewBindings.findChildViewById(rootView, id);
      if (reportDuaa == null) {
        break missingId;
      }

      id = R.id.shareView;
      RelativeLayout shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.timeNum;
      TextView timeNum = ViewBindings.findChildViewById(rootView, id);
      if (timeNum == null) {
        break missingId;
      }

      id = R.id.totalCount;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.view_1;
      RelativeLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      RelativeLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException
      // even when every child id exists.
      return new ActivityDuaaDetailsBinding((RelativeLayout) rootView, DBottomView, DHeaderView,
          DShare, container, contentLabel, countSeekBar, duaaBack, duaaCounter, duaaPager,
          footerLabel, frame, headerLabel, pageTitle, playDuaa, progress, progressView, readBtn,
          reportDuaa, shareView, timeNum, totalCount, view1, view2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name (package:id/entry), so the message names the missing view, for example one ending in
    // id/timeNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
