/*
 * Binds the widget_next_notification layout, a LinearLayout with two required text views,
 * nextNotification and timeName. bind looks both up by ID and throws a NullPointerException naming
 * the first one missing. The root itself also fills widgetNextNotification, so getRoot and that
 * field return the same view.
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

public final class WidgetNextNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nextNotification;

  @NonNull
  public final TextView timeName;

  /**
   * Not found by lookup: bind assigns the root here, so the root must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout widgetNextNotification;

  private WidgetNextNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nextNotification, @NonNull TextView timeName,
      @NonNull LinearLayout widgetNextNotification) {
    this.rootView = rootView;
    this.nextNotification = nextNotification;
    this.timeName = timeName;
    this.widgetNextNotification = widgetNextNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNextNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNextNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment left to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.widget_next_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNextNotificationBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched; after a break it identifies the missing view.
    int id;
    missingId: {
      // next_notification is checked first, so when both views are missing only it is reported.
      id = R.id.next_notification;
      TextView nextNotification = ViewBindings.findChildViewById(rootView, id);
      if (nextNotification == null) {
        break missingId;
      }

      id = R.id.time_name;
      TextView timeName = ViewBindings.findChildViewById(rootView, id);
      if (timeName == null) {
        break missingId;
      }

      // A cast of the root, not a child lookup; a root of another class throws ClassCastException
      // here.
      LinearLayout widgetNextNotification = (LinearLayout) rootView;

      return new WidgetNextNotificationBinding((LinearLayout) rootView, nextNotification, timeName,
          widgetNextNotification);
    }
    // getResourceName gives the ID's full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
