/*
 * Builds Navigation NavDirections for each action out of the settings destination. Actions without
 * arguments wrap only an action id in ActionOnlyNavDirections. The two prayer-notification actions
 * use private data classes that pack prayerType and isHome into a Bundle each time arguments is
 * read. Since the constructor and data classes are private, callers get instances only through the
 * companion factories.
 */
package com.jaltevik.athaan.ui.main.settings.mainsettings

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaltevik.athaan.R

public class SettingsFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal prayerType and isHome compare equal.
   */
  private data class ActionSettingsFragmentToPrayerNotificationsFragment(
    public val prayerType: Int,
    public val isHome: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_settingsFragment_to_prayerNotificationsFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changing one returned Bundle does not affect
        // later reads.
        val result = Bundle()
        // These keys must match the argument names the destination reads.
        result.putInt("prayerType", this.prayerType)
        result.putInt("isHome", this.isHome)
        return result
      }
  }

  /**
   * Carries the same arguments as the class above but is bound to a second action id, so the two
   * differ only in where they lead in the nav graph.
   */
  private data class ActionSettingsFragmentToPrayerNotificationsFragment2(
    public val prayerType: Int,
    public val isHome: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_settingsFragment_to_prayerNotificationsFragment2

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("prayerType", this.prayerType)
        result.putInt("isHome", this.isHome)
        return result
      }
  }

  public companion object {
    public fun actionSettingsFragmentToManualLocationFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_manualLocationFragment2)

    public fun actionSettingsFragmentToCustomConventionsFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_customConventionsFragment2)

    public fun actionSettingsFragmentToMainAthkarFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_mainAthkarFragment)

    public fun actionSettingsFragmentToMainSunahBooksFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_mainSunahBooksFragment)

    public fun actionSettingsFragmentToMosquesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_mosquesFragment)

    public fun actionSettingsFragmentToZakahFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_zakahFragment)

    public fun actionSettingsFragmentToAllahNamesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_allahNamesFragment)

    public fun actionSettingsFragmentToIslamicsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_islamicsFragment)

    public fun actionSettingsFragmentToPrayerSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_prayerSettingsFragment)

    /**
     * Example: (prayerType = 2, isHome = 1) yields this action's id with a Bundle holding
     * prayerType=2 and isHome=1.
     */
    public fun actionSettingsFragmentToPrayerNotificationsFragment(prayerType: Int, isHome: Int):
        NavDirections =
        ActionSettingsFragmentToPrayerNotificationsFragment(prayerType,
            isHome)

    public fun actionSettingsFragmentToPrayerNotificationsFragment2(prayerType: Int, isHome: Int):
        NavDirections =
        ActionSettingsFragmentToPrayerNotificationsFragment2(prayerType,
            isHome)

    public fun actionSettingsFragmentToTrackerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_trackerFragment)

  }
}
