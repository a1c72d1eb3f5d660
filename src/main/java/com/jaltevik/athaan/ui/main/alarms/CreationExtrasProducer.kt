/*
 * Supplies ViewModel creation extras: the explicit producer's result if given, else the owner's
 * defaults, else CreationExtras.Empty.
 */
package com.jaltevik.athaan.ui.main.alarms

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The lazy owner is resolved only when extrasProducer is null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
