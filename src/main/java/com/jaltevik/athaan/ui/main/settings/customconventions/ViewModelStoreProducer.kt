/*
 * Returns the ViewModelStore of the lazily supplied owner; the first invocation resolves the
 * owner, and later calls get the same one.
 */
package com.jaltevik.athaan.ui.main.settings.customconventions

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :() -> ViewModelStore{
    override operator fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
