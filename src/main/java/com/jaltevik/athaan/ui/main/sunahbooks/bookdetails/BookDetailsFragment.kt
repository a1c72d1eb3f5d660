/*
 * Shows the chapter list of one hadith book, read from a JSON file under the app's external files
 * directory, and lets the user search that book. When the view is created, the fragment logs an
 * analytics event, builds the chapter adapter, loads and decrypts the book through the view model,
 * and then wires up search and the back button. The loaded collection is kept in a field that
 * search reads later, so a search only runs if loading produced a collection. Tapping a chapter or
 * submitting a search navigates onward, passing along the arguments this screen received.
 */
package com.jaltevik.athaan.ui.main.sunahbooks.bookdetails

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.sunahbook.Collection
import com.jaltevik.athaan.databinding.FragmentBookDetailsBinding
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.sunahbooks.HadithSearchManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BookDetailsFragment :
    Hilt_BookDetailsFragment<FragmentBookDetailsBinding>() {

    override val layoutId: Int
        get() = R.layout.fragment_book_details
    override val bindingVariable: Int
        get() = 0
    private val bookDetailsViewModel: BookDetailsViewModel by viewModels()
    override val viewModel: BookDetailsViewModel
        get() = bookDetailsViewModel
    /**
     * Assigned only when decryption returns data in fetchChapters. It stays unset when the file is
     * missing or decryption yields null, which is why search checks isInitialized before reading
     * it.
     */
    lateinit var collection: Collection

    private val args: BookDetailsFragmentArgs by navArgs()

    private lateinit var chaptersAdapter: ChaptersAdapter

    /**
     * initRecycler must run before fetchChapters, because fetchChapters calls addItems on the
     * lateinit chaptersAdapter and would throw if the adapter were not yet assigned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        firebaseAnalytics.logEvent("DE_open_book_details", null)
        initRecycler()
        fetchChapters()
        setupSearchListener()
        initClicks()
    }

    private fun initClicks() {
        click(binding.backBtn) {
            findNavController().navigateUp()
        }
    }

    private fun initRecycler() {
        // The click callback receives the tapped chapter. The book arguments are forwarded
        // unchanged, and only the chapter's number is added.
        chaptersAdapter = ChaptersAdapter {
            findNavController().navigate(
                BookDetailsFragmentDirections.actionBookDetailsFragmentToHadithsFragment(
                    nestedBookNumber = args.nestedBookNumber,
                    bookName = args.bookName,
                    mainBookKey = args.mainBookKey,
                    suraName = args.suraName,
                    chapterNUmber = it.number
                )
            )
        }
        binding.chaptersRecycler.adapter = chaptersAdapter
    }

    /**
     * Data moves through three view model steps: the file text is parsed into an encrypted
     * wrapper, its data field is decrypted, and the decrypted text is parsed into a Collection. A
     * missing file makes both the text and the wrapper null. If decrypt then returns null, nothing
     * is shown.
     */
    private fun fetchChapters() {
        val jsonString = readJsonFromFile()
        val encryptedJson = jsonString?.let { bookDetailsViewModel.parseEncryptedJson(it) }
        val decrypted = bookDetailsViewModel.decrypt(encryptedJson?.data)

        decrypted?.let {
            collection = bookDetailsViewModel.parseDecryptedJson(it)
            // Books use one of two layouts. Some have chapters at the top level, and the title and
            // hint then use bookName. Others nest chapters under suras, and the title and hint
            // then use suraName.
            if (collection.chapters != null){
            chaptersAdapter.addItems(collection.chapters!!)
            binding.title.text = cleanArabicText(args.bookName)
            binding.searchEditText.hint =
                getString(R.string.search_in) + " " + cleanArabicText(args.bookName)
            }else{
                // Books without top-level chapters list them under the selected sura
                collection.suras?.first { it.ar_name == args.suraName }?.chapters?.let { it1 ->
                    chaptersAdapter.addItems(
                        it1
                    )
                }
                binding.title.text = cleanArabicText(args.suraName)
                binding.searchEditText.hint =
                    getString(R.string.search_in) + " " + cleanArabicText(args.suraName)
            }
        }
    }

    private fun setupSearchListener() {
        // Both the IME Done action and an Enter key-down submit the search. Returning true
        // consumes the event, and any other action returns false so default handling continues.
        binding.searchEditText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                binding.deleteSearch.visibility =
                    if (binding.searchEditText.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
                hideKeyboard(binding.searchEditText)
                if (binding.searchEditText.text.toString().isNotEmpty()) {
                    // The progress dialog is shown before the coroutine starts and is hidden on
                    // both branches, including when no collection was loaded.
                    showProgressDialog(true)
                    CoroutineScope(Dispatchers.Main).launch {
                        if (::collection.isInitialized) {
                            val hadithSearchManager = HadithSearchManager(requireContext())
                            val searchResults = hadithSearchManager.searchInCollection(
                                collection,
                                binding.searchEditText.text.toString()
                            )
                            showProgressDialog(false)
                            // Navigation waits 200 ms after the dialog is hidden. When it fires,
                            // the fragment must still be attached and still be the current
                            // destination, because navigating with this screen's action from
                            // another destination would fail.
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (isAdded && findNavController().currentDestination?.id == R.id.bookDetailsFragment) {
                                    findNavController().navigate(
                                        BookDetailsFragmentDirections
                                            .actionBookDetailsFragmentToSearchHadithFragment(searchResults.toTypedArray())
                                    )
                                }
                            }, 200)
                        } else {
                            showProgressDialog(false)
                        }

                    }
                }
                return@setOnEditorActionListener true
            }
            false
        }
        // Clearing the text also fires afterTextChanged, which hides the delete button again.
        click(binding.deleteSearch) {
            binding.searchEditText.setText("")
            binding.deleteSearch.visibility = View.GONE
            hideKeyboard(binding.searchEditText)
        }
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Keeps the delete button visible exactly while the field holds text, on every edit.
            override fun afterTextChanged(s: Editable?) {
                binding.deleteSearch.visibility =
                    if (binding.searchEditText.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
    }

    private fun hideKeyboard(view: View) {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun readJsonFromFile(): String? {
        // For mainBookKey "k" and nestedBookNumber 3, the file read is Books/k/3.json under the
        // external files directory.
        val file = File(requireActivity().getExternalFilesDir(null), "Books/${args.mainBookKey}")
        val jsonFile = File(file, "${args.nestedBookNumber}.json")
        // Returns null when the file is absent, so fetchChapters leaves the list empty.
        return if (jsonFile.exists()) jsonFile.readText() else null
    }


}
