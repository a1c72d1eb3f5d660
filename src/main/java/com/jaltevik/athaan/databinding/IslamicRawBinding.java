/*
 * Inflates or wraps the islamic_raw layout and keeps its two FontTextView children, detail and
 * name, under a RelativeLayout root. Both inflate overloads route through bind. bind checks the
 * children in order and throws on the first one that is absent, so a holder always has both fields
 * non-null.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;
import com.jaltevik.models.FontTextView;

public final class IslamicRawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView anashedDetail;

  @NonNull
  public final FontTextView anashedName;

  private IslamicRawBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView anashedDetail, @NonNull FontTextView anashedName) {
    this.rootView = rootView;
    this.anashedDetail = anashedDetail;
    this.anashedName = anashedName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IslamicRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IslamicRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, then added to parent on request, so bind works on
    // the layout root. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.islamic_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IslamicRawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // anashed_detail is looked up before anashed_name, so when both are missing the message
      // names anashed_detail.
      FontTextView anashedDetail = ViewBindings.findChildViewById(rootView, id = R.id.anashed_detail);
      if (anashedDetail == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps it pointing at the child that failed.
      FontTextView anashedName = ViewBindings.findChildViewById(rootView, id = R.id.anashed_name);
      if (anashedName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new IslamicRawBinding((RelativeLayout) rootView, anashedDetail, anashedName);
    }
    // Reached only through a break, and id then names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
