package com.jaltevik.athaan.ui.main.sunahbooks.hadiths

import com.jaltevik.athaan.ui.main.sunahbooks.suras.SurasViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Reads the downloaded book file that holds the chapter's hadiths, as the suras screen reads it.
 */
@HiltViewModel
class HadithsViewModel @Inject constructor() : SurasViewModel()
