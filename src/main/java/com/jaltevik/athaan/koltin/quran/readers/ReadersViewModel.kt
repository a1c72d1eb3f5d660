/*
 * Adds nothing to its base; the dialog reads its language.
 */
package com.jaltevik.athaan.koltin.quran.readers

import com.jaltevik.athaan.base.BaseViewModel
import javax.inject.Inject

class ReadersViewModel @Inject constructor() : BaseViewModel()
