/*
 * Feeds a ViewPager2 with one item per mushaf page, 604 in all, in reverse order, so adapter
 * position p shows page number 604 − p (position 603 is page 1, position 0 is page 604). Pages
 * start as null slots in surah. Binding an empty slot calls loadPage, which reads pages on an IO
 * coroutine and stores each one through addPage, whose notifyItemChanged brings the holder back to
 * onBind. onBind builds the page's line map and tafseer verse list off the main thread, then
 * setAdapter fills the inner RecyclerView with a VerseAdapter or a QuranTafseerAdapter according
 * to viewType. Highlight, grey and bookmark state live in fields here and are handed to each inner
 * adapter when it is built, so the update methods either rebind a page or push the highlight into
 * a tafseer page's live adapter.
 */
package com.jaltevik.athaan.ui.quran

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.quran.BookmarkWithVerse
import com.jaltevik.athaan.data.model.quran.Page
import com.jaltevik.athaan.data.model.quran.PageVerse
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.databinding.PageSurahBinding
import com.jaltevik.athaan.ui.quran.tafseer.adapter.QuranTafseerAdapter
import com.jaltevik.athaan.ui.quran.utils.PageReader
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * clickedVerse receives the page number, the tapped verse, the view and index reported by the
 * inner adapter, an X value and an empty lambda for Y. normalClick and onReadMoreClick are passed
 * straight through to the inner adapters. The viewType property, not the parameter of
 * onCreateViewHolder, decides which inner adapter each page gets.
 */
