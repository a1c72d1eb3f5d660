/*
 * Works as a zero-argument function that a view model lookup calls to get CreationExtras,
 * resolving the owner lazily only when no extras producer is set.
 */
package com.jaltevik.athaan.ui.main.settings.mainsettings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

// Uses the given extras if any, else the owner's default extras, else empty extras.
public class ViewModelsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
  public override operator fun invoke(): CreationExtras {
    // The return inside also exits early, so the owner delegate is not read when the producer
    // supplies extras.
    extrasProducer?.invoke()?.also { return it }
    val owner = ownerDelegate.value
    return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else
        CreationExtras.Empty
  }
}
