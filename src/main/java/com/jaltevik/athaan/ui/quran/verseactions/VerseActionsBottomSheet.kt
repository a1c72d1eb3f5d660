/*
 * Shows a bottom sheet for one Quran verse: the verse drawn in its page font with verse-end
 * markers tinted, a four-entry menu that expands listen, repeat or tafseer panels or opens
 * sharing, and the tafseer entries for that verse. Playback, bookmarking, tafseer-book choice and
 * page changes are all handed to lambdas from the caller. The sheet itself keeps only view state
 * plus currentVerse and currentPageNumber. onViewCreated wires everything in a fixed order. The
 * tafseer arrows move currentVerse across verses and sura boundaries on a background coroutine,
 * then redraw on the main thread. Repeat counts live in preferences, so the range-play buttons and
 * the next opening reuse them.
 */
package com.jaltevik.athaan.ui.quran.verseactions

import android.animation.ValueAnimator
import android.content.DialogInterface
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.quran.PageQuranReader
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.data.model.quran.tafseer.TafseerItem
import com.jaltevik.athaan.data.model.verseaction.ItemVerseActionMenu
import com.jaltevik.athaan.databinding.BottomSheetVerseActionsBinding
import com.jaltevik.athaan.ui.quran.QuranActivity
import com.jaltevik.athaan.ui.quran.readers.ReadersBottomSheet
import com.jaltevik.athaan.ui.quran.share.ShareVerseBottomSheet
import com.jaltevik.athaan.ui.quran.tafseerverse.adapters.TafseeratAdapter
import com.jaltevik.athaan.ui.quran.utils.Fonts
import com.jaltevik.athaan.ui.quran.utils.PageReader
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Everything the sheet needs arrives through the constructor, with empty or no-op defaults, so an
 * instance built without arguments has no data or callbacks. Each callback gets the verse and page
 * current at click time, which differ from verse and pageNum once the user has navigated in the
 * tafseer panel.
 */
