/*
 * Shows the chapters of one nested book and lets the user search it. The chapters come from a JSON
 * file in the app's external files directory, which the view model parses, decrypts and turns into
 * a Collection whose suras fill the adapter. Tapping a chapter opens its details, and submitting a
 * search runs HadithSearchManager over the loaded collection and opens the results screen. The
 * collection field is the state the loader and the search handler share, so a search is skipped
 * until a load has succeeded.
 */
package com.jaltevik.athaan.ui.main.sunahbooks.suras

import android.annotation.SuppressLint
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
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.sunahbook.Collection
import com.jaltevik.athaan.databinding.FragmentSurasBinding
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.sunahbooks.HadithSearchManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import androidx.lifecycle.lifecycleScope

@AndroidEntryPoint
class SurasFragment : Hilt_SurasFragment<FragmentSurasBinding>() {
    override val layoutId: Int = R.layout.fragment_suras
    override val bindingVariable: Int = 0
    override val viewModel: SurasViewModel get() = surasViewModel
    private val surasViewModel: SurasViewModel by viewModels()
    private val args: SurasFragmentArgs by navArgs()
    private lateinit var surasAdapter: SurasAdapter
    /**
     * Set only by fetchChapters, and only when decryption returns data; the search handler checks
     * isInitialized before reading it.
     */
    lateinit var collection: Collection

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_suras", null)
        binding.title.text = cleanArabicText(args.bookName)
        binding.searchEditText.hint = getString(R.string.search_in) + " " + cleanArabicText(args.bookName)
        // Must run before fetchChapters, which calls addItems on the lateinit adapter and would
        // throw if it were not yet assigned.
        initRecycler()
        fetchChapters()
        initClicks()
        setupSearchListener()
    }

    private fun initClicks() {
        binding.backBtn click {
            findNavController().navigateUp()
        }
    }

    private fun initRecycler() {
        // The callback gets the tapped item, and its ar_name is passed with the current book's
        // number, name and key to the details screen.
        surasAdapter = SurasAdapter(){
            findNavController().navigate(
                SurasFragmentDirections.actionSurasFragmentToBookDetailsFragment(
                    args.nestedBookNumber,
                    args.bookName,
                    args.mainBookKey,
                    it.ar_name
                )
            )
        }
        binding.surasRecycler.adapter = surasAdapter
    }

    private fun fetchChapters() {
            // Null when the book file is missing, and decrypt is still called with that null
            // value.
            val encryptedJsonString = readJsonFromFile()?.let { surasViewModel.parseEncryptedJson(it).data }
            val decryptedData = surasViewModel.decrypt(encryptedJsonString)


            Log.v("TAG", "decryptedData: $decryptedData")
            // The collection is assigned only when decryption returns data. The search handler
            // reads it only after a successful load here.
            if (decryptedData != null) {
                collection = surasViewModel.parseDecryptedJson(decryptedData)
                // If the collection has no suras, the adapter stays empty.
                collection.suras?.let { surasAdapter.addItems(it) }
            }

    }

    private fun hideKeyboard(view: View) {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    private  fun setupSearchListener() {

        // Handles both the soft keyboard's Done action and a hardware Enter key. Only the key-down
        // event matches, so the matching key-up falls through to false. Only one search starts per
        // press.
        binding.searchEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                binding.deleteSearch.visibility = if (binding.searchEditText.text.toString().isEmpty()) View.GONE else View.VISIBLE
                hideKeyboard(binding.searchEditText)
                // With empty text or no loaded collection the event is still consumed and the
                // keyboard hidden, but no search runs.
                if (binding.searchEditText.text.toString().isNotEmpty() && ::collection.isInitialized) {
                    showProgressDialog(true)
                    // Tied to the view lifecycle, so the search and the later navigation are
                    // cancelled if the view is destroyed first.
                    viewLifecycleOwner.lifecycleScope.launch {
                        val manager = HadithSearchManager(requireContext())
                        val searchResults = manager.searchInCollection(collection, binding.searchEditText.text.toString())

                        Log.v("TAG", "onQueryTextSubmit: ${searchResults.size}")


                        // Hide the progress dialog
                        showProgressDialog(false)
                        // Navigation follows 200 ms after the progress dialog is hidden. Results
                        // are passed as an array in the navigation arguments.
                        delay(200) // Navigate after a 200ms delay
                        findNavController().navigate(
                            SurasFragmentDirections.actionSurasFragmentToSearchHadithFragment(
                                searchResults.toTypedArray()
                            )
                        )

                    }
                }
                return@setOnEditorActionListener true
            }
            false
        }

        // Clearing the text also triggers afterTextChanged, which hides the button as well.
        binding.deleteSearch click {
            binding.searchEditText.setText("")
            binding.deleteSearch.visibility = View.GONE
            hideKeyboard(binding.searchEditText)

        }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Keeps the clear button visible only while the field holds text, including text
                // changed in code.
                binding.deleteSearch.visibility = if (binding.searchEditText.text.toString().isEmpty()) View.GONE else View.VISIBLE
            }
        })

    }


    private fun readJsonFromFile(): String? {
        // For example, nestedBookNumber 3 under mainBookKey K resolves to Books/K/3.json inside
        // the external files directory. If getExternalFilesDir returns null, the File is built as
        // a relative path.
        val directory = File(requireActivity().getExternalFilesDir(null), "Books/${args.mainBookKey}")
        val file = File(directory, "${args.nestedBookNumber}.json")

        return if (file.exists()) {
            // Reads the whole file into memory as one string, using UTF-8 by default.
            file.readText()
        } else {
            null
        }
    }

}
