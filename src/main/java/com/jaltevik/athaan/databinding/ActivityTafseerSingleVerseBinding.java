/*
 * Holds typed references to the nine views of the activity_tafseer_single_verse layout: a header
 * with back and books buttons and a title, the verse text, a recycler, and previous and next verse
 * views. It also offers static factories that inflate that layout or bind an existing view tree.
 * Each overload without a component passes DataBindingUtil's default component to the matching
 * deprecated variant. That variant then calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. The fields are final and set once in the constructor,
 * so the references stay fixed for the binding's life.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;

public abstract class ActivityTafseerSingleVerseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatImageView booksBtn;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final LinearLayoutCompat nextVerseView;

  @NonNull
  public final LinearLayoutCompat preVerseView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView verseText;

  /**
   * Only a concrete subclass calls this, after locating every view. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected ActivityTafseerSingleVerseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backBtn, AppCompatImageView booksBtn,
      RelativeLayout headerLayout, LinearLayoutCompat main, LinearLayoutCompat nextVerseView,
      LinearLayoutCompat preVerseView, RecyclerView recycler, AppCompatTextView title,
      AppCompatTextView verseText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.booksBtn = booksBtn;
    this.headerLayout = headerLayout;
    this.main = main;
    this.nextVerseView = nextVerseView;
    this.preVerseView = preVerseView;
    this.recycler = recycler;
    this.title = title;
    this.verseText = verseText;
  }

  @NonNull
  public static ActivityTafseerSingleVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTafseerSingleVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding that data binding maps to this layout id.
    return ViewDataBinding.<ActivityTafseerSingleVerseBinding>inflateInternal(inflater, R.layout.activity_tafseer_single_verse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTafseerSingleVerseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTafseerSingleVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree, so the root's layout params from XML are not
    // applied until it is added somewhere.
    return ViewDataBinding.<ActivityTafseerSingleVerseBinding>inflateInternal(inflater, R.layout.activity_tafseer_single_verse, null, false, component);
  }

  public static ActivityTafseerSingleVerseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTafseerSingleVerseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind resolves the binding by layout id. The cast assumes that view was
    // inflated from activity_tafseer_single_verse.
    return (ActivityTafseerSingleVerseBinding)bind(component, view, R.layout.activity_tafseer_single_verse);
  }
}
