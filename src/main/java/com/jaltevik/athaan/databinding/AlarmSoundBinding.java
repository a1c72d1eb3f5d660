/*
 * Holds typed references to the icon ImageView and name FontTextView inside the alarm_sound
 * layout, plus its RelativeLayout root. inflate builds the layout and passes it to bind, and bind
 * checks that both children exist, throwing NullPointerException with the resource name of the
 * first one missing.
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

public final class AlarmSoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView soundIcon;

  @NonNull
  public final FontTextView soundName;

  private AlarmSoundBinding(@NonNull RelativeLayout rootView, @NonNull ImageView soundIcon,
      @NonNull FontTextView soundName) {
    this.rootView = rootView;
    this.soundIcon = soundIcon;
    this.soundName = soundName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the row, not the parent, comes back; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.alarm_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmSoundBinding bind(@NonNull View rootView) {
    int id;
    // The icon is looked up first, so when both views are missing the error names sound_icon.
    missingId: {
      id = R.id.sound_icon;
      ImageView soundIcon = ViewBindings.findChildViewById(rootView, id);
      if (soundIcon == null) {
        break missingId;
      }

      id = R.id.sound_name;
      FontTextView soundName = ViewBindings.findChildViewById(rootView, id);
      if (soundName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or ClassCastException is
      // thrown here.
      return new AlarmSoundBinding((RelativeLayout) rootView, soundIcon, soundName);
    }
    // The message reaches this line only through a break, with id set to the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
