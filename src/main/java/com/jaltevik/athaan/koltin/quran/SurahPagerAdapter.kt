/*
 * Displays the 604 Quran pages in a RecyclerView pager, where adapter position p holds the page
 * numbered 604 - p, so position 0 is the last page and position 603 is page 1. Pages are fetched
 * through PageReader on IO coroutines. loadPage stores them in surah via addPage, which rebinds
 * the item, and binding then fills the page's line text and tafseer text before setAdapter
 * installs a nested VerseAdapter or QuranTafseerAdapter. Highlight, grey, tutorial and bookmark
 * state live in this adapter and are handed to each nested adapter when it is created, so the
 * update methods store the new state and rebind the affected items. Taps in the nested adapters
 * are mapped back to a Verse of the stored page and passed to the constructor callbacks.
 */
package com.jaltevik.athaan.koltin.quran

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.quran.BookmarkWithVerse
import com.jaltevik.athaan.data.model.quran.Page
import com.jaltevik.athaan.data.model.quran.PageVerse
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.databinding.PageSurahBinding
import com.jaltevik.athaan.koltin.quran.tafseer.adapter.QuranTafseerAdapter
import com.jaltevik.athaan.koltin.quran.utils.PageReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The viewType property is this adapter's own mode, compared with QURAN_VIEW or TAFSEER_VIEW in
 * setAdapter; it is separate from the RecyclerView item view type, which this adapter does not
 * override.
 */
