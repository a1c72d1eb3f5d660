/*
 * Shows and edits the user's prayer time settings: location, calculation method, Asr juristic
 * rule, high latitude adjustment, summer/winter offset, late Isha and the six computed times.
 * State lives in PrefsManager keys, which every handler writes and initData reads back into the
 * views, so the screen is always re-read from preferences rather than from local fields. Location
 * changes come from three sources (the auto-location switch via LocationHelper and AlarmsViewModel
 * flows, and fragment results from the manual location screen), and each ends by asking
 * MainActivity to fetch times and then re-running initData. Computed times arrive separately
 * through the PrayerTimes.prayerTimes flow.
 */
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
import android.Manifest
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.jaltevik.athaan.data.model.lookups.Convention
import com.jaltevik.athaan.data.model.lookups.Country
import com.jaltevik.athaan.ui.main.settings.asrtiming.AsrTimingBottomSheet
import com.jaltevik.athaan.ui.main.settings.calculationmethods.CalculationMethodsBottomSheet
import com.jaltevik.athaan.ui.main.settings.horizontallatitude.HorizontalLatitudeBottomSheet
import com.jaltevik.athaan.ui.main.settings.mainsettings.summerwinter.SummerWinterTimingBottomSheet
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.uiutils.convertTo12HourFormat
import com.jaltevik.athaan.util.Adjusting
import com.jaltevik.athaan.util.Juristic
import com.jaltevik.athaan.util.isNetworkAvailable
import com.jaltevik.athaan.util.prayertimescalculations.PrayerTimes
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PrayerSettingsFragment :
    Hilt_PrayerSettingsFragment<FragmentPrayerSettingsBinding>() {

    /**
     * Scoped to this fragment, so each new instance of the screen gets a fresh AlarmsViewModel,
     * which is also exposed through the viewModel override.
     */
    private val alarmsViewModel: AlarmsViewModel by viewModels()
    /**
     * Lazy because requireContext and requireActivity throw before the fragment is attached; the
     * helper is first built inside the switch listener, when both are available.
     */
    private val locationHelper by lazy { LocationHelper(requireContext(), requireActivity()) }
    /**
     * Position in this list is the index into a country's autoSettings corrections, so the order
     * Fajr, Shorouq, Duhur, Asr, Maghrib, Isha must match the order of that list.
     */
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

    /**
     * Collectors and click listeners are set up before initData fills the views, and initClicks
     * runs before initData so that the lateIsha listener is already attached when initData sets
     * the switch.
     */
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
            // Only a non-null selectedLocation triggers work; the location itself is not read from
            // the bundle but from the saved CURRENT_CITY and CURRENT_MOSQUE preferences, each
            // decoded with Gson or left null when the key is absent.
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
                    // Skipped when another destination is on top, so only the visible settings
                    // screen re-reads preferences here.
                    initData()
                }
            }
        }

        setFragmentResultListener("manual_location_request") { _, bundle ->
            val result = bundle.getString("location_key")
            // The returned location string is only logged; the refresh below re-reads everything
            // from preferences.
            Log.v("jdoe", "location from result : $result" )
            lifecycleScope.launch {
                initData()
            }
        }

    }

    /**
     * Called from delayed coroutines and bottom sheet callbacks that can run after the fragment is
     * detached; the isAdded check keeps those late calls from touching binding or resources.
     */
    fun initData() {
        if (isAdded) {

            initPrayerSettingsView()
            // The stored method id is matched against Convention.id in the saved CONVENTIONS list,
            // with 9 as the fallback id; if no convention matches, the label is set to null and
            // shows no text.
            val calculationMethod = PrefsManager.get<Int>("CALCULATION_METHOD", 9)
            var convention = PrefsManager.get<List<Convention>>("CONVENTIONS").find {
                it.id == calculationMethod
            }
            if (alarmsViewModel.language == "en") {
                binding.calculationMethod.text = convention?.enName
            } else
                binding.calculationMethod.text = convention?.arName

            // Custom method: show the stored Fajr and Isha angles next to the method name
            if (calculationMethod == 21) {
                // An unparsable stored angle falls back to 18.0, so stored values "17.5" and "abc"
                // give a label like "Name (17.5,18.0)".
                var cm_fajr = PrefsManager.get<String>("CUSTOM_FAJR_ANGLE", "18.0").toFloatOrNull() ?: 18.0f
                var cm_isha = PrefsManager.get<String>("CUSTOM_ISHA_ANGLE", "18.0").toFloatOrNull() ?: 18.0f
                binding.calculationMethod.text = "${binding.calculationMethod.text} ($cm_fajr,$cm_isha)"
            }
            var country: Country? = PrefsManager.get<Country>("CURRENT_COUNTRY")
            var city: City? = PrefsManager.get<City>("CURRENT_CITY")
            var acc = PrefsManager.get<Boolean>(
                "AUTO_SETTINGS", true
            )
            Log.v("fetchPrayerTimes", "ddddddddddddd: " + city + acc)
            // The city name falls back to the other language's name when the preferred one is null
            // or empty; the country name is used as stored.
            if (alarmsViewModel.language == "en") {
                binding.locationName.text =
                    (country?.enName + " - " + if (!city?.enName.isNullOrEmpty()) city?.enName else city?.arName)
            } else
                binding.locationName.text =
                    (country?.arName + " - " + if (!city?.arName.isNullOrEmpty()) city?.arName else city?.enName)
            Log.v(
                "fetchPrayerTimes",
                "initData: " + PrefsManager.get<Boolean>("AUTO_LOCATION", defaultValue = true)
            )
            // With auto location off, the hint goes back to the generic grey hint text instead of
            // the location name that updateUI writes into it.
            if (!PrefsManager.get<Boolean>("AUTO_LOCATION", defaultValue = true)) {
                binding.hintName.setText(getString(R.string.auto_location_hint))
                binding.hintName.setTextColor(requireContext().getColor(R.color.dark_color_40))
            }

            // Only the Shafii value shows the Shafii label; any other stored value, not just the
            // Hanafi one, shows the Hanafi label.
            binding.asrTimingText.text =
                if (PrefsManager.get<Int>("ASR_JURISTIC", defaultValue = Juristic.Shafii.value) == Juristic.Shafii.value) getString(
                    R.string.shafii
                ) else getString(R.string.hanafi)
            // Each branch re-reads HIGH_LATITUDE_ADJUSTMENTS; None, MidNight and OneSeventh have
            // their own labels and every other value falls through to the angle label.
            binding.horizontalLatitudeText.text = if (PrefsManager.get<Int>(
                    "HIGH_LATITUDE_ADJUSTMENTS",
                    defaultValue = Adjusting.None.value
                ) == Adjusting.None.value
            ) getString(R.string.high_latitude_none) else if (PrefsManager.get<Int>(
                    "HIGH_LATITUDE_ADJUSTMENTS",
                    defaultValue = Adjusting.None.value
                ) == Adjusting.MidNight.value
            ) getString(R.string.high_latitude_midnight) else if (PrefsManager.get<Int>(
                    "HIGH_LATITUDE_ADJUSTMENTS",
                    defaultValue = Adjusting.None.value
                ) == Adjusting.OneSeventh.value
            ) getString(R.string.high_latitude_oneseventh) else getString(R.string.high_latitude_angle)

            reloadSummerWinter()

            // Setting isChecked fires the late Isha listener only when the stored value differs
            // from the switch's current state; that listener then writes the same value back,
            // updates the activation label and launches a refresh.
            binding.lateIshaSwitch.isChecked =
                PrefsManager.get<Boolean>("LATE_ISHA", defaultValue = false)
        }
    }

    private fun reloadSummerWinter() {
        // 1 means minus an hour, 2 plus an hour; 0 and any other value show the automatic label.
        binding.summerWinterText.text = when (PrefsManager.get("SUMMER_WINTER", 0)) {
            1 -> getString(R.string.summer_winter_minus_hour)
            2 -> getString(R.string.summer_winter_plus_hour)
            else -> getString(R.string.summer_winter_auto_hour)
        }
    }

    /**
     * Applies the same tab styling as the autoSettings and manualSettings click handlers, so the
     * selected tab matches AUTO_SETTINGS whenever the screen is rebuilt.
     */
    private fun initPrayerSettingsView() {
        if (PrefsManager.get("AUTO_SETTINGS", true)){
            binding.autoSettingsLayout.visibility = View.VISIBLE
            binding.manualSettingsLayout.visibility = View.GONE
            binding.autoSettings.setBackgroundResource(R.drawable.bg_tab_selcted)
            val colorRes = ContextCompat.getColor(requireContext(), R.color.white)
            binding.autoSettings.backgroundTintList = ColorStateList.valueOf(colorRes)
            binding.manualSettings.setBackgroundResource(0)
            binding.manualSettings.setTextColor(requireContext().getColor(R.color.dark_color_40))
            binding.autoSettings.setTextColor(requireContext().getColor(R.color.alarms_purple))
        }else{
            binding.autoSettingsLayout.visibility = View.GONE
            binding.manualSettingsLayout.visibility = View.VISIBLE
            binding.manualSettings.setBackgroundResource(R.drawable.bg_tab_selcted)
            val colorRes = ContextCompat.getColor(requireContext(), R.color.white)
            binding.manualSettings.backgroundTintList = ColorStateList.valueOf(colorRes)
            binding.autoSettings.setBackgroundResource(0)
            binding.manualSettings.setTextColor(requireContext().getColor(R.color.alarms_purple))
            binding.autoSettings.setTextColor(requireContext().getColor(R.color.dark_color_40))
        }
    }

    private fun observeViewModel() {
        val viewModel = alarmsViewModel

        // countryCity emits a (country, city) pair and mosque an optional (mosque, city, country)
        // triple; both lead to the same save, redraw and refresh path.
        collectFlow(viewModel.countryCity) {
            updateLocation(it.first, it.second)
        }

        collectFlow(viewModel.mosque) { data ->
            data?.let { updateMosque(it.first, it.second, it.third) }
        }

        collectFlow(viewModel.error) {
            // Empty error strings are ignored, so emitting "" clears nothing and shows nothing.
            if (it.isNotEmpty())
                toast(it)
        }
    }

    private fun updateLocation(country: Country?, city: City?) {
        // A half-resolved location, with either part null, is dropped without saving anything.
        if (country == null || city == null) return

        saveLocationData(country, city)
        updateUI(country, city)
        refreshData()
    }

    private fun updateMosque(mosque: Mosque?, city: City?, country: Country?) {
        if (mosque == null || city == null || country == null) return

        saveLocationData(country, city, mosque)
        updateUI(country, city, mosque)
        refreshData()
    }

    /**
     * Saving any resolved location turns AUTO_LOCATION on and overwrites CURRENT_MOSQUE, so a
     * city-only result stores null there in place of an earlier mosque.
     */
    private fun saveLocationData(country: Country, city: City, mosque: Mosque? = null) {
        PrefsManager["AUTO_LOCATION"] = true
        PrefsManager["CURRENT_COUNTRY"] = country
        PrefsManager["CURRENT_CITY"] = city
        PrefsManager["CURRENT_MOSQUE"] = mosque

        // A mosque's coordinates take precedence over the city's
        if (mosque != null) {
            // Only the first entry of the location list is used; a null list or null coordinate
            // stores null for that key.
            PrefsManager["LONGITUDE"] = mosque.location?.get(0)?.long?.toFloat()
            PrefsManager["LATITUDE"] = mosque.location?.get(0)?.lat?.toFloat()
        } else {
            PrefsManager["LONGITUDE"] = city.location?.get(0)?.long?.toFloat()
            PrefsManager["LATITUDE"] = city.location?.get(0)?.lat?.toFloat()
        }

        // Each correction is stored under the key at the same position in correctionKeys,
        // converted to Float.
        country.autoSettings?.corrections?.forEachIndexed { index, i ->
            PrefsManager[correctionKeys[index]] = i.toFloat()
        }

        // A country with autoSettings switches to its convention and auto mode; without them the
        // method falls back to id 9 and the screen is put into manual settings mode.
        if (country.autoSettings != null) {
            country.autoSettings?.let { setCalcMethod(it.convention) }
            PrefsManager["AUTO_SETTINGS"] = true
        } else {
            Log.v("fetchPrayerTimes", "saveLocationData: no auto settings")
            setCalcMethod(9)
            PrefsManager["AUTO_SETTINGS"] = false
        }
    }

    /**
     * listOfNotNull drops a missing name, so a country "A" with a null city name gives "A" rather
     * than "A - null"; the hint is given the same text in the accent colour.
     */
    private fun updateUI(country: Country, city: City, mosque: Mosque? = null) {
        val locationStr = if (alarmsViewModel.getLanguage() == "en")
            listOfNotNull(country.enName, city.enName).joinToString(" - ")
        else
            listOfNotNull(country.arName, city.arName).joinToString(" - ")

        Log.v("eeeeeeeeeee", "updateUI: $locationStr")

        binding.locationName.text = locationStr
        binding.hintName.text = locationStr
        binding.hintName.setTextColor(
            requireContext().getColor(R.color.alarms_purple)
        )
    }

    /**
     * Waits one second before asking MainActivity to fetch times, then redraws only if this screen
     * is still the current destination; lifecycleScope cancels the job if the fragment is
     * destroyed first.
     */
    private fun refreshData() {
        lifecycleScope.launch {
            delay(1000)
            (requireActivity() as MainActivity).fetchPrayerTimes()

            if (findNavController().currentDestination?.id == R.id.prayerSettingsFragment) {
                initData()
            }
        }
    }

    // Restores the saved auto-location choice and location, and reacts to the switch.
    private fun initLocationSwitch() {

        // The switch is set before its listener is attached below, so restoring the saved state
        // does not run the listener.
        val isAutoLocationOn = PrefsManager.get("AUTO_LOCATION", true)
        binding.locationSwitch.isChecked = isAutoLocationOn

        val savedCountry = PrefsManager.get<Country>("CURRENT_COUNTRY")
        val savedCity = PrefsManager.get<City>("CURRENT_CITY")
        val savedMosque = PrefsManager.get<Mosque>("CURRENT_MOSQUE")

        val isManual = !isAutoLocationOn
        binding.manualLocationLayout.isVisible = isManual
        binding.greyLine.isVisible = isManual

        if (savedCountry != null && savedCity != null) {
            updateUI(savedCountry, savedCity, savedMosque)
        }

        binding.locationSwitch.setOnCheckedChangeListener { _, isChecked ->

            if (isChecked) {
                // Turning the switch on without a network reverts it; setting isChecked to false
                // re-enters this listener with false, which stores AUTO_LOCATION false and shows
                // the manual location row.
                val isNetwork = isNetworkAvailable(requireContext())
                if (!isNetwork){
                    showInternetMissing()
                    binding.locationSwitch.isChecked = false
                    return@setOnCheckedChangeListener
                }
            }
            PrefsManager.set("AUTO_LOCATION", isChecked)

            binding.manualLocationLayout.isVisible = !isChecked
            binding.greyLine.isVisible = !isChecked

            if (isChecked) {
                // The callbacks can arrive after the fragment is detached, hence each isAdded
                // guard; a resolved country goes to getCountries, whose countryCity result then
                // reaches updateLocation and saveLocationData.
                locationHelper.loadUserLocation(
                    result = { userLocation, country ->

                        if (isAdded) {
                            if (country != null) {
                                binding.locationSwitch.isChecked = true
                                alarmsViewModel.getCountries(userLocation, country)
                            } else {
                                // Setting the switch off here also re-enters the listener's off
                                // branch, which redraws the saved location and resets the hint.
                                binding.locationSwitch.isChecked = false
                                PrefsManager.set("AUTO_LOCATION", false)
                                binding.manualLocationLayout.isVisible = true
                                binding.greyLine.isVisible = true
                            }
                        }
                    },
                    error = {
                        if (isAdded) {
                            binding.locationSwitch.isChecked = false
                            PrefsManager.set("AUTO_LOCATION", false)
                            binding.manualLocationLayout.isVisible = true
                            binding.greyLine.isVisible = true
                        }
                    },
                    onPermissionDenied = {
                        if (isAdded) {
                            binding.locationSwitch.isChecked = false
                            PrefsManager.set("AUTO_LOCATION", false)
                            binding.manualLocationLayout.isVisible = true
                            binding.greyLine.isVisible = true
                        }
                    }
                )

                // handleAutoLocation is called at once with the currently saved location, without
                // waiting for the LocationHelper callbacks above.
                val country = PrefsManager.get<Country>("CURRENT_COUNTRY")
                val city = PrefsManager.get<City>("CURRENT_CITY")
                val mosque = PrefsManager.get<Mosque>("CURRENT_MOSQUE")

                (requireActivity() as MainActivity).handleAutoLocation(country, city, mosque)
            }
            else {

                val country = PrefsManager.get<Country>("CURRENT_COUNTRY")
                val city = PrefsManager.get<City>("CURRENT_CITY")
                val mosque = PrefsManager.get<Mosque>("CURRENT_MOSQUE")

                if (country != null && city != null) {
                    updateUI(country, city, mosque)
                }
                binding.hintName.text=getString(R.string.auto_location_hint)
                binding.hintName.setTextColor(requireContext().getColor(R.color.dark_color_40))
            }

        }
    }

    /**
     * True only for fine location; a grant of coarse location alone returns false.
     */
    fun isLocationPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The list is read by position, 0 Fajr through 5 Isha, each converted to 12-hour text; an
     * empty emission leaves the shown times unchanged.
     */
    private fun observePrayerTimes() {
        collectFlow(PrayerTimes.prayerTimes) { list ->
            Log.v("RANIA", "observePrayerTimes:rrrrrrrr "+list)
            if (list.isNotEmpty()) {
                binding.fajrTimeText.text = list[0].convertTo12HourFormat()
                binding.shorouqTimeText.text = list[1].convertTo12HourFormat()
                binding.duhurTimeText.text = list[2].convertTo12HourFormat()
                binding.asrTimeText.text = list[3].convertTo12HourFormat()
                binding.maghribTimeText.text = list[4].convertTo12HourFormat()
                binding.ishaTimeText.text = list[5].convertTo12HourFormat()
            }
        }
    }

    private fun initClicks() = with(binding) {
        backBtn.click {
            findNavController().navigateUp()
        }

        manualLocationLayout.click {
            // showInternetMissing returns Unit, so returning its result ends the click without
            // navigating.
            if (!isNetworkAvailable()) return@click showInternetMissing()
            FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_settings_manual_location", null)
            findNavController().navigate(PrayerSettingsFragmentDirections.actionPrayerSettingsFragmentToManualLocationFragment2())
        }

        autoSettings.click {
            val currentCountry: Country? = PrefsManager.get("CURRENT_COUNTRY")
            val currentCity: City? = PrefsManager.get("CURRENT_CITY")
            // Auto mode is refused, with only a log line, when the saved country has no
            // autoSettings or the saved city has neither a mosques link nor a link.
            if (currentCountry?.autoSettings == null) Log.v("fetchPrayerTimes", "Country: $currentCountry").also { return@click }
            if (currentCity?.mosquesLink.isNullOrEmpty() && currentCity?.link.isNullOrEmpty()) Log.v("fetchPrayerTimes", "City: $currentCity").also { return@click }
            FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_auto_settings", null)

            autoSettingsLayout.visibility = View.VISIBLE
            manualSettingsLayout.visibility = View.GONE

            binding.autoSettings.setBackgroundResource(R.drawable.bg_tab_selcted)
            binding.autoSettings.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))

            binding.manualSettings.setBackgroundResource(0)
            binding.manualSettings.setTextColor(requireContext().getColor(R.color.dark_color_40))
            binding.autoSettings.setTextColor(requireContext().getColor(R.color.alarms_purple))

            // Choosing auto resets every manual option to the country's defaults: its convention
            // (or id 9), Shafii Asr, no high latitude adjustment, automatic summer/winter and late
            // Isha off.
            PrefsManager.set("AUTO_SETTINGS", true)
            val country: Country? = PrefsManager.get("CURRENT_COUNTRY")
            PrefsManager.set("LATE_ISHA", false)
            val convention = country?.autoSettings?.convention ?: 9
            setCalcMethod(convention)
            PrefsManager.set("ASR_JURISTIC", Juristic.Shafii.value)
            PrefsManager.set("HIGH_LATITUDE_ADJUSTMENTS", Adjusting.None.value)
            PrefsManager.set("SUMMER_WINTER", 0)
            // Corrections are read by index 0 to 5 in the same order as correctionKeys; a null
            // corrections list stores null for each key.
            PrefsManager.set("FAJER_CORRECTION", country?.autoSettings?.corrections?.get(0)?.toFloat())
            PrefsManager.set("SHOROUQ_CORRECTION", country?.autoSettings?.corrections?.get(1)?.toFloat())
            PrefsManager.set("DUHUR_CORRECTION", country?.autoSettings?.corrections?.get(2)?.toFloat())
            PrefsManager.set("ASR_CORRECTION", country?.autoSettings?.corrections?.get(3)?.toFloat())
            PrefsManager.set("MAGHRIB_CORRECTION", country?.autoSettings?.corrections?.get(4)?.toFloat())
            PrefsManager.set("ISHA_CORRECTION", country?.autoSettings?.corrections?.get(5)?.toFloat())
            PrefsManager.set("LATE_ISHA", false)

            lifecycleScope.launch {
                autoSettingsUpdated()
            }
        }
        manualSettings.click {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_manual_settings", null)
            // Only the flag and tabs change; the values left by auto mode stay in place as the
            // starting manual values.
            PrefsManager.set("AUTO_SETTINGS", false)
            autoSettingsLayout.visibility = View.GONE
            manualSettingsLayout.visibility = View.VISIBLE

            binding.manualSettings.setBackgroundResource(R.drawable.bg_tab_selcted)
            binding.manualSettings.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))

            binding.autoSettings.setBackgroundResource(0)
            binding.manualSettings.setTextColor(requireContext().getColor(R.color.alarms_purple))
            binding.autoSettings.setTextColor(requireContext().getColor(R.color.dark_color_40))

            lifecycleScope.launch {
                manualSettingsSelected()
            }
        }
        calculationMethodLayout.click {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_settings_calculation_method", null)
            // The bottom sheet's callback runs after a method is chosen, and the refresh is
            // launched from there rather than when the sheet opens.
            CalculationMethodsBottomSheet {
                lifecycleScope.launch {
                    calculationMethodSelected()
                }
            }.showDialog(parentFragmentManager)
        }
        asrTimingLayout.click {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_settings_asr_timing", null)
            showAsrTimingDialog()
        }
        horizontalLatitudeLayout.click {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_settings_horizontal_latitude", null)
            showHorizontalLatitudeDialog()
            // This refresh is launched as soon as the sheet opens, before any choice; the sheet's
            // own callback launches another one after a choice.
            lifecycleScope.launch {
                horizontalLatitudeSelected()
            }
        }
        conventionsLayout.click {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_settings_conventions", null)
            navigateToCustomConventionsFragment()
        }
        summerWinterLayout.click {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_settings_summer_winter", null)
            // initData runs first so the summer/winter label updates before the times are fetched
            // again.
            SummerWinterTimingBottomSheet() {
                initData()
                lifecycleScope.launch {
                    summerWinterSelected()
                }
            }.showDialog(parentFragmentManager)
        }
        
        // The switch state is stored before the label changes, so initData and this listener
        // always agree on LATE_ISHA.
        lateIshaSwitch.setOnCheckedChangeListener { _, isChecked ->
            PrefsManager.set("LATE_ISHA", isChecked)
            if (isChecked) {
                binding.lateIshaActivation.text = getString(R.string.active)
                binding.lateIshaActivation.setTextColor(requireContext().getColor(R.color.alarms_purple))
            } else {
                binding.lateIshaActivation.text = getString(R.string.not_active)
                binding.lateIshaActivation.setTextColor(requireContext().getColor(R.color.dark_color_40))
            }
            lifecycleScope.launch {
                lateIshaChanged()
            }
        }
    }

    private fun showAsrTimingDialog() {
        AsrTimingBottomSheet.newInstance {
            lifecycleScope.launch {
                asrTimingSelected()
            }
        }.showDialog(parentFragmentManager)
    }

    private fun showHorizontalLatitudeDialog() {
        HorizontalLatitudeBottomSheet.newInstance {
            lifecycleScope.launch {
                horizontalLatitudeDialogSelected()
            }
        }.showDialog(parentFragmentManager)
    }

    private fun navigateToCustomConventionsFragment() {
        findNavController().navigate(PrayerSettingsFragmentDirections.actionPrayerSettingsFragmentToCustomConventionsFragment2())
    }

    /**
     * The stored value is a convention id, the same number initData matches against Convention.id,
     * not a list position.
     */
    private fun setCalcMethod(position: Int) {
        PrefsManager.set("CALCULATION_METHOD", position)
    }

    // Each change of a prayer time setting fetches the times again under the new setting and
    // shows them here.
    private suspend fun autoSettingsUpdated() = refreshAfterLatitudeChange()

    /**
     * Same target as autoSettingsUpdated; the separate names only mark which control triggered the
     * refresh.
     */
    private suspend fun manualSettingsSelected() = refreshAfterLatitudeChange()

    private suspend fun calculationMethodSelected() = refreshAfterLatitudeChange()

    private suspend fun asrTimingSelected() = refreshAfterLatitudeChange()

    private suspend fun horizontalLatitudeSelected() = refreshAfterLatitudeChange()

    private suspend fun horizontalLatitudeDialogSelected() = refreshAfterLatitudeChange()

    private suspend fun summerWinterSelected() = refreshAfterLatitudeChange()

    /**
     * Like the other handlers above, this launches in lifecycleScope from the listener, so several
     * quick changes can run overlapping refreshes.
     */
    private suspend fun lateIshaChanged() = refreshAfterLatitudeChange()
}
