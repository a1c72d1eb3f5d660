/*
 * Declares a view model with no members beyond BaseViewModel.
 */
package com.jaltevik.athaan.koltin.masbaha.athkar

import com.jaltevik.athaan.base.BaseViewModel
import javax.inject.Inject

class AthkarViewModel @Inject constructor() : BaseViewModel() {

}
