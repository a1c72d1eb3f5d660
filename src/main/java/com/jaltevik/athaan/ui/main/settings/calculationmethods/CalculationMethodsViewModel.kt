/*
 * An injectable view model with no members; the sheet uses MainSettingsViewModel instead.
 */
package com.jaltevik.athaan.ui.main.settings.calculationmethods

import com.jaltevik.athaan.base.BaseViewModel
import javax.inject.Inject

class CalculationMethodsViewModel @Inject constructor() : BaseViewModel() {
}
