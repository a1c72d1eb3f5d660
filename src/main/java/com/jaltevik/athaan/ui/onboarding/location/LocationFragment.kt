/*
 * Runs the onboarding location step. A click checks network access and location services, then
 * asks LocationHelper for the user's position. A found city goes to LocationViewModel. Its
 * countryCity or mosque flow later emits the matched records, which this fragment writes to
 * PrefsManager (place, coordinates, prayer corrections, calculation method) before leaving the
 * step. Every failure path instead opens the manual-location screen and sets AUTO_LOCATION to
 * false.
 */
package com.jaltevik.athaan.ui.onboarding.location

import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseFragment
import com.jaltevik.athaan.data.model.lookups.AutoSettings
import com.jaltevik.athaan.data.model.lookups.City
import com.jaltevik.athaan.data.model.lookups.Country
import com.jaltevik.athaan.data.model.lookups.Mosque
import com.jaltevik.athaan.databinding.FragmentLocationBinding
import com.jaltevik.athaan.ui.lookups.toastdialog.ToastDialog
import com.jaltevik.athaan.ui.main.MainActivity
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.helpers.LocationHelper
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationFragment : Hilt_LocationFragment<FragmentLocationBinding>() {

    /**
     * Provides the countryCity, mosque and error flows that observeViewModel collects, and
     * getCountries, which the click handler calls.
     */
    override val viewModel by viewModels<LocationViewModel>()
    override val layoutId: Int = R.layout.fragment_location
    override val bindingVariable: Int = 0
    /**
     * Lazy, so the helper is built on the first click, when requireContext and requireActivity are
     * sure to have an attached fragment.
     */
    private val locationHelper by lazy { LocationHelper(requireContext(), requireActivity()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("DE_open_onboarding_location", null)
        initClicks()
        observeViewModel()
    }

    /**
     * Starts collection of all three flows once the view is created, before any click can call
     * getCountries.
     */
    private fun observeViewModel() = with(viewModel) {
        collectFlow(countryCity) {
            // Null emissions are ignored, and the pair is destructured as country first, then
            // city.
            it?.let { (country, city) ->
                handleLocationUpdate(country, city)
            }
        }

        collectFlow(mosque) {
            // The triple is ordered mosque, city, country, which differs from the handler's
            // parameter order.
            it?.let { (mosque, city, country) ->
                handleMosqueUpdate(mosque, city, country)
            }
        }

        collectFlow(error) { errorMessage ->
            if (errorMessage.isNotEmpty()) {
                toast(errorMessage)
            }
        }
    }

    private fun handleLocationUpdate(country: Country?, city: City?) {
        // If either value is null, nothing is saved and the screen stays put. Otherwise the
        // preferences are all written before navigating, so the next screen reads the new values.
        if (country != null && city != null) {
            saveLocationData(country, city)

            saveCorrections(country.autoSettings?.corrections)

            setCalculationMethod(country.autoSettings)

            navigateBasedOnFirstTime()
        }
    }

    private fun handleMosqueUpdate(mosque: Mosque?, city: City?, country: Country?) {
        if (mosque != null && city != null && country != null) {
            saveMosqueData(mosque, city, country)

            saveCorrections(country.autoSettings?.corrections)

            setCalculationMethod(country.autoSettings)

            navigateBasedOnFirstTime()
        }
    }

    private fun saveLocationData(country: Country, city: City) {
        PrefsManager["AUTO_LOCATION"] = true
        PrefsManager["CURRENT_COUNTRY"] = country
        PrefsManager["CURRENT_CITY"] = city
        // Clears any earlier mosque, so a city match does not keep a stale mosque.
        PrefsManager["CURRENT_MOSQUE"] = null
        // Only the first location entry is used. If the city has none, null is written for both
        // coordinates.
        PrefsManager["LONGITUDE"] = city.location?.firstOrNull()?.long?.toFloat()
        PrefsManager["LATITUDE"] = city.location?.firstOrNull()?.lat?.toFloat()
    }

    private fun saveMosqueData(mosque: Mosque, city: City, country: Country) {
        PrefsManager["AUTO_LOCATION"] = true
        PrefsManager["CURRENT_COUNTRY"] = country
        PrefsManager["CURRENT_CITY"] = city
        PrefsManager["CURRENT_MOSQUE"] = mosque
        // Coordinates come from the mosque rather than the city, so a mosque match is more
        // precise.
        PrefsManager["LONGITUDE"] = mosque.location?.firstOrNull()?.long?.toFloat()
        PrefsManager["LATITUDE"] = mosque.location?.firstOrNull()?.lat?.toFloat()
    }

    // Corrections are ordered Fajr, Shorouq, Dhuhr, Asr, Maghrib, Isha.
    private fun saveCorrections(corrections: List<Int>?) {
        // A null list leaves the old corrections in place. A short list writes null for the
        // missing slots, so a 4-element list nulls MAGHRIB and ISHA.
        corrections?.let {
            PrefsManager["FAJER_CORRECTION"] = it.getOrNull(0)?.toFloat()
            PrefsManager["SHOROUQ_CORRECTION"] = it.getOrNull(1)?.toFloat()
            PrefsManager["DUHUR_CORRECTION"] = it.getOrNull(2)?.toFloat()
            PrefsManager["ASR_CORRECTION"] = it.getOrNull(3)?.toFloat()
            PrefsManager["MAGHRIB_CORRECTION"] = it.getOrNull(4)?.toFloat()
            PrefsManager["ISHA_CORRECTION"] = it.getOrNull(5)?.toFloat()
        }
    }

    private fun setCalculationMethod(autoSettings: AutoSettings?) {
        autoSettings?.let {
            // AUTO_SETTINGS is left unchanged on this path.
            setCalcMethod(it.convention)
        } ?: run {
            // Without country settings, method 9 is stored and AUTO_SETTINGS is turned off.
            setCalcMethod(9)
            PrefsManager["AUTO_SETTINGS"] = false
        }
    }

    private fun navigateBasedOnFirstTime() {
        // A true flag ends onboarding at once. Finishing the activity keeps Back from returning to
        // the onboarding screens.
        if (requireContext().getSharedPreferences("FirstTime", Context.MODE_PRIVATE)
                .getBoolean("isFirstTime", false)
        ) {
            PrefsManager["FINISH_ONBOARDING"] = true
            requireActivity().startActivity(MainActivity.getIntent(requireContext()))
            requireActivity().finish()
        } else {
            // The destination check stops a second navigate call, for example from a later flow
            // emission. An action id that does not exist on the new destination would throw.
            if (findNavController().currentDestination?.id == R.id.locationFragment) {
                findNavController().navigate(LocationFragmentDirections.actionLocationFragmentToNotificationPermissionFragment())
            }
        }
    }

    private fun setCalcMethod(convention: Int) {
        PrefsManager["CALCULATION_METHOD"] = convention
    }

    private fun initClicks() {
        // Checks run in order: network, then location services, then the location lookup.
        binding.nextBtn.click {
            if (isNetworkAvailable()) {
                if (isLocationEnabled()) {
                    // Three callbacks follow: a result with a possibly null city, and two
                    // fallbacks that lead to manual entry.
                    locationHelper.loadUserLocation({ location, userCity ->
                        Log.v("ffdssdfsdfxcf", "initClicks: $userCity")
                        if (userCity != null)
                            viewModel.getCountries(location, userCity)
                        else {
                            // The callback can arrive after the fragment is detached, so isAdded
                            // is checked before findNavController.
                            if (isAdded && findNavController().currentDestination?.id == R.id.locationFragment) {
                                findNavController().navigate(
                                    LocationFragmentDirections.actionLocationFragmentToManualLocationFragment()
                                )
                            }
                            PrefsManager["AUTO_LOCATION"] = false
                        }
                    }, {
                        Log.v("ffdssdfsdfxcf", "initClicks: dfdsf")
                        // context may be null here, in which case the analytics event is skipped.
                        context?.let { FirebaseAnalytics.getInstance(it) }
                            ?.logEvent("DE_open_onboarding_manual_location", null)
                        if (isAdded && findNavController().currentDestination?.id == R.id.locationFragment) {
                            findNavController().navigate(
                                LocationFragmentDirections.actionLocationFragmentToManualLocationFragment()
                            )
                        }
                        PrefsManager["AUTO_LOCATION"] = false
                    }) {
                        Log.v("ffdssdfsdfxcf", "initClicks: oooooo")
                        // Logs the same manual-location event as the other fallback.
                        FirebaseAnalytics.getInstance(requireContext())
                            .logEvent("DE_open_onboarding_manual_location", null)
                        if (isAdded && findNavController().currentDestination?.id == R.id.locationFragment) {
                            findNavController().navigate(
                                LocationFragmentDirections.actionLocationFragmentToManualLocationFragment()
                            )
                        }
                        PrefsManager["AUTO_LOCATION"] = false
                    }
                } else {
                    // The dialog's action is a no-op, so the user must enable location and tap
                    // again.
                    ToastDialog.newInstance(
                        getString(R.string.location_services_on_title),
                        getString(R.string.location_services_on_message),
                        getString(R.string.ok),
                        {}
                    ).showDialog(parentFragmentManager)
                }
            } else showInternetMissing()
        }
    }

    private fun isLocationEnabled(): Boolean {
        val locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either the GPS or the network provider is enough to try the lookup.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
