package com.jaltevik.athaan.ui.main.zakah

import com.jaltevik.athaan.base.BaseViewModel

import javax.inject.Inject

/**
 * Has no members; it only gives the zakah screen an injectable BaseViewModel.
 */
class ZakahViewModel @Inject constructor() : BaseViewModel() {
}
