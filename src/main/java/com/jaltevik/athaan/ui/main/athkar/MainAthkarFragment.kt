/*
 * Shows a three-column grid of athkar categories read from the bundled athkar.json file and sends
 * taps to detail or duaa title screens. onViewCreated logs an analytics event, wires the fixed
 * buttons through initClicks, then calls fetchathkar. fetchathkar has the view model parse the
 * file into an encrypted wrapper, decrypt its data field and parse the result into MainTheker
 * items, which initDailyAthkar passes to the adapter. Every navigation first checks that the
 * controller is still on mainAthkarFragment, so a late or repeated tap does not fire this screen's
 * actions from another destination.
 */
package com.jaltevik.athaan.ui.main.athkar

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.athkar.MainTheker
import com.jaltevik.athaan.databinding.FragmentMainAthkarBinding
import com.jaltevik.athaan.ui.main.home.radio.RadioInstance
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.helpers.RadioPlayerNotificationHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainAthkarFragment : Hilt_MainAthkarFragment<FragmentMainAthkarBinding>() {

    override val bindingVariable: Int
        get() = 0

    override val viewModel: MainAthkarViewModel
        get() = mainAthkarViewModel

    override val layoutId: Int
        get() = R.layout.fragment_main_athkar


    /**
     * Created by viewModels(), so it is scoped to this fragment and kept across configuration
     * changes; the viewModel override returns this same instance.
     */
    private val mainAthkarViewModel by viewModels<MainAthkarViewModel>()
    /**
     * Assigned only in initDailyAthkar, which runs only after decryption returns non-null, so
     * reading it earlier throws.
     */
    lateinit var mainAthkarAdapter: MainAthkarAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_athkar", null)


        initClicks()
        fetchathkar()
    }

    private fun fetchathkar() {
        CoroutineScope(Dispatchers.Main).launch {
            // The launched block runs on the main dispatcher, so the fragment may have been
            // detached or navigated away by then; both checks stop work on a screen no longer
            // shown.
            if (isAdded && findNavController().currentDestination?.id == R.id.mainAthkarFragment) {
                showProgressDialog(true)
                val encrypted =
                    mainAthkarViewModel.parseEncryptedJson(
                        readJsonFile("athkar.json")
                    )
                val decrypted = mainAthkarViewModel.decrypt(encrypted.data)
                // When decrypt returns null, no grid is built, but the progress dialog is still
                // hidden below.
                if (decrypted != null) {
                    val data =
                        mainAthkarViewModel.parseDecryptedMainAthkarJson(
                            decrypted
                        )
                    val filteredData = ArrayList(data)
                    // Keeps every parsed entry except the last three; for example, 12 entries give
                    // indices 0 to 8, so nine tiles are shown.
                    val updatedData = filteredData.subList(0, filteredData.size - 3)

                    initDailyAthkar(updatedData)
                }
                showProgressDialog(false)
            }
        }


    }

    private fun initDailyAthkar(data: List<MainTheker>) {
        binding.dailyAthkarRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
        // The adapter receives the current language. The click lambda gets the tapped MainTheker,
        // logs an event named after its en_name, and passes the item itself as the navigation
        // argument with null as the second one.
        mainAthkarAdapter = MainAthkarAdapter(mainAthkarViewModel.getLanguage()) {
            // Obtain the FirebaseAnalytics instance.
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent("DE_click_theker_" + it.en_name, null)
            if (findNavController().currentDestination?.id == R.id.mainAthkarFragment) {
                findNavController().navigate(
                    MainAthkarFragmentDirections
                        .actionMainAthkarFragmentToAthkarDetailsFragment(
                            it, null
                        )
                )
            }
        }
        binding.dailyAthkarRecycler.adapter = mainAthkarAdapter
        mainAthkarAdapter.addItems(data)
    }

    private fun initClicks() {
        // navigateUp returns to whichever destination opened this screen.
        binding.backBtn.click {
            findNavController().navigateUp()
        }
        // The three duaa buttons open the same titles screen and differ only in the label string
        // and the key passed with it: "passedAway", "selectedDuaa" or "hisinAthkar".
        binding.passedAway.click {
            // Obtain the FirebaseAnalytics instance.
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent("DE_click_duaa_passed_away", null)
            if (findNavController().currentDestination?.id == R.id.mainAthkarFragment) {
                findNavController().navigate(
                    MainAthkarFragmentDirections.actionMainAthkarFragmentToMainDuaaTitlesFragment(
                        getString(R.string.passed_away_label),
                        "passedAway"
                    )
                )
            }
        }
        binding.selectedDuaa.click {
            // Obtain the FirebaseAnalytics instance.
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent("DE_click_duaa_selected_duaa", null)
            if (findNavController().currentDestination?.id == R.id.mainAthkarFragment) {
                findNavController()
                    .navigate(
                        MainAthkarFragmentDirections.actionMainAthkarFragmentToMainDuaaTitlesFragment(
                            getString(
                                R.string.selected_duaa_label
                            ), "selectedDuaa"
                        )
                    )
            }
        }
        binding.hisinMuslim
            .click {
                // Obtain the FirebaseAnalytics instance.
                FirebaseAnalytics.getInstance(requireContext())
                    .logEvent("DE_click_duaa_hisin_athkar", null)
                if (findNavController().currentDestination?.id == R.id.mainAthkarFragment) {
                    findNavController()
                        .navigate(
                            MainAthkarFragmentDirections.actionMainAthkarFragmentToMainDuaaTitlesFragment(
                                getString(
                                    R.string.hisin_muslim_label
                                ), "hisinAthkar"
                            )
                        )
                }
            }

        // Opening this screen pauses and releases the shared radio player and hides its
        // notification. Any exception is printed and swallowed, and the click listeners were
        // already set above, so they remain in place.
        try {
            RadioInstance.getInstance().pause()
            RadioInstance.release()
            RadioPlayerNotificationHelper.hideNotification()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
