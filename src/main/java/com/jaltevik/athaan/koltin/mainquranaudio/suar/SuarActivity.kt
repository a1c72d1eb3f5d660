/*
 * Shows one reader's sura list and plays the chosen sura with an ExoPlayer. It uses a file already
 * stored under the app's external files folder suar/<reader key> when one exists, and otherwise
 * streams from the reader's link. onCreate reads the reader from the intent and builds the player
 * before handing it to SuraPlayerNotificationHelper, then fills the list, whose click, download
 * and stop callbacks lead into playAudio and SuarManager. Two self-reposting runnables on one
 * main-thread Handler refresh the seek bar and the notification about once a second, and player
 * listener events start and stop them. When a sura ends, playback moves on to the next list item
 * that is not 0.0 and can be streamed or found on disk.
 */
package com.jaltevik.athaan.koltin.mainquranaudio.suar

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.TimeBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.QuranReader
import com.jaltevik.athaan.databinding.ActivitySuarBinding
import com.jaltevik.athaan.koltin.toastdialog.ToastDialog
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.convertArabicNumeralsToEnglish
import com.jaltevik.athaan.util.helpers.SuraPlayerNotificationHelper
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.net.UnknownHostException
import java.util.Locale
import kotlin.math.abs

@AndroidEntryPoint

class SuarActivity : Hilt_SuarActivity<ActivitySuarBinding>() {
    /**
     * Filled from the intent extra in onCreate; if the extra is missing, the reader block there is
     * skipped, so no list is built and no analytics event is logged.
     */
    var reader: QuranReader? = null
    override val layoutId: Int
        get() = R.layout.activity_suar
    override val bindingVariable: Int
        get() = 0
    private val suarViewModel: SuarViewModel by viewModels()
    override val viewModel: SuarViewModel
        get() = suarViewModel
    /**
     * Built in setupExoPlayer, which onCreate runs before SuraPlayerNotificationHelper.initialize
     * receives this player.
     */
    lateinit var exoPlayer: ExoPlayer
    private lateinit var timingsAdapter: TimingsAdapter
    /**
     * Zero-based index as passed to playAudio, so sura 1 is 0. It is null until something plays
     * and again after the close button, and while it is null the end-of-track handler does not
     * advance.
     */
    private var currentPlayingIndex: Int? = null
    /**
     * Each run reposts itself after 1000 ms, so one post starts a loop that only
     * stopProgressBarUpdater ends.
     */
    private val progressBarUpdater = Runnable { updateProgressBar() }
    /**
     * Bound to the main looper, so every runnable posted here may touch views and the player
     * directly.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        private const val QURAN_READER = "QURAN_READER"
        // Builds the only launch intent this class reads; the reader travels as the QURAN_READER
        // extra.
        fun getIntent(context: Context, reader: QuranReader): Intent {
            val intent = Intent(context, SuarActivity::class.java)
            intent.putExtra(QURAN_READER, reader)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For Arabic the seek bar is turned 180 degrees so progress runs right to left.
        if (viewModel.language == "ar") {
            binding.progressBar.rotation = 180f
        }
        // On API 35 and up the window is laid out edge to edge. The inset listener pads left,
        // right and bottom by the system bars but leaves top padding at 0, so content sits under
        // the transparent status bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            WindowCompat.getInsetsController(
                window,
                window.decorView
            ).apply {
                isAppearanceLightStatusBars = true
                isAppearanceLightNavigationBars = true
            }
            ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(android.R.id.content)!!) { view, insets ->
                val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(systemBarInsets.left, 0, systemBarInsets.right, systemBarInsets.bottom)
                insets
            }
        }else {
            // Older releases get the same behind-the-status-bar layout through the deprecated
            // system UI flags.
            @Suppress(
                "DEPRECATION"
            )
            window.decorView.systemUiVisibility =
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        window.statusBarColor = Color.TRANSPARENT
        // The receiver for the notification actions is registered only on API 33 and up.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            val filter = IntentFilter().apply {
                addAction("com.jaltevik.athaan.Suar.ACTION_PLAY_PAUSE")
                addAction("com.jaltevik.athaan.Suar.ACTION_NOTIFICATION_DELETE")
                addAction("com.jaltevik.athaan.Suar.ACTION_STOP")
            }
            // An app targeting API 34 or higher on an API 34+ device must state an export flag for
            // a context-registered receiver of non-system broadcasts, or registerReceiver throws.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE && applicationInfo.targetSdkVersion >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                registerReceiver(
                    receiver,
                    filter, RECEIVER_NOT_EXPORTED
                )
            } else {
                registerReceiver(receiver, filter)
            }
        }

        reader = intent.getParcelableExtra(QURAN_READER)
        setupExoPlayer()
        SuraPlayerNotificationHelper.initialize(this, exoPlayer)
        reader?.let { reader ->
            val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            analytics.logEvent("DE_open_suar_" + reader.key, null)
            // A null reader key becomes an empty string, so the downloads folder looked up is
            // suar/ followed by nothing.
            val key = reader.key ?: ""
            val downloadedKeys = getDownloadedKeys(key)
            SuarManager.downloadedKeys = downloadedKeys as? ArrayList<String> ?: ArrayList(downloadedKeys)
            initTimingsRecycler(reader)
            if (viewModel.language == "ar") binding.readerName.text = reader.arName
            else binding.readerName.text = reader.enName
        }
        initClicks()
    }

    private fun initTimingsRecycler(reader: QuranReader) = with(binding.timingRecycler) {
        val activity = this@SuarActivity
        layoutManager = LinearLayoutManager(activity)
        val suraNames = resources.getStringArray(R.array.sura_names)
        // Row clicks log an event, store the sura name for the notification title and play index -
        // 1. Download taps start a SuarManager downloader only when a network is up, and stop taps
        // cancel it and redraw every row.
        timingsAdapter = TimingsAdapter(
            context = activity,
            suraNames = suraNames,
            onClick = { index, suraName ->
                val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                analytics.logEvent(
                    "DE_click_listen_${suraName}_${reader.enName}",
                    null
                )
                activity.suraName = suraName
                reader.link?.let { link -> playAudio(link, index - 1) }

            },
            onDownload = { index, onProgressChange ->
                if (activity.checkInternetConnection()) {
                    // onProgressChange is handed to the downloader so it can report progress back
                    // to the row.
                    SuarManager.createNewDownloader(index, activity, reader, onProgressChange)
                } else activity.showNoInternetToast()
            },
            key = reader.key.toString(),
            onStopClick = { index ->
                SuarManager.cancelDownloader(index)
                activity.timingsAdapter.notifyDataSetChanged()
            }
        )
        adapter = timingsAdapter
        // The rows are the reader's timings; their values are what the end-of-track handler
        // compares with 0.0.
        timingsAdapter.addItems(reader.timings)
    }


    /**
     * Lists the file names in suar/<key> under external files and prefixes each with the key. It
     * returns an empty list when the folder is missing, is not a directory, or cannot be listed.
     */
    private fun getDownloadedKeys(key: String): List<String> {
        val folder = File(getExternalFilesDir(null), "suar/$key")
        return if (folder.exists() && folder.isDirectory) {
            folder.list()?.map { "$key/$it" } ?: emptyList()
        } else {
            emptyList()
        }
    }
    /**
     * Second half of the notification title; it is set by a row click or by auto-advance.
     */
    var suraName: String = ""

