/*
 * Picks the ViewModelProvider.Factory used to create a view model. It takes the lazily resolved
 * owner's default factory when the owner provides one, otherwise the given fragment's own default
 * factory, and it resolves the owner only when invoked.
 */
package com.jaltevik.athaan.ui.main.settings.customconventions

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class FactoryProducer(private val thisViewModels: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :() -> ViewModelProvider.Factory{
    override operator fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        if( owner is HasDefaultViewModelProviderFactory){
            return owner.defaultViewModelProviderFactory
        }else{
            return thisViewModels.defaultViewModelProviderFactory
        }
    }
}
