/*
 * Runs the mushaf reading screen: a ViewPager2 treats its items as the 604 pages in reverse order,
 * so a page number is 604 minus the item index and the reverse. Verse audio plays one file at a
 * time through an ExoPlayer. Page moves, bottom sheets and player controls all meet in shared
 * fields such as selectedVerses, currentPlayIndex, repeatRangeTimes, page and werd. setupViewPager
 * builds a new adapter whenever the view type or tafseer book changes. When opened for a khetmeh
 * werd, the pager callback keeps the reader between the werd's start and end pages, greys verses
 * outside its range and, through checkWerds, stores progress and may finish the khetmeh. A
 * seven-step overlay tutorial is driven by currentStep.
 */
package com.jaltevik.athaan.ui.quran

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseActivity
import com.jaltevik.athaan.data.model.Werd
import com.jaltevik.athaan.data.model.quran.PageQuranReader
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.databinding.ActivityQuranBinding
import com.jaltevik.athaan.databinding.LayoutQuranTutorial1Binding
import com.jaltevik.athaan.databinding.LayoutQuranTutorial2Binding
import com.jaltevik.athaan.databinding.LayoutQuranTutorial3Binding
import com.jaltevik.athaan.databinding.LayoutQuranTutorial4Binding
import com.jaltevik.athaan.databinding.LayoutQuranTutorial5Binding
import com.jaltevik.athaan.databinding.LayoutQuranTutorial6Binding
import com.jaltevik.athaan.databinding.LayoutQuranTutorial7Binding
import com.jaltevik.athaan.fcm.AthanService
import com.jaltevik.athaan.koltin.quran.QuranViewModel
import com.jaltevik.athaan.ui.FrontAthan
import com.jaltevik.athaan.ui.lookups.toastdialog.ToastDialog
import com.jaltevik.athaan.ui.main.home.radio.RadioInstance
import com.jaltevik.athaan.ui.quran.bookmarks.BookmarksBottomSheet
import com.jaltevik.athaan.ui.quran.content.ContentBottomSheet
import com.jaltevik.athaan.ui.quran.fontsize.TafseerFontSizeBottomSheet
import com.jaltevik.athaan.ui.quran.khetmeh.KhetmehActivity
import com.jaltevik.athaan.ui.quran.khetmeh.khetmehduaa.KhetmehDuaaBottomSheet
import com.jaltevik.athaan.ui.quran.page.QuranPageBottomSheet
import com.jaltevik.athaan.ui.quran.quranmenu.QuranMenuBottomSheet
import com.jaltevik.athaan.ui.quran.readers.ReadersBottomSheet
import com.jaltevik.athaan.ui.quran.search.SearchQuranBottomSheet
import com.jaltevik.athaan.ui.quran.specified.SpecifiedSuraBottomSheet
import com.jaltevik.athaan.ui.quran.specified.SpecifiedVerseBottomSheet
import com.jaltevik.athaan.ui.quran.tafseer.QuranTafseerBooksBottomSheet
import com.jaltevik.athaan.ui.quran.tafseer.ReadMoreTafseerActivity
import com.jaltevik.athaan.ui.quran.tafseerbooks.TafseerBooksBottomSheet
import com.jaltevik.athaan.ui.quran.utils.PageReader
import com.jaltevik.athaan.ui.quran.utils.TutorialSteps
import com.jaltevik.athaan.ui.quran.verseactions.VerseActionsBottomSheet
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.helpers.RadioPlayerNotificationHelper
import com.jaltevik.athaan.util.managers.AdsManager
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.InputStreamReader
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.toptas.fancyshowcase.FancyShowCaseView

/**
 * Hilt injects the activity, and the opt-in covers the Media3 player APIs marked unstable.
 */
