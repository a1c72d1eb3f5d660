package com.jaltevik.athaan.ui.main.settings.mainsettings

import androidx.lifecycle.ViewModelStoreOwner

// Resolves the owner given by the producer as a view model store owner.
public class ViewModelsOwnerProducer(
    private val ownerProducer: () -> Any,
) : Function0<ViewModelStoreOwner> {
  /**
   * Unchecked cast, so an owner that is not a ViewModelStoreOwner throws ClassCastException here.
   */
  public override operator fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
