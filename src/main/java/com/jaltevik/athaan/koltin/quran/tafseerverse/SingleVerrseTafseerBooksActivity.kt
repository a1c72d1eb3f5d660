/*
 * Shows the tafseer books for a single verse in two lists: the books still available, grouped by
 * language, and the user's chosen books. On creation it stores the entry names found in the
 * tafseer_books folder on the downloads manager. It then reads an encrypted asset, has the view
 * model decrypt and parse it into languages, and fills both lists. Each move between the lists
 * saves the chosen set to preferences as "key:name" strings. On the next start those strings
 * rebuild the chosen list and are filtered out of the language list.
 */
package com.jaltevik.athaan.koltin.quran.tafseerverse

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.data.model.quran.tafseer.LanguageBook
import com.jaltevik.athaan.data.model.quran.tafseer.TafseerLanguage
import com.jaltevik.athaan.databinding.ActivitySingleVerrseTafseerBooksBinding
import com.jaltevik.athaan.koltin.quran.tafseer.downloaders.QuranTafseerBooksManager
import com.jaltevik.athaan.koltin.quran.tafseerverse.adapters.TafseerSingleVerseBooksAdapter
import com.jaltevik.athaan.koltin.quran.tafseerverse.adapters.TafseerSingleVerseLanguageAdapter
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.InputStream
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SingleVerrseTafseerBooksActivity :
    Hilt_SingleVerrseTafseerBooksActivity<ActivitySingleVerrseTafseerBooksBinding>() {

    /**
     * Both adapters are assigned only inside the recycler setup methods, which run only after
     * decryption succeeds; reading them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var tafseerLanguageAdapter: TafseerSingleVerseLanguageAdapter
    lateinit var myBooksAdapter: TafseerSingleVerseBooksAdapter

    /**
     * Holds the last scheduled refresh so updateAdapters can cancel it before posting a new one on
     * the main-thread handler below.
     */
    private var updateRunnable: Runnable? = null
    private val updateHandler = Handler(Looper.getMainLooper())

    override val layoutId: Int
        get() = R.layout.activity_single_verrse_tafseer_books
    override val bindingVariable: Int
        get() = 0
    override val viewModel: SingleVerrseTafseerBooksViewModel by viewModels()

    companion object {
        // The three extra keys here are the same ones the back button reads from this activity's
        // intent.
        fun getIntent(
            context: Context,
            title: String,
            verse: Verse?,
            pageNum: Int
        ): Intent {
            return Intent(context, SingleVerrseTafseerBooksActivity::class.java).apply {
                putExtra("TITLE", title)
                putExtra("VERSE", verse)
                putExtra("PAGE_NUMBER", pageNum)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The is-check reuses the list when it is already an ArrayList and otherwise copies it,
        // for example the emptyList() returned when the folder is missing.
        val downloadedBooks = getDownloadedBooks()
        QuranTafseerBooksManager.downloadedKeys =
            if (downloadedBooks is ArrayList) downloadedBooks else ArrayList(downloadedBooks)

        initClicks()
        getBooks()
    }

    private fun initBooksRecycler(items: List<TafseerLanguage>) {
        binding.booksRecycler.apply {
            layoutManager = LinearLayoutManager(this@SingleVerrseTafseerBooksActivity)
            // A click carries the language index and the book key. The book is looked up in the
            // full parsed list, appended to the chosen list and removed from its language group.
            // The whole chosen list is then saved, replacing the previous set.
            tafseerLanguageAdapter = TafseerSingleVerseLanguageAdapter(
                isMyBooks = false,
                this@SingleVerrseTafseerBooksActivity,
                onBookClick = { item ->
                    val parentIndex = item.first
                    val childIndex2 = items[parentIndex].items.indexOfFirst { it.key == item.second }
                    val clickedBook = items[parentIndex].items[childIndex2]
                    myBooksAdapter.addItem(clickedBook)
                    tafseerLanguageAdapter.removeItemByKey(parentIndex, clickedBook.key.toString())

                    val updatedBooks = myBooksAdapter.items
                        .map { it.key.toString() to it.name.toString() }

                    saveSelectedBooks(updatedBooks)
                    myBooksAdapter.notifyItemChanged(myBooksAdapter.items.size - 1)
                }
            )
            adapter = tafseerLanguageAdapter
            // These unfiltered groups are cleared and replaced by initBooksOnStart right after,
            // once the saved choices are known.
            tafseerLanguageAdapter.addItems(items)
        }
    }

    private fun initMyBooksRecycler(items: List<TafseerLanguage>) {
        binding.myBooksRecycler.apply {
            layoutManager = LinearLayoutManager(this@SingleVerrseTafseerBooksActivity)

            // Download and stop actions do nothing in the chosen list; its add button moves a book
            // back to its language group and saves the remaining choices.
            myBooksAdapter = TafseerSingleVerseBooksAdapter(
                isMyBooks = true,
                languagePosition = 0,
                context = this@SingleVerrseTafseerBooksActivity,
                onDownload = { _, _, _ -> },
                onStopClick = { },
                onAddClick = { clickedKey ->
                    val clickedBook = myBooksAdapter.items.find { it.key == clickedKey }

                    myBooksAdapter.removeItemByKey(clickedKey)

                    val parentItem = items.find { lang ->
                        lang.items.any { it.key == clickedBook?.key }
                    }

                    if (parentItem != null) {
                        // The index in the full list matches the adapter's group position, because
                        // initBooksOnStart keeps every language in order and filters only the
                        // books inside it.
                        val parentIndex = items.indexOf(parentItem)
                        // If the key is not in the chosen list, clickedBook is null and nothing is
                        // re-added, but the group is still refreshed.
                        clickedBook?.let { tafseerLanguageAdapter.addItemByKey(parentIndex, it) }
                        tafseerLanguageAdapter.notifyItemChanged(parentIndex)
                    }

                    val updatedBooks = myBooksAdapter.items
                        .map { it.key.toString() to it.name.toString() }

                    saveSelectedBooks(updatedBooks)
                    myBooksAdapter.notifyDataSetChanged()
                }
            )
            adapter = myBooksAdapter
        }
    }

    /**
     * Returns the entry names in the app's external tafseer_books folder. A missing path, a plain
     * file or a null list() result all give an empty list.
     */
    private fun getDownloadedBooks(): List<String> {
        val directory = File(getExternalFilesDir(null), "tafseer_books")
        return when {
            directory.exists().not() -> emptyList()
            directory.isDirectory.not() -> emptyList()
            else -> directory.list()?.map { it } ?: emptyList()
        }
    }

    private fun initClicks() {
        binding.backBtn.click {
            startActivity(
                TafseerSingleVerseActivity.getIntent(
                    context = this,
                    title = intent.getStringExtra("TITLE").toString(),
                    verse = intent.getParcelableExtra<Verse>("VERSE"),
                    pageNum = intent.getIntExtra("PAGE_NUMBER", 1)
                )
            )
            finish()
        }
    }

    private fun getBooks() {
        // Runs on the main thread. If decrypt returns null, neither list is built and the adapters
        // stay unassigned, but the progress dialog is still closed.
        CoroutineScope(Dispatchers.Main).launch {
            showProgressDialog(true)
            val decrypted = viewModel.decrypt(
                viewModel.parseEncryptedJson(readJsonFile("translation.json")).data
            )
            val books = decrypted?.let { viewModel.parseDecryptedJson(it) }
            books?.let {
                // Both adapters must exist before initBooksOnStart, which fills both of them.
                initBooksRecycler(it)
                initMyBooksRecycler(it)
                initBooksOnStart(it)
            }
            showProgressDialog(false)
        }
    }

    /**
     * With nothing saved, the first three books of the first language become the choices and are
     * saved. Otherwise books are restored only when both key and name match a saved pair, so saved
     * "5:X" no longer matches a book whose name changed. That book stays in the language list
     * instead.
     */
    private fun initBooksOnStart(items: List<TafseerLanguage>) {
        // Made mutable so the default picks can be added and then filtered out of the language
        // groups below.
        val selected = getSelectedBooks().toMutableSet()
        if (selected.isEmpty()) {
            val firstItem = items.firstOrNull()
            val topBooks = firstItem?.items?.take(3) ?: emptyList()
            myBooksAdapter.addItems(topBooks)
            saveSelectedBooks(topBooks.map { it.key.toString() to it.name.toString() })
            selected.addAll(topBooks.map { it.key.toString() to it.name.toString() })
        } else {
            val allBooks: List<LanguageBook> = items.flatMap { it.items }
            val restoredBooks = allBooks.filter {
                selected.contains(it.key.toString() to it.name.toString())
            }
            myBooksAdapter.addItems(restoredBooks)
        }
        tafseerLanguageAdapter.clearItems()
        tafseerLanguageAdapter.addItems(items.map { language ->
            language.copy(
                items = language.items.filter {
                    !selected.contains(it.key.toString() to it.name.toString())
                }.toMutableList()
            )
        })
    }


    /**
     * Reads the whole asset into memory as text with the default charset.
     */
    private fun readJsonFile(fileName: String): String {
        val inputStream: InputStream = assets.open(fileName) // Open file from assets
        val reader = InputStreamReader(inputStream)
        val jsonString = reader.readText()
        reader.close()
        return jsonString
    }

    fun saveSelectedBooks(books: List<Pair<String, String>>) {
        // Each book becomes "key:name". Building a set drops duplicate pairs.
        val serialized = books.map { "${it.first}:${it.second}" }.toSet()
        PrefsManager.set("MY_BOOKS", serialized)
    }

    private fun getSelectedBooks(): Set<Pair<String, String>> {
        val stored = PrefsManager.preferences.getStringSet("MY_BOOKS", emptySet()) as Set<String>
        return stored.map {
            // A limit of 2 splits only at the first colon, so "12:Tafsir: A" gives key "12" and
            // name "Tafsir: A".
            val parts = it.split(":", limit = 2)
            parts[0] to parts[1]
        }.toSet()
    }

    /**
     * Coalesces refreshes: each call cancels the pending one and schedules both full refreshes 300
     * ms later, so a burst of calls gives one refresh.
     */
    private fun updateAdapters() {
        updateRunnable?.let { updateHandler.removeCallbacks(it) }
        updateRunnable = Runnable {
            tafseerLanguageAdapter.notifyDataSetChanged()
            myBooksAdapter.notifyDataSetChanged()
        }
        updateHandler.postDelayed(updateRunnable!!, 300)
    }

}
