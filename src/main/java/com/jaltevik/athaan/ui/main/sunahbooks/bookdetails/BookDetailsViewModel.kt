package com.jaltevik.athaan.ui.main.sunahbooks.bookdetails

import com.jaltevik.athaan.ui.main.sunahbooks.suras.SurasViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Reads a downloaded book file (Books/<key>/<number>.json) into its Collection, as the suras
 * screen does: the same envelope, key and 16-character prefix.
 */
@HiltViewModel
class BookDetailsViewModel @Inject constructor() : SurasViewModel()
