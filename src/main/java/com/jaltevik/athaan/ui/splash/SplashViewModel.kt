/*
 * Declares an injectable view model that adds no state or logic of its own.
 */
package com.jaltevik.athaan.ui.splash

import com.jaltevik.athaan.base.BaseViewModel

import javax.inject.Inject

class SplashViewModel @Inject constructor() : BaseViewModel() {}
