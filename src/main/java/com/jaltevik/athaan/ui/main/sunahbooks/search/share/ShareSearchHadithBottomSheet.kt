package com.jaltevik.athaan.ui.main.sunahbooks.search.share

import android.annotation.SuppressLint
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
import com.jaltevik.athaan.data.model.sunahbook.HadithSearchResult
import com.jaltevik.athaan.databinding.BottomSheetShareThekerBinding
import com.jaltevik.athaan.uiutils.click
import java.io.File
import java.io.FileOutputStream

/*
====================================================
File: ShareSearchHadithBottomSheet.kt
Function/Class: ShareSearchHadithBottomSheet
====================================================
Main Responsibility:
Displays a bottom sheet to allow users to share a searched Hadith as an image.

Connections:
- Extends BaseBottomSheet<BottomSheetShareThekerBinding>.
- Consumes HadithSearchResult model to render the Arabic text and number of the Hadith.
- Triggers Android sharing actions via Intents and FileProvider after capturing a view bitmap.

Notes:
- Implements native screenshot generation using Canvas and shares it as a PNG file.
====================================================
*/
class ShareSearchHadithBottomSheet(
    val title: String,
    val hadith: HadithSearchResult
) : BaseBottomSheet<BottomSheetShareThekerBinding>() {
    /** The system re-creates fragments through this no-argument constructor. */
    constructor() : this("", HadithSearchResult("", "", "", "", "", ""))

    companion object {
        fun newInstance(title: String,hadith: HadithSearchResult) =
            ShareSearchHadithBottomSheet(title,hadith)
    }

    override val bindingVariable: Int = 0
    override val layoutId: Int get() = R.layout.bottom_sheet_share_theker
    override val viewModel: BaseViewModel? get() = null

    /*
    Function: onViewCreated
    Function/Logic Explanation:
    [Summary: Sets up Firebase analytics and initializes the view contents and listeners.]
    - Calls the super implementation.
    - Logs an analytics event for opening the share Hadith sheet.
    - Enables cancelable state.
    - Invokes initClicks to wire the buttons.
    - Invokes initView to populate visual layout with Hadith properties.
    */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's hadith, so it closes.
        if (savedInstanceState != null) return dismiss()
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_share_hadith",null)
        // This lets back press and an outside tap dismiss the sheet.
        isCancelable = true
        initClicks()
        initView()
    }

    /**
     * This covers the concatenated number label in initView.
     */
    @SuppressLint("SetTextI18n")
    /*
    Function: initView
    Function/Logic Explanation:
    [Summary: Populates the UI elements with text content.]
    - Sets the section title.
    - Sets the Arabic text of the Hadith.
    - Sets the Hadith number prefixed with its label.
    */
    private fun initView() = binding.apply {
        thekerTitle.text = this@ShareSearchHadithBottomSheet.title
        thekerText.text = hadith.arabic
        fdlText.text = getString(R.string.hadith_num) + " " + hadith.hadeethNumber
    }

    /*
    Function: takeScreenshot
    Function/Logic Explanation:
    [Summary: Captures the share view to a PNG file, and fires system share chooser intent.]
    - Renders the specific view `binding.imgShare` onto an RGBA_F16 Bitmap using `Canvas`.
    - Persists the Bitmap to the cache directory as a PNG.
    - Converts the File JVM reference to a safe URI using `FileProvider`.
    - Instantiates and configures an Intent binding the image as an EXTRA_STREAM with read permission.
    - Starts a chooser for the share intent.
    */
    private fun takeScreenshot() {
        // Capture happens only on a share click, after the sheet is laid out. Bitmap.createBitmap
        // throws if imgShare's width or height is zero, so calling this before layout would crash.
        val bitmap = Bitmap.createBitmap(binding.imgShare.width, binding.imgShare.height, Bitmap.Config.RGBA_F16)
        val canvas = Canvas(bitmap)
        binding.imgShare.draw(canvas)

        // The name is fixed, so each share overwrites the previous image and only one capture is
        // kept in the cache.
        val file = File(requireContext().cacheDir, "athkar_screenshot.png")
        FileOutputStream(file).use {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            it.flush()
        }

        // The authority must match a FileProvider declared in the manifest as packageName +
        // ".fileprovider", and its paths must cover cacheDir. Otherwise getUriForFile throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName + ".fileprovider",
            file
        )

        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "image/png"
            // Without this grant the receiving app cannot open the content URI. Assigning flags
            // replaces any flags set earlier on this intent.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        startActivity(Intent.createChooser(intent, "Athkar"))
    }

    /*
    Function: initClicks
    Function/Logic Explanation:
    [Summary: Wires user interactions to respective handlers.]
    - Dismisses the sheet when the closeBtn is pressed.
    - Tracks click analytic and triggers screenshot capture when nextBtn (sharing button) is pressed.
    */
    private fun initClicks() = binding.apply {
        closeBtn click {
            dismiss() }
        nextBtn click {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_share_hadith",null)
            takeScreenshot()
        }
    }
}