class SurahPagerAdapter(
    private val viewPager: ViewPager2,
    val heightInPx: Float,
    val isJustText: Boolean,
    val viewType: Int,
    val context: Context,
    val clickedVerse: (pageNumber: Int, verse: Verse, verseRecyclerView: View?, verseIndex: Int, X: Int, Y: () -> Unit) -> Unit,
    val normalClick: () -> Unit,
    val onReadMoreClick: (String, String, String) -> Unit
) :
    RecyclerView.Adapter<SurahPagerAdapter.ViewHolder>() {

    /**
     * Compared against the viewType property in setAdapter; any value other than QURAN_VIEW gives
     * the tafseer layout.
     */
    companion object {
        const val QURAN_VIEW = 0
        const val TAFSEER_VIEW = 1
    }

    /**
     * One slot per adapter position, null until loaded; a slot at position p is expected to hold
     * page number 604 − p, which onBind checks before using it.
     */
    val surah = arrayOfNulls<Page>(604)
    /**
     * First is an adapter position, second the verse being played; read whenever an inner adapter
     * is built, and by scrollToVerse.
     */
    private var currentlyPlayingVerse: Pair<Int, Verse?>? = null
    /**
     * Handed by reference to each inner adapter built after it is set, so only pages that are
     * rebound see a new list.
     */
    private var bookmarks = emptyList<BookmarkWithVerse>()
    /**
     * First is the adapter position to rebind; the verse list is passed only to VerseAdapter
     * instances, never to tafseer pages.
     */
    private var greyVerses: Pair<Int, ArrayList<Verse>>? = null
    /**
     * Holds the most recently built tafseer adapter, whichever page it belongs to.
     */
    private var tafseerAdapt: QuranTafseerAdapter? = null
    /**
     * The activity's lifecycle scope when the context is an AppCompatActivity, otherwise a
     * main-thread scope with no lifecycle; onBind launches its page preparation here.
     */
    private val coroutineScope: CoroutineScope =
        (context as? AppCompatActivity)?.lifecycleScope ?: CoroutineScope(Dispatchers.Main)


    /**
     * first is the position to rebind; the whole list is replaced, but only that page rebuilds its
     * adapters with it.
     */
    fun updateBookmarks(newBookmarks: Pair<Int, List<BookmarkWithVerse>>) {
        bookmarks = newBookmarks.second
        notifyItemChanged(newBookmarks.first)
    }

    /**
     * Rebinds every item, so all bound pages rebuild their adapters with the new list.
     */
    fun addBookmarks(newBookmarks: List<BookmarkWithVerse>) {
        bookmarks = newBookmarks
        notifyDataSetChanged()
    }

    /**
     * Only triggers a rebind of that position, which rebuilds its inner adapter through onBind and
     * setAdapter.
     */
    fun setFontSize(position: Int) {
        notifyItemChanged(position)
    }

    /**
     * For a tafseer page that is laid out, waits 100 ms, then in the given scope scrolls the
     * playing verse into view, waits another 200 ms and marks the verse in the live adapter. For a
     * Quran page it rebinds the page, so a new VerseAdapter is built with the stored verse.
     */
    fun updateVerseHighlightWithScroll(
        versePair: Pair<Int, Verse?>,
        lifecycleCoroutineScope: LifecycleCoroutineScope
    ) {

        Log.d("Nadira", "currentlyPlayingVerse $versePair")
        // Stored before the lookup, so the verse is still picked up at the next bind when the page
        // is not laid out and the method returns early.
        currentlyPlayingVerse = versePair
        val recyclerView = findRecyclerViewForPage(versePair.first) ?: return
        val adapter = recyclerView.adapter
        if (adapter is QuranTafseerAdapter) {
            recyclerView.postDelayed({
                try {
                    Log.v("nadira", "updateVerseHighlight: tafseer adapter")
                    lifecycleCoroutineScope.launch {
                        scrollToVerse()
                        delay(200)
                        adapter.setHilighted(versePair)
                        adapter.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 100)
        } else {
            Log.v("nadira", "updateVerseHighlight: quran adapter")
            // versePair.first is an adapter position, not a page number.
            notifyItemChanged(versePair.first)
        }
    }

    /**
     * Same as updateVerseHighlightWithScroll, without the scroll and the extra 200 ms wait.
     */
    fun updateVerseHighlight(verse: Pair<Int, Verse?>) {
        currentlyPlayingVerse = verse
        val recyclerView = findRecyclerViewForPage(verse.first) ?: return
        val adapter = recyclerView.adapter
        if (adapter is QuranTafseerAdapter) {
            recyclerView.postDelayed({
                try {
                    Log.v("nadira", "updateVerseHighlight: tafseer adapter")
                    adapter.setHilighted(verse)
                    adapter.notifyDataSetChanged()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 100)
        } else {
            Log.v("nadira", "updateVerseHighlight: quran adapter")
            notifyItemChanged(verse.first)
        }
    }

    /**
     * Returns null when no holder is bound at that position, such as a page that is off screen and
     * not cached, so callers quietly do nothing. Positions 602 and 603 keep their verses in
     * rvPage1Verses; all other positions use rvVerses.
     */
    private fun findRecyclerViewForPage(pageIndex: Int): RecyclerView? {
        val recyclerView = viewPager.getRecyclerView() ?: return null
        val holder = recyclerView.findViewHolderForAdapterPosition(pageIndex) as? ViewHolder
        return holder?.let {
            if (isFirstTwoPage(pageIndex)) {
                it.itemView.findViewById<RecyclerView>(R.id.rvPage1Verses)
            } else {
                it.itemView.findViewById<RecyclerView>(R.id.rvVerses)
            }
        }
    }

    private fun ViewPager2.getRecyclerView(): RecyclerView? {
        val child = getChildAt(0)  // The RecyclerView of ViewPager2 is the first child
        return child as? RecyclerView
    }

    /**
     * pageNumber is treated as an adapter position: the verse list read is for page 604 −
     * pageNumber, and the holder is looked up at pageNumber itself. Example: 600 reads page 4 and
     * scrolls the list at position 600.
     */
    suspend fun scrollToSura(pageNumber: Int, sura: Int) {
        val list = withContext(Dispatchers.IO) {
            PageReader.getVersesForPage(context, 604 - pageNumber)
        }  ?: return
        // The target is the first verse of that sura on the page; if the sura is not on the page,
        // the method ends here.
        val index = list.indexOfFirst { pageVerse ->
            pageVerse.sura == sura
        }

        if (index == -1) return

        val rv = findRecyclerViewForPage(pageNumber) ?: return
        if (rv.adapter !is QuranTafseerAdapter) return

        // Posted so the scroll runs after any pending layout; in a list 900 px tall, the verse is
        // placed 300 px below the top.
        rv.post {
            val layoutManager = rv.layoutManager as? LinearLayoutManager ?: return@post
            layoutManager.scrollToPositionWithOffset(index, rv.height / 3)
        }
    }

    /**
     * Acts only on a tafseer page that is currently bound; pages showing a VerseAdapter are left
     * alone.
     */
    suspend fun scrollToVerse() {
        val it = currentlyPlayingVerse ?: return
        val pageIndex = it.first
        val rv = findRecyclerViewForPage(pageIndex) ?: return

        if (rv.adapter !is QuranTafseerAdapter) {  return }

        val targetVerse = it.second
        val list = withContext(Dispatchers.IO) {
            PageReader.getVersesForPage(context, 604 - pageIndex)
        }  ?: run {
            Log.w("nadira", "scrollToVerse: nnnnnnnnnnnn")
            return
        }
        // A null target verse matches nothing, so index stays −1 and the method returns.
        val index = list.indexOfFirst {
            targetVerse != null && it.sura == targetVerse.sura && it.verse == targetVerse.verse
        }

        if (index == -1) return

        rv.post {
            val layoutManager = rv.layoutManager as? LinearLayoutManager ?: return@post
            // findViewByPosition returns null when the row is not laid out, which takes the else
            // branch below.
            val view = layoutManager.findViewByPosition(index)

            if (view != null) {
                val rvHeight = rv.height
                val itemTop = view.top
                val itemBottom = view.bottom

                // On a 900 px list, a verse clipped at the bottom or at the top gets offset 300.
                val offset = if (itemTop < 0 || itemBottom > rvHeight) {
                    // Offset if partially visible
                    rvHeight / 3
                } else {
                    // Item already visible — skip scrolling
                    return@post
                }

                layoutManager.scrollToPositionWithOffset(index, offset)
            } else {
                // Not in layout yet, force it into view
                layoutManager.scrollToPositionWithOffset(index, rv.height / 3)
            }
        }
    }

    /**
     * pair.first is the position to rebind; the next VerseAdapter built there receives the list.
     */
    fun versesToGrey(pair: Pair<Int, ArrayList<Verse>>) {
        greyVerses = pair
        notifyItemChanged(pair.first)
    }

    /**
     * Here pageNumber is a real page number, passed as text to PageReader.loadPage. The callback
     * runs on the main thread and is skipped entirely when no page is returned.
     */
    fun getVersesForPage(pageNumber: Int, callback: (List<Verse>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val page = PageReader.loadPage(context, pageNumber.toString())
            withContext(Dispatchers.Main) {
                val list = page?.verses ?: return@withContext
                callback(list)
            }
        }
    }

    /**
     * Scans only pages already loaded into surah, in position order, and returns the first page
     * whose verses have the same sura and verse numbers. Returns null when the page has not been
     * loaded yet.
     */
    fun getPageForVerse(verse: Verse): Int? {
        for (page in surah) {
            if (page?.verses?.any { it.sura == verse.sura && it.verse == verse.verse } == true) {
                return page.pageNumber
            }
        }
        return null
    }

    /**
     * Builds the Quran-view inner adapter. It receives a fifteenth of heightInPx, the zero-based
     * page index, and the highlight, grey and bookmark state as they are at this moment.
     */
    private fun getVerseAdapter(
        versesText: Map<Int, PageVerse>,
        pageNumber: Int
    ): VerseAdapter {
        return VerseAdapter(
            context,
            heightInPx / 15,
            false,
            currentlyPlayingVerse,
            greyVerses,
            versesText,
            pageNumber - 1,
            { verseText, verseRecyclerView, verseIndex, X ->
                val verse = surah[604 - pageNumber]?.verses?.find {
                    // Maps the tapped text back to a verse of this page (position 604 −
                    // pageNumber) by substring match. The first verse containing the text wins,
                    // and a miss drops the click.
                    it.text.contains(verseText)
                }
                if (verse != null) {
                    clickedVerse(pageNumber, verse, verseRecyclerView, verseIndex, X) {
                    }
                }
            },
            { word, isEnd ->
                val verse = surah[604 - pageNumber]?.verses?.find {
                    it.text.contains(word)
                }
                if (verse != null) {
                    // Reports whether the exactly matching word in that verse has charType "end".
                    // A verse with no such word reports false; when no verse is found, isEnd is
                    // never called.
                    val w = verse.words.find { it.text == word }
                    isEnd.invoke((w?.charType == "end"))
                }
            },
            bookmarks,
            {
            normalClick()
        })
    }

    /**
     * Builds the tafseer-view inner adapter. Unlike VerseAdapter, it receives the RecyclerView it
     * will live in and the read-more callback, but no grey verses.
     */
    private fun getTafseerAdapter(
        versesText: List<Verse>,
        pageNumber: Int,
        rv:RecyclerView
    ): QuranTafseerAdapter {
        val adapter = QuranTafseerAdapter(
            bookmarks,
            rv,
            isJustText,
            context,
            currentlyPlayingVerse,
            versesText,
            pageNumber - 1,
            { verseText, verseRecyclerView, verseIndex, X ->
                val sup = surah[604 - pageNumber]
                val verse = sup?.verses?.find { it.text.contains(verseText) }
                if (verse != null) {
                    clickedVerse(pageNumber, verse, verseRecyclerView, verseIndex, X) {
                    }
                }
            },
            { word, isEnd ->
                val verse = surah[604 - pageNumber]?.verses?.find {
                    it.text.contains(word)
                }
                if (verse != null) {
                    val w = verse.words.find { it.text == word }
                    isEnd.invoke((w?.charType == "end"))
                }
            },
            {
                normalClick()
            },
            { title,desc,verse ->
                onReadMoreClick(title,desc,verse)
            }
        )
        tafseerAdapt = adapter
        return adapter
    }

    /**
     * Every position uses the same page_surah layout; the viewType argument here is the
     * RecyclerView item type, not the constructor property.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.page_surah,
                parent,
                false
            )
        )
    }

    /**
     * Always 604, one item per slot, whether or not the page has been loaded.
     */
    override fun getItemCount(): Int {
        return surah.size
    }

    /**
     * An empty slot is only requested here; the holder is filled when addPage later notifies this
     * position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (surah[position] == null) {
            loadPage(holder.itemView.context, position)

        } else {
            holder.onBind(position)
        }
    }

    /**
     * index is the page number minus one, so page 1 (index 0) goes to position 603 and page 604
     * (index 603) goes to position 0.
     */
    fun addPage(index: Int, page: Page) {
        surah[603 - index] = page
        notifyItemChanged(603 - index)
    }

    inner class ViewHolder(val binding: PageSurahBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Uses the slot only if it holds the page expected at this position, otherwise reloads.
         * When needed, builds the text off the main thread, then installs the inner adapter.
         */
        fun onBind(position: Int) {
            val currentPage = surah[position]
            if (currentPage != null && currentPage.pageNumber == 604 - position) {
                if (isFirstTwoPage(position)) {
                    binding.page1.visibility = VISIBLE
                    binding.rvVerses.visibility = GONE

                    // The first two pages rebuild their text on every bind and also fill in the
                    // sura header.
                    coroutineScope.launch(Dispatchers.IO) {
                        currentPage.versesText = PageReader.getPageByLine(currentPage)
                        currentPage.versesTafseerText = PageReader.getVersesForPage(
                            context,
                            currentPage.pageNumber
                        )
                        withContext(Dispatchers.Main) {
                            // The holder may have been recycled for another position while the IO
                            // work ran; in that case nothing is written to it.
                            if (adapterPosition != position) return@withContext
                            setAdapter(position, binding, currentPage)
                            // Reads the verse field of the line map's first entry as the sura
                            // number for the header; this requires a non-empty map.
                            binding.tvName.text = PageReader.getSurahName(
                                currentPage.versesText!!.toList()[0].second.verse.toInt()
                            )
                            binding.tvName.typeface =
                                ResourcesCompat.getFont(context, R.font.sura_names)

                            val sNum = currentPage.versesText!!.toList()[0].second.verse.toInt()
                            val vNum =
                                PageReader.getVerseCountForSuraFromAssets(context, sNum)
                            // Both numbers are formatted by a NumberFormat for the Arabic locale
                            // rather than printed with toString.
                            binding.suraNumText.text =
                                NumberFormat.getInstance(Locale("ar")).format(sNum)
                            binding.versesNumText.text =
                                NumberFormat.getInstance(Locale("ar")).format(vNum)
                            setAdapter(position, binding, currentPage)
                        }
                    }
                } else {
                    binding.page1.visibility = GONE
                    binding.rvVerses.visibility = VISIBLE
                    // Text is built only once per Page object and cached on it, so later binds go
                    // straight to setAdapter.
                    if (currentPage.versesText == null) {
                        coroutineScope.launch(Dispatchers.IO) {
                            currentPage.versesText = PageReader.getPageByLine(currentPage)
                            currentPage.versesTafseerText = PageReader.getVersesForPage(
                                context,
                                currentPage.pageNumber
                            )
                            withContext(Dispatchers.Main) {
                                setAdapter(position, binding, currentPage)
                                setAdapter(position, binding, currentPage)
                            }
                        }
                    } else {
                        setAdapter(position, binding, currentPage)
                        setAdapter(position, binding, currentPage)
                    }
                }
            } else {
                loadPage(binding.root.context, position)
            }

        }

        /**
         * Posts to the main looper, so the adapter change runs on a later turn of the main loop.
         * The position selects the target list and the viewType property selects the adapter kind.
         * A null text field leaves the list with no adapter.
         */
        fun setAdapter(
            position: Int,
            binding: PageSurahBinding,
            currentPage: Page
        ) {
            Handler(Looper.getMainLooper()).post {
                if (isFirstTwoPage(position)) {
                    if (viewType == QURAN_VIEW) {
                        binding.rvPage1Verses.adapter =
                            currentPage.versesText?.let {
                                getVerseAdapter(
                                    it,
                                    currentPage.pageNumber
                                )
                            }
                        binding.rvPage1Verses.adapter =
                            currentPage.versesText?.let {
                                getVerseAdapter(
                                    it,
                                    currentPage.pageNumber
                                )
                            }
                    } else {
                        binding.rvPage1Verses.adapter =
                            currentPage.versesTafseerText?.let {
                                getTafseerAdapter(
                                    it,
                                    currentPage.pageNumber,
                                    binding.rvPage1Verses
                                )
                            }
                        binding.rvPage1Verses.adapter =
                            currentPage.versesTafseerText?.let {
                                getTafseerAdapter(
                                    it,
                                    currentPage.pageNumber,
                                    binding.rvPage1Verses
                                )
                            }
                        // In tafseer view, the first two pages' list is stretched between the
                        // parent's top and bottom (constraint target 0 is the parent), with a
                        // fixed top margin of 140 px.
                        val params1 = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            0 // Height remains flexible
                        )
                        params1.topToTop = 0
                        params1.bottomToBottom = 0
                        params1.topMargin = 140
                        binding.rvPage1Verses.layoutParams = params1
                    }
                } else {
                    if (viewType == QURAN_VIEW) {
                        binding.rvVerses.adapter =
                            currentPage.versesText?.let { getVerseAdapter(it, currentPage.pageNumber) }
                        binding.rvVerses.adapter =
                            currentPage.versesText?.let { getVerseAdapter(it, currentPage.pageNumber) }
                    } else {
                        binding.rvVerses.adapter =
                            currentPage.versesTafseerText?.let {
                                getTafseerAdapter(
                                    it,
                                    currentPage.pageNumber,binding.rvVerses
                                )
                            }
                        binding.rvVerses.adapter =
                            currentPage.versesTafseerText?.let {
                                getTafseerAdapter(
                                    it,
                                    currentPage.pageNumber,binding.rvVerses
                                )
                            }
                        // Only the regular pages in tafseer view jump to the playing verse. Verse
                        // equality decides the index, and the scroll waits for the list to lay
                        // out.
                        currentlyPlayingVerse?.second?.let {
                            val index = currentPage.verses.indexOf(it)
                            if (index == -1) return@let
                            binding.rvVerses.post {
                                binding.rvVerses.scrollToPosition(index)
                            }
                        }
                    }
                }

            }

        }
    }

    /**
     * Clears any animation left on the page view before the holder is reused.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.itemView.clearAnimation()
    }

    /**
     * Requests three consecutive page numbers starting at 604 − index, which are this position's
     * page and the two after it, and stores each page PageReader returns. Example: index 603 loads
     * pages 1, 2 and 3 into positions 603, 602 and 601. Does nothing when the context is not an
     * AppCompatActivity.
     */
    fun loadPage(context: Context, index: Int) {
        val currentPage = surah[603 - index]
        if (currentPage == null || currentPage.pageNumber != 604 - index) {
            if (context !is AppCompatActivity) return
            context.lifecycleScope.launch(Dispatchers.IO) {
                for (i in (604 - index) until 607 - index) {
                    val page = PageReader.loadPage(context, i.toString())
                    if (page != null) {
                        withContext(Dispatchers.Main) {
                            // addPage takes the page number minus one and notifies that position,
                            // which rebinds it on the main thread.
                            addPage(i - 1, page)
                        }
                    }
                }
            }
        }
    }

    // Positions 603 and 602 hold pages 1 and 2, which use the special first-page layout
    private fun isFirstTwoPage(index: Int) =
        (index == 603 || index == 602)

}
