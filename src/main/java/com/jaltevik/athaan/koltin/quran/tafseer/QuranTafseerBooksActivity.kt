/*
 * Shows the tafseer books grouped by language and saves the reader's choice in preferences before
 * going back to QuranActivity. On creation it first stores the names of files already in the app's
 * external "tafseer_books" folder in QuranTafseerBooksManager.downloadedKeys. It then loads the
 * catalogue off the main thread: an asset is read, parsed, decrypted and parsed again by the view
 * model, and the result fills the adapter. Choosing a book or the plain-text option writes the
 * same five preference keys, and a section position of -1 marks plain text. The back button,
 * system back and a book choice each start QuranActivity and finish this screen.
 */
package com.jaltevik.athaan.koltin.quran.tafseer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseActivity
import com.jaltevik.athaan.data.model.quran.tafseer.TafseerLanguage
import com.jaltevik.athaan.databinding.ActivityQuranTafseerBooksBinding
import com.jaltevik.athaan.koltin.quran.QuranActivity
import com.jaltevik.athaan.koltin.quran.tafseer.adapter.TafseerLanguageAdapter
import com.jaltevik.athaan.koltin.quran.tafseer.downloaders.QuranTafseerBooksManager
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.InputStream
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class QuranTafseerBooksActivity :
    Hilt_QuranTafseerBooksActivity<ActivityQuranTafseerBooksBinding>() {

    companion object {
        fun getIntent(context: Context) =
            Intent(context, QuranTafseerBooksActivity::class.java)
    }

    override val viewModel: QuranTafseerBooksViewModel by viewModels()

    override val bindingVariable = 0

    override val layoutId = R.layout.activity_quran_tafseer_books

    private lateinit var tafseerLanguageAdapter: TafseerLanguageAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This list is replaced on every creation with the current folder contents, and it is
        // empty when the folder is missing.
        QuranTafseerBooksManager.downloadedKeys = ArrayList(getDownloadedBooks())

        initClicks()
        getBooks()

        // The check mark shows only in plain-text mode, where initClicks stores -1. The default of
        // 0 keeps it hidden.
        binding.checkView.isVisible =
            PrefsManager.get("QURAN_TAFSEER_BOOK_SECTION_POSITION", 0) == -1
    }

    private fun initBooksRecycler(list: List<TafseerLanguage>) {
        binding.booksRecycler.layoutManager = LinearLayoutManager(this)
        // The click handler stores the book key, title, default flag and its (section, item) pair,
        // then reopens QuranActivity. The saved pair is passed back in and falls back to (0, 1)
        // when nothing was stored.
        tafseerLanguageAdapter = TafseerLanguageAdapter(
            c = this@QuranTafseerBooksActivity,
            onBookClick = { bookValue, bookFullByDefault, bookPosition, bookTitle ->
                PrefsManager.set("QURAN_TAFSEER_BOOK_KEY", bookValue)
                PrefsManager.set("QURAN_TAFSEER_BOOK_NAME", bookTitle)
                PrefsManager.set("BOOK_KEY_DEFAULT", bookFullByDefault)
                PrefsManager.set(
                    "QURAN_TAFSEER_BOOK_SECTION_POSITION",
                    bookPosition.first
                )
                PrefsManager.set("QURAN_TAFSEER_BOOK_POSITION", bookPosition.second)
                startActivity(QuranActivity.getIntent(this@QuranTafseerBooksActivity))
                finish()
            },
            positions = Pair(
                PrefsManager.get("QURAN_TAFSEER_BOOK_SECTION_POSITION", 0),
                PrefsManager.get("QURAN_TAFSEER_BOOK_POSITION", 1)
            )
        )
        binding.booksRecycler.adapter = tafseerLanguageAdapter
        tafseerLanguageAdapter.addItems(list)
    }

    /**
     * Returns bare entry names, not paths. File.list() gives null on an I/O error, and that case
     * becomes an empty list.
     */
    private fun getDownloadedBooks(): List<String> {
        val booksFolder = File(getExternalFilesDir(null), "tafseer_books")

        // Ensure the folder exists and is a directory
        return if (booksFolder.exists() && booksFolder.isDirectory) {
            // Safely get the list of file names
            booksFolder.list()?.toList()
                ?: emptyList()
        } else {
            emptyList() // Return an empty list if the folder does not exist
        }
    }

    private fun initClicks() {
        binding.backBtn.click {
            startActivity(QuranActivity.getIntent(this))
            finish()
        }
        // Plain text is stored as an empty key with both positions set to -1. It then reuses the
        // back button's handler to navigate.
        binding.justText.click {
            PrefsManager.set("QURAN_TAFSEER_BOOK_KEY", "")
            PrefsManager.set("QURAN_TAFSEER_BOOK_NAME", "نص القرآن")
            PrefsManager.set("BOOK_KEY_DEFAULT", true)
            PrefsManager.set("QURAN_TAFSEER_BOOK_SECTION_POSITION", -1)
            PrefsManager.set("QURAN_TAFSEER_BOOK_POSITION", -1)
            binding.backBtn.performClick()
        }
    }

    /**
     * The progress dialog is toggled on the main thread while the reading and decoding run on IO.
     * When decrypt returns null, books stays null, the recycler is never set up, and the dialog is
     * still hidden.
     */
    private fun getBooks() {
        CoroutineScope(Dispatchers.Main).launch {
            showProgressDialog(true)
            val books = withContext(Dispatchers.IO) {
                viewModel.decrypt(
                    text = viewModel.parseEncryptedJson(
                        readJsonFile("translation.json")
                    ).data
                )?.let {
                    viewModel.parseDecryptedJson(it)
                }
            }
            books?.let { tafseerBooks ->
                initBooksRecycler(tafseerBooks)
            }
            showProgressDialog(false)
        }
    }


    /**
     * Reads the whole asset into memory with the reader's default charset, which is UTF-8 on
     * Android. Closing the reader also closes the underlying stream.
     */
    fun readJsonFile(fileName: String): String {

        val inputStream: InputStream = assets.open(fileName)
        val inputStreamReader = InputStreamReader(inputStream)

        val content = inputStreamReader.readText()

        inputStreamReader.close()

        return content
    }

    /**
     * After the default back handling, QuranActivity is started explicitly so the reader returns
     * to it.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(QuranActivity.getIntent(this))
        finish()
    }

}
