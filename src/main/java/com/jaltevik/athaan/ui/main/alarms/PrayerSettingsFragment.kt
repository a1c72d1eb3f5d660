package com.jaltevik.athaan.ui.main.alarms

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.lookups.City
import com.jaltevik.athaan.data.model.lookups.Mosque
import com.jaltevik.athaan.databinding.FragmentPrayerSettingsBinding
import com.jaltevik.athaan.ui.main.MainActivity
import com.jaltevik.athaan.util.helpers.LocationHelper
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PrayerSettingsFragment :
    BaseFragment<FragmentPrayerSettingsBinding>() {

    private val alarmsViewModel: AlarmsViewModel by viewModels()
    /**
     * Lazy because requireContext and requireActivity need the fragment attached, which is not yet
     * true at construction.
     */
    private val locationHelper by lazy { LocationHelper(requireContext(), requireActivity()) }
    private val correctionKeys = listOf(
        "FAJER_CORRECTION",
        "SHOROUQ_CORRECTION",
        "DUHUR_CORRECTION",
        "ASR_CORRECTION",
        "MAGHRIB_CORRECTION",
        "ISHA_CORRECTION"
    )

    override val bindingVariable = 0

    override val layoutId = R.layout.fragment_prayer_settings

    override val viewModel: AlarmsViewModel
        get() = alarmsViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_prayer_settings", null)
        observePrayerTimes()
        initClicks()
        initLocationSwitch()
        observeViewModel()
        initData()

        // Register the listener for location results
        setFragmentResultListener("locationResult") { _, bundle ->
            val selectedLocation = bundle.getString("selectedLocation")
            // A result without selectedLocation is ignored, so nothing is fetched or refreshed.
            if (selectedLocation != null) {
                // Saved city and mosque are stored as JSON in the preferences
                val currentCity = PrefsManager.preferences.getString("CURRENT_CITY", null)
                    ?.let { Gson().fromJson(it, City::class.java) }
                val currentMosque = PrefsManager.preferences.getString("CURRENT_MOSQUE", null)
                    ?.let { Gson().fromJson(it, Mosque::class.java) }
                Log.v("fetchPrayerTimes", "onViewCreated: $currentCity")
                (requireActivity() as MainActivity).fetchPrayerTimesBasedOnAvailability(currentMosque, currentCity)

                // Refresh the data in this fragment
                if (findNavController().currentDestination?.id == R.id.prayerSettingsFragment) {
                    initData()
                }
            }
        }

        setFragmentResultListener("manual_location_request") { _, bundle ->
            val result = bundle.getString("location_key")
            Log.v("jdoe", "location from result : $result" )
            lifecycleScope.launch {
                initData()
            }
        }

    }
    @SuppressLint("NotifyDataSetChanged")
    fun initData() {

        // Handle correction counter visibility
        correctionKeys.forEach { prefKey ->
            getCounterView(prefKey)?.visibility =
                if (PrefsManager.getBoolean(prefKey)) View.GONE else View.VISIBLE
        }

        // Handle switches
        listOf(
            PrefsManager.IS_LOCATION_AUTO,
            PrefsManager.USE_32,
            PrefsManager.USE_MOSQUES,
            PrefsManager.AUTO_ADHAN_ROUTINE
        ).forEach { prefKey ->
            getSwitchView(prefKey)?.isChecked = PrefsManager.getBoolean(prefKey)
        }
        binding.popAjGrass.visibility = if (PrefsManager.getBoolean(PrefsManager.USE_32)) View.GONE else View.VISIBLE
        // A missing method counts as -1, so the row shows; any method above 12 hides it.
        binding.calculationMethodFlat.visibility = if ((preference[PrefsManager.CALCULATIONS_METHOD]?:-1) > 12) View.GONE else View.VISIBLE

    }

    private fun initClicks() {
        binding.insideLocationContainer.setOnClickListener {
            if (!PrefsManager.getBoolean(PrefsManager.IS_LOCATION_AUTO))
                findNavController().navigate(R.id.locationPickerFragment)
        }

        binding.popAjGrass.setOnClickListener {
            // Toggles the stored value rather than reading the switch, with unset treated as
            // false, then re-syncs the switch from preferences so it always shows what was saved.
            PrefsManager.save(
                PrefsManager.USE_32,
                !PrefsManager.getBoolean(PrefsManager.USE_32, false)
            )
            binding.popAjGrass.isChecked = PrefsManager.getBoolean(PrefsManager.USE_32)
            alarmsViewModel.setUse32(PrefsManager.getBoolean(PrefsManager.USE_32), useMosque = PrefsManager.getSavedMosque())
        }

        binding.popEnableLocation.setOnClickListener {
            PrefsManager.save(
                PrefsManager.IS_LOCATION_AUTO,
                !PrefsManager.getBoolean(PrefsManager.IS_LOCATION_AUTO, false)
            )
            binding.popEnableLocation.isChecked = PrefsManager.getBoolean(PrefsManager.IS_LOCATION_AUTO)
            // The preference is already flipped at this point; in this branch the view model is
            // not told of the change and navigation takes over instead.
            if (!binding.popEnableLocation.isChecked && !MyApp.hasLocationPermission()){
                findNavController().navigate(ams(), findNavController().nbo())
                return@setOnClickListener
            }
            alarmsViewModel.setIsLocationAuto(binding.popEnableLocation.isChecked)
        }

        binding.popMosqueSwitch.setOnClickListener {
            // Unlike the other toggles, this saves the switch's own checked state, which the click
            // has already changed.
            PrefsManager.save(
                PrefsManager.USE_MOSQUES,
                binding.popMosqueSwitch.isChecked
            )
            binding.popMosqueSwitch.isChecked = PrefsManager.getBoolean(PrefsManager.USE_MOSQUES)
            // Without a mosque, only the "available" label is swapped and the prayer times fall
            // back to tempPrayerTimes, posted so observers pick them up.
            if (!PrefsManager.getBoolean("MOSQUE_AVAILABLE", false)) {
                binding.useMosques.text  = getStringFromAnother(binding.useMosques.text.toString())
                alarmsViewModel.prayerTimes.postValue(alarmsViewModel.tempPrayerTimes.value)
            } else {
                binding.useMosques.text = getString(R.string.use_mosque_when_available)
            }
        }

        binding.playAfterRoutineSwitch.setOnClickListener {
            PrefsManager.save(
                PrefsManager.AUTO_ADHAN_ROUTINE,
                binding.playAfterRoutineSwitch.isChecked
            )
            binding.playAfterRoutineSwitch.isChecked =
                PrefsManager.getBoolean(PrefsManager.AUTO_ADHAN_ROUTINE)
        }

        binding.calculationMethodFlat.setOnClickListener {
            // Any state other than VISIBLE, including INVISIBLE, is treated as hidden and becomes
            // VISIBLE.
            if (binding.calculationsMethodSpinner.visibility == View.VISIBLE) {
                binding.calculationsMethodSpinner.visibility = View.GONE
            } else
                binding.calculationsMethodSpinner.visibility = View.VISIBLE
        }

        binding.selectAllAdhans.setOnClickListener {
            findNavController().navigate(R.id.athaanPickerFragment)
        }

    }

    /**
     * Maps only the "available" text to "not available"; any other text comes back unchanged.
     */
    private fun getStringFromAnother(text: String):String{
        return if (text == getString(R.string.mosque_is_available))
            getString(R.string.mosque_not_available)
        else text
    }

}
