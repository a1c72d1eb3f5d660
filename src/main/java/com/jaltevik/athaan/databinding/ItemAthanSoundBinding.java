/*
 * Typed handles to the item_athan_sound layout's views: three images and one text label, each
 * final and set by the protected constructor. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both with
 * R.layout.item_athan_sound, so the library constructs the concrete subclass. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class ItemAthanSoundBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkBtn;

  @NonNull
  public final AppCompatImageView playBtn;

  @NonNull
  public final AppCompatImageView silentImg;

  @NonNull
  public final AppCompatTextView soundName;

  /**
   * Assigns checkBtn, playBtn, silentImg and soundName in that order once the superclass has the
   * component, root and field count.
   */
  protected ItemAthanSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView checkBtn, AppCompatImageView playBtn, AppCompatImageView silentImg,
      AppCompatTextView soundName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBtn = checkBtn;
    this.playBtn = playBtn;
    this.silentImg = silentImg;
    this.soundName = soundName;
  }

  /**
   * attachToRoot decides whether the new item is added to root; when it is false, root is used
   * only for layout params.
   */
  @NonNull
  public static ItemAthanSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAthanSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAthanSoundBinding>inflateInternal(inflater, R.layout.item_athan_sound, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root has no layout params from a container until the caller adds it
   * to one.
   */
  @NonNull
  public static ItemAthanSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAthanSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAthanSoundBinding>inflateInternal(inflater, R.layout.item_athan_sound, null, false, component);
  }

  /**
   * The view has to be the root of a tree inflated from item_athan_sound, the only layout id this
   * call passes along.
   */
  @NonNull
  public static ItemAthanSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAthanSoundBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general ViewDataBinding result to this type.
    return (ItemAthanSoundBinding)bind(component, view, R.layout.item_athan_sound);
  }
}
