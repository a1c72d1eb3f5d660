/*
 * Holds references to the views of the activity_privacy_policy layout behind the ViewBinding
 * interface, with a RelativeLayout root. inflate inflates the layout and hands it to bind, which
 * checks the IAgree button, the WebView and the ScrollView in that order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button IAgree;

  /**
   * Refers to the same object as rootView; bind fills both from the root view.
   */
  @NonNull
  public final RelativeLayout activityPrivacyPolicy;

  @NonNull
  public final WebView privacyWebView;

  @NonNull
  public final ScrollView sv;

  private ActivityPrivacyPolicyBinding(@NonNull RelativeLayout rootView, @NonNull Button IAgree,
      @NonNull RelativeLayout activityPrivacyPolicy, @NonNull WebView privacyWebView,
      @NonNull ScrollView sv) {
    this.rootView = rootView;
    this.IAgree = IAgree;
    this.activityPrivacyPolicy = activityPrivacyPolicy;
    this.privacyWebView = privacyWebView;
    this.sv = sv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the addView below attaches it
    // when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.IAgree;
      Button IAgree = ViewBindings.findChildViewById(rootView, id);
      if (IAgree == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, because findChildViewById searches only
      // beneath the root; this step cannot fail, so id is left unchanged.
      RelativeLayout activityPrivacyPolicy = (RelativeLayout) rootView;

      id = R.id.privacy_web_view;
      WebView privacyWebView = ViewBindings.findChildViewById(rootView, id);
      if (privacyWebView == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      // Both root-derived arguments are the same view; the cast throws ClassCastException if it is
      // not a RelativeLayout.
      return new ActivityPrivacyPolicyBinding((RelativeLayout) rootView, IAgree,
          activityPrivacyPolicy, privacyWebView, sv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
