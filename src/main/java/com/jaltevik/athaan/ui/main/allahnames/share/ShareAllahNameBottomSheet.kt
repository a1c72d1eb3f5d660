/*
 * Shows one of Allah's names in a bottom sheet, with its description in English or Arabic, and
 * shares a PNG snapshot of the share area through the system chooser. onViewCreated logs an
 * analytics event, wires the buttons and fills the texts. When no name was passed, it then
 * restores the texts saved by onSaveInstanceState. The next button logs a second event and calls
 * takeScreenshot, which draws imgShare into a bitmap, writes it to the cache directory and sends
 * it through a FileProvider content URI.
 */
package com.jaltevik.athaan.ui.main.allahnames.share

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.allananmes.AllahName
import com.jaltevik.athaan.databinding.BottomSheetShareAllahNameBinding
import com.jaltevik.athaan.uiutils.click
import java.io.File
import java.io.FileOutputStream

/**
 * allahName is null only when the no-argument constructor is used; every text in initView then
 * comes out null until the saved state is applied.
 */
class ShareAllahNameBottomSheet(val lang: String, val allahName: AllahName?) : BaseBottomSheet<BottomSheetShareAllahNameBinding>() {

    override val layoutId: Int
        get() = R.layout.bottom_sheet_share_allah_name

    override val viewModel: BaseViewModel?
        get() = null

    override val bindingVariable: Int = 0


    /**
     * Used when the system recreates the fragment. It then falls back to Arabic with a null name,
     * and the shown texts are restored from the saved state.
     */
    constructor() : this("ar",null) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_share_allah_names", null)
        isCancelable = true
        initClicks()
        initView()
        // This runs after initView, so the restored texts replace the nulls that initView wrote
        // when no name was passed.
        if (allahName == null && savedInstanceState != null) {
            binding.nameText.text = savedInstanceState.getCharSequence(KEY_NAME_TEXT)
            binding.descText.text = savedInstanceState.getCharSequence(KEY_DESC_TEXT)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The binding is read only while a view exists, so a sheet without a view saves no texts.
        if (view != null) {
            outState.putCharSequence(KEY_NAME_TEXT, binding.nameText.text)
            outState.putCharSequence(KEY_DESC_TEXT, binding.descText.text)
        }
    }

    private fun initView() {
        binding.nameText.text = allahName?.fontKey
        // Only the exact value "en" selects the English description; any other value, including
        // the "ar" fallback, uses arDesc.
        if (lang == "en"){
            binding.descText.text = allahName?.en?.desc
        } else {
            binding.descText.text = allahName?.arDesc
        }

        binding.nameText.typeface = ResourcesCompat.getFont(requireContext(), R.font.allah_names_black)
    }

    /**
     * The bitmap takes imgShare's current laid-out size, so the view must already be measured; a
     * zero width or height makes createBitmap throw.
     */
    private fun takeScreenshot() {
        // Draw the share view into a bitmap
        val bitmap = Bitmap.createBitmap(
            binding.imgShare.width,
            binding.imgShare.height,
            Bitmap.Config.RGBA_F16
        )
        val canvas = Canvas(bitmap)
        binding.imgShare.draw(canvas)

        // Save the bitmap to the cache directory
        val file = File(requireContext().cacheDir, "allah_name_screenshot.png")
        // The fixed file name means each share overwrites the previous snapshot; use closes the
        // stream even if compress fails.
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
        }

        // Get the FileProvider URI for sharing
        val uri = FileProvider.getUriForFile(
            requireContext(),
            "${requireContext().packageName}.fileprovider",
            file
        )

        // Share the screenshot
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            // FileProvider.getUriForFile throws IllegalArgumentException unless a provider with
            // this authority has a path that covers the cache file.
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "image/png"
            // Without this read grant, the receiving app could not open the content URI.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        startActivity(Intent.createChooser(shareIntent, "Name"))
    }


    private fun initClicks(){
        binding.closeBtn.click {
            dismiss()
        }
        binding.nextBtn.click {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_share_allah_name", null)
            takeScreenshot()
        }
    }


    companion object {
        private const val KEY_NAME_TEXT = "share_allah_name_text"
        private const val KEY_DESC_TEXT = "share_allah_desc_text"

        /**
         * Unlike the no-argument constructor, this factory requires a non-null name.
         */
        fun newInstance(lang: String, allahName: AllahName): ShareAllahNameBottomSheet {
            return ShareAllahNameBottomSheet(lang,allahName)
        }
    }
}
