/*
 * Gives typed access to the views of the sounds layout: a close button, a title, a header, a
 * ListView and a popup container, all under a RelativeLayout root. inflate builds the tree, and
 * bind finds each child by id in the order close_sounds, dialog_title, popup_header, sounds_list,
 * sounds_popup before the private constructor stores them. The first child not found ends binding
 * with a NullPointerException naming its id.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;
import com.jaltevik.models.FontTextView;

public final class SoundsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeSounds;

  @NonNull
  public final FontTextView dialogTitle;

  @NonNull
  public final RelativeLayout popupHeader;

  @NonNull
  public final ListView soundsList;

  /**
   * Looked up by the sounds_popup id like the other children, not taken from the root.
   */
  @NonNull
  public final RelativeLayout soundsPopup;

  private SoundsBinding(@NonNull RelativeLayout rootView, @NonNull Button closeSounds,
      @NonNull FontTextView dialogTitle, @NonNull RelativeLayout popupHeader,
      @NonNull ListView soundsList, @NonNull RelativeLayout soundsPopup) {
    this.rootView = rootView;
    this.closeSounds = closeSounds;
    this.dialogTitle = dialogTitle;
    this.popupHeader = popupHeader;
    this.soundsList = soundsList;
    this.soundsPopup = soundsPopup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the layout's own root for bind, while the parent supplies layout
    // params. attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.sounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed, which feeds the message after the block.
    missingId: {
      id = R.id.close_sounds;
      Button closeSounds = ViewBindings.findChildViewById(rootView, id);
      if (closeSounds == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      FontTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.popup_header;
      RelativeLayout popupHeader = ViewBindings.findChildViewById(rootView, id);
      if (popupHeader == null) {
        break missingId;
      }

      id = R.id.sounds_list;
      ListView soundsList = ViewBindings.findChildViewById(rootView, id);
      if (soundsList == null) {
        break missingId;
      }

      id = R.id.sounds_popup;
      RelativeLayout soundsPopup = ViewBindings.findChildViewById(rootView, id);
      if (soundsPopup == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, after all five lookups; another root type throws
      // ClassCastException.
      return new SoundsBinding((RelativeLayout) rootView, closeSounds, dialogTitle, popupHeader,
          soundsList, soundsPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
