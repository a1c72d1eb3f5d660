/*
 * Gives typed access to every required view in the activity_main layout, so callers read fields
 * instead of calling findViewById each time. Callers get an instance in one of two ways: inflate
 * the layout, which then hands its root to bind, or pass a root they already inflated straight to
 * bind. bind looks up each child id in a fixed order and throws on the first one it cannot find,
 * so a constructed binding never holds a null view. The root must be a RelativeLayout, because
 * bind casts it to that type for both rootView and mainView. All fields are final and are set once
 * by the private constructor.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;
import com.jaltevik.models.FontTextView;

/**
 * Holds one final reference per required view; only bind creates instances, and only after every
 * lookup has returned non-null.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; mainView refers to this same object, because bind uses
   * the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView AsrIcon;

  @NonNull
  public final TextView AsrName;

  @NonNull
  public final TextView AsrTime;

  @NonNull
  public final RelativeLayout AsrView;

  @NonNull
  public final ImageView DuhurIcon;

  @NonNull
  public final TextView DuhurName;

  @NonNull
  public final TextView DuhurTime;

  @NonNull
  public final RelativeLayout DuhurView;

  /**
   * The Fajr container's id and field start with an uppercase F, while fajrIcon, fajrName and
   * fajrTime start lowercase; these are separate ids, so match the exact spelling when editing the
   * layout.
   */
  @NonNull
  public final RelativeLayout FajrView;

  @NonNull
  public final TextView GregorianDate;

  @NonNull
  public final TextView HijriDate;

  @NonNull
  public final ImageView IshaIcon;

  @NonNull
  public final TextView IshaName;

  @NonNull
  public final TextView IshaTime;

  @NonNull
  public final RelativeLayout IshaView;

  @NonNull
  public final ImageView MagribIcon;

  @NonNull
  public final TextView MagribName;

  @NonNull
  public final TextView MagribTime;

  @NonNull
  public final RelativeLayout MagribView;

  @NonNull
  public final ImageView SunriseIcon;

  @NonNull
  public final TextView SunriseName;

  @NonNull
  public final TextView SunriseTime;

  @NonNull
  public final RelativeLayout SunriseView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final RelativeLayout adjustHijriView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final Button cancelAdjust;

  @NonNull
  public final FontTextView changeStationTxt;

  @NonNull
  public final TextView currentDay;

  @NonNull
  public final TextView currentLocation;

  @NonNull
  public final TextView currentSalatTime;

  @NonNull
  public final RelativeLayout dateView;

  @NonNull
  public final Button doneAdjust;

  @NonNull
  public final ImageView fajrIcon;

  @NonNull
  public final TextView fajrName;

  @NonNull
  public final TextView fajrTime;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final LinearLayout hijriHeader;

  @NonNull
  public final ListView hijriList;

  /**
   * Not found by id: bind fills it with the root view itself, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final FontTextView min;

  @NonNull
  public final TextView missingSalat;

  @NonNull
  public final TextView missingTime;

  @NonNull
  public final ImageButton modify;

  @NonNull
  public final ImageButton nextDate;

  @NonNull
  public final ImageButton playIcon;

  @NonNull
  public final FontTextView playTxt;

  @NonNull
  public final RelativeLayout prayerTimes;

  @NonNull
  public final ImageButton previousDate;

  @NonNull
  public final ProgressBar radioProgress;

  @NonNull
  public final TextView readerName;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final RelativeLayout stationControllers;

  @NonNull
  public final RelativeLayout stationsButtons;

  @NonNull
  public final AppCompatImageView stationsIcon;

  @NonNull
  public final ImageButton timerIcon;

  @NonNull
  public final FontTextView timerTxt;

  @NonNull
  public final FontTextView timerVal;

  /**
   * The parameter order must match the argument list in bind exactly, since many neighbouring
   * parameters share a type and a swap would still compile while wiring the wrong view to a field.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView AsrIcon,
      @NonNull TextView AsrName, @NonNull TextView AsrTime, @NonNull RelativeLayout AsrView,
      @NonNull ImageView DuhurIcon, @NonNull TextView DuhurName, @NonNull TextView DuhurTime,
      @NonNull RelativeLayout DuhurView, @NonNull RelativeLayout FajrView,
      @NonNull TextView GregorianDate, @NonNull TextView HijriDate, @NonNull ImageView IshaIcon,
      @NonNull TextView IshaName, @NonNull TextView IshaTime, @NonNull RelativeLayout IshaView,
      @NonNull ImageView MagribIcon, @NonNull TextView MagribName, @NonNull TextView MagribTime,
      @NonNull RelativeLayout MagribView, @NonNull ImageView SunriseIcon,
      @NonNull TextView SunriseName, @NonNull TextView SunriseTime,
      @NonNull RelativeLayout SunriseView, @NonNull RelativeLayout adView,
      @NonNull RelativeLayout adjustHijriView, @NonNull ImageView banner,
      @NonNull Button cancelAdjust, @NonNull FontTextView changeStationTxt,
      @NonNull TextView currentDay, @NonNull TextView currentLocation,
      @NonNull TextView currentSalatTime, @NonNull RelativeLayout dateView,
      @NonNull Button doneAdjust, @NonNull ImageView fajrIcon, @NonNull TextView fajrName,
      @NonNull TextView fajrTime, @NonNull GridView gridview, @NonNull LinearLayout hijriHeader,
      @NonNull ListView hijriList, @NonNull RelativeLayout mainView, @NonNull FontTextView min,
      @NonNull TextView missingSalat, @NonNull TextView missingTime, @NonNull ImageButton modify,
      @NonNull ImageButton nextDate, @NonNull ImageButton playIcon,
      @NonNull FontTextView playTxt, @NonNull RelativeLayout prayerTimes,
      @NonNull ImageButton previousDate, @NonNull ProgressBar radioProgress,
      @NonNull TextView readerName, @NonNull ImageView settings,
      @NonNull RelativeLayout stationControllers,
      @NonNull RelativeLayout stationsButtons, @NonNull AppCompatImageView stationsIcon,
      @NonNull ImageButton timerIcon, @NonNull FontTextView timerTxt,
      @NonNull FontTextView timerVal) {
    // Only stores references; nothing in the view hierarchy is read or changed here.
    this.rootView = rootView;
    this.AsrIcon = AsrIcon;
    this.AsrName = AsrName;
    this.AsrTime = AsrTime;
    this.AsrView = AsrView;
    this.DuhurIcon = DuhurIcon;
    this.DuhurName = DuhurName;
    this.DuhurTime = DuhurTime;
    this.DuhurView = DuhurView;
    this.FajrView = FajrView;
    this.GregorianDate = GregorianDate;
    this.HijriDate = HijriDate;
    this.IshaIcon = IshaIcon;
    this.IshaName = IshaName;
    this.IshaTime = IshaTime;
    this.IshaView = IshaView;
    this.MagribIcon = MagribIcon;
    this.MagribName = MagribName;
    this.MagribTime = MagribTime;
    this.MagribView = MagribView;
    this.SunriseIcon = SunriseIcon;
    this.SunriseName = SunriseName;
    this.SunriseTime = SunriseTime;
    this.SunriseView = SunriseView;
    this.adView = adView;
    this.adjustHijriView = adjustHijriView;
    this.banner = banner;
    this.cancelAdjust = cancelAdjust;
    this.changeStationTxt = changeStationTxt;
    this.currentDay = currentDay;
    this.currentLocation = currentLocation;
    this.currentSalatTime = currentSalatTime;
    this.dateView = dateView;
    this.doneAdjust = doneAdjust;
    this.fajrIcon = fajrIcon;
    this.fajrName = fajrName;
    this.fajrTime = fajrTime;
    this.gridview = gridview;
    this.hijriHeader = hijriHeader;
    this.hijriList = hijriList;
    this.mainView = mainView;
    this.min = min;
    this.missingSalat = missingSalat;
    this.missingTime = missingTime;
    this.modify = modify;
    this.nextDate = nextDate;
    this.playIcon = playIcon;
    this.playTxt = playTxt;
    this.prayerTimes = prayerTimes;
    this.previousDate = previousDate;
    this.radioProgress = radioProgress;
    this.readerName = readerName;
    this.settings = settings;
    this.stationControllers = stationControllers;
    this.stationsButtons = stationsButtons;
    this.stationsIcon = stationsIcon;
    this.timerIcon = timerIcon;
    this.timerTxt = timerTxt;
    this.timerVal = timerVal;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, which the caller must place in a
   * window or parent itself unless inflate attached it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_* attributes have no parent to build
   * layout params for; the caller attaches getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, addView is called on
   * parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root rather than the
    // parent; a non-null parent is still used to build the root's layout params, and attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, and it searches only below root, so the result is the same
    // whether or not root was attached.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from activity_main. Each lookup's result is cast by its
   * assignment, so a view of the wrong class under a given id throws ClassCastException rather
   * than the missing-view error below; a root that is not a RelativeLayout fails the same way.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: any failed lookup breaks to the code after the return, with id still set to
    // the id that failed; falling through to the return means every lookup succeeded.
    missingId: {
      id = R.id.AsrIcon;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id; that null is the only signal the checks below act on.
      ImageView AsrIcon = ViewBindings.findChildViewById(rootView, id);
      if (AsrIcon == null) {
        // Skips all remaining lookups at once, so only this first missing id ends up in the
        // exception message.
        break missingId;
      }

      id = R.id.AsrName;
      TextView AsrName = ViewBindings.findChildViewById(rootView, id);
      if (AsrName == null) {
        break missingId;
      }

      id = R.id.AsrTime;
      TextView AsrTime = ViewBindings.findChildViewById(rootView, id);
      if (AsrTime == null) {
        break missingId;
      }

      id = R.id.AsrView;
      RelativeLayout AsrView = ViewBindings.findChildViewById(rootView, id);
      if (AsrView == null) {
        break missingId;
      }

      id = R.id.DuhurIcon;
      ImageView DuhurIcon = ViewBindings.findChildViewById(rootView, id);
      if (DuhurIcon == null) {
        break missingId;
      }

      id = R.id.DuhurName;
      TextView DuhurName = ViewBindings.findChildViewById(rootView, id);
      if (DuhurName == null) {
        break missingId;
      }

      id = R.id.DuhurTime;
      TextView DuhurTime = ViewBindings.findChildViewById(rootView, id);
      if (DuhurTime == null) {
        break missingId;
      }

      id = R.id.DuhurView;
      RelativeLayout DuhurView = ViewBindings.findChildViewById(rootView, id);
      if (DuhurView == null) {
        break missingId;
      }

      id = R.id.FajrView;
      RelativeLayout FajrView = ViewBindings.findChildViewById(rootView, id);
      if (FajrView == null) {
        break missingId;
      }

      id = R.id.GregorianDate;
      TextView GregorianDate = ViewBindings.findChildViewById(rootView, id);
      if (GregorianDate == null) {
        break missingId;
      }

      id = R.id.HijriDate;
      TextView HijriDate = ViewBindings.findChildViewById(rootView, id);
      if (HijriDate == null) {
        break missingId;
      }

      id = R.id.IshaIcon;
      ImageView IshaIcon = ViewBindings.findChildViewById(rootView, id);
      if (IshaIcon == null) {
        break missingId;
      }

      id = R.id.IshaName;
      TextView IshaName = ViewBindings.findChildViewById(rootView, id);
      if (IshaName == null) {
        break missingId;
      }

      id = R.id.IshaTime;
      TextView IshaTime = ViewBindings.findChildViewById(rootView, id);
      if (IshaTime == null) {
        break missingId;
      }

      id = R.id.IshaView;
      RelativeLayout IshaView = ViewBindings.findChildViewById(rootView, id);
      if (IshaView == null) {
        break missingId;
      }

      id = R.id.MagribIcon;
      ImageView MagribIcon = ViewBindings.findChildViewById(rootView, id);
      if (MagribIcon == null) {
        break missingId;
      }

      id = R.id.MagribName;
      TextView MagribName = ViewBindings.findChildViewById(rootView, id);
      if (MagribName == null) {
        break missingId;
      }

      id = R.id.MagribTime;
      TextView MagribTime = ViewBindings.findChildViewById(rootView, id);
      if (MagribTime == null) {
        break missingId;
      }

      id = R.id.MagribView;
      RelativeLayout MagribView = ViewBindings.findChildViewById(rootView, id);
      if (MagribView == null) {
        break missingId;
      }

      id = R.id.SunriseIcon;
      ImageView SunriseIcon = ViewBindings.findChildViewById(rootView, id);
      if (SunriseIcon == null) {
        break missingId;
      }

      id = R.id.SunriseName;
      TextView SunriseName = ViewBindings.findChildViewById(rootView, id);
      if (SunriseName == null) {
        break missingId;
      }

      id = R.id.SunriseTime;
      TextView SunriseTime = ViewBindings.findChildViewById(rootView, id);
      if (SunriseTime == null) {
        break missingId;
      }

      id = R.id.SunriseView;
      RelativeLayout SunriseView = ViewBindings.findChildViewById(rootView, id);
      if (SunriseView == null) {
        break missingId;
      }

      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Several ids differ from their field names (adjust_hijri_View here, cancel_adjust,
      // current_location, timer_val and others below); search the layout for the R.id name, not
      // the field name.
      id = R.id.adjust_hijri_View;
      RelativeLayout adjustHijriView = ViewBindings.findChildViewById(rootView, id);
      if (adjustHijriView == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cancel_adjust;
      Button cancelAdjust = ViewBindings.findChildViewById(rootView, id);
      if (cancelAdjust == null) {
        break missingId;
      }

      id = R.id.change_stationTxt;
      FontTextView changeStationTxt = ViewBindings.findChildViewById(rootView, id);
      if (changeStationTxt == null) {
        break missingId;
      }

      id = R.id.currentDay;
      TextView currentDay = ViewBindings.findChildViewById(rootView, id);
      if (currentDay == null) {
        break missingId;
      }

      id = R.id.current_location;
      TextView currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.current_salat_time;
      TextView currentSalatTime = ViewBindings.findChildViewById(rootView, id);
      if (currentSalatTime == null) {
        break missingId;
      }

      id = R.id.dateView;
      RelativeLayout dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.done_adjust;
      Button doneAdjust = ViewBindings.findChildViewById(rootView, id);
      if (doneAdjust == null) {
        break missingId;
      }

      id = R.id.fajrIcon;
      ImageView fajrIcon = ViewBindings.findChildViewById(rootView, id);
      if (fajrIcon == null) {
        break missingId;
      }

      id = R.id.fajrName;
      TextView fajrName = ViewBindings.findChildViewById(rootView, id);
      if (fajrName == null) {
        break missingId;
      }

      id = R.id.fajrTime;
      TextView fajrTime = ViewBindings.findChildViewById(rootView, id);
      if (fajrTime == null) {
        break missingId;
      }

      id = R.id.gridview;
      GridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.hijri_header;
      LinearLayout hijriHeader = ViewBindings.findChildViewById(rootView, id);
      if (hijriHeader == null) {
        break missingId;
      }

      id = R.id.hijri_list;
      ListView hijriList = ViewBindings.findChildViewById(rootView, id);
      if (hijriList == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root itself; if the root is not a
      // RelativeLayout, this cast throws ClassCastException before the remaining lookups run.
      RelativeLayout mainView = (RelativeLayout) rootView;

      // Lookups resume after mainView; the same rule holds, where the first null breaks out with
      // its id kept.
      id = R.id.min;
      FontTextView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.missing_salat;
      TextView missingSalat = ViewBindings.findChildViewById(rootView, id);
      if (missingSalat == null) {
        break missingId;
      }

      id = R.id.missing_time;
      TextView missingTime = ViewBindings.findChildViewById(rootView, id);
      if (missingTime == null) {
        break missingId;
      }

      id = R.id.modify;
      ImageButton modify = ViewBindings.findChildViewById(rootView, id);
      if (modify == null) {
        break missingId;
      }

      id = R.id.nextDate;
      ImageButton nextDate = ViewBindings.findChildViewById(rootView, id);
      if (nextDate == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageButton playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.playTxt;
      FontTextView playTxt = ViewBindings.findChildViewById(rootView, id);
      if (playTxt == null) {
        break missingId;
      }

      id = R.id.prayerTimes;
      RelativeLayout prayerTimes = ViewBindings.findChildViewById(rootView, id);
      if (prayerTimes == null) {
        break missingId;
      }

      id = R.id.previousDate;
      ImageButton previousDate = ViewBindings.findChildViewById(rootView, id);
      if (previousDate == null) {
        break missingId;
      }

      id = R.id.radio_progress;
      ProgressBar radioProgress = ViewBindings.findChildViewById(rootView, id);
      if (radioProgress == null) {
        break missingId;
      }

      id = R.id.reader_name;
      TextView readerName = ViewBindings.findChildViewById(rootView, id);
      if (readerName == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.station_controllers;
      RelativeLayout stationControllers = ViewBindings.findChildViewById(rootView, id);
      if (stationControllers == null) {
        break missingId;
      }

      id = R.id.stations_buttons;
      RelativeLayout stationsButtons = ViewBindings.findChildViewById(rootView, id);
      if (stationsButtons == null) {
        break missingId;
      }

      id = R.id.stations_icon;
      AppCompatImageView stationsIcon = ViewBindings.findChildViewById(rootView, id);
      if (stationsIcon == null) {
        break missingId;
      }

      id = R.id.timer_icon;
      ImageButton timerIcon = ViewBindings.findChildViewById(rootView, id);
      if (timerIcon == null) {
        break missingId;
      }

      id = R.id.timerTxt;
      FontTextView timerTxt = ViewBindings.findChildViewById(rootView, id);
      if (timerTxt == null) {
        break missingId;
      }

      // The last required view; once it is found, every local passed to the constructor below is
      // non-null.
      id = R.id.timer_val;
      FontTextView timerVal = ViewBindings.findChildViewById(rootView, id);
      if (timerVal == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. Each argument must sit in the same
      // position as its constructor parameter; for example, swapping AsrName and AsrTime compiles
      // but shows names in the time view.
      return new ActivityMainBinding((RelativeLayout) rootView, AsrIcon, AsrName, AsrTime, AsrView,
          DuhurIcon, DuhurName, DuhurTime, DuhurView, FajrView, GregorianDate, HijriDate, IshaIcon,
          IshaName, IshaTime, IshaView, MagribIcon, MagribName, MagribTime, MagribView, SunriseIcon,
          SunriseName, SunriseTime, SunriseView, adView, adjustHijriView, banner, cancelAdjust,
          changeStationTxt, currentDay, currentLocation, currentSalatTime, dateView, doneAdjust,
          fajrIcon, fajrName, fajrTime, gridview, hijriHeader, hijriList, mainView, min,
          missingSalat, missingTime, modify, nextDate, playIcon, playTxt, prayerTimes,
          previousDate, radioProgress, readerName, settings, stationControllers, stationsButtons,
          stationsIcon, timerIcon, timerTxt, timerVal);
    }
    // The message names the first missing id in lookup order, such as
    // "com.jaltevik.athaan:id/AsrIcon" when AsrIcon is absent. Any later missing ids are not
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised from bind, and so from both inflate overloads, whenever the layout lacks any required
    // id; as an unchecked exception it needs no throws clause, and it surfaces on first use of the
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
