/*
 * Injectable view model that adds no state or behavior beyond what BaseViewModel supplies.
 */
package com.jaltevik.athaan.ui.main.settings.customconventions

import com.jaltevik.athaan.base.BaseViewModel

import javax.inject.Inject

class CustomConventionsViewModel @Inject constructor() : BaseViewModel()
