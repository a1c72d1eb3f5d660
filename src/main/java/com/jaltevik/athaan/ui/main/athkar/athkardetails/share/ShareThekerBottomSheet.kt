/*
 * Shows a remembrance with a title and its virtue in a bottom sheet, and can share that content as
 * an image. Data and callbacks arrive through the constructor, usually via newInstance, not
 * through arguments. onViewCreated logs the open, wires the buttons and fills the views. The share
 * button renders the imgShare view into a PNG in the cache directory and hands it to a share
 * chooser through a FileProvider URI.
 */
package com.jaltevik.athaan.ui.main.athkar.athkardetails.share

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.content.FileProvider

import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.athkar.Theker
import com.jaltevik.athaan.databinding.BottomSheetShareThekerBinding
import com.jaltevik.athaan.ui.quran.utils.Fonts
import com.jaltevik.athaan.ui.quran.utils.PageReader
import com.jaltevik.athaan.uiutils.click

import java.io.File

/**
 * When the system re-creates the sheet it uses these defaults. For lang, "ar" selects Arabic and
 * any other value selects English.
 */
class ShareThekerBottomSheet(val lang: String = "ar", val title: String = "", val theker: Theker? = null, val clickedShare: () -> Unit = {}) : BaseBottomSheet<BottomSheetShareThekerBinding>() {

    companion object {
        fun newInstance(lang: String, title: String, theker: Theker, clickedShare: () -> Unit): ShareThekerBottomSheet {
            return ShareThekerBottomSheet(lang, title, theker, clickedShare)
        }
    }

    override val layoutId: Int
        get() = R.layout.bottom_sheet_share_theker

    override val viewModel: BaseViewModel?
        get() = null

    override val bindingVariable: Int
        get() = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        // Logged only for a fresh open, because a re-created sheet has already returned above.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_share_theker", null)
        setCancelable(true)
        initClicks()
        initView()
    }

    private fun initView() {
        binding.apply {
            thekerTitle.text = title
            theker?.let {
                // Only "ar" gives the Arabic virtue. Any other value, not just "en", gives the
                // English one.
                fdlText.text = if(lang == "ar") it.ar_fdl else it.en_fdl
                // Quran references take precedence over the plain remembrance text.
                val quranRefs = theker.ar_quran
                if (quranRefs != null) {
                    // The font is chosen from the page of the last verse appended. It stays at the
                    // default when the map has no entry.
                    var targetPage: Int? = 1
                    var ayahText = ""

                    for (ref in quranRefs) {
                        val verses = PageReader.getVersesForSura(ref.chapter - 1) // 0-based index

                        // A single -1 entry adds every verse of the chapter.
                        if (ref.verse.size == 1 && ref.verse[0].toInt() == -1) {
                            // Add all verses from the chapter
                            for (v in verses) {
                                ayahText += v.text
                                targetPage = PageReader.versePageMap[ref.chapter to v.verse]
                            }
                        } else {
                            // Add specific verses
                            for (verseNum in ref.verse) {
                                // An unknown verse number adds nothing, but it still updates
                                // targetPage.
                                val v = verses.firstOrNull { it.verse == verseNum.toInt() }
                                ayahText += v?.text ?: ""
                                targetPage = PageReader.versePageMap[ref.chapter to verseNum.toInt()]

                            }
                        }

                    }
                    thekerText.text = ayahText
                    targetPage?.let {
                        // For example, page 12 loads "qcf2012.ttf".
                        thekerText.typeface = Fonts.getFontTypefaceByName(requireContext().createPackageContext("com.jaltevik.athaan", 0), "qcf${it + 2000}.ttf")
                    }
                } else {
                    // With no references, the plain text follows the same language rule as the
                    // virtue.
                    thekerText.text = if(lang == "ar") it.ar_zkr else it.en_zkr
                }
            }

        }
    }

    private fun takeScreenshot() {
        // Uses the view's current size, so imgShare must be laid out. createBitmap rejects a width
        // or height of zero. RGBA_F16 takes 8 bytes per pixel.
        val bitmap = Bitmap.createBitmap(binding.imgShare.width, binding.imgShare.height, Bitmap.Config.RGBA_F16)
        val canvas = Canvas(bitmap)
        binding.imgShare.draw(canvas)

        // The file name is fixed, so each share overwrites the previous image.
        val file = File(requireContext().cacheDir, "athkar_screenshot.png")
        file.outputStream().use {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            it.flush()
        }

        // The authority must match a declared FileProvider, otherwise getUriForFile throws
        // IllegalArgumentException.
        val uri: Uri = FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.fileprovider", file)

        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "image/png"
            // Lets the receiving app read the content URI without any file-system access of its
            // own.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }

        startActivity(Intent.createChooser(shareIntent, "Athkar"))
    }

    private fun initClicks() {
        binding.apply {
            closeBtn.click {
                dismiss()
            }
            nextBtn.click {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_share_theker", null)
                // Logging comes before the capture, so a failed capture is still counted as a
                // click.
                takeScreenshot()
            }
        }
    }

}
