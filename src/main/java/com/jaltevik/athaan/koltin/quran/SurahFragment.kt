/*
 * Shows one page's verses in a list inside a fragment. newInstance puts a position and the page,
 * serialized to JSON, into the arguments. After the view is created, the fragment reads the
 * position, starts observing the verses LiveData and then loads the page. Loading builds the line
 * map when needed and posts it, and each emission replaces the list's layout manager and adapter.
 */
package com.jaltevik.athaan.koltin.quran

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.jaltevik.athaan.data.model.quran.Page
import com.jaltevik.athaan.data.model.quran.PageVerse
import com.jaltevik.athaan.databinding.PageSurahBinding
import com.jaltevik.athaan.koltin.quran.utils.PageReader

class SurahFragment : Fragment() {

    private lateinit var binding: PageSurahBinding
    private var position: Int = 0
    lateinit var page: Page
    private var verses: MutableLiveData<Map<Int, PageVerse>> = MutableLiveData(HashMap())

    companion object {
        private const val ARG_POSITION = "position"
        private const val ARG_PAGE = "page"

        fun newInstance(position: Int, page: Page?): SurahFragment {
            val fragment = SurahFragment()
            val args = Bundle()
            args.putInt(ARG_POSITION, position)
            // A null page is stored as an empty JSON object, so loadData always has a string to
            // parse.
            args.putString(ARG_PAGE, if (page == null) "{}" else Gson().toJson(page))
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = PageSurahBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        position = arguments?.getInt(ARG_POSITION) ?: 0
        addVerseObserver()
        loadData()
    }

    private fun addVerseObserver() {
        // The observer is bound to the view lifecycle, and the initial empty map produces an
        // adapter with no verses first.
        verses.observe(viewLifecycleOwner) { verseMap ->
            Log.d("tabi_logs", "verseMap: ${verseMap?.size}  and position = $position")
            binding.rvVerses.layoutManager = LinearLayoutManager(requireContext())
            binding.rvVerses.adapter = verseMap?.let {
                VerseAdapter(
                    requireContext(),
                    false,
                    null,
                    null,
                    it,
                    position,
                    {},
                    { _, _ -> },
                    emptyList(),
                    {}
                )
            }
            binding.root.postInvalidate()
        }
    }

    private fun loadData() {
        // Because page is public lateinit, a caller can assign it directly, and then the arguments
        // are not parsed.
        if (!::page.isInitialized) {
            page = Gson().fromJson(arguments?.getString(ARG_PAGE), Page::class.java)
        }
        // When verses is null, nothing is posted and the list keeps the initial empty map.
        page.verses?.let {
            if (page.versesText == null) {
                // The built map is cached on the page in versesText, so a recreated view reuses it
                // instead of rebuilding.
                page.versesText = PageReader.getPageByLine(page)
                verses.postValue(page.versesText)
            } else verses.postValue(page.versesText)
        }
    }

}
