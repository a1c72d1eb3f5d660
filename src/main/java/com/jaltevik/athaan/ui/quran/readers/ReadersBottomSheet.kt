/*
 * Shows a full-height bottom sheet of the Quran readers the caller passes in, with a search box
 * that filters that list and a second list of readers flagged as top readers. Choosing a reader
 * from either list saves its English name and description in PrefsManager, passes the reader to
 * the caller's refreshReader callback and closes the sheet. onViewCreated sets up the sheet's size
 * and behavior, then wires clicks, adapters and the search listener in that order. Focus on the
 * search box and its text switch between the top-readers row and the topReadersLayout overlay, and
 * clearing the search brings the row back.
 */
package com.jaltevik.athaan.ui.quran.readers

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.quran.PageQuranReader
import com.jaltevik.athaan.databinding.BottomSheetReadersBinding
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReadersBottomSheet(
    val readersList: List<PageQuranReader> = emptyList(),
    val refreshReader: (PageQuranReader) -> Unit = {},
) :
    Hilt_ReadersBottomSheet<BottomSheetReadersBinding>() {
    companion object {

        fun newInstance(
            readersList: List<PageQuranReader>,
            refreshReader: (PageQuranReader) -> Unit
        ) =
            ReadersBottomSheet(readersList, refreshReader)
    }

    override val bindingVariable: Int = 0
    override val layoutId: Int
        get() = R.layout.bottom_sheet_readers
    override val viewModel: ReadersViewModel by viewModels()

    private lateinit var readersAdapter: ReadersAdapter
    private lateinit var topReadersAdapter: ReadersAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_quran_readers", null)
        // Finds the Material dialog's sheet container. If it is missing, the sheet keeps its
        // default size and state.
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            // Sets the container to full height and expands it at once, so the sheet opens
            // covering the screen.
            bottomSheet.layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            bottomSheet.requestLayout()
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            behavior.isHideable = true
            // With isHideable on and skipCollapsed set, a downward drag hides the sheet instead of
            // stopping at a collapsed height.
            behavior.skipCollapsed = true

            // Peek height is the whole physical display height, for example 2400 on a 1080x2400
            // screen, so even a collapsed sheet stays full height.
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        }
        setCancelable(true)
        initClicks()
        initAdapter()
        // Runs after initAdapter, because the text watcher calls filterReadersList, which uses the
        // lateinit readersAdapter.
        setupSearchListener()
    }

    private fun setupSearchListener() {
        binding.apply {
            // التحكم في ظهور الطبقة عند التركيز على الـ SearchEditText
            searchEditText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    topReadersRecycler.visibility = View.GONE
                    topReadersLayout.visibility = View.VISIBLE
                }
            }

            // إخفاء الكيبورد عند الضغط على Done أو Enter
            searchEditText.setOnEditorActionListener { _, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
                ) {
                    hideKeyboard(searchEditText)
                    return@setOnEditorActionListener true
                }
                false
            }

            // حذف النص عند الضغط على الزر
            deleteSearch.click {
                // Setting empty text fires onTextChanged, which shows the overlay again. The
                // visibility lines below run after that and restore the top-readers row.
                searchEditText.setText("")
                deleteSearch.visibility = View.GONE
                hideKeyboard(searchEditText)

                // إعادة التحكم للـ RecyclerView
                topReadersRecycler.visibility = View.VISIBLE
                topReadersLayout.visibility = View.GONE
            }

            // مستمع تغييرات النص
            searchEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every edit, clearing included, refilters the list and hides the top-readers
                    // row.
                    filterReadersList(s.toString())
                    topReadersRecycler.visibility = View.GONE
                    topReadersLayout.visibility = View.VISIBLE
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }


    // Closes the soft keyboard for the window that holds the given view.
    private fun hideKeyboard(view: View) {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // A reader matches when the query appears anywhere in either name, ignoring case; a null name
    // counts as empty. For example, "mah" matches the English name "Maher Al-Mu'aiqly". A blank
    // query, even spaces only, shows the full list and hides the clear button. The adapter is
    // emptied and refilled each time.
    private fun filterReadersList(query: String) {
        val filteredList = if (query.isNotBlank()) {
            binding.deleteSearch.visibility = View.VISIBLE
            readersList.filter { reader ->
                val arabicName = reader.arName.orEmpty()
                val englishName = reader.enName.orEmpty()
                arabicName.contains(query, ignoreCase = true) ||
                        englishName.contains(query, ignoreCase = true)
            }
        } else {
            binding.deleteSearch.visibility = View.GONE
            readersList
        }
        readersAdapter.clearItems()
        readersAdapter.addItems(filteredList)
    }


    // Both adapters receive the language and the saved reader name and description, with the same
    // defaults used elsewhere in this class. Only the main list logs an analytics event for the
    // chosen reader.
    private fun initAdapter() {
        binding.apply {
            readersAdapter = ReadersAdapter(
                lang = viewModel.language,
                reader = PrefsManager.get("QURAN_READER", "Maher Al-Mu'aiqly"),
                desc = PrefsManager.get("QURAN_READER_DESC", "Medium Quality")
            ) {
                FirebaseAnalytics.getInstance(requireContext())
                    .logEvent("DE_click_quran_reader_${it.enName}", null)
                // The saved name and description are what scrollToSelectedReader and the adapters
                // read the next time the sheet opens.
                PrefsManager.set("QURAN_READER", it.enName)
                PrefsManager.set("QURAN_READER_DESC", it.enDesc)
                refreshReader(it)
                dismiss()
            }
            readersRecycler.adapter = readersAdapter
            readersAdapter.addItems(readersList)

            // Positions come from the unfiltered readersList, which matches the adapter's contents
            // at this point.
            scrollToSelectedReader()

            topReadersAdapter = ReadersAdapter(
                lang = viewModel.language,
                reader = PrefsManager.get("QURAN_READER", "Maher Al-Mu'aiqly"),
                desc = PrefsManager.get("QURAN_READER_DESC", "Medium Quality")
            ) {
                PrefsManager.set("QURAN_READER", it.enName)
                PrefsManager.set("QURAN_READER_DESC", it.enDesc)
                refreshReader(it)
                dismiss()
            }
            topReadersRecycler.adapter = topReadersAdapter
            // Keeps only readers whose isTopReader is exactly true, so null counts as not top.
            topReadersAdapter.addItems(readersList.filter { it.isTopReader == true })

        }
    }

    // Looks for the first reader whose stored name and description both match, so the same reader
    // at another quality is told apart. A result of -1 means no scroll. The scroll is posted so it
    // runs after the RecyclerView has laid out the newly added items.
    private fun scrollToSelectedReader() {
        val selectedIndex = readersList.indexOfFirst {
            it.enName == PrefsManager.get("QURAN_READER", "Maher Al-Mu'aiqly") &&
                    it.enDesc == PrefsManager.get("QURAN_READER_DESC", "Medium Quality")
        }
        if (selectedIndex != -1) {
            binding.readersRecycler.post {
                binding.readersRecycler.scrollToPosition(selectedIndex)
            }
        }
    }

    private fun initClicks() {
        binding.apply {
            closeBtn.click {
                dismiss()
            }
            // Tapping the overlay works like the clear button: it empties the search, hides the
            // keyboard and shows the top-readers row again.
            topReadersLayout.click {
                deleteSearch.performClick()
            }
        }
    }
}
