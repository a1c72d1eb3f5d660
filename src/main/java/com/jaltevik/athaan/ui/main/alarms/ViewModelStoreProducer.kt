/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving it on first call.
 */
package com.jaltevik.athaan.ui.main.alarms

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
