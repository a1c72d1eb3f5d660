/*
 * Runs the Quran reader screen: a ViewPager2 of 604 pages in reverse order, with a seekbar whose
 * progress equals the pager item index and bottom-bar labels for page, juz, hizb and surah names.
 * An ExoPlayer plays one MP3 per verse from the chosen reciter's link. selectedVerses and
 * currentPlayIndex form the play queue, and the player's ended event advances it through
 * playNextVerse, optionally repeating each verse or the whole queue. When opened with
 * IS_FROM_KHETMEH and a Werd, paging is held to the werd's pages, verses outside it on its edge
 * pages are greyed, and leaving writes the reading progress back through the view model. A
 * four-step tutorial overlay, shown once, narrows which controls respond until it ends.
 */
package com.jaltevik.athaan.koltin.quran

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.doOnLayout
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewpager2.widget.ViewPager2
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseActivity
import com.jaltevik.athaan.data.model.Werd
import com.jaltevik.athaan.data.model.quran.PageQuranReader
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.databinding.ActivityQuranBinding
import com.jaltevik.athaan.koltin.quran.content.ContentBottomSheet
import com.jaltevik.athaan.koltin.quran.fontsize.TafseerFontSizeDialog
import com.jaltevik.athaan.koltin.quran.khetmeh.KhetmehActivity
import com.jaltevik.athaan.koltin.quran.khetmeh.khetmehduaa.KhetmehDuaaBottomSheet
import com.jaltevik.athaan.koltin.quran.readers.ReadersDialog
import com.jaltevik.athaan.koltin.quran.repeat.RepeatBottomSheet
import com.jaltevik.athaan.koltin.quran.search.SearchQuranBottomSheet
import com.jaltevik.athaan.koltin.quran.tafseer.QuranTafseerBooksActivity
import com.jaltevik.athaan.koltin.quran.utils.BookFlipPageTransformer2
import com.jaltevik.athaan.koltin.quran.utils.PageReader
import com.jaltevik.athaan.koltin.quran.utils.TextDrawable
import com.jaltevik.athaan.koltin.toastdialog.ToastDialog
import com.jaltevik.athaan.main.MainActivity
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Executors
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injection comes through the generated base class. viewModel returns quranViewModel, so
 * BaseActivity and this class use one instance.
 */
