/*
 * Declares the typed views of the splash layout, a Lottie animation view and a name text, along
 * with the static entry points that produce the binding. The inflate overloads create views from
 * R.layout.activity_splash, and the bind overloads wrap a view already inflated from it. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on, and ActivitySplashBindingImpl
 * supplies both views.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.activity_splash,
 * the activity of SplashActivity. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView name;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, AppCompatTextView name) {
    // The local field count goes to the base class, and both views are stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.name = name;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params for the inflated root, and attachToRoot decides whether the new
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding class is chosen by layout id inside inflateInternal; the result here is the
    // binding, and its root view is the inflated tree.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root-level layout_ attributes are not applied until the caller
    // attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    // Binds an existing splash view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_splash; an existing binding on that
    // view is returned.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
