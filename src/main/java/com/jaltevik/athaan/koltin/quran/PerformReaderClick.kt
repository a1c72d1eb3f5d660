/*
 * Simulates a tap on readerBtn so that the button's own click listener runs.
 */
package com.jaltevik.athaan.koltin.quran

import com.jaltevik.athaan.databinding.ActivityQuranBinding

class PerformReaderClick(private val binding: ActivityQuranBinding) : () -> Unit {
    override fun invoke() {
        binding.readerBtn.performClick()
    }
}
