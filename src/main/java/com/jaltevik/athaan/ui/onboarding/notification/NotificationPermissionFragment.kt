/*
 * Onboarding screen where the user flips notification preferences for each prayer and then leaves
 * onboarding for the main activity, asking for the notification permission first when
 * notifications are off. Each prayer row's click calls toggleLayout, which reads the stored
 * boolean, paints the row and writes back the inverse. The next button either finishes onboarding
 * at once or goes through requestNotificationPermission. Finishing always sets FINISH_ONBOARDING,
 * starts MainActivity and finishes the host activity. The permission launcher is a property
 * initializer, so it is registered while the fragment is being constructed, before it starts.
 */
package com.jaltevik.athaan.ui.onboarding.notification

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.databinding.FragmentNotificationPermissionBinding
import com.jaltevik.athaan.ui.main.MainActivity
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.areNotificationsEnabled
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class  NotificationPermissionFragment: Hilt_NotificationPermissionFragment<FragmentNotificationPermissionBinding>() {

    override val layoutId: Int
        get() = R.layout.fragment_notification_permission

    override val bindingVariable: Int
        get() = 0

    private val notificationPermissionViewModel: NotificationPermissionViewModel by viewModels()

    override val viewModel: NotificationPermissionViewModel
        get() = notificationPermissionViewModel


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged every time the view is created, so a recreated view logs the event again.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_onboarding_notification", null)
        initClicks()

    }


    fun toggleLayout(
        layout: View,
        icon: ImageView,
        preferenceKey: String
    ) {


        val darkColor = ContextCompat.getColor(requireContext(), R.color.dark_color_5)
        val primaryColor = ContextCompat.getColor(requireContext(), R.color.color_primary_5)

        val darkIconColor = ContextCompat.getColor(requireContext(), R.color.dark_color_40)
        val primaryIconColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)



        // Rows with no stored value read FAJR_SWITCH and ShOROUQ_SWITCH as false and every other
        // key as true; the keys must match the strings passed from initClicks exactly, including
        // their case.
        val defaultValue = when (preferenceKey) {
            "ShOROUQ_SWITCH", "FAJR_SWITCH" -> false
            else -> true
        }

        // Get the initial state from PrefsManager using the provided defaultValue
        val isSelected =
            PrefsManager.preferences.getBoolean(preferenceKey, defaultValue)

        // The row is painted from the value before the flip, with the "off" look for true, so the
        // visuals match the state saved below. Example: DUHUR_SWITCH unset reads true, gets the
        // dark tint and the off icon, and false is stored.
        if (isSelected) {
            layout.backgroundTintList = ColorStateList.valueOf(darkColor)
            icon.setColorFilter(darkIconColor, PorterDuff.Mode.SRC_IN)
            icon.setImageResource(R.drawable.ic_prayer_noti_off)
        } else {
            layout.backgroundTintList = ColorStateList.valueOf(primaryColor)
            icon.setColorFilter(primaryIconColor, PorterDuff.Mode.SRC_IN)
            icon.setImageResource(R.drawable.ic_prayer_noti_on)

        }

        val newState = !isSelected
        // The flip is saved on every call, so this method is only for a real tap; calling it to
        // refresh the row would change the preference.
        PrefsManager.set(preferenceKey, newState)
    }

    private fun initClicks() {
        binding.apply {

            nextBtn.click {
                // When notifications already count as enabled, the permission flow is skipped and
                // onboarding ends here.
                if (areNotificationsEnabled(requireContext())) {
                    requireActivity().startActivity(
                        MainActivity.getIntent(
                            requireContext()
                        )
                    )
                    Log.d("OnBoardingActivity", "Finishing OnBoardingActivity")
                    // Marks onboarding as done, the same flag written by the permission callback
                    // and the pre-API-33 path.
                    PrefsManager.set("FINISH_ONBOARDING", true)

                    requireActivity().finish()
                } else {
                    requestNotificationPermission()

                }
            }

            // All six rows share toggleLayout and differ only in their views and preference key.
            fajrLayout.click {
                toggleLayout(binding.fajrLayout, binding.fajrIcon, "FAJR_SWITCH")
            }

            shorouqLayout.click {
                toggleLayout(binding.shorouqLayout, binding.shorouqIcon, "ShOROUQ_SWITCH")

            }

            duhurLayout.click {
                toggleLayout(binding.duhurLayout, binding.duhurIcon, "DUHUR_SWITCH")

            }

            asrLayout.click {
                toggleLayout(binding.asrLayout, binding.asrIcon, "ASR_SWITCH")

            }

            maghribLayout.click {
                toggleLayout(binding.maghribLayout, binding.maghribIcon, "MAGHRIB_SWITCH")

            }
            ishaLayout.click {
                toggleLayout(binding.ishaLayout, binding.ishaIcon, "ISHA_SWITCH")

            }

        }

    }

    /**
     * The answer is only logged, so onboarding finishes whether the permission is granted or
     * denied.
     */
    private val pushNotificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            Timber.d("Notification permission granted")
        }
        PrefsManager.set("FINISH_ONBOARDING", true)

        requireActivity().startActivity(
            MainActivity.getIntent(
                requireContext()
            )
        )
        Log.d("OnBoardingActivity", "Finishing OnBoardingActivity  1111")

        requireActivity().finish()
    }

    private fun requestNotificationPermission() {
        // Below API 33 there is no runtime notification permission to request, so onboarding
        // finishes without launching anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            PrefsManager.set("FINISH_ONBOARDING", true)
            requireActivity().startActivity(
                MainActivity.getIntent(
                    requireContext()
                )
            )
            requireActivity().finish()
            return
        }
        // The prompt is launched only when the permission is not yet granted; if it is already
        // granted, the method returns and the screen stays open.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            pushNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }



}
