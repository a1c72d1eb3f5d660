/*
 * Shows one Quran verse with its tafseer entries and lets the user step to neighbouring verses or
 * share an entry as an image. On create, the verse, title and page come from intent extras, the
 * click handlers and recycler are set up, and the names of downloaded book folders are stored in
 * QuranTafseerBooksManager.downloadedKeys. An encrypted asset is then decrypted through the view
 * model before tafseer is loaded. currentVerse, pageNumber and titleText are shared state:
 * navigation replaces all three on the main thread and then calls getTafseerForVerse, which
 * refills the adapter through PageReader.
 */
package com.jaltevik.athaan.koltin.quran.tafseerverse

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
import android.util.Log
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.databinding.ActivityTafseerSingleVerseBinding
import com.jaltevik.athaan.koltin.quran.tafseer.ReadMoreTafseerActivity
import com.jaltevik.athaan.koltin.quran.tafseer.downloaders.QuranTafseerBooksManager
import com.jaltevik.athaan.koltin.quran.tafseerverse.adapters.TafseeratAdapter
import com.jaltevik.athaan.koltin.quran.utils.PageReader
import com.jaltevik.athaan.uiutils.click
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.util.Calendar
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TafseerSingleVerseActivity: Hilt_TafseerSingleVerseActivity<ActivityTafseerSingleVerseBinding>() {
    override val layoutId: Int
        get() = R.layout.activity_tafseer_single_verse

    override val bindingVariable: Int = 0

    override val viewModel: TafseerSingleVerseViewModel by viewModels()

    /**
     * Passed on to the books screen and to ReadMoreTafseerActivity, so it must track the verse
     * currently shown, not only the one the screen opened with.
     */
    var titleText = ""
    private var currentVerse: Verse? = null
    /**
     * Starts at 1 and falls back to 1 whenever PageReader returns no page for a verse.
     */
    var pageNumber = 1


    private lateinit var tafseeratAdapter: TafseeratAdapter
    /**
     * initRecycler must run before any tafseer load, because getTafseerForVerse writes into the
     * lateinit adapter it creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initClicks()
        initView()
        initRecycler()

        val downloadedBooks = getDownloadedBooks()
        // The list is reused when it is already an ArrayList, otherwise it is copied into one.
        QuranTafseerBooksManager.downloadedKeys = downloadedBooks as? ArrayList<String> ?: ArrayList(downloadedBooks)

        getBooks()
    }

    /**
     * Returns the entry names inside tafseer_books under the app's external files directory, or an
     * empty list when that folder is absent, is not a directory, or cannot be listed.
     */
    private fun getDownloadedBooks(): List<String> {
        val booksDir = File(getExternalFilesDir(null), "tafseer_books")
        return if (booksDir.exists() && booksDir.isDirectory) {
            booksDir.list()?.toList() ?: emptyList()
        } else {
            emptyList()
        }
    }

    /**
     * Parses the encrypted asset, decrypts its data field and parses the result. Tafseer is loaded
     * only when both the decryption and the second parse give non-null values. Otherwise the list
     * stays empty, but the dialog is still closed.
     */
    private fun getBooks(){
        val model = viewModel
        kotlinx.coroutines.CoroutineScope(Dispatchers.Main).launch {
            showProgressDialog(true)
            model.decrypt(model.parseEncryptedJson(readJsonFile("translation.json")).data)
                ?.let { model.parseDecryptedJson(it) }?.let {
                    getTafseerForVerse()
                }
            showProgressDialog(false)
        }
    }

    /**
     * Reads the whole asset into memory as one string using the platform default charset.
     */
    private fun readJsonFile(fileName: String): String {
        val inputStream = assets.open(fileName)
        val reader = InputStreamReader(inputStream)
        val jsonString = reader.readText()
        reader.close()
        return jsonString
    }

    private fun initView(){
        with(binding) {
            currentVerse = intent.getParcelableExtra("VERSE")
            // When the TITLE extra is missing, toString on null turns the title into the text
            // "null".
            titleText = intent.getStringExtra("TITLE").toString()
            pageNumber = intent.getIntExtra("PAGE_NUMBER",1)
            title.text = titleText
            verseText.text = currentVerse?.uthmani
            currentVerse = intent.getParcelableExtra("VERSE")
        }

    }

    private fun initClicks(){
        with(binding) {
            booksBtn.click {
                // Hands over the current title, verse and page, so the books screen opens on
                // whatever verse navigation has reached. This screen then finishes.
                startActivity(SingleVerrseTafseerBooksActivity.getIntent(this@TafseerSingleVerseActivity, titleText, currentVerse, pageNumber))
                finish()
            }
            backBtn.click {
                finish()
            }

            preVerseView.click {
                navigateToVerse(false)
            }


            nextVerseView.click {
                navigateToVerse(true)
            }

        }
    }

    private fun initRecycler() {
        with(binding) {
            recycler.layoutManager = LinearLayoutManager(this@TafseerSingleVerseActivity)
            tafseeratAdapter = TafseeratAdapter(this@TafseerSingleVerseActivity, {
                // Sura numbers count from 1 but the array counts from 0, so sura 2 reads index 1.
                val suraEnglishName = recycler.resources.getStringArray(R.array.sura_names)[it.sura - 1] + "\n \n"
                // The shared text is the sura name, the verse, the tafseer text and then the
                // second part of tafseerType, with blank lines between them.
                shareVerse(suraEnglishName + currentVerse?.uthmani + "\n \n" + it.tafseerText + "\n \n" + it.tafseerType.second)
            }, { tafseerText ->
                startActivity(ReadMoreTafseerActivity.getIntent(this@TafseerSingleVerseActivity,  titleText, tafseerText, currentVerse?.uthmani.toString()))
            })
            recycler.adapter = tafseeratAdapter
        }
    }

    /**
     * Shorter text gets a larger size so it fills the frame. For example, 150 characters falls in
     * the 101..200 band and gives 100f. An empty string gets 120f.
     */
    fun adjustTextSize(text: String): Float {
        return when {
            text.length in 0..100 -> 120f
            text.length in 101..200 -> 100f
            text.length in 201..500 -> 70f
            else -> 50f
        }
    }

    private fun shareVerse(text: String) {
        // Show a progress dialog
        val progressDialog = ProgressDialog(this).apply {
            setMessage("الرجاء الإنتظار....")
            show()
        }

        // A fresh single-thread executor runs each share. shutdown still lets the queued task
        // finish and only stops new work.
        val shareExecutor = Executors.newSingleThreadExecutor()
        shareExecutor.execute {
            try {
                // The decoded resource is copied into a mutable ARGB_8888 bitmap because Canvas
                // can draw only onto a mutable bitmap.
                val baseBitmap = BitmapFactory.decodeResource(resources, R.drawable.frame)
                    .copy(Bitmap.Config.ARGB_8888, true)

                val canvas = Canvas(baseBitmap)

                val textPaint = TextPaint().apply {
                    textSize = adjustTextSize(text)
                    color = Color.WHITE
                }

                // The layout width is the canvas width minus 100, which pairs with the 50px left
                // offset below to leave 50px on each side. Height is not limited, so long text can
                // run past the bottom of the frame.
                val staticLayout = StaticLayout(
                    text,
                    textPaint,
                    canvas.width - 100,
                    Layout.Alignment.ALIGN_CENTER,
                    1.0f,
                    0.0f,
                    false
                )

                canvas.save()
                canvas.translate(50f, 100f)
                staticLayout.draw(canvas)
                canvas.restore()

                // The millisecond timestamp prefix gives each share its own file in the cache
                // directory.
                val file = File(cacheDir, Calendar.getInstance().timeInMillis.toString() + "merged_image.png")
                val fileOutputStream = FileOutputStream(file)
                baseBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                fileOutputStream.flush()
                fileOutputStream.close()

                // The authority string must match a FileProvider declared for this package, or
                // getUriForFile throws. That exception is caught below.
                val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "image/png"
                    putExtra(Intent.EXTRA_STREAM, uri)
                    // Lets the receiving app read the content URI without holding storage
                    // permission.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }

                // Start the share intent
                startActivity(Intent.createChooser(shareIntent, "Share Image"))

                // Dismiss the progress dialog
                progressDialog.dismiss()
            } catch (e: Exception) {
                // On failure, nothing is shared; the trace is printed and the dialog is closed.
                e.printStackTrace()
                progressDialog.dismiss()
            }
        }
        shareExecutor.shutdown()
    }

    fun getTafseerForVerse(){
        // Looks up entries for currentVerse on pageNumber. The callback replaces the adapter
        // contents rather than adding to them, so repeated navigation never stacks results.
        PageReader.getTafseraatForVerse(this, pageNumber, currentVerse!!){
            run {
                tafseeratAdapter.clearItems()
                tafseeratAdapter.addItems(it)
            }
        }
    }

    /**
     * First asks PageReader for the adjacent verse. A null result is treated as a sura boundary:
     * going previous from verse 1 moves to the previous sura's last verse, and going next from a
     * sura's last verse moves to the next sura's first verse. Lookups run on IO, and state and
     * view updates are posted to Main.
     */
    private fun navigateToVerse(isNext: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            val nextVerse: Verse? = PageReader.getAdjacentVerse(currentVerse, isNext)
            
            if (nextVerse != null) {
                val pageNumberLocal = PageReader.getPageNumberForVerse(nextVerse.sura, nextVerse.verse)
                val suraName = resources.getStringArray(R.array.sura_names)[nextVerse.sura - 1]
                
                CoroutineScope(Dispatchers.Main).launch {
                    currentVerse = nextVerse
                    pageNumber = pageNumberLocal ?: 1
                    titleText = "$suraName ${nextVerse.verse}"
                    binding.title.text = titleText
                    binding.verseText.text = nextVerse.uthmani
                    getTafseerForVerse()
                }
            } else {
                Log.e("TAG", "navigateToVerse: $isNext ${currentVerse?.verse} ${getLastVerseNumber(currentVerse?.sura)}")
                
                // Handle navigate to previous sura's last verse when going previous from the first verse (verse 1)
                if (!isNext && currentVerse?.verse == 1 && currentVerse!!.sura > 1) {
                    // getVersesForSura takes a zero-based index, so sura minus 2 selects the
                    // previous sura. For example, from sura 3 index 1 gives sura 2.
                    val prevSuraLastVerse = PageReader.getVersesForSura(currentVerse!!.sura - 2).lastOrNull()
                    if (prevSuraLastVerse != null) {
                        val pageNumberLocal = PageReader.getPageNumberForVerse(prevSuraLastVerse.sura, prevSuraLastVerse.verse)
                        val suraName = resources.getStringArray(R.array.sura_names)[prevSuraLastVerse.sura - 1]
                        
                        CoroutineScope(Dispatchers.Main).launch {
                            currentVerse = prevSuraLastVerse
                            pageNumber = pageNumberLocal ?: 1
                            titleText = "$suraName ${prevSuraLastVerse.verse}"
                            binding.title.text = titleText
                            binding.verseText.text = prevSuraLastVerse.uthmani
                            getTafseerForVerse()
                        }
                    }
                    // Ends the coroutine so the next-direction boundary check is skipped.
                    return@launch
                }
                
                // If there is no first verse for sura plus 1, no branch updates anything and the
                // screen stays as it was.
                if (isNext && currentVerse?.verse == getLastVerseNumber(currentVerse?.sura)) {
                    val nextSura = (currentVerse?.sura ?: 1) + 1
                    val firstVerseOfNextSura = PageReader.getFirstVerseOfSura(nextSura)

                    if (firstVerseOfNextSura != null) {
                        val pageNumberLocal = PageReader.getPageNumberForVerse(
                            firstVerseOfNextSura.sura,
                            firstVerseOfNextSura.verse
                        )
                        val suraName = resources.getStringArray(R.array.sura_names)[firstVerseOfNextSura.sura - 1]

                        CoroutineScope(Dispatchers.Main).launch {
                            currentVerse = firstVerseOfNextSura
                            pageNumber = pageNumberLocal ?: 1
                            titleText = "$suraName ${firstVerseOfNextSura.verse}"
                            binding.title.text = titleText
                            binding.verseText.text = firstVerseOfNextSura.uthmani
                            getTafseerForVerse()
                        }
                    }
                }
            }
        }
    }

    private fun getLastVerseNumber(sura: Int?) : Int {
        // Converts the sura to a zero-based index and returns the verse number of its last verse.
        // A null sura is treated as sura 1, and an empty result gives 1.
        return PageReader.getVersesForSura((sura ?: 1) - 1).lastOrNull()?.verse ?: 1
    }
    companion object{
        /**
         * These keys are the ones initView reads back. A null verse leaves the screen without
         * verse text.
         */
        fun getIntent(context: Context, title: String, verse: Verse?, pageNum: Int): Intent {
            return Intent(context, TafseerSingleVerseActivity:: class.java).apply {
                putExtra("TITLE", title)
                putExtra("VERSE", verse)
                putExtra("PAGE_NUMBER", pageNum)
            }
        }
    }
}
