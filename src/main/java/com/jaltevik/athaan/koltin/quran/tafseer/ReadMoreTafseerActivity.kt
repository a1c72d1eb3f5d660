/*
 * Shows a tafseer title and description received as Intent extras and can share them as an image.
 * getIntent stores the TITLE, DESC and VERSE extras. onCreate copies TITLE and DESC into the
 * views. The share button joins all three, and shareTafseer then draws that text onto a frame
 * bitmap on a background thread. It writes the image as a PNG to the cache directory and opens a
 * share chooser through a FileProvider URI.
 */
package com.jaltevik.athaan.koltin.quran.tafseer

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.core.content.FileProvider
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseActivity
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.databinding.ActivityReadMoreTafseerBinding
import com.jaltevik.athaan.uiutils.click
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.concurrent.Executors

@AndroidEntryPoint
class ReadMoreTafseerActivity :
    Hilt_ReadMoreTafseerActivity<ActivityReadMoreTafseerBinding>() {

    override val bindingVariable: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.activity_read_more_tafseer

    override val viewModel: BaseViewModel?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fetchData()
        initClicks()
    }

    private fun initClicks() {
        binding.apply {
            backBtn.click {
                finish()
            }
            shareBtn.click {
                // A missing extra appears as the text "null", because Kotlin's plus on a nullable
                // String turns null into that word.
                val extraDate =
                    intent.getStringExtra("TITLE") + "\n \n" + intent.getStringExtra("VERSE") + "\n \n" + intent.getStringExtra(
                        "DESC"
                    )
                shareTafseer(extraDate)
            }
        }
    }

    private fun shareTafseer(desc: String) {
        val progressDialog = ProgressDialog(this)
        progressDialog.setMessage("الرجاء الإنتظار....")
        progressDialog.show()

        // The drawing and file writing run on this single worker thread. shutdown lets the queued
        // task finish and then ends the thread.
        val backgroundExecutor = Executors.newSingleThreadExecutor()
        backgroundExecutor.execute {
            try {

                // The decoded resource may be immutable, so it is copied to a mutable ARGB_8888
                // bitmap that a Canvas can draw into.
                val originalBitmap =
                    BitmapFactory.decodeResource(resources, R.drawable.frame).let { bitmap ->
                        bitmap.copy(Bitmap.Config.ARGB_8888, true)
                    }

                val canvas = Canvas(originalBitmap)

                val textPaint = TextPaint()
                textPaint.textSize = adjustTextSize(desc)
                textPaint.color = Color.WHITE

                // Text wraps to the bitmap width minus 100 pixels. The translate below shifts it
                // 50 pixels from the left, giving equal side margins, and starts it 100 pixels
                // down.
                val staticLayout = StaticLayout(
                    desc,
                    textPaint,
                    canvas.width - 100,
                    Layout.Alignment.ALIGN_CENTER,
                    1f,
                    0f,
                    false
                )

                // save and restore undo the translation after the text is drawn.
                canvas.save()
                canvas.translate(50f, 100f)
                staticLayout.draw(canvas)
                canvas.restore()

                val fileDir = cacheDir
                // The millisecond timestamp in the name gives each share its own file in the
                // cache.
                val mergedImageFile = File(
                    fileDir,
                    "${Calendar.getInstance().timeInMillis}merged_image.png"
                )
                val outputStream = FileOutputStream(mergedImageFile)
                originalBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.flush()
                outputStream.close()

                val shareImageUri = FileProvider.getUriForFile(
                    this,
                    "$packageName.fileprovider",
                    mergedImageFile
                )

                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "image/png"
                    putExtra(Intent.EXTRA_STREAM, shareImageUri)
                    // This grants the receiving app read access to the content URI.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }

                startActivity(Intent.createChooser(shareIntent, "Share Image"))

                // The dialog is dismissed on both the success path and the error path.
                progressDialog.dismiss()

            } catch (e: Exception) {
                e.printStackTrace()
                progressDialog.dismiss()
            }
        }
        backgroundExecutor.shutdown()
    }

    /**
     * Longer text gets a smaller size. For example, 150 characters falls in 101..200 and gives
     * 100f, and 600 characters falls to the else branch and gives 35f.
     */
    private fun adjustTextSize(text: String): Float {
        val textLength = text.length
        return when (textLength) {
            in 0..100 -> 120f
            in 101..200 -> 100f
            in 201..500 -> 70f
            else -> 35f
        }
    }

    private fun fetchData() {
        binding.title.text = intent.getStringExtra("TITLE")
        binding.desc.text = intent.getStringExtra("DESC")
    }

    /**
     * The extra keys used here must match the ones read in fetchData and initClicks.
     */
    companion object {fun getIntent(context: Context, title: String, desc: String, verse: String): Intent {
        val intent = Intent(context, ReadMoreTafseerActivity::class.java)
        intent.putExtra("TITLE", title)
        intent.putExtra("DESC", desc)
        intent.putExtra("VERSE", verse)
        return intent
    }}

}
