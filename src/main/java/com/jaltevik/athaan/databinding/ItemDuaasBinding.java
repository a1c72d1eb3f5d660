/*
 * Gives typed access to the nine views of the item_duaas layout and static factories that either
 * inflate that layout or attach a binding to a view already inflated from it. The fields are final
 * and set once in the constructor, so callers read them directly instead of searching the view
 * tree by id. Each overload without a component argument forwards to its twin with
 * DataBindingUtil's default component. Those twins hand R.layout.item_duaas to ViewDataBinding,
 * which returns the binding instance for that layout.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public abstract class ItemDuaasBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actions;

  @NonNull
  public final AppCompatImageView btnPlayPause;

  @NonNull
  public final AppCompatTextView fdlText;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final AppCompatTextView orderNum;

  @NonNull
  public final AppCompatTextView quranText;

  @NonNull
  public final AppCompatTextView thekerText;

  @NonNull
  public final AppCompatTextView versesHeader;

  @NonNull
  public final View viewLine;

  /**
   * Subclasses pass in the views they found in the inflated tree, in this parameter order.
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields.
   */
  protected ItemDuaasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actions, AppCompatImageView btnPlayPause, AppCompatTextView fdlText,
      LinearLayoutCompat infoLayout, AppCompatTextView orderNum, AppCompatTextView quranText,
      AppCompatTextView thekerText, AppCompatTextView versesHeader, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.btnPlayPause = btnPlayPause;
    this.fdlText = fdlText;
    this.infoLayout = infoLayout;
    this.orderNum = orderNum;
    this.quranText = quranText;
    this.thekerText = thekerText;
    this.versesHeader = versesHeader;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemDuaasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDuaasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the layout parameters of the inflated root be resolved against that
    // parent; attachToRoot decides whether the view is also added to it.
    return ViewDataBinding.<ItemDuaasBinding>inflateInternal(inflater, R.layout.item_duaas, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDuaasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDuaasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view stays detached and layout attributes on its root
    // element are not resolved against any parent.
    return ViewDataBinding.<ItemDuaasBinding>inflateInternal(inflater, R.layout.item_duaas, null, false, component);
  }

  @NonNull
  public static ItemDuaasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDuaasBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDuaasBinding)bind(component, view, R.layout.item_duaas);
  }
}
