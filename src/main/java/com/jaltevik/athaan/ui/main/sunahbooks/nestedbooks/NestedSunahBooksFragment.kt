/*
 * Shows the chapters of one hadith book chosen by its navigation arguments, lets the user open a
 * chapter and search the whole book. On view creation it sets up the list adapter, then decodes
 * the bundled books file on the main dispatcher, finds the book whose key matches the argument and
 * fills the adapter with its chapters. A chapter tap picks one of three screens by book key and
 * chapter number; for the "forty" book it first reads and decrypts a per-chapter file from
 * external storage. A search submitted from the keyboard runs against the loaded book and opens a
 * results screen, so it relies on the book having loaded first.
 */
package com.jaltevik.athaan.ui.main.sunahbooks.nestedbooks

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.sunahbook.MainSunahBook
import com.jaltevik.athaan.databinding.FragmentNestedSunahBooksBinding
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.sunahbooks.HadithSearchManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NestedSunahBooksFragment : Hilt_NestedSunahBooksFragment<FragmentNestedSunahBooksBinding>() {

    override val layoutId: Int
        get() = R.layout.fragment_nested_sunah_books
    override val bindingVariable: Int
        get() = 0

    private val nestedSunahBooksViewModel: NestedSunahBooksViewModel by viewModels()
    override val viewModel: NestedSunahBooksViewModel?
        get() = nestedSunahBooksViewModel

    /**
     * Created in intiRecycler and filled by fetchSunahBooks, so it must be set up before any
     * chapters are added.
     */
    private lateinit var nestedSunahBooksAdapter: NestedSunahBooksAdapter

    private val args: NestedSunahBooksFragmentArgs by navArgs()
    /**
     * Set only inside fetchSunahBooks once decoding succeeds; the search listener reads it, so a
     * search before loading finishes finds it uninitialised.
     */
    lateinit var book: MainSunahBook

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The event name embeds the book name from the arguments, so each book is logged under its
        // own event.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_sunah_book_${args.bookName}", null)

        initClicks()
        observeViewModel()
        // Runs before fetchSunahBooks so the adapter exists by the time the loaded chapters are
        // added to it.
        intiRecycler()
        fetchSunahBooks()
        setupSearchListener()

        // The title shows the cleaned name, while the search hint below uses the raw argument.
        binding.title.text = cleanArabicText(args.bookName)
        val bookName = args.bookName
        binding.searchEditText.hint = getString(R.string.search_in) + " " + bookName
    }

    /**
     * If the chapter file is missing or decoding yields null, the run block is skipped and nothing
     * happens. Otherwise the decrypted text goes to the view model before navigating, and the
     * chapter id is passed both as the first and the last navigation argument.
     */
    private fun fetchFortyChapters(
        bookId: String, nameEn: String, key: String, fileName: String
    ) {
        val bookJsonString = convertBookJsonToMap(readJsonFromFortyFile(bookId))
        bookJsonString?.run {
            nestedSunahBooksViewModel.parseFortyBookDecryptedJson(this)
            val title = nameEn

            // Navigating only from this destination avoids a second navigate call, such as from a
            // quick double tap, failing because the action is not defined on the screen already
            // shown.
            if (findNavController().currentDestination?.id == R.id.nestedSunahBooksFragment) {
                findNavController().navigate(
                    NestedSunahBooksFragmentDirections.actionNestedSunahBooksFragmentToHadithsFragment(
                        bookId,
                        title,
                        key,
                        fileName,
                        bookId
                    )
                )
            }
        }

    }

    /**
     * Parses the raw file text into its encrypted envelope and decrypts that envelope's data
     * field; a null input skips parsing and passes null straight to decrypt.
     */
    private fun convertBookJsonToMap(allHadithsJson: String?) =
        nestedSunahBooksViewModel.decrypt(
            allHadithsJson?.let {
                nestedSunahBooksViewModel.parseEncryptedJson(
                    it
                ).data
            }
        )

    private fun readJsonFromFortyFile(bookNumber: String): String? {
        val folder =
            File(requireActivity().getExternalFilesDir(null), "Books/forty")
        // For chapter number "3" this reads Books/forty/3.json under the app's external files
        // directory.
        val file = File(folder, "$bookNumber.json")
        if (file.exists()) {
            val text = file.readText()
            return text
        } else {
            return null
        }
    }

    private fun intiRecycler() {
        // The tap callback routes by key and number. Bukhari chapter "65" opens the suras screen,
        // and any Bukhari chapter other than "65" opens book details. Any chapter of "forty" is
        // decrypted locally and opens the hadiths screen.
        nestedSunahBooksAdapter = NestedSunahBooksAdapter {
            // Bukhari > book 65 > Quranic chapters
            if (args.bookKey == "bukhari" && it.number == "65") {
                if (findNavController().currentDestination?.id == R.id.nestedSunahBooksFragment) {
                    findNavController().navigate(
                        NestedSunahBooksFragmentDirections.actionNestedSunahBooksFragmentToSurasFragment(
                            it.number,
                            it.ar_name,
                            args.bookKey
                        )
                    )
                }
            }
            // forty > open chapter
            else if (args.bookKey == "forty") {
                fetchFortyChapters(
                    bookId = it.number,
                    nameEn = it.ar_name,
                    key = args.bookKey,
                    fileName = ""
                )
            }
            // other books
            else {
                if (findNavController().currentDestination?.id == R.id.nestedSunahBooksFragment) {
                    findNavController().navigate(
                        NestedSunahBooksFragmentDirections.actionNestedSunahBooksFragmentToBookDetailsFragment(
                            it.number,
                            it.ar_name,
                            args.bookKey,
                            ""
                        )
                    )
                }
            }
        }
        binding.sunahBooksRecycler.adapter = nestedSunahBooksAdapter
    }

    private fun hideKeyboard(view: View) {
        // Close keyboard
        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A flags value of 0 hides the keyboard unconditionally, using the window token of the
        // given view.
        inputMethodManager.hideSoftInputFromWindow(
            view.windowToken,
            0
        )
    }

    private fun setupSearchListener() {
        // Reacts to the Done action or to a hardware Enter key-down; returning true marks the
        // event consumed, and anything else is left to the default handling.
        binding.searchEditText.setOnEditorActionListener { textView, actionId, event ->
            if ((actionId == EditorInfo.IME_ACTION_DONE)
                || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                // Perform search action
                binding.deleteSearch.visibility =
                    if (binding.searchEditText.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
                hideKeyboard(binding.searchEditText)

                // With empty text only the keyboard and clear button are hidden; no search starts.
                if (binding.searchEditText.text.toString().isNotEmpty()) {
                    showProgressDialog(true)

                    // Tied to the view lifecycle, so the search is cancelled if the view is
                    // destroyed.
                    viewLifecycleOwner.lifecycleScope.launch {
                        val hadithSearchManager = HadithSearchManager(requireContext())
                        val results =
                            hadithSearchManager.searchBook(book, binding.searchEditText.text.toString())
                        Log.v("TAG", "onQueryTextSubmit: " + results.size)

                        showProgressDialog(false)

                        // Navigation runs 200 ms after the progress dialog is hidden, and is
                        // skipped if the view has been destroyed by then.
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (view == null) return@postDelayed
                            // Navigate to results screen and pass the array
                            if (findNavController().currentDestination?.id == R.id.nestedSunahBooksFragment) {
                                findNavController().navigate(
                                    NestedSunahBooksFragmentDirections.actionNestedSunahBooksFragmentToSearchHadithFragment(
                                        results.toTypedArray()
                                    )
                                )
                            }
                        }, 200)

                    }
                }

                true
            } else {
                false
            }
        }

        // Clear the search text when the delete button is clicked
        binding.deleteSearch.click {
            // Clearing the text also fires afterTextChanged, which hides the button too; it is
            // hidden here directly as well.
            binding.searchEditText.setText("")
            binding.deleteSearch.visibility = View.GONE
            hideKeyboard(binding.searchEditText)
        }

        // Listen for text changes to manage the visibility of the clear button
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Keeps the clear button visible exactly while the field holds text, however it was
            // changed.
            override fun afterTextChanged(s: Editable?) {
                binding.deleteSearch.visibility =
                    if (binding.searchEditText.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
    }

    private fun fetchSunahBooks() {
        // Runs on the main dispatcher in a scope not bound to the fragment's lifecycle; the
        // progress dialog wraps the whole decoding step.
        CoroutineScope(Dispatchers.Main).launch {
            showProgressDialog(true)

            val sunahBooks = nestedSunahBooksViewModel.run {
                decrypt(
                    parseEncryptedJson(
                        readJsonFile(
                            "sunnah_books.json"
                        )
                    ).data
                )
            }
            // If decryption returns null, the list stays empty and book stays uninitialised, yet
            // the dialog is still hidden below.
            sunahBooks?.let {
                book =
                    nestedSunahBooksViewModel.parseDecryptedJson(it).find { it.key == args.bookKey }!!
                val books = book.books
                nestedSunahBooksAdapter.addItems(books)
            }
            showProgressDialog(false)

        }

    }

    private fun initClicks() {
        binding.backBtn.click {
            // Navigates up from the back button instead of pushing a new screen.
            findNavController().navigateUp()
        }
    }

    private fun observeViewModel() {
        with(nestedSunahBooksViewModel) {
        }
    }
}
