/*
 * Shows a full-height bottom sheet that lists tafseer books grouped by language, read from a
 * bundled asset that is parsed, decrypted and parsed again inside getBooks. Before loading, it
 * stores the file names found in the app's tafseer_books folder in
 * QuranTafseerBooksManager.downloadedKeys. A search box filters the grouped list on a background
 * dispatcher and applies the result to the adapter through DiffUtil. Choosing a book, or the
 * verses-only option, writes the choice to PrefsManager, calls reload and closes the sheet.
 * originalLanguageItems and tafseerLanguageAdapter are only set once getBooks succeeds, so
 * searching and clearing depend on that having happened first.
 */
package com.jaltevik.athaan.ui.quran.tafseer

import android.content.Context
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.data.model.quran.tafseer.TafseerLanguage
import com.jaltevik.athaan.databinding.BottomSheetQuranTafseerBooksBinding
import com.jaltevik.athaan.koltin.quran.tafseer.QuranTafseerBooksViewModel
import com.jaltevik.athaan.ui.quran.tafseer.adapter.TafseerLanguageAdapter
import com.jaltevik.athaan.koltin.quran.tafseer.downloaders.QuranTafseerBooksManager
import com.jaltevik.athaan.ui.quran.tafseerbooks.LanguageDiffCallback
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.PrefsManager
import java.io.File
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * reload runs after a choice has been saved and before the sheet is dismissed; by default it does
 * nothing.
 */
class QuranTafseerBooksBottomSheet (val reload: () -> Unit = {}) : BaseBottomSheet<BottomSheetQuranTafseerBooksBinding>() {

    private val quranTafseerBooksViewModel: QuranTafseerBooksViewModel by viewModels()
    override val layoutId: Int = R.layout.bottom_sheet_quran_tafseer_books
    override val bindingVariable: Int = 0
    override val viewModel: QuranTafseerBooksViewModel
        get() = quranTafseerBooksViewModel
    // Holds the latest keystroke coroutine so the next keystroke can cancel it.
    private var searchJob: Job? = null
    // Holds the running filter coroutine; each filterLanguages call cancels it before starting a
    // new one.
    private var filterJob: Job? = null
    lateinit var tafseerLanguageAdapter: TafseerLanguageAdapter
    lateinit var originalLanguageItems: List<TafseerLanguage>
    // While true, text changes start no search; the clear button sets it around its own filter
    // call.
    var isProgramtically: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        // Makes the sheet's container fill the screen height, open fully expanded and refuse to be
        // swiped away.
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.requestLayout()

