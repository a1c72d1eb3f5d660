/*
 * Gives typed access to five views of the fragment_main_athkar layout, together with static
 * inflate and bind entry points. Those views are an image view, a RecyclerView and three
 * LinearLayoutCompat containers. Short overloads fill in DataBindingUtil.getDefaultComponent() and
 * forward to deprecated overloads that take an explicit component and call the base class with
 * R.layout.fragment_main_athkar. The concrete subclass passes the views in from its bindings
 * array.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.fragment_main_athkar,
 * the fragment of MainAthkarFragment. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentMainAthkarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final RecyclerView dailyAthkarRecycler;

  /**
   * These three fields are LinearLayoutCompat containers, so any listener set on them applies to
   * the whole layout rather than to a single child view.
   */
  @NonNull
  public final LinearLayoutCompat hisinMuslim;

  @NonNull
  public final LinearLayoutCompat passedAway;

  @NonNull
  public final LinearLayoutCompat selectedDuaa;

  /**
   * Parameter order matches the order in which the subclass casts slots 1 to 5. Swapping two
   * arguments of different types would fail the cast at construction.
   */
  protected FragmentMainAthkarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, RecyclerView dailyAthkarRecycler, LinearLayoutCompat hisinMuslim,
      LinearLayoutCompat passedAway, LinearLayoutCompat selectedDuaa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.dailyAthkarRecycler = dailyAthkarRecycler;
    this.hisinMuslim = hisinMuslim;
    this.passedAway = passedAway;
    this.selectedDuaa = selectedDuaa;
  }

  @NonNull
  public static FragmentMainAthkarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainAthkarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_main_athkar and binds it, passing the component
    // through.
    return ViewDataBinding.<FragmentMainAthkarBinding>inflateInternal(inflater, R.layout.fragment_main_athkar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainAthkarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainAthkarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainAthkarBinding>inflateInternal(inflater, R.layout.fragment_main_athkar, null, false, component);
  }

  public static FragmentMainAthkarBinding bind(@NonNull View view) {
    // Looks up a binding for a view that was already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainAthkarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_main_athkar.
    return (FragmentMainAthkarBinding)bind(component, view, R.layout.fragment_main_athkar);
  }
}
