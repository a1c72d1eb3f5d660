/*
 * Each call returns the activity's own ViewModelStore, so ViewModels made through it are stored
 * with the activity.
 */
package com.jaltevik.athaan.koltin.masbaha

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        activity.viewModelStore
}
