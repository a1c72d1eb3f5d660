/*
 * Binds the fragment_banner layout, a FrameLayout root with one LinearLayout child, to typed
 * fields. inflate creates the root, adds it to a parent only when asked, and calls bind. bind
 * returns a binding only when the child is found and otherwise throws NullPointerException naming
 * the missing id.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;

public final class FragmentBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutAdmob;

  private FragmentBannerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutAdmob) {
    this.rootView = rootView;
    this.layoutAdmob = layoutAdmob;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root exactly as passed to bind, typed as FrameLayout.
    return rootView;
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent supplies layout params without yet adding the view.
    View root = inflater.inflate(R.layout.fragment_banner, parent, false);
    // When this is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_admob;
      LinearLayout layoutAdmob = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdmob == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new FragmentBannerBinding((FrameLayout) rootView, layoutAdmob);
    }
    // The message carries the resource name of the id that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
