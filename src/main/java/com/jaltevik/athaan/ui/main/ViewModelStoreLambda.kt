package com.jaltevik.athaan.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Lambda that calls [ComponentActivity.getViewModelStore] for the given [ComponentActivity].
 */
class ViewModelStoreLambda(private val activity: ComponentActivity) : () -> ViewModelStore {
    /**
     * The store is looked up when invoked, not at construction.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
