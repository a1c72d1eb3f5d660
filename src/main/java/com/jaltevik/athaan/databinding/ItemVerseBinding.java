/*
 * Abstract data-binding holder for the item_verse layout, exposing its Lottie animation view,
 * verse text view and root ConstraintLayout. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.item_verse and use the default binding component
 * when none is given, while bind wraps a view already inflated from that layout; the data-binding
 * layer decides which concrete subclass comes back.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jaltevik.athaan.R;
import androidx.constraintlayout.widget.ConstraintLayout;

@SuppressWarnings("deprecation")
public abstract class ItemVerseBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView clickAnimView;

  @NonNull
  public final TextView tvVerse;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Arguments come in a different order from the field declarations, so callers must pass
   * clickAnimView, tvVerse and then mainLayout, in that order.
   */
  protected ItemVerseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView clickAnimView, TextView tvVerse, ConstraintLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.clickAnimView = clickAnimView;
    this.tvVerse = tvVerse;
  }

  @NonNull
  public static ItemVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVerseBinding>inflateInternal(inflater, R.layout.item_verse, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root carries no parent layout parameters
    // until a caller adds it to a container.
    return ViewDataBinding.<ItemVerseBinding>inflateInternal(inflater, R.layout.item_verse, null, false, component);
  }

  public static ItemVerseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVerseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVerseBinding)bind(component, view, R.layout.item_verse);
  }
}
