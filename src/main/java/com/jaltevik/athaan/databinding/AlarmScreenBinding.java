/*
 * Holds typed references to 28 child views of the alarm_screen layout plus its ConstraintLayout
 * root. Callers get an instance either from inflate, which builds the layout and optionally
 * attaches it to a parent, or from bind on a view that already exists. bind checks each id in the
 * order the fields are declared. The first missing id ends the search with a NullPointerException,
 * so no instance ever exists with part of its views unset.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;
import com.jaltevik.models.FontTextView;

public final class AlarmScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final ImageView alarmBack;

  @NonNull
  public final ImageView alarmBanner;

  @NonNull
  public final RelativeLayout alarmHeader;

  /**
   * The lookup is unchecked, so a view under R.id.applyToAll that is not an android.widget.Switch
   * fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final Switch applyToAll;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageButton closePEdit;

  @NonNull
  public final FontTextView currentDate;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final TextView gDate;

  @NonNull
  public final TextView hDate;

  @NonNull
  public final RelativeLayout minutesPicker;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final TextView notiHeader;

  @NonNull
  public final ListView notiList;

  @NonNull
  public final Button notifyAfter;

  @NonNull
  public final Button notifyBefore;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final RelativeLayout prayerDateView;

  @NonNull
  public final TextView prayerName;

  @NonNull
  public final RelativeLayout prayerNotiView;

  @NonNull
  public final ListView prayerTimes;

  @NonNull
  public final LinearLayout prayersEditor;

  @NonNull
  public final ImageButton previous;

  /**
   * Typed as plain View, so any widget class under R.id.separator binds here.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final RelativeLayout view1;

  @NonNull
  public final RelativeLayout view2;

  @NonNull
  public final RelativeLayout view3;

  /**
   * Only bind calls this, and only after all 28 lookups have returned non-null, so every field of
   * a constructed instance is set and final.
   */
  private AlarmScreenBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout adView,
      @NonNull ImageView alarmBack, @NonNull ImageView alarmBanner,
      @NonNull RelativeLayout alarmHeader, @NonNull Switch applyToAll, @NonNull Button cancelBtn,
      @NonNull ImageButton closePEdit, @NonNull FontTextView currentDate, @NonNull Button doneBtn,
      @NonNull TextView gDate, @NonNull TextView hDate, @NonNull RelativeLayout minutesPicker,
      @NonNull ImageButton next, @NonNull TextView notiHeader, @NonNull ListView notiList,
      @NonNull Button notifyAfter, @NonNull Button notifyBefore, @NonNull NumberPicker numberPicker,
      @NonNull RelativeLayout prayerDateView, @NonNull TextView prayerName,
      @NonNull RelativeLayout prayerNotiView, @NonNull ListView prayerTimes,
      @NonNull LinearLayout prayersEditor, @NonNull ImageButton previous,
      @NonNull View separator, @NonNull RelativeLayout view1, @NonNull RelativeLayout view2,
      @NonNull RelativeLayout view3) {
    this.rootView = rootView;
    this.adView = adView;
    this.alarmBack = alarmBack;
    this.alarmBanner = alarmBanner;
    this.alarmHeader = alarmHeader;
    this.applyToAll = applyToAll;
    this.cancelBtn = cancelBtn;
    this.closePEdit = closePEdit;
    this.currentDate = currentDate;
    this.doneBtn = doneBtn;
    this.gDate = gDate;
    this.hDate = hDate;
    this.minutesPicker = minutesPicker;
    this.next = next;
    this.notiHeader = notiHeader;
    this.notiList = notiList;
    this.notifyAfter = notifyAfter;
    this.notifyBefore = notifyBefore;
    this.numberPicker = numberPicker;
    this.prayerDateView = prayerDateView;
    this.prayerName = prayerName;
    this.prayerNotiView = prayerNotiView;
    this.prayerTimes = prayerTimes;
    this.prayersEditor = prayersEditor;
    this.previous = previous;
    this.separator = separator;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that the layout was inflated into, which is the view a caller
    // adds to a container or sets as content.
    return rootView;
  }

  @NonNull
  public static AlarmScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to resolve against;
    // a caller who needs them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here and handled below, so that the returned root
    // is the screen and not the parent; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.alarm_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmScreenBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below either succeeds or breaks out of this block with id still holding the id
    // that failed, which the error path then names.
    missingId: {
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.alarm_back;
      ImageView alarmBack = ViewBindings.findChildViewById(rootView, id);
      if (alarmBack == null) {
        break missingId;
      }

      id = R.id.alarm_banner;
      ImageView alarmBanner = ViewBindings.findChildViewById(rootView, id);
      if (alarmBanner == null) {
        break missingId;
      }

      id = R.id.alarm_header;
      RelativeLayout alarmHeader = ViewBindings.findChildViewById(rootView, id);
      if (alarmHeader == null) {
        break missingId;
      }

      id = R.id.applyToAll;
      Switch applyToAll = ViewBindings.findChildViewById(rootView, id);
      if (applyToAll == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.closePEdit;
      ImageButton closePEdit = ViewBindings.findChildViewById(rootView, id);
      if (closePEdit == null) {
        break missingId;
      }

      id = R.id.current_date;
      FontTextView currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.done_btn;
      Button doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.gDate;
      TextView gDate = ViewBindings.findChildViewById(rootView, id);
      if (gDate == null) {
        break missingId;
      }

      id = R.id.hDate;
      TextView hDate = ViewBindings.findChildViewById(rootView, id);
      if (hDate == null) {
        break missingId;
      }

      id = R.id.minutes_picker;
      RelativeLayout minutesPicker = ViewBindings.findChildViewById(rootView, id);
      if (minutesPicker == null) {
        break missingId;
      }

      id = R.id.next;
      ImageButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.notiHeader;
      TextView notiHeader = ViewBindings.findChildViewById(rootView, id);
      if (notiHeader == null) {
        break missingId;
      }

      id = R.id.notiList;
      ListView notiList = ViewBindings.findChildViewById(rootView, id);
      if (notiList == null) {
        break missingId;
      }

      id = R.id.notifyAfter;
      Button notifyAfter = ViewBindings.findChildViewById(rootView, id);
      if (notifyAfter == null) {
        break missingId;
      }

      id = R.id.notifyBefore;
      Button notifyBefore = ViewBindings.findChildViewById(rootView, id);
      if (notifyBefore == null) {
        break missingId;
      }

      id = R.id.number_picker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.prayerDateView;
      RelativeLayout prayerDateView = ViewBindings.findChildViewById(rootView, id);
      if (prayerDateView == null) {
        break missingId;
      }

      id = R.id.prayerName;
      TextView prayerName = ViewBindings.findChildViewById(rootView, id);
      if (prayerName == null) {
        break missingId;
      }

      id = R.id.prayerNotiView;
      RelativeLayout prayerNotiView = ViewBindings.findChildViewById(rootView, id);
      if (prayerNotiView == null) {
        break missingId;
      }

      id = R.id.prayerTimes;
      ListView prayerTimes = ViewBindings.findChildViewById(rootView, id);
      if (prayerTimes == null) {
        break missingId;
      }

      id = R.id.prayersEditor;
      LinearLayout prayersEditor = ViewBindings.findChildViewById(rootView, id);
      if (prayersEditor == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageButton previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.separator;
      // The search covers the whole tree under rootView, so the separator may sit at any depth,
      // not only as a direct child.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.view1;
      RelativeLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      RelativeLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      RelativeLayout view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The constructor arguments must stay in parameter order. view1, view2 and view3 are all
      // RelativeLayout, so swapping two of them would compile but bind the wrong views.
      return new AlarmScreenBinding((ConstraintLayout) rootView, adView, alarmBack, alarmBanner,
          alarmHeader, applyToAll, cancelBtn, closePEdit, currentDate, doneBtn, gDate, hDate,
          minutesPicker, next, notiHeader, notiList, notifyAfter, notifyBefore, numberPicker,
          prayerDateView, prayerName, prayerNotiView, prayerTimes, prayersEditor, previous,
          separator, view1, view2, view3);
    }
    // For example, if the layout lacks done_btn, the lookups from adView through current_date
    // succeed, id is left as R.id.done_btn, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
