/*
 * Works as a zero-argument function that returns the ViewModelProvider.Factory for a view model
 * lookup, reading the lazy owner on each call.
 */
package com.jaltevik.athaan.ui.main.settings.mainsettings

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

// Uses the owner's default factory, falling back to the fragment's default factory.
public class ViewModelsFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
  /**
   * The let maps an owner without a default factory to null, so the elvis falls through to the
   * fragment's factory.
   */
  public override operator fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.let { owner ->
      if (owner is HasDefaultViewModelProviderFactory) {
          owner.defaultViewModelProviderFactory
      } else {
          null
      }
  } ?: fragment.defaultViewModelProviderFactory
}
