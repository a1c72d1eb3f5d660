/*
 * A bottom sheet that lets the user pick automatic or manual location for prayer times, keeping
 * every choice in PrefsManager. On a fresh view it logs an analytics event, sets the switch and
 * labels from stored prefs, and wires the close and manual-location taps, then collects two
 * view-model flows. Turning the switch on asks LocationHelper for coordinates and a time zone and
 * passes them to the view model's getCountries. Each usable emission from the country-city or
 * mosque flow stores location, coordinates, six corrections and a calculation method, refreshes
 * the labels and calls the caller's reload.
 */
package com.jaltevik.athaan.ui.main.home.location

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.lookups.City
import com.jaltevik.athaan.data.model.lookups.Country
import com.jaltevik.athaan.databinding.BottomSheetLocationBinding
import com.jaltevik.athaan.ui.lookups.toastdialog.ToastDialog
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.helpers.LocationHelper
import com.jaltevik.athaan.util.isNetworkAvailable
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * Kotlin emits a no-argument constructor because every parameter has a default. A fragment rebuilt
 * by the system uses it and, with no-op callbacks, closes as its view is created.
 */
@AndroidEntryPoint
class LocationBottomSheet(
    private val manualLocation: () -> Unit = {},
    private val reload: () -> Unit = {}
) : Hilt_LocationBottomSheet<BottomSheetLocationBinding>() {
    override val layoutId: Int
        get() = R.layout.bottom_sheet_location

    private val locationViewModel: LocationViewModel by viewModels()
    override val viewModel: LocationViewModel
        get() = locationViewModel
    override val bindingVariable: Int
        get() = 0

    // Lazy so it is built on first use inside the switch listener, after the fragment is attached;
    // requireContext and requireActivity throw if called earlier.
    private val locationHelper by lazy {
        LocationHelper(requireContext(), requireActivity())
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()

        // Only a freshly shown sheet reaches this line, because a restored one has already
        // returned through dismiss.
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        mFirebaseAnalytics?.logEvent("DE_open_home_location", null)

        // Runs before observe so the switch and labels show stored prefs before any flow emission
        // overwrites them.
        initLocationSwitch()

        binding.closeBtn.click {
            dismiss()
        }

        // Manual selection needs a network. Online, control passes to the caller's manualLocation
        // and the sheet closes. Offline, the dialog appears and the sheet stays open.
        binding.manualLocationLayout.click {
            if (isNetworkAvailable(requireContext())) {
                manualLocation()
                dismiss()
            } else
                showInternetMissing()
        }

        observe()
    }


    // Both collectors write the same set of prefs and differ only in source. The first takes a
    // country-city pair. The second takes a triple holding a mosque, its city and its country, and
    // takes coordinates from the mosque rather than the city.
    fun observe() {
        locationViewModel.apply {
            collectFlow(getCountryCity()) {
                // An emission is used only when both country and city are non-null. CURRENT_MOSQUE
                // is then cleared so a city-level choice replaces any earlier mosque.
                if (it.first != null && it.second != null) {
                    PrefsManager.set("AUTO_LOCATION", true)
                    PrefsManager.set("CURRENT_COUNTRY", it.first)
                    PrefsManager.set("CURRENT_CITY", it.second)
                    PrefsManager.set("CURRENT_MOSQUE", null)
                    // Both coordinates come from the first entry of the city's location list,
                    // converted to Float; a null list stores null for both.
                    PrefsManager.set("LONGITUDE", it.second?.location?.get(0)?.long?.toFloat())
                    PrefsManager.set("LATITUDE", it.second?.location?.get(0)?.lat?.toFloat())

                    // The country's corrections list is read by position: 0 Fajer, 1 Shorouq, 2
                    // Duhur, 3 Asr, 4 Maghrib, 5 Isha. A country without autoSettings stores null
                    // for all six.
                    PrefsManager.set(
                        "FAJER_CORRECTION",
                        it.first?.autoSettings?.corrections?.get(0)?.toFloat()
                    )
                    PrefsManager.set(
                        "SHOROUQ_CORRECTION",
                        it.first?.autoSettings?.corrections?.get(1)?.toFloat()
                    )
                    PrefsManager.set(
                        "DUHUR_CORRECTION",
                        it.first?.autoSettings?.corrections?.get(2)?.toFloat()
                    )
                    PrefsManager.set(
                        "ASR_CORRECTION",
                        it.first?.autoSettings?.corrections?.get(3)?.toFloat()
                    )
                    PrefsManager.set(
                        "MAGHRIB_CORRECTION",
                        it.first?.autoSettings?.corrections?.get(4)?.toFloat()
                    )
                    PrefsManager.set(
                        "ISHA_CORRECTION",
                        it.first?.autoSettings?.corrections?.get(5)?.toFloat()
                    )

                    // With autoSettings the country's convention becomes the calculation method
                    // and AUTO_SETTINGS is true; otherwise method 9 is stored and AUTO_SETTINGS is
                    // false.
                    if (it.first?.autoSettings != null) {
                        setCalcMethod(it.first?.autoSettings!!.convention)
                        PrefsManager.set("AUTO_SETTINGS", true)
                    } else {
                        setCalcMethod(9)
                        PrefsManager.set("AUTO_SETTINGS", false)
                    }

                    // The labels are built from the values just stored, read back through
                    // PrefsManager.
                    val country: Country? = PrefsManager.get("CURRENT_COUNTRY")
                    val city: City? = PrefsManager.get("CURRENT_CITY")

                    // Labels read "country - city" in the UI language. An empty city name falls
                    // back to the other language, so enName "" with arName "X" shows X in English
                    // mode.
                    if (language == "en") {
                        binding.locationName.text =
                            "${country?.enName} - ${if (!city?.enName.isNullOrEmpty()) city?.enName else city?.arName}"
                        binding.hintName.text =
                            "${country?.enName} - ${if (!city?.enName.isNullOrEmpty()) city?.enName else city?.arName}"
                    } else {
                        binding.locationName.text =
                            "${country?.arName} - ${if (!city?.arName.isNullOrEmpty()) city?.arName else city?.enName}"
                        binding.hintName.text =
                            "${country?.arName} - ${if (!city?.arName.isNullOrEmpty()) city?.arName else city?.enName}"
                    }
                    // The purple hint matches the auto-location look set by initLocationSwitch,
                    // and reload tells the caller to recompute with the new prefs.
                    binding.hintName.setTextColor(requireContext().getColor(R.color.alarms_purple))
                    reload()
                }
            }

            collectFlow(getMosque()) {
                // Only the triple itself is null-checked. A null mosque, city or country inside it
                // passes through the safe calls and is stored as null.
                if (it != null) {
                    PrefsManager.set("AUTO_LOCATION", true)
                    PrefsManager.set("CURRENT_COUNTRY", it.third)
                    PrefsManager.set("CURRENT_CITY", it.second)
                    PrefsManager.set("CURRENT_MOSQUE", it.first)
                    // Coordinates here come from the mosque's first location entry, not the
                    // city's.
                    PrefsManager.set("LONGITUDE", it.first?.location?.get(0)?.long?.toFloat())
                    PrefsManager.set("LATITUDE", it.first?.location?.get(0)?.lat?.toFloat())

                    PrefsManager.set(
                        "FAJER_CORRECTION",
                        it.third?.autoSettings?.corrections?.get(0)?.toFloat()
                    )
                    PrefsManager.set(
                        "SHOROUQ_CORRECTION",
                        it.third?.autoSettings?.corrections?.get(1)?.toFloat()
                    )
                    PrefsManager.set(
                        "DUHUR_CORRECTION",
                        it.third?.autoSettings?.corrections?.get(2)?.toFloat()
                    )
                    PrefsManager.set(
                        "ASR_CORRECTION",
                        it.third?.autoSettings?.corrections?.get(3)?.toFloat()
                    )
                    PrefsManager.set(
                        "MAGHRIB_CORRECTION",
                        it.third?.autoSettings?.corrections?.get(4)?.toFloat()
                    )
                    PrefsManager.set(
                        "ISHA_CORRECTION",
                        it.third?.autoSettings?.corrections?.get(5)?.toFloat()
                    )

                    // Same rule as the city path, but the convention and corrections come from the
                    // triple's country.
                    if (it.third?.autoSettings != null) {
                        setCalcMethod(it.third?.autoSettings!!.convention)
                        PrefsManager.set("AUTO_SETTINGS", true)
                    } else {
                        setCalcMethod(9)
                        PrefsManager.set("AUTO_SETTINGS", false)
                    }

                    val country: Country? = PrefsManager.get("CURRENT_COUNTRY")
                    val city: City? = PrefsManager.get("CURRENT_CITY")

                    if (language == "en") {
                        binding.locationName.text =
                            "${country?.enName} - ${if (!city?.enName.isNullOrEmpty()) city?.enName else city?.arName}"
                        binding.hintName.text =
                            "${country?.enName} - ${if (!city?.enName.isNullOrEmpty()) city?.enName else city?.arName}"
                    } else {
                        binding.locationName.text =
                            "${country?.arName} - ${if (!city?.arName.isNullOrEmpty()) city?.arName else city?.enName}"
                        binding.hintName.text =
                            "${country?.arName} - ${if (!city?.arName.isNullOrEmpty()) city?.arName else city?.enName}"
                    }
                    binding.hintName.setTextColor(requireContext().getColor(R.color.alarms_purple))
                    reload()
                }
            }

        }
    }

    // The only writer of CALCULATION_METHOD in this class.
    private fun setCalcMethod(convention: Int) {
        PrefsManager.set("CALCULATION_METHOD", convention)
    }

    private fun initLocationSwitch() {
        // An unset AUTO_LOCATION counts as on.
        val isAutoLocationOn: Boolean = PrefsManager.get("AUTO_LOCATION", true)

        // Assigned before the listener is registered, so opening the sheet does not start a
        // location lookup.
        binding.locationSwitch.isChecked = isAutoLocationOn

        val country: Country? = PrefsManager.get("CURRENT_COUNTRY")
        val city: City? = PrefsManager.get("CURRENT_CITY")

        // Manual mode shows the manual row, its divider, the stored location as the title and the
        // generic hint in grey. Auto mode instead puts the stored location in the hint, in purple.
        if (!isAutoLocationOn) {
            binding.manualLocationLayout.visibility = View.VISIBLE
            binding.greyLine.visibility = View.VISIBLE

            if (locationViewModel.language == "en") {
                binding.locationName.text =
                    "${country?.enName} - ${if (!city?.enName.isNullOrEmpty()) city?.enName else city?.arName}"
            } else {
                binding.locationName.text =
                    "${country?.arName} - ${if (!city?.arName.isNullOrEmpty()) city?.arName else city?.enName}"
            }

            binding.hintName.text = getString(R.string.auto_location_hint)
            binding.hintName.setTextColor(requireContext().getColor(R.color.dark_color_40))
        } else {
            if (locationViewModel.language == "en") {
                binding.hintName.text =
                    "${country?.enName} - ${if (!city?.enName.isNullOrEmpty()) city?.enName else city?.arName}"
            } else {
                binding.hintName.text =
                    "${country?.arName} - ${if (!city?.arName.isNullOrEmpty()) city?.arName else city?.enName}"
            }

            binding.hintName.setTextColor(requireContext().getColor(R.color.alarms_purple))
        }

        // Every change that passes the network check is stored, updates the manual row's
        // visibility and ends with reload.
        binding.locationSwitch.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked && !isNetworkAvailable(requireContext())) {
                showInternetMissing()
                binding.locationSwitch.isChecked = false
                return@setOnCheckedChangeListener
            }
            // Stored before the lookup finishes, so AUTO_LOCATION is true while LocationHelper is
            // still working.
            PrefsManager.set("AUTO_LOCATION", isChecked)

            binding.manualLocationLayout.visibility = if (isChecked) View.GONE else View.VISIBLE
            binding.greyLine.visibility = if (isChecked) View.GONE else View.VISIBLE

            if (isChecked) {
                // The first callback receives coordinates and a time zone. The second and third
                // callbacks do the same thing: they reset to manual mode.
                locationHelper.loadUserLocation({ lngLat, timeZone ->
                    if (timeZone != null) {
                        // Setting true on an already checked switch fires no change event, so this
                        // does not restart the lookup.
                        binding.locationSwitch.isChecked = true
                        // Any resulting country and city arrive through the flows collected in
                        // observe, not as a return value.
                        locationViewModel.getCountries(
                            lngLat,
                            timeZone
                        )
                    } else {
                        // A missing time zone counts as failure. Unchecking fires the listener
                        // again with false, which also refreshes the labels and calls reload.
                        binding.locationSwitch.isChecked = false
                        PrefsManager.set("AUTO_LOCATION", false)
                        binding.manualLocationLayout.visibility = View.VISIBLE
                        binding.greyLine.visibility = View.VISIBLE
                    }

                }, {
                    binding.locationSwitch.isChecked = false
                    PrefsManager.set("AUTO_LOCATION", false)
                    binding.manualLocationLayout.visibility = View.VISIBLE
                    binding.greyLine.visibility = View.VISIBLE
                }, {
                    binding.locationSwitch.isChecked = false
                    PrefsManager.set("AUTO_LOCATION", false)
                    binding.manualLocationLayout.visibility = View.VISIBLE
                    binding.greyLine.visibility = View.VISIBLE
                })

            } else {

                // Re-read at the time of the change, since the flows may have stored a new country
                // and city after the sheet opened.
                val country: Country? = PrefsManager.get("CURRENT_COUNTRY")
                val city: City? = PrefsManager.get("CURRENT_CITY")

                if (locationViewModel.language == "en") {
                    binding.locationName.text =
                        "${country?.enName} - ${if (!city?.enName.isNullOrEmpty()) city?.enName else city?.arName}"
                } else {
                    binding.locationName.text =
                        "${country?.arName} - ${if (!city?.arName.isNullOrEmpty()) city?.arName else city?.enName}"
                }

                binding.hintName.text = getString(R.string.auto_location_hint)
                binding.hintName.setTextColor(requireContext().getColor(R.color.dark_color_40))
            }

            // Also runs when switching on, before the lookup has returned, so the caller reloads
            // with the earlier stored location first.
            reload()
        }

    }

    // Checks only the fine-location permission, using the sheet's context.
    fun isLocationPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    // Shown on the parent fragment manager. Its button action is a no-op, so it only informs the
    // user.
    fun showInternetMissing() {
        ToastDialog.newInstance(
            getString(R.string.internet_on_title),
            getString(R.string.internet_on_message),
            getString(R.string.ok),
            {}
        ).showDialog(parentFragmentManager)
    }
}
