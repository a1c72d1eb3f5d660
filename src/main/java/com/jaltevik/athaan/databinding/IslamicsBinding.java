/*
 * Inflates or wraps the islamics layout and keeps typed references to its ten children under a
 * RelativeLayout root. The children are a header with title and back image, a list, a player area
 * with play image and seek bar, two time text views and a RelativeLayout field named adView. The
 * inflate overloads pass the new view to bind. bind resolves every child in a fixed order and
 * throws on the first missing one, so a returned holder has all fields set.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;
import com.jaltevik.models.FontTextView;

public final class IslamicsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field's type is RelativeLayout even though its id is adView; callers get a plain
   * container, not an ad widget.
   */
  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final SeekBar anasheedSeek;

  @NonNull
  public final ImageView islamicBack;

  @NonNull
  public final RelativeLayout islamicHeader;

  @NonNull
  public final ListView islamicList;

  @NonNull
  public final FontTextView islamicTitle;

  @NonNull
  public final ImageView playAnashed;

  @NonNull
  public final RelativeLayout playerview;

  @NonNull
  public final TextView subTime;

  @NonNull
  public final TextView totalTimes;

  private IslamicsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adView,
      @NonNull SeekBar anasheedSeek, @NonNull ImageView islamicBack,
      @NonNull RelativeLayout islamicHeader, @NonNull ListView islamicList,
      @NonNull FontTextView islamicTitle, @NonNull ImageView playAnashed,
      @NonNull RelativeLayout playerview, @NonNull TextView subTime, @NonNull TextView totalTimes) {
    this.rootView = rootView;
    this.adView = adView;
    this.anasheedSeek = anasheedSeek;
    this.islamicBack = islamicBack;
    this.islamicHeader = islamicHeader;
    this.islamicList = islamicList;
    this.islamicTitle = islamicTitle;
    this.playAnashed = playAnashed;
    this.playerview = playerview;
    this.subTime = subTime;
    this.totalTimes = totalTimes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IslamicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IslamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root. When attachToParent is true the view
    // is added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.islamics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IslamicsBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the ten lookups, so after a break it holds the id of the
    // child that was missing.
    int id;
    missingId: {
      // Lookups run in field order. For example, if both anasheed_seek and total_times are absent,
      // the break happens at anasheed_seek and the message names that id.
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id = R.id.adView);
      if (adView == null) {
        break missingId;
      }

      SeekBar anasheedSeek = ViewBindings.findChildViewById(rootView, id = R.id.anasheed_seek);
      if (anasheedSeek == null) {
        break missingId;
      }

      ImageView islamicBack = ViewBindings.findChildViewById(rootView, id = R.id.islamic_back);
      if (islamicBack == null) {
        break missingId;
      }

      RelativeLayout islamicHeader = ViewBindings.findChildViewById(rootView, id = R.id.islamic_header);
      if (islamicHeader == null) {
        break missingId;
      }

      // The generic lookup infers ListView from the target. A child with this id of another class
      // causes a ClassCastException rather than the missing-view error.
      ListView islamicList = ViewBindings.findChildViewById(rootView, id = R.id.islamicList);
      if (islamicList == null) {
        break missingId;
      }

      FontTextView islamicTitle = ViewBindings.findChildViewById(rootView, id = R.id.islamic_title);
      if (islamicTitle == null) {
        break missingId;
      }

      ImageView playAnashed = ViewBindings.findChildViewById(rootView, id = R.id.play_anashed);
      if (playAnashed == null) {
        break missingId;
      }

      // This child is a separate view found by id, not the root, even though its type is also
      // RelativeLayout.
      RelativeLayout playerview = ViewBindings.findChildViewById(rootView, id = R.id.playerview);
      if (playerview == null) {
        break missingId;
      }

      TextView subTime = ViewBindings.findChildViewById(rootView, id = R.id.sub_time);
      if (subTime == null) {
        break missingId;
      }

      // total_times is the last check, so reaching the return means all ten children were found.
      TextView totalTimes = ViewBindings.findChildViewById(rootView, id = R.id.total_times);
      if (totalTimes == null) {
        break missingId;
      }

      // The constructor takes the children in the same order they were looked up, after the root,
      // which must be a RelativeLayout or the cast throws.
      return new IslamicsBinding((RelativeLayout) rootView, adView, anasheedSeek, islamicBack,
          islamicHeader, islamicList, islamicTitle, playAnashed, playerview, subTime, totalTimes);
    }
    // Only reached through a break, since a successful bind returns inside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