    /**
     * Turns a zero-based index into a three-digit file key: index 4 gives "005", stored as a local
     * file named exactly "005" or streamed from baseLink + "005.mp3". With neither a local file
     * nor a network, only the toast is shown and the current playback state is left as it was.
     */
    private fun playAudio(baseLink: String, index: Int) {
        // This action string lacks the ".Suar." part used by the receiver registered in onCreate,
        // so that receiver does not get it.
        sendBroadcast(Intent("com.jaltevik.athaan.ACTION_NOTIFICATION_DELETE"))
        // %03d is formatted with the default locale, so the digits are passed through
        // convertArabicNumeralsToEnglish before they become a file name and URL part.
        val suraNumber: String = String.format("%03d", index + 1)
        val key = convertArabicNumeralsToEnglish(suraNumber)
        val link = "suar/${reader?.key}/$key"
        if (checkFileExistence(key)) {
            currentPlayingIndex = index
            timingsAdapter.setPlayingItem(index)
            // A full redraw is needed so the row that was highlighted before also loses its
            // playing state.
            timingsAdapter.notifyDataSetChanged()
            val mediaItem: MediaItem = MediaItem.fromUri(
                Uri.fromFile(
                    File(
                        getExternalFilesDir(null),
                        link
                    )
                )
            )
            exoPlayer.setMediaItem(mediaItem)
        } else if (checkInternetConnection()) {
            currentPlayingIndex = index
            timingsAdapter.setPlayingItem(index)
            timingsAdapter.notifyDataSetChanged()
            val mediaItem: MediaItem = MediaItem.fromUri("$baseLink$key.mp3")
            exoPlayer.setMediaItem(mediaItem)
        } else {
            showNoInternetToast()
            return
        }
        // prepare must come after setMediaItem; the READY state it leads to sets the duration
        // label and shows the player bar.
        exoPlayer.prepare()
        exoPlayer.play()
        startProgressBarUpdater()
    }

