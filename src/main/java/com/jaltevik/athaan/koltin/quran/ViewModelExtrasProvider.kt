/*
 * Supplies the CreationExtras for a ViewModel lookup. It returns the producer's result when a
 * producer is given, and otherwise the activity's default creation extras.
 */
package com.jaltevik.athaan.koltin.quran

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
