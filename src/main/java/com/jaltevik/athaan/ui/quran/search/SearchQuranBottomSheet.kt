/*
 * Shows a cancelable bottom sheet that searches the Quran text bundled as an XML asset and passes
 * the verse the user picks back to the caller. When the view is created, the sheet wires its
 * click, adapter and search listeners, then parses the asset once into per-sura verse lists. After
 * that, each text edit filters those lists into the results shown in the adapter. The adapter must
 * exist before any text changes, because the text watcher and the clear button both call it.
 */
package com.jaltevik.athaan.ui.quran.search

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
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.quran.SearchSuar
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.databinding.BottomSheetSearchQuranBinding
import com.jaltevik.athaan.uiutils.click
import dagger.hilt.android.AndroidEntryPoint
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

@AndroidEntryPoint
class SearchQuranBottomSheet(val searched: (Verse) -> Unit = {}) :
    Hilt_SearchQuranBottomSheet<BottomSheetSearchQuranBinding>() {
    override val layoutId: Int = R.layout.bottom_sheet_search_quran
    override val bindingVariable: Int = 0
    private val searchQuranViewModel: SearchQuranViewModel by viewModels()
    override val viewModel: SearchQuranViewModel
        get() = searchQuranViewModel
    private lateinit var suarAdapter: SearchQuranSuarAdapter
    // Filled once in onViewCreated; while it is still empty, searchVerses returns no results.
    var searchSuarList: List<SearchSuar> = emptyList()
    override fun isSheetCancelable(): Boolean = true

    companion object {
        fun newInstance(searched: (Verse) -> Unit) = SearchQuranBottomSheet(searched)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_quran_search", null)
        initClicks()
        initAdapter()
        initSearch()
        searchSuarList = parseXml()
    }

    private fun initAdapter() {
        // Tapping a result hands its verse to searched and then closes the sheet.
        suarAdapter = SearchQuranSuarAdapter(requireContext()) {
            searched.invoke(it)
            dismiss()
        }
        binding.searchRecycler.adapter = suarAdapter
    }

    // Keeps a sura only if at least one of its verse texts contains the keyword as a
    // case-insensitive substring, and drops suras with no match through the null entries. For
    // example, a keyword found in two verses of sura 2 yields one SearchSuar holding those two
    // verses, named from sura_names[1].
    fun searchVerses(keyword: String): List<SearchSuar> =
        searchSuarList.map { suar ->
            val list = suar.verses.filter { it.text.contains(keyword, true) }
            if(list.isNotEmpty()) {
                Log.v("TAG", "searchVerses: ${list[0].words}")
            }
            // The display name comes from the sura_names string array, not from the name attribute
            // in the XML, so suraNumber must lie between 1 and the array's length.
            if (list.isEmpty()) null else SearchSuar(
                suar.suraNumber,
                resources.getStringArray(R.array.sura_names)[suar.suraNumber - 1],
                list
            )
        }.filterNotNull()

    // Walks the asset with a pull parser, one event at a time. A sura start tag creates a header
    // with no verses, each aya tag adds a Verse to verseList, and the sura end tag stores the
    // header together with the collected verses. Each Verse keeps only its index, sura number and
    // text, and its other fields are zeros, empty strings or an empty list.
    fun parseXml(): List<SearchSuar> {
        val suarsList = mutableListOf<SearchSuar>()
        var verseList = mutableListOf<Verse>()
        var currentSura: SearchSuar? = null

        val parser = XmlPullParserFactory.newInstance().newPullParser()
        val inputStream: InputStream = requireContext().assets.open("quran-simple-clean.xml")
        try {
        parser.setInput(inputStream, null)

        var eventType = parser.eventType
        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                XmlPullParser.START_TAG -> {
                    when (parser.name) {
                        "sura" -> currentSura = SearchSuar(
                            suraNumber = parser.getAttributeValue(null, "index").toInt(),
                            suraName = parser.getAttributeValue(null, "name")!!,
                            verses = emptyList()
                        )

                        "aya" -> verseList.add(
                            Verse(
                                parser.getAttributeValue(null, "index").toInt(),
                                0,
                                0,
                                currentSura?.suraNumber ?: 0,
                                "",
                                "",
                                parser.getAttributeValue(null, "text")!!,
                                arrayListOf()
                            )
                        )
                    }
                }

                XmlPullParser.END_TAG -> {
                    if (parser.name == "sura") {
                        currentSura?.let {
                            // The stored SearchSuar keeps a reference to this verseList.
                            suarsList.add(it.copy(verses = verseList))
                        }
                        // A fresh list is assigned here instead of clearing the old one, which
                        // would empty the sura just stored.
                        verseList = mutableListOf()
                    }
                }
            }
            eventType = parser.next()
        }
        } finally {
            inputStream.close()
        }

        return suarsList
    }

    private fun initClicks() {
        binding.closeBtn.click {
            dismiss()
        }
    }

    private fun closeKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.searchEditText.windowToken, 0)
    }

    private fun initSearch() {
        binding.searchEditText.setOnEditorActionListener { _, actionId, event ->
            var handled = false

            // Check if the "Done" action or the "Enter" key was pressed
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                // Show the "X" icon only if there is text
                binding.deleteSearch.visibility = if (binding.searchEditText.text.toString().length > 0) View.VISIBLE else View.GONE

                // Results are already on screen from the text watcher, so the action only updates
                // the clear icon and hides the keyboard.
                closeKeyboard()
                // Returning true consumes the Done or Enter event.
                handled = true
            }
            handled
        }

        binding.deleteSearch.click {
            suarAdapter.clearItems()
            // Setting empty text also fires afterTextChanged, which clears the results again and
            // notifies the adapter.
            binding.searchEditText.setText("")
            binding.deleteSearch.visibility = View.GONE
            closeKeyboard()
        }

        // Add TextWatcher to dynamically show/hide the "X" image based on text input
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.toString()
            }

            // Rebuilds the results on every edit: it clears them, searches only when the text is
            // non-empty, records the query on the adapter and then redraws the whole list.
            override fun afterTextChanged(s: Editable?) {
                binding.deleteSearch.visibility = if (binding.searchEditText.text.toString().length > 0) View.VISIBLE else View.GONE
                suarAdapter.clearItems()
                if(s != null && s.isNotEmpty()) {
                    suarAdapter.addItems(
                        searchVerses(s.toString())
                    )
                    suarAdapter.query = s.toString()
                }
                suarAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Emptying the text here goes through the watcher, so the sheet shows no results each time
        // it resumes.
        binding.searchEditText.setText("")
    }
}
