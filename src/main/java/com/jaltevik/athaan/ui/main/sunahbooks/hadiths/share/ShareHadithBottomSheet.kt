/*
 * Shows a hadith's title, Arabic text and number in a bottom sheet. When the user taps share, it
 * draws the imgShare view into a bitmap, saves it as a PNG in the cache directory, and offers it
 * through the system share chooser. Data arrives through the constructor. onViewCreated logs an
 * analytics event, wires the close and share buttons, then fills the text views. Sharing depends
 * on a FileProvider registered under the package name plus ".fileprovider".
 */
package com.jaltevik.athaan.ui.main.sunahbooks.hadiths.share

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
import com.jaltevik.athaan.data.model.sunahbook.Hadith
import com.jaltevik.athaan.databinding.BottomSheetShareThekerBinding
import com.jaltevik.athaan.uiutils.click
import java.io.File
import java.io.FileOutputStream

class ShareHadithBottomSheet(val title: String, val hadith: Hadith) :
    BaseBottomSheet<BottomSheetShareThekerBinding>() {

    override val layoutId: Int = R.layout.bottom_sheet_share_theker

    /**
     * The system recreates fragments through this no-argument constructor; a restored sheet has
     * an empty title and hadith text, so it closes.
     */
    constructor() : this("", Hadith("", ""))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_share_hadith", null)
        // Lets a back press or an outside tap dismiss the sheet.
        isCancelable = true
        initClicks()
        initView()
    }

    private fun initView() {
        binding.thekerTitle.text = title
        binding.thekerText.text = hadith.arabic
        // Joins the localized hadith_num label and hadeethNumber with a single space, so hadith 12
        // reads as the label, a space, then 12.
        binding.fdlText.text = "${getString(R.string.hadith_num)} ${hadith.hadeethNumber}"
    }

    /**
     * The bitmap takes imgShare's current measured size, so this only works after layout; a zero
     * width or height makes createBitmap throw.
     */
    private fun takeScreenshot() {
        val bitmap = Bitmap.createBitmap(
            binding.imgShare.width,
            binding.imgShare.height,
            Bitmap.Config.RGBA_F16
        )
        val canvas = Canvas(bitmap)
        binding.imgShare.draw(canvas)

        // The file name is fixed, so each share overwrites the previous image in the cache
        // directory.
        val file = File(requireContext().cacheDir, "athkar_screenshot.png")
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
        }

        // The authority must match the FileProvider declared for this package, or getUriForFile
        // throws and nothing is shared.
        val uri =
            FileProvider.getUriForFile(
                requireContext(),
                "${requireContext().packageName}.fileprovider",
                file
            )

        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "image/png"
            // Gives the receiving app read access to the content URI; without it the target cannot
            // open the image.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }

        startActivity(Intent.createChooser(shareIntent, "Athkar"))
    }

    private fun initClicks() {
        binding.apply {
            closeBtn.click({ dismiss() })
            nextBtn.click({
                FirebaseAnalytics.getInstance(requireContext())
                    .logEvent("DE_click_share_hadith", null)
                takeScreenshot()
            })
        }
    }

    override val viewModel: BaseViewModel? get() = null

    override val bindingVariable: Int
        get() = 0

    companion object {
        fun newInstance(title: String, hadith: Hadith) =
            ShareHadithBottomSheet(title, hadith)
    }
}
