/*
 * Injectable view model for the sura list screen; adds nothing to BaseViewModel.
 */
package com.jaltevik.athaan.ui.main.mainquranaudio.suar

import com.jaltevik.athaan.base.BaseViewModel
import javax.inject.Inject

class SuarViewModel @Inject constructor() : BaseViewModel() {

}
