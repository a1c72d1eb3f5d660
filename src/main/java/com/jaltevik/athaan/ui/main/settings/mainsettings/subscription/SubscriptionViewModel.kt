/*
 * Empty view model, built by injection with no dependencies, adding nothing to BaseViewModel.
 */
package com.jaltevik.athaan.ui.main.settings.mainsettings.subscription

import com.jaltevik.athaan.base.BaseViewModel

import javax.inject.Inject

class SubscriptionViewModel @Inject constructor() : BaseViewModel() {

}