@AndroidEntryPoint
@OptIn(UnstableApi::class)
class QuranActivity :
    Hilt_QuranActivity<ActivityQuranBinding>() {

    override val layoutId: Int = R.layout.activity_quran
    override var bindingVariable: Int = 0

    /**
     * Created lazily by viewModels(), so the instance survives configuration changes. The override
     * below returns this same instance to the inherited viewModel property.
     */
    val quranViewModel: QuranViewModel by viewModels()
    override val viewModel: QuranViewModel
        get() = quranViewModel

    /**
     * Owns the page-loading coroutines started in getPages. onDestroy cancels it, which stops any
     * load still running. Every other coroutine here uses lifecycleScope or a new main-dispatcher
     * scope instead.
     */
    private val mainScope = MainScope()

    companion object {
        // The intent carries no extras, so onCreate opens in normal reading mode unless the caller
        // adds IS_FROM_KHETMEH and WERD.
        fun getIntent(context: Context): Intent {
            return Intent(context, QuranActivity::class.java)
        }
    }

    /**
     * Built at the start of onCreate and released in onDestroy. The click handlers and the pager
     * callback read isPlaying on it, so it must exist before any of them runs.
     */
    private lateinit var exoPlayer: ExoPlayer

    /**
     * Filled by fetchReader from the decrypted asset list and passed to the readers and
     * verse-actions sheets.
     */
    var readers: List<PageQuranReader> = emptyList()
    /**
     * Base URL of the chosen reciter. Each verse is fetched from readLink/SSSVVV.mp3, where SSS
     * and VVV are three-digit sura and verse numbers; sura 2 verse 255 gives readLink/002255.mp3.
     * It is set by fetchReader and by the readers sheet.
     */
    var readLink: String = ""
    /**
     * Mostly holds the mushaf page number, 604 minus the selected item, and goes to
     * QuranPageBottomSheet as the current page.
     */
    private var page: Int = 1
    /**
     * The current playlist. The same verse can appear several times in a row once
     * getRepeatedVerses has applied per-verse repeats. currentPlayIndex points into it, and an
     * empty list means nothing is queued.
     */
    private var selectedVerses: List<Verse> = emptyList()
    private var currentPlayIndex = 0
    /**
     * min and max stay -1 outside khetmeh mode. applyKhetmehSettings sets them to the item indexes
     * of the werd's end and start pages, and they go to QuranPageBottomSheet as its bounds.
     */
    private var min = -1
    private var max = -1
    /**
     * Read from the IS_FROM_KHETMEH extra in onCreate. When true, page saving is skipped, the
     * pager is held within the werd, and leaving goes through checkWerds.
     */
    var isFromKhetmeh = false
    /**
     * Item index where the werd resumes: startPage plus readPagesCount, converted to an item.
     */
    var khetmehPageNum = -1
    /**
     * Werd from the WERD extra, null outside khetmeh mode. Its progress fields are changed in
     * place and then written back through the view model.
     */
    var werd: Werd? = null
    /**
     * Last verse handed to the player. The end-of-playback listener clears the highlight only once
     * this is set.
     */
    private var currentVerse: Verse? = null
    /**
     * How many times the whole playlist plays. playNextVerse lowers it at the end of each pass and
     * stops when it reaches zero. This is separate from the per-verse repeat, which duplicates
     * entries in selectedVerses.
     */
    var repeatRangeTimes = 1
    /**
     * Kept in a field so the page-number sheet can call onPageSelected directly in khetmeh mode.
     */
    private lateinit var pageChangeCallback: ViewPager2.OnPageChangeCallback
    /**
     * Replaced on every setupViewPager call. After a rebuild, the pager holds only the newest
     * instance.
     */
    lateinit var adapter: SurahPagerAdapter
    /**
     * Assigned only when a tutorial starts, so reading it earlier throws.
     */
    private lateinit var tutorialSteps: List<TutorialSteps>
    /**
     * Index into tutorialSteps of the step on screen. showShowcase reads it to choose step
     * animations, and resets it to 0 when the tutorial is closed or passes its last step.
     */
    private var currentStep = 0
    private val WERD_REQUEST_CODE = 222
    private val recognizablePatternList = mutableListOf<String>()

    /**
     * Replaces any earlier banner instead of stacking a new one, because the container is emptied
     * first. The FrontAthan.showAthan collector in onCreate calls it. The close button stops the
     * athan audio and writes an empty pair back to that flow, which the same collector turns into
     * hiding the container.
     */
    fun showTopNotification(title: String, description: String) {
        binding.topNotificationContainer.removeAllViews()

        Log.v("psdsolkdxda", "showTopNotification: $title")

        val notificationView = LayoutInflater.from(this)
            .inflate(R.layout.view_top_notification, binding.topNotificationContainer, false)

        // The non-null assertions make a layout that lacks any of these ids fail here with an
        // exception.
        val tvTitle = notificationView.findViewById<AppCompatTextView>(R.id.tvTitle)!!
        val tvDescription = notificationView.findViewById<AppCompatTextView>(R.id.tvDescription)!!
        val btnClose = notificationView.findViewById<AppCompatImageView>(R.id.btnClose)!!

        tvTitle.text = title
        tvDescription.text = description

        // Closing the notification also stops and releases the athan playback
        btnClose.setOnClickListener {
            AthanService.mediaPlayer?.stop()
            AthanService.mediaPlayer?.release()
            AthanService.mediaPlayer = null

            binding.topNotificationContainer.visibility = View.GONE
            // The onCreate collector treats an empty first value as a hidden banner.
            FrontAthan.showAthan.value = Pair("", "")
        }

        binding.topNotificationContainer.addView(notificationView)
        binding.topNotificationContainer.visibility = View.VISIBLE
    }

    /**
     * Order matters here. The player and its listener exist before any handler can reach
     * playVerse, and the pager is requested before the page callback is registered. werd is
     * assigned synchronously, while setupViewPager defers its work with post, so the posted setup
     * already sees the werd when it positions the pager.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(this).logEvent("DE_open_quran", null)
        window.statusBarColor = getColor(R.color.quran_status_bar)

        // Only STATE_ENDED is handled. Each media item is a single verse, so reaching that state
        // means one verse has finished, and playNextVerse loads the next one.
        exoPlayer = ExoPlayer.Builder(this)
            .build().also {
                it.addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        if (playbackState == Player.STATE_ENDED) {
                            // Clear the highlight once the last selected verse has finished
                            if (currentPlayIndex >= selectedVerses.size - 1 && currentVerse != null) {
                                (binding.viewPager.adapter as? SurahPagerAdapter)?.updateVerseHighlight(
                                    Pair(
                                        binding.viewPager.currentItem,
                                        null
                                    )
                                )
                            }
                            // The icon returns to play before playNextVerse runs. playVerse
                            // switches it back to pause if another verse starts.
                            binding.playPauseIcon.setImageResource(R.drawable.ic_radio_play)
                            playNextVerse()
                        }
                    }
                })
            }
        // Sets the root, and the views that inherit its direction, to left-to-right whatever the
        // device locale. The pager order and the next and previous buttons then do not flip under
        // a right-to-left language.
        setContentView(binding.root.apply { layoutDirection = View.LAYOUT_DIRECTION_LTR })

        // QURAN_VIEW_TYPE 0 maps to adapter initialPage 1, and any other value maps to 0. Every
        // place that rebuilds the pager uses the same mapping. The completion callback turns the
        // saved item index into a page number.
        val viewType = PrefsManager.get("QURAN_VIEW_TYPE", 1)
        if (viewType == 0) {
            setupViewPager(1) {
                getPages()
                page = 604 - getSavedPageNumber()
            }
        } else {
            setupViewPager(0) {
                getPages()
                page = 604 - getSavedPageNumber()
            }
        }

        // Must follow the view-type choice, because margins and footer visibility depend on the
        // same preference.
        changeMargins()
        binding.easyTafseerBtn.text =
            PrefsManager.get("QURAN_TAFSEER_BOOK_NAME", "الآيات فقط")

        // Registered before the posted setup attaches an adapter. The juz label it writes is
        // rewritten when setup completes.
        addViewPagerListener()
        fetchReader()
        initClicks()
        updateNavigationButtons()

        // A missing extras bundle counts as false.
        isFromKhetmeh = intent.extras?.getBoolean("IS_FROM_KHETMEH", false) ?: false
        if (isFromKhetmeh) {
            // Khetmeh reading always uses view type 1. If the stored type was 0, the preference is
            // overwritten and the pager rebuilt, so the change stays after leaving.
            if (PrefsManager.get("QURAN_VIEW_TYPE", 1) == 0) {
                PrefsManager.set("QURAN_VIEW_TYPE", 1)
                setupViewPager(0, onSetupComplete = {
                    getPages()
                })
                changeMargins()
            }
            // Turns off the page-number sheet and swaps the back buttons. backBtn2 forwards to
            // backBtn, so both routes still go through the ad and checkWerds.
            binding.tvPageNumber.isClickable = false
            binding.menuBtn.visibility = View.GONE
            binding.backBtn.visibility = View.GONE
            binding.backBtn2.visibility = View.VISIBLE
            // The typed getParcelableExtra exists from API 33. Older devices use the deprecated
            // untyped call.
            val receivedWerd = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("WERD", Werd::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("WERD")
            }
            // Without a werd, the khetmeh flag stays set but no page bounds are applied.
            receivedWerd?.let {
                werd = it
                applyKhetmehSettings(it)
            }
        }
        // Loads part information and then the rubs through PageReader. The hizb label in
        // onPageSelected reads PageReader.hizbs by page number.
        PageReader.getPartInfo(this, callback = {
            PageReader.fetchRubs()
        })
        // Runs after isFromKhetmeh is known, so the first-run tutorial is skipped in khetmeh
        // sessions.
        checkFirstFetch()
        collectFlow(FrontAthan.showAthan) {
            if (it.first.isNotEmpty()) {
                showTopNotification(it.first, it.second)
            } else {
                binding.topNotificationContainer.visibility = View.GONE
            }
        }
        // Pauses and releases any radio playback so it does not play over verse audio. Failures
        // are printed and ignored, so opening the screen does not fail on this step.
        try {
            RadioInstance.getInstance().pause()
            RadioInstance.release()
            RadioPlayerNotificationHelper.hideNotification()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Pages are laid out in reverse order (page index = 604 - page number)
    private fun applyKhetmehSettings(werd: Werd) {
        // Example: startPage 10, endPage 30 and readPagesCount 5 give min 574 (page 30), max 594
        // (page 10), and the pager opens on item 589, which is page 15. page and khetmehPageNum
        // receive the same item index.
        min = 604 - werd.endPage
        max = 604 - werd.startPage
        page = 604 - werd.startPage - werd.readPagesCount

        binding.viewPager.setCurrentItem(604 - werd.startPage - werd.readPagesCount, false)
        // Converts the pager's actual item back to a page number before looking up the juz.
        binding.tvJuz.text = " " + getJuzFromPage(604 - binding.viewPager.currentItem)
        khetmehPageNum = 604 - werd.startPage - werd.readPagesCount
    }

    /**
     * Runs the tutorial only once automatically. The flag is written true before anything else, so
     * an interrupted tutorial is not offered again, though the menu can replay it. The pager is
     * rebuilt as type 1, and the first step waits one second on lifecycleScope, which gives the
     * posted pager setup time to run first.
     */
    private fun checkFirstFetch() {
        val showTutorial: Boolean = PrefsManager.get("SHOW_QURAN_TUTORIAL_NEW", false)

        if (!showTutorial && !isFromKhetmeh) {
            PrefsManager.set("SHOW_QURAN_TUTORIAL_NEW", true)

            setupViewPager(0) {
                getPages()
                page = 604 - getSavedPageNumber()
            }

            if (PrefsManager.get("QURAN_VIEW_TYPE", 1) != 1) {
                PrefsManager.set("QURAN_VIEW_TYPE", 1)

                // The current item is saved before the rebuild, so the new adapter reopens the
                // same page.
                if (!isFromKhetmeh) savePageNumber(binding.viewPager.currentItem)

                setupViewPager(0) {
                    getPages()
                }
            }

            changeMargins()

            lifecycleScope.launch {
                delay(1000)
                // Seven steps. Indexes 4, 5 and 6 get extra animations in showShowcase, and
                // closing at index 6 writes the tutorial flag.
                tutorialSteps = listOf(
                    TutorialSteps.SingleHighlight(binding.menuBtn) { LayoutQuranTutorial1Binding.inflate(layoutInflater) },
                    TutorialSteps.SingleHighlight(binding.backBtn) { LayoutQuranTutorial2Binding.inflate(layoutInflater) },
                    TutorialSteps.NoHighlight { LayoutQuranTutorial3Binding.inflate(layoutInflater) },
                    TutorialSteps.SingleHighlight(binding.fontSizeBtn) { LayoutQuranTutorial4Binding.inflate(layoutInflater) },
                    TutorialSteps.NoHighlight { LayoutQuranTutorial5Binding.inflate(layoutInflater) },
                    TutorialSteps.NoHighlight { LayoutQuranTutorial6Binding.inflate(layoutInflater) },
                    TutorialSteps.SingleHighlight(binding.menuBtn) { LayoutQuranTutorial7Binding.inflate(layoutInflater) }
                )
                showShowcase(tutorialSteps[currentStep])
            }
        }
    }

    // Wires up the click listeners of the Quran screen: menu, page number, navigation,
    // tafseer, font size and the audio player controls.
    private fun initClicks() {



        // The menu, page-number, navigation, tafseer and font-size handlers first click
        // closePlayerBtn. That pauses playback and clears the playlist if audio is playing, and it
        // hides the player bar.
        binding.menuBtn.click {
            val activity = this
            FirebaseAnalytics.getInstance(this).logEvent("DE_click_quran_menu", null)
            binding.closePlayerBtn.performClick()
            // The first callback receives true for view type 0, which also opens the font-size
            // sheet, and false for type 1. Outside khetmeh, the item index is saved first so the
            // rebuilt adapter reopens the same page.
            QuranMenuBottomSheet.newInstance({
                if (it) {
                    PrefsManager.set("QURAN_VIEW_TYPE", 0)
                    if (!isFromKhetmeh)
                        savePageNumber(binding.viewPager.currentItem)
                    setupViewPager(1) {
                        getPages()
                    }
                    binding.fontSizeBtn.performClick()
                } else {
                    PrefsManager.set("QURAN_VIEW_TYPE", 1)
                    if (!isFromKhetmeh)
                        savePageNumber(binding.viewPager.currentItem)
                    setupViewPager(0) {
                        getPages()
                    }
                }
                changeMargins()
            }, {
            }, {
                search()
            }, {
                content(false)
            }, {
                bookmark()
            }, {
                // The sura sheet passes a zero-based index i, so the page lookup uses i + 1. A
                // null page opens nothing.
                SpecifiedSuraBottomSheet { i ->
                    SpecifiedVerseBottomSheet(isFromKhetmeh, werd, i, -1) { v ->
                        // The chosen verse opens in the memorisation sheet, as its re-pick does.
                        val pageNumber: Int? = PageReader.getPageNumberForVerse(i + 1, v.verse)
                        if (pageNumber != null) hefeth(v, pageNumber)
                    }.showDialog(supportFragmentManager)
                }.showDialog(supportFragmentManager)
            }, {
                startActivity(Intent(activity, KhetmehActivity::class.java))
            }, {
                // Replaying the tutorial needs view type 1, because step 4 highlights fontSizeBtn
                // and changeMargins shows that button only in type 1. It starts from currentStep,
                // which showShowcase resets to 0 when a run ends.
                val requiredType = PrefsManager.get("QURAN_VIEW_TYPE", 1)
                if (requiredType != 1) {
                    PrefsManager.set("QURAN_VIEW_TYPE", 1)
                    if (!isFromKhetmeh)
                        savePageNumber(binding.viewPager.currentItem)
                    setupViewPager(0) {
                        getPages()
                    }
                }
                changeMargins()
                tutorialSteps = listOf(
                    TutorialSteps.SingleHighlight(binding.menuBtn){ LayoutQuranTutorial1Binding.inflate(layoutInflater) },
                    TutorialSteps.SingleHighlight(binding.backBtn){ LayoutQuranTutorial2Binding.inflate(layoutInflater) },
                    TutorialSteps.NoHighlight{ LayoutQuranTutorial3Binding.inflate(layoutInflater) },
                    TutorialSteps.SingleHighlight(binding.fontSizeBtn){ LayoutQuranTutorial4Binding.inflate(layoutInflater) },
                    TutorialSteps.NoHighlight{ LayoutQuranTutorial5Binding.inflate(layoutInflater) },
                    TutorialSteps.NoHighlight{ LayoutQuranTutorial6Binding.inflate(layoutInflater) },
                    TutorialSteps.SingleHighlight(binding.menuBtn){ LayoutQuranTutorial7Binding.inflate(layoutInflater) }
                )

                showShowcase(tutorialSteps[currentStep])
            }).showDialog(supportFragmentManager)

        }

        // Opens the page sheet only when nothing is playing; otherwise the click pauses playback.
        // The sheet returns a pager item index, which is converted to a page number for the page
        // field.
        binding.tvPageNumber.click {
            FirebaseAnalytics.getInstance(this).logEvent("DE_click_quran_page_num", null)

            binding.closePlayerBtn.performClick()
            if (!exoPlayer.isPlaying) {
                QuranPageBottomSheet.newInstance(
                    binding.tvSurahName.text.toString(),
                    min,
                    max,
                    page,
                    {
                        page = 604 - it
                        binding.viewPager.setCurrentItem(it, false)
                        if (isFromKhetmeh) {
                            // Called by hand so the khetmeh bounds check and greying also run for
                            // the chosen item.
                            pageChangeCallback.onPageSelected(it)
                        }
                        lifecycleScope.launch {
                            pageSelectedUpdate(it)
                        }
                    },
                    {
                        content(false)
                    },
                    {
                        content(true)
                    }).showDialog(supportFragmentManager)
            } else {
                exoPlayer.pause()
            }
        }
        binding.backBtn2.click {
            binding.backBtn.performClick()
        }
        // The interstitial comes first, and the exit logic runs only in its callback. Outside
        // khetmeh mode, checkWerds just finishes.
        binding.backBtn.click {
            val activity = this
            AdsManager.showInterstitialAd(this, activity, supportFragmentManager) {
                FirebaseAnalytics.getInstance(this).logEvent("DE_click_quran_back", null)
                checkWerds()
            }

        }
        // Next goes to the lower item index, which is the higher page number. Item 0 is page 604,
        // so there is nothing beyond it.
        binding.nextPageBtn.click {
            FirebaseAnalytics.getInstance(this).logEvent("DE_click_quran_next_page", null)


            binding.closePlayerBtn.performClick()
            if (!exoPlayer.isPlaying) {
                val currentItem = binding.viewPager.currentItem
                val newItem = currentItem - 1
                if (newItem >= 0)
                    binding.viewPager.setCurrentItem(newItem, true)
            }
        }
        // Previous goes to the higher item index, bounded by the current adapter's item count.
        binding.prevPageBtn.click {
            FirebaseAnalytics.getInstance(this).logEvent("DE_click_quran_pre_page", null)

            binding.closePlayerBtn.performClick()
            if (!exoPlayer.isPlaying) {
                val currentItem = binding.viewPager.currentItem
                val newItem = currentItem + 1
                if (newItem < this@QuranActivity.adapter.itemCount)
                    binding.viewPager.setCurrentItem(newItem, true)
            }
        }
        // After a tafseer book is picked, the pager is rebuilt with initialPage 1, and the button
        // label and icon are refreshed from QURAN_TAFSEER_BOOK_NAME.
        binding.easyTafseerBtn.click {
            FirebaseAnalytics.getInstance(this).logEvent("DE_click_quran_easy_tafseer", null)

            binding.closePlayerBtn.performClick()
            QuranTafseerBooksBottomSheet {
                setupViewPager(1) {
                    getPages()
                    binding.easyTafseerBtn.text =
                        PrefsManager.get(
                            "QURAN_TAFSEER_BOOK_NAME",
                            "\u0627\u0644\u0622\u064a\u0627\u062a \u0641\u0642\u0637"
                        )
                    // The first branch compares against the same literal used as the fallback just
                    // above, so an unset preference shows the ic_verses_selection icon. The second
                    // literal selects ic_maani_selection, and any other book name gets
                    // ic_tafseer_selection.
                    when {
                        binding.easyTafseerBtn.text.toString() == "\u0627\u0644\u0622\u064a\u0627\u062a \u0641\u0642\u0637" -> binding.easyTafseerBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ContextCompat.getDrawable(this@QuranActivity, R.drawable.ic_verses_selection),
                            null,
                            null,
                            null
                        )

                        binding.easyTafseerBtn.text.toString() == "\u0645\u0639\u0627\u0646\u064a \u0627\u0644\u0643\u0644\u0645\u0627\u062a" -> binding.easyTafseerBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ContextCompat.getDrawable(this@QuranActivity, R.drawable.ic_maani_selection),
                            null,
                            null,
                            null
                        )

                        else -> binding.easyTafseerBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ContextCompat.getDrawable(this@QuranActivity, R.drawable.ic_tafseer_selection),
                            null,
                            null,
                            null
                        )
                    }
                }
            }.showDialog(supportFragmentManager)
        }

        // The first callback switches the view type in the same way as the menu entry. The second
        // passes the current item index to adapter.setFontSize.
        binding.fontSizeBtn.click {
            FirebaseAnalytics.getInstance(this).logEvent("DE_click_quran_font_size", null)

            binding.closePlayerBtn.performClick()
            TafseerFontSizeBottomSheet.newInstance(
                {
                    if (it) {
                        PrefsManager.set("QURAN_VIEW_TYPE", 0)
                        if (!isFromKhetmeh)
                            savePageNumber(binding.viewPager.currentItem)
                        setupViewPager(1) {
                            getPages()
                        }
                    } else {
                        PrefsManager.set("QURAN_VIEW_TYPE", 1)
                        if (!isFromKhetmeh)
                            savePageNumber(binding.viewPager.currentItem)
                        setupViewPager(0) {
                            getPages()
                        }
                    }
                    changeMargins()
                }, {
                    adapter.setFontSize(binding.viewPager.currentItem)
                }).showDialog(supportFragmentManager)
        }

        binding.fontSizeBtn2.click {
            binding.closePlayerBtn.performClick()
            binding.fontSizeBtn.performClick()
        }

        // Resuming goes through playCurrentVerse, which loads and prepares the verse again, so it
        // starts from its beginning instead of the paused position. With an empty playlist,
        // nothing plays.
        binding.playerPlayPauseButton.click {
            if (exoPlayer.isPlaying) {
                exoPlayer.pause()
                binding.playPauseIcon.setImageResource(R.drawable.ic_radio_play)
            } else {
                playCurrentVerse()
                updateNavigationButtons()
            }
        }

        // Moves only within the playlist. With per-verse repeats, next can land on another copy of
        // the same verse.
        binding.playerNextButton.click {
            FirebaseAnalytics.getInstance(this).logEvent("DE_click_quran_player_next", null)

            try {
                if (currentPlayIndex < selectedVerses.size - 1) {
                    currentPlayIndex++
                    playCurrentVerse()
                    updateNavigationButtons()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Stops at index 0. The index and the buttons change only when a step actually happened.
        binding.playerPreviousButton.click {
            FirebaseAnalytics.getInstance(this).logEvent("DE_click_quran_player_prev", null)

            try {
                if (currentPlayIndex > 0) {
                    currentPlayIndex--
                    playCurrentVerse()
                    updateNavigationButtons()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The new link is used from the next verse that starts. The verse already loaded keeps its
        // old URL.
        binding.quranReaderBtn.click {
            FirebaseAnalytics.getInstance(this).logEvent("DE_click_quran_readers", null)

            ReadersBottomSheet(readers) {
                readLink = it.link.toString()
            }.showDialog(supportFragmentManager)
        }
        // When audio is playing, the pause goes through the play/pause handler so the icon changes
        // too; then the highlight and the playlist are cleared. When already paused, the playlist
        // and currentPlayIndex remain and the bar is only hidden.
        binding.closePlayerBtn.click {
            FirebaseAnalytics.getInstance(this).logEvent("DE_click_quran_close_prayer", null)

            // Stop the player
            if (exoPlayer.isPlaying) {
                binding.playerPlayPauseButton.performClick()
                (binding.viewPager.adapter as? SurahPagerAdapter)?.updateVerseHighlight(
                    binding.viewPager.currentItem to null
                )
                selectedVerses = emptyList()
            }
            // Hide the player layout
            binding.playerLayout.visibility = View.GONE
        }
    }

    // Pager items run in reverse order: item index = 604 - page number.
    private fun checkWerds() {
        // Outside khetmeh mode, this only finishes. In khetmeh mode, the pager item decides.
        // Sitting on item 0 for a werd that ends on page 604, or one item past the end page, marks
        // the werd complete. Any other position stores partial progress.
        if (!isFromKhetmeh) {
            finish()
            return
        }
        werd?.let {
            // This branch covers a werd that ends on page 604, which has no later page to swipe
            // to. A completed werd stores readPagesCount as endPage minus startPage; 30 and 10
            // give 20.
            if (604 - it.endPage!! == binding.viewPager.currentItem && binding.viewPager.currentItem == 0) {
                it.isRead = true
                it.progress = 100
                it.readPagesCount = (it.endPage!!.toDouble() - it.startPage!!.toDouble()).toInt()
                quranViewModel.updateWerd(it) {
                    // After the werd is written, the latest khetmeh is loaded. The count from
                    // getReadWerdsCount becomes a percentage of its daysCount: 30 of 30 gives 100.
                    // That marks the khetmeh finished, with today's date in dd-MM-yyyy, and leads
                    // to the duaa prompt. Below 100, the end-of-werd dialog only closes the
                    // screen.
                    quranViewModel.getLastKhetmeh {
                        var progress = 0.0
                        quranViewModel.getReadWerdsCount { readPagesCount ->
                            progress = ((100 * readPagesCount.toInt()) / it.daysCount).toDouble()
                            progress = (progress * 100) / 100
                            if (progress >= 100) {
                                it.isFinished = true
                                val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
                                it.end_date = LocalDate.now().format(formatter)
                                quranViewModel.update(it) {
                                    showEndWerd { showKhetmehDuaa() }
                                }
                            } else {
                                showEndWerd { finish() }
                            }
                        }


                    }
                }
            } else if (604 - it.endPage!! == binding.viewPager.currentItem + 1) {
                // Example: endPage 30 is item 574, so this branch runs on item 573, which is page
                // 31. The pager callback lets the reader swipe one page past the end to reach it.
                it.isRead = true
                it.progress = 100
                it.readPagesCount = (it.endPage!!.toDouble() - it.startPage!!.toDouble()).toInt()
                quranViewModel.updateWerd(it) {
                    quranViewModel.getLastKhetmeh {
                        var progress = 0.0
                        quranViewModel.getReadWerdsCount { readPagesCount ->
                            progress = ((100 * readPagesCount.toInt()) / it.daysCount).toDouble()
                            progress = (progress * 100) / 100
                            if (progress >= 100) {
                                it.isFinished = true
                                val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
                                it.end_date = LocalDate.now().format(formatter)
                                quranViewModel.update(it) {
                                    showEndWerd { showKhetmehDuaa() }
                                }
                            } else {
                                showEndWerd { finish() }
                            }
                        }


                    }

                }
            } else {
                // Partial progress, with page = 604 - item. Start 10, end 30 and the reader on
                // page 20 give ceil(10 * 100 / (20 * 100) * 100) = 50 percent and readPagesCount
                // 10. The 604.0 literal makes the arithmetic use doubles.
                it.progress =
                    ceil(
                        ((604.0 - binding.viewPager.currentItem) - it.startPage!!) * 100 / ((it.endPage!!.toDouble() - it.startPage!!.toDouble()) * 100) * 100
                    ).toInt()
                it.readPagesCount = Math.ceil(604 - binding.viewPager.currentItem - it.startPage!!.toDouble())
                    .toInt()
                quranViewModel.updateWerd(it) {
                    finish()
                }
                finish()
            }
        } ?: run {
            finish()
        }
    }

    /**
     * Visible within the module. It only launches showHefeth on lifecycleScope, so it returns
     * before that work runs.
     */
    internal fun hefeth(
        verse: Verse,
        pageIndex: Int,
    ) {
        lifecycleScope.launch {
            showHefeth(verse, pageIndex)

        }

    }

    /**
     * Loads the bookmarks and shows them in a sheet. Picking one converts its page to an item,
     * refreshes the juz label and highlights the verse with scrolling. Inserting and deleting all
     * run in new main-dispatcher scopes that are not tied to the lifecycle. The pause at the end
     * runs right after the query is requested, whether or not its callback has fired yet.
     */
    @SuppressLint("SetTextI18n")

    private fun bookmark() {
        quranViewModel.getQuranBookMarks {
            BookmarksBottomSheet.newInstance(it,
                { pageIndex, verseIndex ->
                    binding.viewPager.setCurrentItem(604 - pageIndex, false)
                    binding.tvJuz.text =
                        " " + getJuzFromPage(604 - binding.viewPager.currentItem)

                    Log.v("QuranLog", "bookmark: $verseIndex")
                    (binding.viewPager.adapter as? SurahPagerAdapter)?.updateVerseHighlightWithScroll(
                        Pair(
                            binding.viewPager.currentItem, verseIndex
                        ), lifecycleScope
                    )

                    lifecycleScope.launch { bookmarkHighlightDelay(verseIndex) }
                },
                { item, verseIndex ->
                    CoroutineScope(Dispatchers.Main).launch { bookmarkInsert(item, verseIndex) }
                },
                {
                    CoroutineScope(Dispatchers.Main).launch { bookmarkDeleteAll(it) }
                }).showDialog(supportFragmentManager)
        }
        if (exoPlayer.isPlaying)
            binding.playerPlayPauseButton.performClick()

    }

    /**
     * Reads the sura on the current page and its juz number, both from 604 minus the item, and
     * passes isJuz through unchanged to the contents sheet. Both callbacks receive a page that is
     * turned back into an item as 604 minus it.
     */
    @SuppressLint("SetTextI18n")
    private fun content(isJuz: Boolean) {


            lifecycleScope.launch {
                ContentBottomSheet.newInstance(isJuz, PageReader.getSurahOnPage(this@QuranActivity, 604 - binding.viewPager.currentItem).toInt(),
                    getJuzNumberFromPage(604 - binding.viewPager.currentItem), quranViewModel.getLanguage(), { page, verse ->
                        binding.viewPager.setCurrentItem(604 - page, false)
                        binding.tvJuz.text =
                            " " + getJuzFromPage(604 - binding.viewPager.currentItem)
                        lifecycleScope.launch { contentScrollToSura(page, verse) }
                    }, { page, verse ->
                        lifecycleScope.launch { loadContentPage(page, verse) }
                    }).showDialog(supportFragmentManager)
                if (exoPlayer.isPlaying)
                    binding.playerPlayPauseButton.performClick()

            }

    }

    /**
     * The sheet's result goes to jumpToSearchedVerse on lifecycleScope. Any playback is paused as
     * soon as the sheet is shown.
     */
    private fun search() {
        SearchQuranBottomSheet.newInstance { data ->
            lifecycleScope.launch {
                jumpToSearchedVerse(data)

            }
        }.showDialog(supportFragmentManager)
        if (exoPlayer.isPlaying)
            binding.playerPlayPauseButton.performClick()
    }

    // ================== AUDIO ==================

    private fun playCurrentVerse() {
        // An index past the end, or an empty list, makes this return without playing. The next,
        // previous and play handlers rely on that.
        val verse = selectedVerses.getOrNull(currentPlayIndex) ?: return

        val sura = formatNumber(verse.sura)
        val ayah = formatNumber(verse.verse)
        val url = "$readLink/$sura$ayah.mp3"
        Log.v("QuranPlayer ", "urlllll : $url")
        playVerse(url, verse)
        updateNavigationButtons()
    }

    /**
     * With an empty playlist and index 0, both tests hold (0 <= 0 and 0 >= -1), so both buttons
     * are disabled. With three entries and index 1, both are enabled.
     */
    fun updateNavigationButtons() {
        if (currentPlayIndex <= 0) {
            binding.playerPreviousButton.isEnabled = false
            binding.playerPreviousButton.setColorFilter(ContextCompat.getColor(this, R.color.grey))
        } else {
            binding.playerPreviousButton.isEnabled = true
            binding.playerPreviousButton.setColorFilter(ContextCompat.getColor(this, R.color.dark_color))
        }

        if (currentPlayIndex >= selectedVerses.size - 1) {
            binding.playerNextButton.isEnabled = false
            binding.playerNextButton.setColorFilter(ContextCompat.getColor(this, R.color.grey))
        } else {
            binding.playerNextButton.isEnabled = true
            binding.playerNextButton.setColorFilter(ContextCompat.getColor(this, R.color.dark_color))
        }
    }

    /**
     * System back finishes directly, without the ad or checkWerds. Outside khetmeh mode, the page
     * is still saved in onStop and onDestroy.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * The player is released after super. The page save sits inside the try, so an exception from
     * it is printed instead of thrown.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainScope.cancel()
        try {
            exoPlayer.release()
            if (!isFromKhetmeh) savePageNumber(binding.viewPager.currentItem)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saving here as well as in onDestroy keeps the position if the process is killed while in the
     * background.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (!isFromKhetmeh) savePageNumber(binding.viewPager.currentItem)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Nothing plays without a network; the missing-internet message shows instead. In khetmeh
     * mode, a verse past the werd's end closes the player and runs checkWerds. With endSuraNumber
     * 2 and lastVerseNum 141, sura 3, or sura 2 verse 142, stops playback. A null werd compares
     * against 1.
     */
    private fun playVerse(link: String, verse: Verse, fromHefeth:Boolean = false) {
        if (isNetworkAvailable()){
            if (isFromKhetmeh){
                Log.v("llllllllllll", "playVerse: ${verse.sura} ${verse.verse} ${werd?.endSuraNumber} ${werd?.lastVerseNum}")

                if (verse.sura > (werd?.endSuraNumber ?: 1)){
                    binding.closePlayerBtn.performClick()
                    checkWerds()
                    return
                }
                if (verse.sura == (werd?.endSuraNumber ?: 1)){
                    if (verse.verse > (werd?.lastVerseNum ?: 1)){
                        binding.closePlayerBtn.performClick()
                        checkWerds()
                        return
                    }
                }
            }
            // Only the first verse of a page or sura playlist skips this lookup, because its
            // caller already moved the pager. Every later verse, and each single-verse play, moves
            // the pager to that verse's page.
            if (!fromHefeth) {
                // The pager holds the 604 pages in reverse order
                val page = getPageForVerse(verse)
                binding.viewPager.setCurrentItem(604 - page, false)
            }

            // Show the juz of the current page
            val juzNumber = getJuzFromPage(604 - binding.viewPager.currentItem)
            binding.tvJuz.text = " $juzNumber"

            // Each verse replaces the media item, so the player never holds a queue. This item
            // reaching STATE_ENDED is what moves the playlist forward.
            val mediaItem = MediaItem.fromUri(link)
            exoPlayer.setMediaItem(mediaItem)
            exoPlayer.prepare()
            exoPlayer.play()
            currentVerse = verse


            // Highlight the playing verse and scroll to it
            val adapterPager = binding.viewPager.adapter as? SurahPagerAdapter
            adapterPager?.updateVerseHighlightWithScroll(
                Pair(binding.viewPager.currentItem, verse),
                lifecycleScope
            )

            // Highlight again after a short delay
            lifecycleScope.launch {
                delay(1000)
                (binding.viewPager.adapter as? SurahPagerAdapter)?.updateVerseHighlightWithScroll(
                    Pair(binding.viewPager.currentItem, verse),
                    lifecycleScope
                )
            }

            // Update play/pause icon
            binding.playPauseIcon.setImageResource(R.drawable.ic_radio_pause)
            binding.playerLayout.visibility = View.VISIBLE
            updateNavigationButtons()
        }else{
            showInternetMissing()
        }
    }

    /**
     * Example with verses a, b and repeatRangeTimes 2: a and b play, the counter drops to 1, and a
     * and b play again. The next end drops it to 0, clears the list and hides the player. With
     * repeatRangeTimes 1, the list plays once.
     */
    private fun playNextVerse() {
        if (currentPlayIndex < selectedVerses.size - 1) {
            currentPlayIndex++
            playCurrentVerse()
        } else {
            // Still times remaining? repeat the selected playlist
            repeatRangeTimes--

            if (repeatRangeTimes > 0) {
                currentPlayIndex = 0
                playCurrentVerse()
            } else {
                // Completely finish
                selectedVerses = emptyList()
                binding.playerLayout.visibility = View.GONE
            }
        }
        updateNavigationButtons()
    }

    // ================== READERS ==================

    private fun fetchReader() {
        // The decoding chain is: asset text, parseEncryptedJson, decrypt of its data field, then
        // parseDecryptedJson. A null decrypt leaves readers and readLink unchanged. The stored
        // QURAN_READER is compared with each reader's enName and the first match supplies the
        // link; with no match, the reader at index 38 does. The progress dialog stays up while
        // this runs on the main dispatcher.
        val viewModel = quranViewModel
        CoroutineScope(Dispatchers.Main).launch {
            showProgressDialog(true)
            val files = readJsonFile("quranRecitations.json")
            val json = viewModel.parseEncryptedJson(files)
            val decryptedString = viewModel.decrypt(json.data)
            val response = decryptedString?.let { viewModel.parseDecryptedJson(it) }

            if (response != null) {
                readers = response
                val list = arrayListOf<PageQuranReader>()
                for (reader in response) {
                    if (reader.enName == PrefsManager.preferences.getString(
                            "QURAN_READER",
                            ""
                        ) as String
                    )
                        list.add(reader)
                }
                if(list.isNotEmpty()){
                    readLink = list[0].link.toString()
                }else{
                    readLink = readers[38].link.toString()
                }
            }
            showProgressDialog(false)
        }
    }

    /**
     * Reads the whole asset as text with InputStreamReader's default charset, which is UTF-8 on
     * Android. An absent file makes assets.open throw.
     */
    fun readJsonFile(fileName: String): String {
        val inputStream = assets.open(fileName)
        val reader = InputStreamReader(inputStream)
        val jsonContent = reader.readText()
        reader.close()
        return jsonContent
    }

    /**
     * One callback handles every page change: button states outside khetmeh, clearing the
     * highlight, khetmeh clamping and greying, stopping playback, the hizb label and saving the
     * page. The early returns mean a change during playback, or outside the werd, skips the hizb
     * update and the save.
     */
    private fun addViewPagerListener() {
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            // Kept in the callback object, so it persists across scroll events of the pager.
            private var settled = false
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                if (!isFromKhetmeh) {

                    // Item 0 is page 604, where next has nowhere to go. Item 603 is page 1, where
                    // previous is turned off. The disabled side is drawn in quran_page_btn and the
                    // enabled sides in white.
                    when (position) {
                        0 -> {
                            binding.nextPageBtn.isEnabled = false
                            binding.prevPageBtn.isEnabled = true
                            binding.nextPageText.setTextColor(
                                ContextCompat.getColor(
                                    this@QuranActivity, R.color.quran_page_btn
                                )
                            )
                            binding.nextPageIcon.setColorFilter(
                                ContextCompat.getColor(
                                    this@QuranActivity, R.color.quran_page_btn
                                ), PorterDuff.Mode.SRC_IN
                            )
                            binding.prevPageText.setTextColor(
                                ContextCompat.getColor(
                                    this@QuranActivity, R.color.white
                                )
                            )
                            binding.prevPageIcon.setColorFilter(
                                ContextCompat.getColor(
                                    this@QuranActivity, R.color.white
                                ), PorterDuff.Mode.SRC_IN
                            )
                        }

                        603 -> {
                            binding.prevPageBtn.isEnabled = false
                            binding.nextPageBtn.isEnabled = true
                            binding.prevPageText.setTextColor(
                                ContextCompat.getColor(
                                    this@QuranActivity, R.color.quran_page_btn
                                )
                            )
                            binding.prevPageIcon.setColorFilter(
                                ContextCompat.getColor(
                                    this@QuranActivity, R.color.quran_page_btn
                                ), PorterDuff.Mode.SRC_IN
                            )
                            binding.nextPageText.setTextColor(
                                ContextCompat.getColor(
                                    this@QuranActivity, R.color.white
                                )
                            )
                            binding.nextPageIcon.setColorFilter(
                                ContextCompat.getColor(
                                    this@QuranActivity, R.color.white
                                ), PorterDuff.Mode.SRC_IN
                            )
                        }

                        else -> {
                            binding.nextPageBtn.isEnabled = true
                            binding.prevPageBtn.isEnabled = true
                            binding.prevPageText.setTextColor(
                                ContextCompat.getColor(
                                    this@QuranActivity, R.color.white
                                )
                            )
                            binding.prevPageIcon.setColorFilter(
                                ContextCompat.getColor(
                                    this@QuranActivity, R.color.white
                                ), PorterDuff.Mode.SRC_IN
                            )
                            binding.nextPageText.setTextColor(
                                ContextCompat.getColor(
                                    this@QuranActivity, R.color.white
                                )
                            )
                            binding.nextPageIcon.setColorFilter(
                                ContextCompat.getColor(
                                    this@QuranActivity, R.color.white
                                ), PorterDuff.Mode.SRC_IN
                            )
                        }
                    }
                }

                // The highlight is cleared on a later frame through post, and the activity's state
                // is checked again there because it may finish in between.
                if (isFinishing || isDestroyed) {
                    return
                } else {
                    (binding.viewPager?.adapter as? SurahPagerAdapter)?.let { adapter ->
                        binding.viewPager.post {
                            if (isFinishing || isDestroyed) return@post
                            val page = binding.viewPager.currentItem
                            adapter.updateVerseHighlight(page to null)
                        }
                    }

                }


                // From here on, page holds the page number of the newly selected item.
                page = 604 - position
                //greying
                //================================
                if (isFromKhetmeh && werd?.startPage != null && 604 - werd!!.startPage < position) {
                    if (binding.viewPager.currentItem == page) return
                    binding.viewPager.setCurrentItem(604 - werd!!.startPage, false)
                    return
                } else if (isFromKhetmeh && werd != null && 604 - werd!!.endPage > position) {
                    // Past the end page during playback, this only stops and closes the player.
                    // checkWerds runs only when the page changes while no audio plays.
                    if (exoPlayer.isPlaying) {
                        // stop and close the player when the page changes during playback
                        try {
                            binding.playerPlayPauseButton.performClick()
                            binding.closePlayerBtn.performClick()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return
                    } else {
                        checkWerds()
                        return
                    }
                } else if (isFromKhetmeh && werd != null && 604 - werd!!.startPage == position) {
                    (binding.viewPager.adapter as? SurahPagerAdapter)?.let { adapter ->
                        val page = 604 - binding.viewPager.currentItem
                        // Greys verses in suras before startSuraNumber, and verses before
                        // firstVerseNum in that sura. A start at 2:30 greys 2:1 to 2:29 on the
                        // start page.
                        adapter.getVersesForPage(page) { allVerses ->
                            val versesToGrey = arrayListOf<Verse>()

                            for (verse in allVerses) {
                                if (verse.sura < werd!!.startSuraNumber) {
                                    versesToGrey.add(verse)
                                } else if (verse.sura == werd!!.startSuraNumber && verse.verse < werd!!.firstVerseNum) {
                                    versesToGrey.add(verse)
                                }
                            }

                            // Pass to the adapter to grey out
                            val adp = binding.viewPager.adapter
                            (adp as? SurahPagerAdapter)?.versesToGrey(binding.viewPager.currentItem to versesToGrey)
                        }
                    }

                } else if (isFromKhetmeh && werd != null && 604 - werd!!.endPage == position) {
                    (binding.viewPager.adapter as? SurahPagerAdapter)?.let { adapter ->
                        val page = 604 - binding.viewPager.currentItem
                        // Mirror rule for the end page: anything after endSuraNumber, or after
                        // lastVerseNum in that sura, is greyed.
                        adapter.getVersesForPage(page) { allVerses ->
                            val versesToGrey = arrayListOf<Verse>()

                            for (verse in allVerses) {
                                if (verse.sura > werd!!.endSuraNumber) {
                                    versesToGrey.add(verse)
                                } else if (verse.sura == werd!!.endSuraNumber && verse.verse > werd!!.lastVerseNum) {
                                    versesToGrey.add(verse)
                                }
                            }

                            // Pass to the adapter to grey out
                            val adp = binding.viewPager.adapter
                            (adp as? SurahPagerAdapter)?.versesToGrey(binding.viewPager.currentItem to versesToGrey)
                        }
                    }
                }
                //=====================================

                if (exoPlayer.isPlaying) {
                    // stop and close the player when the page changes during playback
                    try {
                        binding.playerPlayPauseButton.performClick()
                        binding.closePlayerBtn.performClick()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    return
                }

                // PageReader.hizbs is indexed by page number. Each Western digit is replaced with
                // its Arabic-Indic form, and the word Hizb with the localized string, so a value
                // with 12 comes out with ١٢.
                binding.tvHizb.text = PageReader.hizbs[604 - position]?.replace("0", "٠")
                    ?.replace("1", "١")?.replace("2", "٢")?.replace("3", "٣")?.replace("4", "٤")
                    ?.replace("5", "٥")?.replace("6", "٦")?.replace("7", "٧")?.replace("8", "٨")
                    ?.replace("9", "٩")?.replace("Hizb", getString(R.string.hizib))

                lifecycleScope.launch {
                    // Saved through the view model as a page number, together with the khetmeh
                    // flag. This is separate from the item index that savePageNumber writes to
                    // preferences.
                    quranViewModel.savePageIndex(604 - position, isFromKhetmeh)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Scroll events are ignored during playback, so the overscroll completion below
                // does not run while audio plays.
                if (exoPlayer.isPlaying) return
                // Dragging: the user started a swipe
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) settled =
                    false
                // Settling: the pager is animating to a page after the swipe
                if (state == ViewPager2.SCROLL_STATE_SETTLING) settled =
                    true
                // Idle: the swipe ended without the pager settling on another page
                if (state == ViewPager2.SCROLL_STATE_IDLE && !settled && isFromKhetmeh) {
                    // Means user is on last page and tried to go even ahead
                    if (binding.viewPager.currentItem == 0 && werd != null) {
                        // Overscrolling past item 0, the final page, marks the werd complete.
                        // Unlike checkWerds, a dialog appears only when completion reaches 100
                        // percent or more, and the screen otherwise stays open.
                        werd!!.isRead = true
                        werd!!.progress = 100
                        werd!!.readPagesCount = (werd!!.endPage - werd!!.startPage)
                        quranViewModel.updateWerd(werd!!) {
                            quranViewModel.getLastKhetmeh {
                                quranViewModel.getReadWerdsCount { readWerdCount ->
                                    val completionRate = ((readWerdCount * 100) / it.daysCount)
                                    val percentage = (((completionRate) * 100) / 100)
                                    if (percentage >= 100) {
                                        it.isFinished = true
                                        val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
                                        it.end_date =
                                            LocalDate.now().format(formatter)
                                        quranViewModel.update(it) {
                                            showKhetmehDuaa()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Registered once. Later adapter rebuilds reuse the same pager, so the callback keeps
        // firing.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        // Set from the current item before any adapter exists. setupViewPager rewrites it when it
        // finishes.
        binding.tvJuz.text = " ${(getJuzFromPage(604 - binding.viewPager.currentItem))}"
    }

    /**
     * The callback runs from the dialog's action. Callers use it either to finish or to go on to
     * the khetmeh duaa.
     */
    fun showEndWerd(callback: () -> Unit) {
        ToastDialog.newInstance(
            getString(R.string.daily_werd),
            getString(R.string.daily_werd_end),
            "",
            {
                callback()
            },
            false
        ).showDialog(supportFragmentManager)
    }

    /**
     * Pads to three digits and uses Locale.ENGLISH, so the digits stay ASCII whatever the device
     * locale; 7 becomes 007.
     */
    private fun formatNumber(number: Int): String {
        return String.format(Locale.ENGLISH, "%03d", number)
    }

    /**
     * Builds a new SurahPagerAdapter each time, so bookmarks are reloaded and the pager is
     * positioned from saved state, not from the item shown before. The work is posted to the pager
     * and then waits for the bookmarks, and the activity's state is checked at both stages.
     * Callers pass initialPage 1 for view type 0 and 0 otherwise.
     */
    private fun setupViewPager(initialPage: Int, onSetupComplete: () -> Unit) {
        if (isFinishing || isDestroyed) return

        val viewPager = binding?.viewPager ?: return

        viewPager.post {
            quranViewModel.getQuranBookMarks {
                if (isDestroyed || isFinishing) return@getQuranBookMarks

                // The pager's height in pixels as a float, read inside the posted block and handed
                // to the adapter.
                val pages = binding!!.viewPager.height * 1f

                // No tafseer section position stored yet
                val isFirstTime = PrefsManager.get<Int>(
                    "QURAN_TAFSEER_BOOK_SECTION_POSITION",
                    -1
                ) == -1

                adapter = SurahPagerAdapter(
                    binding!!.viewPager, pages, isFirstTime, initialPage,
                    this@QuranActivity,
                    { pageNum, verse, view, mushafPage, quarterIndex, highlight ->
                        if (!exoPlayer.isPlaying) {
                            val surahName = resources.getStringArray(R.array.sura_names)[verse.sura - 1] +
                                    " - " + getString(R.string.verse) + " " + verse.verse
                            (binding!!.viewPager.adapter as? SurahPagerAdapter)?.updateVerseHighlight(
                                Pair(binding!!.viewPager.currentItem, verse))

                            openVerseActions(surahName, verse, pageNum, highlight)
                        }
                    }, {},
                    { bookName, sectionName, sectionTxt ->
                        startActivity(
                            ReadMoreTafseerActivity.getIntent(
                                this@QuranActivity,
                                bookName, sectionName, sectionTxt
                            )
                        )
                    })
                adapter.addBookmarks(it)

                binding?.viewPager?.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                // Keeps three pages on each side of the current one.
                binding?.viewPager?.offscreenPageLimit = 3
                // The adapter must be attached before setCurrentItem below, because ViewPager2
                // ignores item changes while it has no adapter.
                binding?.viewPager?.adapter = adapter
                // Outside khetmeh, the saved value is an item index and is used directly; the
                // default 603 opens page 1. In khetmeh mode, the item comes from the werd's start
                // page and read count, and the pager does not move if either is null.
                when (isFromKhetmeh) {
                    false -> {
                        page = (604 - getSavedPageNumber())
                        binding!!.viewPager.setCurrentItem(getSavedPageNumber(), false)
                    }

                    true -> {

                        if (werd?.startPage != null && werd?.readPagesCount != null) {

                            binding!!.viewPager.setCurrentItem(
                                604 - werd!!.startPage!! - werd!!.readPagesCount!!, false)

                            khetmehPageNum = 604 - werd!!.startPage!! - werd!!.readPagesCount!!
                        }
                    }
                }

                binding!!.tvJuz.text =
                    " ${getJuzFromPage(604 - binding!!.viewPager.currentItem)}"
                // Runs after the adapter is attached and positioned, so callbacks such as getPages
                // work against the new adapter.
                onSetupComplete()

            }
        }


    }

    /**
     * Connects the verse-actions sheet to the player. Each play action sets repeatRangeTimes, the
     * number of whole-list passes, before building selectedVerses. The range variants also pass
     * repeatVerse, which duplicates each verse in place. playRangeVerse asks for the end verse in
     * a second sheet, and playRangeWithRepeat keeps that range inside the clicked verse's sura.
     */
    private fun openVerseActions(t: String, verse: Verse, pageNumber: Int, notify: () -> Unit) {
        val verseActionsBottomSheet = VerseActionsBottomSheet.newInstance(
            readersList = readers,
            t,
            verse = verse,
            pageNum = pageNumber,
            bookmark = { verse, page, refresh ->
                CoroutineScope(Dispatchers.Main).launch { openVerseActions(page, verse, notify, refresh) }
            },
            playVerse = { verse, pageNumber ->
                val sNum = formatNumber(verse.sura)
                val vNum = formatNumber(verse.verse)
                val ayahUrl = "$readLink/$sNum" + "$vNum.mp3"
                selectedVerses = listOf(verse)
                repeatRangeTimes = 1
                currentPlayIndex = 0
                playVerse(ayahUrl, verse)
                updateNavigationButtons()
            },
            playPage = { verse, pageNumber ->
                repeatRangeTimes = 1
                playVersesFromClickedVerseToEndPage(verse, repeatRangeTimes, pageNumber)
            },
            playSura = { p, pNum ->
                repeatRangeTimes = 1
                playToEndOfSura(p, repeatRangeTimes, pNum)
                updateNavigationButtons()
            },
            playRangeVerse = { p, pageNum, repeatCount, repeatVerse ->
                repeatRangeTimes = repeatCount
                val bottomSheet = SpecifiedVerseBottomSheet(
                    isFromKhetmeh,
                    werd,
                    p.sura - 1,
                    p.verse
                ) { specifiedVerse ->
                        playRangeWithRepeat(repeatVerse, p, specifiedVerse.verse)

                    }
                bottomSheet.showDialog(supportFragmentManager)

            },
            playRangePage = { p, pageNum, repeatCount, repeatVerse ->
                repeatRangeTimes = repeatCount
                playVersesFromClickedVerseToEndPage(p, repeatVerse, pageNum)
            },
            playRangeSura = { p, pageNum, repeatCount, repeatVerse ->
                repeatRangeTimes = repeatCount
                playToEndOfSura(p, repeatVerse, pageNum)
                updateNavigationButtons()
            },
            tafseerBooks = { reload ->
                val bottomSheet = TafseerBooksBottomSheet.newInstance {
                    reload()
                }
                bottomSheet.showDialog(supportFragmentManager)
            },
            onDismissedByUser = {
                val adapter = binding.viewPager.adapter as? SurahPagerAdapter
                adapter?.updateVerseHighlight(
                    Pair(
                        binding.viewPager.currentItem,
                        null
                    )
                )

            },
            changePage = {
                binding.viewPager.currentItem = it
            }
        )
        verseActionsBottomSheet.showDialog(supportFragmentManager)
    }

    /**
     * PageReader takes a zero-based sura index, which is why v.sura - 1 is passed. The range stays
     * within one sura. getRepeatedVerses always runs: verses 5 to 7 with repeatVerse 2 play 5, 5,
     * 6, 6, 7, 7, and a repeatVerse of 1 leaves the list unchanged.
     */
    fun playRangeWithRepeat(repeatVerse: Int, v: Verse, endVerse: Int) {

        val startSura = v.sura - 1
        val startVerse = v.verse

        val selectedVersesk =
            PageReader.getVersesInRange(startSura, startVerse, startSura, endVerse)
        selectedVerses = getRepeatedVerses(selectedVersesk, repeatVerse)
        currentPlayIndex = 0
        playCurrentVerse()
        updateNavigationButtons()
    }

    /**
     * Example: clicking verse 250 of sura 2 queues verse 250 through the last verse of that sura.
     * The pager moves to page p first. The first verse plays with fromHefeth true, so its page is
     * not looked up again.
     */
    fun playToEndOfSura(startVerse: Verse, repeatVerse: Int, p: Int) {
        val suraNumber = startVerse.sura

        val versesForSura = PageReader.getVersesForSura(suraNumber - 1)
        val startIndex = versesForSura?.indexOfFirst {
            it.verse == startVerse.verse && it.sura == startVerse.sura
        }
        Log.v("DEVTAG", "playToEndOfSura: startIndex" + startIndex)
        // Returns before moving the pager when the verse is not in the sura list.
        if (startIndex == -1) return

        binding.viewPager.setCurrentItem(604 - p, false)
        // Play from the clicked verse to the end of the Sura
        val versesToEnd = startIndex?.let { versesForSura?.subList(it, versesForSura.size) }
        if (versesToEnd != null) {
            selectedVerses = versesToEnd
            if (repeatVerse > 1) {
                selectedVerses = getRepeatedVerses(versesToEnd, repeatVerse)
            }
            currentPlayIndex = 0
            val verse = selectedVerses[currentPlayIndex]
            val sNum = formatNumber(verse.sura)
            val vNum = formatNumber(verse.verse)
            val url = "$readLink/$sNum" + "$vNum.mp3"
            playVerse(url, verse, true)
        }
    }

    /**
     * Same flow as playToEndOfSura, but limited to the verses of page p, which the adapter returns
     * through a callback. Without an adapter, nothing happens. A repeatVerse of 1 or less leaves
     * the list as is.
     */
    fun playVersesFromClickedVerseToEndPage(startVerse: Verse, repeatVerse: Int, p: Int) {

        // Access the adapter directly from the ViewPager2
        val adapter = binding.viewPager.adapter as? SurahPagerAdapter
        adapter?.getVersesForPage(p) { versesForPage ->
            val startIndex = versesForPage.indexOfFirst {
                it.verse == startVerse.verse && it.sura == startVerse.sura
            }
            if (startIndex == -1) return@getVersesForPage // Not found
            binding.viewPager.setCurrentItem(604 - p, false)
            selectedVerses = versesForPage.subList(startIndex, versesForPage.size)
            if (repeatVerse > 1) {
                selectedVerses = getRepeatedVerses(selectedVerses, repeatVerse)
            }
            currentPlayIndex = 0
            val verse = selectedVerses[currentPlayIndex]
            val sNum = formatNumber(verse.sura)
            val vNum = formatNumber(verse.verse)
            val url = "$readLink/$sNum" + "$vNum.mp3"
            playVerse(url, verse, true)
        }
    }

    /**
     * Repeats each verse in place instead of repeating the whole list: [a, b] with 2 gives [a, a,
     * b, b]. A null list, or a count of 0 or less, gives an empty list.
     */
    private fun getRepeatedVerses(verses: List<Verse>?, repeatCount: Int): List<Verse> {
        val repeatedVerses = mutableListOf<Verse>()
        verses?.forEach { verse ->
            repeat(repeatCount) {
                repeatedVerses.add(verse) // Add the verse repeatCount times
            }
        }
        return repeatedVerses
    }

    /**
     * Returns 0 when no adapter is attached.
     */
    private fun getPageForVerse(verse: Verse): Int {
        val adapter = binding.viewPager.adapter as? SurahPagerAdapter
        return adapter?.getPageForVerse(verse) ?: 0
    }

    /**
     * Loads entries 1 to 5 one after another on the IO dispatcher. Each non-null result goes to
     * updatePages on the main thread, and a null one is skipped while the loop continues. Because
     * it runs in mainScope, cancelling that scope in onDestroy stops the loop at its next
     * suspension.
     */
    private fun getPages() {

        if (binding == null) return
        mainScope.launch(Dispatchers.IO) {
            // Load the pages one after another in the background
            var pageIndex = 1
            while (pageIndex < 6) {
                val pageResult = PageReader.loadPage(context = this@QuranActivity, pageIndex.toString())

                // If loaded successfully, switch to Main and show UI
                pageResult?.let {
                    withContext(Dispatchers.Main) {
                        updatePages(pageIndex, pageResult)
                    }
                }
                pageIndex++
            }

        }
    }

    /**
     * Runs on every resume, so the navigation bar is hidden again each time the screen returns to
     * the foreground.
     */
    override fun onResume() {
        super.onResume()
        // Handle API >= 35
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Let's the content be drawn behind system bars
            WindowCompat.setDecorFitsSystemWindows(window, false)

            val insetsController = WindowCompat.getInsetsController(window, window.decorView)

            // Set light status bar and navigation bar icons (so they appear dark-colored)
            insetsController.isAppearanceLightStatusBars = true
            insetsController.isAppearanceLightNavigationBars = true

            // Hide the navigation bar (bottom system navigation)
            insetsController.hide(WindowInsetsCompat.Type.navigationBars())

            // Set behavior: show bars on user edge-swipe, then auto-hide them
            insetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

            // Adjust for window insets to set padding correctly
            ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(android.R.id.content)!!) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply padding from system bars
                view.setPadding(
                    systemBars.left, systemBars.top, systemBars.right, systemBars.bottom
                )
                insets
            }

        } else {
            // For older Android versions (< API 35)
            @Suppress("DEPRECATION") window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or                        // Keep bars hidden until the user swipes from an edge
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION                            // Hide the navigation bar
        }
    }

    // Maps a mushaf page number to the name of the juz it belongs to.
    fun getJuzFromPage(page: Int): String {
        // From page 2 onward, each juz covers 20 pages: pages 1 to 21 give juz 1, 22 to 41 give
        // juz 2, and 582 and above give juz 30. Callers pass 604 minus the pager item, so item 584
        // is page 20, which is juz 1.
        val juzRes = when {
            page < 22 -> R.string.juz_1
            page < 42 -> R.string.juz_2
            page < 62 -> R.string.juz_3
            page < 82 -> R.string.juz_4
            page < 102 -> R.string.juz_5
            page < 122 -> R.string.juz_6
            page < 142 -> R.string.juz_7
            page < 162 -> R.string.juz_8
            page < 182 -> R.string.juz_9
            page < 202 -> R.string.juz_10
            page < 222 -> R.string.juz_11
            page < 242 -> R.string.juz_12
            page < 262 -> R.string.juz_13
            page < 282 -> R.string.juz_14
            page < 302 -> R.string.juz_15
            page < 322 -> R.string.juz_16
            page < 342 -> R.string.juz_17
            page < 362 -> R.string.juz_18
            page < 382 -> R.string.juz_19
            page < 402 -> R.string.juz_20
            page < 422 -> R.string.juz_21
            page < 442 -> R.string.juz_22
            page < 462 -> R.string.juz_23
            page < 482 -> R.string.juz_24
            page < 502 -> R.string.juz_25
            page < 522 -> R.string.juz_26
            page < 542 -> R.string.juz_27
            page < 562 -> R.string.juz_28
            page < 582 -> R.string.juz_29
            else -> R.string.juz_30
        }
        return getString(juzRes)
    }

    /**
     * Every caller passes a pager item index, not a page number.
     */
    private fun savePageNumber(pageNumber: Int) {
        PrefsManager["saved_page_number"] = pageNumber
    }

    // Falls back to page 603 when no page has been saved yet.
    internal fun getSavedPageNumber(): Int {
        // The result is an item index. onCreate turns it into a page number as 604 minus it, so
        // the default 603 means page 1.
        return PrefsManager["saved_page_number", 603]
    }

    /**
     * Two steps: a completion dialog whose button opens the duaa sheet, and that sheet finishes
     * the activity when its callback fires.
     */
    private fun showKhetmehDuaa() {
        val title = getString(R.string.khetmeh_finish_title)
        val desc = getString(R.string.khetmeh_finish_desc)
        val btn = getString(R.string.khetmeh_finish_btn)

        val dialog = ToastDialog.newInstance(
            title,
            desc,
            btn,
            {
                showKhetmehDuaaBottomSheet()
            }
        )

        dialog.showDialog(supportFragmentManager)
    }

    private fun showKhetmehDuaaBottomSheet() {
        val sheet = KhetmehDuaaBottomSheet {
            finish()
        }

        sheet.showDialog(supportFragmentManager)
    }

    /**
     * View type 1 uses the smaller bottom margins of 42 or 50 sdp, hides the tafseer footer and
     * shows the font-size button. Any other type uses 67 or 75 sdp, shows the footer and hides
     * that button. The first value of each pair applies to tablets.
     */
    private fun changeMargins() {
        val quranViewType = PrefsManager.get<Int>("QURAN_VIEW_TYPE", 1)
        if(quranViewType == 1){
            binding.pageContainer.updateMargins(
                left = getSdp(com.intuit.sdp.R.dimen._5sdp),
                top = getSdp(com.intuit.sdp.R.dimen._32sdp),
                right = getSdp(com.intuit.sdp.R.dimen._5sdp),
                bottom = if(isTabletDevice()) getSdp(com.intuit.sdp.R.dimen._42sdp) else getSdp(com.intuit.sdp.R.dimen._50sdp)
            )
            binding.viewPager.updateMargins(
                left = getSdp(com.intuit.sdp.R.dimen._5sdp),
                top = getSdp(com.intuit.sdp.R.dimen._32sdp),
                right = getSdp(com.intuit.sdp.R.dimen._5sdp),
                bottom = if(isTabletDevice()) getSdp(com.intuit.sdp.R.dimen._42sdp) else getSdp(com.intuit.sdp.R.dimen._50sdp)
            )
            // Passing only bottom sets the other three margins to 0 through the defaults of
            // updateMargins.
            binding.prevPageBtn.updateMargins(bottom = getSdp(com.intuit.sdp.R.dimen._26sdp))
            binding.tvPageNumber.updateMargins(bottom = getSdp(com.intuit.sdp.R.dimen._26sdp))
            binding.nextPageBtn.updateMargins(bottom = getSdp(com.intuit.sdp.R.dimen._26sdp))
            binding.fontHizbLayout.updateMargins(bottom = getSdp(com.intuit.sdp.R.dimen._26sdp))
            binding.tafseerFooterLayout.isVisible = false
            binding.fontSizeBtn.isVisible = true
        }else{
            binding.pageContainer.updateMargins(
                left = getSdp(com.intuit.sdp.R.dimen._5sdp),
                top = getSdp(com.intuit.sdp.R.dimen._32sdp),
                right = getSdp(com.intuit.sdp.R.dimen._5sdp),
                bottom = if(isTabletDevice()) getSdp(com.intuit.sdp.R.dimen._67sdp) else getSdp(com.intuit.sdp.R.dimen._75sdp)
            )
            binding.viewPager.updateMargins(
                left = getSdp(com.intuit.sdp.R.dimen._5sdp),
                top = getSdp(com.intuit.sdp.R.dimen._32sdp),
                right = getSdp(com.intuit.sdp.R.dimen._5sdp),
                bottom = if(isTabletDevice()) getSdp(com.intuit.sdp.R.dimen._67sdp) else getSdp(com.intuit.sdp.R.dimen._75sdp)
            )
            binding.prevPageBtn.updateMargins(bottom = getSdp(com.intuit.sdp.R.dimen._51sdp))
            binding.tvPageNumber.updateMargins(bottom = getSdp(com.intuit.sdp.R.dimen._51sdp))
            binding.nextPageBtn.updateMargins(bottom = getSdp(com.intuit.sdp.R.dimen._51sdp))
            binding.fontHizbLayout.updateMargins(bottom = getSdp(com.intuit.sdp.R.dimen._51sdp))
            binding.tafseerFooterLayout.isVisible = true
            binding.fontSizeBtn.isVisible = false
        }
    }

    // Only applies when the view sits in a layout that supports margins
    private fun View.updateMargins(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
        // Arguments left out default to 0, so a margin that is not passed is reset, not kept.
        // Reassigning layoutParams requests a new layout with the changed margins.
        val params = layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            params.setMargins(left, top, right, bottom)
            layoutParams = params
        }
    }

    /**
     * Resolves the sdp dimension to whole pixels for the current screen.
     */
    private fun getSdp(sdpResId: Int): Int {
        return resources.getDimensionPixelSize(sdpResId)
    }

    // Large and xlarge screen layouts count as tablets; the margins above leave them less room.
    private fun isTabletDevice(): Boolean {
        val screenLayoutSize = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return screenLayoutSize == Configuration.SCREENLAYOUT_SIZE_LARGE ||
                screenLayoutSize == Configuration.SCREENLAYOUT_SIZE_XLARGE
    }

    /**
     * Each step builds a dark FancyShowCaseView, focused on the target view for SingleHighlight
     * steps, and adds the step's own inflated layout over the whole decor view. Close removes both
     * and resets currentStep. Next removes both, moves forward and calls itself for the following
     * step, resetting to 0 after the last. The status bar stays dark while a step is up.
     */
    private fun showShowcase(step: TutorialSteps) {

        window.statusBarColor = Color.parseColor("#CC000000")

        // The layout is inflated only once here. The same root is later added to the decor view
        // and searched for its buttons.
        val rootView = when (step) {
            is TutorialSteps.SingleHighlight -> step.bindingInflater.invoke().root
            is TutorialSteps.NoHighlight -> step.bindingInflater.invoke().root
        }

        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val builder = FancyShowCaseView.Builder(this)
            .title("")
            .closeOnTouch(false)
            .backgroundColor(Color.parseColor("#CC000000"))

        when (step) {

            is TutorialSteps.SingleHighlight -> {

                val location = IntArray(2)
                step.targetView.getLocationOnScreen(location)

                builder.focusOn(step.targetView)

                // Step indexes start at 0, so 6 is the seventh and last step, and its layout must
                // contain click_btn.
                if (currentStep == 6) {
                    // Step 6: pulse animation on the click button
                    val clickBtn = rootView.findViewById<View>(R.id.click_btn)!!
                    clickButtonAnimationTutorial6(clickBtn)
                }
            }

            is TutorialSteps.NoHighlight -> {
                // Steps 4 and 5 share the two-hint animation. On step 5, swipe_btn and swipe_btn_2
                // take the places of the left and right hints.
                if (currentStep == 4) {
                    // Step 4: swipe left/right animation
                    val swipeLeft = rootView.findViewById<View>(R.id.swipe_left)!!
                    val swipeRight = rootView.findViewById<View>(R.id.swipe_right)!!
                    startSwipeAnimationTutorial4(swipeLeft, swipeRight)
                } else if (currentStep == 5) {
                    // Step 5: swipe animation
                    val swipeUp = rootView.findViewById<View>(R.id.swipe_btn)!!
                    val swipeDown = rootView.findViewById<View>(R.id.swipe_btn_2)!!
                    startSwipeAnimationTutorial4(swipeUp, swipeDown)
                }

            }
        }

        val guideShowcase = builder.build()

        guideShowcase.show()

        guideShowcase.show()

        val rootLayout = window.decorView as FrameLayout

        val guideRoot = rootView
        rootLayout.addView(guideRoot, layoutParams)

        // CLOSE BUTTON
        val closeBtn = guideRoot.findViewById<View>(R.id.close_btn)!!
        closeBtn.setOnClickListener {

            guideShowcase.hide()
            guideShowcase.removeView()

            val decorView = window.decorView as FrameLayout
            decorView.removeView(guideRoot)

            // Closing on the last step writes the tutorial flag, which checkFirstFetch has usually
            // set already.
            if(currentStep == 6){
                PrefsManager.set("SHOW_QURAN_TUTORIAL_NEW", true)
            }

            currentStep = 0
            window.statusBarColor = getColor(R.color.quran_status_bar)
        }

        // NEXT BUTTON
        val nextBtn = guideRoot.findViewById<View>(R.id.next_btn)!!
        nextBtn.setOnClickListener {

            guideShowcase.hide()
            guideShowcase.removeView()

            val decorView = window.decorView as FrameLayout
            decorView.removeView(guideRoot)

            // After the seventh step, currentStep reaches 7 and the size check stops the
            // recursion. The status bar is restored, and the index is reset for the next run.
            currentStep++

            if (currentStep < tutorialSteps.size) {
                val nextStep = tutorialSteps[currentStep]
                showShowcase(nextStep)
            } else {
                if(currentStep == 7){
                    window.statusBarColor = getColor(R.color.quran_status_bar)
                }
                currentStep = 0
            }
        }
    }

    /**
     * Scales the button to 1.3 over 600 ms and back over 600 ms, so one pulse lasts 1.2 s. It
     * stops restarting once the button is detached, for example when the step's layout is removed.
     */
    private fun clickButtonAnimationTutorial6(clickBtn: View) {
        val growX = ObjectAnimator.ofFloat(clickBtn, "scaleX", 1f, 1.3f).apply {
            duration = 600L
        }
        val growY = ObjectAnimator.ofFloat(clickBtn, "scaleY", 1f, 1.3f).apply {
            duration = 600L
        }
        val shrinkX = ObjectAnimator.ofFloat(clickBtn, "scaleX", 1.3f, 1f).apply {
            duration = 600L
        }
        val shrinkY = ObjectAnimator.ofFloat(clickBtn, "scaleY", 1.3f, 1f).apply {
            duration = 600L
        }
        val grow = AnimatorSet().apply {
            playTogether(growX, growY)
        }
        val shrink = AnimatorSet().apply {
            playTogether(shrinkX, shrinkY)
        }
        val pulse = AnimatorSet()
        pulse.playSequentially(grow, shrink)
        pulse.addListener(object: android.animation.Animator.AnimatorListener {
            override fun onAnimationStart(animation: android.animation.Animator) {}
            // Starting again from onAnimationEnd makes the pulse repeat while the button is shown.
            override fun onAnimationEnd(animation: android.animation.Animator) {
                // Loop the pulse animation
                if (clickBtn.isAttachedToWindow) pulse.start()
            }
            override fun onAnimationRepeat(animation: android.animation.Animator) {}
            override fun onAnimationCancel(animation: android.animation.Animator) {}
        })
        pulse.start()
    }

    /**
     * The BooleanRef is a mutable holder shared by every recursive animate call, so each direction
     * flip carries over. The first run is posted so the hints have laid-out x positions.
     */
    private fun startSwipeAnimationTutorial4(swipeLeft: View, swipeRight: View) {

        val isRightToLeft = Ref.BooleanRef()
        isRightToLeft.element = true

        swipeRight.post {
            animate(swipeLeft, swipeRight, isRightToLeft)
        }

    }

    // Slides the active swipe hint across, then flips direction and starts again, forever.
    private fun animate(swipeLeft: View, swipeRight: View, isRightToLeft: Ref.BooleanRef) {
        // Example: swipeLeft at x 100 and swipeRight at x 400 give -300. The right hint slides
        // onto the left hint's spot, and the left hint slides 300 to the right hint's spot. The
        // animators are rebuilt from the current positions on each cycle.
        val baseTranslation: Float = swipeLeft.x - swipeRight.x;

        val right_AnimatorSet_A: ObjectAnimator = ObjectAnimator.ofFloat(swipeRight, "translationX", 0f, baseTranslation).apply {
            duration = 1000
        }

        val left_AnimatorSet_A: ObjectAnimator = ObjectAnimator.ofFloat(swipeLeft, "translationX", 0f, -baseTranslation).apply {
            duration = 1000
        }

        val animatorSet = AnimatorSet()
        if (isRightToLeft.element) {
            animatorSet.playSequentially(right_AnimatorSet_A)
        } else {
            animatorSet.playSequentially(left_AnimatorSet_A)
        }
        // Each cycle waits one second and then slides for one second. onAnimationStart shows the
        // hint for the current direction and hides the other.
        animatorSet.startDelay = 1000
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                if (isRightToLeft.element) {
                    swipeRight.visibility = View.VISIBLE
                    swipeLeft.visibility = View.INVISIBLE
                } else {
                    swipeLeft.visibility = View.VISIBLE
                    swipeRight.visibility = View.INVISIBLE
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                if (isRightToLeft.element) {
                    swipeRight.setTranslationX(0f);
                } else {
                    swipeLeft.setTranslationX(0f);
                }
                // The flag is a shared Ref, so the flip carries into the next call. The loop runs
                // while the hints are shown, as each end starts a new delayed set.
                isRightToLeft.element = !isRightToLeft.element;
                if (swipeRight.isAttachedToWindow) animate(swipeLeft, swipeRight, isRightToLeft);
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        animatorSet.start()
    }

    /**
     * Uses the same 20-page boundaries as getJuzFromPage but returns the number, which the
     * contents sheet receives. Page 300 gives 15.
     */
    private fun getJuzNumberFromPage(page: Int): Int {
        var juzNumber = 1;

        if (page < 22) {
            juzNumber = 1
        } else if (page < 42) {
            juzNumber = 2
        } else if (page < 62) {
            juzNumber = 3
        } else if (page < 82) {
            juzNumber = 4
        } else if (page < 102) {
            juzNumber = 5
        } else if (page < 122) {
            juzNumber = 6
        } else if (page < 142) {
            juzNumber = 7
        } else if (page < 162) {
            juzNumber = 8
        } else if (page < 182) {
            juzNumber = 9
        } else if (page < 202) {
            juzNumber = 10
        } else if (page < 222) {
            juzNumber = 11
        } else if (page < 242) {
            juzNumber = 12
        } else if (page < 262) {
            juzNumber = 13
        } else if (page < 282) {
            juzNumber = 14
        } else if (page < 302) {
            juzNumber = 15
        } else if (page < 322) {
            juzNumber = 16
        } else if (page < 342) {
            juzNumber = 17
        } else if (page < 362) {
            juzNumber = 18
        } else if (page < 382) {
            juzNumber = 19
        } else if (page < 402) {
            juzNumber = 20
        } else if (page < 422) {
            juzNumber = 21
        } else if (page < 442) {
            juzNumber = 22
        } else if (page < 462) {
            juzNumber = 23
        } else if (page < 482) {
            juzNumber = 24
        } else if (page < 502) {
            juzNumber = 25
        } else if (page < 522) {
            juzNumber = 26
        } else if (page < 542) {
            juzNumber = 27
        } else if (page < 562) {
            juzNumber = 28
        } else if (page < 582) {
            juzNumber = 29
        } else {
            juzNumber = 30
        }

        return juzNumber
    }
}
