/*
 * Calls the producer and casts its result to ViewModelStoreOwner; a null or non-owner result makes
 * the cast throw.
 */
package com.jaltevik.athaan.ui.lookups.report

import androidx.lifecycle.ViewModelStoreOwner

class ReportBottomSheetOwnerProvider(private val ownerProducer: () -> Any?) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
