package com.jaltevik.athaan.ui.main.prayernotificationssettings

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseFragment
import com.jaltevik.athaan.databinding.FragmentPrayerNotificationsBinding
import com.jaltevik.athaan.ui.main.prayernotificationssettings.preposttimes.PrePostTimesBottomSheet
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.PrayerType.Asr
import com.jaltevik.athaan.util.PrayerType.Dhuhr
import com.jaltevik.athaan.util.PrayerType.Fajr
import com.jaltevik.athaan.util.PrayerType.Isha
import com.jaltevik.athaan.util.PrayerType.Maghrib
import com.jaltevik.athaan.util.PrayerType.Sunrise
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrayerNotificationsFragment : BaseFragment<FragmentPrayerNotificationsBinding>() {

    private fun initClicks() {
        binding.apply {
            // Back navigates to a fixed destination chosen by args.isHome (1 means home, anything
            // else settings) instead of popping the back stack, with slide animations.
            backBtn.click {
                findNavController().navigate(
                    if (args.isHome == 1) R.id.homeFragment else R.id.settingsFragment,
                    null,
                    NavOptions.Builder().setEnterAnim(R.anim.slide_in_left)
                        .setPopExitAnim(R.anim.slide_out_left).build()
                )


            }


            // Each prayer row reloads this screen for that prayer, so args.prayerType, which
            // drives both editors below, follows the row tapped.
            fajrLayout.click {
                reloadFragment(Fajr.value)
            }

            shorouqLayout.click {
                reloadFragment(Sunrise.value)
            }

            duhurLayout.click {
                reloadFragment(Dhuhr.value)
            }

            asrLayout.click {
                reloadFragment(Asr.value)
            }

            maghribLayout.click {
                reloadFragment(Maghrib.value)
            }

            ishaLayout.click {
                reloadFragment(Isha.value)
            }


            editPreAthanLayout.click {
                // Only a prayer other than Sunrise whose pre-athan toggle (the first key) is on
                // opens the editor; otherwise the tap does nothing.
                if (Sunrise.value != args.prayerType && PrefsManager.get(
                        getPrePrayerKey().first,
                        false
                    )
                ) {
                    // The sheet starts at the value stored under the second key, or 0 when none is
                    // stored.
                    val bottomSheet =
                        PrePostTimesBottomSheet(
                            PrefsManager.get(
                                getPrePrayerKey().second,
                                0
                            ), true, {
                                // Saves the picked value, then refreshes the pre-athan label for
                                // the same prayer.
                                updatePrefs(true, args.prayerType, it)
                                updateTextView(true, args.prayerType)
                            }) {

                        }

                    bottomSheet.showDialog(parentFragmentManager)
                }
            }

            editPostAthanLayout.click {
                // Same gate as above, keyed by the post-athan toggle.
                if (Sunrise.value != args.prayerType && PrefsManager.get(
                        getPostPrayerKey().first,
                        false
                    )
                ) {

                    val bottomSheet =
                        PrePostTimesBottomSheet(
                            PrefsManager.get(
                                getPostPrayerKey().second,
                                0
                            ), false, {
                                updatePrefs(false, args.prayerType, it)
                                updateTextView(false, args.prayerType)

                            }) {

                        }

                    bottomSheet.showDialog(parentFragmentManager)

                }
            }
        }
    }
}
