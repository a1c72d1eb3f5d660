/*
 * Shows a searchable list of duaa titles for the book named in the navigation arguments, and opens
 * the chosen duaa's entries when a title is tapped. On view creation it logs an analytics event,
 * wires the back button, loads the titles and hooks up search. Loading reuses the list cached in
 * SharedDuaaData for that book, and only when that cache is empty does fetch read, decrypt and
 * parse the book's JSON file and store the result back in the cache. originalTitlesList holds the
 * full list, and every search filter or reset rebuilds the adapter's contents from it.
 */
package com.jaltevik.athaan.ui.main.athkar.duaa

import android.content.Context
import android.os.Bundle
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
import com.jaltevik.athaan.data.model.athkar.Duaa
import com.jaltevik.athaan.databinding.FragmentMainDuaaTitlesBinding
import com.jaltevik.athaan.uiutils.click
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainDuaaTitlesFragment :
    Hilt_MainDuaaTitlesFragment<FragmentMainDuaaTitlesBinding>() {

    override val bindingVariable: Int = 0
    override val layoutId: Int = R.layout.fragment_main_duaa_titles

    private val mainDuaaTitlesViewModel: MainDuaaTitlesViewModel by viewModels()
    override val viewModel: MainDuaaTitlesViewModel
        get() = mainDuaaTitlesViewModel

    private val args: MainDuaaTitlesFragmentArgs by navArgs()

    private lateinit var duaaTitlesAdapter: DuaaTitlesAdapter
    /**
     * Full, unfiltered list for the current book. It starts empty, so a search typed before
     * loading finishes matches nothing.
     */
    var originalTitlesList: List<Duaa> = emptyList()



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val event = "DE_open_duaa_${args.title}"
        firebaseAnalytics.logEvent(event, null)

        initClicks()
        fetchDuaa()
        // On a cache hit the adapter already exists by this point, but after fetch it is built
        // asynchronously, so the search handlers must tolerate an uninitialised adapter.
        initSearch()

        binding.title.text = args.title
    }

    /**
     * Only the book names "passedAway", "selectedDuaa" and "hisinAthkar" are handled; any other
     * name loads nothing and the list stays empty. Each branch hands the adapter an ArrayList copy
     * rather than the cached list itself.
     */
    private fun fetchDuaa() {
        Log.v("TAG", "fetchDuaa: ${args.bookName}")

        if (args.bookName == "passedAway") {
            if (SharedDuaaData.passedAway.value.isNotEmpty()) {
                originalTitlesList = SharedDuaaData.passedAway.value
                initDuaaAdapter(ArrayList(SharedDuaaData.passedAway.value))
            } else {
                fetch()
            }

        } else if (args.bookName == "selectedDuaa") {

            if (SharedDuaaData.selectedDuaa.value.isNotEmpty()) {
                originalTitlesList = SharedDuaaData.selectedDuaa.value
                initDuaaAdapter(ArrayList(SharedDuaaData.selectedDuaa.value))
            } else {
                fetch()
            }

        } else if (args.bookName == "hisinAthkar") {
            if (SharedDuaaData.hisinMuslim.value.isNotEmpty()) {
                originalTitlesList = SharedDuaaData.hisinMuslim.value
                initDuaaAdapter(ArrayList(SharedDuaaData.hisinMuslim.value))
            } else {
                fetch()
            }

        }
    }

    /**
     * Runs on the main dispatcher with the progress dialog shown around the work. If decrypt
     * returns null, no list is set or cached, but the dialog is still hidden.
     */
    fun fetch() {
        CoroutineScope(Dispatchers.Main).launch {
            showProgressDialog(true)

            mainDuaaTitlesViewModel.parseEncryptedJson(readJsonFile("${args.bookName}.json")).data.let { encryptedData ->
                mainDuaaTitlesViewModel.decrypt(encryptedData)?.let { jsonData ->
                    val listOfDuaa = ArrayList(mainDuaaTitlesViewModel.parseDecryptedDuaaJson(jsonData))
                    originalTitlesList = listOfDuaa

                    if (args.bookName == "passedAway") {
                        SharedDuaaData.passedAway.value = originalTitlesList
                    } else if (args.bookName == "selectedDuaa") {
                        SharedDuaaData.selectedDuaa.value = originalTitlesList
                    } else {
                        SharedDuaaData.hisinMuslim.value = originalTitlesList
                    }

                    initDuaaAdapter(listOfDuaa)
                }
            }

            showProgressDialog(false)
        }
    }

    /**
     * Creates a fresh adapter and attaches it to the recycler on every call, then fills it with
     * the given titles.
     */
    private fun initDuaaAdapter(mainTitles: ArrayList<Duaa>) {
        binding.mainTitlesRecycler.run {
            duaaTitlesAdapter = DuaaTitlesAdapter(requireContext()) {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
                val event = "DE_click_duaas_${it.name}"
                firebaseAnalytics.logEvent(event, null)
                // Navigates only while this fragment is still the current destination, so a second
                // tap arriving after navigation has already started is ignored.
                if (findNavController().currentDestination?.id == R.id.mainDuaaTitlesFragment) {
                    findNavController().navigate(
                        MainDuaaTitlesFragmentDirections.actionMainDuaaTitlesFragmentToDuaasFragment(
                            it.name ?: "", args.bookName, "${it.order}", it.azkar.toTypedArray()
                        )
                    )
                }
            }
            adapter = duaaTitlesAdapter
        }
        duaaTitlesAdapter.addItems(mainTitles)
    }

    private fun initClicks() {
        binding.backBtn.click { findNavController().navigateUp() }
    }

    /**
     * The text watcher already filters on every change, so the done/enter action mainly updates
     * the clear icon and hides the keyboard. The action is consumed (true) only for done or an
     * enter key-down.
     */
    private fun initSearch() {
        binding.searchEditText.setOnEditorActionListener { _, actionId, event ->
            when {
                actionId == EditorInfo.IME_ACTION_DONE || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN -> {
                    if (binding.searchEditText.text.toString().isNotEmpty()) {
                        binding.deleteSearch.visibility = View.VISIBLE
                        if (binding.searchEditText.text.toString().isEmpty()) {
                            resetRecyclerViewData()
                        } else {
                            filterList(binding.searchEditText.text.toString())
                        }
                        closeKeyboard()
                    } else {
                        binding.deleteSearch.visibility = View.GONE
                        resetRecyclerViewData()
                    }
                    true
                }
                else -> false
            }
        }

        binding.deleteSearch.click {
            resetRecyclerViewData()
            // Clearing the text also fires afterTextChanged, which resets the list and hides the
            // icon a second time.
            binding.searchEditText.setText("")
            binding.deleteSearch.visibility = View.GONE
            closeKeyboard()
        }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s.toString().isNotEmpty()
            }

            override fun afterTextChanged(s: Editable?) {
                if (binding.searchEditText.text.toString().isNotEmpty()) {
                    binding.deleteSearch.visibility = View.VISIBLE
                    if (binding.searchEditText.text.toString().isEmpty()) {
                        resetRecyclerViewData()
                    } else {
                        filterList(binding.searchEditText.text.toString())
                    }
                } else {
                    binding.deleteSearch.visibility = View.GONE
                    resetRecyclerViewData()
                }
            }
        })
    }


    /**
     * Keeps the titles whose search field contains the query, ignoring case; for example, "ab"
     * matches "xABy". Titles with a null search field never match. It does nothing until the
     * adapter exists.
     */
    fun filterList(query: String) {
        if (::duaaTitlesAdapter.isInitialized) {
            duaaTitlesAdapter.clearItems()
            val filteredList: ArrayList<Duaa> =
                ArrayList(originalTitlesList.filter { it.search?.contains(query, ignoreCase = true) == true })
            duaaTitlesAdapter.addItems(filteredList)
            // The whole list is redrawn because the item set can change arbitrarily.
            duaaTitlesAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Restores the full list after a search is cleared. Like filterList, it is skipped while the
     * adapter is not yet built.
     */
    private fun resetRecyclerViewData() {
        if (::duaaTitlesAdapter.isInitialized) {
            duaaTitlesAdapter.clearItems()
            duaaTitlesAdapter.addItems(originalTitlesList)
            duaaTitlesAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Uses the search field's window token, so it hides the keyboard only for that window.
     */
    private fun closeKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.searchEditText.windowToken, 0)
    }

}
