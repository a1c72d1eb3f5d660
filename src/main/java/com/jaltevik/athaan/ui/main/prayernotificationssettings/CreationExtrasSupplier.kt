/*
 * Supplies view model creation extras from the given producer, else the owner's default extras,
 * else the empty set.
 */
package com.jaltevik.athaan.ui.main.prayernotificationssettings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasSupplier(
  public val extrasProducer: (() -> CreationExtras)?,
  public val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
  /**
   * The lazy owner is resolved only when no producer yields extras.
   */
  override fun invoke(): CreationExtras =
    extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
    ?: CreationExtras.Empty
}