            BottomSheetBehavior.from(it).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isHideable = false
            }
        }

        val downloadedBooks = getDownloadedBooks()
        // An ArrayList result is kept as is; any other list is copied into a new ArrayList.
        QuranTafseerBooksManager.downloadedKeys = downloadedBooks as? ArrayList ?: ArrayList(downloadedBooks)

        initClicks()
        getBooks()
        initSearch()
        // A saved section position of -1, or none saved, means the verses-only option is current,
        // so its check icon is shown as selected.
        if (PrefsManager.get("QURAN_TAFSEER_BOOK_SECTION_POSITION" , -1) == -1) {
            binding.checkView.setImageResource(R.drawable.ic_seleted_tafseer)
        } else {
            binding.checkView.setImageResource(R.drawable.ic_unseleted_tafseer)
        }
    }

    private fun initSearch() {
        binding.searchEditText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!isProgramtically) {
                    searchJob?.cancel()
                    searchJob = CoroutineScope(Dispatchers.Main).launch {
                        val query = s.toString().trim()
                        filterLanguages(query)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Done, or Enter on key-down, only hides the keyboard and consumes the event; any other
        // action is passed on.
        binding.searchEditText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                hideKeyboard(binding.searchEditText)
                true
            } else {
                false
            }
        }

        binding.deleteSearch.setOnClickListener {
            binding.searchEditText.setText("")
            isProgramtically = true
            filterLanguages("")
            hideKeyboard(binding.searchEditText)
            isProgramtically = false
            // Resets the adapter to the full unfiltered list whenever its items differ from it.
            if (tafseerLanguageAdapter.items != originalLanguageItems) {
                tafseerLanguageAdapter.clearItems()
                tafseerLanguageAdapter.addItems(originalLanguageItems)
            }
            binding.searchEditText.clearFocus()
        }
    }

    private fun hideKeyboard(view: View) {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun filterLanguages(query: String) {
        filterJob?.cancel()
        filterJob = CoroutineScope(Dispatchers.IO).launch {
            // An empty query returns the full list; otherwise each language keeps only the books
            // whose name contains the query, ignoring case, and languages left with none are
            // dropped. For example, query "al" turns a language holding "Alpha" and "Beta" into a
            // copy holding just "Alpha".
            val filteredList = if (query.isEmpty()) {
                originalLanguageItems
            } else {
                originalLanguageItems.mapNotNull { language ->
                    val filteredItems = language.items.filter { it.name?.contains(query, ignoreCase = true) ?: false }
                    if (filteredItems.isNotEmpty()) language.copy(items = filteredItems.toMutableList()) else null
                }
            }

            withContext(Dispatchers.Main) {
                // The diff is taken between the adapter's current items and the new list before
                // the adapter is updated, so the dispatched changes describe that exact step.
                val diffCallback = LanguageDiffCallback(tafseerLanguageAdapter.items, filteredList)
                val diffResult = DiffUtil.calculateDiff(diffCallback)

                tafseerLanguageAdapter.updateItems(filteredList)
                diffResult.dispatchUpdatesTo(tafseerLanguageAdapter)

                binding.deleteSearch.visibility = if (query.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    fun initBooksRecycler(arrayList: List<TafseerLanguage>) {
        binding.booksRecycler.layoutManager = LinearLayoutManager(requireContext())
        // On a pick, the callback saves the book key, name, default flag and section and item
        // positions, then reloads the caller and closes.
        tafseerLanguageAdapter = TafseerLanguageAdapter(requireContext(), { bookKey: String, isDefault: Boolean, sectionAndItemPosition: Pair<Int, Int>, bookName: String ->
            PrefsManager.set("QURAN_TAFSEER_BOOK_KEY", bookKey)
            PrefsManager.set("QURAN_TAFSEER_BOOK_NAME" , bookName)
            PrefsManager.set("BOOK_KEY_DEFAULT", isDefault)
            PrefsManager.set("QURAN_TAFSEER_BOOK_SECTION_POSITION" , sectionAndItemPosition.first)
            PrefsManager.set("QURAN_TAFSEER_BOOK_POSITION" , sectionAndItemPosition.second)
            reload()
            dismiss()
        }, Pair(PrefsManager.get("QURAN_TAFSEER_BOOK_SECTION_POSITION", -1), PrefsManager.get("QURAN_TAFSEER_BOOK_POSITION", 1))
        )
        binding.booksRecycler.adapter = tafseerLanguageAdapter
        tafseerLanguageAdapter.addItems(arrayList)
        binding.progressBar.visibility = View.GONE
        binding.mainLayout.visibility = View.VISIBLE
    }

    private fun getDownloadedBooks(): List<String> {
        // Returns the names of entries in the tafseer_books folder of the app's external files
        // directory, or an empty list if that folder is missing or cannot be listed.
        val directory = File(requireContext().getExternalFilesDir(null), "tafseer_books")
        if (directory.exists() && directory.isDirectory) {
            return directory.list()?.toList() ?: emptyList()
        }
        return emptyList()
    }

    private fun initClicks() {
        binding.closeBtn.click {
            dismiss()
        }

        binding.justText.click {
            // The verses-only choice saves an empty key, a fixed display name, the default flag
            // and -1 for both positions; onViewCreated checks that -1 section.
            PrefsManager.set("QURAN_TAFSEER_BOOK_KEY", "")
            PrefsManager.set("QURAN_TAFSEER_BOOK_NAME" , "الآيات فقط")
            PrefsManager.set("BOOK_KEY_DEFAULT", true)
            PrefsManager.set("QURAN_TAFSEER_BOOK_SECTION_POSITION" , -1)
            PrefsManager.set("QURAN_TAFSEER_BOOK_POSITION" , -1)
            reload()
            dismiss()
        }
    }

    private fun getBooks() {
        with(quranTafseerBooksViewModel) {
            CoroutineScope(Dispatchers.Main).launch {
                // Any step that yields null ends the chain, so the recycler is never set up and
                // the progress bar stays visible.
                decrypt(parseEncryptedJson(readJsonFile("translation.json")).data)?.let {
                    parseDecryptedJson(it)
                }?.let {
                    originalLanguageItems = it
                    initBooksRecycler(it)
                }
            }
        }
    }

    fun readJsonFile(fileName: String): String {
        // Reads the whole asset into one string using the platform default charset.
        val inputStream = requireActivity().assets.open(fileName) // Open the asset file
        val reader = InputStreamReader(inputStream)
        val text = reader.readText() // Read the entire text from the file
        reader.close()
        return text
    }

    companion object {
        /**
         * Builds the sheet with the callback to run after a choice is saved.
         */
        fun newInstance(reload: () -> Unit) = QuranTafseerBooksBottomSheet(reload)
    }
}
