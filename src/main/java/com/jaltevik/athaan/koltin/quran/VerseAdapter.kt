/*
 * Shows one page of text as a RecyclerView list in which each entry of the verses map becomes a
 * surah-name header, a bismillah row or a verse row, chosen by the entry's type field. Every
 * lookup turns the map into a list by position, so the map's iteration order sets the row order.
 * Verse rows split the text on single spaces and layer colour spans for bookmarks, a highlighted
 * verse, words approved by checkIfEnd and greyed verses, then apply a per-page font. A touch
 * listener tells a short tap, sent to onNormalClick, apart from a 500 ms hold, which finds the
 * nearest word and sends it to clickedWord.
 */
package com.jaltevik.athaan.koltin.quran

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toColorInt
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.quran.BookmarkWithVerse
import com.jaltevik.athaan.data.model.quran.PageVerse
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.databinding.ItemBismillahBinding
import com.jaltevik.athaan.databinding.ItemSurahNameBinding
import com.jaltevik.athaan.databinding.ItemVerseBinding
import com.jaltevik.athaan.koltin.quran.utils.Fonts
import com.jaltevik.athaan.koltin.quran.utils.PageReader

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * highlightVerse and greyVerse only take effect on the page equal to 603 minus their first
 * component; for example, a first value of 3 matches pageNumber 600.
 */
