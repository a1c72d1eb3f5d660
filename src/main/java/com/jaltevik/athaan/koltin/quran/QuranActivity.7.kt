package com.jaltevik.athaan.koltin.quran

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import androidx.core.content.FileProvider
import androidx.viewpager2.widget.ViewPager2
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.Werd
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.databinding.ActivityQuranBinding
import com.jaltevik.athaan.koltin.quran.utils.BookFlipPageTransformer2
import com.jaltevik.athaan.koltin.quran.utils.PageReader
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class QuranActivity : BaseActivity<ActivityQuranBinding>() {

    var selectedVerses: List<Verse> = mutableListOf()
    var currentPlayIndex = 0
    lateinit var adapter: SurahPagerAdapter
    private var readLink = ""

    private val bookFlipTransformer = BookFlipPageTransformer2()
    var isRepeatVerse: Boolean = false
    var repeatVerseValue: Int = 0
    var isFromKhetmeh: Boolean = false
    var werd: Werd? = null
    private val mainScope = CoroutineScope(Dispatchers.Main)

    private fun setupViewPager(type: Int, onSetupComplete: () -> Unit) {
        // The adapter is built only after bookmarks load, and onSetupComplete runs once the
        // adapter is attached and the start page is set.
        quranViewModel.getQuranBookMarks { it ->

            val isIndexSection =
                PrefsManager.preferences.getInt("QURAN_TAFSEER_BOOK_SECTION_POSITION", 0) == -1
            adapter = SurahPagerAdapter(
                isFahras = isIndexSection,
                showTafseer = type,
                context = this,
                pageLoader = pageCallback(this),
                actionListener = completeCallback(this),
                onShareClick = shareCallback(this)
            )
            adapter.addBookmarks(it)

            binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            bookFlipTransformer.scaleAmountPercent = 0.5f // Adjust scale value as per your needs
            bookFlipTransformer.setEnableScale(true) // Enable scaling
            binding.viewPager.setPageTransformer(bookFlipTransformer)
            // One neighbour is kept built on each side, so the flip transformer has an adjacent
            // page to animate.
            binding.viewPager.offscreenPageLimit = 1
            binding.viewPager.adapter = adapter

            // Restore the page where reading last stopped
            if (!isFromKhetmeh) {
                // The jump is not animated, so opening the screen does not flip through pages.
                binding.viewPager.setCurrentItem(getSavedPageNumber(), false)
            } else {
                // Khetmah pages map onto a reversed pager index: startPage 1 with readPagesCount 0
                // gives item 603, and readPagesCount 10 gives item 593. werd must be non-null
                // whenever isFromKhetmeh is true, or the !! throws.
                val pageNum = 604 - werd?.startPage!!
                binding.viewPager.setCurrentItem(pageNum - werd?.readPagesCount!!, false)
                // Set Khetmah Current Page
                setKhetmehPageNum(pageNum - werd?.readPagesCount!!)
            }
            onSetupComplete()
        }
    }

    // Calculate the text size based on the character count
    fun adjustTextSize(text: String): Float {

        // Longer text gets a smaller font so it fits the frame. For example, 150 characters gives
        // 100f and 600 characters gives 50f.
        return when (text.length) {
            in 0..100 -> 120f
            in 101..200 -> 100f
            in 201..500 -> 70f
            else -> 50f
        }
    }

    // Draws the text on top of the frame image and shares the result
    fun shareVerse(text: String) {
        val progressDialog = ProgressDialog(this)
        progressDialog.setMessage("الرجاء الإنتظار....")
        progressDialog.show()

        Executors.newSingleThreadExecutor().execute {
            try {
                // Load background
                val background =
                    BitmapFactory.decodeResource(resources, R.drawable.frame).copy(Bitmap.Config.ARGB_8888, true)
                // The Canvas needs a mutable bitmap, which is why the decoded resource is copied
                // with the mutable flag set.
                val canvas = android.graphics.Canvas(background)

                // create a TextPaint object with desired settings (font size, color, etc.)
                val textPaint = TextPaint().apply {
                    textSize = adjustTextSize(text)
                    color = Color.WHITE
                }

                // create a StaticLayout object that will be used to draw the text
                val staticLayout = StaticLayout(
                    text,
                    textPaint,
                    canvas.width - 100, // Adjust width as per your margin needs
                    Layout.Alignment.ALIGN_CENTER,
                    1.0f, 0.0f, false // LineSpacing and Padding
                )

                // Translate to position the text inside the background image
                canvas.save()
                // Shifting by 50 px matches the 100 px taken off the layout width, leaving a 50 px
                // margin on each side. The text starts 100 px from the top.
                canvas.translate(50f, 100f) // X and Y offsets for margins
                staticLayout.draw(canvas)
                canvas.restore()

                // The timestamp prefix gives each share its own file, so an earlier shared URI is
                // not overwritten.
                val file = File(cacheDir, Calendar.getInstance().timeInMillis.toString() + "merged_image.png")
                val fos = FileOutputStream(file)
                background.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
                fos.close()

                // Create a URI to the file
                val fileUri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)

                // Share the image
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "image/png"
                    putExtra(Intent.EXTRA_STREAM, fileUri)
                    // Without this grant, the receiving app cannot open the content URI.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                startActivity(Intent.createChooser(shareIntent, "Share Image"))

                progressDialog.dismiss()

            } catch (e: Exception) {
                e.printStackTrace()
                // The dialog is also dismissed on failure, so it never stays on screen.
                progressDialog.dismiss()
            }
        }
    }

    fun playFromCurrentVerseToSpecifiedSuraVerse(startVerse: Verse, suraIndex: Int, verseNum: Int) {
        // Generate all verses from the current verse to the specified end Verse
        val verses = PageReader.getVersesInRange(startVerse.sura - 1, startVerse.verse, suraIndex, verseNum)

        if (isRepeatVerse) {
            selectedVerses = getRepeatedVerses(verses, repeatVerseValue)
        } else {
            selectedVerses = verses
        }

        // Playback always restarts from the first entry of the new selection.
        currentPlayIndex = 0
        playCurrentVerse()
        updateNavigationButtons()
    }

    fun playToEndOfSura(startVerse: Verse) {
        val currentSura = startVerse.sura

        // Get the verses of the current sura
        val currentSuraVerses = (binding.viewPager.adapter as? SurahPagerAdapter)?.getVersesForSura(currentSura)

        // Find the index of the selected ayahNum in the current sura
        currentSuraVerses?.indexOf(startVerse)?.also { startIndex ->
            if (startIndex != -1) {
                // Slice the verses list to include all verses from the selected ayahNum to the end of the sura
                var verses = currentSuraVerses.subList(startIndex, currentSuraVerses.size)

                verses?.let {
                    if (isRepeatVerse) {
                        verses = getRepeatedVerses(it, repeatVerseValue)
                    }

                    selectedVerses = verses
                    currentPlayIndex = 0
                    val firstVerse = verses?.get(0)
                    val surah = formatNumber(firstVerse!!.sura)
                    val ayah = formatNumber(firstVerse.verse)
                    playVerse("$readLink/$surah$ayah.mp3", firstVerse)
                }
            }
        }
    }

    fun playVersesFromClickedVerse(startVerse: Verse) {

        // Calculate logical page number
        val pageNum = 603 - binding.viewPager.currentItem

        // Get verses from the ViewPager adapter
        val currentPageVerses = (binding.viewPager.adapter as? SurahPagerAdapter)?.getVersesForPage(pageNum)

        currentPageVerses?.indexOf(startVerse)?.also { startIndex ->

            if (startIndex != -1) {
                // Sublist starting from the clicked verse to the end of the page
                val verses = currentPageVerses.subList(startIndex, currentPageVerses.size)

                verses.let {
                    selectedVerses = if (isRepeatVerse) {
                        getRepeatedVerses(it, repeatVerseValue)
                    } else {
                        it
                    }
                    currentPlayIndex = 0
                    val firstVerse = selectedVerses[0]
                    val surah = formatNumber(firstVerse.sura)
                    val ayah = formatNumber(firstVerse.verse)
                    playVerse("$readLink/$surah$ayah.mp3", firstVerse)
                }
            }
        }
    }

    /**
     * Each verse is added repeatCount times in a row, so [a, b] with 2 gives [a, a, b, b]. A null
     * list, or a repeatCount of 0 or less, gives an empty list.
     */
    fun getRepeatedVerses(verses: List<Verse>?, repeatCount: Int): MutableList<Verse> {
        val repeatedVerses = mutableListOf<Verse>()
        verses?.forEach { verse ->
            repeat(repeatCount) {
                repeatedVerses.add(verse)
            }
        }
        return repeatedVerses
    }

    private fun getPageForVerse(verse: Verse): Int {
        val adapter = binding.viewPager.adapter as? SurahPagerAdapter
        // Returns 0 while no SurahPagerAdapter is attached.
        return adapter?.getPageForVerse(verse) ?: 0
    }

    private fun updatePageContainer(position: Int) {
        val adapter = binding.viewPager.adapter as? SurahPagerAdapter
        adapter?.getNextPageLayout(position)?.let { view ->
            binding.pageContainer.removeAllViews()
            binding.pageContainer.addView(view)
        }
    }

    fun getPages() {
        // Load pages in the background
        mainScope.launch(Dispatchers.IO) {
            // Loads pages 1 through 5, since until excludes 6.
            for (pageNumber in 1 until 6) {
                // Load the page on the IO thread
                val page = PageReader.loadPage(this@QuranActivity, pageNumber.toString())
                // Pages that fail to load come back null and are skipped.
                page?.let {
                    // Switch to the Main thread to add the page to the UI
                    withContext(Dispatchers.Main) {
                        addPageToView(pageNumber, it)
                    }
                }
            }
        }
    }

    /**
     * This is reapplied on every resume so the navigation bar is hidden again after returning from
     * another screen, such as the share chooser.
     */
    override fun onResume() {
        super.onResume()
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or    // Hide navigation bar
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY      // Keep it hidden
    }

}
