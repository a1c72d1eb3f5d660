/*
 * Switches the bottom bar between shown and gone and sets the top bar to match, so both bars hide
 * or show together.
 */
package com.jaltevik.athaan.koltin.quran

import android.view.View
import com.jaltevik.athaan.databinding.ActivityQuranBinding

internal class ToggleBarsAction(private val binding: ActivityQuranBinding) : Function0<Unit> {
    override fun invoke() {
        // Any state other than VISIBLE, INVISIBLE included, counts as hidden and becomes VISIBLE.
        val isBottomVisible = binding.bottomLayout.visibility == View.VISIBLE
        binding.bottomLayout.visibility = if (isBottomVisible) View.GONE else View.VISIBLE
        // The top bar follows the bottom bar's new state
        val isTopVisible = binding.bottomLayout.visibility == View.VISIBLE
        binding.topLayout.visibility = if (isTopVisible) View.VISIBLE else View.GONE
    }
}
