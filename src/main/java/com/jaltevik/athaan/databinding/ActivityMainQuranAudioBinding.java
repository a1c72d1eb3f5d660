/*
 * Declares the typed views of the activity_main_quran_audio layout on top of the data binding
 * runtime in ViewDataBinding, rather than doing its own id lookups. The class is abstract, so
 * callers get instances through the static inflate and bind methods. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on their callers' behalf.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;

public abstract class ActivityMainQuranAudioBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout DetailsHeader;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatImageView deleteSearch;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView readersRecycler;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final SearchView searchReaders;

  @NonNull
  public final FrameLayout topNotificationContainer;

  /**
   * Receives views that were already located; it forwards the first three arguments to
   * ViewDataBinding and stores the rest unchanged.
   */
  protected ActivityMainQuranAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout DetailsHeader, AppCompatImageView backBtn, AppCompatImageView deleteSearch,
      RelativeLayout mainLayout, RecyclerView readersRecycler, AppCompatEditText searchEditText,
      RelativeLayout searchLayout, SearchView searchReaders, FrameLayout topNotificationContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DetailsHeader = DetailsHeader;
    this.backBtn = backBtn;
    this.deleteSearch = deleteSearch;
    this.mainLayout = mainLayout;
    this.readersRecycler = readersRecycler;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
    this.searchReaders = searchReaders;
    this.topNotificationContainer = topNotificationContainer;
  }

  @NonNull
  public static ActivityMainQuranAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was registered through DataBindingUtil.setDefaultComponent,
    // which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainQuranAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike ActivityMainBinding.inflate, attachToRoot goes straight to the runtime here, so root
    // must be non-null when it is true.
    return ViewDataBinding.<ActivityMainQuranAudioBinding>inflateInternal(inflater, R.layout.activity_main_quran_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainQuranAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainQuranAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, the same as inflate(inflater, null, false,
    // component).
    return ViewDataBinding.<ActivityMainQuranAudioBinding>inflateInternal(inflater, R.layout.activity_main_quran_audio, null, false, component);
  }

  public static ActivityMainQuranAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainQuranAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the expected layout id so the runtime binds view as activity_main_quran_audio; the
    // result is then cast down to this class.
    return (ActivityMainQuranAudioBinding)bind(component, view, R.layout.activity_main_quran_audio);
  }
}
