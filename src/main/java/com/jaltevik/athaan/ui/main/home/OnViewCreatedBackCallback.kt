package com.jaltevik.athaan.ui.main.home

import androidx.activity.OnBackPressedCallback

/**
 * Enabled from construction, so back presses are swallowed while registered.
 */
class OnViewCreatedBackCallback: OnBackPressedCallback(true) {
    // Consumes back presses without doing anything
    override fun handleOnBackPressed() {}
}
