/*
 * Holds direct references to the seven views of the item_timing layout and offers static factories
 * that either inflate that layout or wrap a view that was already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_timing, and the two-argument
 * bind ends in the inherited bind lookup, so the data-binding layer chooses the concrete object
 * returned, not this class. The fields are final and set once in the constructor, so a binding
 * always points at the views it was created with.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jaltevik.athaan.R;

@SuppressWarnings("deprecation")
public abstract class ItemTimingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton download;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final View progressCentered;

  @NonNull
  public final CircularProgressIndicator progressDownload;

  @NonNull
  public final FrameLayout stopDownload;

  @NonNull
  public final AppCompatTextView suraNameText;

  @NonNull
  public final AppCompatTextView timingText;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass shown passes 0 because it
   * observes no fields.
   */
  protected ItemTimingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton download, RelativeLayout mainLayout, View progressCentered,
      CircularProgressIndicator progressDownload, FrameLayout stopDownload,
      AppCompatTextView suraNameText, AppCompatTextView timingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.download = download;
    this.mainLayout = mainLayout;
    this.progressCentered = progressCentered;
    this.progressDownload = progressDownload;
    this.stopDownload = stopDownload;
    this.suraNameText = suraNameText;
    this.timingText = timingText;
  }

  @NonNull
  public static ItemTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has effect only when root is non-null; otherwise the inflated view comes back
    // unattached and without parent layout parameters, and with false root only supplies those
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimingBinding>inflateInternal(inflater, R.layout.item_timing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimingBinding>inflateInternal(inflater, R.layout.item_timing, null, false, component);
  }

  public static ItemTimingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimingBinding)bind(component, view, R.layout.item_timing);
  }
}
