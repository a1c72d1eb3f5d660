/*
 * Adapter that lays out one page of verse text in a RecyclerView, choosing for each row a
 * sura-title, bismillah or verse holder from the type carried by the matching PageVerse. Each
 * holder reads its row from the verses map converted to a list in iteration order, so positions
 * follow that order and not the map keys. The verse holder splits the row text on single spaces
 * and layers spans for bookmarked, highlighted, verse-end and greyed words before showing it in a
 * per-page font. Taps on verse text are turned into the nearest word and passed to clickedWord
 * unless that word belongs to a greyed verse. Every holder forces its row to the height given to
 * the constructor.
 */
package com.jaltevik.athaan.ui.quran

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.quran.BookmarkWithVerse
import com.jaltevik.athaan.data.model.quran.PageVerse
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.data.model.quran.Word
import com.jaltevik.athaan.databinding.ItemBismillahBinding
import com.jaltevik.athaan.databinding.ItemSurahNameBinding
import com.jaltevik.athaan.databinding.ItemVerseBinding
import com.jaltevik.athaan.ui.quran.utils.Fonts
import com.jaltevik.athaan.ui.quran.utils.PageReader
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * highlightVerse and greyVerse carry a number in first that selects the page as 603 minus that
 * number, and the verses to mark in second; bookmarks match pages by their pageNumber minus one.
 */
