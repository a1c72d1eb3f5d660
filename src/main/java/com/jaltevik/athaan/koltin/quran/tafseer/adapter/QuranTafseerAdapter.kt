/*
 * Shows one page of verses as a RecyclerView list with three kinds of rows, chosen by each Verse's
 * type: surah title, bismillah, and verse rows. Verse rows split the verse text on spaces and
 * build a SpannableString over it. Words found in bookmarks or in the highlighted verse get
 * background colors, and words that checkIfEnd reports get a foreground color. A touch on the
 * verse text starts a 500 ms timer. If the timer fires, the word nearest the touch goes to
 * clickedWord, whose callback rebinds the row. A release before then counts as a normal click.
 * Bookmarks live in a field that verse rows read each time they bind.
 */
package com.jaltevik.athaan.koltin.quran.tafseer.adapter

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.quran.BookmarkWithVerse
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.databinding.ItemBismillahBinding
import com.jaltevik.athaan.databinding.ItemSurahNameBinding
import com.jaltevik.athaan.databinding.ItemVerseTafseerBinding
import com.jaltevik.athaan.koltin.quran.utils.Fonts
import com.jaltevik.athaan.koltin.quran.utils.PageReader
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.PrefsManager
import kotlin.math.max
import kotlin.math.min

/**
 * highlightVerse applies only when its second value is non-null and pageNumber equals 603 minus
 * its first value.
 */
