/*
 * Hilt-provided view model with no dependencies or members beyond BaseViewModel.
 */
package com.jaltevik.athaan.ui.main.settings.mainsettings

import com.jaltevik.athaan.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainSettingsViewModel @Inject constructor() :
    BaseViewModel()
