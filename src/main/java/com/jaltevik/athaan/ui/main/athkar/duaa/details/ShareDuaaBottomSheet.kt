/*
 * Shows one duaa in a bottom sheet. Sharing draws the imgShare view into a PNG in the app cache
 * and offers it through a send chooser. Text and callback arrive only through the constructor.
 * When the duaa has ar_quran entries, initView lays out its verses with a font for each page in
 * quranText and hides thekerText. The share button writes and shares the image first, then calls
 * clickedShare.
 */
package com.jaltevik.athaan.ui.main.athkar.duaa.details

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.athkar.DuaaAzkar
import com.jaltevik.athaan.databinding.BottomSheetShareThekerBinding
import com.jaltevik.athaan.ui.quran.utils.Fonts
import com.jaltevik.athaan.uiutils.click
import java.io.File
import java.io.FileOutputStream

class ShareDuaaBottomSheet (val lang: String,val title:String,val theker:DuaaAzkar?, val clickedShare: () -> Unit) : BaseBottomSheet<BottomSheetShareThekerBinding>() {
    /**
     * Fragments recreated by the system use the no-argument constructor. Such a sheet has no
     * theker, so it closes.
     */
    constructor() : this("ar","", null, {})

    override val layoutId get() = R.layout.bottom_sheet_share_theker
    override val bindingVariable get() = 0
    override val viewModel: BaseViewModel? get() = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        // Back presses and taps outside the sheet dismiss it.
        setCancelable(true)
        initClicks()
        initView()
    }

    companion object {

        fun newInstance(
            lang: String,
            title: String,
            theker: DuaaAzkar,
            clickedShare: () -> Unit
        ): ShareDuaaBottomSheet {
            return ShareDuaaBottomSheet(lang, title, theker, clickedShare)
        }
    }
    private fun initView(){
        if (theker!=null){
            binding.thekerTitle.text = title
            // hadeth takes precedence; content is shown only when hadeth is null or empty.
            if (theker.hadeth.isNullOrEmpty())
                binding.thekerText.text = theker.content
            else
                binding.thekerText.text = theker.hadeth
            binding.fdlText.text = theker.source
            if (theker.ar_quran.isNotEmpty()){
                val fullText = SpannableStringBuilder()
                var withBasmalah = false
                try {
                    // If creating this context fails, the outer catch logs the error and fullText,
                    // possibly empty, is still shown below.
                    val row = requireContext().createPackageContext(
                        "com.jaltevik.athaan", 0
                    )
                    val quranList = theker.ar_quran
                    for (q in quranList) {
                        for (quran in q) {
                            // start marks where this verse begins, so its span covers only this
                            // verse's text.
                            val start = fullText.length
                            if (quran.aya == 1) {
                                withBasmalah = true
                            }
                            fullText.append(quran.text)
                            try {
                                // Each Quran page has its own QCF font file
                                val typeface = Fonts.getFontTypefaceByName(
                                    row, "qcf" + (2000 + (quran.page?:1)) + ".ttf"
                                )
                                // Example: page 5 gives qcf2005.ttf, and a null page counts as 1,
                                // giving qcf2001.ttf. A failure skips only this verse's span and
                                // leaves its text unstyled.
                                fullText.setSpan(
                                    typeface?.let { CustomTypefaceSpan(it) },
                                    start,
                                    fullText.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            } catch (e: Exception) {
                                Log.v("FontError", "Error loading typeface: " + e.message)
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.v("ContextError", "Error creating package context: " + e.message)
                }
                binding.quranText.text = fullText
                binding.quranText.setVisibility(View.VISIBLE)
                binding.thekerText.setVisibility(View.GONE)
                if (withBasmalah) binding.versesHeader.text = "" + 321
                // The font and visibility apply whenever ar_quran is non-empty; only the header
                // text depends on withBasmalah.
                binding.versesHeader.typeface = ResourcesCompat.getFont(requireContext(),R.font.qcf_bsml)
                binding.versesHeader.setVisibility(View.VISIBLE)
            }
        }

    }
    private fun takeScreenshot() {
        // The bitmap takes imgShare's current size, so the view must already be laid out; a zero
        // width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(
            binding.imgShare.width,
            binding.imgShare.height,
            Bitmap.Config.RGBA_F16
        )
        val canvas = Canvas(bitmap)
        binding.imgShare.draw(canvas)

        // Save to cache directory
        val cacheDir = File(requireContext().cacheDir, "athkar_screenshot.png")
        FileOutputStream(cacheDir).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
        }

        // Create shareable intent
        val uri = FileProvider.getUriForFile(requireContext(),
            requireContext().packageName + ".fileprovider",
            cacheDir
        )

        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "image/png"
            // This gives the receiving app read access to the content URI.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }

        startActivity(Intent.createChooser(shareIntent, "Athkar"))
    }

    private fun initClicks(){
        click(binding.closeBtn){
            dismiss()
        }
        // clickedShare runs only after takeScreenshot has written the file and started the
        // chooser.
        click(binding.nextBtn){
            takeScreenshot()
            clickedShare()
        }
    }
}
