/*
 * Returns the activity's own view model store on each invocation, scoping view models to it.
 */
package com.jaltevik.athaan.ui.quran

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
