/*
 * Shows a searchable list of audio tracks loaded from an encrypted JSON file and plays the chosen
 * track with one ExoPlayer. While a track is loaded, a player bar replaces the search bar.
 * onViewCreated builds the adapter, player, data, clicks and search listener in that order. The
 * adapter's click callback leads into playSong, and player listener callbacks update the
 * play/pause icon, the duration label and the layout swap. A main-looper Handler reschedules a
 * one-second progress updater, which is stopped when a track ends and in onDestroyView, where the
 * player is also released.
 */
package com.jaltevik.athaan.ui.main.islamics

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.TimeBar
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.databinding.FragmentIslamicsBinding
import com.jaltevik.athaan.koltin.toastdialog.ToastDialog
import com.jaltevik.athaan.uiutils.click
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class IslamicsFragment : Hilt_IslamicsFragment<FragmentIslamicsBinding>() {
    private val islamicsViewModel by viewModels<IslamicsViewModel>()
    private lateinit var islamicsAdapter: IslamicsAdapter
    /**
     * Built in setupExoPlayer during onViewCreated, before onResume reads it, and released in
     * onDestroyView; each new view gets a fresh player.
     */
    lateinit var exoPlayer: ExoPlayer
    /**
     * Compared in playSong to tell a pause tap from a new track; the close button does not clear
     * it, but playSong also requires isPlaying, so a stopped track is reloaded.
     */
    private var currentPlayingUrl: String? = null
    /**
     * Set in playSong and reset to null by the close button.
     */
    private var currentPlayingIndex: Int? = null
    /**
     * Bound to the main looper so the progress updater runs on the UI thread, where the binding
     * views may be touched.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * While true, the TextWatcher skips filtering, so a programmatic text reset does not filter
     * the list.
     */
    private var isTextChangedProgrammatically = false
    override val layoutId: Int
        get() = R.layout.fragment_islamics

    override val bindingVariable: Int
        get() = 0

    override val viewModel: IslamicsViewModel
        get() = islamicsViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rotating the bar by 180 degrees mirrors it, so progress advances from the right for
        // Arabic.
        if (islamicsViewModel.getLanguage() == "ar")
            binding.progressBar.rotation = 180f

        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "DE_open_islamics",
            null
        )
        // initRecycler must come before fetchSongs, which adds items to the adapter, and before
        // onResume, which filters it.
        initRecycler()
        setupExoPlayer()
        fetchSongs()
        initClicks()
        setupSearchListener()
    }

    override fun onResume() {
        super.onResume()
        // The flag stops the TextWatcher from filtering the list for this reset; the full list is
        // restored directly afterwards. afterTextChanged still runs, so the delete button is hidden.
        isTextChangedProgrammatically = true
        binding.searchEditText.setText("")
        isTextChangedProgrammatically = false
        islamicsAdapter.filter("")
        // If nothing is playing on return, the close button's handler hides the player bar, shows
        // search and clears the highlighted row; its pause step is skipped because isPlaying is
        // false.
        if (!exoPlayer.isPlaying){
            binding.closeAudioBtn.performClick()
        }

    }
    private fun initClicks(){
        binding.backBtn.click {
            findNavController().navigateUp()
        }
        binding.closeAudioBtn.click {
          // Pausing through the play/pause button also swaps its icon back to play.
          if (exoPlayer.isPlaying)
              binding.playPauseButton.performClick()
            currentPlayingIndex = null
            binding.playerLayout.visibility = View.GONE
            binding.searchLayout.visibility = View.VISIBLE
            islamicsAdapter.clearPlayingItem()
        }

    }
    private fun setupSearchListener() {
        // Done, or an Enter key-down, only updates the delete button and hides the keyboard;
        // filtering already happened on each keystroke. Returning true consumes the event.
        binding.searchEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                binding.deleteSearch.visibility = if (binding.searchEditText.text.toString().isNotEmpty()) View.VISIBLE else View.GONE

                hideKeyboard(binding.searchEditText)
                true
            } else {
                false
            }
        }

        binding.deleteSearch.click {
            // The flag is not set here, so the TextWatcher filters with an empty string, which
            // restores the full list.
            binding.searchEditText.setText("")
            binding.deleteSearch.visibility = View.GONE
            hideKeyboard(binding.searchEditText)
        }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Both this callback and afterTextChanged filter, so each edit filters twice with the
            // same text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!isTextChangedProgrammatically) {
                    islamicsAdapter.filter(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {
                binding.deleteSearch.visibility = if (binding.searchEditText.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
                if (!isTextChangedProgrammatically) {
                    islamicsAdapter.filter(s.toString())
                }
            }
        })
    }


    private fun hideKeyboard(view: View) {
        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun setupExoPlayer() {
        exoPlayer = ExoPlayer.Builder(requireContext()).build()

        binding.playPauseButton.click {
            if (exoPlayer.isPlaying) {
                exoPlayer.pause()
                binding.playPauseButton.setImageResource(R.drawable.ic_play_audio_quran)
            } else {
                exoPlayer.play()
                binding.playPauseButton.setImageResource(R.drawable.ic_pause_islamics)
            }
        }

       // These callbacks drive the UI from player state, so icons stay correct whichever code path
       // starts or stops playback.
       exoPlayer.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                val mainNavHost = parentFragmentManager.findFragmentById(R.id.main_nav_host)
                // Touches the binding only while this fragment is attached and is the one found in
                // main_nav_host.
                if (isAdded && mainNavHost is IslamicsFragment) {
                    if (isPlaying) {
                        binding.playPauseButton.setImageResource(R.drawable.ic_pause_islamics)
                    } else {
                        binding.playPauseButton.setImageResource(R.drawable.ic_play_audio_quran)
                    }
                }
            }

            override fun onPositionDiscontinuity(
                oldPosition: Player.PositionInfo,
                newPosition: Player.PositionInfo,
                reason: Int
            ) {
                super.onPositionDiscontinuity(oldPosition, newPosition, reason)
                // Moves the bar at once after a seek or jump, instead of waiting up to a second
                // for the updater.
                binding.progressBar.setPosition(exoPlayer.currentPosition)
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_READY -> {
                        // Player is ready
                        binding.progressBar.setDuration(exoPlayer.duration)
                        // For example, 185,000 ms gives 185 s, which is 3 min 5 s and shows as
                        // "03:05". Minutes are not capped, so 3,725 s shows "62:05".
                        val totalDurationSeconds = exoPlayer.duration / 1000
                        val durationMinutes = totalDurationSeconds / 60
                        val durationSeconds = totalDurationSeconds % 60
                        val totalDurationString = String.format(Locale.ENGLISH, "%02d:%02d", durationMinutes, durationSeconds)
                        binding.audioLengthTextView.text = totalDurationString
                        // READY can fire again after seeks or buffering, so this layout swap is
                        // simply applied again.
                        binding.playerLayout.visibility = View.VISIBLE
                        binding.searchLayout.visibility = View.GONE
                    }
                    Player.STATE_ENDED -> {
                        // The track is rewound and paused, the updater is stopped, and the close
                        // handler hides the player bar. Because isPlaying is already false, the
                        // close handler does not toggle.
                        exoPlayer.seekTo(0) // Reset exoPlayer to the beginning of the track
                        exoPlayer.pause() // Pause the exoPlayer
                        stopProgressBarUpdater()
                        binding.closeAudioBtn.performClick()
                    }
                }
            }

            override fun onPositionDiscontinuity(reason: Int) {
                // Update progress bar position
                binding.progressBar. setPosition(exoPlayer.currentPosition)
            }
        })

        binding.progressBar.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
            }

            // While dragging, only the bar and label move; the player seeks once, in onScrubStop.
            override fun onScrubMove(timeBar: TimeBar, position: Long) {
                binding.progressBar.setPosition(position)
                binding.currentTimeTextView.text = formatTime(position)
            }

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                exoPlayer.seekTo(position)
            }
        })
    }

    private fun startProgressBarUpdater() {
        // The first run reschedules itself through updateProgressBar. removeCallbacks drops every
        // pending post of this same Runnable.
        handler.post(progressBarUpdater)
    }

    private fun stopProgressBarUpdater() {
        handler.removeCallbacks(progressBarUpdater)
    }

    /**
     * A single stored instance is needed so removeCallbacks can match the posts made by
     * startProgressBarUpdater and updateProgressBar.
     */
    private val progressBarUpdater = Runnable {
        updateProgressBar()
    }

    private fun updateProgressBar() {
        // Keeps running while paused, so the display simply repeats the same position.
        val currentPosition = exoPlayer.currentPosition
        binding.progressBar.setPosition(currentPosition)
        binding.currentTimeTextView.text = formatTime(currentPosition)

        handler.postDelayed(progressBarUpdater, 1000) // Update every second
    }

    /**
     * Truncates to whole seconds; for example, 65,400 ms gives 65 s, shown as "01:05".
     */
    private fun formatTime(positionMs: Long): String {
        val positionSeconds = positionMs / 1000
        val minutes = positionSeconds / 60
        val seconds = positionSeconds % 60
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
    }


    private fun initRecycler() {
        // The event name replaces each character other than letters, digits and underscores with
        // "_" and is cut to 40 characters. For example, "DE_click_song_My Song" becomes
        // "DE_click_song_My_Song".
        islamicsAdapter = IslamicsAdapter(requireContext(), islamicsViewModel.getLanguage()) { song,position ->
            FirebaseAnalytics.getInstance(requireContext()).logEvent(
                "DE_click_song_${song.name}".replace(Regex("[^A-Za-z0-9_]"), "_").take(40), null
            )
            // The row is highlighted before playSong runs, so it stays highlighted even when the
            // tap pauses the same track.
            islamicsAdapter.setPlayingItem(position)
            playSong(song.link, position)
        }
        binding.songsRecycler.adapter = islamicsAdapter
    }

    private fun playSong(url: String, index: Int) {
        // The icon change for this pause comes from onIsPlayingChanged.
        if (currentPlayingUrl == url && exoPlayer.isPlaying) {
            exoPlayer.pause()
        } else {
                // A new URL, or the same URL while stopped, reloads the track and plays it from
                // the start. Loading and play happen before the connectivity check, so an offline
                // attempt still starts the player. When online the progress updater starts;
                // otherwise a dialog is shown.
                currentPlayingUrl = url
                val mediaItem = MediaItem.fromUri(url)
                exoPlayer.setMediaItem(mediaItem)
                exoPlayer.prepare()
                exoPlayer.play()
                currentPlayingIndex = index // Update currentPlayingIndex
                if (checkInternetConnection()){
                    exoPlayer.setMediaItem(MediaItem.fromUri(url))
                    startProgressBarUpdater()
                }
            else showNoInternetToast()
        }
    }
    private fun showNoInternetToast(){
        val title = getString(R.string.internet_on_title)
        val message = getString(R.string.internet_on_message)
        val okTxt = getString(R.string.ok)
        ToastDialog.newInstance(title, message, okTxt) {
        }.showDialog(parentFragmentManager)
    }
    /**
     * Checks only that an active network reports itself connected, not that the track URL can be
     * reached.
     */
    private fun checkInternetConnection(): Boolean {
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pauses before release, then stops the updater so no pending post touches the destroyed
        // view's binding.
        if (::exoPlayer.isInitialized){
            if (exoPlayer.isPlaying)
                exoPlayer.pause()
            exoPlayer.release()
        }
        stopProgressBarUpdater()

    }


    private fun fetchSongs() {
        // Runs on the main dispatcher, in a scope not tied to the fragment lifecycle. It reads
        // anasheed.json, parses the wrapper, decrypts its data field, parses the track list and
        // hands it to the adapter. If decryption returns null, the list stays empty, but the
        // progress dialog is still hidden.
        CoroutineScope(Dispatchers.Main).launch {
            showProgressDialog(true)
            val jsonFileName = "anasheed.json"
            val jsonString = readJsonFile(jsonFileName)
            val encryptedAnasheed = islamicsViewModel.parseEncryptedJson(jsonString)
            val decryptedString = islamicsViewModel.decrypt(encryptedAnasheed.data)
            if (decryptedString != null) {
                val adhkarList = islamicsViewModel.parseDecryptedJson(decryptedString)
                val islamics = ArrayList(adhkarList)
                islamicsAdapter.addItemss(islamics)
            }
            showProgressDialog(false)

        }
    }






}
