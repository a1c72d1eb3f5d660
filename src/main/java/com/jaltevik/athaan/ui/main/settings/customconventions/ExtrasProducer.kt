/*
 * Supplies the CreationExtras used to create a view model. A caller-given producer wins when
 * present; otherwise the extras come from the lazily resolved store owner if it offers defaults,
 * else the empty set.
 */
package com.jaltevik.athaan.ui.main.settings.customconventions

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class ExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras{
    override operator fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            val owner = ownerDelegate.value
            if( owner is HasDefaultViewModelProviderFactory) {
                return owner.defaultViewModelCreationExtras
            }else{
                return CreationExtras.Empty
            }
        }
    }
}