    private val receiver= MediaNotificationReceiver()

    private val notificationUpdater = object : Runnable {
        override fun run() {
            updateNotificationProgress()
        }
    }

    /**
     * Because of the start value of -1, the first notification waits until playback passes 999 ms:
     * at position 0, |0 - (-1)| = 1, which is not over 1000.
     */
    private var lastNotifiedPosition = -1L


    /**
     * Shows the notification only when the position has moved more than one second in either
     * direction since the last shown value, then always reposts itself; each direct call therefore
     * starts another chain, and stopNotificationUpdater removes all pending ones.
     */
    private fun updateNotificationProgress() {
        val position = exoPlayer.currentPosition
        val duration = exoPlayer.duration
        if (abs(position - lastNotifiedPosition) > 1000) {
            showNotification("${reader?.arName ?: ""} - $suraName", position, duration)
            lastNotifiedPosition = position
        }

        handler.postDelayed(notificationUpdater, 1000)
    }

    private fun showNotification(title: String, position: Long, duration: Long) {
        SuraPlayerNotificationHelper.showNotification(title, position, duration)
    }

    /**
     * Compares the exact file names in suar/<reader key> with passedLink, with no extension added;
     * an unlistable folder counts as not found.
     */
    private fun checkFileExistence(passedLink: String): Boolean {
        val folder =
            File(getExternalFilesDir(null), "suar/${reader?.key}")
        return if (folder.exists() && folder.isDirectory) {
            folder.list()?.any { it == passedLink } == true
        } else false
    }

    private fun startNotificationUpdater() {
        handler.post(notificationUpdater)
    }

    private fun stopNotificationUpdater() {
        handler.removeCallbacks(notificationUpdater)
    }

