/*
 * Builds the NavDirections objects for every navigation action that leaves the home screen, and
 * callers hand the result to a NavController. Actions without arguments wrap only their action id
 * in ActionOnlyNavDirections. Two actions carry values through private data classes, whose
 * arguments getter packs those values into a new Bundle on each read. The outer constructor is
 * private, so the companion object's factories are the only way to get these directions.
 */
package com.jaltevik.athaan.ui.main.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.athkar.MainTheker
import com.jaltevik.athaan.data.model.athkar.Theker
import java.io.Serializable

class HomeFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal athkar and randomTheker compare equal. The keys
   * "athkar" and "randomTheker" are the names the destination reads its arguments by.
   */
  private data class ActionHomeFragmentToAthkarDetailsFragment(
    public val athkar: MainTheker,
    public val randomTheker: Theker?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_athkarDetailsFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The test looks at the declared class, not the runtime instance, and Parcelable wins when
        // both interfaces apply. If neither applies, the exception is thrown each time arguments
        // is read, not when the object is built.
        if (Parcelable::class.java.isAssignableFrom(MainTheker::class.java)) {
          result.putParcelable("athkar", this.athkar as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MainTheker::class.java)) {
          result.putSerializable("athkar", this.athkar as Serializable)
        } else {
          throw UnsupportedOperationException(MainTheker::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Theker::class.java)) {
          // randomTheker may be null, so the cast is to a nullable type and a null value is still
          // stored under its key rather than skipped.
          result.putParcelable("randomTheker", this.randomTheker as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Theker::class.java)) {
          result.putSerializable("randomTheker", this.randomTheker as Serializable?)
        } else {
          throw UnsupportedOperationException(Theker::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Both ints go into the Bundle as given, with no range check here.
   */
  private data class ActionHomeFragmentToPrayerNotificationsFragment(
    public val prayerType: Int,
    public val isHome: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_prayerNotificationsFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putInt("prayerType", this.prayerType)
        result.putInt("isHome", this.isHome)
        return result
      }
  }

  /**
   * Every factory returns the NavDirections interface, so callers never see the private classes.
   */
  public companion object {
    public fun actionHomeFragmentToPrayerSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_prayerSettingsFragment)

    public fun actionHomeFragmentToMainSunahBooksFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_mainSunahBooksFragment)

    public fun actionHomeFragmentToMainAthkarFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_mainAthkarFragment)

    public fun actionHomeFragmentToZakahFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_zakahFragment)

    public fun actionHomeFragmentToMosquesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_mosquesFragment)

    public fun actionHomeFragmentToIslamicsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_islamicsFragment)

    public fun actionHomeFragmentToAllahNamesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_allahNamesFragment)

    public fun actionHomeFragmentToHijriCalendarFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_hijriCalendarFragment)

    public fun actionHomeFragmentToManualLocationFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_manualLocationFragment2)

    /**
     * Only this factory and the prayer-notifications one below carry arguments; the
     * ActionOnlyNavDirections factories contribute only their action id.
     */
    public fun actionHomeFragmentToAthkarDetailsFragment(athkar: MainTheker, randomTheker: Theker?):
        NavDirections = ActionHomeFragmentToAthkarDetailsFragment(athkar, randomTheker)

    public fun actionHomeFragmentToPrayerNotificationsFragment(prayerType: Int, isHome: Int):
        NavDirections = ActionHomeFragmentToPrayerNotificationsFragment(prayerType, isHome)

    public fun actionHomeFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_settingsFragment)

    public fun actionHomeFragmentToTrackerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_trackerFragment)
  }
}
