/*
 * Declares the typed base for a verse action menu row, exposing its LinearLayoutCompat and title
 * text view as final fields. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.item_verse_action_menu, and the bind overloads end
 * in ViewDataBinding.bind with that id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.item_verse_action_menu,
 * the list row of VerseActionsMenuAdapter. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class ItemVerseActionMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat mainLayout;

  @NonNull
  public final AppCompatTextView titleText;

  protected ItemVerseActionMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat mainLayout, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes the layout's root view in as mainLayout, so this field and the binding
    // root are the same view.
    this.mainLayout = mainLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemVerseActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload, which adds the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerseActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVerseActionMenuBinding>inflateInternal(inflater, R.layout.item_verse_action_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerseActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerseActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false; the caller must add the returned root to a
    // parent.
    return ViewDataBinding.<ItemVerseActionMenuBinding>inflateInternal(inflater, R.layout.item_verse_action_menu, null, false, component);
  }

  public static ItemVerseActionMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVerseActionMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from R.layout.item_verse_action_menu, the id passed along
    // here.
    return (ItemVerseActionMenuBinding)bind(component, view, R.layout.item_verse_action_menu);
  }
}
