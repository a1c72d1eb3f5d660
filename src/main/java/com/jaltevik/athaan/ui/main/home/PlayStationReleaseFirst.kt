/*
 * Sets the radio UI to stopped, then releases the player.
 */
package com.jaltevik.athaan.ui.main.home

import com.jaltevik.athaan.ui.main.home.radio.RadioInstance

internal suspend fun HomeFragment.playStationReleaseFirst() {
    updateUI(false)
    RadioInstance.release()
}
