/*
 * Holds no state or logic of its own beyond what BaseViewModel provides.
 */
package com.jaltevik.athaan.ui.quran.readers

import com.jaltevik.athaan.base.BaseViewModel

import javax.inject.Inject

class ReadersViewModel @Inject constructor() : BaseViewModel() {
}
