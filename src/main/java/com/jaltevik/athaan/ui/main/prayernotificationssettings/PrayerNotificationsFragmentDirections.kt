/*
 * Creates the navigation actions that leave the prayer notifications screen: a self-action that
 * reopens it with a prayer type and a home flag as Int arguments, and an argument-free action to
 * the home screen. The private constructor leaves the companion factories as the only entry
 * points.
 */
package com.jaltevik.athaan.ui.main.prayernotificationssettings

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaltevik.athaan.R

class PrayerNotificationsFragmentDirections private constructor() {
    private data class ActionPrayerNotificationsFragmentSelf(
        val prayerType: Int,
        val isHome: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_prayerNotificationsFragment_self

        /**
         * A new Bundle is built on each read, with the values stored under the keys prayerType and
         * isHome.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("prayerType", this.prayerType)
                result.putInt("isHome", this.isHome)
                return result
            }
    }

    companion object {
        fun actionPrayerNotificationsFragmentSelf(prayerType: Int, isHome: Int): NavDirections =
            ActionPrayerNotificationsFragmentSelf(prayerType, isHome)

        fun actionPrayerNotificationsFragmentToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_prayerNotificationsFragment_to_homeFragment)
    }
}
