/*
 * Adapts a ViewModelStoreOwner lambda into a class, calling it anew on each invoke.
 */
package com.jaltevik.athaan.ui.main.alarms

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