class QuranTafseerAdapter(
    val isJustText: Boolean, val context: Context,
    val highlightVerse: Pair<Int, Verse?>?,

    val verses: List<Verse>, val pageNumber: Int,
    val clickedWord: (word: String, pos: Int, action: () -> Unit) -> Unit,
    val checkIfEnd: (word: String, action: (Boolean) -> Unit) -> Unit,
    val onNormalClick: ()->Unit,
    val onReadMoreClick: (title: String, tafseer: String, verse: String) -> Unit,
) : RecyclerView.Adapter<QuranTafseerAdapter.BaseViewHolder>() {

    /**
     * Only entries whose pageNumber minus one equals this adapter's pageNumber are used when a
     * verse row colors its words.
     */
    var bookmarks: List<BookmarkWithVerse> = listOf()

    /**
     * Replaces the list without notifying the adapter, so rows already on screen keep their old
     * spans until they are bound again.
     */
    fun updateBookmarks(b: List<BookmarkWithVerse>) {
        bookmarks = b
    }

    override fun getItemViewType(position: Int): Int {
        // Every verse must have a non-null type, or the !! throws here.
        return verses.toList()[position].type!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Type 1 is the title, 2 the bismillah, 3 the verse layout with tafseer; any other value
        // inflates item_verse. Both verse layouts go through ItemVerseTafseerBinding and the same
        // VerseViewHolder.
        return when (viewType) {
            1 -> {
                val binding = DataBindingUtil.inflate<ItemSurahNameBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_surah_name, parent, false
                )
                SurahNameViewHolder(binding)
            }

            2 -> {
                val binding = DataBindingUtil.inflate<ItemBismillahBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bismillah, parent, false
                )
                BisMillahViewHolder(binding)
            }

            3 -> {
                val binding = DataBindingUtil.inflate<ItemVerseTafseerBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_verse_tafseer, parent, false
                )
                VerseViewHolder(binding)
            }

            else -> {
                val binding = DataBindingUtil.inflate<ItemVerseTafseerBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_verse, parent, false
                )
                VerseViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int {
        return verses.size
    }


    /**
     * Gives every row a common onBind(position), so onBindViewHolder can pass the position on
     * without checking the row kind.
     */
    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun onBind(position: Int)
    }


    inner class BisMillahViewHolder(val binding: ItemBismillahBinding) :
        BaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            // On page 186 the bismillah text is hidden; on every other page it is made visible
            // again, which also resets recycled holders.
            if (pageNumber == 186) {
                binding.tvVerse.visibility = View.GONE
            } else {
                binding.tvVerse.visibility = View.VISIBLE
            }
        }
    }

    inner class SurahNameViewHolder(private val binding: ItemSurahNameBinding) :
        BaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            // On pages 0 and 1 the whole title row is hidden, but the name and font are still set.
            if (pageNumber == 0 || pageNumber == 1) {
                binding.root.visibility = View.GONE
            }
            binding.tvName.text = PageReader.getSurahName(verses.toList()[position].sura)
            binding.tvVerse.visibility = View.GONE
            binding.tvName.typeface = ResourcesCompat.getFont(context, R.font.sura_names)
        }
    }

    private fun TextView.isTextEllipsized(): Boolean {
        val textView = this
        val layout = textView.layout ?: return false

        //The number of lines of this TextView
        val maxLines = textView.lineCount

        return if (maxLines > 0) {
            //The count of ellipsized characters
            val ellipsisCount = layout.getEllipsisCount(maxLines - 1)
            ellipsisCount > 0
        } else {
            false
        }
    }


    inner class VerseViewHolder(private val binding: ItemVerseTafseerBinding) :
        BaseViewHolder(binding.root) {

        /**
         * view and event hold the ACTION_DOWN target and a copy of its event, so the delayed
         * runnable can find the touched word.
         */
        private var clickStartTime: Long = 0
        private var event: MotionEvent? = null
        private var view: View? = null
        /**
         * One threshold serves both the long-press timer and the release-time check in the touch
         * listener.
         */
        private val LONG_CLICK_DURATION = 500L
        private val longClickHandler = Handler(Looper.getMainLooper())
        /**
         * Reads view and event when it runs; if ACTION_UP or ACTION_CANCEL has cleared them, it
         * does nothing.
         */
        private val longClickRunnable = Runnable {
            view?.let { viewNotNull ->
                event?.let { eventNotNull ->
                    handleLongClickEvent(
                        viewNotNull,
                        eventNotNull
                    ) // Trigger long click action
                }
            }
        }

        override fun onBind(position: Int) {

            val verse = verses.toList()[position]
            binding.tvVerse.text = verse.text

            // Verse and tafseer text share one size preference, defaulting to 23, the phone default of TafseerFontSizeDialog.
            binding.tvVerse.setTextSize(PrefsManager.preferences.getFloat("VERSE_TEXT_SIZE", 23f))
            binding.tafseerText.setTextSize(PrefsManager.preferences.getFloat("VERSE_TEXT_SIZE", 23f))
            // Tafseer that is null or only whitespace counts as missing: the not_exist string is
            // shown and read-more is hidden.
            if (verse.tafseer != null && verse.tafseer?.trim()?.isEmpty() != true) {
                binding.tafseerText.text = verse.tafseer


                // Ellipsis can only be measured once the text has been laid out, so a one-shot
                // listener removes itself and then shows read-more only when the tafseer is cut
                // off.
                binding.tafseerText.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            binding.tafseerText.viewTreeObserver.removeOnGlobalLayoutListener(this)

                            // Check if the text is ellipsized
                            binding.readMoreText.visibility =
                                if (binding.tafseerText.isTextEllipsized()) View.VISIBLE else View.GONE
                        }
                    }
                )
            } else {
                binding.tafseerText.text = context.getString(R.string.not_exist)
                binding.readMoreText.visibility = View.GONE
            }

            // startIndex follows each piece's offset in the text. For "ab cd", "ab" covers 0..2
            // and "cd" covers 3..5, because each step adds one for the space.
            val words = verse.text.split(" ")
            val spannableString = SpannableString(verse.text)
            var startIndex = 0
            words.forEach { word ->
                val startIndexWithSpace = max(0, startIndex - 1)
                val endIndex = startIndex + word.length
                val endIndexWithSpace = min(verse.text.length, endIndex + 1)
                // Empty pieces from consecutive spaces fail this check, so they get no span and
                // only advance startIndex past their space.
                if (startIndex < endIndex && endIndex <= verse.text.length) {

                    // Rebuilt for every word. Matching is by substring, so the word "ab" is
                    // colored when any bookmarked word's text is "xabx".
                    val filteredBookmarks = bookmarks.filter { pageNumber == it.pageNumber - 1 }
                    val bookmarkedWords = filteredBookmarks.flatMap { it.verse.words }
                    if (bookmarkedWords.any { it.text.contains(word) }) {
                        val greenBackgroundSpan =
                            BackgroundColorSpan(Color.parseColor("#81d7cf"))
                        spannableString.setSpan(
                            greenBackgroundSpan,
                            startIndexWithSpace,
                            endIndexWithSpace,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // Unlike bookmarks, the highlighted verse matches words by exact equality.
                    // Both spans can land on the same range.
                    if (highlightVerse != null) {
                        highlightVerse.second?.let {
                            if (pageNumber == 603 - highlightVerse.first) {
                                if (it.words.any { it.text == word }) {
                                    val greenBackgroundSpan =
                                        BackgroundColorSpan(Color.parseColor("#93d0ec"))
                                    spannableString.setSpan(
                                        greenBackgroundSpan,
                                        startIndexWithSpace,
                                        endIndexWithSpace,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }
                        }
                    }
                    // Colors only the word itself, without the nearby spaces, and only when
                    // checkIfEnd calls back with true.
                    checkIfEnd(word) { isEnd ->
                        if (isEnd) {
                            val blackForegroundSpan =
                                ForegroundColorSpan(Color.parseColor("#2797ce"))
                            spannableString.setSpan(
                                blackForegroundSpan,
                                startIndex,
                                endIndex,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }

                }
                // The next piece starts one past the space that ended this one, which keeps
                // offsets right even for empty pieces.
                startIndex = endIndex + 1
            }
            binding.tvVerse.text = spannableString

            // The font file comes from the page number plus 2001, so page 0 loads qcf2001.ttf. The
            // file is read through a context created for the com.jaltevik.athaan package.
            binding.tvVerse.typeface = Fonts
                .getFontTypefaceByName(
                    context.createPackageContext(
                        "com.jaltevik.athaan",
                        0
                    ), "qcf${pageNumber+2001}.ttf"
                )

            binding.tafseerText.click {
                onNormalClick()
            }
            // Returning true consumes every event, so this listener alone decides between a normal
            // click and a long press on the verse text.
            binding.tvVerse.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        view = v
                        // MotionEvent.obtain copies the event, because the framework may reuse the
                        // passed object after dispatch and the runnable reads it later.
                        this.event = MotionEvent.obtain(event)
                        clickStartTime = System.currentTimeMillis()
                        // Start the long click timer
                        longClickHandler.postDelayed(longClickRunnable, LONG_CLICK_DURATION)
                    }

                    MotionEvent.ACTION_UP -> {
                        // Cancel the long click timer
                        longClickHandler.removeCallbacks(longClickRunnable)

                        val clickDuration = System.currentTimeMillis() - clickStartTime
                        // A release at 300 ms counts as a normal click. At 600 ms the runnable has
                        // already fired at 500 ms, so no normal click follows.
                        if (clickDuration < LONG_CLICK_DURATION) {
                            // Perform regular click action here
                            onNormalClick()
                        }
                        view = null
                        this.event = null
                    }

                    // A canceled gesture clears the timer and stored state without counting as any
                    // click.
                    MotionEvent.ACTION_CANCEL -> {
                        // Clean up when the touch event is canceled
                        longClickHandler.removeCallbacks(longClickRunnable)
                        view = null
                        this.event = null
                    }
                }
                true // Consume the event
            }

            // sura_names is indexed by sura minus one, so sura 2, verse 5 gives the second name
            // plus " 5". A null tafseer arrives as the text "null" through the string template.
            binding.readMoreText.click {
                onReadMoreClick(
                    context.resources.getStringArray(R.array.sura_names)[verse.sura - 1] + " ${verse.verse}",
                    "${verse.tafseer}",
                    verse.uthmani
                )
            }

            // When isJustText is set, the whole tafseer section is hidden and only the verse
            // shows.
            binding.tafseerLayout.visibility = if (isJustText) View.GONE else View.VISIBLE
        }

        /**
         * Turns the touch point into a character offset through the text layout. It then walks the
         * space-split pieces the same way onBind does and keeps the piece whose start or end is
         * closest. For "ab cd", offset 3 picks "cd" (distance 0 against 1), and offset 2 picks
         * "ab". Ties keep the earlier piece because the check is a strict less-than.
         */
        private fun handleLongClickEvent(view: View, event: MotionEvent) {
            val textView = view as TextView
            val text = textView.text
            val spannableText = if (text is Spannable) {
                text
            } else {
                SpannableString(text)
            }

            // Get the coordinates of the touch event
            val x = event.x.toInt()
            val y = event.y.toInt()

            // Find the position of the touched word in the text
            val layout = textView.layout
            val line = layout.getLineForVertical(y)
            val offset = layout.getOffsetForHorizontal(line, x.toFloat())

            val words = spannableText.toString().split(" ") // Split into words on spaces

            var wordStart = 0
            var closestWord: String? = null
            var closestDistance = Int.MAX_VALUE

            for (word in words) {
                val wordEnd = wordStart + word.length

                // Calculate the distance from the touch point to the word's start and end
                val distanceToStart = Math.abs(wordStart - offset)
                val distanceToEnd = Math.abs(wordEnd - offset)

                // Determine the shortest distance to either the start or end of the word
                val shortestDistance = min(distanceToStart, distanceToEnd)

                // If this word is closer than the current closest, update the closest word
                if (shortestDistance < closestDistance) {
                    closestDistance = shortestDistance
                    closestWord = word
                }

                wordStart = wordEnd + 1 // Move to the next word (add 1 for the space)
            }

            // Report the closest word and refresh this item afterwards
            if (closestWord != null) {
                // adapterPosition is read again when the callback runs, so notifyItemChanged
                // rebinds this row and recomputes its spans, for example after a new bookmark.
                clickedWord(closestWord, adapterPosition) {

                    notifyItemChanged(adapterPosition)
                }
            }


        }
    }

}
