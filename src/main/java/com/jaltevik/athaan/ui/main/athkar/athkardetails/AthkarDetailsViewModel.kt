/*
 * Injectable view model that adds nothing beyond BaseViewModel.
 */
package com.jaltevik.athaan.ui.main.athkar.athkardetails

import com.jaltevik.athaan.base.BaseViewModel
import javax.inject.Inject

class AthkarDetailsViewModel @Inject constructor(
) : BaseViewModel()
