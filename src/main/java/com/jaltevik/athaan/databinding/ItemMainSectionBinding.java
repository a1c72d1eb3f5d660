/*
 * Exposes the three views of the item_main_section layout, an icon, a label and a
 * LinearLayoutCompat, as final fields filled once in the constructor. Static factories inflate the
 * layout or bind a view already inflated from it. The factories without a component argument
 * delegate with DataBindingUtil's default component to the ones that pass
 * R.layout.item_main_section to ViewDataBinding, which returns the binding object for that layout.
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

public abstract class ItemMainSectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView nameLabel;

  @NonNull
  public final LinearLayoutCompat quranLayout;

  /**
   * Views arrive from a subclass that located them; the base constructor gets the component, the
   * root and the observed-field count.
   */
  protected ItemMainSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgIcon, AppCompatTextView nameLabel,
      LinearLayoutCompat quranLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.nameLabel = nameLabel;
    this.quranLayout = quranLayout;
  }

  @NonNull
  public static ItemMainSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies a parent for resolving layout parameters; attachToRoot decides whether the new
    // view is also added to that parent.
    return ViewDataBinding.<ItemMainSectionBinding>inflateInternal(inflater, R.layout.item_main_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<ItemMainSectionBinding>inflateInternal(inflater, R.layout.item_main_section, null, false, component);
  }

  @NonNull
  public static ItemMainSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Takes a view already inflated from item_main_section; the layout id picks which binding the
    // lookup builds before the cast.
    return (ItemMainSectionBinding)bind(component, view, R.layout.item_main_section);
  }
}
