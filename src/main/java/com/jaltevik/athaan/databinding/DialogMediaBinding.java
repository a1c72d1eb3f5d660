/*
 * Makes the close button, download button, image view and media3 PlayerView of the media dialog
 * reachable as public final fields, built through static inflate and bind methods. Each path
 * reaches ViewDataBinding with R.layout.dialog_media. When no component is given, the component
 * defaults to DataBindingUtil.getDefaultComponent(). DialogMediaBindingImpl locates the four views
 * and passes them to the protected constructor.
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
import androidx.media3.ui.PlayerView;

import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.dialog_media,
 * the image or video announcement dialog (MediaDialog). Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class DialogMediaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatTextView downloadBtn;

  /**
   * Both img and player exist in every inflated tree. Nothing in the binding decides which of them
   * is shown.
   */
  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final PlayerView player;

  /**
   * The four views arrive in the order closeBtn, downloadBtn, img, player, matching slots 1 to 4
   * in DialogMediaBindingImpl.
   */
  protected DialogMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeBtn, AppCompatTextView downloadBtn, AppCompatImageView img,
      PlayerView player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.downloadBtn = downloadBtn;
    this.img = img;
    this.player = player;
  }

  /**
   * If attachToRoot is true, the tree is added to root. If it is false, the tree only uses root's
   * layout parameters.
   */
  @NonNull
  public static DialogMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMediaBinding>inflateInternal(inflater, R.layout.dialog_media, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller is responsible for placing the returned
    // root.
    return ViewDataBinding.<DialogMediaBinding>inflateInternal(inflater, R.layout.dialog_media, null, false, component);
  }

  public static DialogMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding found for R.layout.dialog_media is cast to DialogMediaBinding, so view should come
   * from that layout.
   */
  @Deprecated
  public static DialogMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMediaBinding)bind(component, view, R.layout.dialog_media);
  }
}
