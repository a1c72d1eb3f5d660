/*
 * Holds typed references to the four children of the alarm_raw layout: an icon and a switch
 * ImageView, and a name and a time FontTextView. Instances come from inflate, which builds the
 * layout and can add it to a parent, or from bind on a view that already exists. bind looks up the
 * children one at a time and stops at the first id it cannot find, throwing NullPointerException
 * with that id's resource name.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;
import com.jaltevik.models.FontTextView;

public final class AlarmRawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView prayerIcon;

  @NonNull
  public final FontTextView prayerName;

  @NonNull
  public final ImageView prayerSwitch;

  @NonNull
  public final FontTextView prayerTime;

  private AlarmRawBinding(@NonNull RelativeLayout rootView, @NonNull ImageView prayerIcon,
      @NonNull FontTextView prayerName, @NonNull ImageView prayerSwitch,
      @NonNull FontTextView prayerTime) {
    this.rootView = rootView;
    this.prayerIcon = prayerIcon;
    this.prayerName = prayerName;
    this.prayerSwitch = prayerSwitch;
    this.prayerTime = prayerTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the returned view is the row itself and not the
    // parent. It is added by hand below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.alarm_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmRawBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed.
    missingId: {
      id = R.id.prayer_icon;
      ImageView prayerIcon = ViewBindings.findChildViewById(rootView, id);
      if (prayerIcon == null) {
        break missingId;
      }

      id = R.id.prayer_name;
      FontTextView prayerName = ViewBindings.findChildViewById(rootView, id);
      if (prayerName == null) {
        break missingId;
      }

      id = R.id.prayer_switch;
      ImageView prayerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (prayerSwitch == null) {
        break missingId;
      }

      id = R.id.prayer_time;
      FontTextView prayerTime = ViewBindings.findChildViewById(rootView, id);
      if (prayerTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new AlarmRawBinding((RelativeLayout) rootView, prayerIcon, prayerName, prayerSwitch,
          prayerTime);
    }
    // getResourceName gives the id's package:type/name form, so the message shows a readable name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
