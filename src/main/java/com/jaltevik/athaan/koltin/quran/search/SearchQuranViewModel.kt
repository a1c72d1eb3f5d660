/*
 * Declares an injectable view model for Quran search that adds nothing to BaseViewModel.
 */
package com.jaltevik.athaan.koltin.quran.search

import com.jaltevik.athaan.base.BaseViewModel
import javax.inject.Inject

class SearchQuranViewModel @Inject constructor() : BaseViewModel() {

}
