/*
 * Gives typed access to eleven views of the fragment_islamics layout, together with the static
 * inflate and bind methods that produce the binding. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass
 * R.layout.fragment_islamics to the ViewDataBinding base class. The concrete subclass casts each
 * view out of its bindings array and passes it up through the protected constructor. No variables
 * are declared, so the binding only carries views.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.DefaultTimeBar;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.fragment_islamics,
 * the fragment of IslamicsFragment. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentIslamicsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView audioLengthTextView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatImageView closeAudioBtn;

  @NonNull
  public final AppCompatTextView currentTimeTextView;

  @NonNull
  public final AppCompatImageView deleteSearch;

  @NonNull
  public final AppCompatImageView playPauseButton;

  @NonNull
  public final LinearLayoutCompat playerLayout;

  /**
   * A media3 DefaultTimeBar rather than an android ProgressBar, so callers drive it with
   * setPosition, setBufferedPosition and setDuration.
   */
  @NonNull
  public final DefaultTimeBar progressBar;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final LinearLayoutCompat searchLayout;

  @NonNull
  public final RecyclerView songsRecycler;

  /**
   * Parameters arrive in the same order in which the subclass casts bindings slots 1 to 11.
   * _localFieldCount sizes the base class's table of watched observables, and the subclass shown
   * passes 0.
   */
  protected FragmentIslamicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView audioLengthTextView, AppCompatImageView backBtn,
      AppCompatImageView closeAudioBtn, AppCompatTextView currentTimeTextView,
      AppCompatImageView deleteSearch, AppCompatImageView playPauseButton,
      LinearLayoutCompat playerLayout, DefaultTimeBar progressBar, AppCompatEditText searchEditText,
      LinearLayoutCompat searchLayout, RecyclerView songsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioLengthTextView = audioLengthTextView;
    this.backBtn = backBtn;
    this.closeAudioBtn = closeAudioBtn;
    this.currentTimeTextView = currentTimeTextView;
    this.deleteSearch = deleteSearch;
    this.playPauseButton = playPauseButton;
    this.playerLayout = playerLayout;
    this.progressBar = progressBar;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
    this.songsRecycler = songsRecycler;
  }

  @NonNull
  public static FragmentIslamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters, and a null root supplies neither.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIslamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, with the component passed
    // straight through.
    return ViewDataBinding.<FragmentIslamicsBinding>inflateInternal(inflater, R.layout.fragment_islamics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIslamicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no parent-derived layout parameters and
    // the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIslamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIslamicsBinding>inflateInternal(inflater, R.layout.fragment_islamics, null, false, component);
  }

  public static FragmentIslamicsBinding bind(@NonNull View view) {
    // Returns a binding for a view that was already inflated from fragment_islamics, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIslamicsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_islamics, because the lookup is keyed
    // by that layout id.
    return (FragmentIslamicsBinding)bind(component, view, R.layout.fragment_islamics);
  }
}
