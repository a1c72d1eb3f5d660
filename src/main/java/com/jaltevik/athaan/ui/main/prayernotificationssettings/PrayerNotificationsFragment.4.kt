package com.jaltevik.athaan.ui.main.prayernotificationssettings

import com.jaltevik.athaan.databinding.FragmentPrayerNotificationsBinding
import com.jaltevik.athaan.util.PrayerType
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrayerNotificationsFragment : BaseFragment<FragmentPrayerNotificationsBinding>() {

    // Saves the enabled flag and the value of a prayer's pre or post notification;
    // unknown prayer types fall back to the Fajr keys.
    private fun updatePrefs(isPre: Boolean, prayerTime: Int, value: Int) {
        // These key strings name values already saved, so changing one leaves earlier settings
        // under the old name.
        val isKey = when (prayerTime) {
            PrayerType.Fajr.value,
            -> if (isPre) "IS_FAJER_PRE" else "IS_FAJER_POST"

            PrayerType.Dhuhr.value,
            -> if (isPre) "IS_DUHUR_PRE" else "IS_DUHUR_POST"

            PrayerType.Asr.value,
            -> if (isPre) "IS_ASR_PRE" else "IS_ASR_POST"

            PrayerType.Maghrib.value,
            -> if (isPre) "IS_MAGHRIB_PRE" else "IS_MAGHRIB_POST"

            PrayerType.Isha.value,
            -> if (isPre) "IS_ISHA_PRE" else "IS_ISHA_POST"

            else -> if (isPre) "IS_FAJER_PRE" else "IS_FAJER_POST"
        }
        // This is chosen by the same prayer and isPre pair as isKey, keeping the flag and the
        // value together.
        val valuePrefKey = when (prayerTime) {
            PrayerType.Fajr.value,
            -> if (isPre) "FAJER_PRE_VALUE" else "FAJER_POST_VALUE"

            PrayerType.Dhuhr.value,
            -> if (isPre) "DUHUR_PRE_VALUE" else "DUHUR_POST_VALUE"

            PrayerType.Asr.value,
            -> if (isPre) "ASR_PRE_VALUE" else "ASR_POST_VALUE"

            PrayerType.Maghrib.value,
            -> if (isPre) "MAGHRIB_PRE_VALUE" else "MAGHRIB_POST_VALUE"

            PrayerType.Isha.value,
            -> if (isPre) "ISHA_PRE_VALUE" else "ISHA_POST_VALUE"

            else -> if (isPre) "FAJER_PRE_VALUE" else "FAJER_POST_VALUE"
        }
        // A value of 0 turns the notification off, and any other value, negative included, turns
        // it on. So 0 stores false and 0, while 10 stores true and 10.
        PrefsManager.set(isKey, value != 0)
        PrefsManager.set(valuePrefKey, value)
    }

}
