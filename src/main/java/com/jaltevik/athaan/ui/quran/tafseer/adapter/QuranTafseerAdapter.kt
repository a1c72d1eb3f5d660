/*
 * Shows one Quran page as a RecyclerView list whose rows are surah-name headers, bismillah lines
 * or verses with their tafseer, picked by each Verse's type. onCreateViewHolder inflates a layout
 * for the type, and onBindViewHolder hands the position to the holder's own onBind. Verse rows
 * draw the text in a page-specific font and shade words from bookmarks on this page and from the
 * current search hit. Word taps and "read more" taps go back to the caller through the constructor
 * lambdas. The highlight in h and the bookmarks list are mutable, so changes show only when rows
 * are bound again.
 */
package com.jaltevik.athaan.ui.quran.tafseer.adapter

import android.content.Context
import android.content.res.Configuration
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.quran.BookmarkWithVerse
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.databinding.ItemBismillahBinding
import com.jaltevik.athaan.databinding.ItemSurahNameBinding
import com.jaltevik.athaan.databinding.ItemVerseTafseerBinding
import com.jaltevik.athaan.ui.quran.utils.Fonts
import com.jaltevik.athaan.ui.quran.utils.PageReader
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.PrefsManager

import java.text.NumberFormat
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * verses is both the row source and the item count, so each position indexes straight into it.
 * clickedWord, checkIfEnd, onNormalClick and onReadMoreClick are callbacks that the bound rows
 * invoke.
 */
