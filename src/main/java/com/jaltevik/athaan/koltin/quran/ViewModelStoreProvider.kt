/*
 * Returns the activity's ViewModelStore when invoked, so the ViewModels obtained through it are
 * scoped to that activity.
 */
package com.jaltevik.athaan.koltin.quran

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
