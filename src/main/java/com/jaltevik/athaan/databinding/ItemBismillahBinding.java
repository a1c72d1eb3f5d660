/*
 * Declares the data-binding holder for the item_bismillah layout, which exposes a verse TextView
 * and a ConstraintLayout. The class is abstract, so instances come from
 * ViewDataBinding.inflateInternal or from the static bind helper, both keyed by
 * R.layout.item_bismillah. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(); those that take one are marked deprecated. No bindable
 * variables are declared here.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemBismillahBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVerse;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Subclasses pass the binding component, the root and the count of observed local fields on to
   * ViewDataBinding, and then the two child views.
   */
  protected ItemBismillahBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvVerse, ConstraintLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.tvVerse = tvVerse;
  }

  @NonNull
  public static ItemBismillahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload has the same effect as the deprecated four-argument one, but always uses the
    // default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBismillahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBismillahBinding>inflateInternal(inflater, R.layout.item_bismillah, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBismillahBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the view detached, and the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBismillahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBismillahBinding>inflateInternal(inflater, R.layout.item_bismillah, null, false, component);
  }

  public static ItemBismillahBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBismillahBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's protected static bind, which builds the binding for the given layout
    // id; the cast then narrows it to this type.
    return (ItemBismillahBinding)bind(component, view, R.layout.item_bismillah);
  }
}
