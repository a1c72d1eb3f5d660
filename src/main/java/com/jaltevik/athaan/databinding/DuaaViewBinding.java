/*
 * Creates the duaa_view layout and binds five views, four text views and a RelativeLayout holding
 * English rows, to final fields. inflate creates the root and hands it to bind, which checks the
 * ids one by one in a fixed order. The object is built only when every view is found. Otherwise
 * bind throws NullPointerException carrying the resource name of the first id it could not find.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;

/**
 * A view binding class for the layout {@link R.layout#duaa_view}.
 */
public final class DuaaViewBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView enFdl;

  @NonNull
  public final RelativeLayout englishRows;

  @NonNull
  public final TextView enzkrText;

  @NonNull
  public final TextView fdlText;

  @NonNull
  public final TextView zkrText;

  private DuaaViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView enFdl,
      @NonNull RelativeLayout englishRows, @NonNull TextView enzkrText, @NonNull TextView fdlText,
      @NonNull TextView zkrText) {
    this.rootView = rootView;
    this.enFdl = enFdl;
    this.englishRows = englishRows;
    this.enzkrText = enzkrText;
    this.fdlText = fdlText;
    this.zkrText = zkrText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuaaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuaaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so it gets parent's layout params; attaching happens below
    // only on request.
    View root = inflater.inflate(R.layout.duaa_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuaaViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the remaining checks and the
    // constructor.
    missingId: {
      // Assigning id before each lookup lets the error path report the view that was actually
      // missing.
      id = R.id.enFdl;
      // Only descendants of rootView are searched, not rootView itself.
      TextView enFdl = ViewBindings.findChildViewById(rootView, id);
      if (enFdl == null) {
        break missingId;
      }

      id = R.id.english_rows;
      RelativeLayout englishRows = ViewBindings.findChildViewById(rootView, id);
      if (englishRows == null) {
        break missingId;
      }

      id = R.id.enzkrText;
      TextView enzkrText = ViewBindings.findChildViewById(rootView, id);
      if (enzkrText == null) {
        break missingId;
      }

      id = R.id.fdlText;
      TextView fdlText = ViewBindings.findChildViewById(rootView, id);
      if (fdlText == null) {
        break missingId;
      }

      id = R.id.zkrText;
      TextView zkrText = ViewBindings.findChildViewById(rootView, id);
      if (zkrText == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if the root has a different type.
      return new DuaaViewBinding((RelativeLayout) rootView, enFdl, englishRows, enzkrText,
          fdlText, zkrText);
    }
    // For example, if english_rows is absent, id still equals R.id.english_rows and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
