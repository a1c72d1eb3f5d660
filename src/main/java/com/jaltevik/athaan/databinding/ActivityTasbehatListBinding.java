/*
 * Holds typed references to the activity_tasbehat_list layout's add button, back button, recycler
 * view and title. It also provides static factories that inflate that layout or bind an existing
 * view tree. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated variants. Those variants either call ViewDataBinding.inflateInternal with the layout
 * id or cast the result of ViewDataBinding.bind. A concrete subclass supplies the located views to
 * the protected constructor, which stores each one once in a final field.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;

public abstract class ActivityTasbehatListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  protected ActivityTasbehatListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton addButton, AppCompatImageView backBtn,
      RecyclerView recyclerView, AppCompatTextView title) {
    // _localFieldCount sizes the superclass's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.backBtn = backBtn;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static ActivityTasbehatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTasbehatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. With false, root only supplies
    // layout params, and the caller attaches the tree.
    return ViewDataBinding.<ActivityTasbehatListBinding>inflateInternal(inflater, R.layout.activity_tasbehat_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTasbehatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTasbehatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree with no parent layout params applied.
    return ViewDataBinding.<ActivityTasbehatListBinding>inflateInternal(inflater, R.layout.activity_tasbehat_list, null, false, component);
  }

  public static ActivityTasbehatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTasbehatListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id. The cast fails unless view was inflated from
    // activity_tasbehat_list.
    return (ActivityTasbehatListBinding)bind(component, view, R.layout.activity_tasbehat_list);
  }
}
