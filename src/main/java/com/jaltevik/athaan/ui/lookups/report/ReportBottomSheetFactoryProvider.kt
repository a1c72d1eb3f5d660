/*
 * Picks the view-model factory: the owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory, else the fragment's own default factory. Reading
 * ownerDelegate.value resolves the lazy owner on first call.
 */
package com.jaltevik.athaan.ui.lookups.report

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ReportBottomSheetFactoryProvider(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
}
