/*
 * Lets the user choose and order tafseer books. A catalog of books grouped by language is read
 * from an asset, passed through the view model's parse, decrypt and parse steps, and split into
 * two lists: a drag-reorderable "my books" list and a language-grouped list of every book not yet
 * chosen. The selection lives in preferences under "MY_BOOKS", and every add, remove or drag saves
 * it first; the language list is then rebuilt from the full catalog minus the saved set. Search
 * filters that list by book name on a background coroutine and applies the result on the main
 * thread.
 */
package com.jaltevik.athaan.ui.quran.tafseerbooks

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.data.model.quran.tafseer.TafseerLanguage
import com.jaltevik.athaan.databinding.BottomSheetTafseerBooksBinding
import com.jaltevik.athaan.koltin.quran.tafseer.downloaders.QuranTafseerBooksManager
import com.jaltevik.athaan.koltin.quran.tafseerverse.SingleVerrseTafseerBooksViewModel
import com.jaltevik.athaan.ui.quran.tafseerverse.adapters.DragManageAdapter
import com.jaltevik.athaan.ui.quran.tafseerverse.adapters.TafseerSingleVerseBooksAdapter
import com.jaltevik.athaan.ui.quran.tafseerverse.adapters.TafseerSingleVerseLanguageAdapter
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.PrefsManager
import java.io.File
import java.io.InputStreamReader
import kotlin.io.readText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The dismissed callback runs on every dismissal, whether from the close button, a cancel gesture
 * or dismissal on re-creation.
 */
