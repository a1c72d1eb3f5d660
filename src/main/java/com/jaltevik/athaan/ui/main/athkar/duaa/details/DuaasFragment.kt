/*
 * Shows a scrollable list of duaas taken from the navigation arguments, and streams the audio of
 * one row at a time. The adapter is given callbacks, and its play/pause callback goes to
 * handlePlayPause, which owns the single MediaPlayer and currentPlayingPosition. onPause pauses
 * any playing audio and rebuilds the adapter, and onDestroyView releases the player so none
 * outlives the view.
 */
package com.jaltevik.athaan.ui.main.athkar.duaa.details

import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseFragment
import com.jaltevik.athaan.data.model.athkar.DuaaAzkar
import com.jaltevik.athaan.databinding.FragmentDuaasBinding
import com.jaltevik.athaan.ui.lookups.report.ReportBottomSheet
import com.jaltevik.athaan.ui.main.athkar.athkardetails.ThekerActionsBottomSheet
import com.jaltevik.athaan.ui.main.athkar.duaa.details.info.InfoBottomSheet
import com.jaltevik.athaan.uiutils.click
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DuaasFragment : Hilt_DuaasFragment<FragmentDuaasBinding>() {
    override val viewModel: DuaasViewModel get() = duaasViewModel
    override val layoutId: Int = R.layout.fragment_duaas
    override val bindingVariable: Int = 0

    private val duaasViewModel: DuaasViewModel by viewModels()
    private val args: DuaasFragmentArgs by navArgs()
    private lateinit var duaasAdapter: DuaasAdapter
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Holds -1 when nothing is playing; otherwise it holds the adapter index of the row whose
     * playback was last requested.
     */
    private var currentPlayingPosition: Int = -1

    override fun onPause() {
        super.onPause()
        if (mediaPlayer?.isPlaying == true) {
            // The player is only paused here, not released, so it stays held until the next
            // playback request or onDestroyView.
            currentPlayingPosition = -1
            mediaPlayer?.pause()
            initDuaasAdapter()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Setting the field to null afterwards means later null-safe calls skip the released
        // player.
        mediaPlayer?.release()
        mediaPlayer = null

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_duaas_${args.title}", null)
        initClicks()
        initDuaasAdapter()
        binding.title.text = args.title
    }

    /**
     * Each call creates a new adapter and refills it from args.azkar. Its four callbacks route an
     * info tap to InfoBottomSheet, the actions tap to actionsSheet, play/pause to handlePlayPause,
     * and the fourth to the missing-internet message.
     */
    private fun initDuaasAdapter() {
        duaasAdapter = DuaasAdapter(
            requireContext(),
            args.bookName,
            { infoTxt ->
                InfoBottomSheet.newInstance(infoTxt).showDialog(parentFragmentManager)
            },
            { duaaAzkar, index ->
                actionsSheet(duaaAzkar, index)
            },
            { duaaAzkar, index, pauseMedia ->
                handlePlayPause(duaaAzkar, index, pauseMedia)
            },
            {
                showInternetMissing()
            }
        )
        binding.duaasRecycler.adapter = duaasAdapter
        duaasAdapter.clearItems()
        duaasAdapter.addItems(args.azkar.toList())
    }


    private fun handlePlayPause(duaaAzkar: DuaaAzkar, index: Int, pauseMedia: () -> Unit) {
        // an index of -1 means the current audio should be paused
        if (index == -1)
            mediaPlayer?.pause()
        else {
            // When a different row is playing, its player is stopped and released first. For
            // example, if row 2 is playing and row 5 is tapped, row 2's stream ends before row 5's
            // starts.
            if (currentPlayingPosition != -1 && currentPlayingPosition != index) {
                mediaPlayer?.let {
                    it.stop()
                    it.release()
                    mediaPlayer = null
                }
            }
            if (isNetworkAvailable()) {
                Log.v("TAG", "handlePlayPause: ${duaaAzkar.audio}")
                try {
                    // A paused player is also released here, so resuming always opens a new stream
                    // from the start.
                    mediaPlayer?.release()
                    mediaPlayer = null
                    mediaPlayer = MediaPlayer().apply {
                        setDataSource(duaaAzkar.audio)
                        // The streamed source is prepared off the main thread, and start() follows
                        // once it is ready.
                        setOnPreparedListener { it.start() }
                        prepareAsync()

                        // The completion callback lets the adapter reset its row through
                        // pauseMedia, and then marks nothing as playing.
                        setOnCompletionListener {
                            pauseMedia()
                            currentPlayingPosition = -1
                        }
                    }

                } catch (ex: Exception) {
                    // Failures from setDataSource or prepareAsync are printed and swallowed, and
                    // the index is still recorded below.
                    ex.printStackTrace()
                }
            } else showInternetMissing()
        }
        // This also runs for a pause, which stores -1, and when offline.
        currentPlayingPosition = index
    }

    private fun actionsSheet(duaaAzkar: DuaaAzkar, index: Int) {
        ThekerActionsBottomSheet.newInstance(
            {
                ShareDuaaBottomSheet.newInstance(duaasViewModel.language, args.title, duaaAzkar) {
                }.showDialog(parentFragmentManager)
            },
            {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_report_duaa", null)
                ReportBottomSheet(
                    null,
                    null,
                    mapOf("Error: in " to args.bookName + " cat " + args.categoryOrder + " index " + index + " subId " + duaaAzkar.subId)
                ) {}.showDialog(parentFragmentManager)
            }
        ).showDialog(parentFragmentManager)
    }


    private fun initClicks() = with(binding) {
        backBtn.click { findNavController().navigateUp() }
    }

}
