/*
 * Calls the given producer on each invoke, so the owner is looked up anew instead of cached.
 */
package com.jaltevik.athaan.ui.main.prayernotificationssettings

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerSupplier(public val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
