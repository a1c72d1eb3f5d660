/*
 * An empty view model with an injectable constructor that adds nothing to BaseViewModel.
 */
package com.jaltevik.athaan.ui.main.athkar.duaa.details

import com.jaltevik.athaan.base.BaseViewModel
import javax.inject.Inject

class DuaasViewModel @Inject constructor():BaseViewModel() {
}