@AndroidEntryPoint
class QuranActivity : Hilt_QuranActivity<ActivityQuranBinding>() {
    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, QuranActivity::class.java)
        }
    }

    lateinit var adapter: SurahPagerAdapter
    /**
     * Tutorial step shown by playAnimation. Steps 0 to 3 are real steps; any value of 4 or more
     * ends the tutorial on the next click of nextAnimBtn.
     */
    private var currentAnimationIndex = 0
    /**
     * Position in selectedVerses of the verse being played. The next and previous buttons and
     * playNextVerse move it, and updateNavigationButtons enables the buttons from it.
     */
    var currentPlayIndex = 0
    /**
     * Last verse passed to playVerse. The STATE_ENDED handler clears the page highlight only when
     * this is set.
     */
    private var currentVerse: Verse? = null
    override val bindingVariable: Int get() = 0
    override val layoutId: Int get() = R.layout.activity_quran
    val quranViewModel: QuranViewModel by viewModels()
    override val viewModel: QuranViewModel get() = quranViewModel
    lateinit var exoPlayer: ExoPlayer
    /**
     * Set from the IS_FROM_KHETMEH extra. It switches paging limits, progress saving and back
     * navigation to the werd flow.
     */
    var isFromKhetmeh = false
    /**
     * When set, each play press loads repeatRangeTimes from repeatRangeValue, so the whole queue
     * replays that many times.
     */
    var isRepeatRange = false
    /**
     * When set, every queue built for playback lists each verse repeatVerseValue times in a row,
     * through getRepeatedVerses.
     */
    var isRepeatVerse = false
    /**
     * When set, play starts the saved RUN_* verse range instead of the current page or the current
     * queue.
     */
    var isRunRange = false
    /**
     * Main page listener. The seekbar also calls it directly in werd mode, so addViewPagerListener
     * must have run before a seekbar drag ends.
     */
    private lateinit var pageChangeCallback: ViewPager2.OnPageChangeCallback
    /**
     * Extra listener that the mushaf and tafseer buttons add for each view type. It is kept so the
     * previous one can be unregistered, leaving at most one registered.
     */
    private var viewTypePageCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Seekbar position restored when the user tries to move the bar during playback. It changes
     * only when a drag ends while nothing is playing.
     */
    private var previousProgress = 0
    /**
     * Remaining passes over the queue. playNextVerse decrements it at the end of each pass and
     * replays while it stays above zero.
     */
    var repeatRangeTimes = 0
    private lateinit var thumb: TextDrawable
    /**
     * Werd passed in werd mode. Its start and end pages, verses and read count drive the page
     * limits and the progress arithmetic.
     */
    var werd: Werd? = null

    private var bookFlipTransformer = BookFlipPageTransformer2()
    private val mainScope: CoroutineScope = MainScope()
    /**
     * Base URL of the chosen reciter; verse files are appended as SSSVVV.mp3. It stays empty until
     * fetchReader finishes.
     */
    var readLink: String = ""
    var readers: List<PageQuranReader> = emptyList()
    /**
     * Play queue. It is emptied after the last pass in playNextVerse, so the next play press
     * rebuilds it from the current page.
     */
    var selectedVerses: List<Verse> = emptyList()
    var repeatRangeValue = 1
    var repeatVerseValue = 1
    /**
     * Pager item index of the werd's current page, set wherever the werd position is applied. It
     * stays -1 outside werd mode.
     */
    var khetmehPageNum = -1
    /**
     * The value stored under this key is a pager item index, not a page number.
     */
    private val PAGE_NUMBER_KEY = "saved_page_number"
    private val QURAN_VIEW_TYPE = "QURAN_VIEW_TYPE"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the window extend past the screen edges so pages can draw under the system bars,
        // together with the immersive flags set in onResume.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // Initialize ExoPlayer
        exoPlayer = ExoPlayer.Builder(this).build()
        // Only STATE_ENDED is handled. It clears the highlight on the current item, resets the
        // play icon and advances the queue, so the queue moves on only when a verse finishes by
        // itself.
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_ENDED -> {
                        // Audio finished — reset highlight and play next verse
                        currentVerse?.let {
                            val pagerAdapter = binding.viewPager.adapter as? SurahPagerAdapter
                            pagerAdapter?.updateVerseHighlight(binding.viewPager.currentItem to null)
                        }
                        binding.playPauseButton.setImageResource(R.drawable.ic_play_arrow)
                        playNextVerse()
                    }
                }
            }
        })
        thumb = TextDrawable(this, "0")

        // Forces a left-to-right layout so ViewPager2 keeps one swipe direction under an Arabic
        // locale. The reverse page order comes from the 604-minus-page mapping instead.
        binding.root.layoutDirection = View.LAYOUT_DIRECTION_LTR
        setContentView(binding.root)
        // The pager is always built first with type 0. If the saved QURAN_VIEW_TYPE is not 0, the
        // callback clicks the tafseer button, which saves the current item and rebuilds the
        // adapter with type 1.
        setupViewPager(0) {
            getPages()
            // ONLY click the button if we are actually in Tafseer mode
            val viewType = PrefsManager.getPreferences().getInt(QURAN_VIEW_TYPE, 0)
            if (viewType != 0) {
                binding.tafseer.performClick()
            }
        }
        // Shows the saved tafseer book name, or a fixed default title when none is saved.
        binding.easyTafseerBtn.text = PrefsManager.getPreferences()
            .getString("QURAN_TAFSEER_BOOK_NAME", "التفسير الميسر") as String
        addViewPagerListener()
        addSeekbarListener()
        fetchReader()
        initClicks()
        fetchRepetition()
        updateNavigationButtons()
        // Captures the starting seekbar position, so the first drag blocked during playback has a
        // value to return to.
        previousProgress = binding.seekbar.progress
        checkFirstFetch()
        // The flag alone switches to werd mode. Werd settings are applied only when a Werd extra
        // is also present, read with the typed overload on API 33 and later and the untyped one
        // below that.
        isFromKhetmeh = intent.extras?.getBoolean("IS_FROM_KHETMEH",false) ?: false
        if(isFromKhetmeh) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("WERD", Werd::class.java)?.let { it1 ->
                    werd = it1
                    applyKhetmehSettings(werd!!)
                }
            } else {
                intent.getParcelableExtra<Werd>("WERD")?.let { it1 ->
                    werd = it1
                    applyKhetmehSettings(werd!!)
                }
            }
        }

        PageReader.getPartInfo(this@QuranActivity, FetchRubsAction)
    }

    /**
     * Limits the seekbar to the werd's pages and jumps to the first unread page. Example:
     * startPage 10, endPage 30 and readPagesCount 5 give min 574, max 594 and item 589, which is
     * page 15. Higher page numbers sit at lower item indices.
     */
    private fun applyKhetmehSettings(werd: Werd) {
        binding.apply {
            bottomActions.visibility = View.GONE
            seekbar.min = 604-werd.endPage
            seekbar.max = 604-werd.startPage
            seekbar.progress = 604-werd.startPage-werd.readPagesCount

            viewPager.setCurrentItem(604 - werd.startPage - werd.readPagesCount,false)
            khetmehPageNum = 604-werd.startPage-werd.readPagesCount
        }
    }

    /**
     * Reads the repeat and range choices that RepeatBottomSheet saves; its defaults are used when
     * nothing is saved yet.
     */
    fun fetchRepetition() {
        val preferences = PrefsManager.preferences
        isRepeatVerse = preferences.getBoolean("REPEAT_VERSE", false)
        repeatVerseValue = preferences.getInt("REPEAT_VERSE_VALUE", 2)
        isRepeatRange = preferences.getBoolean("REPEAT_RANGE", false)
        repeatRangeValue = preferences.getInt("REPEAT_RANGE_VALUE", 2)
        isRunRange = preferences.getBoolean("RUN_RANGE", false)
    }

    /**
     * Keeps the labels of the bottom bar on the page a rebuilt pager shows.
     */
    private fun onPageChanged(page: Int) {
        binding.tvPageNumber.text = NumberFormat.getInstance(Locale("ar")).format(page)
        binding.tvJuz.text = " ${getJuzFromPage(page)}"
    }

    // This layout has no verse selector view (the range is chosen in RepeatBottomSheet), so there
    // is nothing to show or hide here.
    private fun isRangeViewVisible(): Boolean = false

    private fun hideVerseSelectorView() {}

    private fun hideOrShowSelectToolViewByPosition(view: View, position: Int) {}

    /**
     * Shows the tutorial once. SHOW_QURAN_TUTORIAL defaults to false and is set to true right
     * after the first showing, so a stored true means the tutorial was already shown.
     */
    private fun checkFirstFetch() {
        val isFirstTime = PrefsManager.getPreferences().getBoolean("SHOW_QURAN_TUTORIAL",false)
        if (!isFirstTime) {
            showTutorial()
            PrefsManager.set("SHOW_QURAN_TUTORIAL", true)
        }
    }

    /**
     * Asks the adapter with 603 minus the current item, so item 0 (page 604) passes 603. Returns
     * null when the pager has no SurahPagerAdapter.
     */
    fun getFirstVerseNumberOfCurrentPage(): Verse? {
        val currentPageNumber = 603 - binding.viewPager.currentItem
        return (binding.viewPager.adapter as? SurahPagerAdapter)?.getFirstVerseNumberOfPage(currentPageNumber)
    }

    // Pages are shown in reverse order: the pager item index is 604 minus the page number.
    private fun initClicks() {
        binding.run {
            // Outside werd mode, back always opens MainActivity and finishes. In werd mode it
            // first writes progress through the view model and leaves only inside the update
            // callback.
            backBtn.click {
                if (isFromKhetmeh) {
                    if (werd != null) {
                        // Reaching the werd's last page marks it read, with progress 100 and a
                        // read count of endPage minus startPage.
                        if (werd?.endPage!! == (604 - viewPager.currentItem)) {
                            Log.e("TAG", "initClicks: ${viewPager.currentItem}")
                            werd!!.isRead = true
                            werd!!.progress = 100
                            werd!!.readPagesCount =
                                (werd?.endPage!!.toDouble() - werd?.startPage!!).toInt()
                            // setResult and the exit run inside the update callback, so RESULT_OK
                            // is set only once the werd update has called back.
                            quranViewModel.updateWerd(werd!!) {
                                setResult(RESULT_OK)
                                LastKhetmehClick(this@QuranActivity).invoke()
                            }
                        } else {
                            // Progress is read pages over the werd's span, rounded up. Example:
                            // startPage 10, endPage 30 and item 584 (page 20) give 10 read pages
                            // and 10*100 / (20*100) * 100 = 50. One page of a three-page span
                            // gives 33.3, which rounds up to 34.
                            var rawReadPagesCount: Double =
                                604 - viewPager.currentItem.toDouble() - werd?.startPage!!
                            var progress: Double =
                                rawReadPagesCount * 100 / ((werd?.endPage!!.toDouble() - werd?.startPage!!) * 100) * 100
                            progress = Math.ceil(progress)
                            werd!!.progress = progress.toInt()
                            // The stored read count is the same page difference, so reopening the
                            // werd lands on this item again: 604 - 10 - 10 = 584.
                            werd!!.readPagesCount = Math.ceil(604 - viewPager.currentItem.toDouble() - werd?.startPage!!).toInt()
                            quranViewModel.updateWerd(werd!!) {
                                setResult(RESULT_OK)
                                finish()
                            }

                        }
                    } else {
                        // A werd-mode launch without a Werd extra leaves through
                        // FinishOnBackClick.
                        FinishOnBackClick(this@QuranActivity).invoke()
                    }
                } else {
                    startActivity(Intent(this@QuranActivity, MainActivity::class.java))
                    finish()
                }
            }
            // Skipping sets the step to 4 and clicks next. That listener raises the step to 5,
            // which is past the last step, so it hides the overlay and resets the tutorial.
            skipTutorialBtn.click {
                currentAnimationIndex = 4
                nextAnimBtn.performClick()
            }
            // Switching view type first saves the current item (outside werd mode), so
            // setupViewPager restores the same page through getSavedPageNumber after replacing the
            // adapter.
            mushaf.click {
                PrefsManager.set(QURAN_VIEW_TYPE, 0)
                mushaf.setBackgroundResource(R.drawable.bg_quran_views_selected)
                tafseer.setBackgroundResource(0)
                easyTafseerBtn.visibility = View.GONE
                fontSizeBtn.visibility = View.GONE
                tutorialBtn.visibility = View.VISIBLE
                if (!isFromKhetmeh)
                    savePageNumber(viewPager.currentItem)
                setupViewPager(0) {

                    // Removes the previous view-type listener before adding this one.
                    // pageChangeCallback from addViewPagerListener stays registered across
                    // rebuilds, and onPageChanged gets a page number, hence 604 minus the
                    // position.
                    viewTypePageCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
                    binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            onPageChanged(604 - position)
                            binding.viewPager.doOnLayout {
                                hideOrShowSelectToolViewByPosition(it, binding.viewPager.currentItem)
                            }
                        }
                    }.also { viewTypePageCallback = it })
                    if (isRangeViewVisible())
                        hideVerseSelectorView()
                }

            }

            // Same steps as the mushaf branch with view type 1. It shows the tafseer book and font
            // size buttons and hides the tutorial button.
            tafseer.click {
                PrefsManager.set(QURAN_VIEW_TYPE, 1)
                tafseer.setBackgroundResource(R.drawable.bg_quran_views_selected)
                mushaf.setBackgroundResource(0)
                easyTafseerBtn.visibility = View.VISIBLE
                fontSizeBtn.visibility = View.VISIBLE
                tutorialBtn.visibility = View.GONE
                if (!isFromKhetmeh)
                    savePageNumber(viewPager.currentItem)
                setupViewPager(1) {
                    viewTypePageCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
                    binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            if (isRangeViewVisible())
                                hideVerseSelectorView()
                            onPageChanged(604 - position)
                        }
                    }.also { viewTypePageCallback = it })
                }

            }
            easyTafseerBtn.click {
                startActivity(QuranTafseerBooksActivity.getIntent(this@QuranActivity))
                finish()
            }
            fontSizeBtn.click {

                    // The dialog's callback rebinds the adapter's pages so the tafseer text is
                    // drawn again after the size changes.
                    val dialog = TafseerFontSizeDialog.newInstance {
                        adapter.notifyDataSetChanged()
                    }
                    dialog.showDialog(
                        supportFragmentManager,
                    )
            }

            contentLayout.click {
                // The sheet gets the surahs and juz of the current page. Its page callback moves
                // the pager to 604 minus the chosen page.
                val surahOnPage = PageReader.getSurahOnPage(this@QuranActivity, 604 - binding.viewPager.currentItem)
                val bottomSheet = ContentBottomSheet.newInstance(
                    surahOnPage,
                    getJuzNumberFromPage(604 - binding.viewPager.currentItem),
                    quranViewModel.getLanguage(),
                    { page ->
                        viewPager.currentItem = 604 - page
                    },
                    OpenPageVerseHandler(this@QuranActivity, binding)
                )

                bottomSheet.showDialog(supportFragmentManager)
                // Pausing goes through the play button, so the icon and highlight reset the same
                // way as a manual pause. Bookmarks and search do the same.
                if(exoPlayer.isPlaying){
                    binding.playPauseButton.performClick()
                }

            }
            mainLayout.click {
                ToggleBarsAction(binding).invoke()
            }
            // Consumes long presses on the pager. setupClickDisabling and resetTutorial replace
            // this listener during and after the tutorial.
            binding.viewPager.setOnLongClickListener {
                true
            }
            playPauseButton.click {
                // Pausing keeps selectedVerses and currentPlayIndex. Unless a run range is set,
                // the next press plays that same verse again from its start through
                // playCurrentVerse.
                if (exoPlayer.isPlaying) {
                    exoPlayer.pause()
                    playPauseButton.setImageResource(R.drawable.ic_play_arrow)
                    (viewPager.adapter as? SurahPagerAdapter)?.updateVerseHighlight(
                        Pair(
                            viewPager.currentItem,
                            null
                        )
                    )
                } else {
                    // Each play press restarts the range-repeat count. The queue source is chosen
                    // in order: the saved run range, then the current page when the queue is
                    // empty, then the queued verse at currentPlayIndex.
                    if (isRepeatRange) {
                        repeatRangeTimes = repeatRangeValue
                    }
                    if (isRunRange) {
                        runRange()
                    } else {
                        if (selectedVerses.isEmpty()) {
                            playVersesInCurrentPage()
                        } else {
                            playCurrentVerse()
                        }
                    }
                    updateNavigationButtons()
                }
            }
            nextButton.click {
                // Manual skipping stays inside the queue and leaves repeatRangeTimes unchanged.
                if (currentPlayIndex < selectedVerses.size - 1) {
                    currentPlayIndex++
                    playCurrentVerse()
                    updateNavigationButtons()
                }
            }
            previousButton.click {
                if (currentPlayIndex > 0) {
                    currentPlayIndex--
                    playCurrentVerse()
                    updateNavigationButtons()
                }
            }

            readerBtn.click {
                // readers is empty until fetchReader has parsed the recitation asset, so an early
                // tap lists no reciters.
                ReadersDialog(readers, ReaderLinkUpdater(this@QuranActivity)).showDialog(supportFragmentManager)
            }
            readerName.click {
                readerBtn.performClick()
            }
            repeatBtn.click {
                // Passes the current page's verses and the sura of the first one to the repeat
                // sheet. Confirming switches range repeat on, updates the icon and calls
                // RunRangeReset.
                val selectedQuranPage =
                    (viewPager.adapter as? SurahPagerAdapter)?.getVersesForPage(603 - binding.viewPager.currentItem)
                selectedQuranPage?.let {
                    RepeatBottomSheet.newInstance(
                        selectedQuranPage,
                        selectedQuranPage[0].sura
                    ) {
                        isRepeatRange = true
                        repeatBtn.setImageResource(R.drawable.ic_repeat_selected)
                        RunRangeReset(this@QuranActivity, binding).invoke()
                    }.showDialog(supportFragmentManager)
                }
            }


            bookmarksLayout.click {
                quranViewModel.getQuranBookMarks(ShowBookmarksSheet(this@QuranActivity, binding))
                if(exoPlayer.isPlaying){
                    binding.playPauseButton.performClick()
                }
            }

            searchLayout.click {
                SearchQuranBottomSheet.newInstance(OpenVerseHandler(this@QuranActivity, binding))
                    .showDialog(supportFragmentManager)
                if(exoPlayer.isPlaying){
                    binding.playPauseButton.performClick()
                }
            }

            tutorialBtn.click {
                showTutorial()
            }

            khetmehLayout.click{
                    startActivity(Intent(this@QuranActivity, KhetmehActivity::class.java))
            }
        }
    }

    /**
     * Starts at the current step (0 on a fresh run) and installs the next button's listener. That
     * listener advances through steps 0 to 3 and closes the overlay once the index reaches 4.
     */
    private fun showTutorial() {
        binding.tutorialView.visibility = View.VISIBLE
        playAnimation()
        binding.nextAnimBtn.setOnClickListener {
            currentAnimationIndex++
            if (currentAnimationIndex < 4) playAnimation()
            else {
                binding.tutorialView.visibility = View.GONE
                resetTutorial()
            }
        }
    }

    /**
     * Undoes every step. It clears the verse highlight and the adapter's tutorial flag on the
     * current item, stops all three animations, resets the step to 0, and re-enables every control
     * that setupClickDisabling turned off.
     */
    private fun resetTutorial() {
        val updatedIndex = binding.viewPager.currentItem
        (binding.viewPager.adapter as? SurahPagerAdapter)
            ?.updateVerseHighlight(updatedIndex to null)

        binding.clickAnimView.apply {
            cancelAnimation()
            visibility = View.GONE
        }

        binding.swipeAnimView.apply {
            visibility = View.GONE
            cancelAnimation()
        }
        binding.swipePagesAnim.apply {
            visibility = View.GONE
            cancelAnimation()
        }
        currentAnimationIndex = 0
        (binding.viewPager.adapter as? SurahPagerAdapter)?.setTutorial(updatedIndex, false)

        binding.apply {
            bottomLayout.isClickable = true
            readerName.isClickable = true
            readerBtn.isClickable = true
            repeatBtn.isClickable = true
            playPauseButton.isClickable = true
            viewPager.isClickable = true
            searchLayout.isClickable = true
            bookmarksLayout.isClickable = true
            contentLayout.isClickable = true

            seekbar.isEnabled = true
            viewPager.isUserInputEnabled = true
            // Setting null and then a listener that returns true leaves long presses on the pager
            // consumed, as they were before the tutorial.
            viewPager.setOnLongClickListener(null)

            viewPager.setOnLongClickListener { true }        }
    }

    // --- 3. العروض والرسوم المتحركة ---
    private fun playAnimation() {
        // Each step hides the previous step's animation and narrows input. Step 0 allows pager
        // taps, step 1 enables the seekbar and shows both bars, step 2 allows swiping, and step 3
        // allows long presses with the adapter in tutorial mode.
        when (currentAnimationIndex) {
            0 -> { // قسم الضغط
                binding.clickAnimView.visibility = View.VISIBLE
                binding.clickAnimView.playAnimation()
                binding.tutorialDescription.text =
                    getString(R.string.tutorial_click_middile)
                setupClickDisabling(enableViewPager = true)
            }
            1 -> { // قسم التمرير
                binding.clickAnimView.cancelAnimation()
                binding.clickAnimView.visibility = View.GONE
                binding.swipeAnimView.visibility = View.VISIBLE
                binding.swipeAnimView.playAnimation()
                binding.bottomLayout.visibility = View.VISIBLE
                binding.topLayout.visibility = View.VISIBLE
                binding.tutorialDescription.text =
                    getString(R.string.tutorial_swipe_pages)
                setupClickDisabling(enableAll = true)
            }
            2 -> { // قسم لمس وتنفيذ حركة السحب
                binding.swipeAnimView.visibility = View.GONE
                binding.swipeAnimView.cancelAnimation()
                binding.swipePagesAnim.visibility = View.VISIBLE
                binding.swipePagesAnim.playAnimation()
                binding.tutorialDescription.text =
                    getString(R.string.tutorial_swipe)
                setupClickDisabling(enableSwipe = true)
            }
            3 -> { // قسم الضغط على الآية
                binding.swipePagesAnim.visibility = View.GONE
                binding.swipePagesAnim.cancelAnimation()
                (binding.viewPager.adapter as? SurahPagerAdapter)
                    ?.setTutorial(binding.viewPager.currentItem, true)
                binding.tutorialDescription.text =
                    getString(R.string.tutorial_click_verse)
                setupClickDisabling(enableLongClick = true)
            }
        }
    }

    // --- 4. التحكم في التفاعل (Touch Control) ---

    /**
     * تحدد العناصر التي يُسمح للمستخدم بالمشاركة فيها خلال الشرح
     */
    private fun setupClickDisabling(
        enableAll: Boolean = false,
        enableSwipe: Boolean = false,
        enableViewPager: Boolean = false,
        enableLongClick: Boolean = false,
    ) {
        // Every call first makes all listed controls non-clickable, then turns on only what its
        // flags name. The long-click listener returns enableLongClick, so it consumes long presses
        // only when that flag is true.
        binding.apply {
            bottomLayout.isClickable = false
            readerName.isClickable = false
            readerBtn.isClickable = false
            repeatBtn.isClickable = false
            playPauseButton.isClickable = false
            viewPager.isClickable = enableViewPager
            searchLayout.isClickable = false
            bookmarksLayout.isClickable = false
            contentLayout.isClickable = false

            seekbar.isEnabled = enableAll
            viewPager.isUserInputEnabled = enableSwipe
            viewPager.setOnLongClickListener(null)

            viewPager.setOnLongClickListener {
                enableLongClick
            }
        }
    }

    private fun runRange(){
        // Plays only when all four RUN_* bounds are stored. Any missing bound (-1) leaves the
        // queue unchanged and nothing starts.
        if(isRunRange){
            val fromVerse = PrefsManager.preferences.getInt("RUN_FROM_VERSE", -1)
            val toVerse = PrefsManager.preferences.getInt("RUN_TO_VERSE", -1)
            val fromSura = PrefsManager.preferences.getInt("RUN_FROM_SURA", -1)
            val toSura = PrefsManager.preferences.getInt("RUN_TO_SURA", -1)

            if (fromVerse != -1 && toVerse != -1 && fromSura != -1 && toSura != -1) {
                selectedVerses = PageReader.getVersesInRange(
                    fromSura, fromVerse, toSura, toVerse
                )

                // Verse repetition applies to the whole range, so with repeatVerseValue 2 the
                // queue holds each verse twice, in order.
                selectedVerses = if (isRepeatVerse) {
                    getRepeatedVerses(selectedVerses, repeatVerseValue)
                } else {
                    selectedVerses
                }
                currentPlayIndex = 0 // Start from the first verse in the selected range
                playCurrentVerse()
                updateNavigationButtons()


            }
        }
    }

    // Function to update the enabled/disabled state and tint of Previous and Next buttons
    fun updateNavigationButtons() {
        // With an empty queue, size - 1 is -1, so index 0 disables both buttons. A single-verse
        // queue disables both too, because index 0 is both first and last.
        if (currentPlayIndex <= 0) {
            binding.previousButton.isEnabled = false
            binding.previousButton.setColorFilter(
                ContextCompat.getColor(this, R.color.grey)
            ) // Grey tint for disabled
        } else {
            binding.previousButton.isEnabled = true
            binding.previousButton.setColorFilter(
                ContextCompat.getColor(this, R.color.colorPrimary)
            ) // Primary tint for enabled
        }

        if (currentPlayIndex >= selectedVerses.size - 1) {
            binding.nextButton.isEnabled = false
            binding.nextButton.setColorFilter(
                ContextCompat.getColor(this, R.color.grey)
            ) // Grey tint for disabled
        } else {
            binding.nextButton.isEnabled = true
            binding.nextButton.setColorFilter(
                ContextCompat.getColor(this, R.color.colorPrimary)
            ) // Primary tint for enabled
        }
    }


    private fun playVersesInCurrentPage() {
        // Uses 603 minus the current item, the same argument every getVersesForPage call here
        // passes. An empty page starts nothing but still refreshes the buttons.
        val currentPage = 603 - binding.viewPager.currentItem
        val adapter = binding.viewPager.adapter as? SurahPagerAdapter
        adapter?.getVersesForPage(currentPage)?.let { verses ->
            if (verses.isNotEmpty()) {
                selectedVerses = if (isRepeatVerse) getRepeatedVerses(verses, repeatVerseValue) else verses
                currentPlayIndex = 0
                playCurrentVerse()
            }
            updateNavigationButtons()
        }
    }

    private fun playCurrentVerse() {
        // An out-of-range index returns without playing. URL example: sura 2, verse 255 gives
        // readLink/002255.mp3.
        val verse = selectedVerses.getOrNull(currentPlayIndex) ?: return
        val url = "$readLink/${formatNumber(verse.sura)}${formatNumber(verse.verse)}.mp3"
        playVerse(url, verse)
        updateNavigationButtons()
    }

    override fun onBackPressed() {
        // In werd mode, back goes through backBtn so progress is written before leaving. Otherwise
        // MainActivity is started after the default back handling.
        if (isFromKhetmeh) {
            binding.backBtn.performClick()
            return
        }
        super.onBackPressed()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }


    override fun onDestroy() {
        super.onDestroy()
        try {
            // An exception from release is only printed, so teardown continues.
            exoPlayer.release()

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Only normal reading saves the position, so werd pages never overwrite the item that
            // the next normal opening restores.
            if(!isFromKhetmeh) {
                val currentPage = binding.viewPager.currentItem
                savePageNumber(currentPage)
            }

        }catch (e:Exception){
            e.printStackTrace()
        }

    }


    /**
     * Moves the pager without animation to item 604 minus the verse's page (targetPosition + 1).
     * It then sets and starts the new media item, which replaces whatever was playing. Example: a
     * verse on page 3 gives item 601.
     */
    fun playVerse(link: String, verse: Verse) {
        // Navigate to the page of the verse
        val targetPage = getPageForVerse(verse)
        val targetPosition = 603 - targetPage
        binding.viewPager.setCurrentItem(targetPosition + 1, false) // Call once to set position

        // Prepare the audio
        val mediaItem = MediaItem.fromUri(link)
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        exoPlayer.play()

        // The highlight is keyed by the pager item after the move, so it marks the verse on the
        // page just shown.
        currentVerse = verse
        (binding.viewPager.adapter as? SurahPagerAdapter)
            ?.updateVerseHighlight(Pair(binding.viewPager.currentItem, verse))

        binding.playPauseButton.setImageResource(R.drawable.btn_pause)

        // Update button states
        updateNavigationButtons()
    }

    /**
     * At the end of the queue, the repeat counter drops by one. Example: repeatRangeValue 2 sets
     * the counter to 2 on play. The first pass ends at 1 and restarts from index 0; the second
     * ends at 0 and empties the queue. A counter at 0 or below before the decrement ends the queue
     * after one pass.
     */
    private fun playNextVerse() {
        if (currentPlayIndex < selectedVerses.size - 1) {
            // Move to the next verse within the selected range
            currentPlayIndex++
            playCurrentVerse()
        } else {
            // When reaching the end, check if we should repeat
            repeatRangeTimes-- // Decrement repeat counter
            if (repeatRangeTimes > 0) {
                currentPlayIndex = 0 // Reset to start if repeat count is not zero
                playCurrentVerse() // Play the first verse of the range again
            } else {
                // Stop if no more repeats
                selectedVerses = emptyList() // Reset selected verses after the last verse
            }
        }
        // Update button states
        updateNavigationButtons()
    }

    private fun fetchReader() {
        // Runs on the main dispatcher. It reads the asset, parses it into an encrypted wrapper,
        // decrypts its data and parses the reciters. The reciter whose enName equals the saved
        // QURAN_READER supplies readLink and the shown name. A null from decrypt or parsing leaves
        // readers and readLink unchanged but still hides the progress dialog.
        CoroutineScope(Dispatchers.Main).launch {
            showProgressDialog(true)
            val decryptedJson = quranViewModel.decrypt(quranViewModel.parseEncryptedJson(
                readJsonFile("quranRecitations.json")
            ).data)
            decryptedJson?.let { quranViewModel.parseDecryptedJson(it)?.let {
                readers = it
                 val list=it.filter {   it.enName== PrefsManager.preferences.getString("QURAN_READER", "") as String }
                if (list.isNotEmpty()){
                    readLink =  list[0].link.toString()
                    binding.readerName.text  =list[0].arName
                }else {
                    // No saved reciter matched; fall back to the reader at index 27
                    readLink =  readers[27].link.toString()
                    binding.readerName.text =  readers[27].arName

                }

            }

            }
            showProgressDialog(false)
        }
    }


     fun readJsonFile(fileName:String): String {
        // Reads the whole asset into one string with InputStreamReader's default charset, then
        // closes the reader.
        val reader = InputStreamReader(assets.open(fileName))
        val text = reader.readText()
        reader.close()
        return text
    }




    private fun addSeekbarListener() {
       // Seekbar progress is the pager item index, so page = 604 - progress: progress 0 is page
       // 604 and 603 is page 1. While audio plays, every change snaps back to previousProgress, so
       // the page cannot move under the playing verse.
       binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
           override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {


               if (exoPlayer.isPlaying){
                   seekBar?.progress= previousProgress
                   return
               }
               // pageNumber is progress + 1, so 605 minus it is 604 - progress again, the page
               // shown in the labels.
               val pageNumber=binding.seekbar.progress+1
               binding.seekbar.changeProgress(605-pageNumber)
               binding.tvPageNumber.text= NumberFormat.getInstance(Locale("ar")).format(605-pageNumber)
               binding.tvJuz.text= " ${getJuzFromPage(605-pageNumber)}"
               binding.tvSurahName.text =  PageReader.getAllSurahNamesInPage(this@QuranActivity,605-pageNumber)

           }

           override fun onStartTrackingTouch(seekBar: SeekBar?) {
               if (exoPlayer.isPlaying)
                   seekBar?.progress= previousProgress

               binding.tvSurahName.text =  PageReader.getAllSurahNamesInPage(this@QuranActivity,603-seekBar?.progress!!+1)
           }

           override fun onStopTrackingTouch(seekBar: SeekBar?) {
               if (exoPlayer.isPlaying) seekBar?.progress= previousProgress
               else  {
                   // Only a finished drag moves the pager. In werd mode the main listener is also
                   // called directly with the seekbar's item, so the werd limits and greying run
                   // for that position.
                   previousProgress= seekBar?.progress ?: 0
                   binding.viewPager.setCurrentItem(binding.seekbar.progress, true)
                   if (isFromKhetmeh)  pageChangeCallback.onPageSelected(binding.seekbar.progress)
                   binding.tvSurahName.text =  PageReader.getAllSurahNamesInPage(this@QuranActivity,603-previousProgress+1)

               }
           }

       })


    }

    private fun addViewPagerListener() {
        // Registered once in onCreate and kept across adapter rebuilds. Each selection runs the
        // werd limits first, then blocks paging during playback, and finally syncs the seekbar and
        // the hizb and surah labels.
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            private var settled = false
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (isFromKhetmeh) {
                    // Positions above 604 - startPage are pages before the werd, so the pager
                    // snaps back to the seekbar's item. Example: startPage 10 sends any item above
                    // 594 back.
                    if (604-werd?.startPage!! < position) {
                        binding.viewPager.setCurrentItem(binding.seekbar.progress, false)
                        return
                    }
                    // Positions below 604 - endPage are past the werd's end. After snapping back,
                    // item 0 (page 604) means the whole text is finished and shows the completion
                    // dialog; any other item shows the end-of-werd dialog.
                    if (604-werd?.endPage!! > position) {
                        binding.viewPager.setCurrentItem(binding.seekbar.progress, false)
                        if (binding.viewPager.currentItem==0)
                            showKhetmehDuaa()
                        else
                            showEndWerd()
                        return
                    }
                    // On the werd's first page, verses before its start sura and first verse are
                    // greyed. On its last page, verses after its end sura and last verse are
                    // greyed.
                    if (604-werd?.startPage!! == position) {
                        val verses = ArrayList<Verse>();
                        (binding.viewPager.adapter as? SurahPagerAdapter)?.getVersesForPage(603-binding.viewPager.currentItem)?.let { pageVerses ->
                            pageVerses.forEach {
                                if (it.sura < werd?.startSuraNumber!!)
                                    verses.add(it)
                                else if (it.sura == werd?.startSuraNumber!! && it.verse < werd?.firstVerseNum!!) verses.add(it)
                            }
                            (binding.viewPager.adapter as? SurahPagerAdapter)
                                ?.versesToGrey(Pair(binding.viewPager.currentItem,verses))
                        }
                    } else if (604-werd?.endPage!! == position) {
                        val verses = ArrayList<Verse>();
                        (binding.viewPager.adapter as? SurahPagerAdapter)?.getVersesForPage(603-binding.viewPager.currentItem)?.let { pageVerses ->
                            pageVerses.forEach {
                                if (it.sura > werd?.endSuraNumber!!)
                                    verses.add(it)
                                else if (it.sura == werd?.endSuraNumber!! && it.verse > werd?.lastVerseNum!!) verses.add(it)
                            }
                            (binding.viewPager.adapter as? SurahPagerAdapter)
                                ?.versesToGrey(Pair(binding.viewPager.currentItem,verses))
                        }
                    }
                }
                // During playback, any other selection is undone and the labels stay as they were.
                if (exoPlayer.isPlaying){
                    binding.viewPager.setCurrentItem(binding.seekbar.progress, false)

                    return

                }
                binding.seekbar.progress = position
                // The hizb text is looked up by page number (604 - position). Each Western digit
                // is then replaced with its Arabic-Indic digit, and the word Hizb with the
                // localized string.
                binding.tvHizb.text = PageReader.hizbs[603-position + 1]?.replace("0","٠")?.replace("1","١")?.replace("2","٢")
                    ?.replace("3","٣")?.replace("4","٤")?.replace("5","٥")?.replace("6","٦")?.replace("7","٧")?.replace("8","٨")?.replace("9","٩")
                    ?.replace("Hizb",getString(R.string.hizib))
                binding.tvSurahName.text = PageReader.getAllSurahNamesInPage(this@QuranActivity,603-position+1)
                // Once range repeats are used up, a page change drops the finished queue, so the
                // next play starts from the new page.
                if (repeatRangeTimes==0&&isRepeatRange)
                    selectedVerses= emptyList()
            }

            // settled records whether the last drag passed through SETTLING. IDLE without it means
            // the drag ended on the same page; in werd mode on item 0 that is a swipe past the
            // final page, and it shows the completion dialog.
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (exoPlayer.isPlaying){
                    binding.viewPager.setCurrentItem(binding.seekbar.progress, false)

                    return

                }
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    settled = false
                }
                if (state == ViewPager2.SCROLL_STATE_SETTLING) {
                    settled = true
                }
                if (state == ViewPager2.SCROLL_STATE_IDLE && !settled) {
                    // Drag ended without moving to another page
                    if (isFromKhetmeh&&binding.viewPager.currentItem==0)
                        showKhetmehDuaa()
                }
                // While dragging, pageContainer shows the adapter's layout for 603 minus the
                // current item and the adapter is told it is swiping. IDLE hides the preview
                // again. Both branches use the adapter field set in setupViewPager.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    adapter.setSwiping(false)
                    binding.pageContainer.visibility = View.GONE
                }

                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    updatePageContainer(603 - binding.viewPager.currentItem)
                    adapter.setSwiping(true)
                    binding.pageContainer.visibility = View.VISIBLE
                }




            }
        }.also { binding.viewPager.registerOnPageChangeCallback(it).also {
            // Sets the juz label once, at registration, from the current item.
            binding.tvJuz.text = " " + getJuzFromPage(604 - binding.viewPager.currentItem)
        } }
    }
    fun showEndWerd(){
        // Confirming clicks back, which in werd mode saves the progress and finishes.
        val toastDialog = ToastDialog.newInstance("الورد اليومي","لقد أنهيت وردك اليومي من الختمة","") {
            binding.backBtn.performClick()
        }
        toastDialog.showDialog(supportFragmentManager)
    }
    fun formatNumber(number: Int): String {
        // Pads to three digits using the English locale, so the digits stay ASCII under an Arabic
        // default locale: 7 becomes 007.
        return String.format(Locale.ENGLISH, "%03d", number)
    }

    private fun setupViewPager(type: Int, onSetupComplete: () -> Unit) {
        // Bookmarks load first, and the new adapter is built only in their callback, so
        // onSetupComplete runs after the adapter is attached and the start item is set. isJustText
        // is true when the saved tafseer section position is -1. Werd mode opens item 604 -
        // startPage - readPagesCount.
        quranViewModel.getQuranBookMarks { it ->

            val isIndexSection =
                PrefsManager.preferences.getInt("QURAN_TAFSEER_BOOK_SECTION_POSITION", 0) == -1
            adapter = SurahPagerAdapter(
                isJustText = isIndexSection,
                viewType = type,
                context = this,
                clickedVerse = VerseActionsHandler(this),
                normalClick = MainLayoutClick(this),
                onReadMoreClick = ReadMoreTafseerAction(this)
            )
            adapter.addBookmarks(it)

            binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            bookFlipTransformer.scaleAmountPercent = 0.5f // Adjust scale value as per your needs
            bookFlipTransformer.setEnableScale(true) // Enable scaling
            binding.viewPager.setPageTransformer(bookFlipTransformer)
            binding.viewPager.offscreenPageLimit = 1
            binding.viewPager.adapter = adapter

            // Restore the page where reading last stopped
            if (!isFromKhetmeh) {
                // The saved value is an item index. When none is saved, the default 603 opens page
                // 1.
                binding.viewPager.setCurrentItem(getSavedPageNumber(), false)
            } else {
                val pageNum = 604 - werd?.startPage!!
                binding.viewPager.setCurrentItem(pageNum - werd?.readPagesCount!!, false)
                // Set Khetmah Current Page
                khetmehPageNum = pageNum - werd?.readPagesCount!!
            }
            onSetupComplete()
        }
    }

    // Calculate the text size based on the character count
    fun adjustTextSize(text: String): Float {

        // Longer text gets a smaller paint size so it fits the share image. Example: 150
        // characters falls in 101..200 and gives 100f; empty text uses the 0..100 band.
        return when (text.length) {
            in 0..100 -> 120f
            in 101..200 -> 100f
            in 201..500 -> 70f
            else -> 50f
        }
    }

    // Draws the text on top of the frame image and shares the result
    fun shareVerse(text: String) {
        // Drawing, the file write and the share intent run on a single-thread executor. shutdown()
        // right after execute lets the submitted task finish and refuses new ones. The layout is
        // canvas width minus 100 wide and drawn after a 50-pixel shift, leaving 50 pixels on each
        // side, with its top at 100 pixels.
        val progressDialog = ProgressDialog(this)
        progressDialog.setMessage("الرجاء الإنتظار....")
        progressDialog.show()

        val shareExecutor = Executors.newSingleThreadExecutor()
        shareExecutor.execute {
            try {
                // Load background
                val background =
                    BitmapFactory.decodeResource(resources, R.drawable.frame).copy(Bitmap.Config.ARGB_8888, true)
                val canvas = android.graphics.Canvas(background)

                // create a TextPaint object with desired settings (font size, color, etc.)
                val textPaint = TextPaint().apply {
                    textSize = adjustTextSize(text)
                    color = Color.WHITE
                }

                // create a StaticLayout object that will be used to draw the text
                val staticLayout = StaticLayout(
                    text,
                    textPaint,
                    canvas.width - 100, // Adjust width as per your margin needs
                    Layout.Alignment.ALIGN_CENTER,
                    1.0f, 0.0f, false // LineSpacing and Padding
                )

                // Translate to position the text inside the background image
                canvas.save()
                canvas.translate(50f, 100f) // X and Y offsets for margins
                staticLayout.draw(canvas)
                canvas.restore()

                // The name starts with the current time in milliseconds, so each share writes a
                // new PNG in cacheDir.
                val file = File(cacheDir, Calendar.getInstance().timeInMillis.toString() + "merged_image.png")
                val fos = FileOutputStream(file)
                background.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
                fos.close()

                // Create a URI to the file
                val fileUri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)

                // Share the image
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "image/png"
                    putExtra(Intent.EXTRA_STREAM, fileUri)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                startActivity(Intent.createChooser(shareIntent, "Share Image"))

                progressDialog.dismiss()

            } catch (e: Exception) {
                e.printStackTrace()
                progressDialog.dismiss()
            }
        }
        shareExecutor.shutdown()
    }

    fun playFromCurrentVerseToSpecifiedSuraVerse(startVerse: Verse, suraIndex: Int, verseNum: Int) {
        // Generate all verses from the current verse to the specified end Verse
        val verses = PageReader.getVersesInRange(startVerse.sura - 1, startVerse.verse, suraIndex, verseNum)

        if (isRepeatVerse) {
            selectedVerses = getRepeatedVerses(verses, repeatVerseValue)
        } else {
            selectedVerses = verses
        }

        currentPlayIndex = 0
        playCurrentVerse()
        updateNavigationButtons()
    }

    fun playToEndOfSura(startVerse: Verse) {
        // Finds startVerse among the adapter's verses for its sura and queues everything from it
        // to the sura's end. If it is not found, nothing changes. The first verse plays directly,
        // with the same URL scheme as playCurrentVerse.
        val currentSura = startVerse.sura

        // Get the verses of the current sura
        val currentSuraVerses = (binding.viewPager.adapter as? SurahPagerAdapter)?.getVersesForSura(currentSura)

        // Find the index of the selected ayahNum in the current sura
        currentSuraVerses?.indexOf(startVerse)?.also { startIndex ->
            if (startIndex != -1) {
                // Slice the verses list to include all verses from the selected ayahNum to the end of the sura
                var verses = currentSuraVerses.subList(startIndex, currentSuraVerses.size)

                verses?.let {
                    if (isRepeatVerse) {
                        verses = getRepeatedVerses(it, repeatVerseValue)
                    }

                    selectedVerses = verses
                    currentPlayIndex = 0
                    val firstVerse = verses?.get(0)
                    val surah = formatNumber(firstVerse!!.sura)
                    val ayah = formatNumber(firstVerse.verse)
                    playVerse("$readLink/$surah$ayah.mp3", firstVerse)
                }
            }
        }
    }

    /**
     * Works like playToEndOfSura, but the queue ends at the last verse of the current page (603
     * minus the current item).
     */
    fun playVersesFromClickedVerse(startVerse: Verse) {

        // Calculate logical page number
        val pageNum = 603 - binding.viewPager.currentItem

        // Get verses from the ViewPager adapter
        val currentPageVerses = (binding.viewPager.adapter as? SurahPagerAdapter)?.getVersesForPage(pageNum)

        currentPageVerses?.indexOf(startVerse)?.also { startIndex ->

            if (startIndex != -1) {
                // Sublist starting from the clicked verse to the end of the page
                val verses = currentPageVerses.subList(startIndex, currentPageVerses.size)

                verses.let {
                    selectedVerses = if (isRepeatVerse) {
                        getRepeatedVerses(it, repeatVerseValue)
                    } else {
                        it
                    }
                    currentPlayIndex = 0
                    val firstVerse = selectedVerses[0]
                    val surah = formatNumber(firstVerse.sura)
                    val ayah = formatNumber(firstVerse.verse)
                    playVerse("$readLink/$surah$ayah.mp3", firstVerse)
                }
            }
        }
    }

    /**
     * Each verse is repeated in place: [a, b] with 2 gives [a, a, b, b]. A null list, or a count
     * of 0 or less, gives an empty list.
     */
    fun getRepeatedVerses(verses: List<Verse>?, repeatCount: Int): MutableList<Verse> {
        val repeatedVerses = mutableListOf<Verse>()
        verses?.forEach { verse ->
            repeat(repeatCount) {
                repeatedVerses.add(verse)
            }
        }
        return repeatedVerses
    }

    private fun getPageForVerse(verse: Verse): Int {
        val adapter = binding.viewPager.adapter as? SurahPagerAdapter
        // Falls back to page 0 when the pager has no SurahPagerAdapter, which playVerse turns into
        // item 604.
        return adapter?.getPageForVerse(verse) ?: 0
    }

    private fun updatePageContainer(position: Int) {
        val adapter = binding.viewPager.adapter as? SurahPagerAdapter
        // Replaces pageContainer's content with the adapter's layout for the given argument. If
        // the adapter returns null, the previous preview stays.
        adapter?.getNextPageLayout(position)?.let { view ->
            binding.pageContainer.removeAllViews()
            binding.pageContainer.addView(view)
        }
    }

    fun getPages() {
        // Load pages in the background
        mainScope.launch(Dispatchers.IO) {
            for (pageNumber in 1 until 6) {
                // Load the page on the IO thread
                val page = PageReader.loadPage(this@QuranActivity, pageNumber.toString())
                page?.let {
                    // Switch to the Main thread to add the page to the UI
                    withContext(Dispatchers.Main) {
                        AddPageAndSetPosition(this@QuranActivity, pageNumber, it).invoke()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the navigation bar is hidden again when returning to the
        // screen. The sticky immersive flag lets a swipe reveal the bar only briefly.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or    // Hide navigation bar
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY      // Keep it hidden
    }

    fun getJuzFromPage(page: Int): String {
        // Uses 20-page bands. Juz 1 ends at page 21, juz n for 2 to 29 covers pages 20n - 18
        // through 20n + 1, and every page from 582 up is juz 30. Example: page 100 falls in
        // 82..101, juz 5. Keep the bands identical to getJuzNumberFromPage.
        return getString(
            when (page) {
                in Int.MIN_VALUE..21 -> R.string.juz_1
                in 22..41 -> R.string.juz_2
                in 42..61 -> R.string.juz_3
                in 62..81 -> R.string.juz_4
                in 82..101 -> R.string.juz_5
                in 102..121 -> R.string.juz_6
                in 122..141 -> R.string.juz_7
                in 142..161 -> R.string.juz_8
                in 162..181 -> R.string.juz_9
                in 182..201 -> R.string.juz_10
                in 202..221 -> R.string.juz_11
                in 222..241 -> R.string.juz_12
                in 242..261 -> R.string.juz_13
                in 262..281 -> R.string.juz_14
                in 282..301 -> R.string.juz_15
                in 302..321 -> R.string.juz_16
                in 322..341 -> R.string.juz_17
                in 342..361 -> R.string.juz_18
                in 362..381 -> R.string.juz_19
                in 382..401 -> R.string.juz_20
                in 402..421 -> R.string.juz_21
                in 422..441 -> R.string.juz_22
                in 442..461 -> R.string.juz_23
                in 462..481 -> R.string.juz_24
                in 482..501 -> R.string.juz_25
                in 502..521 -> R.string.juz_26
                in 522..541 -> R.string.juz_27
                in 542..561 -> R.string.juz_28
                in 562..581 -> R.string.juz_29
                else -> R.string.juz_30
            }
        )
    }

    private fun savePageNumber(pageNumber: Int) {
        // Stores the pager item index, which getSavedPageNumber returns unchanged.
        PrefsManager.set(PAGE_NUMBER_KEY, pageNumber)
    }

    internal fun getSavedPageNumber(): Int {
        val sharedPref = PrefsManager.preferences
        return sharedPref.getInt(PAGE_NUMBER_KEY, 603)
    }

    private fun showKhetmehDuaa() {
        // Shown when a werd reaches page 604. The action button opens KhetmehDuaaBottomSheet,
        // whose callback clicks back to record the werd and leave.
        val toast = ToastDialog.newInstance(
            "الحمدلله تمت ختمة القرآن!",
            "نهنئك على قراءة القرآن كاملاً",
            "قراءة دعاء ختم القرآن",
            {
                showKhetmehDuaaBottomSheet()
            }
        )
        toast.showDialog(supportFragmentManager)
    }

    private fun showKhetmehDuaaBottomSheet() {
        val khetmehDuaaBottomSheet = KhetmehDuaaBottomSheet {
            binding.backBtn.performClick()
        }
        khetmehDuaaBottomSheet.showDialog(supportFragmentManager)
    }

    /**
     * Numeric counterpart of getJuzFromPage with the same bands; the content sheet receives its
     * result.
     */
    fun getJuzNumberFromPage(page: Int): Int {
        return when (page) {
            in Int.MIN_VALUE..21 -> 1
            in 22..41 -> 2
            in 42..61 -> 3
            in 62..81 -> 4
            in 82..101 -> 5
            in 102..121 -> 6
            in 122..141 -> 7
            in 142..161 -> 8
            in 162..181 -> 9
            in 182..201 -> 10
            in 202..221 -> 11
            in 222..241 -> 12
            in 242..261 -> 13
            in 262..281 -> 14
            in 282..301 -> 15
            in 302..321 -> 16
            in 322..341 -> 17
            in 342..361 -> 18
            in 362..381 -> 19
            in 382..401 -> 20
            in 402..421 -> 21
            in 422..441 -> 22
            in 442..461 -> 23
            in 462..481 -> 24
            in 482..501 -> 25
            in 502..521 -> 26
            in 522..541 -> 27
            in 542..561 -> 28
            in 562..581 -> 29
            else -> 30
        }
    }
}
