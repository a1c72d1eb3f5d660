/*
 * Adds nothing to BaseViewModel; its empty constructor is marked for injection.
 */
package com.jaltevik.athaan.ui.main.sunahbooks.search

import com.jaltevik.athaan.base.BaseViewModel
import javax.inject.Inject

class SearchHadithViewModel
    @Inject
    constructor() : BaseViewModel()
