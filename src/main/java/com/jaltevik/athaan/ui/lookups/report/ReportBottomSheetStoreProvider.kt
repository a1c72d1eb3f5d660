/*
 * Returns the lazily held owner's view-model store, resolving that owner on first use.
 */
package com.jaltevik.athaan.ui.lookups.report

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ReportBottomSheetStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
