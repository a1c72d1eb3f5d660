/*
 * Exposes sixteen views of the activity_qibla layout as public final fields on the data binding
 * base class ViewDataBinding. The class is abstract, and instances come only from the static
 * inflate and bind methods, each of which passes R.layout.activity_qibla to the library. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that accept it as Object.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public abstract class ActivityQiblaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatImageView banner;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final AppCompatImageView ivCompassDirection;

  @NonNull
  public final AppCompatImageView ivQiblaDirection;

  @NonNull
  public final LinearLayoutCompat qiblaBanner;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatImageView bgDirection;

  @NonNull
  public final AppCompatImageView rightDirectionImg;

  /**
   * arrow1 to arrow4 share one type and are filled purely by position, so their order in the
   * constructor call decides which view each name refers to.
   */
  @NonNull
  public final AppCompatImageView arrow1;

  @NonNull
  public final AppCompatImageView arrow2;

  @NonNull
  public final AppCompatImageView arrow3;

  @NonNull
  public final AppCompatImageView arrow4;

  /**
   * locationError and sensorError have the same type as title and tvHeading; only their
   * constructor positions tell the four text views apart.
   */
  @NonNull
  public final AppCompatTextView locationError;

  @NonNull
  public final AppCompatTextView sensorError;

  /**
   * The view parameters are positional and most share the type AppCompatImageView, so swapping two
   * of them, such as ivCompassDirection and ivQiblaDirection, still compiles but binds the wrong
   * views; this order must match the order in which the subclass passes them.
   */
  protected ActivityQiblaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, AppCompatImageView banner, RelativeLayout headerLayout,
      AppCompatImageView ivCompassDirection, AppCompatImageView ivQiblaDirection,
      LinearLayoutCompat qiblaBanner, AppCompatTextView title, AppCompatTextView tvHeading, AppCompatImageView bgDirection, AppCompatImageView rightDirectionImg, AppCompatImageView arrow1, AppCompatImageView arrow2, AppCompatImageView arrow3, AppCompatImageView arrow4, AppCompatTextView locationError, AppCompatTextView sensorError) {
    // The base class receives the root and the number of observed local fields before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.banner = banner;
    this.headerLayout = headerLayout;
    this.ivCompassDirection = ivCompassDirection;
    this.ivQiblaDirection = ivQiblaDirection;
    this.qiblaBanner = qiblaBanner;
    this.title = title;
    this.tvHeading = tvHeading;
    this.bgDirection = bgDirection;
    this.rightDirectionImg = rightDirectionImg;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.locationError = locationError;
    this.sensorError = sensorError;
  }

  /**
   * Inflates under root using the default component; with attachToRoot true the library adds the
   * inflated layout to root and still returns this binding.
   */
  @NonNull
  public static ActivityQiblaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityQiblaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument gives inflateInternal's result this class's type, so no cast is
    // needed, unlike in bind below.
    return ViewDataBinding.<ActivityQiblaBinding>inflateInternal(inflater, R.layout.activity_qibla, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout root's layout_ attributes are not applied and the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityQiblaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityQiblaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQiblaBinding>inflateInternal(inflater, R.layout.activity_qibla, null, false, component);
  }

  /**
   * Meant for a view that is already inflated; it must be the root of an activity_qibla layout.
   */
  public static ActivityQiblaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityQiblaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for R.layout.activity_qibla,
    // which it finds from the view.
    return (ActivityQiblaBinding)bind(component, view, R.layout.activity_qibla);
  }
}
