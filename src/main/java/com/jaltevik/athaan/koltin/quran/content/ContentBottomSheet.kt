/*
 * Shows a bottom sheet with two switchable lists: juz rows, each holding its suras and filterable
 * by a search box, and rub (quarter) rows built from ayahs grouped by key. onViewCreated loads
 * both lists through PageReader callbacks, then wires the search box, then the two tab buttons.
 * Tapping a sura or a rub passes its numbers to the caller's callback and then dismisses the
 * sheet. originalList keeps the unfiltered juz data, and each search rebuilds the juz adapter from
 * it.
 */
package com.jaltevik.athaan.koltin.quran.content

import android.os.Bundle
import android.view.View
import android.widget.SearchView

import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.quran.Ayah
import com.jaltevik.athaan.data.model.quran.Juzu
import com.jaltevik.athaan.data.model.quran.RubContent
import com.jaltevik.athaan.databinding.BottomSheetContentBinding
import com.jaltevik.athaan.koltin.quran.content.rub.RubsAdapter
import com.jaltevik.athaan.koltin.quran.utils.PageReader
import com.jaltevik.athaan.uiutils.click

/**
 * suraNumber and juzNumber are 1-based; juzNumber picks the juz row to refresh and the scroll
 * targets in both lists.
 */
class ContentBottomSheet(
    val suraNumber: Int,
    val juzNumber: Int,
    val lang: String,
    val onClickSura: (Int) -> Unit,
    val onClickRub: (Int, Int) -> Unit,
) : BaseBottomSheet<BottomSheetContentBinding>() {
    /** The system re-creates fragments through this no-argument constructor. */
    constructor() : this(1, 1, "ar", {}, { _, _ -> })

    companion object {
        fun newInstance(
            suraNumber: Int,
            juzNumber: Int,
            lang: String,
            onClickSura: (Int) -> Unit,
            onClickRub: (Int, Int) -> Unit,
        ) = ContentBottomSheet(
            suraNumber = suraNumber,
            juzNumber = juzNumber,
            lang = lang,
            onClickSura = onClickSura,
            onClickRub = onClickRub
        )
    }

    override val viewModel: BaseViewModel? = null
    override val layoutId: Int = R.layout.bottom_sheet_content
    override val bindingVariable: Int = 0
    private lateinit var juzuAdapter: ContentJuzuAdapter
    private lateinit var rubAdapter: RubsAdapter

    override fun isSheetCancelable(): Boolean = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        // This is reached only on a fresh creation, because a restored sheet has already returned
        // above.
        isCancelable = true
        initRecycler()
        initSearch()
        binding.apply {
            initClicks()
        }
    }

    /**
     * Each tab shows its own recycler, hides the other, and moves the selected background;
     * setBackgroundResource(0) clears the other tab's background.
     */
    private fun BottomSheetContentBinding.initClicks() {
        suar.click {
            contentRecycler.visibility = View.VISIBLE
            rubRecycler.visibility = View.GONE

            suar.setBackgroundResource(R.drawable.bg_quran_views_selected)
            quarters.setBackgroundResource(0)
        }
        quarters.click {
            contentRecycler.visibility = View.GONE
            rubRecycler.visibility = View.VISIBLE

            quarters.setBackgroundResource(R.drawable.bg_quran_views_selected)
            suar.setBackgroundResource(0)
            // The scroll is posted so it runs after the now-visible recycler has been laid out;
            // for juzNumber 5 it goes to position 4.
            binding.rubRecycler.post {
                binding.rubRecycler.scrollToPosition(juzNumber - 1)
            }
        }
    }

    /**
     * Search filters copies taken from this list and never changes it, so clearing the query can
     * restore every juz.
     */
    var originalList: List<Juzu> = emptyList()
    var originalRubList: List<RubContent> = emptyList()
    private fun initRecycler() {
        val context = requireContext()
        PageReader.generateJuzuArray(
            context = context,
            lang = lang
        ) { juzuArray: Array<Juzu> ->
            this.binding.contentRecycler.apply {
                // A sura tap forwards the sura number and then closes the sheet.
                juzuAdapter = ContentJuzuAdapter(context = requireContext()) {
                    onClickSura(it)
                    dismiss()
                }
                adapter = juzuAdapter
                originalList = juzuArray.toList()
                juzuAdapter.addItems(juzuArray.toList())
            }
        }
        PageReader.generateJuzAyahs(requireContext()) { juzAyahs: Map<String, List<Ayah>> ->
            this.binding.rubRecycler.apply {
                 rubAdapter = RubsAdapter(requireContext()) { rubNum, page ->
                    onClickRub(rubNum, page)
                    dismiss()
                }
                adapter = rubAdapter
                // Each map entry becomes one RubContent of key and ayahs, and the map's iteration
                // order sets the row order.
                originalRubList = juzAyahs.map { RubContent(it.key, it.value) }
                rubAdapter.addItems(juzAyahs.map { RubContent(it.key, it.value) })
            }
        }
        // juzuAdapter is lateinit and assigned only inside the generateJuzuArray callback, so that
        // callback must already have run here.
        juzuAdapter.setCurrentItem(suraNumber, juzNumber)
        // The offset grows with the juz number: juzNumber 25 scrolls to 22, 15 to 13 and 5 to 4.
        this.binding.contentRecycler.post {
            if (this.juzNumber > 20) {
                this.binding.contentRecycler.scrollToPosition(this.juzNumber - 3)
            } else if (this.juzNumber > 10) {
                this.binding.contentRecycler.scrollToPosition(this.juzNumber - 2)
            } else this.binding.contentRecycler.scrollToPosition(this.juzNumber - 1)
        }
    }

    private fun initSearch() {
        binding.searchSuar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            // On an empty or null query the full list returns. Otherwise each juz is copied with
            // only the suras whose mark-stripped name contains the query, ignoring case, and juz
            // left with no suras are dropped. The query itself is not stripped of marks.
            override fun onQueryTextChange(newText: String?): Boolean {
                if (newText.isNullOrEmpty()) {
                    juzuAdapter.clearItems()
                    juzuAdapter.addItems(originalList)
                } else {
                    juzuAdapter.clearItems()
                    val filtered = originalList
                        .map { juzu ->
                            val filteredSurahs = juzu.surahs.filter { surah ->
                                cleanString(surah.name).contains(newText, ignoreCase = true)
                            }
                            juzu.copy(surahs = filteredSurahs)
                        }
                        .filter { it.surahs.isNotEmpty() }
                    juzuAdapter.addItems(filtered)
                    juzuAdapter.notifyDataSetChanged()
                }
                return true
            }
        })
    }

    // Strips combining marks (diacritics) so the search ignores them
    private fun cleanString(text: String?): String {
        // \p{M} matches every Unicode combining mark, and a null name becomes an empty string,
        // which matches no non-empty query.
        return text?.replace("\\p{M}".toRegex(), "") ?: ""
    }
}
