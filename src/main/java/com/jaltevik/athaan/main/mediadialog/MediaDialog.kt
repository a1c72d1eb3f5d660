package com.jaltevik.athaan.main.mediadialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseDialog
import com.jaltevik.athaan.databinding.DialogMediaBinding
import com.jaltevik.athaan.uiutils.bindingadapters.ImageViewBindingAdapter
import com.jaltevik.athaan.uiutils.click
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MediaDialog(private val type: String, private val link: String, private val appId: String) :
    Hilt_MediaDialog<DialogMediaBinding>() {
    /**
     * Used when the dialog is rebuilt without arguments; type, link and appId are then empty, and
     * the rebuilt dialog closes as its view is created.
     */
    constructor() : this("", "", "")


    override val layoutId: Int
        get() = R.layout.dialog_media


    override val bindingVariable: Int
        get() = 0


    override val viewModel: Nothing?
        get() = null


    private var mediaPlayer: ExoPlayer? = null // Nullable ExoPlayer
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        // Back and outside taps can't dismiss it, so the close button, which also releases the
        // player, is the only way out.
        isCancelable = false
        binding.downloadBtn.visibility = if (appId.isNotEmpty()) View.VISIBLE else View.GONE
        initClicks()
        // Any type other than "video" is shown as an image.
        if (type == "video") setupVideoPlayer()
        else loadImage()
    }

    private fun setupVideoPlayer() {
        binding.img.visibility = View.GONE
        mediaPlayer = ExoPlayer.Builder(requireContext()).build()
        binding.player.player = mediaPlayer

        // Prepare the media item
        val mediaItem = MediaItem.fromUri(Uri.parse(link))
        mediaPlayer?.apply {
            setMediaItem(mediaItem)
            prepare()  // Prepares the media for playback
            playWhenReady = true
        }
    }

    private fun loadImage() {
        binding.player.visibility = View.GONE
        with(ImageViewBindingAdapter) { binding.img.loadRoundedImage(link) }
    }


    companion object {
        fun newInstance(type: String, link: String, appId: String): MediaDialog {
            return MediaDialog(type, link, appId)
        }
    }

    fun initClicks() = with(binding) {
        closeBtn.click {
            dismiss()
            mediaPlayer?.release() // Release ExoPlayer instance
        }
        downloadBtn.click {
            try {
                val goTo = Intent(
                    Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appId")
                )
                startActivity(goTo)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also runs after a close-button release, so the player is released even when the dialog
        // leaves another way.
        mediaPlayer?.release() // Release ExoPlayer when dialog is destroyed
    }
}