class SurahPagerAdapter(
    val isJustText: Boolean,
    val viewType: Int,
    val context: Context,
    val clickedVerse: (Int, Verse,() -> Unit) -> Unit,
    val normalClick: () -> Unit,
    val onReadMoreClick: (String, String, String) -> Unit
) : RecyclerView.Adapter<SurahPagerAdapter.ViewHolder>() {

    companion object{
        const val QURAN_VIEW = 0
        const val TAFSEER_VIEW = 1
    }

    /**
     * Slot index p holds the page numbered 604 - p. A slot stays null until loadPage fills it, and
     * lookups over the array skip null slots, so their results only cover loaded pages.
     */
    val surah = arrayOfNulls<Page>(604)
    /**
     * Read when a nested adapter is built, so a new value reaches the screen only after the page
     * is rebound; the Int is the adapter position to rebind.
     */
    private var currentlyPlayingVerse: Pair<Int,Verse>? = null
    /**
     * Passed only to VerseAdapter, so it affects QURAN_VIEW pages alone.
     */
    private var greyVerses: Pair<Int,ArrayList<Verse>?>? = null
    /**
     * Main-thread scope used to load a page's text off the main thread and then return to Main to
     * touch views.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    var isTutorial: Boolean = false
    /**
     * While true, verse taps in nested adapters are ignored; word lookups still run.
     */
    private var isSwiping: Boolean = false

    /**
     * Stores the flag, then rebinds so the next VerseAdapter created for that position gets it;
     * other positions keep the old flag until they rebind.
     */
    fun setTutorial(position: Int, isTutorial: Boolean) {
        this.isTutorial = isTutorial
        notifyItemChanged(position)
    }

    // Private property for storing bookmarks
    private var bookmarks: List<BookmarkWithVerse> = emptyList()

    // Update bookmarks and notify the adapter of the changes
    fun updateBookmarks(newBookmarks: Pair<Int, List<BookmarkWithVerse>>) {
        // The first element is the position to rebind. Tafseer pages also receive the list through
        // updateBookmarks in setAdapter.
        bookmarks = newBookmarks.second
        notifyItemChanged(newBookmarks.first)
    }

    /**
     * Rebinds all 604 items, which rebuilds the nested adapter of every bound page.
     */
    fun addBookmarks(newBookmarks: List<BookmarkWithVerse>){
        bookmarks = newBookmarks
        notifyDataSetChanged()
    }

    /**
     * Rebinds position through position + 5 and position - 65 through position, clipped to 0..603.
     * For example, position 10 rebinds items 0 to 15, and position 10 itself is notified three
     * times.
     */
    fun setFontSize(position: Int){
        notifyItemChanged(position)
        for (i in position..position+5){
            if (i in 0..603) {
                notifyItemChanged(i)
            }
        }
        for (i in position-65..position){
            if (i in 0..603) {
                notifyItemChanged(i)
            }
        }
    }

    fun updateVerseHighlight(verse: Pair<Int,Verse?>) {
        // A null verse clears the highlight on that page.
        currentlyPlayingVerse = verse.second?.let { verse.first to it }
        notifyItemChanged(verse.first)
    }

    fun versesToGrey(verse: Pair<Int,ArrayList<Verse>>) {
        greyVerses = verse
        notifyItemChanged(verse.first)
    }

    /**
     * Takes a zero-based page index: 603 - pageNumber is the slot of page pageNumber + 1, so 0
     * reads slot 603, which holds page 1. Returns null when that page is not loaded.
     */
    fun getVersesForPage(pageNumber: Int): List<Verse>? {
        val page = surah[603 - pageNumber]
        return page?.verses
    }

    /**
     * Walking the reversed array goes from slot 603 (page 1) to slot 0 (page 604), so verses come
     * out in page order; pages not yet loaded contribute nothing.
     */
    fun getVersesForSura(suraNumber: Int): List<Verse> {
        val allVerses = mutableListOf<Verse>()
        surah.reversed().forEach {
            it?.let { page ->
                allVerses += page.verses.filter { verse ->
                    verse.sura == suraNumber
                }
            }
        }
        return allVerses
    }

    /**
     * Matches on sura and verse number only. Returns the pageNumber of the first loaded page
     * holding that verse, or null if no loaded page has it.
     */
    fun getPageForVerse(searchedVerse: Verse): Int? {
        surah.forEach { page ->
            page?.let {
                it.verses.forEach { verse ->
                    if (verse.sura == searchedVerse.sura && verse.verse == searchedVerse.verse) {
                        return it.pageNumber
                    }
                }
            }
        }
        return null
    }

    fun setSwiping(isSwiping: Boolean) {
        this.isSwiping = isSwiping
    }

    /**
     * Measures every item by creating and binding a fresh holder, so onBindViewHolder, and any
     * loading it starts, runs once per item. Width is the RecyclerView's current width, which is 0
     * before layout, and height is unspecified. The summed heights become the RecyclerView's
     * height. Returns unchanged if no adapter is set.
     */
    fun setRecyclerViewHeightBasedOnChildren(recyclerView: RecyclerView) {
        @Suppress("UNCHECKED_CAST")
        val adapter = (recyclerView.adapter ?: return) as RecyclerView.Adapter<RecyclerView.ViewHolder>

        val itemCount = adapter.itemCount
        var totalHeight = 0

        for (i in 0 until itemCount) {
            val holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i))
            adapter.onBindViewHolder(holder, i)
            holder.itemView.measure(
                android.view.View.MeasureSpec.makeMeasureSpec(recyclerView.width, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED)
            )
            totalHeight += holder.itemView.measuredHeight
        }

        val layoutParams = recyclerView.layoutParams
        layoutParams.height = totalHeight
        recyclerView.layoutParams = layoutParams
    }

    /**
     * Positions 602 and 603 (pages 2 and 1) use rvPage1Verses and all others use rvVerses; the
     * constructor viewType picks verse text or tafseer. If the needed text is still null, the list
     * gets a null adapter. The context from the outer let is unused, and the inner let's result is
     * what gets assigned.
     */
    fun setAdapter(position: Int, binding: PageSurahBinding, currentPage: Page){
        if (isFirstTwoPage(position)){
            if (viewType == QURAN_VIEW) {
                binding.rvPage1Verses.adapter = binding.root.context.let {
                    currentPage.versesText?.let { verses ->
                        getVerseAdapter(verses,currentPage.pageNumber)
                    }
                }
            } else {
                binding.rvPage1Verses.adapter = binding.root.context.let {
                    currentPage.versesTafseerText?.let { verses ->
                        getTafseerAdapter(verses,currentPage.pageNumber,binding)
                    }
                }
                (binding.rvPage1Verses.adapter as? QuranTafseerAdapter)?.let {adapter->
                    adapter.updateBookmarks(bookmarks)
                }
            }
        } else {
            if (viewType == QURAN_VIEW) {
                binding.rvVerses.adapter = binding.root.context.let {
                    currentPage.versesText?.let { verses ->
                        getVerseAdapter(verses,currentPage.pageNumber)
                    }
                }
            } else {
                binding.rvVerses.adapter = binding.root.context.let {
                    currentPage.versesTafseerText?.let { verses ->
                        getTafseerAdapter(verses,currentPage.pageNumber,binding)
                    }
                }
                (binding.rvVerses.adapter as? QuranTafseerAdapter)?.let {adapter->
                    adapter.updateBookmarks(bookmarks)
                }
            }
        }
    }

    /**
     * Builds a detached page view with no parent and returns it at once; its lists are filled
     * later on Main. It reads slot 604 - position, so position 10 reads slot 594, which holds page
     * 10 when loaded. Null is returned when that index is outside 1..603 or the slot is empty. The
     * first-two-pages check still uses position itself.
     */
    fun getNextPageLayout(position: Int): View? {
        if (position in 0..<surah.size) {

            val binding: PageSurahBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.page_surah, null, false
            )
            val actualPosition = 603 - position + 1
            if (actualPosition in 1..603){
                surah[actualPosition]?.let { currentPage ->
                    if (isFirstTwoPage(position)){
                        binding.page1.visibility = View.VISIBLE
                        binding.rvVerses.visibility = View.GONE
                        // Same loading as in onBind for positions 602 and 603, without the
                        // adapterPosition check, since this binding belongs to no holder.
                        coroutineScope.launch (Dispatchers.IO){
                            currentPage.versesText = PageReader.getPageByLine(currentPage)
                            currentPage.versesTafseerText = PageReader.getVersesForPage(context, currentPage.pageNumber)
                            withContext(Dispatchers.Main) {
                                setAdapter(position, binding,currentPage)
                                binding.tvName.text = PageReader.getSurahName(currentPage.versesText!!.toList()[0].second.verse.toInt())
                            }
                        }
                    } else {
                        binding.page1.visibility = View.GONE
                        binding.rvVerses.visibility = View.VISIBLE
                        if (currentPage.versesText == null) {
                            coroutineScope.launch (Dispatchers.IO){
                                currentPage.versesText = PageReader.getPageByLine(currentPage)
                                currentPage.versesTafseerText = PageReader.getVersesForPage(context, currentPage.pageNumber)
                                withContext(Dispatchers.Main) {
                                    setAdapter(position, binding,currentPage)
                                }
                            }
                        } else {
                            setAdapter(position, binding,currentPage)
                        }
                    }
                    return binding.root
                }
            }
        }
        return null
    }

    /**
     * Each call builds a new VerseAdapter from the current tutorial, highlight, grey and bookmark
     * values. The nested adapter receives pageNumber - 1.
     */
    private fun getVerseAdapter(
        versesText: Map<Int, PageVerse>,
        pageNumber: Int
    ) = VerseAdapter(
        context,
        isTutorial,
        currentlyPlayingVerse,
        greyVerses,
        versesText,
        pageNumber-1,
        verseId@{
            if (!isSwiping) {
                // surah[604 - pageNumber] is the slot of this 1-based page. The tapped value is
                // matched as a substring of each verse's text and the first containing verse wins;
                // the empty callback means nothing runs after the click.
                val verse = surah[604 - pageNumber]?.verses?.find { item -> item.text.contains(it) }
                verse?.let { clickedVerse(pageNumber,it){} }
            }
        },
        verseIdWord@{word, callback ->
            val page = surah[604 - pageNumber]
            val verses = page?.verses
            val verse: Verse? = verses?.find { item -> item.text.contains(word)  }
            verse?.let {
                // Exact text match of the word within the found verse. The callback gets true only
                // when that word's charType is "end" and false if no word matches; it is not
                // called if no verse contains the word.
                val word = verse.words.find {wordItem-> wordItem.text == word }
                callback(word?.charType == "end")
            }
        },
        bookmarks,
    ) { normalClick() }

    /**
     * Same lookups as getVerseAdapter. The click hands clickedVerse a callback that re-pushes the
     * current bookmarks into whichever of the two lists holds a QuranTafseerAdapter, then calls
     * the nested adapter's own callback, so a bookmark change made by the click handler shows
     * without rebinding the page.
     */
    private fun getTafseerAdapter(
        versesText: List<Verse>,
        pageNumber: Int,
        binding: PageSurahBinding
    ) = QuranTafseerAdapter(
        isJustText,
        context,
        currentlyPlayingVerse,
        versesText,
        pageNumber - 1,
        verseId@{ it, position,callback ->
            if (!isSwiping) {
                // This local surah shadows the array inside the lambda.
                val surah = surah[604 - pageNumber]
                val verses = surah?.verses
                val verse: Verse? = verses?.find {item ->  item.text.contains(it) }
                verse?.let {
                    clickedVerse(pageNumber,it,{
                        (binding.rvVerses.adapter as? QuranTafseerAdapter)?.let {adapter->
                            adapter.updateBookmarks(bookmarks)
                        }
                        (binding.rvPage1Verses.adapter as? QuranTafseerAdapter)?.let {adapter->
                            adapter.updateBookmarks(bookmarks)
                        }
                        callback()
                    })
                }
            }
        },
        verseIdWord@{word, callback ->
            val page = surah[604 - pageNumber]
            val verses = page?.verses
            val verse: Verse? = verses?.find { item -> item.text.contains(word)  }
            verse?.let {
                val word = verse.words.find {wordItem-> wordItem.text == word }
                callback(word?.charType == "end")
            }
        },
        {
            normalClick()
        },
        {title,desc, verse->
            onReadMoreClick(title,desc, verse)
        }
    )

    /**
     * One layout serves every item; the viewType parameter shadows the property here and affects
     * nothing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: PageSurahBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.page_surah, parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * Always 604, whether or not pages are loaded.
     */
    override fun getItemCount() = surah.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(position)
    }

    /**
     * The position here is a zero-based page index, so page n is passed as n - 1 and lands in slot
     * 604 - n, the same index that is notified.
     */
    fun addPage(position: Int, page: Page) {
        surah[603 - position] = page
        notifyItemChanged(603 - position)
    }

    /**
     * Same zero-based indexing as getVersesForPage; returns null when the page is missing or has
     * no verses.
     */
    fun getFirstVerseNumberOfPage(pageNumber: Int): Verse? {
        return surah[603 - pageNumber]?.verses?.firstOrNull()
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.itemView.clearAnimation()
    }

    // Loads the page for this position and the two pages after it
    @OptIn(DelicateCoroutinesApi::class)
    fun loadPage(context: Context, position: Int) {
        // Skips the load when this slot already holds its own page, number 604 - position.
        surah[position]?.let {
            if (it.pageNumber == 603 - position + 1) {
                return
            }
        }
        GlobalScope.launch (Dispatchers.IO){
            // i runs over page numbers 604 - position to 606 - position. For example, position 100
            // loads pages 504, 505 and 506 into slots 100, 99 and 98, and pages for which
            // PageReader returns null are skipped. Each addPage runs on Main and triggers a rebind
            // that then finds the page.
            for (i in 604-position..<607-position) {
                val page = PageReader.loadPage(context, "$i")
                page?.let {
                    withContext(Dispatchers.Main){
                        addPage(i - 1, it)
                    }
                }
            }
        }
    }


    inner class ViewHolder(val binding: PageSurahBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            // Slot position must hold page 604 - position; otherwise the page is requested and
            // this bind leaves the views as they were until addPage rebinds the item.
            val currentPage: Page? = surah[position]

            if (currentPage == null || currentPage.pageNumber != 603 - position + 1) {
                loadPage(binding.root.context, position)
            } else {
                if (isFirstTwoPage(position)) {
                    binding.page1.visibility = View.VISIBLE
                    binding.rvVerses.visibility = View.GONE
                    // Pages 1 and 2 reread their text on every bind, even when already loaded. The
                    // page is then titled with the surah name for the verse field of the first
                    // line entry, which needs a non-null, non-empty map.
                    coroutineScope.launch (Dispatchers.IO){
                        currentPage.versesText = PageReader.getPageByLine(currentPage)
                        currentPage.versesTafseerText = PageReader.getVersesForPage(context, currentPage.pageNumber)
                        withContext(Dispatchers.Main) {
                            // The holder may have been rebound to another position during the IO
                            // work; returning here keeps this page's lists out of a reused view.
                            if (adapterPosition != position) return@withContext
                            setAdapter(position, binding,currentPage)
                            binding.tvName.text = PageReader.getSurahName(currentPage.versesText!!.toList()[0].second.verse.toInt())
                        }
                    }
                } else {
                    binding.page1.visibility = View.GONE
                    binding.rvVerses.visibility = View.VISIBLE
                    // Other pages load their text only once; later binds reuse the text stored on
                    // the Page.
                    if (currentPage.versesText == null) {

                        coroutineScope.launch (Dispatchers.IO){
                            currentPage.versesText = PageReader.getPageByLine(currentPage)
                            currentPage.versesTafseerText = PageReader.getVersesForPage(context, currentPage.pageNumber)
                            withContext(Dispatchers.Main) {
                                if (adapterPosition != position) return@withContext
                                setAdapter(position, binding,currentPage)
                            }
                        }
                    } else {
                        setAdapter(position, binding,currentPage)
                    }
                }
            }
        }
    }

    /**
     * True for positions 603 and 602, which hold pages 1 and 2.
     */
    private fun isFirstTwoPage(it: Int): Boolean {

        return it == 603 || it == 602
    }
}
