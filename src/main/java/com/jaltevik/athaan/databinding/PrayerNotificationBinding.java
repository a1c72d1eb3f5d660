/*
 * Binds the views of the prayer_notification layout to typed fields. inflate loads the layout and
 * passes its root to bind, which resolves each child by ID and passes them to the private
 * constructor. The root ConstraintLayout is stored twice: as the private rootView and as the
 * public NotificationLayout. The other nineteen fields are children found by lookup. Each field is
 * assigned once and is non-null, because bind throws before construction if any child is absent.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;
import com.jaltevik.models.FontTextView;

public final class PrayerNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind assigns it by casting the root, not by searching for it.
   */
  @NonNull
  public final ConstraintLayout NotificationLayout;

  @NonNull
  public final ImageView alarms;

  @NonNull
  public final Button allowNoti;

  /**
   * The binding attaches no listeners or state to this or the other Switch fields; callers read
   * and set them directly.
   */
  @NonNull
  public final Switch aserSwitch;

  @NonNull
  public final FontTextView aserTxt;

  @NonNull
  public final Switch dohorSwitch;

  @NonNull
  public final FontTextView dohorTxt;

  @NonNull
  public final Switch fajrSwitch;

  @NonNull
  public final FontTextView fajrTxt;

  @NonNull
  public final Switch ishaSwitch;

  /**
   * Named ishaaTxt while its neighbour is ishaSwitch, because the names follow the IDs ishaa_txt
   * and isha_switch. Searches for one spelling miss the other.
   */
  @NonNull
  public final FontTextView ishaaTxt;

  @NonNull
  public final FontTextView locationHint;

  @NonNull
  public final Switch magribSwitch;

  @NonNull
  public final FontTextView magribTxt;

  @NonNull
  public final FontTextView notiHeader;

  /**
   * raw1 to raw3 are found by the IDs raw1, raw2 and raw3, each required like every other child.
   */
  @NonNull
  public final LinearLayout raw1;

  @NonNull
  public final LinearLayout raw2;

  @NonNull
  public final LinearLayout raw3;

  @NonNull
  public final Switch sunriseSwitch;

  @NonNull
  public final FontTextView sunriseTxt;

  /**
   * Stores each reference unchecked. This holds only because the constructor is private and bind
   * has already ruled out null for each one.
   */
  private PrayerNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout NotificationLayout, @NonNull ImageView alarms,
      @NonNull Button allowNoti, @NonNull Switch aserSwitch, @NonNull FontTextView aserTxt,
      @NonNull Switch dohorSwitch, @NonNull FontTextView dohorTxt, @NonNull Switch fajrSwitch,
      @NonNull FontTextView fajrTxt, @NonNull Switch ishaSwitch, @NonNull FontTextView ishaaTxt,
      @NonNull FontTextView locationHint, @NonNull Switch magribSwitch,
      @NonNull FontTextView magribTxt, @NonNull FontTextView notiHeader,
      @NonNull LinearLayout raw1, @NonNull LinearLayout raw2, @NonNull LinearLayout raw3,
      @NonNull Switch sunriseSwitch, @NonNull FontTextView sunriseTxt) {
    this.rootView = rootView;
    this.NotificationLayout = NotificationLayout;
    this.alarms = alarms;
    this.allowNoti = allowNoti;
    this.aserSwitch = aserSwitch;
    this.aserTxt = aserTxt;
    this.dohorSwitch = dohorSwitch;
    this.dohorTxt = dohorTxt;
    this.fajrSwitch = fajrSwitch;
    this.fajrTxt = fajrTxt;
    this.ishaSwitch = ishaSwitch;
    this.ishaaTxt = ishaaTxt;
    this.locationHint = locationHint;
    this.magribSwitch = magribSwitch;
    this.magribTxt = magribTxt;
    this.notiHeader = notiHeader;
    this.raw1 = raw1;
    this.raw2 = raw2;
    this.raw3 = raw3;
    this.sunriseSwitch = sunriseSwitch;
    this.sunriseTxt = sunriseTxt;
  }

  /**
   * Returns the root given to bind, the same object also held in NotificationLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static PrayerNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrayerNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that LayoutInflater returns the inflated root itself. With true it would
    // return the parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.prayer_notification, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. It is cast at the start of the block, before any lookup,
   * so a wrong type fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static PrayerNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out with id still set to the ID being sought, and later children are
    // never checked. For example, if alarms through fajr_txt are found but isha_switch is not, id
    // holds R.id.isha_switch at the break, and the message names that ID.
    missingId: {
      // A lookup would not work here. findChildViewById searches only the descendants of the root,
      // so the root itself is taken by casting.
      ConstraintLayout NotificationLayout = (ConstraintLayout) rootView;

      id = R.id.alarms;
      ImageView alarms = ViewBindings.findChildViewById(rootView, id);
      if (alarms == null) {
        break missingId;
      }

      id = R.id.allow_noti;
      Button allowNoti = ViewBindings.findChildViewById(rootView, id);
      if (allowNoti == null) {
        break missingId;
      }

      id = R.id.aser_switch;
      Switch aserSwitch = ViewBindings.findChildViewById(rootView, id);
      if (aserSwitch == null) {
        break missingId;
      }

      id = R.id.aser_txt;
      FontTextView aserTxt = ViewBindings.findChildViewById(rootView, id);
      if (aserTxt == null) {
        break missingId;
      }

      id = R.id.dohor_switch;
      Switch dohorSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dohorSwitch == null) {
        break missingId;
      }

      id = R.id.dohor_txt;
      FontTextView dohorTxt = ViewBindings.findChildViewById(rootView, id);
      if (dohorTxt == null) {
        break missingId;
      }

      id = R.id.fajr_switch;
      Switch fajrSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fajrSwitch == null) {
        break missingId;
      }

      id = R.id.fajr_txt;
      FontTextView fajrTxt = ViewBindings.findChildViewById(rootView, id);
      if (fajrTxt == null) {
        break missingId;
      }

      id = R.id.isha_switch;
      Switch ishaSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ishaSwitch == null) {
        break missingId;
      }

      id = R.id.ishaa_txt;
      FontTextView ishaaTxt = ViewBindings.findChildViewById(rootView, id);
      if (ishaaTxt == null) {
        break missingId;
      }

      id = R.id.location_hint;
      FontTextView locationHint = ViewBindings.findChildViewById(rootView, id);
      if (locationHint == null) {
        break missingId;
      }

      id = R.id.magrib_switch;
      Switch magribSwitch = ViewBindings.findChildViewById(rootView, id);
      if (magribSwitch == null) {
        break missingId;
      }

      id = R.id.magrib_txt;
      FontTextView magribTxt = ViewBindings.findChildViewById(rootView, id);
      if (magribTxt == null) {
        break missingId;
      }

      id = R.id.noti_header;
      FontTextView notiHeader = ViewBindings.findChildViewById(rootView, id);
      if (notiHeader == null) {
        break missingId;
      }

      id = R.id.raw1;
      LinearLayout raw1 = ViewBindings.findChildViewById(rootView, id);
      if (raw1 == null) {
        break missingId;
      }

      id = R.id.raw2;
      LinearLayout raw2 = ViewBindings.findChildViewById(rootView, id);
      if (raw2 == null) {
        break missingId;
      }

      id = R.id.raw3;
      LinearLayout raw3 = ViewBindings.findChildViewById(rootView, id);
      if (raw3 == null) {
        break missingId;
      }

      id = R.id.sunrise_switch;
      Switch sunriseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sunriseSwitch == null) {
        break missingId;
      }

      id = R.id.sunrise_txt;
      FontTextView sunriseTxt = ViewBindings.findChildViewById(rootView, id);
      if (sunriseTxt == null) {
        break missingId;
      }

      // The first two arguments are the same root object, filling both rootView and
      // NotificationLayout.
      return new PrayerNotificationBinding((ConstraintLayout) rootView, NotificationLayout, alarms,
          allowNoti, aserSwitch, aserTxt, dohorSwitch, dohorTxt, fajrSwitch, fajrTxt, ishaSwitch,
          ishaaTxt, locationHint, magribSwitch, magribTxt, notiHeader, raw1, raw2, raw3,
          sunriseSwitch, sunriseTxt);
    }
    // Reached only through a break. getResourceName resolves the last attempted ID to its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
