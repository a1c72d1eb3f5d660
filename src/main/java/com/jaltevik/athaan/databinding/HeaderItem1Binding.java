/*
 * Inflates or wraps the header_item1 layout, a LinearLayout root with one TextView child. inflate
 * always hands the new view to bind. bind returns a holder when the textItem child exists and
 * otherwise throws with that id's resource name.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;

public final class HeaderItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textItem;

  private HeaderItem1Binding(@NonNull LinearLayout rootView, @NonNull TextView textItem) {
    this.rootView = rootView;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the layout root as the view passed to
    // bind. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.header_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderItem1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set inside the call, so it already holds R.id.textItem if the null check breaks out.
      TextView textItem = ViewBindings.findChildViewById(rootView, id = R.id.textItem);
      if (textItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new HeaderItem1Binding((LinearLayout) rootView, textItem);
    }
    // Only reached when the lookup returned null, because the successful path returns inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