class QuranTafseerAdapter(
    var bookmarks: List<BookmarkWithVerse>,
    val rv: RecyclerView,
    val isJustText: Boolean,
    val context: Context,
    val highlightVerse: Pair<Int, Verse?>?,
    val verses: List<Verse>,
    val pageNumber: Int,
    val clickedWord: (String, View, Int, Int) -> Unit,
    val checkIfEnd: (String, (Boolean) -> Unit) -> Unit,
    val onNormalClick: () -> Unit,
    val onReadMoreClick: (String,String,String) -> Unit
) : RecyclerView.Adapter<QuranTafseerAdapter.BaseViewHolder>() {

    /**
     * Holds the current search highlight as a number paired with the matched verse. It starts from
     * the constructor value, and VerseViewHolder reads it each time a row is bound.
     */
    var h: Pair<Int, Verse?>? = highlightVerse

    /**
     * Only replaces h and does not notify the adapter, so rows already on screen keep their old
     * highlight until they are bound again.
     */
    fun setHilighted(highlightVerse: Pair<Int, Verse?>?) {
        this.h = highlightVerse
    }

    fun scrollToVerse(versePosition: Int) {
        Log.v("BATOOL", "Verse Position: $versePosition, Item Count: ${verses.size}")

        // The outer post runs after the current layout pass, and the inner post adds one more
        // frame, so the scroll happens once the list has laid out its items.
        rv.post {

            Log.v("BATOOL", "LayoutManager is null: ${rv.layoutManager == null}  ${rv.adapter?.itemCount}")
            // Out-of-range positions are only logged, so a bad index never reaches the layout
            // manager.
            if (versePosition in verses.indices) {
                // If the position is valid, perform the scroll
                rv.post {
                    (rv.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(versePosition,0) ?: rv.scrollToPosition(versePosition)
                }
            } else {
                // Handle invalid position
                Log.v("BATOOL", "Invalid verse position: $versePosition")
            }
        }
    }


    /**
     * Counts LARGE and XLARGE screen-size buckets as tablets. The result only picks the default
     * tafseer text size.
     */
    private fun isTabletDevice(): Boolean {
        val screenLayout = context.resources.configuration.screenLayout
        val screenSize = screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE ||
                screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE
    }

    abstract inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun onBind(position: Int)
    }

    inner class BisMillahViewHolder(val binding: ItemBismillahBinding) :
        BaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            // Only page 186 hides the bismillah text. The else branch sets it visible again,
            // because a recycled holder may have been hidden before.
            if (pageNumber == 186)
                binding.tvVerse.visibility = View.GONE
            else {
                binding.tvVerse.visibility = View.VISIBLE
            }
        }

    }

    inner class SurahNameViewHolder(private val binding: ItemSurahNameBinding) :
        BaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            if (pageNumber == 0 || pageNumber == 1) binding.root.visibility =
                View.GONE // the first two pages don't show the surah name header
            // The surah number comes from verses[position].sura, and the verse count for that
            // surah is looked up in the assets. Both numbers are formatted with an Arabic locale,
            // so they show in Arabic digits.
            binding.apply {
                tvName.text = PageReader.getSurahName( verses[position].sura)
                tvVerse.visibility = View.GONE
                tvName.typeface =
                    ResourcesCompat.getFont(context,R.font.sura_names)

                val surah = verses[position].sura

                val versesNumber = PageReader.getVerseCountForSuraFromAssets(context, surah)
                suraNumText.text = NumberFormat.getInstance(Locale("ar")).format(surah)
                versesNumText.text = NumberFormat.getInstance(Locale("ar")).format(versesNumber)
            }
        }

    }




    inner class VerseViewHolder(val binding: ItemVerseTafseerBinding) :
        BaseViewHolder(binding.root) {

        /**
         * Checks only the last laid-out line for ellipsized characters. It returns false while the
         * view has no layout yet.
         */
        fun isTextEllipsized(textView: TextView): Boolean {
            val layout = textView.layout ?: return false
            val lines = textView.lineCount
            if (lines > 0) {
                if (layout.getEllipsisCount(lines - 1) > 0) {
                    return true
                }
            }
            return false
        }

        override fun onBind(position: Int) {
            val verse = verses[position]

            binding.apply {
                tvVerse.text = verse.text

                // Both sizes read the same preference key and differ only in their default. The
                // tafseer default is 10 on tablets and 20 on other devices.
                tvVerse.textSize = PrefsManager.get("VERSE_TEXT_SIZE", 15f)
                tafseerText.textSize = PrefsManager.get("VERSE_TEXT_SIZE",
                    if (isTabletDevice()) 10f else 20f)

                // The link is hidden first, and the layout listener below shows it again only if
                // the tafseer turns out to be cut off.
                readMoreText.visibility = View.GONE
                when {
                    verse.tafseer != null -> {
                        // A tafseer that is blank after trimming is shown as the "not exist"
                        // string, the same as a null tafseer.
                        if (verse.tafseer?.trim().toString().isEmpty()) {
                            tafseerText.text = context.getString(R.string.not_exist)
                        } else {
                            tafseerText.text = verse.tafseer
                            // Use ViewTreeObserver to detect when text is rendered
                           binding.tafseerText.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    // Remove the listener to prevent it from being called multiple times
                                    binding.tafseerText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                    readMoreText.visibility = if(isTextEllipsized(binding.tafseerText)) View.VISIBLE else View.GONE
                                }
                            })
                        }
                    }

                    else -> {
                        tafseerText.text = context.getString(R.string.not_exist)
                    }
                }

                // Words are split on single spaces, and startIndex moves forward by word length
                // plus one. Offsets line up with verse.text only when words are separated by
                // exactly one space.
                val words = verse.text.split(" ")
                val spannable = SpannableString(verse.text)

                // Highlighting bookmarked text

                var startIndex = 0
                for (word in words) {
                    val endIndex = startIndex + word.length

                    // The background span reaches one character past each side of the word and is
                    // clamped to the text. Example: in "ab cd", "cd" covers 3..5, so its
                    // background covers 2..5.
                    val backgroundStart = max(0,startIndex - 1)
                    val backgroundEnd = min(verse.text.length,endIndex + 1)

                    if (startIndex < endIndex && (endIndex <= verse.text.length)) {
                        // A bookmark counts for this page when its stored pageNumber minus one
                        // equals this page. For example, a bookmark with 10 shades words on page
                        // 9. Any bookmarked word whose text contains this word gets shaded.
                        if (bookmarks.filter { pageNumber == it.pageNumber-1 }.flatMap { it.verse.words }
                            .any { it.text.contains(word) }) {
                            spannable.setSpan(
                                BackgroundColorSpan(context.getColor(R.color.bookmark_color)),
                                backgroundStart,
                                backgroundEnd,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                        // Highlighting searched text
                        h?.second?.let {

                                // The search hit applies only when pageNumber equals 603 minus
                                // h.first. For example, h.first = 600 matches page 3. When h.first
                                // is null, the -100 fallback gives 703.
                                searchReault->
                            if (pageNumber == 603 - (h?.first ?: -100)) {
                                if (searchReault.words.any { it.text.contains(word) }) {
                                    spannable.setSpan(
                                        BackgroundColorSpan(context.getColor(R.color.highlight_color)),
                                        backgroundStart,
                                        backgroundEnd,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )

                                }

                            }

                        }
                        // The caller decides whether the word ends a verse. The colour span is
                        // added only inside the callback, and only when it reports true.
                        checkIfEnd(word) { isEnd ->
                            if (isEnd) {
                                spannable.setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(context, R.color.quran_verse_color)
                                    ),
                                    startIndex,
                                    endIndex,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }

                    }
                    startIndex = endIndex + 1


                }
                tvVerse.text = spannable
                // The font file is named from the page, so page 5 loads "qcf2006.ttf".
                tvVerse.typeface = Fonts.getFontTypefaceByName(
                    context.createPackageContext("com.jaltevik.athaan", 0), "qcf" +
                            "${pageNumber + 2001}.ttf"
                )

                tafseerText.click(onNormalClick)

                // Returning true consumes every touch on the verse text. Only ACTION_UP turns into
                // a word lookup.
                binding.tvVerse.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        handleClickEvent(v, event)
                    }
                    true
                }
                readMoreText.click {
                    // The title is the surah name, taken from the 1-based sura index into the
                    // names array, followed by the verse number. It is passed along with the
                    // tafseer and the uthmani text.
                    onReadMoreClick(
                        context.resources.getStringArray(R.array.sura_names).get(verse.sura-1)+ " "+
                                verse.verse,
                        verse.tafseer.toString(),
                        verse.uthmani
                    )
                }

                // In text-only mode the whole tafseer section is hidden, while the verse text is
                // still bound.
                tafseerLayout.visibility = if (isJustText) View.GONE else View.VISIBLE
            }

        }

        private fun handleClickEvent(v: View, event: MotionEvent) {
            val textView = v as TextView
            val text = textView.text
            val spannable = text as? Spannable ?: SpannableString(text)
            val x = event.x.toInt()
            val y = event.y.toInt()
            val layout = textView.layout
            // Turns the touch point into a character offset, first by line and then by horizontal
            // position within that line.
            val line = layout.getLineForVertical(y)
            val offset = layout.getOffsetForHorizontal(line, x.toFloat())
            // Find the word closest to the touched offset
            var start = 0
            var closest = Int.MAX_VALUE
            var clickedWord: String? = null
            for (word in spannable.toString().split(" ")) {
                val wStart = start
                val wStop = start + word.length
                // A word's distance is how far the offset is from its nearer edge. Example: with
                // "ab cd" and offset 3, "ab" scores 1 and "cd" scores 0, so "cd" wins. On a tie
                // the earlier word is kept, because the comparison is strict.
                var dist = Math.min(Math.abs(wStart - offset), Math.abs(wStop - offset))
                if (dist < closest) {
                    closest = dist
                    clickedWord = word
                }
                start += word.length + 1
            }
            clickedWord?.let {
                this@QuranTafseerAdapter.clickedWord(it, v, x, y)

            }

        }




    }


    /**
     * View types 1, 2 and 3 map to the header, the bismillah and the verse-with-tafseer layouts.
     * Any other type binds the plain item_verse layout to a VerseViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            // surah name header
            1 -> {
                SurahNameViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_surah_name,
                        parent,
                        false
                    )
                )
            }

            // bismillah line
            2 -> {
                BisMillahViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_bismillah,
                        parent,
                        false
                    )
                )
            }

            // verse with tafseer
            3 -> {
                VerseViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_verse_tafseer,
                        parent,
                        false
                    )
                )
            }

            else -> {
                VerseViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_verse,
                        parent,
                        false
                    )
                )
            }
        }


    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int {
        return verses.size
    }

    override fun getItemViewType(position: Int): Int {
        // Uses each Verse's type as the view type. A null type throws here.
        return verses.toList()[position].type!!
    }
}
