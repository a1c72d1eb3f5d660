/*
 * Drives a three-step picker in which the user chooses a country, then a city, then (only if the
 * city has a mosques link) a mosque, and saves the choice through PrefsManager. Which step is
 * active is held only by the visibility of the three recyclers; the back button, the search box
 * and the list collectors all read those visibilities to decide which adapter to touch. Lists come
 * from flows on ManualLocationViewModel and are shown sorted by enName. Finishing a pick either
 * continues onboarding or returns a "locationResult" fragment result to the previous screen,
 * depending on the host activity.
 */
package com.jaltevik.athaan.ui.onboarding.location.countrties

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.jaltevik.athaan.R
import com.jaltevik.athaan.databinding.FragmentManualLocationBinding
import com.jaltevik.athaan.ui.main.MainActivity
import com.jaltevik.athaan.ui.onboarding.OnBoardingActivity
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen that keeps the current country, city and mosque on the view model, so the back button and
 * search can rebuild any step from the view model's full lists.
 */
@AndroidEntryPoint
class ManualLocationFragment : Hilt_ManualLocationFragment<FragmentManualLocationBinding>() {
    override val bindingVariable: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.fragment_manual_location
    /**
     * Obtained with viewModels(), so it is scoped to this fragment and its selections and list
     * flows outlive the view.
     */
    override val viewModel: ManualLocationViewModel by viewModels()
    /**
     * Assigned in the init*Adapter methods during onViewCreated; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var countriesAdapter: CountriesAdapter
    private lateinit var citiesAdapter: CitiesAdapter
    private lateinit var mosquesAdapter: MosqueTimesAdapter

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClicks()
        observeViewModel()
        initCountriesAdapter()
        initCitiesAdapter()
        initMosquesAdapter()
        setupSearchFunctionality()
    }

    /**
     * Back steps one level up the picker and only leaves the screen from the country step.
     */
    private fun initClicks() {
        binding.backBtn.click {
            // Countries and cities both hidden means the mosque step is showing.
            if (binding.countriesRecycler.visibility == View.GONE && binding.citiesRecycler.visibility == View.GONE) {
                binding.citiesRecycler.visibility = View.VISIBLE
                viewModel.mosque = null
                viewModel.city = null
                binding.countriesRecycler.visibility = View.GONE
                binding.mosquesRecycler.visibility = View.GONE
                citiesAdapter.clearItems()
                // Refilled from the view model's full cities list rather than the adapter's
                // contents, so any search filter applied on the mosque step is dropped.
                citiesAdapter.addItems(viewModel.cities.value.sortedBy { it.enName })

                binding.title.text = getString(R.string.choose_city)
            } else if (binding.countriesRecycler.visibility == View.GONE) {
                binding.countriesRecycler.visibility = View.VISIBLE
                viewModel.country = null
                viewModel.city = null
                binding.citiesRecycler.visibility = View.GONE
                binding.mosquesRecycler.visibility = View.GONE
                countriesAdapter.clearItems()
                countriesAdapter.addItems(viewModel.countries.value.sortedBy { it.enName })

                binding.title.text = getString(R.string.choose_country)
            } else {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Each non-empty emission replaces the whole adapter content with a copy sorted by enName.
     */
    private fun observeViewModel() {
        viewModel.countries.collectFlow {
            // Empty emissions are ignored, so an adapter keeps its previous rows until real data
            // arrives; this is why the click handlers clear adapters themselves.
            if (it.isNotEmpty()) {
                countriesAdapter.clearItems()
                countriesAdapter.addItems(it.sortedBy { it.enName })
            }
        }
        viewModel.cities.collectFlow {
            if (it.isNotEmpty()) {
                citiesAdapter.clearItems()
                citiesAdapter.addItems(it.sortedBy { it.enName })
            }
        }
        viewModel.mosques.collectFlow {
            if (it.isNotEmpty()) {
                mosquesAdapter.clearItems()
                mosquesAdapter.addItems(it.sortedBy { it.enName })
            }
        }
        // Each value is passed to showProgressDialog.
        viewModel.loading.collectFlow {
            showProgressDialog(it)
        }
    }

    private fun initCountriesAdapter() {
        val countriesRecycler = binding.countriesRecycler
        // Selecting a country stores it, requests that country's cities by its link and switches
        // the screen to the city step.
        countriesAdapter = CountriesAdapter(viewModel.language) { country ->
            viewModel.country = country
            viewModel.getCities(country.link)
            countriesRecycler.visibility = View.GONE
            binding.citiesRecycler.visibility = View.VISIBLE
            // Clearing the query refills the cities list from the current cities value, which can
            // still hold the previous country's cities, so the list is emptied until getCities
            // emits a non-empty list.
            binding.deleteSearch.performClick()
            citiesAdapter.clearItems()
            binding.title.text = getString(R.string.choose_city)
        }
        countriesRecycler.adapter = countriesAdapter
        // Countries are requested only after countriesAdapter is assigned, so the collector has an
        // adapter to fill.
        viewModel.fetchCountries()
    }

    private fun initCitiesAdapter() {
        val citiesRecycler = binding.citiesRecycler
        // A city without a mosques link ends the picker here; one with a link moves on to the
        // mosque step.
        citiesAdapter = CitiesAdapter(viewModel.language) { city ->
            viewModel.city = city
            if (city.mosquesLink.isNullOrEmpty()) {
                PrefsManager["CURRENT_COUNTRY"] = viewModel.country
                PrefsManager["CURRENT_CITY"] = city
                // Coordinates come from the first entry of the city's location list and are stored
                // as Float.
                PrefsManager["LONGITUDE"] = city.location[0].long.toFloat()
                PrefsManager["LATITUDE"] = city.location[0].lat.toFloat()
                // Corrections are read by position, 0 through 5 mapping to the six keys below; if
                // the country, its autoSettings or its corrections list is null, the stored value
                // is null.
                PrefsManager["FAJER_CORRECTION"] = viewModel.country?.autoSettings?.corrections?.get(0)?.toFloat()
                PrefsManager["SHOROUQ_CORRECTION"] = viewModel.country?.autoSettings?.corrections?.get(1)?.toFloat()
                PrefsManager["DUHUR_CORRECTION"] = viewModel.country?.autoSettings?.corrections?.get(2)?.toFloat()
                PrefsManager["ASR_CORRECTION"] = viewModel.country?.autoSettings?.corrections?.get(3)?.toFloat()
                PrefsManager["MAGHRIB_CORRECTION"] = viewModel.country?.autoSettings?.corrections?.get(4)?.toFloat()
                PrefsManager["ISHA_CORRECTION"] = viewModel.country?.autoSettings?.corrections?.get(5)?.toFloat()
                // The country's autoSettings decides both the calculation method (its convention,
                // otherwise 9) and the AUTO_SETTINGS flag.
                if (viewModel.country?.autoSettings != null) {
                    setCalcMethod(viewModel.country!!.autoSettings!!.convention)
                    PrefsManager["AUTO_SETTINGS"] = true
                } else {
                    setCalcMethod(9)
                    PrefsManager["AUTO_SETTINGS"] = false
                }
                // Clears any mosque kept from an earlier pick, since this choice is city-level.
                PrefsManager["CURRENT_MOSQUE"] = null
                val activity = requireActivity()
                if (activity is OnBoardingActivity) {
                    // The flag defaults to false when it was never written, which sends the user
                    // on to the notification permission screen.
                    val isFirstTime = requireContext().getSharedPreferences("FirstTime", Context.MODE_PRIVATE)
                        .getBoolean("isFirstTime", false)
                    if (isFirstTime) {
                        PrefsManager["FINISH_ONBOARDING"] = true
                        requireActivity().startActivity(MainActivity.getIntent(requireContext()))
                        requireActivity().finish()
                    } else {
                        findNavController().navigate(R.id.notificationPermissionFragment)
                    }
                } else if (activity is MainActivity) {
                    // Built from Arabic names; with country "A" and city "B" the result is "A -
                    // B", and a null selection appears as the text "null".
                    val selectedLocation = "${viewModel.country?.arName} - ${viewModel.city?.arName}"
                    setFragmentResult("locationResult", bundleOf("selectedLocation" to selectedLocation))
                    findNavController().navigateUp()
                }
            } else {
                // Mosque step: request this city's mosques and switch the screen to the mosque
                // list.
                viewModel.getMosques(city.mosquesLink)
                citiesRecycler.visibility = View.GONE
                binding.mosquesRecycler.visibility = View.VISIBLE
                // Emptied for the same reason as in the country step: clearing the query refills
                // the old mosque list.
                binding.deleteSearch.performClick()
                mosquesAdapter.clearItems()
                binding.title.text = getString(R.string.choose_mosque)
            }
        }
        citiesRecycler.adapter = citiesAdapter
    }

    private fun initMosquesAdapter() {
        // Selecting a mosque saves the same settings as a city-level pick, plus the mosque.
        mosquesAdapter = MosqueTimesAdapter(viewModel.language) { mosque ->
            viewModel.mosque = mosque
            PrefsManager["CURRENT_MOSQUE"] = mosque
            // Unlike a city pick, the stored coordinates are those of the mosque's first location
            // entry.
            PrefsManager["LONGITUDE"] = mosque.location[0].long.toFloat()
            PrefsManager["LATITUDE"] = mosque.location[0].lat.toFloat()
            PrefsManager["CURRENT_COUNTRY"] = viewModel.country
            PrefsManager["CURRENT_CITY"] = viewModel.city
            PrefsManager["FAJER_CORRECTION"] = viewModel.country?.autoSettings?.corrections?.get(0)?.toFloat()
            PrefsManager["SHOROUQ_CORRECTION"] = viewModel.country?.autoSettings?.corrections?.get(1)?.toFloat()
            PrefsManager["DUHUR_CORRECTION"] = viewModel.country?.autoSettings?.corrections?.get(2)?.toFloat()
            PrefsManager["ASR_CORRECTION"] = viewModel.country?.autoSettings?.corrections?.get(3)?.toFloat()
            PrefsManager["MAGHRIB_CORRECTION"] = viewModel.country?.autoSettings?.corrections?.get(4)?.toFloat()
            PrefsManager["ISHA_CORRECTION"] = viewModel.country?.autoSettings?.corrections?.get(5)?.toFloat()
            if (viewModel.country?.autoSettings != null) {
                setCalcMethod(viewModel.country!!.autoSettings!!.convention)
                PrefsManager["AUTO_SETTINGS"] = true
            } else {
                setCalcMethod(9)
                PrefsManager["AUTO_SETTINGS"] = false
            }
            val activity = requireActivity()
            // During onboarding a mosque pick always goes to the notification permission screen,
            // without checking the first-time flag.
            if (activity is OnBoardingActivity) {
                findNavController().navigate(R.id.notificationPermissionFragment)
            } else if (activity is MainActivity) {
                val selectedLocation = "${viewModel.country?.arName} - ${viewModel.city?.arName}"
                setFragmentResult("locationResult", bundleOf("selectedLocation" to selectedLocation))
                findNavController().navigateUp()
            }
        }
        binding.mosquesRecycler.adapter = mosquesAdapter
    }

    /**
     * Stores the convention number as given, with no range check.
     */
    private fun setCalcMethod(convention: Int) {
        PrefsManager["CALCULATION_METHOD"] = convention
    }

    /**
     * Search filters whichever list is visible, checking countries first, then cities, and
     * otherwise treating the mosque list as the visible one.
     */
    private fun setupSearchFunctionality() {
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            @SuppressLint("NotifyDataSetChanged")
            override fun afterTextChanged(s: Editable?) {
                binding.deleteSearch.visibility = View.VISIBLE
                // Filter the currently displayed list based on the search query
                if (binding.countriesRecycler.visibility == View.VISIBLE) {
                    countriesAdapter.clearItems()
                    // Case-insensitive substring match on either the Arabic or the English name;
                    // an empty query matches every item, so clearing the box restores the full
                    // list.
                    val filteredItems =
                        viewModel.countries.value.filter { country -> country.arName.lowercase().contains(binding.searchEditText.text.toString().lowercase()) || country.enName.lowercase().contains(binding.searchEditText.text.toString().lowercase()) }
                    countriesAdapter.clearItems()
                    countriesAdapter.addItems(filteredItems.sortedBy { it.enName })
                } else if (binding.citiesRecycler.visibility == View.VISIBLE) {
                    citiesAdapter.clearItems()
                    val filteredItems =
                        viewModel.cities.value.filter { city -> city.arName.lowercase().contains(binding.searchEditText.text.toString().lowercase()) || city.enName.lowercase().contains(binding.searchEditText.text.toString().lowercase()) }
                    citiesAdapter.addItems(filteredItems.sortedBy { it.enName })
                } else {
                    mosquesAdapter.clearItems()
                    val filteredItems =
                        viewModel.mosques.value.filter { mosque -> mosque.arName.lowercase().contains(binding.searchEditText.text.toString().lowercase()) || mosque.enName.lowercase().contains(binding.searchEditText.text.toString().lowercase()) }
                    mosquesAdapter.addItems(filteredItems.sortedBy { it.enName })
                }
                // The earlier VISIBLE setting is overridden here, so the clear button only stays
                // shown while the query is non-empty.
                binding.deleteSearch.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Clear button resets the query, hides the keyboard and drops focus from the search box.
        binding.deleteSearch.click {
            // Setting the text fires afterTextChanged, which refills the visible list unfiltered.
            binding.searchEditText.setText("")
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.searchEditText.windowToken, 0)
            binding.searchEditText.clearFocus()
        }
        // Handles the IME Done action and a hardware Enter key press; the event is null for plain
        // IME actions, hence the null check.
        binding.searchEditText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                // Re-runs the same filter as the text watcher; an empty query only hides the clear
                // button, since the watcher has already refilled the list.
                if (binding.searchEditText.text.toString().isNotEmpty()) {
                    binding.deleteSearch.visibility = View.VISIBLE
                    if (binding.countriesRecycler.visibility == View.VISIBLE) {
                        countriesAdapter.clearItems()
                        val filteredItems =
                            viewModel.countries.value.filter { country -> country.arName.lowercase().contains(binding.searchEditText.text.toString().lowercase()) || country.enName.lowercase().contains(binding.searchEditText.text.toString().lowercase()) }
                        countriesAdapter.addItems(filteredItems.sortedBy { it.enName })
                    } else if (binding.citiesRecycler.visibility == View.VISIBLE) {
                        citiesAdapter.clearItems()
                        val filteredItems =
                            viewModel.cities.value.filter { city -> city.arName.lowercase().contains(binding.searchEditText.text.toString().lowercase()) || city.enName.lowercase().contains(binding.searchEditText.text.toString().lowercase()) }
                        citiesAdapter.addItems(filteredItems.sortedBy { it.enName })
                    } else {
                        mosquesAdapter.clearItems()
                        val filteredItems =
                            viewModel.mosques.value.filter { mosque -> mosque.arName.lowercase().contains(binding.searchEditText.text.toString().lowercase()) || mosque.enName.lowercase().contains(binding.searchEditText.text.toString().lowercase()) }
                        mosquesAdapter.addItems(filteredItems.sortedBy { it.enName })
                    }
                } else {
                    binding.deleteSearch.visibility = View.GONE
                }
                // Hide the keyboard
                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.searchEditText.windowToken, 0)
                // Returning true consumes the action; other actions return false and keep their
                // default handling.
                true
            } else {
                false
            }
        }
    }
}
