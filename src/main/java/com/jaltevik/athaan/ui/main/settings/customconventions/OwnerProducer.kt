/*
 * Wraps an owner-producing lambda as a function object, calling it anew on every invocation
 * without caching the result.
 */
package com.jaltevik.athaan.ui.main.settings.customconventions

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }

}
