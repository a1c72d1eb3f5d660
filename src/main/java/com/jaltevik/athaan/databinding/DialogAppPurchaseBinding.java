/*
 * Exposes the purchase dialog's button and reminder text as typed fields. The static inflate and
 * bind methods create these bindings, and each of them ends in inflateInternal or bind with
 * R.layout.dialog_app_purchase. The overloads that take no component read DataBindingUtil's
 * default component and delegate to the deprecated overloads that do take one.
 * DialogAppPurchaseBindingImpl supplies the two views to the protected constructor.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

/**
 * Holds the views of R.layout.dialog_app_purchase,
 * the dialog of AppPurchaseDialog. Each field is set once in the constructor.
 */
@SuppressWarnings("deprecation")
public abstract class DialogAppPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton purchaseBtn;

  @NonNull
  public final AppCompatTextView remindLater;

  /**
   * purchaseBtn must be the view in slot 1 and remindLater the view in slot 2 of the id table that
   * the subclass uses.
   */
  protected DialogAppPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton purchaseBtn, AppCompatTextView remindLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.purchaseBtn = purchaseBtn;
    this.remindLater = remindLater;
  }

  @NonNull
  public static DialogAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that explicit-component and default-component calls share one path into
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppPurchaseBinding>inflateInternal(inflater, R.layout.dialog_app_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to its
    // window or container.
    return ViewDataBinding.<DialogAppPurchaseBinding>inflateInternal(inflater, R.layout.dialog_app_purchase, null, false, component);
  }

  public static DialogAppPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to DialogAppPurchaseBinding relies on the layout id naming this binding's layout.
    return (DialogAppPurchaseBinding)bind(component, view, R.layout.dialog_app_purchase);
  }
}
