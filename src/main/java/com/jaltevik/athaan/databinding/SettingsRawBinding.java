/*
 * Gives typed access to the views of the settings_raw layout: inflate builds the tree, bind finds
 * each required child by id under the root, and the private constructor keeps them in final
 * fields. settingRow and getRoot both return the root itself. A missing child ends binding with a
 * NullPointerException naming its id.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;
import com.jaltevik.models.FontTextView;

public final class SettingsRawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backicon;

  @NonNull
  public final RelativeLayout settingRow;

  @NonNull
  public final FontTextView settingTitle;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final FontTextView subTitle;

  @NonNull
  public final Switch switch1;

  private SettingsRawBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backicon,
      @NonNull RelativeLayout settingRow, @NonNull FontTextView settingTitle,
      @NonNull ImageView settingsIcon, @NonNull FontTextView subTitle, @NonNull Switch switch1) {
    this.rootView = rootView;
    this.backicon = backicon;
    this.settingRow = settingRow;
    this.settingTitle = settingTitle;
    this.settingsIcon = settingsIcon;
    this.subTitle = subTitle;
    this.switch1 = switch1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
    // needs, while the parent only supplies layout params. Attaching is then done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.settings_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsRawBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id naming the first missing
    // child in the order written.
    missingId: {
      id = R.id.backicon;
      ImageView backicon = ViewBindings.findChildViewById(rootView, id);
      if (backicon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      RelativeLayout settingRow = (RelativeLayout) rootView;

      id = R.id.setting_title;
      FontTextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      id = R.id.settings_icon;
      ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.sub_title;
      FontTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.switch1;
      Switch switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      return new SettingsRawBinding((RelativeLayout) rootView, backicon, settingRow, settingTitle,
          settingsIcon, subTitle, switch1);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
