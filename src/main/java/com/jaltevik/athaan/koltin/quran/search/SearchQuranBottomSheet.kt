/*
 * Shows a bottom sheet for searching the Quran text by keyword and hands the verse the user picks
 * back to its caller. When the view is created it wires the close button, the result list, the
 * search box and its hint, then reads the bundled XML asset into suras with their verses, kept in
 * searchSuarList. Submitting a query filters that list in memory through searchVerses and passes
 * the matches to the adapter. Tapping a result sends its verse to the searched callback and closes
 * the sheet, while each resume empties and collapses the search box.
 */
package com.jaltevik.athaan.koltin.quran.search

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.SearchView
import androidx.fragment.app.viewModels
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.quran.SearchSuar
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.databinding.BottomSheetSearchQuranBinding
import com.jaltevik.athaan.uiutils.click
import dagger.hilt.android.AndroidEntryPoint
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import java.io.InputStream

/**
 * The searched callback defaults to a no-op, so a sheet built without newInstance still opens but
 * a picked verse goes nowhere.
 */
@AndroidEntryPoint
class SearchQuranBottomSheet(val searched: (Verse) -> Unit = {}) :
    Hilt_SearchQuranBottomSheet<BottomSheetSearchQuranBinding>() {


    override val layoutId = R.layout.bottom_sheet_search_quran
    override val bindingVariable = 0
    private  val searchQuranViewModel: SearchQuranViewModel by viewModels()
    private lateinit var searchAdapter: SearchQuranSuarAdapter

    // Stays empty until onViewCreated finishes parsing, so a search run before then finds nothing.
    var searchSuarList = listOf<SearchSuar>()

    override val viewModel: SearchQuranViewModel
        get() = searchQuranViewModel

    companion object {
        fun newInstance(searched: (Verse) -> Unit): SearchQuranBottomSheet {
            return SearchQuranBottomSheet(searched)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        initClicks()
        initAdapter()
        initSearch()
        initView()
        // Parsing runs synchronously in onViewCreated after the listeners are set, so the whole
        // file is read before this method returns.
        searchSuarList = parseXml()

    }

    private fun initAdapter() {
        // The click lambda first forwards the verse and then dismisses, and the adapter is also
        // kept in searchAdapter for the query listener to refill.
        binding.searchRecycler.adapter = SearchQuranSuarAdapter(requireContext()) {
            searched(it)
            dismiss()
        }.apply {
            searchAdapter = this
        }
    }

    // Keeps only suras with at least one verse whose text contains the keyword, ignoring case,
    // each rebuilt with just its matching verses in file order; for example, two matching verses
    // in sura 2 give one SearchSuar for sura 2 holding those two verses.
    fun searchVerses(keyword: String): List<SearchSuar> {
        return searchSuarList.map { suar ->
            val verses = suar.verses.filter { verse ->
                verse.text.contains(keyword, ignoreCase = true)
            }
            if (verses.isNotEmpty()) {
                Log.e("TAG", "searchVerses: ${verses[0].words}")
                SearchSuar(suar.suraNumber, suar.suraName, verses)
            } else {
                null
            }
        }.filterNotNull()
    }
    // A sura start tag opens currentSuar with no verses, and each aya start tag appends a Verse
    // holding only its number, sura number and text, with zeros, empty strings and an empty list
    // elsewhere. The sura end tag stores a copy carrying the collected verses. An aya seen before
    // any sura gets sura number 0.
    fun parseXml(): List<SearchSuar> {
        val searchSuarList = mutableListOf<SearchSuar>()
        var currentSuar: SearchSuar? = null
        var currentVerses = mutableListOf<Verse>()

        val factory = XmlPullParserFactory.newInstance()
        val parser = factory.newPullParser()

        // The Quran text is read from the assets file "quran-simple-clean.xml"
        val inputStream: InputStream = requireContext().assets.open("quran-simple-clean.xml")
        try {
        parser.setInput(inputStream, null)

        var eventType = parser.eventType
        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                XmlPullParser.START_TAG -> {
                    when (parser.name) {
                        "sura" -> {
                            val suraNumber = parser.getAttributeValue(null, "index").toInt()
                            val suraName = parser.getAttributeValue(null, "name")
                            currentSuar = SearchSuar(
                                suraNumber = suraNumber,
                                suraName = suraName,
                                verses = listOf()
                            )
                        }
                        "aya" -> {
                            val ayaNumber = parser.getAttributeValue(null, "index").toInt()
                            val ayaText = parser.getAttributeValue(null, "text")
                            val verse = Verse(
                                ayaNumber,
                                0,
                                0,
                                currentSuar?.suraNumber ?: 0,
                                "",
                                "",
                                ayaText,
                                arrayListOf()
                            )
                            currentVerses.add(verse)
                        }
                    }
                }
                XmlPullParser.END_TAG -> {
                    if (parser.name == "sura") {
                        currentSuar?.let {
                            searchSuarList.add(it.copy(verses = currentVerses))
                        }
                        // A fresh list is made instead of clearing the old one, because the
                        // SearchSuar just added still holds that old list.
                        currentVerses = mutableListOf()
                    }
                }
            }
            eventType = parser.next()
        }
        } finally {
            // Runs even when parsing throws, so the asset stream is closed on both paths.
            inputStream.close()
        }

        return searchSuarList
    }

    override fun isSheetCancelable(): Boolean {
        return true
    }

    private fun initClicks() {
        binding.closeBtn.click {
            dismiss()
        }
    }

    private fun initView() {
        // For Arabic the search box is laid out right to left.
        if (searchQuranViewModel.getLanguage() == "ar") binding.searchSuar.layoutDirection =
            View.LAYOUT_DIRECTION_RTL
        val query: Spanned =
            Html.fromHtml("<font color = #5A5A5A>" + getString(R.string.Search) + "</font>")
        binding.searchSuar.queryHint = query
    }

    private fun initSearch() {

        binding.searchSuar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null or empty submit leaves the previous results in place; true is returned in
                // every case, marking the submit as handled by this listener.
                if (query != null && query.isNotEmpty()) {
                    searchAdapter.clearItems()
                    searchAdapter.addItems(
                        searchVerses(query)
                    )
                    searchAdapter.query = query
                    // The whole list is replaced, so notifyDataSetChanged redraws every row.
                    searchAdapter.notifyDataSetChanged()
                    val imm = requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.searchSuar.windowToken, 0) //hide keyboard
                }
                    return true
            }

            // Typing alone changes nothing; results update only on submit.
            override fun onQueryTextChange(newText: String?): Boolean {
            return true
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // The query is cleared without being submitted, so the results already in the adapter stay
        // shown.
        binding.searchSuar.setQuery("", false)
        binding.searchSuar.setIconified(true)
        binding.searchSuar.clearFocus()
    }
}