class TafseerBooksBottomSheet(
    private val dismissed: () -> Unit = {},
) : BaseBottomSheet<BottomSheetTafseerBooksBinding>() {
    override val layoutId: Int = R.layout.bottom_sheet_tafseer_books
    override val bindingVariable: Int = 0
    private val tafseerBooksBooksViewModel: SingleVerrseTafseerBooksViewModel by viewModels()
    override val viewModel: SingleVerrseTafseerBooksViewModel
        get() = tafseerBooksBooksViewModel
    private lateinit var myBooksAdapter: TafseerSingleVerseBooksAdapter
    private lateinit var tafseerLanguageAdapter: TafseerSingleVerseLanguageAdapter
    // Full, unfiltered catalog that every displayed list is derived from; assigned only once
    // loading in getBooks succeeds.
    private lateinit var originalLanguageItems: List<TafseerLanguage>
    // While true, the search text watcher ignores text changes.
    var isProgramtically = false

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissed.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_quran_tafseer_books", null)

        // Finds the Material sheet container, makes it full height, opens it expanded and stops it
        // from being swiped into the hidden state.
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.requestLayout()
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable = false
        }
        val downloaded = getDownloadedBooks()
        // Publishes the names of the files in the downloads folder; the list is reused if it is
        // already an ArrayList and copied otherwise.
        QuranTafseerBooksManager.downloadedKeys = downloaded as? ArrayList<String> ?: ArrayList(downloaded)
        initClicks()
        getBooks()

        initSearch()
        (binding.booksRecycler.itemAnimator as? androidx.recyclerview.widget.SimpleItemAnimator)?.supportsChangeAnimations =
            false
        (binding.myBooksRecycler.itemAnimator as? androidx.recyclerview.widget.SimpleItemAnimator)?.supportsChangeAnimations =
            false
    }

    private var searchJob: Job? = null
    private var filterJob: Job? = null
    // Wires the search field, its clear button and the my-books button; the handlers use the
    // adapters and catalog that getBooks sets up.
    private fun initSearch() {
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (!isProgramtically) {
                    searchJob?.cancel()
                    // A non-empty query hides the my-books section and shows the button that
                    // returns to it; an empty query does the reverse.
                    searchJob = CoroutineScope(Dispatchers.Main).launch {
                        val query = p0.toString().trim()
                        filterLanguages(query)
                        binding.myBooksLayout.visibility =
                            if (query.isEmpty()) View.VISIBLE else View.GONE
                        binding.myBooksBtn.visibility =
                            if (query.isNotEmpty()) View.VISIBLE else View.GONE
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
        // Focusing the field switches to search mode before anything is typed.
        binding.searchEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.myBooksLayout.visibility = View.GONE
                binding.myBooksBtn.visibility = View.VISIBLE
            }
        }

        // Done, or an Enter key-down, only hides the keyboard and consumes the event; any other
        // action returns false so default handling goes on.
        binding.searchEditText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                hideKeyboard(binding.searchEditText)
                true // Consume the event
            } else {
                false
            }
        }

        // Resets search mode: shows the my-books section again and rebuilds the language list from
        // the full catalog minus the saved selection, then drops focus.
        binding.deleteSearch.setOnClickListener {
            binding.searchEditText.setText("")
            isProgramtically = true
            filterLanguages("")
            hideKeyboard(binding.searchEditText)
            binding.myBooksLayout.visibility = View.VISIBLE
            binding.myBooksBtn.visibility = View.GONE
            isProgramtically = false
            tafseerLanguageAdapter.clearItems()
            tafseerLanguageAdapter.addItems(
                originalLanguageItems.map { language ->
                    language.copy(items = language.items.filter { item ->
                        !getSelectedBooks().contains(Pair(item.key, item.name))
                    }.toMutableList())
                }
            )
            binding.searchEditText.clearFocus()
        }

        // Reuses the clear-search path to leave search mode.
        binding.myBooksBtn.click {
            binding.deleteSearch.performClick()
        }

    }

    private fun hideKeyboard(view: View) {
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // Builds both lists on first load. With a saved selection of ("b","B") then ("a","A"),
    // matching books are gathered from all languages and ordered by saved position, so B shows
    // first; the language list keeps only the books not in the selection. indexOf relies on
    // getSelectedBooks returning a set that keeps insertion order.
    private fun initBooksOnStart(items: List<TafseerLanguage>) {
        val model = getSelectedBooks()
        if (model.isNotEmpty()) {
            myBooksAdapter.addItems(items.flatMap { it.items }
                .filter {
                    model.contains(Pair(it.key, it.name))
                }.sortedBy { item -> model.indexOf(Pair(item.key, item.name)) }
            )
        }

        tafseerLanguageAdapter.clearItems()
        tafseerLanguageAdapter.addItems(
            items.map { language ->
                language.copy(items = language.items.filter { item ->
                    !model.contains(Pair(item.key, item.name))
                }.toMutableList())
            })
        // The progress bar stays visible until this point, so it is cleared only on a successful
        // load.
        binding.progressBar.visibility = View.GONE
        binding.mainLayout.visibility = View.VISIBLE
    }

    private fun initBooksRecycler() {
        binding.booksRecycler.apply {
            layoutManager =
                LinearLayoutManager(requireContext()).apply { isItemPrefetchEnabled = true }
            setHasFixedSize(true)
            itemAnimator = null
            // The callback gets a section name and a pair whose second value is the book key; the
            // book is looked up in the full catalog by language, then by key, and nothing happens
            // if either is missing.
            tafseerLanguageAdapter = TafseerSingleVerseLanguageAdapter(
                false,
                requireContext()
            ) { sectionName, selectedItem ->
                val languageIndex =
                    originalLanguageItems.indexOfFirst { it.language == sectionName }
                if (languageIndex != -1) {
                    val itemIndex =
                        originalLanguageItems[languageIndex].items.indexOfFirst { it.key == selectedItem.second }
                    if (itemIndex != -1) {
                        val book =
                            originalLanguageItems[languageIndex].items[itemIndex]
                        // The book is appended to the end of my books.
                        myBooksAdapter.addItem(book)
                        tafseerLanguageAdapter.clearItems()
                        // Saved before the language list is rebuilt, because the rebuild filter
                        // reads the selection back from preferences.
                        saveSelectedBooks(myBooksAdapter.items.map { Pair(it.key.toString(), it.name.toString()) })
                        tafseerLanguageAdapter.addItems(originalLanguageItems.map { language ->
                            language.copy(items = language.items.filter { item ->
                                !getSelectedBooks().contains(Pair(item.key, item.name))
                            }.toMutableList())
                        })
                        myBooksAdapter.notifyDataSetChanged()
                        // Clears any active search so the user sees the updated my-books list.
                        binding.deleteSearch.performClick()
                    }
                }
            }
            adapter = tafseerLanguageAdapter
            tafseerLanguageAdapter.addItems(originalLanguageItems.map { language ->
                language.copy(items = language.items.filter { item ->
                    !getSelectedBooks().contains(Pair(item.key, item.name))
                }.toMutableList())
            })
        }
    }

    // Sets up the selected-books list; this adapter's onAddClick removes the book by key, saves,
    // rebuilds the language list so the book shows there again, and scrolls back to the top.
    private fun initMyBooksRecycler() {
        binding.myBooksRecycler.apply {
            layoutManager =
                LinearLayoutManager(requireContext()).apply { isItemPrefetchEnabled = true }
            myBooksAdapter = TafseerSingleVerseBooksAdapter(
                true,
                0,
                requireContext(),
                onDownload = { _, _, _ -> },
                onStopClick = {},
                onAddClick = { key ->
                    myBooksAdapter.removeItemByKey(key)
                    saveSelectedBooks(myBooksAdapter.items.map { Pair(it.key.toString(), it.name.toString()) })
                    tafseerLanguageAdapter.clearItems()
                    tafseerLanguageAdapter.addItems(originalLanguageItems.map { language ->
                        language.copy(items = language.items.filter { item ->
                            !getSelectedBooks().contains(Pair(item.key, item.name))
                        }.toMutableList())
                    })
                    myBooksAdapter.notifyDataSetChanged()
                    binding.mainScroll.scrollTo(0, 0)
                }
            )
            adapter = myBooksAdapter
            // After each drag, DragManageAdapter passes the new order to saveSelectedBooks, so the
            // saved indexes follow the on-screen order.
            val callback: ItemTouchHelper.Callback =
                DragManageAdapter(myBooksAdapter) { books -> saveSelectedBooks(books) }
            val itemTouchHelper = ItemTouchHelper(callback)
            itemTouchHelper.attachToRecyclerView(this)
            // Lets the adapter start a drag for a given row holder.
            myBooksAdapter.setDragStartListener { holder -> itemTouchHelper.startDrag(holder) }
        }
    }

    // Cancels any earlier filter job, then filters on the IO dispatcher. Matching is
    // case-insensitive on book name. With query "al", a language holding Alpha and Beta keeps only
    // Alpha, and a language with no match is dropped entirely. Books with a null name never match.
    private fun filterLanguages(query: String) {
        filterJob?.cancel()
        filterJob = CoroutineScope(Dispatchers.IO).launch {  // Run on background thread
            val filteredList = if (query.isEmpty()) {
                originalLanguageItems  // No filtering needed
            } else {
                originalLanguageItems.mapNotNull { language ->
                    val filteredItems = language.items.filter {
                        it.name?.contains(query, ignoreCase = true) == true
                    }
                    if (filteredItems.isNotEmpty()) language.copy(items = filteredItems.toMutableList()) else null
                }
            }

            // Adapter updates and view changes must happen on the main thread, so the result is
            // applied there.
            withContext(Dispatchers.Main) {
                val diffResult = DiffUtil.calculateDiff(
                    LanguageDiffCallback(
                        tafseerLanguageAdapter.items,
                        filteredList
                    )
                )
                // Books already in my books are removed from the results before they are shown.
                tafseerLanguageAdapter.updateItems(
                    filteredList.map { language ->
                        language.copy(items = language.items.filter { item ->
                            !getSelectedBooks().contains(Pair(item.key, item.name))
                        }.toMutableList())
                    })
                diffResult.dispatchUpdatesTo(tafseerLanguageAdapter)
                // The clear button is shown only while there is a query.
                binding.deleteSearch.visibility = if (query.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    // Returns plain entry names, not paths. It returns an empty list when the folder is missing,
    // is not a directory, or cannot be listed.
    private fun getDownloadedBooks(): List<String> {
        val daysBooksDir = File(requireContext().getExternalFilesDir(null), "tafseer_books")

        return if (daysBooksDir.exists() && daysBooksDir.isDirectory) {
            daysBooksDir.list()?.toList() ?: emptyList()
        } else {
            emptyList()
        }
    }

    private fun initClicks() {
        binding.closeBtn.click { dismiss() }
    }

    // If decrypting or parsing yields null, the coroutine returns early: the recyclers are never
    // built and the progress bar stays up.
    private fun getBooks() {
        CoroutineScope(Dispatchers.Main).launch {
            originalLanguageItems = tafseerBooksBooksViewModel.parseEncryptedJson(readJsonFile("translation.json")).let {
                tafseerBooksBooksViewModel.decrypt(it.data)
            }?.let { tafseerBooksBooksViewModel.parseDecryptedJson(it) } ?: run {
                return@launch
            }
            // The recyclers are built only after the catalog is assigned, because their setup
            // reads originalLanguageItems.
            initBooksRecycler()
            initMyBooksRecycler()
            initBooksOnStart(
                originalLanguageItems
            )
        }
    }

    // Reads the whole asset into memory as text, using the platform default charset.
    private fun readJsonFile(fileName: String): String {
        return requireActivity().assets.open(fileName).let { inputStream ->
            val reader = InputStreamReader(inputStream)
            val text = reader.readText()
            reader.close()
            text
        }
    }

    // A string set has no order, so each entry carries its position as "index:key:name". For
    // example, [("k1","A"),("k2","B")] is stored as {"0:k1:A","1:k2:B"}.
    private fun saveSelectedBooks(books: List<Pair<String, String>>) {
        val prefsName = "MY_BOOKS"
        val stringSet =
            books.mapIndexed { index, pair -> "$index:${pair.first}:${pair.second}" }.toSet()
        PrefsManager.set(prefsName, stringSet)
    }

    // Decodes the entries written by saveSelectedBooks and sorts them by index. "1:k2:B" becomes
    // index 1 and pair (k2, B). With limit 3, a name may contain colons, but a colon in a key
    // would shift the fields. A missing preference gives an empty set; any malformed entry is
    // printed and makes the whole result empty.
    fun getSelectedBooks(): Set<Pair<String, String>> {
        val prefsName = "MY_BOOKS"
        val stringSet = PrefsManager.preferences.getStringSet(prefsName, emptySet()) as Set<String>
        return try {
            stringSet.map {
                val parts = it.split(":", limit = 3)
                val index = parts[0].toInt()
                val pair = parts[1] to parts[2]
                index to pair
            }.sortedBy { it.first }.map { it.second }.toSet()
        } catch (e: Exception) {
            e.printStackTrace()
            emptySet()
        }
    }

    // Reports the sheet as cancelable to the base class.
    override fun isSheetCancelable(): Boolean {
        return true
    }

    companion object {
        /**
         * Only forwards the dismissal callback to the constructor.
         */
        fun newInstance(
            dismissed: () -> Unit,
        ): TafseerBooksBottomSheet {
            return TafseerBooksBottomSheet(dismissed)
        }
    }

}
