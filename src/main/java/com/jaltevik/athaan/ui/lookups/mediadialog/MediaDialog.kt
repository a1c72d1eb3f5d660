/*
 * Shows a non-cancelable dialog that either plays the given link as a video with ExoPlayer or
 * loads it as a rounded image, and can offer a store page for an app id. onViewCreated picks the
 * path from type, and setupVideoPlayer creates the player that the close button and onDestroy
 * release.
 */
package com.jaltevik.athaan.ui.lookups.mediadialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.databinding.DialogMediaBinding
import com.jaltevik.athaan.uiutils.bindingadapters.ImageViewBindingAdapter
import com.jaltevik.athaan.uiutils.click
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MediaDialog(private val type: String = "", private val link: String = ""  , private val appId: String = "") :
    Hilt_MediaDialog<DialogMediaBinding>() {



    override val layoutId: Int
        get() = R.layout.dialog_media
    override val viewModel: Nothing?
        get() = null

    override val bindingVariable: Int
        get() = 0

    /**
     * Set only by setupVideoPlayer, so it stays null on the image path and the release calls do
     * nothing.
     */
    private var mediaPlayer: ExoPlayer? = null

    companion object {
        fun newInstance( type: String, link: String , appId: String): MediaDialog {
            return MediaDialog(type = type, link = link , appId = appId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_media", null)
        isCancelable = false
        // The download button shows only for a non-empty appId, so an appId of "" hides it.
        binding.downloadBtn.isVisible = appId.isNotEmpty()
        initClicks()

        // Any type other than exactly "video", including the empty default, takes the image path.
        if (type == "video") {
            setupVideoPlayer()
        } else {
            loadImage()
        }
    }

    private fun setupVideoPlayer() {
        binding.img.isVisible = false
        mediaPlayer = ExoPlayer.Builder(requireContext()).build().apply {
            binding.player.player = this
            val mediaItem = MediaItem.fromUri(link.toUri())
            setMediaItem(mediaItem)
            prepare()
            // Playback starts by itself once prepare has readied the media.
            playWhenReady = true
        }
    }

    private fun loadImage() {
        binding.player.isVisible = false
        with(ImageViewBindingAdapter) { binding.img.loadRoundedImage(link) }
    }


    fun initClicks() {
        binding.closeBtn.click {
            dismiss()
            mediaPlayer?.release()
        }
        binding.downloadBtn.click {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_download_media_$appId", null)
            // The catch keeps the dialog open, for example when no app can handle the view intent;
            // the error is only printed.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=$appId".toUri()))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
    }

}
