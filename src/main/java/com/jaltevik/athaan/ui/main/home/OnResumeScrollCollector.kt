/*
 * Restores the home scroll offset: each emitted value is scrolled to only while navigation is on
 * the home destination, posted to the scroll view's queue, with any exception printed instead of
 * thrown.
 */
package com.jaltevik.athaan.ui.main.home

import androidx.navigation.fragment.findNavController
import com.jaltevik.athaan.R
import kotlinx.coroutines.flow.FlowCollector

class OnResumeScrollCollector(
    private val fragment: HomeFragment
): FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val currentDestination = fragment.findNavController().currentDestination

        if (currentDestination?.id == R.id.homeFragment) {
            fragment.binding.nestedScroll.post {
                try {
                    fragment.binding.nestedScroll.scrollTo(0, value)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
