/*
 * Shows mosques near the user. On view creation it sets up its collectors, then checks the network
 * and asks MosquesViewModel for nearby mosques. The coordinates come from LocationHelper, or from
 * the saved city if location permission is denied. Each non-empty result builds a fresh adapter
 * and fills it sorted by distance; an empty result shows the no-mosques view. Tapping a row opens
 * a directions bottom sheet, whose action logs an analytics event and launches a map app at the
 * mosque's coordinates.
 */
package com.jaltevik.athaan.ui.main.mosques

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseFragment
import com.jaltevik.athaan.data.model.lookups.City
import com.jaltevik.athaan.data.model.mosque.MosqueInfo
import com.jaltevik.athaan.databinding.FragmentMosquesBinding
import com.jaltevik.athaan.ui.main.mosques.directions.MosqueDirectionsBottomSheet
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.helpers.LocationHelper
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MosquesFragment : Hilt_MosquesFragment<FragmentMosquesBinding>() {
    override val bindingVariable = 0
    override val layoutId = R.layout.fragment_mosques

    private val mosquesViewModel: MosquesViewModel by viewModels()
    override val viewModel: MosquesViewModel
        get() = mosquesViewModel

    /**
     * Lazy, so requireContext and requireActivity are only called on first use, inside
     * onViewCreated, when the fragment is attached.
     */
    private val locationHelper by lazy {
        LocationHelper(requireContext(), requireActivity())
    }

    /**
     * Reassigned each time a non-empty list arrives, replacing the recycler's previous adapter.
     */
    private lateinit var mosquesAdapter: MosquesAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_mosques", null)

        // The collectors are registered before the location request below can start a fetch.
        observeViewModel()
        initClicks()
        // Hidden first, and shown again only on the offline branch.
        binding.internetView.visibility = View.GONE
        if (isNetworkAvailable()) {
            locationHelper.loadUserLocation(
                result = { coordinates, _ ->
                    mosquesViewModel.getNearbyMosques(coordinates.latitude, coordinates.longitude)
                },
                error = {

                },
                onPermissionDenied = {
                    // fall back to the saved city's coordinates
                    PrefsManager.get<City>("CURRENT_CITY")?.let {
                        // Only the first location entry of the saved city is used. Nothing is
                        // requested when there is no saved city or its location is null.
                        it.location?.get(0)?.let { location ->
                            mosquesViewModel.getNearbyMosques(location.lat, it.location[0].long)
                        }
                    }
                }
            )
        } else {
            binding.internetView.visibility = View.VISIBLE
        }
    }

    private fun initClicks() {
        binding.backBtn.apply {
            click {
                findNavController().navigateUp()
            }
        }

    }

    private fun observeViewModel() {
        collectFlow(mosquesViewModel.loading) {
            showProgressDialog(it)
        }
        collectFlow(mosquesViewModel.nearbyMosques) {
            if (it.isNotEmpty()) {
                initRecycler(it)
                binding.noMosques.visibility = View.GONE
            } else {
                binding.noMosques.visibility = View.VISIBLE
            }
        }
    }

    private fun initRecycler(mosqueInfos: List<MosqueInfo>) {
        binding.mosquesRecycler.apply {
            mosquesAdapter = MosquesAdapter(requireContext()) {
                MosqueDirectionsBottomSheet {
                    // The event name includes the mosque name, so each mosque logs its own event.
                    FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_mosque_directions_${it.name}", null)

                    openMap(it.lat, it.lng)
                }.also { dialog ->
                    dialog.showDialog(parentFragmentManager)
                }
            }
            adapter = mosquesAdapter
            // sort mosques by distance
            val sortedMosques = mosqueInfos.sortedBy { it.distance.replace("[^0-9.]".toRegex(), "").toDouble() }
            mosquesAdapter.addItems(sortedMosques)
        }
    }

    private fun openMap(latitude: Double, longitude: Double) {
        // The q parameter asks the map app to place a marker at the same point. For example, 24.7,
        // 46.6 gives "geo:24.7,46.6?q=24.7,46.6".
        val geoUri = Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude")
        val mapIntent = Intent(Intent.ACTION_VIEW, geoUri)

        // If no installed app can handle geo URIs, the tap does nothing instead of calling
        // startActivity with no receiver.
        if (mapIntent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(mapIntent)
        }
    }
}
