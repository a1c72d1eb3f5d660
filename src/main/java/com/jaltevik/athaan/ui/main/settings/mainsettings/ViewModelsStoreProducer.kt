package com.jaltevik.athaan.ui.main.settings.mainsettings

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

// Supplies the view model store of the lazily resolved owner.
public class ViewModelsStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
  /**
   * Reading the lazy value resolves the owner on the first call, and later calls reuse it.
   */
  public override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
