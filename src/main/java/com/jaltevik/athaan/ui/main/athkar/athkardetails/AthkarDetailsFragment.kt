/*
 * Shows one athkar collection as swipeable pages, one theker per page, with a header progress bar,
 * a repeat counter in the footer and streamed audio for the visible theker. The collection comes
 * from the navigation arguments, and an optional random theker is moved to the front before the
 * pager adapter is built. Page selection drives the shared state: it refreshes the header and
 * footer, resets currentRepeat and stops the audio. The ExoPlayer is built in onViewCreated,
 * paused in onPause and released in onDestroyView, while isPlaying mirrors the play/pause icon.
 * Going past the last theker shows a completion dialog that navigates back.
 */
package com.jaltevik.athaan.ui.main.athkar.athkardetails

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseFragment
import com.jaltevik.athaan.data.model.athkar.MainTheker
import com.jaltevik.athaan.databinding.FragmentAthkarDetailsBinding
import com.jaltevik.athaan.ui.lookups.report.ReportBottomSheet
import com.jaltevik.athaan.koltin.toastdialog.ToastDialog
import com.jaltevik.athaan.ui.main.athkar.athkardetails.share.ShareThekerBottomSheet
import com.jaltevik.athaan.uiutils.click
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AthkarDetailsFragment :
    Hilt_AthkarDetailsFragment<FragmentAthkarDetailsBinding>() {

    override val layoutId: Int
        get() = R.layout.fragment_athkar_details

    override val bindingVariable: Int = 0

    override val viewModel: AthkarDetailsViewModel
        get() = athkarDetailsViewModel

    private val athkarDetailsViewModel by viewModels<AthkarDetailsViewModel>()
    private val args by navArgs<AthkarDetailsFragmentArgs>()
    /**
     * Counts completeBtn taps for the visible theker. It is reset to 0 by updateFooter on every
     * page change and by handleNextButton once the count passes the theker's times.
     */
    private var currentRepeat = 0
    private var exoPlayer: ExoPlayer? = null
    /**
     * This is a UI flag set only by playAudio, pauseAudio and resetPlayButton, and it is not read
     * back from the player. togglePlayback uses it to choose between pausing and playing.
     */
    private var isPlaying = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The event name is built from the collection's en_name, so each collection logs its own
        // event.
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("DE_open_athkar_" + args.athkar.en_name, null)

        // The player is created before the pager so that the page callback's stopPlayback has a
        // player to stop. All player calls are null-safe in any case.
        initExoPlayer()
        initClicks()
        initViewPager(args.athkar)
    }

    /**
     * Pausing goes through pauseAudio, so the icon and isPlaying change together with the player.
     */
    override fun onPause() {
        super.onPause()
        if (exoPlayer?.isPlaying == true) {
            pauseAudio()
        }
    }

    private fun initClicks() {
        binding.backBtn.click {
            findNavController().navigateUp()
        }
        binding.btnPlayPause.click {
            // When offline, this click only shows the missing-internet notice, whether or not
            // audio is playing.
            if (isNetworkAvailable()) {
                FirebaseAnalytics.getInstance(requireContext())
                    .logEvent("DE_click_play_pause_theker", null)
                togglePlayback()
            } else {
                showInternetMissing()
            }
        }
        binding.prevThekerBtn.click {
            // Leaving the page hides the done button, which belongs to the page that reached its
            // repeat count.
            binding.doneBtn.isVisible = false
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent("DE_click_previous_theker", null)
            val currentItem = binding.viewPager.currentItem
            if (currentItem > 0) {
                binding.viewPager.currentItem = currentItem - 1
            }
        }
        binding.nextThekerBtn.click {
            binding.doneBtn.isVisible = false
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent("DE_click_next_theker", null)
            val currentItem = binding.viewPager.currentItem
            Log.v("ttttt", "nextThekerBtn: ${currentItem} ${args.athkar.azkar.size - 1}")
            // With 5 azkar the last index is 4, so pressing next on page 4 shows the end dialog
            // instead of moving.
            if (currentItem < args.athkar.azkar.size - 1) {
                binding.viewPager.currentItem = currentItem + 1
            } else {
                showEndDialog()
            }
        }
        binding.doneBtn.click {
            // Done reuses the next handler, so it either advances one page or shows the end dialog
            // on the last page.
            binding.nextThekerBtn.performClick()
            binding.doneBtn.isVisible = false
        }
    }

    private fun initExoPlayer() {
        exoPlayer = ExoPlayer.Builder(requireContext()).build().also { player ->
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    // Only the ended state resets the icon and flag. The player keeps its item,
                    // and the next toggle loads it again.
                    if (state == Player.STATE_ENDED) {
                        resetPlayButton()
                    }
                }
            })
        }
    }

    private fun togglePlayback() {
        // The current pager position indexes the same list the adapter shows, including after the
        // reorder. A null link makes the click do nothing.
        val audioUri = args.athkar.azkar[binding.viewPager.currentItem].link?.toUri()
        audioUri?.let {
            if (isPlaying) {
                pauseAudio()
            } else {
                if (isNetworkAvailable()) {
                    Log.v("jordan", "athkar audio link : $audioUri")
                    playAudio(it)
                } else {
                    showInternetMissing()
                }
            }

        }
    }

    private fun playAudio(uri: Uri) {
        // setMediaItem replaces the item and resets the position, so playing again after a pause
        // starts the audio from the beginning.
        exoPlayer?.setMediaItem(MediaItem.fromUri(uri))
        exoPlayer?.prepare()
        exoPlayer?.play()
        binding.btnPlayPause.setImageResource(R.drawable.ic_pause_theker)
        isPlaying = true
    }

    private fun pauseAudio() {
        exoPlayer?.pause()
        binding.btnPlayPause.setImageResource(R.drawable.ic_play_theker)
        isPlaying = false
    }

    /**
     * Changes only the icon and flag, not the player. It serves both natural end of playback and
     * stopPlayback.
     */
    private fun resetPlayButton() {
        binding.btnPlayPause.setImageResource(R.drawable.ic_play_theker)
        isPlaying = false
    }

    private fun stopPlayback() {
        exoPlayer?.stop()
        resetPlayButton()
    }

    private fun initViewPager(mainTheker: MainTheker) {
        // The random theker is moved to the front by equality. For example, with [A, B, C] and
        // random C, removeAt(2) returns C and add(0, C) gives [C, A, B]. If the theker is not
        // found, the order stays unchanged.
        if (args.randomTheker != null) {
            val list = mainTheker.azkar.toMutableList()
            val indexToMove = list.indexOf(args.randomTheker)
            if (indexToMove != -1) {
                list.add(0, list.removeAt(indexToMove))
            }
            // mainTheker is args.athkar itself, so every later args.athkar.azkar lookup by pager
            // position sees the reordered list.
            mainTheker.azkar = list
        }
        // The adapter's trailing callback opens the actions sheet for the current page.
        val adapter = AthkarPagerAdapter(athkarDetailsViewModel.language, this, mainTheker.azkar){
            actionsSheet()
        }
        binding.viewPager.adapter = adapter

        // Initialize header for the first item
        if (athkarDetailsViewModel.language == "ar") {
            binding.title.text = mainTheker.ar_title
        } else {
            binding.title.text = mainTheker.en_title
        }
        // Progress is 1-based: max equals the number of azkar, and the first page shows 1.
        binding.progressHeader.max = mainTheker.azkar.size
        binding.progressHeader.progress = 1

        // Set initial footer state
        updateFooter(0)

        // Register a callback for page changes
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Each page change resets the counter, stops audio from the previous page and hides
            // the next button on the last page.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateHeader(position, mainTheker.azkar.size)
                updateFooter(position)

                // Manage visibility of prev, next, and done buttons
                binding.prevThekerBtn.isVisible = position > 0
                binding.nextThekerBtn.isVisible = position < mainTheker.azkar.size - 1
                binding.doneBtn.isVisible = false
                stopPlayback()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is unusable after release. Setting it to null turns later player calls into
        // no-ops.
        exoPlayer?.release()
        exoPlayer = null
    }


    private fun updateHeader(currentThekerIndex: Int, totalItems: Int) {
        // Index 2 of 7 azkar shows "3/7" and sets the progress to 3.
        binding.textAthkarIndex.text = "${currentThekerIndex + 1}/${totalItems}"
        binding.progressHeader.progress = currentThekerIndex + 1
    }

    /**
     * For times = 3, taps one and two show 1 and 2. Tap three fills the bar and shows done. Tap
     * four resets the count and moves to the next page, or shows the end dialog on the last page.
     * If times is 0 or less, the first tap already exceeds it and advances.
     */
    private fun handleNextButton(currentThekerIndex: Int) {
        val theker = args.athkar.azkar[currentThekerIndex]
        currentRepeat++
        binding.doneBtn.isVisible = false
        Log.v("ttttttt", "currentRepeat: ${currentRepeat}  ${theker.times}")
        if (currentRepeat == theker.times) {
            binding.doneBtn.isVisible = true
            binding.progressRepeat.progress = currentRepeat

        } else if (currentRepeat >= theker.times) {
            currentRepeat = 0
            Log.v("ttttttt", "handleNextButton: ${args.athkar.azkar.size}  $currentThekerIndex")
            if (currentThekerIndex < args.athkar.azkar.size - 1) {
                binding.viewPager.currentItem = currentThekerIndex + 1
            } else {
                showEndDialog()
            }
        } else {
            binding.progressRepeat.progress = currentRepeat
            binding.textRepeatCounter.text = "$currentRepeat"
            binding.countTimes.text = "${theker.times} /"
        }
    }

    /**
     * Runs for page 0 and on every selection. It binds completeBtn again so the handler captures
     * this page's index.
     */
    private fun updateFooter(currentThekerIndex: Int) {
        val theker = args.athkar.azkar[currentThekerIndex]
        currentRepeat = 0
        // The maximum equals times, so the bar is full exactly when the count reaches times.
        binding.progressRepeat.max = theker.times
        binding.progressRepeat.progress = currentRepeat
        binding.textRepeatCounter.text = "$currentRepeat"
        binding.countTimes.text = "${theker.times} /"

        binding.completeBtn.click {
            handleNextButton(currentThekerIndex)
        }
    }

    private fun reportTheker() {
        val state =
            " in ${args.athkar.ar_name} theker ${binding.viewPager.currentItem}"
        val reportBottomSheet = ReportBottomSheet(null, state, null) {

        }
        reportBottomSheet.showDialog(parentFragmentManager)
    }

    /**
     * Called from the pager adapter. Share uses the visible theker and the displayed title.
     */
    fun actionsSheet() {
        val actionsSheet = ThekerActionsBottomSheet.newInstance(
            clickedShare = {
                val currentItem = binding.viewPager.currentItem
                val theker = args.athkar.azkar[currentItem]
                val shareSheet = ShareThekerBottomSheet(athkarDetailsViewModel.language,binding.title.text.toString(), theker = theker, clickedShare = {
                })
                shareSheet.showDialog(parentFragmentManager)
            },
            clickedReport = {
                reportTheker()
            })
        actionsSheet.showDialog(parentFragmentManager)
    }

    private fun showEndDialog() {
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("DE_show_end_athkar", null)
        // The message appends the title set in initViewPager for the current language.
        val msg = getString(R.string.end_reading_theker) + " " + binding.title.text
        val dialog = ToastDialog(getString(R.string.complete_reading), msg, getString(R.string.done), {
           // The callback can run after the fragment has left the screen. These checks make
           // navigateUp pop only while this screen is still added and is the current destination.
           if (isAdded && activity != null) {
               val current = findNavController().currentDestination
               if (current?.id == R.id.athkarDetailsFragment) {
                   findNavController().navigateUp()
               }
           }
        })
        dialog.showDialog(parentFragmentManager)
    }
}
