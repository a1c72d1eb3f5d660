/*
 * Declares the abstract binding for the item_song layout. It exposes an arrow image, a container,
 * the song name and singer text views, and a view named viewLine, each as a final field. The
 * protected constructor receives these views from a subclass. The static inflate and bind methods
 * reach ViewDataBinding with R.layout.item_song, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemSongBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView blueArrow;

  @NonNull
  public final LinearLayoutCompat mainLayout;

  @NonNull
  public final AppCompatTextView songName;

  @NonNull
  public final AppCompatTextView songSinger;

  @NonNull
  public final View viewLine;

  /**
   * Assigns the five views once; the order is blueArrow, mainLayout, songName, songSinger,
   * viewLine.
   */
  protected ItemSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView blueArrow, LinearLayoutCompat mainLayout, AppCompatTextView songName,
      AppCompatTextView songSinger, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blueArrow = blueArrow;
    this.mainLayout = mainLayout;
    this.songName = songName;
    this.songSinger = songSinger;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed, so this matches calling the deprecated form with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSongBinding>inflateInternal(inflater, R.layout.item_song, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    // Returns a detached root, as parent is null and attachToRoot is false.
    return ViewDataBinding.<ItemSongBinding>inflateInternal(inflater, R.layout.item_song, null, false, component);
  }

  @NonNull
  public static ItemSongBinding bind(@NonNull View view) {
    // Binds views already in place instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSongBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from item_song; that layout id determines the binding class
    // being cast.
    return (ItemSongBinding)bind(component, view, R.layout.item_song);
  }
}
