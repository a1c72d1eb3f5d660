/*
 * A bottom sheet that lays out one verse, with its tafseer when one is given, on a card. The next
 * button draws that card to a PNG in the app cache and offers it to other apps through a
 * FileProvider share chooser. The data arrives only through the constructor, which newInstance
 * wraps. On first creation onViewCreated logs an analytics event, wires the buttons and fills the
 * views. When it is restored from saved state, it dismisses before doing any of that.
 */
package com.jaltevik.athaan.ui.quran.share

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.data.model.quran.tafseer.TafseerItem
import com.jaltevik.athaan.databinding.BottomSheetShareVerseBinding
import com.jaltevik.athaan.ui.quran.utils.Fonts
import com.jaltevik.athaan.uiutils.click
import java.io.File
import java.io.FileOutputStream

class ShareVerseBottomSheet(
    val page: Int,
    val verse: Verse?,
    val tafseer: TafseerItem?
) : BaseBottomSheet<BottomSheetShareVerseBinding>() {
    /**
     * Used when the framework recreates the sheet. Constructor arguments are not kept, so the
     * verse is null and the sheet closes.
     */
    constructor() : this(1, null, null)

    override val bindingVariable: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.bottom_sheet_share_verse
    override val viewModel: BaseViewModel?
        get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        FirebaseAnalytics.getInstance(this.requireContext())
            .logEvent("DE_open_quran_share_verse", null)
        // Back and outside taps may close the sheet.
        setCancelable(true)
        initClicks()
        initView()
    }


    private fun initView() {
        // With a null verse, as from the no-argument constructor, no view is filled.
        verse?.also { verse ->
            binding.thekerTitle.text =
                resources.getStringArray(R.array.sura_names)[verse.sura - 1]
            // The tafseer views are made visible only when a tafseer is given; otherwise they keep
            // the layout's visibility.
            tafseer?.also {
                binding.fdlText.text = it.tafseerText
                binding.fdlText.visibility = View.VISIBLE
                // The second value of the tafseerType pair is the text shown as the tafseer's
                // source.
                binding.srcFdlText.text = it.tafseerType.second
                binding.srcFdlText.visibility = View.VISIBLE
            }
            binding.quranText.text = verse.text
            // The font file depends on the page. For example, page 5 loads "qcf2005.ttf".
            binding.quranText.typeface =
                Fonts.getFontTypefaceByName(requireContext(), "qcf${page + 2000}.ttf")
        }
    }

    companion object {
        /**
         * Unlike the constructor, this factory requires a non-null verse.
         */
        fun newInstance(
            page: Int,
            verse: Verse,
            tafseer: TafseerItem?
        ): ShareVerseBottomSheet {
            return ShareVerseBottomSheet(page, verse, tafseer)
        }
    }

    private fun takeScreenshot() {
        val view = binding.imgShare
        // The bitmap takes imgShare's current size, so the view must already be laid out; a zero
        // width or height makes createBitmap throw.
        val screenshot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGBA_F16)
        val canvas = Canvas(screenshot)
        view.draw(canvas)
        // The file name is fixed, so each share overwrites the previous image.
        val cachePath = File(requireContext().cacheDir, "athkar_screenshot.png")
        // use closes the stream even when compress or flush throws.
        FileOutputStream(cachePath).use { fileOutputStream ->
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.flush()
        }
        // The authority must match this app's declared FileProvider, whose paths must cover the
        // cache directory, or getUriForFile throws.
        val bmp = FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName + ".fileprovider",
            cachePath
        )
        val shareIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, bmp)
            type = "image/png"
            // The grant lets the receiving app read the content URI without storage permission.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        // Wrapping the intent in a chooser shows the app picker titled "Athkar" each time.
        startActivity(Intent.createChooser(shareIntent, "Athkar"))
    }

    private fun initClicks() {
        binding.closeBtn.click {
            dismiss()
        }

        binding.nextBtn.click {
            takeScreenshot()
        }
    }
}
