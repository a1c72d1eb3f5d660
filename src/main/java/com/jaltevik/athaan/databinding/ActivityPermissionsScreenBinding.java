/*
 * Holds direct references to ten views inside the activity_permissions_screen layout, with its
 * ConstraintLayout root kept private and returned by getRoot(). Both inflate overloads end in
 * bind, which looks each view up by id under the root and builds the binding only when every
 * lookup succeeds. The first failed lookup becomes a NullPointerException naming that id, so a
 * layout edit that drops or renames one of these views fails as soon as the screen is bound, not
 * later at first use.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;
import com.jaltevik.models.FontTextView;

public final class ActivityPermissionsScreenBinding implements ViewBinding {
  /**
   * Set only when bind succeeds, which casts the passed root to ConstraintLayout; a root of any
   * other type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button LocateManual;

  @NonNull
  public final Button LocateMe;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FontTextView locationDis;

  @NonNull
  public final FontTextView locationHint;

  @NonNull
  public final FontTextView manualHeader;

  @NonNull
  public final FontTextView manualHint;

  /**
   * Unlike the surrounding FontTextView fields, this is a RelativeLayout container, looked up
   * under R.id.manual_Lacation.
   */
  @NonNull
  public final RelativeLayout manualLacation;

  @NonNull
  public final ImageView stepsImg;

  @NonNull
  public final FontTextView textView;

  /**
   * Private, so the only way in is bind, which has already checked that no argument is null.
   */
  private ActivityPermissionsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button LocateManual, @NonNull Button LocateMe, @NonNull ImageView imageView,
      @NonNull FontTextView locationDis, @NonNull FontTextView locationHint,
      @NonNull FontTextView manualHeader, @NonNull FontTextView manualHint,
      @NonNull RelativeLayout manualLacation, @NonNull ImageView stepsImg,
      @NonNull FontTextView textView) {
    this.rootView = rootView;
    this.LocateManual = LocateManual;
    this.LocateMe = LocateMe;
    this.imageView = imageView;
    this.locationDis = locationDis;
    this.locationHint = locationHint;
    this.manualHeader = manualHeader;
    this.manualHint = manualHint;
    this.manualLacation = manualLacation;
    this.stepsImg = stepsImg;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityPermissionsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so that the call returns the layout's own root
    // rather than the parent; a non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_permissions_screen, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding share one path, so an inflated layout gets the same missing-view check
    // as a bound one.
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionsScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding exactly the view
    // that was not found; for example, if Locate_manual and Locate_me are found but imageView is
    // not, id equals R.id.imageView and the remaining seven lookups never run.
    missingId: {
      id = R.id.Locate_manual;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when
      // rootView is not a ViewGroup, in which case Locate_manual is reported as the missing view.
      Button LocateManual = ViewBindings.findChildViewById(rootView, id);
      if (LocateManual == null) {
        break missingId;
      }

      id = R.id.Locate_me;
      Button LocateMe = ViewBindings.findChildViewById(rootView, id);
      if (LocateMe == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.location_dis;
      FontTextView locationDis = ViewBindings.findChildViewById(rootView, id);
      if (locationDis == null) {
        break missingId;
      }

      id = R.id.location_hint;
      FontTextView locationHint = ViewBindings.findChildViewById(rootView, id);
      if (locationHint == null) {
        break missingId;
      }

      id = R.id.manual_header;
      FontTextView manualHeader = ViewBindings.findChildViewById(rootView, id);
      if (manualHeader == null) {
        break missingId;
      }

      id = R.id.manual_hint;
      FontTextView manualHint = ViewBindings.findChildViewById(rootView, id);
      if (manualHint == null) {
        break missingId;
      }

      id = R.id.manual_Lacation;
      RelativeLayout manualLacation = ViewBindings.findChildViewById(rootView, id);
      if (manualLacation == null) {
        break missingId;
      }

      id = R.id.steps_img;
      ImageView stepsImg = ViewBindings.findChildViewById(rootView, id);
      if (stepsImg == null) {
        break missingId;
      }

      id = R.id.textView;
      FontTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the argument order must match the
      // private constructor's parameter order.
      return new ActivityPermissionsScreenBinding((ConstraintLayout) rootView, LocateManual,
          LocateMe, imageView, locationDis, locationHint, manualHeader, manualHint, manualLacation,
          stepsImg, textView);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with the full resource name, for example
    // "Missing required view with ID: com.jaltevik.athaan:id/steps_img".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
