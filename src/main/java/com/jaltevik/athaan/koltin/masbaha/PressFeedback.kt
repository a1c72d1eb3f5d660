/*
 * Clicks the rosary view, then briefly shows a stroke border on the press button image.
 */
package com.jaltevik.athaan.koltin.masbaha

import com.jaltevik.athaan.R
import com.jaltevik.athaan.databinding.ActivityMasbahaBinding

import kotlinx.coroutines.delay

class PressFeedback(
    private val binding: ActivityMasbahaBinding,
    private val activity: MasbahaActivity
) {
    suspend fun run() {
        binding.normalRosary.performClick()
        binding.pressBtnImg.background = activity.getDrawable(R.drawable.black_stroke)
        // The border stays for 100 ms and is then removed, so run must be called from a coroutine.
        delay(100).also { _ ->
            binding.pressBtnImg.background = null
        }
    }
}
