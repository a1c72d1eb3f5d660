/*
 * Exposes the item_duaa_title layout's three text views (athkarNum, orderNum, title) and one image
 * view (backBtn) as final fields. The static inflate overloads create the tree from that layout,
 * and bind wraps an existing tree. Overloads without a component forward DataBindingUtil's default
 * component to the deprecated component-taking versions, which end in inflateInternal or the
 * inherited bind.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public abstract class ItemDuaaTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView athkarNum;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatTextView orderNum;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameters are in alphabetical field order; the three text views share a type, so mixing them
   * up would not be caught by the compiler.
   */
  protected ItemDuaaTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView athkarNum, AppCompatImageView backBtn, AppCompatTextView orderNum,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.athkarNum = athkarNum;
    this.backBtn = backBtn;
    this.orderNum = orderNum;
    this.title = title;
  }

  @NonNull
  public static ItemDuaaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the header joins root at once; with false, root only supplies its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDuaaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDuaaTitleBinding>inflateInternal(inflater, R.layout.item_duaa_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDuaaTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDuaaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemDuaaTitleBinding>inflateInternal(inflater, R.layout.item_duaa_title, null, false, component);
  }

  public static ItemDuaaTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDuaaTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from item_duaa_title.
    return (ItemDuaaTitleBinding)bind(component, view, R.layout.item_duaa_title);
  }
}