    private fun setupExoPlayer() {
        exoPlayer = ExoPlayer.Builder(this).build()
        // The icon is set here right away, and onIsPlayingChanged sets it again once the player
        // reports its new state.
        click(binding.playPauseButton) {
            if (exoPlayer.isPlaying) {
                exoPlayer.pause()
                binding.playPauseButton.setImageResource(R.drawable.ic_play_audio_quran)

            } else {
                exoPlayer.play()
                binding.playPauseButton.setImageResource(R.drawable.ic_pause_audio_quran)
            }
            SuraPlayerNotificationHelper.updateNotificationImmediately()
        }

        exoPlayer.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                stopProgressBarUpdater()
                stopNotificationUpdater()
                SuraPlayerNotificationHelper.hideNotification()
                // Every error stops both update loops and hides the notification; only a cause of
                // UnknownHostException also shows the no-internet dialog.
                if (error.cause is UnknownHostException) showNoInternetToast()
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    binding.playPauseButton.setImageResource(R.drawable.ic_pause_audio_quran)
                    startNotificationUpdater()
                } else {
                    binding.playPauseButton.setImageResource(R.drawable.ic_play_audio_quran)
                    stopNotificationUpdater()
                }
            }

            override fun onPositionDiscontinuity(
                oldPosition: Player.PositionInfo,
                newPosition: Player.PositionInfo,
                reason: Int
            ) {
                super.onPositionDiscontinuity(oldPosition, newPosition, reason)
                // Seeks and other jumps refresh the bar and notification at once instead of
                // waiting for the next one-second tick.
                binding.progressBar.setPosition(exoPlayer.currentPosition)
                updateNotificationProgress()
            }

            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_READY) {
                    binding.progressBar.setDuration(exoPlayer.duration)
                    startProgressBarUpdater()
                    startNotificationUpdater()

                    // Worked example: a duration of 125000 ms gives 125 s, so 2 minutes and 5
                    // seconds, shown as "02:05".
                    val totalSeconds = exoPlayer.duration / 1000
                    val minutes = totalSeconds / 60
                    val seconds = totalSeconds % 60
                    val totalTime = String.format(locale = Locale.ENGLISH, "%02d:%02d", minutes, seconds)
                    binding.audioLengthTextView.text = totalTime
                    binding.playerLayout.visibility = View.VISIBLE
                } else if (state == Player.STATE_ENDED) {
                    // Rewinding and pausing leaves the finished sura ready at its start if no
                    // later item can be played.
                    exoPlayer.seekTo(0)
                    exoPlayer.pause()
                    stopProgressBarUpdater()
                    stopNotificationUpdater()
                    // Move on to the next sura that can be played, online or from a downloaded file
                    currentPlayingIndex?.let { index ->
                        for (i in index + 1 until timingsAdapter.itemCount) {
                            // Items with the value 0.0 are skipped. With a network, the next item
                            // is played at once, and playAudio still prefers its local file;
                            // offline, it is played only if its file is on disk.
                            if (timingsAdapter.getItemAt(i) != 0.0) {
                                val suraNames = resources.getStringArray(R.array.sura_names)

                                if (checkInternetConnection()) {
                                    playAudio(reader?.link ?: "", i)
                                    suraName = suraNames[i]
                                    return
                                }

                                val suraNumber: String = String.format("%03d", i + 1)
                                val key = convertArabicNumeralsToEnglish(suraNumber)
                                if (checkFileExistence(key)) {
                                    playAudio(reader?.link ?: "", i)
                                    suraName = suraNames[i]
                                    return
                                }
                            }
                        }
                    }
                }
            }

            override fun onPositionDiscontinuity(reason: Int) {
                binding.progressBar.setPosition(exoPlayer.currentPosition)
                updateNotificationProgress()
            }
        })

        binding.progressBar.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                // Pausing the updater stops it from moving the thumb back while the user drags.
                handler.removeCallbacks(progressBarUpdater)
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
                binding.progressBar.setPosition(position)
                binding.currentTimeTextView.text = formatTime(position)
            }

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                // The player seeks only when the drag ends; during the drag the bar and label
                // merely show the finger's position.
                exoPlayer.seekTo(position)
                startProgressBarUpdater()
                updateNotificationProgress()
            }
        })
    }

    private fun startProgressBarUpdater() {
        handler.post(progressBarUpdater)
    }

    private fun stopProgressBarUpdater() {
        handler.removeCallbacks(progressBarUpdater)
    }


    /**
     * Besides moving the bar, it reposts itself every 1000 ms; calls from both playAudio and the
     * READY state can leave more than one chain running until stopProgressBarUpdater clears them.
     */
    private fun updateProgressBar() {
        val currentPosition = exoPlayer.currentPosition
        binding.progressBar.setPosition(currentPosition)
        binding.currentTimeTextView.text = formatTime(currentPosition)
        handler.postDelayed(progressBarUpdater, 1000)
    }

    /**
     * Locale.ENGLISH keeps the digits ASCII. Minutes are not capped at 59: 3725000 ms gives 3725 s
     * and is shown as "62:05".
     */
    private fun formatTime(positionMs: Long): String {
        val totalSeconds = positionMs / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format(locale = Locale.ENGLISH, "%02d:%02d", minutes, seconds)
    }


    /**
     * Uses the deprecated activeNetworkInfo and reflects only the connection at the moment of the
     * call.
     */
    private fun checkInternetConnection(): Boolean {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    private fun showNoInternetToast() {
        val title = getString(R.string.internet_on_title)
        val message = getString(R.string.internet_on_message)
        val okText = getString(R.string.ok)

        val popup = ToastDialog.newInstance(
            title = title,
            message = message,
            btnText = okText,
            done = { }
        )
        popup.showDialog(supportFragmentManager)

    }

    /**
     * All cleanup runs in one try, so an exception from any step skips the steps after it and is
     * only printed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            stopProgressBarUpdater()
            stopNotificationUpdater()
            exoPlayer.release()
            SuraPlayerNotificationHelper.hideNotification()
            unregisterReceiver(receiver)
        }catch (e: Exception){e.printStackTrace()}
    }

    private fun initClicks() {
        click(binding.backBtn) {
            SuraPlayerNotificationHelper.hideNotification()
            finish()
        }
        // performClick goes through the play/pause handler, so the pause also refreshes the
        // notification. Clearing currentPlayingIndex then keeps a later end-of-track from
        // advancing.
        click(binding.closeAudioBtn) {
            if(exoPlayer.isPlaying) binding.playPauseButton.performClick()
            stopProgressBarUpdater()
            stopNotificationUpdater()
            SuraPlayerNotificationHelper.hideNotification()
            currentPlayingIndex = null
            binding.playerLayout.visibility = View.GONE
            timingsAdapter.clearPlayingItem()
        }
    }

    /**
     * The notification is hidden after the default back handling, which normally finishes the
     * activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        SuraPlayerNotificationHelper.hideNotification()
    }
}