class VerseAdapter(
    val context: Context,
    val height: Float,
    val isTutorial: Boolean,
    val highlightVerse: Pair<Int, Verse?>?,
    val greyVerse: Pair<Int, ArrayList<Verse>>?,
    val verses: Map<Int, PageVerse>,
    val pageNumber: Int,
    val clickedWord: (word: String, v: View?, x: Int, y: Int) -> Unit,
    val checkIfEnd: (word: String, callable: (Boolean) -> Unit) -> Unit,
    val bookmarks: List<BookmarkWithVerse>,
    val onNormalClick: () -> Unit
) :
    RecyclerView.Adapter<VerseAdapter.BaseViewHolder>() {
    /**
     * View type codes compared against PageVerse.type in getItemViewType and onCreateViewHolder.
     */
    companion object {
        const val VIEW_SURAH_NAME = 1
        const val VIEW_BISMILLAH = 2
        const val VIEW_VERSE = 3
    }

    /**
     * Common base so onBindViewHolder can hand any row to its holder's onBind without checking its
     * type.
     */
    abstract inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun onBind(position: Int)
    }

    inner class SurahNameViewHolder(
        private val binding: ItemSurahNameBinding
    ) : BaseViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        override fun onBind(position: Int) {
            // On pages 0 and 1 the title row stays bound but is hidden, so it takes no space in
            // the list.
            if (pageNumber == 0 || pageNumber == 1) {
                binding.root.visibility = View.GONE
            }
            // For title rows the verse field holds the sura number as text; toInt throws if it is
            // not numeric.
            binding.tvName.text =
                PageReader.getSurahName(verses.toList()[position].second.verse.toInt())
            binding.tvVerse.visibility = View.GONE
            val suraNumber = verses.toList()[position].second.verse.toInt()
            val versesCount = PageReader.getVerseCountForSuraFromAssets(context, suraNumber)
            // Formatting with an Arabic locale renders the sura and verse counts in that locale's
            // digits.
            binding.suraNumText.text = NumberFormat.getInstance(Locale("ar")).format(suraNumber)
            binding.versesNumText.text = NumberFormat.getInstance(Locale("ar")).format(versesCount)
            val displayMetrics = DisplayMetrics()

            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.display?.getRealMetrics(displayMetrics)
            } else {
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                wm.defaultDisplay.getMetrics(displayMetrics)
            }
            TextViewCompat.setAutoSizeTextTypeWithDefaults(
                binding.tvVerse,
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
            )
            binding.tvName.typeface = ResourcesCompat.getFont(context, R.font.sura_names)
            val params =
                binding.mainLayout.layoutParams
            // Forces a fixed row height from the constructor value, truncating any fraction.
            params.height = height.toInt()
            binding.mainLayout.layoutParams = params
        }
    }

    inner class BisMillahViewHolder(
        val binding: ItemBismillahBinding
    ) : BaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val params =
                binding.mainLayout.layoutParams
            params.height = height.toInt()
            binding.mainLayout.layoutParams = params
            // Page 186 hides the bismillah text while keeping the row and its forced height.
            if (pageNumber == 186) {
                binding.tvVerse.visibility = View.GONE
            } else {
                binding.tvVerse.visibility = View.VISIBLE
            }
            val displayMetrics = DisplayMetrics()

            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.display?.getRealMetrics(displayMetrics)
            } else {
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                wm.defaultDisplay.getMetrics(displayMetrics)
            }
            val height = displayMetrics.heightPixels
            TextViewCompat.setAutoSizeTextTypeWithDefaults(
                binding.tvVerse,
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
            )
            binding.tvVerse.typeface = ResourcesCompat.getFont(context, R.font.qcf_bsml)
        }
    }

    inner class VerseViewHolder(
        private val binding: ItemVerseBinding
    ) : BaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            // The raw text is set first and replaced by the spanned copy at the end of onBind.
            val verseText = verses.toList()[position].second.verse
            binding.tvVerse.text = verseText
            // Words are found by splitting on single spaces; index tracks each word's start
            // offset, so an empty piece from a double space still advances index by one.
            val words = verseText.split(" ")
            val spannableString = SpannableStringBuilder(verseText)
            var index = 0
            val params =
                binding.mainLayout.layoutParams
            params.height = height.toInt()
            binding.mainLayout.layoutParams = params
            for (word in words) {
                val start = index
                val end = index + word.length
                // Background and grey spans cover the word plus one neighbouring character on each
                // side, clamped to the text. For "ab cd", word "cd" starts at 3 and ends at 5, so
                // its span runs from 2 to 5.
                val startIdx = max(0, start - 1)
                val endIdx = min(verseText.length, end + 1)
                // Empty pieces give start equal to end and receive no spans.
                if (start < end) {
                    if (end <= verseText.length) {
                        val bookmarkOnPage = ArrayList<BookmarkWithVerse>()
                        // The bookmark list is filtered again for every word; only bookmarks whose
                        // pageNumber is one more than this page count.
                        bookmarks.forEach { bookmark ->
                            if (pageNumber == bookmark.pageNumber - 1) {
                                bookmarkOnPage.add(bookmark)
                            }
                        }
                        val l = arrayListOf<Word>()
                        bookmarkOnPage.forEach {
                            l.addAll(it.verse.words)
                        }
                        // Matching is by substring, so a short word also matches any bookmarked
                        // word whose text contains it.
                        if (l.any { it.text.contains(word) }) {
                            spannableString.setSpan(
                                BackgroundColorSpan(context.getColor(R.color.bookmark_color)),
                                startIdx,
                                endIdx,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        highlightVerse?.second?.let {
                            // With highlightVerse.first equal to 0 the highlight applies only on
                            // page 603; larger values select earlier pages.
                            if (pageNumber == (603 - highlightVerse!!.first)) {
                                if (it.words.any {
                                        it.text.contains(word)
                                    }) {
                                    spannableString.setSpan(
                                        BackgroundColorSpan(context.getColor(R.color.highlight_color)),
                                        startIdx,
                                        endIdx,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }
                        }
                        // The callback decides whether this word gets the verse colour; the span
                        // covers the exact word range from index to end, without the one-character
                        // padding used by the other spans.
                        checkIfEnd(word) {
                            if (it) {
                                spannableString.setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.quran_verse_color
                                        )
                                    ),
                                    index,
                                    end,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                        // Greyed verses are checked the same way, each giving at most one light
                        // grey span per word because the inner loop stops at the first match.
                        greyVerse?.second?.let {
                            if (pageNumber == (603 - greyVerse!!.first)) {
                                it.forEach { verse ->
                                    Log.v("ppppppppppppppp", "onBind: $verse")
                                    val verseWords = verse.words
                                    for (w in verseWords) {
                                        if (w.text.contains(word)) {
                                            spannableString.setSpan(
                                                ForegroundColorSpan(
                                                    ContextCompat.getColor(
                                                        context!!,
                                                        R.color.light_grey
                                                    )
                                                ),
                                                startIdx,
                                                endIdx,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                            break
                                        }
                                    }

                                }
                            }
                        }

                    }
                }
                index = end + 1
            }
            // The font is loaded through a package context for the app package; page 0 loads
            // qcf2001.ttf, page 1 loads qcf2002.ttf.
            context.createPackageContext("com.jaltevik.athaan", 0).also {
                binding.tvVerse.typeface =
                    Fonts.getFontTypefaceByName(it, "qcf" + (pageNumber + 2001) + ".ttf")
            }
            binding.tvVerse.text = spannableString
            // The listener returns true for every event, so the view consumes all touches and only
            // ACTION_UP triggers word lookup.
            binding.tvVerse.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        handleClickEvent(v, event)
                    }
                }
                true
            }
        }

        /**
         * Maps a tap to the nearest space-separated word and reports it through clickedWord with
         * the tap position relative to the view.
         */
        private fun handleClickEvent(v: View, event: MotionEvent) {
            val textView = v as TextView
            val value = textView.text
            val spannable: Spannable = if (value is Spannable) {
                value
            } else {
                SpannableString(value)
            }
            val x = event.x.toInt()
            val y = event.y.toInt()
            // The vertical tap position picks a text line, then the horizontal position gives a
            // character offset within that line.
            val line = textView.layout.getLineForVertical(y)
            val offset = textView.layout.getOffsetForHorizontal(line, x.toFloat())
            val words = spannable.toString().split(" ")
            var closestWord: String? = null
            var minDist = Int.MAX_VALUE
            var index = 0
            for (word in words) {
                val start = index
                val end = index + word.length
                // Distance is measured to the nearer edge of each word. For "ab cd" and offset 4,
                // "ab" scores 2 and "cd" scores 1, so "cd" wins; on a tie the earlier word is kept
                // because the comparison is strict.
                val dist = min(abs(start - offset), abs(end - offset))
                if (dist < minDist) {
                    minDist = dist
                    closestWord = word
                }
                index = end + 1
            }
            // A tap on a word contained in any greyed verse word returns from handleClickEvent
            // without calling clickedWord. As in onBind, this check only applies on the greyed page.
            greyVerse?.second?.takeIf {
                closestWord != null && pageNumber == (603 - greyVerse!!.first)
            }?.let {
                it.forEach {
                    val verseWords = it.words
                    verseWords.forEach { verseWord ->
                        if (verseWord.text.contains(closestWord.toString())) {
                            return
                        }
                    }
                }
            }

            // Nothing is reported if the text produced no words to compare.
            closestWord?.let {
                clickedWord(it, v, x, y)
            }
        }
    }


    /**
     * Rows inflate through data binding and are never attached to the parent at inflation, leaving
     * that to RecyclerView.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return when (viewType) {
            VIEW_SURAH_NAME -> {
                val binding: ItemSurahNameBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.item_surah_name, parent, false
                )
                SurahNameViewHolder(binding)
            }

            VIEW_BISMILLAH -> {
                val binding: ItemBismillahBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.item_bismillah, parent, false
                )
                BisMillahViewHolder(binding)
            }

            VIEW_VERSE -> {
                val binding: ItemVerseBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.item_verse, parent, false
                )
                VerseViewHolder(binding)
            }

            else -> {
                val binding: ItemVerseBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.item_verse, parent, false
                )
                VerseViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    /**
     * One row per map entry, matching the list positions used in every onBind.
     */
    override fun getItemCount(): Int {
        return verses.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type comes from the PageVerse at this position, so the map must hold one of the
        // three type codes for the intended layout.
        return verses.toList()[position].second.type
    }
}
