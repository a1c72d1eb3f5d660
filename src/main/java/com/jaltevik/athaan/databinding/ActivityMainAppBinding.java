/*
 * Abstract binding for R.layout.activity_main_app. It exposes the four views as final fields, and
 * its static inflate and bind overloads create or attach an instance. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. Those
 * call ViewDataBinding.inflateInternal or bind with this layout id and cast the result to this
 * type.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.activity_main_app,
 * the activity of the App version's MainActivity. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class ActivityMainAppBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FragmentContainerView mainNavHost;

  @NonNull
  public final FrameLayout topNotificationContainer;

  /**
   * Parameter order is fixed: a subclass passes its mapped views in exactly this order, and each
   * is stored unchanged.
   */
  protected ActivityMainAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout, LottieAnimationView animationView, FragmentContainerView mainNavHost,
      FrameLayout topNotificationContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.animationView = animationView;
    this.mainNavHost = mainNavHost;
    this.topNotificationContainer = topNotificationContainer;
  }

  @NonNull
  public static ActivityMainAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only supplies layout parameters when attachToRoot is false. When attachToRoot is
    // true, the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through R.layout.activity_main_app lets data binding choose the concrete binding
    // class that matches the layout.
    return ViewDataBinding.<ActivityMainAppBinding>inflateInternal(inflater, R.layout.activity_main_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityMainAppBinding>inflateInternal(inflater, R.layout.activity_main_app, null, false, component);
  }

  public static ActivityMainAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of activity_main_app. The binding found for it is cast
    // to this abstract type.
    return (ActivityMainAppBinding)bind(component, view, R.layout.activity_main_app);
  }
}