@AndroidEntryPoint
class VerseActionsBottomSheet(
    private val readersList: List<PageQuranReader> = emptyList(),
    private val title: String = "",
    private val verse: Verse? = null,
    private val pageNum: Int = 1,
    private val bookmark: (Verse, Int, () -> Unit) -> Unit = { _: Verse, _: Int, _: () -> Unit -> },
    private val playVerse: (Verse, pageNumber: Int) -> Unit = { _: Verse, _: Int -> },
    private val playPage: (Verse, Int) -> Unit = { _: Verse, _: Int -> },
    private val playSura: (Verse, pageNumber: Int) -> Unit = { _: Verse, _: Int -> },
    private val playRangeVerse: (Verse, Int, Int, Int) -> Unit = { _: Verse, _: Int, _: Int, _: Int -> },
    private val playRangePage: (Verse, Int, Int, Int) -> Unit = { _: Verse, _: Int, _: Int, _: Int -> },
    private val playRangeSura: (Verse, Int, Int, Int) -> Unit = { _: Verse, _: Int, _: Int, _: Int -> },
    private val tafseerBooks: (() -> Unit) -> Unit = { _ -> },
    private val onDismissedByUser: () -> Unit = {},
    private val changePage: (Int) -> Unit = {},
) : Hilt_VerseActionsBottomSheet<BottomSheetVerseActionsBinding>() {

    // Starts as verse and is replaced by navigateToVerse; every action, tafseer lookup and
    // bookmark check reads this rather than verse.
    private var currentVerse: Verse? = null
    // Holds the running navigation coroutine so an arrow tap while it is still active is ignored.
    private var navigationJob: Job? = null
    private lateinit var tafseeratAdapter: TafseeratAdapter
    private lateinit var verseActionsMenuAdapter: VerseActionsMenuAdapter
    private val verseActionsViewModel by viewModels<VerseActionsViewModel>()
    // Page of currentVerse; it picks the page font file and is passed to every callback and to the
    // tafseer lookup.
    private var currentPageNumber: Int = 1
    override val layoutId: Int get() = R.layout.bottom_sheet_verse_actions
    // True unless a play button is the one closing the sheet.
    private var wasDismissedByUser = true
    override val bindingVariable: Int get() = 0
    override val viewModel get() = verseActionsViewModel
    // Every dismissal passes here, including those started by play buttons, so the flag decides
    // whether the caller is told.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (wasDismissedByUser) {
            onDismissedByUser()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_quran_verse_actions", null)
        initClicks()
        // The caller's title is shown as given; after navigation updateTafseerUI rebuilds it from
        // sura_names.
        binding.titleText.text = title
        currentVerse = verse
        currentPageNumber = pageNum
        // The package context is the asset source for the page font; for page 5 the file requested
        // is qcf2005.ttf.
        val assetManager = requireContext().createPackageContext("com.jaltevik.athaan", 0)
        val font = Fonts.getFontTypefaceByName(assetManager, "qcf${pageNum + 2000}.ttf")
        // Without the font the verse text is not set here; setBlueNumber is what puts the text,
        // with its tinting, into the view.
        if (font != null && isAdded && currentVerse != null) {
            binding.verseText.text = currentVerse!!.text
            binding.verseText.typeface = font
            setBlueNumber()
        }
        initMenu()
        // initTafseerRecycler must run before getTafseerForVerse, whose callback fills the
        // lateinit tafseeratAdapter.
        initTafseerRecycler()
        getTafseerForVerse()
        initBookMark()
        initViews()
        initScrolls()
        // Only the repeat and tafseer panels are collapsed at start, so the listen panel keeps its
        // laid-out height.
        animateHeightChange(binding.repeatLayout, targetHeight = 0)
        animateHeightChange(binding.tafseerLayout, targetHeight = 0)
        initReader()
    }

    // Shows the chosen reader in both the listen and repeat panels: the stored QURAN_READER value
    // is matched against English names in readersList, and with no match or an empty list the
    // built-in default name in the current language is used.
    private fun initReader() {
        var readerName: String? = if (verseActionsViewModel.language == "ar") "ماهر المعيقلي" else "Maher Al Meaqli"
        readersList.find { it.enName == PrefsManager.get("QURAN_READER", "") }?.let {
            readerName = if (verseActionsViewModel.language == "ar") it.arName else it.enName
        }
        binding.readerName.text = readerName
        binding.readerRepeatName.text = readerName
    }


    // Rebuilds the verse text with verse-end glyphs tinted. It splits on single spaces and keeps a
    // running offset, so for text "ab cd ef" the words cover 0..2, 3..5 and 6..8. A word is tinted
    // when the first entry in words with the same text has charType end. It reads currentVerse, so
    // it runs again after navigation.
    private fun setBlueNumber() {
        val versesWoerArray = currentVerse!!.text.split(" ")
        var start = 0
        val spannableString = SpannableStringBuilder(currentVerse!!.text)

        versesWoerArray.forEach { word ->
            val wordLength = word.length
            if (word.isNotEmpty()) {
                val end = start + wordLength

                if (start < end && end <= currentVerse!!.text.length) {
                    val verseWord = currentVerse!!.words.find { it.text == word }
                    if (verseWord?.charType == "end") {
                        spannableString.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.quran_verse_color,
                                )
                            ),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // Skipping the one separator keeps start aligned with the next word.
                    start = end + 1 // add space index
                }
            }
        }
        binding.verseText.text = spannableString
    }

    // Stops the sheet's drag from competing with the inner scrolling views. It relies on the
    // fragment view already sitting in the sheet container that BottomSheetBehavior.from reads.
    private fun initScrolls() {
        val sheetContainer = view?.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(sheetContainer)
        binding.tafseerRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Let the sheet be dragged only while the list is at its top
                bottomSheetBehavior.isDraggable = !recyclerView.canScrollVertically(-1)
            }
        })
        // Handle touch events for NestedScrollView
        binding.verseScroll.isNestedScrollingEnabled = true
        binding.verseScroll.setOnTouchListener { _, event: MotionEvent ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Disable BottomSheetBehavior dragging when the user touches the scroll view
                    bottomSheetBehavior.isDraggable = false
                }

                MotionEvent.ACTION_UP -> {
                    // Enable dragging again when the user stops touching the scroll view
                    bottomSheetBehavior.isDraggable = true
                }
            }
            false // Allow the event to be passed to the NestedScrollView for handling
        }
        // Handle touch events for TextView (verseText)
        binding.verseText.setOnTouchListener { _, event: MotionEvent ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Disable BottomSheetBehavior dragging when the user touches the TextView
                    bottomSheetBehavior.isDraggable = false
                }

                MotionEvent.ACTION_UP -> {
                    // Enable dragging again when the user stops touching the TextView
                    bottomSheetBehavior.isDraggable = true
                }
            }
            false // Allow the event to be passed to the TextView for handling
        }
    }

    // Asks the view model for bookmarks and picks the icon by comparing each stored verse with
    // currentVerse by equality. It is called again after a bookmark toggle and after navigation,
    // so the icon follows the current verse.
    private fun initBookMark() {
        verseActionsViewModel.getQuranBookMarks { verses ->
            val alreadyBookmarked = verses.any { it.verse == currentVerse }
            if (alreadyBookmarked)
                binding.addBookmark.setImageResource(R.drawable.ic_verse_bookmark_active)
            else binding.addBookmark.setImageResource(R.drawable.ic_verse_bookmark_inactive)
        }

    }

    // Shows the stored repeat counts, 2 each by default; adjustValue then keeps these texts and
    // the preferences in step.
    private fun initViews() {
        val repeatRangeValue = PrefsManager.get("REPEAT_RANGE_VALUE", 2)
        val repeatVerseValue = PrefsManager.get("REPEAT_VERSE_VALUE", 2)
        binding.rangeTimesText.text = repeatRangeValue.toString()
        binding.verseTimesText.text = repeatVerseValue.toString()
    }


    // Animates a panel's layout height over 500 ms from its current height, or from 0 when it is
    // GONE, to targetHeight. Expanding first makes the panel VISIBLE. Collapsing to 0 sets it GONE
    // at the end, so the next expansion starts from 0. Calls for different panels run side by
    // side.
    private fun animateHeightChange(view: View, targetHeight: Int) {
        // Ensure view is visible if it's being expanded
        if (targetHeight > 0 && view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
            view.requestLayout()
        }
        val initialHeight =
            if (view.visibility != View.GONE) view.height else 0
        val heightAnimator = ValueAnimator.ofInt(initialHeight, targetHeight)
        heightAnimator.duration = 500
        heightAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            val layoutParams = view.layoutParams
            layoutParams.height = value
            view.layoutParams = layoutParams
        }
        heightAnimator.doOnEnd {
            // Hide the view once it has fully collapsed
            if (targetHeight == 0) {
                view.visibility = View.GONE
            }
        }
        heightAnimator.start()
    }

    // Returns the panel's natural content height at its current width, measured with no height
    // limit; it is the target when a panel expands.
    private fun calculateExpandedHeight(view: View): Int {
        // Measure the view to its full height
        val widthMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec = View.MeasureSpec.UNSPECIFIED
        view.measure(widthMeasureSpec, heightMeasureSpec)
        return view.measuredHeight
    }

    // Builds the action menu. The click position is the index in the list added below, so the
    // order matters: 0 listen, 1 repeat, 2 tafseer, 3 share.
    private fun initMenu() {
        val versesActionsMenuRecycler = binding.verseActionsMenuRecycler
        // The first three entries act as an accordion: the chosen panel expands and the other two
        // collapse.
        val itemClick = { position: Int ->
            when (position) {
                0 -> {
                    animateHeightChange(
                        binding.listenLayout,
                        calculateExpandedHeight(binding.listenLayout)
                    )
                    animateHeightChange(binding.repeatLayout, targetHeight = 0)
                    animateHeightChange(binding.tafseerLayout, targetHeight = 0)
                    versesActionsMenuRecycler.smoothScrollToPosition(1)
                }

                1 -> {
                    animateHeightChange(binding.listenLayout, targetHeight = 0)
                    animateHeightChange(
                        binding.repeatLayout,
                        calculateExpandedHeight(binding.repeatLayout)
                    )
                    animateHeightChange(binding.tafseerLayout, targetHeight = 0)
                    versesActionsMenuRecycler.smoothScrollToPosition(1)
                }

                2 -> {
                    animateHeightChange(binding.listenLayout, targetHeight = 0)
                    animateHeightChange(binding.repeatLayout, targetHeight = 0)
                    animateHeightChange(
                        binding.tafseerLayout,
                        calculateExpandedHeight(binding.tafseerLayout)
                    )
                    versesActionsMenuRecycler.smoothScrollToPosition(3)
                }

                // Share opens a separate sheet for the current verse with no tafseer entry
                // attached.
                3 -> {
                    currentVerse?.let {
                        val shareVerseBottomSheet = ShareVerseBottomSheet.newInstance(currentPageNumber, it, null)
                        shareVerseBottomSheet.showDialog(parentFragmentManager)
                    }
                }
            }
        }
        verseActionsMenuAdapter = VerseActionsMenuAdapter(requireContext(), itemClick)
        versesActionsMenuRecycler.adapter = verseActionsMenuAdapter
        val verseActionsMenuList = ArrayList<ItemVerseActionMenu>().apply {
            add(
                ItemVerseActionMenu(
                    imgResource = R.drawable.ic_verse_action_listen,
                    name = getString(R.string.listen_verse)
                )
            )
            add(
                ItemVerseActionMenu(
                    imgResource = R.drawable.ic_verse_action_repeat,
                    name = getString(R.string.hefeth_verse)
                )
            )
            add(
                ItemVerseActionMenu(
                    imgResource = R.drawable.ic_verse_action_tafseer,
                    name = getString(R.string.tafseer)
                )
            )
            add(
                ItemVerseActionMenu(
                    imgResource = R.drawable.ic_verse_action_share,
                    name = getString(R.string.share)
                )
            )
        }
        verseActionsMenuAdapter.addItems(verseActionsMenuList)
    }

    private fun initClicks() {
        // The repeat panel's reader row reuses the listen row's handler, so both open the same
        // reader picker.
        binding.readerRepeat.click {
            binding.readerListen.performClick()
        }
        binding.readerListen.click {
            // Picking a reader updates both labels and, when the host is QuranActivity, its
            // readLink.
            val readersBottomSheet = ReadersBottomSheet(readersList) { clickedReader ->
                val readerName = if (verseActionsViewModel.language == "ar")
                    clickedReader.arName else clickedReader.enName
                binding.readerName.text = readerName
                binding.readerRepeatName.text = readerName
                // The reader's verses are played from the chosen reader's link.
                (activity as? QuranActivity)?.readLink = clickedReader.link.toString()
            }
            readersBottomSheet.showDialog(parentFragmentManager)
        }
        binding.closeBtn.click { dismiss() }
        binding.preVerseTafseer.click {
            navigateToVerse(isNext = false)
        }
        binding.nextVerseTafseer.click {
            navigateToVerse(isNext = true)
        }
        binding.addBookmark.click {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_bookmark", null)
            currentVerse?.let {
                // The lambda passed to the caller refreshes the icon through initBookMark when the
                // caller invokes it.
                bookmark(it, currentPageNumber) {
                    initBookMark()
                }
            }
        }
        // Listen buttons hand off to the caller and dismiss even without a verse, while the range
        // buttons below dismiss only when currentVerse is set.
        binding.listenVerse.click {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_listen_verse", null)
            currentVerse?.let {
                playVerse(it, currentPageNumber)
            }
            wasDismissedByUser = false
            dismiss()
        }
        binding.listenPage.click {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_listen_page", null)
            currentVerse?.let {
                playPage(it, currentPageNumber)
            }
            wasDismissedByUser = false
            dismiss()
        }
        binding.listenSura.click {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_listen_sura", null)
            currentVerse?.let {
                playSura(it, currentPageNumber)
            }
            wasDismissedByUser = false
            dismiss()
        }
        binding.rangeCustomVerse.click {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_listen_range_custom", null)
            currentVerse?.let {
                // Counts are read from preferences, not from the text views; adjustValue writes
                // both, so the two agree.
                val rangeRepeatValue = PrefsManager.get("REPEAT_RANGE_VALUE", 2)
                val verseRepeatValue = PrefsManager.get("REPEAT_VERSE_VALUE", 2)
                playRangeVerse(it, currentPageNumber, rangeRepeatValue, verseRepeatValue)
                wasDismissedByUser = false
                dismiss()
            }
        }
        binding.rangePage.click {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_listen_range_page", null)
            currentVerse?.let {
                val rangeRepeatValue = PrefsManager.get("REPEAT_RANGE_VALUE", 2)
                val verseRepeatValue = PrefsManager.get("REPEAT_VERSE_VALUE", 2)
                playRangePage(it, currentPageNumber, rangeRepeatValue, verseRepeatValue)
                wasDismissedByUser = false
                dismiss()
            }
        }
        binding.rangeSura.click {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_listen_range_sura", null)
            currentVerse?.let {
                val rangeRepeatValue = PrefsManager.get("REPEAT_RANGE_VALUE", 2)
                val verseRepeatValue = PrefsManager.get("REPEAT_VERSE_VALUE", 2)
                playRangeSura(it, currentPageNumber, rangeRepeatValue, verseRepeatValue)
                wasDismissedByUser = false
                dismiss()
            }
        }
        // Each pair edits one counter; the text view passed tells adjustValue which preference to
        // write.
        binding.plusRepeatRange.click { adjustValue(binding.rangeTimesText, 1) }
        binding.minusRepeatRange.click { adjustValue(binding.rangeTimesText, -1) }
        binding.plusRepeatVerse.click { adjustValue(binding.verseTimesText, 1) }
        binding.minusRepeatVerse.click { adjustValue(binding.verseTimesText, -1) }
        // After the caller finishes the tafseer-book choice, the list is reloaded and, 500 ms
        // later, menu entry 2 is clicked from code to run the tafseer branch of the menu handler
        // again.
        binding.editTafseer.click {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_edit_tafseer", null)
            tafseerBooks {
                getTafseerForVerse()
                Handler(Looper.getMainLooper()).postDelayed({
                    verseActionsMenuAdapter.performClick(2)
                }, 500)
            }
        }
    }

    // Works from the shown text, so a value that won't parse counts as 1. The result is clamped to
    // 1..10: 10 plus 1 stays 10, and 2 minus 1 gives 1.
    private fun adjustValue(textView: AppCompatTextView, delta: Int) {
        // Convert the value to an integer and adjust it
        val currentValue = textView.text.toString().toIntOrNull() ?: 1
        val newValue = (currentValue + delta).coerceIn(1, 10) // Ensure it stays within 1-10

        // Update the TextView and SharedPreferences
        textView.text = newValue.toString()

        if (textView == binding.rangeTimesText) {
            PrefsManager.set("REPEAT_RANGE_VALUE", newValue)
            updateButtonState(newValue, binding.plusRepeatRange, binding.minusRepeatRange)
        } else if (textView == binding.verseTimesText) {
            PrefsManager.set("REPEAT_VERSE_VALUE", newValue)
            updateButtonState(newValue, binding.plusRepeatVerse, binding.minusRepeatVerse)
        }
    }

    // Function to update the state of + and - buttons
    private fun updateButtonState(value: Int, plusButton: View, minusButton: View) {
        // At the limits 1 and 10 the matching button is disabled and tinted grey. Both views must
        // be AppCompatImageView or the cast throws.
        if (value <= 1) {
            minusButton.isEnabled = false // Disable minus button
            (minusButton as AppCompatImageView).setColorFilter(
                resources.getColor(R.color.grey),
                PorterDuff.Mode.SRC_IN
            ) // Gray out
        } else {
            minusButton.isEnabled = true // Enable minus button
            (minusButton as AppCompatImageView).setColorFilter(
                resources.getColor(R.color.black),
                PorterDuff.Mode.SRC_IN
            ) // Reset to original color
        }

        if (value >= 10) {
            plusButton.isEnabled = false // Disable plus button
            (plusButton as AppCompatImageView).setColorFilter(
                resources.getColor(R.color.grey),
                PorterDuff.Mode.SRC_IN
            ) // Gray out
        } else {
            plusButton.isEnabled = true // Enable plus button
            (plusButton as AppCompatImageView).setColorFilter(
                resources.getColor(R.color.black),
                PorterDuff.Mode.SRC_IN
            ) // Reset to original color
        }
    }

    // Tafseer entries offer sharing only: share opens the share sheet with the chosen entry, and
    // read-more gets a lambda that does nothing.
    private fun initTafseerRecycler() {
        val tafseerRecycler = binding.tafseerRecycler
        val onClickItem: (TafseerItem) -> Unit = { item: TafseerItem ->
            currentVerse?.let {
                val shareVerseBottomSheet =
                    ShareVerseBottomSheet.newInstance(currentPageNumber, it, item)
                shareVerseBottomSheet.showDialog(parentFragmentManager)
            }
        }

        val altClick = { _: String -> }
        tafseeratAdapter = TafseeratAdapter(
            requireContext(),
            onShareClick = onClickItem,
            onReadMoreClick = altClick,
        )
        tafseerRecycler.adapter = tafseeratAdapter
    }

    // Maps text length to a size in four bands: 150 characters falls in 101..200 and gives 100f,
    // and any length above 500 gives 50f.
    fun adjustTextSize(text: String): Float {
        val textLength = text.length
        return when (textLength) {
            in 0..100 -> 120f // Large text size for short text
            in 101..200 -> 100f // Medium text size for longer text
            in 201..500 -> 70f  // Smaller text size for very long text
            else -> 50f // Smallest text size for extremely long text
        }
    }

    // Loads tafseer for currentVerse on currentPageNumber. The callback replaces the list contents
    // rather than appending, and nothing happens when there is no verse.
    private fun getTafseerForVerse() {
        if (currentVerse != null)
            PageReader.getTafseraatForVerse(requireContext(), currentPageNumber, currentVerse!!)
            { it ->
                tafseeratAdapter.clearItems()
                tafseeratAdapter.addItems(it)
            }
    }

    // Moves currentVerse one verse back or forward on an IO coroutine. The adjacent lookup is
    // tried first. If it returns null, the sura edges are handled: verse 1 of sura 2 or later goes
    // to the last verse of the previous sura, and the last verse goes to the first verse of the
    // next sura. When no branch finds a verse, the state stays unchanged.
    private fun navigateToVerse(isNext: Boolean) {
        if (navigationJob?.isActive == true) return
        navigationJob = CoroutineScope(Dispatchers.IO).launch {
            val targetVerse = PageReader.getAdjacentVerse(currentVerse, isNext)
            if (targetVerse != null) {
                currentVerse = targetVerse
                val verse = currentVerse ?: return@launch
                // The verse's own page is preferred, then a lookup, then page 1.
                currentPageNumber = verse.page
                    ?: PageReader.getPageNumberForVerse(verse.sura, verse.verse) ?: 1
                // currentVerse and currentPageNumber are written on the IO thread; updateTafseerUI
                // moves the redraw to the main thread.
                updateTafseerUI()
            // Handle moving to the previous sura if at the first verse
            } else if (!isNext && currentVerse?.verse == 1 && (currentVerse?.sura ?: 0) > 1) {
                val verse = currentVerse ?: return@launch
                // getLastVerseNumber passes sura - 1 to getVersesForSura, so sura - 2 here selects
                // the previous sura; from sura 3 it passes 1.
                val previousSuraLastVerse =
                    PageReader.getVersesForSura(verse.sura - 2).lastOrNull()
                if (previousSuraLastVerse != null) {
                    currentVerse = previousSuraLastVerse
                    currentPageNumber =
                        PageReader.getPageNumberForVerse(
                            previousSuraLastVerse.sura,
                            previousSuraLastVerse.verse
                        ) ?: 1
                    updateTafseerUI()
                }

            // Handle moving to the next sura if at the last verse
            } else if (isNext && currentVerse?.verse == getLastVerseNumber(currentVerse?.sura)) {
                // From sura 2 the next sura asked for is 3; if none is found the state stays as it
                // was.
                val nextSuraFirstVerse =
                    PageReader.getFirstVerseOfSura((currentVerse?.sura ?: 1) + 1)
                if (nextSuraFirstVerse != null) {
                    currentVerse = nextSuraFirstVerse
                    currentPageNumber = PageReader.getPageNumberForVerse(
                        nextSuraFirstVerse.sura,
                        nextSuraFirstVerse.verse
                    ) ?: 1
                    updateTafseerUI()
                }
            }
            withContext(Dispatchers.Main) {
            }
        }
    }

    // Redraws for the new currentVerse on the main thread. The title becomes the name from
    // sura_names at index sura - 1 plus the verse number, the font is reloaded for the new page,
    // and bookmarks and tafseer are refreshed.
    private fun updateTafseerUI() {
        CoroutineScope(Dispatchers.Main).launch {
            binding.titleText.text =
                resources.getStringArray(R.array.sura_names)[currentVerse!!.sura - 1] + " - " +
                        getString(R.string.verse) + " " + currentVerse!!.verse
            val assetManager = requireContext().createPackageContext(
                "com.jaltevik.athaan", 0
            )
            val quranFont = Fonts.getFontTypefaceByName(
                assetManager,
                "qcf${currentPageNumber + 2000}.ttf"
            )
            // The caller receives 604 minus the page: page 1 gives 603 and page 604 gives 0.
            changePage(604 - currentPageNumber)
            binding.verseText.typeface = quranFont

            // setBlueNumber puts in the new verse text, so the font set just above applies to it.
            setBlueNumber()
            getTafseerForVerse()
            initBookMark()
        }

    }

    // Returns the last verse number of a one-based sura by passing sura - 1 to getVersesForSura. A
    // null sura counts as 1, and an empty list gives 1.
    private fun getLastVerseNumber(sura: Int?): Int {
        val verses = PageReader.getVersesForSura((sura ?: 1) - 1)
        return verses.lastOrNull()?.verse ?: 1
    }

    companion object {
        /**
         * Unlike the constructor, this requires a non-null verse, so the sheet opens with a verse
         * set.
         */
        fun newInstance(
            readersList: List<PageQuranReader>,
            title: String,
            verse: Verse,
            pageNum: Int,
            bookmark: (Verse, Int, () -> Unit) -> Unit,
            playVerse: (Verse, pageNumber: Int) -> Unit,
            playPage: (Verse, Int) -> Unit,
            playSura: (Verse, pageNumber: Int) -> Unit,
            playRangeVerse: (Verse, pageNumber: Int, rangeRepeatCount: Int, versesRepeatCount: Int) -> Unit,
            playRangePage: (Verse, pageNumber: Int, rangeRepeatCount: Int, versesRepeatCount: Int) -> Unit,
            playRangeSura: (Verse, pageNumber: Int, rangeRepeatCount: Int, versesRepeatCount: Int) -> Unit,
            tafseerBooks: (() -> Unit) -> Unit,
            onDismissedByUser: () -> Unit,
            changePage: (Int) -> Unit,
        ) = VerseActionsBottomSheet(
            readersList = readersList,
            title = title,
            verse = verse,
            pageNum = pageNum,
            bookmark = bookmark,
            playVerse = playVerse,
            playPage = playPage,
            playSura = playSura,
            playRangeVerse = playRangeVerse,
            playRangePage = playRangePage,
            playRangeSura = playRangeSura,
            tafseerBooks = tafseerBooks,
            onDismissedByUser = onDismissedByUser,
            changePage = changePage,
        )
    }

    // Reports the sheet as cancelable to the base class; a dismissal that way leaves
    // wasDismissedByUser true.
    override fun isSheetCancelable(): Boolean {
        return true
    }

}
