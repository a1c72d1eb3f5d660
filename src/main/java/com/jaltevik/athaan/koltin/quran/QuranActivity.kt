package com.jaltevik.athaan.koltin.quran

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewpager2.widget.ViewPager2
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseActivity
import com.jaltevik.athaan.data.model.Werd
import com.jaltevik.athaan.data.model.quran.PageQuranReader
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.databinding.ActivityQuranBinding
import com.jaltevik.athaan.koltin.quran.utils.BookFlipPageTransformer2
import com.jaltevik.athaan.koltin.quran.utils.PageReader
import com.jaltevik.athaan.koltin.quran.utils.TextDrawable
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

@AndroidEntryPoint
class QuranActivity : BaseActivity<ActivityQuranBinding, QuranViewModel>() {
    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, QuranActivity::class.java)
        }
    }

    private var adapter: SurahPagerAdapter? = null
    private var currentAnimationIndex = 0
    private var currentPlayIndex = 0
    private var currentVerse: Verse? = null
    override val bindingVariable: Int get() = 0
    override val layoutId: Int get() = R.layout.activity_quran
    private val quranViewModel: QuranViewModel by viewModels()
    override val viewModel: QuranViewModel get() = quranViewModel
    private lateinit var exoPlayer: ExoPlayer
    var isFromKhetmeh = false
    private var isRepeatRange = false
    private var isRepeatVerse = false
    private var isRunRange = false
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var previousProgress = 0
    private var repeatRangeTimes = 0
    private lateinit var thumb: TextDrawable
    var werd: Werd? = null

    private var bookFlipTransformer = BookFlipPageTransformer2()
    private val mainScope: CoroutineScope = MainScope()
    var readLink: String = ""
    var readers: List<PageQuranReader> = emptyList()
    private var selectedVerses: List<Verse> = emptyList()
    private var repeatRangeValue = 1
    private var repeatVerseValue = 1
    var khetmehPageNum = -1
    private val PAGE_NUMBER_KEY = "saved_page_number"
    private val QURAN_VIEW_TYPE = "QURAN_VIEW_TYPE"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the window draw outside the screen and system bar limits.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // Initialize ExoPlayer
        exoPlayer = ExoPlayer.Builder(this).build()
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    // Only the end of playback matters: clear the current item's highlight by
                    // pairing it with null, reset the icon, then advance.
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

        // Keeps the layout left-to-right even under an RTL locale.
        binding.root.layoutDirection = View.LAYOUT_DIRECTION_LTR
        setContentView(binding.root)
        // Runs after the pager is set up; a non-zero saved view type reopens Tafseer through the
        // button's own click handler.
        setupViewPager(0) {
            getPages()
            // ONLY click the button if we are actually in Tafseer mode
            val viewType = PrefsManager.getPreferences().getInt(QURAN_VIEW_TYPE, 0)
            if (viewType != 0) {
                binding.tafseer.performClick()
            }
        }
        binding.easyTafseerBtn.text = PrefsManager.getPreferences()
            .getString("QURAN_TAFSEER_BOOK_NAME", "التفسير الميسر") as String
        addViewPagerListener()
        addSeekbarListener()
        fetchReader()
        initClicks()
        fetchRepetition()
        updateNavigationButtons()
        // Snapshot taken after setup so the first seekbar change compares against the starting
        // position.
        previousProgress = binding.seekbar.progress
        checkFirstFetch()
        // A missing extra means the activity was not opened from a khetmeh.
        isFromKhetmeh = intent.extras?.getBoolean("IS_FROM_KHETMEH",false) ?: false
        if(isFromKhetmeh) {
            // API 33 and up need the typed getParcelableExtra; older versions use the reified
            // overload.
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

        PageReader.getPartInfo(this@QuranActivity) { }
    }

    /**
     * Page indices run in reverse: pager item = 604 - page, so a werd with startPage 10, endPage
     * 30 and readPagesCount 2 gives seekbar range 574..594 and opens item 592, with bottom actions
     * hidden.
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

    private fun checkFirstFetch() {
        // The flag is false until the tutorial has been shown once, so it appears only on first
        // launch.
        val isFirstTime = PrefsManager.getPreferences().getBoolean("SHOW_QURAN_TUTORIAL",false)
        if (!isFirstTime) {
            showTutorial()
            PrefsManager.set("SHOW_QURAN_TUTORIAL", true)
        }
    }

    private fun getFirstVerseNumberOfCurrentPage(): Verse? {
        // Converts the reversed pager index back to a page number: item 0 gives 603.
        val currentPageNumber = 603 - binding.viewPager.currentItem
        return (binding.viewPager.adapter as? SurahPagerAdapter)?.getFirstVerseNumberOfPage(currentPageNumber)
    }
}
