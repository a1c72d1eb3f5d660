/*
 * Shows the hadith book list, a way to download each book, and a search box. When the view is
 * created, it loads and decrypts the book list through the view model and puts it in the adapter.
 * It also copies the names of already-downloaded book files into DownloadBooksManager. A submitted
 * search runs HadithSearchManager and opens the results screen. Row taps open a book, and download
 * and stop actions go to DownloadBooksManager.
 */
package com.jaltevik.athaan.ui.main.sunahbooks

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
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.databinding.FragmentMainSunahBooksBinding
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.sunahbooks.DownloadBooksManager
import com.jaltevik.athaan.util.managers.sunahbooks.HadithSearchManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainSunahBooksFragment :
    Hilt_MainSunahBooksFragment<FragmentMainSunahBooksBinding>() {
    override val layoutId: Int
        get() = R.layout.fragment_main_sunah_books

    override val bindingVariable: Int
        get() = 0

    private val mainSunahBooksViewModel: MainSunahBooksViewModel by viewModels()
    override val viewModel: MainSunahBooksViewModel
        get() = mainSunahBooksViewModel

    private lateinit var mainSunahBooksAdapter: MainSunahBooksAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_sunah_books", null)
        initClicks()
        observeViewModel()
        fetchSunahBooks()

        // These are file names from the Books folder, used as-is with no parsing, so a downloaded
        // book counts only if its file name equals the key the manager checks.
        val downloadedList=getDownloadedKeys()
        DownloadBooksManager.downloadedKeys = ArrayList(downloadedList)
        intiRecycler()
        setupSearchListener()
    }

    /**
     * Lists entries of the app's external Books folder; returns an empty list when the folder is
     * absent, is not a directory, or list() yields null.
     */
    private fun getDownloadedKeys(): List<String> {
        val booksDir = File(requireActivity().getExternalFilesDir(null), "Books")
        if (!booksDir.exists() || !booksDir.isDirectory) return emptyList()

        val files = booksDir.list()?.toList() ?: emptyList()
        return files
    }

    /**
     * The adapter is assigned here, after fetchSunahBooks was called; that works because the fetch
     * coroutine only uses the adapter after it is dispatched.
     */
    private fun intiRecycler() {
        binding.sunahBooksRecycler.apply {
            mainSunahBooksAdapter = MainSunahBooksAdapter(
                requireContext(),
                mainSunahBooksViewModel.language,
                click = { item ->
                    findNavController().navigate(
                        MainSunahBooksFragmentDirections.actionMainSunahBooksFragmentToNestedSunahBooksFragment(
                            item.key,
                            if (mainSunahBooksViewModel.language == "en") item.en_name else item.ar_name
                        )
                    )
                },
                onDownload = { item, index, onProgressChange ->
                    if (isNetworkAvailable()) {

                        // Starts only when isNetworkAvailable() is true; otherwise the user sees
                        // the missing-internet message and nothing is queued.
                        DownloadBooksManager.createNewDownloader(
                            index, requireContext(), item, onProgressChange
                        )
                    } else
                        showInternetMissing()
                },
                onStopClick = { item ->
                    DownloadBooksManager.cancelDownloader(position = item)
                     mainSunahBooksAdapter.notifyDataSetChanged()
                }
            )
            adapter = mainSunahBooksAdapter
        }
    }

    private fun setupSearchListener() {
        // Reacts to the IME Done action or a hardware Enter key-down, and returns true to consume
        // it. An empty query only hides the keyboard and the clear button; no search is run.
        binding.searchEditText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                binding.deleteSearch.isVisible =
                    binding.searchEditText.text.toString().isNotEmpty()
                hideKeyboard(binding.searchEditText)

                if (binding.searchEditText.text.toString().isNotEmpty()) {
                    showProgressDialog(true)
                    // The owner is captured once so the navigation launched inside the result
                    // callback uses the same view lifecycle as the search.
                    val owner = viewLifecycleOwner
                    owner.lifecycleScope.launch {
                        val searchManager = HadithSearchManager(requireContext())
                        searchManager.searchAllMainBooks(
                            binding.searchEditText.text.toString()
                        ) { results ->
                            // Handle all results here
                            Log.v("TAG", "onQueryTextSubmit: ${results.size}")
                            // The progress dialog is hidden when results arrive, whether or not
                            // the list is empty.
                            showProgressDialog(false)
                            // Navigation runs 200 ms after the progress dialog is hidden, on the
                            // main thread, while the fragment's view still exists.
                            owner.lifecycleScope.launch {
                                delay(200)
                                findNavController().navigate(
                                    MainSunahBooksFragmentDirections.actionMainSunahBooksFragmentToSearchHadithFragment(
                                        results.toTypedArray()
                                    )
                                )
                            }
                        }
                    }
                }


                true
            } else {
                false
            }
        }
        // Clearing the text also fires afterTextChanged, which hides the clear button as well.
        binding.deleteSearch.click {
            binding.searchEditText.setText("")
            binding.deleteSearch.isVisible =
                binding.searchEditText.text.toString().isNotEmpty()
            hideKeyboard(binding.searchEditText)
        }

        binding.searchEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Keeps the clear button visible only while the field has text, for both typing
                // and setText calls.
                override fun afterTextChanged(s: Editable?) {
                    binding.deleteSearch.isVisible =
                        binding.searchEditText.text.toString().isNotEmpty()

                }

            }
        )
    }

    // Function to hide the keyboard
    private fun hideKeyboard(view: View) {
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 asks for no special hide behaviour; the window token comes from the search field.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


    private fun fetchSunahBooks() {
        val viewModel = mainSunahBooksViewModel

        // Dispatchers.Main posts the block instead of running it inline, so it runs after
        // onViewCreated returns and intiRecycler has set mainSunahBooksAdapter.
        CoroutineScope(Dispatchers.Main).launch {
            showProgressDialog(true)

            // Reads the bundled JSON, takes its data field, and passes it to decrypt, which may
            // return null.
            val encryptedData = viewModel.parseEncryptedJson(readJsonFile("sunnah_books.json")).data
            val decryptedData = viewModel.decrypt(encryptedData)

            // If decryption gives null, no items are added and the list stays empty, but the
            // progress dialog below is still hidden.
            decryptedData?.let {
                val items = viewModel.parseDecryptedJson(it)
                mainSunahBooksAdapter.addItems(ArrayList(items))
            }
            showProgressDialog(false)
        }
    }

    private fun observeViewModel() {
        val viewModel = mainSunahBooksViewModel
    }

    private fun initClicks() {
        // Back pops this screen off the navigation stack.
        binding.backBtn.click {
            findNavController().navigateUp()
        }
    }
}
