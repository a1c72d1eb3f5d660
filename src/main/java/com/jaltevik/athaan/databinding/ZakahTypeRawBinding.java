/*
 * Binds the zakah_type_raw layout: a RelativeLayout root holding a FontTextView title and an
 * EditText value. bind looks up the two children by ID and throws, naming the first one that is
 * missing. The root itself is exposed twice, as rootView and as zakahEdits.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;
import com.jaltevik.models.FontTextView;

public final class ZakahTypeRawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView paramTitle;

  @NonNull
  public final EditText paramValue;

  /**
   * The same object as rootView. bind fills it from the root itself, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout zakahEdits;

  private ZakahTypeRawBinding(@NonNull RelativeLayout rootView, @NonNull FontTextView paramTitle,
      @NonNull EditText paramValue, @NonNull RelativeLayout zakahEdits) {
    this.rootView = rootView;
    this.paramTitle = paramTitle;
    this.paramValue = paramValue;
    this.zakahEdits = zakahEdits;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZakahTypeRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZakahTypeRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zakah_type_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZakahTypeRawBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error path can name the view that was not found.
    int id;
    missingId: {
      id = R.id.param_title;
      FontTextView paramTitle = ViewBindings.findChildViewById(rootView, id);
      if (paramTitle == null) {
        break missingId;
      }

      id = R.id.param_value;
      EditText paramValue = ViewBindings.findChildViewById(rootView, id);
      if (paramValue == null) {
        break missingId;
      }

      // No lookup happens here because the root itself serves as zakahEdits. This step therefore
      // cannot report a missing ID; it can only throw ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout zakahEdits = (RelativeLayout) rootView;

      return new ZakahTypeRawBinding((RelativeLayout) rootView, paramTitle, paramValue, zakahEdits);
    }
    // Only param_title or param_value can reach this line, because zakahEdits never triggers a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
