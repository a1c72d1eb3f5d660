package com.jaltevik.athaan.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Lambda that returns the default [ViewModelProvider.Factory] of the given [ComponentActivity].
 */
class ViewModelFactoryLambda(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    /**
     * Read on each call, so the factory comes from the activity at invocation time.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
