/*
 * Wraps the map-activity layout in a view binding that exposes only its root, a LinearLayout.
 * inflate inflates the layout without attaching it, adds the root to parent itself when asked, and
 * then hands the root to bind, which checks it for null and casts it.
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

public final class ActivityMapActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityMapActivityBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.activity_map_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMapActivityBinding bind(@NonNull View rootView) {
        // @NonNull is not checked at runtime, so a null passed in is rejected here explicitly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        return new ActivityMapActivityBinding((LinearLayout) rootView);
    }
}
