/*
 * Gives typed access to the views of the soura_screen layout. The inflate overloads inflate that
 * layout and pass its root to bind, and callers holding an already inflated root can call bind
 * directly. bind looks up each required child by ID in a fixed order. It throws a
 * NullPointerException naming the first ID it cannot find, and otherwise hands every view to the
 * private constructor. All fields are final, so the references never change after binding. The
 * root must be a ConstraintLayout, because bind casts it.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;
import com.jaltevik.models.FontTextView;

/**
 * Instances come only from bind, since the constructor is private, and every field refers to a
 * view inside the same root.
 */
public final class SouraScreenBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; bind also stores this same object in souraConstraint.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView bottomHeader;

  @NonNull
  public final RelativeLayout closeSwipe;

  @NonNull
  public final RelativeLayout copyAyah;

  @NonNull
  public final RelativeLayout favSayah;

  @NonNull
  public final Button fontSize;

  @NonNull
  public final RelativeLayout fontView;

  @NonNull
  public final ImageView playAyah;

  @NonNull
  public final ImageView playSoura;

  @NonNull
  public final RelativeLayout playSourah;

  @NonNull
  public final RelativeLayout puaseSourah;

  @NonNull
  public final RelativeLayout readSourah;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final RelativeLayout shareAyah;

  @NonNull
  public final RelativeLayout singlePlayAyah;

  @NonNull
  public final ImageView souraBack;

  /**
   * Not a child view: bind fills it with the root itself, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout souraConstraint;

  @NonNull
  public final LinearLayout souraControllers;

  @NonNull
  public final RelativeLayout souraHeader;

  @NonNull
  public final ListView souraList;

  @NonNull
  public final FontTextView souraTitle;

  @NonNull
  public final ImageView stopSoura;

  @NonNull
  public final LinearLayout swipeControllers;

  @NonNull
  public final ImageView topHeader;

  /**
   * Stores the views exactly as bind found them, with no checks of its own; many parameters share
   * a type, so a swapped argument in bind would still compile but point a field at the wrong view.
   */
  private SouraScreenBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundView,
      @NonNull ImageView bottomHeader, @NonNull RelativeLayout closeSwipe,
      @NonNull RelativeLayout copyAyah, @NonNull RelativeLayout favSayah, @NonNull Button fontSize,
      @NonNull RelativeLayout fontView, @NonNull ImageView playAyah, @NonNull ImageView playSoura,
      @NonNull RelativeLayout playSourah, @NonNull RelativeLayout puaseSourah,
      @NonNull RelativeLayout readSourah, @NonNull AppCompatSeekBar seekBar,
      @NonNull RelativeLayout shareAyah, @NonNull RelativeLayout singlePlayAyah,
      @NonNull ImageView souraBack, @NonNull ConstraintLayout souraConstraint,
      @NonNull LinearLayout souraControllers, @NonNull RelativeLayout souraHeader,
      @NonNull ListView souraList, @NonNull FontTextView souraTitle, @NonNull ImageView stopSoura,
      @NonNull LinearLayout swipeControllers, @NonNull ImageView topHeader) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.bottomHeader = bottomHeader;
    this.closeSwipe = closeSwipe;
    this.copyAyah = copyAyah;
    this.favSayah = favSayah;
    this.fontSize = fontSize;
    this.fontView = fontView;
    this.playAyah = playAyah;
    this.playSoura = playSoura;
    this.playSourah = playSourah;
    this.puaseSourah = puaseSourah;
    this.readSourah = readSourah;
    this.seekBar = seekBar;
    this.shareAyah = shareAyah;
    this.singlePlayAyah = singlePlayAyah;
    this.souraBack = souraBack;
    this.souraConstraint = souraConstraint;
    this.souraControllers = souraControllers;
    this.souraHeader = souraHeader;
    this.souraList = souraList;
    this.souraTitle = souraTitle;
    this.stopSoura = stopSoura;
    this.swipeControllers = swipeControllers;
    this.topHeader = topHeader;
  }

  /**
   * Returns the ConstraintLayout passed to the constructor.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout parameters
   * from a parent and is not attached anywhere.
   */
  @NonNull
  public static SouraScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SouraScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout parameters applied during inflation while leaving
    // attachment to the addView call below, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.soura_screen, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block lets any failed lookup break straight to the error code after it, skipping
   * construction.
   */
  @NonNull
  public static SouraScreenBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    missingId: {
      // Each ID is assigned before its lookup, so the first missing view in this order is the one
      // reported; if both copy_ayah and seekBar are absent, the message names only copy_ayah.
      id = R.id.background_view;
      // findChildViewById returns null when no child of rootView has this ID; the result is cast
      // to the variable's type, so a view of another class throws ClassCastException here rather
      // than the NullPointerException below.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.bottom_header;
      ImageView bottomHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomHeader == null) {
        break missingId;
      }

      id = R.id.close_swipe;
      RelativeLayout closeSwipe = ViewBindings.findChildViewById(rootView, id);
      if (closeSwipe == null) {
        break missingId;
      }

      id = R.id.copy_ayah;
      RelativeLayout copyAyah = ViewBindings.findChildViewById(rootView, id);
      if (copyAyah == null) {
        break missingId;
      }

      id = R.id.fav_sayah;
      RelativeLayout favSayah = ViewBindings.findChildViewById(rootView, id);
      if (favSayah == null) {
        break missingId;
      }

      id = R.id.font_size;
      Button fontSize = ViewBindings.findChildViewById(rootView, id);
      if (fontSize == null) {
        break missingId;
      }

      id = R.id.fontView;
      RelativeLayout fontView = ViewBindings.findChildViewById(rootView, id);
      if (fontView == null) {
        break missingId;
      }

      id = R.id.play_ayah;
      ImageView playAyah = ViewBindings.findChildViewById(rootView, id);
      if (playAyah == null) {
        break missingId;
      }

      id = R.id.playSoura;
      ImageView playSoura = ViewBindings.findChildViewById(rootView, id);
      if (playSoura == null) {
        break missingId;
      }

      id = R.id.play_sourah;
      RelativeLayout playSourah = ViewBindings.findChildViewById(rootView, id);
      if (playSourah == null) {
        break missingId;
      }

      id = R.id.puase_sourah;
      RelativeLayout puaseSourah = ViewBindings.findChildViewById(rootView, id);
      if (puaseSourah == null) {
        break missingId;
      }

      id = R.id.read_sourah;
      RelativeLayout readSourah = ViewBindings.findChildViewById(rootView, id);
      if (readSourah == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.share_ayah;
      RelativeLayout shareAyah = ViewBindings.findChildViewById(rootView, id);
      if (shareAyah == null) {
        break missingId;
      }

      id = R.id.single_play_ayah;
      RelativeLayout singlePlayAyah = ViewBindings.findChildViewById(rootView, id);
      if (singlePlayAyah == null) {
        break missingId;
      }

      id = R.id.soura_back;
      ImageView souraBack = ViewBindings.findChildViewById(rootView, id);
      if (souraBack == null) {
        break missingId;
      }

      // Filled from the root without a lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      ConstraintLayout souraConstraint = (ConstraintLayout) rootView;

      id = R.id.soura_controllers;
      LinearLayout souraControllers = ViewBindings.findChildViewById(rootView, id);
      if (souraControllers == null) {
        break missingId;
      }

      id = R.id.soura_header;
      RelativeLayout souraHeader = ViewBindings.findChildViewById(rootView, id);
      if (souraHeader == null) {
        break missingId;
      }

      id = R.id.soura_list;
      ListView souraList = ViewBindings.findChildViewById(rootView, id);
      if (souraList == null) {
        break missingId;
      }

      id = R.id.soura_title;
      FontTextView souraTitle = ViewBindings.findChildViewById(rootView, id);
      if (souraTitle == null) {
        break missingId;
      }

      id = R.id.stop_soura;
      ImageView stopSoura = ViewBindings.findChildViewById(rootView, id);
      if (stopSoura == null) {
        break missingId;
      }

      id = R.id.swipe_controllers;
      LinearLayout swipeControllers = ViewBindings.findChildViewById(rootView, id);
      if (swipeControllers == null) {
        break missingId;
      }

      id = R.id.top_header;
      ImageView topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; the argument order must mirror the
      // constructor's parameters.
      return new SouraScreenBinding((ConstraintLayout) rootView, backgroundView, bottomHeader,
          closeSwipe, copyAyah, favSayah, fontSize, fontView, playAyah, playSoura, playSourah,
          puaseSourah, readSourah, seekBar, shareAyah, singlePlayAyah, souraBack, souraConstraint,
          souraControllers, souraHeader, souraList, souraTitle, stopSoura, swipeControllers,
          topHeader);
    }
    // getResourceName turns the saved numeric ID into its full resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
