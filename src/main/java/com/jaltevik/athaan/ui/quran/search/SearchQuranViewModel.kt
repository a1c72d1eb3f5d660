/*
 * Adds nothing to BaseViewModel; its empty constructor is injectable.
 */
package com.jaltevik.athaan.ui.quran.search

import com.jaltevik.athaan.base.BaseViewModel
import javax.inject.Inject

class SearchQuranViewModel @Inject constructor(
) : BaseViewModel()
