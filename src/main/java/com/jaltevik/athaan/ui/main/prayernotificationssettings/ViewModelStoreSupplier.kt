/*
 * Returns the owner's view model store, with the Lazy resolving the owner on first call and
 * reusing it after.
 */
package com.jaltevik.athaan.ui.main.prayernotificationssettings

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreSupplier(
  private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
