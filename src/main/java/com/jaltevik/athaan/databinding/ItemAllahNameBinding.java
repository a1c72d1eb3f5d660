/*
 * Typed handles to the item_allah_name layout's views: two text labels, a LinearLayoutCompat and a
 * plain View, set once through the protected constructor. Every inflate and bind factory passes
 * R.layout.item_allah_name to ViewDataBinding, which builds the concrete subclass. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemAllahNameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView descriptionLabel;

  @NonNull
  public final LinearLayoutCompat mainLayout;

  @NonNull
  public final AppCompatTextView nameLabel;

  @NonNull
  public final View viewLine;

  /**
   * Stores the four views in parameter order after ViewDataBinding has taken the component, root
   * and local field count.
   */
  protected ItemAllahNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView descriptionLabel, LinearLayoutCompat mainLayout,
      AppCompatTextView nameLabel, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionLabel = descriptionLabel;
    this.mainLayout = mainLayout;
    this.nameLabel = nameLabel;
    this.viewLine = viewLine;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated item and nothing is
   * attached.
   */
  @NonNull
  public static ItemAllahNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllahNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllahNameBinding>inflateInternal(inflater, R.layout.item_allah_name, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller is left to add the root to a container.
   */
  @NonNull
  public static ItemAllahNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllahNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAllahNameBinding>inflateInternal(inflater, R.layout.item_allah_name, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from item_allah_name, the layout id this call passes
   * along.
   */
  @NonNull
  public static ItemAllahNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllahNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the library to this type.
    return (ItemAllahNameBinding)bind(component, view, R.layout.item_allah_name);
  }
}
