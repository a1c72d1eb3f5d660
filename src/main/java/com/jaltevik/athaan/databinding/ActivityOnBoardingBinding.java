/*
 * Abstract binding for R.layout.activity_on_boarding, holding its one FragmentContainerView as a
 * final field. The inflate overloads without a component use DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones, which inflate by layout id through
 * ViewDataBinding.inflateInternal. bind attaches to an existing view in the same way and casts the
 * result to this type.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.activity_on_boarding,
 * the activity of OnBoardingActivity. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class ActivityOnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView onboardingNavHost;

  /**
   * The subclass passes the view it mapped to onboarding_nav_host. It is stored as given and never
   * reassigned.
   */
  protected ActivityOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView onboardingNavHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingNavHost = onboardingNavHost;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnBoardingBinding>inflateInternal(inflater, R.layout.activity_on_boarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the layout is inflated standalone and without
    // parent layout parameters.
    return ViewDataBinding.<ActivityOnBoardingBinding>inflateInternal(inflater, R.layout.activity_on_boarding, null, false, component);
  }

  public static ActivityOnBoardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view given must be the root of activity_on_boarding. The binding found for that layout
    // id is cast to this type.
    return (ActivityOnBoardingBinding)bind(component, view, R.layout.activity_on_boarding);
  }
}
