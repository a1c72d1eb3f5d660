/*
 * Gives typed access to seven views of page_surah: a FrameLayout, a ConstraintLayout, two
 * RecyclerViews and three text views. It offers two ways to get the binding: inflate the layout,
 * or wrap an already inflated view. Overloads without a component add the default one and forward,
 * and every path ends at inflateInternal or the base class bind with R.layout.page_surah.
 * PageSurahBindingImpl fills the protected constructor from its mapped array.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.page_surah,
 * one page of the Quran reader (SurahPagerAdapter, SurahFragment). Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class PageSurahBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final ConstraintLayout page1;

  @NonNull
  public final RecyclerView rvPage1Verses;

  @NonNull
  public final RecyclerView rvVerses;

  @NonNull
  public final AppCompatTextView suraNumText;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView versesNumText;

  /**
   * Parameters follow field order, not slot order: the Impl passes slot 2 as flName, 1 as page1, 6
   * and 7 as the two lists, and 5, 4 and 3 as the text views. The two lists share a type, and so
   * do the three text views, so swapping arguments among them still compiles and puts the wrong
   * view in a field.
   */
  protected PageSurahBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flName, ConstraintLayout page1, RecyclerView rvPage1Verses, RecyclerView rvVerses,
      AppCompatTextView suraNumText, AppCompatTextView tvName, AppCompatTextView versesNumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flName = flName;
    this.page1 = page1;
    this.rvPage1Verses = rvPage1Verses;
    this.rvVerses = rvVerses;
    this.suraNumText = suraNumText;
    this.tvName = tvName;
    this.versesNumText = versesNumText;
  }

  @NonNull
  public static PageSurahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageSurahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageSurahBinding>inflateInternal(inflater, R.layout.page_surah, root, attachToRoot, component);
  }

  @NonNull
  public static PageSurahBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageSurahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the inflated view without a parent, so the caller must attach it.
    return ViewDataBinding.<PageSurahBinding>inflateInternal(inflater, R.layout.page_surah, null, false, component);
  }

  public static PageSurahBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageSurahBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageSurahBinding)bind(component, view, R.layout.page_surah);
  }
}
