/*
 * Declares the typed views of the add-tasbeeh sheet: a close image, a save container, and two edit
 * texts for the count and the text. The static inflate overloads build these views from
 * R.layout.bottom_sheet_add_tasbeha, and the bind overloads wrap a view already inflated from it.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent(), and
 * BottomSheetAddTasbehaBindingImpl provides the four views through the protected constructor.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.bottom_sheet_add_tasbeha,
 * the bottom sheet of AddTasbehaBottomSheet. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class BottomSheetAddTasbehaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final RelativeLayout saveBtn;

  @NonNull
  public final AppCompatEditText tasbehaCount;

  @NonNull
  public final AppCompatEditText tasbehaText;

  protected BottomSheetAddTasbehaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeBtn, RelativeLayout saveBtn, AppCompatEditText tasbehaCount,
      AppCompatEditText tasbehaText) {
    // The local field count is passed to the base class, and the views are stored as received with
    // no null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.saveBtn = saveBtn;
    this.tasbehaCount = tasbehaCount;
    this.tasbehaText = tasbehaText;
  }

  @NonNull
  public static BottomSheetAddTasbehaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot true also adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddTasbehaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class by layout id and returns the binding; call getRoot
    // on it to get the view.
    return ViewDataBinding.<BottomSheetAddTasbehaBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_tasbeha, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAddTasbehaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root-level layout_ attributes stay unapplied until the view is placed
    // in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddTasbehaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<BottomSheetAddTasbehaBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_tasbeha, null, false, component);
  }

  public static BottomSheetAddTasbehaBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAddTasbehaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from bottom_sheet_add_tasbeha; a binding already stored
    // on the view is returned instead of a new one.
    return (BottomSheetAddTasbehaBinding)bind(component, view, R.layout.bottom_sheet_add_tasbeha);
  }
}
