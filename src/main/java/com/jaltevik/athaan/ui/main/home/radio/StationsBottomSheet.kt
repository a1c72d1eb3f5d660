/*
 * Shows a full-height, expanded bottom sheet where the user searches for and picks a radio
 * station. The given list is copied into readersList, and each text change filters that copy and
 * refills the adapter. The delete button clears the text, which runs the same filter with an empty
 * query and restores every station. Picking a station stores its link and both names in
 * preferences, invokes done, then closes the sheet.
 */
package com.jaltevik.athaan.ui.main.home.radio

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.QuranReader
import com.jaltevik.athaan.databinding.BottomSheetStationsBinding
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.PrefsManager
import com.jaltevik.utils.Utilities

class StationsBottomSheet(
    val lang: String,
    val list: List<QuranReader>,
    private val done: () -> Unit
) : BaseBottomSheet<BottomSheetStationsBinding>() {

    override val viewModel: BaseViewModel? = null

    override val layoutId: Int = R.layout.bottom_sheet_stations

    override val bindingVariable: Int = 0

    private lateinit var stationsAdapter: StationsAdapter

    private var readersList = arrayListOf<QuranReader>()

    /**
     * No-arg constructor for framework recreation; such a sheet has no stations and a no-op
     * callback, so it closes.
     */
    constructor() : this("", emptyList(), {})

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()

        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("DE_open_radio_stations", null)

        // Stretches the sheet to full height and keeps it expanded, with no collapsed or hidden
        // state to drag into.
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable = false
            behavior.skipCollapsed = true
        }

        isCancelable = true

        // initRecycler runs before the search listener is attached, since filtering uses the
        // lateinit stationsAdapter it creates.
        initClicks()

        initRecycler()

        setupSearchListener()

    }

    private fun hideKeyboard(view: View) {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun setupSearchListener() {
        // كود الإخفاء عند الضغط على زر (Done) على لوحة المفاتيح
        binding.searchEditText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || (event?.keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_DOWN)) {

                // لا حاجة لعمل شيء آخر هنا، يكفي إخفاء الكيبورد
                hideKeyboard(binding.searchEditText)
                true
            } else {
                false
            }
        }

        // كود الفلترة التي تعمل مع كل حرف مكتوب
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val data = s.toString()
                filterReadersList(data)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Both the query and each Arabic name pass through this, so a query typed with plain alef
     * matches a name spelled with hamza or madda alef. A null input becomes an empty string.
     */
    private fun normalizeArabic(text: String?): String {
        if (text == null) return ""

        var normalized = text

        // الألف بكل أشكالها تتحول لأداة واحدة
        normalized = normalized.replace("أ", "ا")
        normalized = normalized.replace("إ", "ا")
        normalized = normalized.replace("آ", "ا")

        return normalized
    }

    private fun filterReadersList(query: String) {
        val filteredList = if (query.isNotBlank()) {

            binding.deleteSearch.visibility = View.VISIBLE

            val normalizedQuery = normalizeArabic(query)

            // Arabic names are compared after normalising, and English names against the raw
            // query, both ignoring case. A reader with a null name in one language can still match
            // on the other.
            readersList.filter { reader ->
                val normalizedName = normalizeArabic(reader.arName)

                normalizedName.contains(normalizedQuery, ignoreCase = true) ||
                        reader.enName?.contains(query, ignoreCase = true) == true
            }
        } else {
            binding.deleteSearch.visibility = View.GONE

            readersList
        }

        // The adapter is emptied first so the filtered items replace what is shown rather than
        // being appended.
        stationsAdapter.clearItems()

        stationsAdapter.addItems(filteredList)
    }

    private fun initRecycler() = binding.run {

        // When nothing is saved yet, this falls back to the value from Utilities.serverUrl. This
        // link decides which row is shown as checked.
        val selectedStation = PrefsManager
            .preferences.getString("RADIO_STATION_LINK", Utilities.serverUrl("https://server12.mp3quran.net/maher/"))!!

        stationsAdapter = StationsAdapter(lang, selectedStation) { position, reader ->


            FirebaseAnalytics.getInstance(requireContext())
                .logEvent("DE_click_station_${reader.enName}", null)

            // All three keys are set before done is invoked and the sheet dismissed.
            PrefsManager.set("RADIO_STATION_LINK", reader.link)
            PrefsManager.set("RADIO_STATION_NAME", reader.arName)
            PrefsManager.set("RADIO_STATION_NAME_EN", reader.enName)

            done.invoke()
            dismiss()

        }

        stationsRecycler.adapter = stationsAdapter
        stationsAdapter.addItems(list.toList())

        // A separate copy is kept for filtering, so clearing the adapter's items does not lose the
        // full set.
        readersList = list.toCollection(ArrayList())

    }

    private fun initClicks() {
        binding.apply {

            closeBtn.click { dismiss() }

            deleteSearch.click {
                // Setting empty text fires onTextChanged, which filters with a blank query and
                // shows the full list again.
                searchEditText.setText("")
                deleteSearch.visibility = View.GONE

                hideKeyboard(searchEditText)
            }

        }
    }
}