class VerseAdapter(
    val context: Context,
    val isTutorial: Boolean,
    val highlightVerse: Pair<Int, Verse?>?,
    val greyVerse: Pair<Int, ArrayList<Verse>?>?,
    val verses: Map<Int, PageVerse>,
    val pageNumber: Int,
    val clickedWord: (String) -> Unit,
    val checkIfEnd: (String, (Boolean) -> Unit) -> Unit,
    val bookmarks: List<BookmarkWithVerse>,
    val onNormalClick: () -> Unit,
) :
    RecyclerView.Adapter<VerseAdapter.BaseViewHolder>() {

    /**
     * Matched against PageVerse.type in getItemViewType; any other value is inflated as a verse
     * row.
     */
    companion object {
        const val VIEW_SURAH_NAME = 1
        const val VIEW_BISMILLAH = 2
        const val VIEW_VERSE = 3
    }

    /**
     * Gives onBindViewHolder one binding entry point, so each row type fills its own views without
     * casts.
     */
    abstract inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun onBind(position: Int)
    }

    inner class SurahNameViewHolder(private val binding: ItemSurahNameBinding) :
        BaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            // On page numbers 0 and 1 the whole header is hidden, though the rest of the binding
            // still runs.
            if (pageNumber == 0 || pageNumber == 1) {
                binding.root.visibility = View.GONE
            }
            // The entry's verse string is parsed as an Int to look up the surah name, so a
            // non-numeric string throws NumberFormatException.
            binding.tvName.text = PageReader.getSurahName(verses.toList()[position].second.verse.toInt())
            binding.tvVerse.visibility = View.GONE
            binding.tvName.typeface = ResourcesCompat.getFont(context, R.font.sura_names)
            // On API 30 and up the safe calls can leave the metrics unfilled, and heightPixels
            // then stays 0, which takes the short-screen branch below.
            val metrics = DisplayMetrics()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                @Suppress("DEPRECATION") context.getSystemService(WindowManager::class.java)?.defaultDisplay?.getRealMetrics(metrics)
            } else {
                @Suppress("DEPRECATION")
                (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
                    metrics
                )
            }
            val heightLands = metrics.heightPixels
            TextViewCompat.setAutoSizeTextTypeWithDefaults(
                binding.tvVerse,
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
            )
            // On screens under 2000 px tall the header box is fixed at 40 dp, rounded to the
            // nearest pixel; at density 2.75 that is 40 × 2.75 + 0.5 = 110.5, stored as 110 px,
            // with the name at 23 sp.
            if (heightLands < 2000) {
                val dp = 40
                val pixels =
                    (dp * context.resources.displayMetrics.density + 0.5f).toInt()
                val layoutParams = binding.flName.layoutParams
                layoutParams.height = pixels
                binding.flName.layoutParams = layoutParams
                binding.tvName.textSize = 23f

            }
        }

    }

    inner class BisMillahViewHolder(val binding: ItemBismillahBinding) :
        BaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            // Both branches set visibility because recycled holders keep the state of their
            // previous binding; only page 186 hides the text.
            if (pageNumber == 186) {
                binding.tvVerse.visibility = View.GONE
            } else {
                binding.tvVerse.visibility = View.VISIBLE
            }
            val metrics = DisplayMetrics()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                @Suppress("DEPRECATION") context.getSystemService(WindowManager::class.java)?.defaultDisplay?.getRealMetrics(metrics)
            } else {
                @Suppress("DEPRECATION")
                (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
                    metrics
                )
            }
            val heightLands = metrics.heightPixels
            TextViewCompat.setAutoSizeTextTypeWithDefaults(
                binding.tvVerse,
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
            )
            // On short screens autosizing is held between 12 and 18 sp in 1 sp steps.
            if (heightLands < 2000) {
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    binding.tvVerse,
                    12,
                    18,
                    1,
                    TypedValue.COMPLEX_UNIT_SP
                )
            }
        }
    }

    inner class VerseViewHolder(private val binding: ItemVerseBinding) :
        BaseViewHolder(binding.root) {

        /**
         * clickStartTime holds the ACTION_DOWN time, while view and event keep the pressed view
         * and a copy of the down event for the delayed long-press runnable.
         */
        private var clickStartTime: Long = 0
        private val LONG_CLICK_DURATION = 500L
        private val longClickHandler = Handler(Looper.getMainLooper())
        private var view: View? = null
        private var event: MotionEvent? = null

        @SuppressLint("ClickableViewAccessibility")
        override fun onBind(position: Int) {
            val verse = verses.toList()[position].second.verse
            binding.tvVerse.text = verse
            // Splitting on single spaces means double spaces yield empty words, which the guard
            // below skips.
            val words = verse.split(" ")
            val spannableString = SpannableStringBuilder(verse)
            // index is the start offset of the current word and moves by the word's length plus
            // one for the space; in "ab cd", "ab" covers 0..2 and "cd" covers 3..5.
            var index = 0
            for (word in words) {
                val end = index + word.length
                // The glow range reaches one character past each side and is clamped to the text;
                // for "ab" at offset 0 it runs from 0 to 3, taking in the following space.
                val startGlow = max(0, index - 1)
                val endGlow = min(verse.length, end + 1)
                // Empty words give index == end and are skipped, but index still moves past their
                // separator so later offsets stay aligned.
                if (index >= end || end > verse.length) { index = end + 1; continue }
                // Takes bookmarks whose pageNumber minus one equals this page and matches by
                // substring, so a short word also glows when it appears inside a longer bookmarked
                // word.
                if (bookmarks.filter { pageNumber == it.pageNumber - 1 }
                        .flatMap { it.verse.words }
                        .any { it.text.contains(word) }) {
                    spannableString.setSpan(
                        BackgroundColorSpan("#81d7cf".toColorInt()),
                        startGlow,
                        endGlow,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Matching is by exact text, so every equal word on the page is highlighted, not
                // only those inside the chosen verse.
                if (highlightVerse?.second != null && pageNumber == 603 - highlightVerse.first) {
                    if (highlightVerse.second!!.words.any { it.text == word }) {
                        spannableString.setSpan(
                            BackgroundColorSpan(
                                "#93d0ec".toColorInt()
                            ),
                            startGlow,
                            endGlow,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                // When the callback reports true, only the word itself is coloured, without the
                // one-character glow padding.
                checkIfEnd(word) { isThere ->
                    if (isThere) {
                        val span = ForegroundColorSpan("#2797ce".toColorInt())
                        spannableString.setSpan(span, index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                // Each listed verse is checked on its own, so a word found in several of them gets
                // one span per match.
                if (greyVerse?.second != null && pageNumber == 603 - greyVerse.first) {
                    greyVerse.second!!.forEach { vers ->
                        if (vers.words.any { it.text == word }) {
                            spannableString.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.light_grey
                                    )
                                ),
                                startGlow,
                                endGlow,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }

                }
                index = end + 1
            }
            // In tutorial mode, row position 3 gets a row-wide background and plays the click
            // animation.
            if (isTutorial && position == 3) {
                binding.tvVerse.setBackgroundColor("#93d0ec".toColorInt())
                binding.clickAnimView.visibility = View.VISIBLE
                binding.clickAnimView.playAnimation()
            }
            // Replaces the plain text set earlier with the spanned version.
            binding.tvVerse.text = spannableString

            // The font file name comes from pageNumber + 2001 (page 5 gives "qcf2006.ttf") and is
            // loaded through a package context for the app package.
            binding.tvVerse.typeface =
                Fonts.getFontTypefaceByName(
                    context.createPackageContext(
                        "com.jaltevik.athaan",
                        0
                    ), "qcf${pageNumber + 2001}.ttf"
                )
            // A short tap triggers onNormalClick; holding past LONG_CLICK_DURATION selects the touched word
            binding.tvVerse.setOnTouchListener { view, motionEvent ->
                when (motionEvent.action) {
                    // The event is copied with obtain because the delayed runnable reads it later;
                    // any earlier copy is recycled first.
                    MotionEvent.ACTION_DOWN -> {
                        this.view = view
                        event?.recycle()
                        event = MotionEvent.obtain(motionEvent)
                        clickStartTime = System.currentTimeMillis()
                        longClickHandler.postDelayed(longClickRunnable, LONG_CLICK_DURATION)
                    }

                    // Removing the runnable stops a pending long press; if the hold already passed
                    // 500 ms, the runnable has run and no normal click fires.
                    MotionEvent.ACTION_UP -> {
                        longClickHandler.removeCallbacks(longClickRunnable)
                        if (System.currentTimeMillis() - clickStartTime < LONG_CLICK_DURATION) {
                            onNormalClick()
                        }
                        this.view = null
                        event?.recycle()
                        event = null
                    }

                    // A cancelled gesture clears the stored state without any click.
                    MotionEvent.ACTION_CANCEL -> {
                        longClickHandler.removeCallbacks(longClickRunnable)
                        this.view = null
                        event?.recycle()
                        event = null
                    }
                }
                // Returning true consumes every event, so the TextView's own click and selection
                // handling never runs; moves are ignored and the timer keeps running while the
                // finger slides.
                true
            }
            // Pages 0 and 1 autosize their verse text between 12 and 25 sp.
            if (pageNumber == 0 || pageNumber == 1) {
                TextViewCompat.setAutoSizeTextTypeWithDefaults(
                    binding.tvVerse,
                    TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
                )
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    binding.tvVerse,
                    12,
                    25,
                    1,
                    TypedValue.COMPLEX_UNIT_SP
                )
            }
        }

        // Reports the space-separated word whose boundaries lie closest to the touched character offset
        private fun handleLongClickEvent(view: View, event: MotionEvent) {
            val textView = view as TextView
            val spannable = textView.text.let {
                if (it is Spannable) it else SpannableString(it)
            }
            val x = event.x.toInt()
            val y = event.y.toInt()
            val layout = textView.layout
            // Finds the line under the touch y, then the character offset at x on that line.
            val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
            var startOffset = 0
            // Uses the same single-space split as onBind, so these word offsets line up with the
            // span offsets.
            val words = spannable.toString().split(" ")
            var word: String? = null
            var closestDistance = Int.MAX_VALUE

            for (w in words) {
                val endOffset = startOffset + w.length
                // Distance is to the nearer word boundary; for offset 4 in "ab cd", "ab" scores 2
                // and "cd" scores 1, so "cd" wins, and a tie keeps the earlier word because of the
                // strict comparison.
                val distance = minOf(
                    abs(startOffset - offset),
                    abs(endOffset - offset)
                )
                if (distance < closestDistance) {
                    closestDistance = distance
                    word = w
                }
                startOffset = endOffset + 1
            }
            if (word != null) {
                clickedWord(word)
            }
        }

        /**
         * Runs on the main looper 500 ms after ACTION_DOWN; if an up or cancel has already cleared
         * view and event, it does nothing.
         */
        private val longClickRunnable = Runnable {
            val view = view
            val event = event
            if (view != null && event != null) {
                handleLongClickEvent(view, event)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The row type is read from the entry at this position in map order.
        return verses.toList()[position].second.type
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return when (viewType) {
            VIEW_SURAH_NAME -> {
                val binding: ItemSurahNameBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_surah_name,
                    parent,
                    false
                )
                SurahNameViewHolder(binding)
            }

            VIEW_BISMILLAH -> {
                val binding: ItemBismillahBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bismillah,
                    parent,
                    false
                )
                BisMillahViewHolder(binding)
            }

            VIEW_VERSE -> {
                val binding: ItemVerseBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_verse,
                    parent,
                    false
                )
                VerseViewHolder(binding)
            }

            else -> {
                val binding: ItemVerseBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_verse,
                    parent,
                    false
                )
                VerseViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    /**
     * One row per map entry.
     */
    override fun getItemCount(): Int = verses.size
}
