/*
 * Declares the typed views of the screen that shows one verse's full tafseer: a back button, a
 * share button, and title and description texts. The static inflate overloads create these views
 * from R.layout.activity_read_more_tafseer, while the bind overloads attach to a view already
 * inflated from it. Each overload without a component argument delegates with
 * DataBindingUtil.getDefaultComponent(), and ActivityReadMoreTafseerBindingImpl fills the fields
 * through the protected constructor.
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

/**
 * Holds the views of R.layout.activity_read_more_tafseer,
 * the full tafseer text of one verse (ReadMoreTafseerActivity). Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class ActivityReadMoreTafseerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatImageView shareBtn;

  @NonNull
  public final AppCompatTextView title;

  protected ActivityReadMoreTafseerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, AppCompatTextView desc, AppCompatImageView shareBtn,
      AppCompatTextView title) {
    // The base class uses _localFieldCount to size its observable field tracking; the four views
    // are kept exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.desc = desc;
    this.shareBtn = shareBtn;
    this.title = title;
  }

  @NonNull
  public static ActivityReadMoreTafseerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the inflated root gets layout params from it; attachToRoot decides
    // whether it is also added as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadMoreTafseerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data binding machinery inflates the layout and picks the binding class by layout id; the
    // cast matches what it returns for this id.
    return ViewDataBinding.<ActivityReadMoreTafseerBinding>inflateInternal(inflater, R.layout.activity_read_more_tafseer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReadMoreTafseerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root's layout_ attributes have no parent to turn them into
    // params until the caller attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadMoreTafseerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityReadMoreTafseerBinding>inflateInternal(inflater, R.layout.activity_read_more_tafseer, null, false, component);
  }

  public static ActivityReadMoreTafseerBinding bind(@NonNull View view) {
    // Wraps an existing view tree; the default component is used as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReadMoreTafseerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_read_more_tafseer for the cast to hold; a
    // binding already stored on the view is reused.
    return (ActivityReadMoreTafseerBinding)bind(component, view, R.layout.activity_read_more_tafseer);
  }
}
