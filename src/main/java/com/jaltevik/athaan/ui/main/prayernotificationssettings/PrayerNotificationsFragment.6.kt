package com.jaltevik.athaan.ui.main.prayernotificationssettings

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.jaltevik.athaan.AssetContentProvider
import com.jaltevik.athaan.data.model.athan.AthanSound
import com.jaltevik.athaan.databinding.FragmentPrayerNotificationsBinding
import com.jaltevik.athaan.util.PrayerType
import com.jaltevik.athaan.koltin.downloadathan.AthanDownloader
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class PrayerNotificationsFragment :
    BindingFragment<FragmentPrayerNotificationsBinding>() {

    private var exoPlayer: ExoPlayer? = null

    private var isPlaying = false // Track the playback state
    private var currentlyPlayingSound: AthanSound? = null

    private lateinit var soundsAdapter: SoundsAdapter

    private fun prepareAndPlaySound(sound: AthanSound) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val assetContentProvider =  AssetContentProvider
                // This plays the bundled asset, not the file under athan_sounds.
                val mediaItem = assetContentProvider.openFile(requireContext(),sound.path+".mp3")
                val mediaItems = MediaItem.fromUri(mediaItem)

                // ExoPlayer is driven on the main thread, while opening the asset stays on the IO
                // dispatcher.
                withContext(Dispatchers.Main) {
                    // Play the sound on the main thread
                    exoPlayer?.let {
                        it.setMediaItem(mediaItems)
                        it.prepare()
                        it.play()
                        isPlaying = true
                        // indexOf gives -1 when the sound is not in the adapter's items.
                        soundsAdapter.updatePlayingPosition(soundsAdapter.getItems().indexOf(sound))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun playNewSound(sound: AthanSound) {
        if (isPlaying) {
            pauseSound()
        }

        // Set after pauseSound, which clears currentlyPlayingSound.
        currentlyPlayingSound = sound

        // The row is highlighted at once, before the delayed playback starts; prepareAndPlaySound
        // sets the same position again once playing.
        soundsAdapter.updatePlayingPosition(soundsAdapter.getItems().indexOf(sound))

        Handler(Looper.getMainLooper()).postDelayed({
            prepareAndPlaySound(sound)
        }, 100) // Adjust delay as needed
    }

    private fun playSound(sound: AthanSound) {
        val outputFile = File(requireContext().getExternalFilesDir(null).toString() + "/athan_sounds/" + sound.path + ".mp3")


        if(outputFile.exists()){
            val outputFileUri = Uri.fromFile(outputFile)
            val mediaItem = MediaItem.fromUri(outputFileUri)

            exoPlayer?.let {
                it.setMediaItem(mediaItem)
                it.prepare()
                it.play()
                isPlaying = true
                soundsAdapter.updatePlayingPosition(soundsAdapter.getItems().indexOf(sound))

            }
        }else{
            downloadAthan(sound.path){
                val outputFileUri = Uri.fromFile(outputFile)
                val mediaItem = MediaItem.fromUri(outputFileUri)

                exoPlayer?.let {
                    it.setMediaItem(mediaItem)
                    it.prepare()
                    it.play()
                    isPlaying = true
                    soundsAdapter.updatePlayingPosition(soundsAdapter.getItems().indexOf(sound))
                }

            }
        }

    }

    private fun downloadAthan(path:String ,complete :()-> Unit) {
        val fileDestination = requireContext().getExternalFilesDir(null).toString() + "/athan_sounds/" + path

        val file = File(fileDestination)
        Log.v("S|DFdccfcc", "downloadAthan: $fileDestination" )
        // complete runs immediately when the file is already present.
        if(file.exists()){
            complete.invoke()

        }else{
            if(isNetworkAvailable()){
                AthanDownloader(requireContext(),path).apply {
                    val url = "https://athan-sounds.example/uploads/athan_sounds/" + path + ".mp3"
                    Log.v("TAG", "downloadAthan: $url" )
                    startDownloading(url, progress = { progressValue ->
                        val progress = progressValue.toInt()
                    }, downloadComplete = {
                        complete.invoke()
                    })
                }
            }else{
                // Without a network, complete is never invoked, so nothing plays.
                showInternetMissing()
            }
        }
    }


    /**
     * Pausing keeps the player for reuse; only stopPlayer releases it.
     */
    private fun pauseSound() {
        exoPlayer?.pause()
        isPlaying = false
        soundsAdapter.updatePlayingPosition(null)
        currentlyPlayingSound = null
    }

    private fun stopPlayer() {
        exoPlayer?.let {
            if (it.isPlaying) {
                it.pause()
            }
        }
        exoPlayer?.release()
        exoPlayer?.release()
        // Nulling the field turns every later exoPlayer?. call into a no-op.
        exoPlayer = null
        isPlaying = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopPlayer()
    }

    private fun fetchSounds() {
        CoroutineScope(Dispatchers.Main).launch {
            showProgressDialog(isShowing = true)
            prayerNotificationsViewModel.apply {
                val sounds = parseEncryptedJson(readJsonFile("athan_sounds.json"))
                val json = decrypt(sounds.data)
                // When decryption yields null the adapter keeps its old items, but the progress
                // dialog is still hidden below.
                json?.let { json ->
                    val list = ArrayList(parseDecryptedJson(json))

                    Log.v("TAG", "fetchSounds: " + list.size)
                    // The first parsed entry is always dropped before filtering; an empty parsed
                    // list throws here.
                    list.removeAt(0)

                    val filteredList = ArrayList<AthanSound>()

                    list.forEach {
                        // Fajr gets only sounds whose path names fajr or is silent, beep or
                        // notification (matched case-sensitively); every other prayer gets all
                        // sounds except the fajr ones, matched in lower case.
                        if (args.prayerType == PrayerType.Fajr.value) {
                            if (it.path.contains("fajer") ||
                                it.path.contains("fajir")||
                                it.path.contains("Silent") ||
                                it.path.contains("beep") ||
                                it.path.contains("notification")  ) {
                                filteredList.add(it)
                            }
                        } else {
                            if (!it.path.lowercase(Locale.ROOT)
                                    .contains("fajer") && !it.path.lowercase(
                                    Locale.ROOT
                                ).contains("fajir")
                            ) {
                                filteredList.add(it)
                            }
                        }
                    }
                    // Clearing first makes each fetch replace the list instead of appending to it.
                    soundsAdapter.clearItems()
                    soundsAdapter.addItems(filteredList)
                }
            }
            showProgressDialog(isShowing = false)
        }
    }


}
