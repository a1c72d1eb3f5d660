/*
 * Wraps the root of the timepicker_header layout, a LinearLayout with no child views bound, which
 * callers reach through getRoot after inflate or bind.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltevik.athaan.R;

public final class TimepickerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TimepickerHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimepickerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimepickerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout parameters; attachment is done by addView below when requested,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.timepicker_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimepickerHeaderBinding bind(@NonNull View rootView) {
    // Null is checked at run time because @NonNull alone does not stop it; a root that is not a
    // LinearLayout fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TimepickerHeaderBinding((LinearLayout) rootView);
  }
}
