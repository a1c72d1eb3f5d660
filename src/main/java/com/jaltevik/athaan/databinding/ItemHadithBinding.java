/*
 * Exposes the three views of the item_hadith layout as final fields set once by the constructor,
 * plus static factories that inflate that layout or wrap a view already inflated from it. The
 * short inflate and bind overloads supply DataBindingUtil's default component and delegate to the
 * longer ones. Those pass R.layout.item_hadith to ViewDataBinding so the matching binding is
 * produced.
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

public abstract class ItemHadithBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actions;

  @NonNull
  public final AppCompatTextView hadithNumber;

  @NonNull
  public final AppCompatTextView hadithText;

  /**
   * A subclass supplies the three views after locating them in the inflated tree; the base class
   * receives the component, the root and the observed-field count.
   */
  protected ItemHadithBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actions, AppCompatTextView hadithNumber, AppCompatTextView hadithText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.hadithNumber = hadithNumber;
    this.hadithText = hadithText;
  }

  @NonNull
  public static ItemHadithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHadithBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHadithBinding>inflateInternal(inflater, R.layout.item_hadith, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHadithBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHadithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHadithBinding>inflateInternal(inflater, R.layout.item_hadith, null, false, component);
  }

  @NonNull
  public static ItemHadithBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHadithBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.item_hadith makes the lookup build this layout's binding for view, and the
    // result is then cast to this type.
    return (ItemHadithBinding)bind(component, view, R.layout.item_hadith);
  }
}
