package com.jaltevik.athaan.ui.quran

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.data.model.quran.Werd
import com.jaltevik.athaan.databinding.ActivityQuranBinding
import com.jaltevik.athaan.ui.FrontAthan
import com.jaltevik.athaan.ui.main.home.radio.RadioInstance
import com.jaltevik.athaan.ui.quran.utils.PageReader
import com.jaltevik.athaan.util.helpers.RadioPlayerNotificationHelper
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint

// Quran reader screen: page view, tafseer button, khetmeh mode and verse audio playback.
@AndroidEntryPoint
class QuranActivity : BaseActivity<ActivityQuranBinding>() {
    lateinit var adapter: SurahPagerAdapter
    private lateinit var exoPlayer: ExoPlayer
    private var currentVerse: Verse? = null
    private var currentPlayIndex = 0
    private var page = 0
    private var selectedVerses: List<Verse> = emptyList()
    private var isFromKhetmeh = false
    private var werd: Werd? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(this).logEvent("DE_open_quran", null)
        window.statusBarColor = getColor(R.color.quran_status_bar)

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
                            binding.playPauseIcon.setImageResource(R.drawable.ic_radio_play)
                            // Runs on every end of playback, including after the last selected
                            // verse.
                            playNextVerse()
                        }
                    }
                })
            }
        setContentView(binding.root.apply { layoutDirection = View.LAYOUT_DIRECTION_LTR })

        val viewType = PrefsManager.get("QURAN_VIEW_TYPE", 1)
        // The stored view type maps inversely to the setup argument: stored 0 builds with 1, and
        // anything else, including the unset default of 1, builds with 0.
        if (viewType == 0) {
            setupViewPager(1) {
                getPages()
                // Page index runs backwards from 604 as the saved page number rises: a saved 4
                // gives index 600.
                page = 604 - getSavedPageNumber()
            }
        } else {
            setupViewPager(0) {
                getPages()
                page = 604 - getSavedPageNumber()
            }
        }

        changeMargins()
        binding.easyTafseerBtn.text =
            PrefsManager.get("QURAN_TAFSEER_BOOK_NAME", "الآيات فقط")

        addViewPagerListener()
        fetchReader()
        initClicks()
        updateNavigationButtons()

        isFromKhetmeh = intent.extras?.getBoolean("IS_FROM_KHETMEH", false) ?: false
        if (isFromKhetmeh) {
            // Khetmeh mode needs view type 1, so it persists that choice and rebuilds the pager;
            // `page` is not recomputed here.
            if (PrefsManager.get("QURAN_VIEW_TYPE", 1) == 0) {
                PrefsManager.set("QURAN_VIEW_TYPE", 1)
                setupViewPager(0, onSetupComplete = {
                    getPages()
                })
                changeMargins()
            }
            binding.tvPageNumber.isClickable = false
            binding.menuBtn.visibility = View.GONE
            binding.backBtn.visibility = View.GONE
            binding.backBtn2.visibility = View.VISIBLE
            val receivedWerd = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("WERD", Werd::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("WERD")
            }
            // Without a WERD extra, the khetmeh buttons stay hidden but no werd settings are
            // applied.
            receivedWerd?.let {
                werd = it
                applyKhetmehSettings(it)
            }
        }
        PageReader.getPartInfo(this, onComplete = {
            PageReader.fetchRubs()
        })
        checkFirstFetch()
        collectFlow(FrontAthan.showAthan) {
            // An empty title hides the banner.
            if (it.first.isNotEmpty()) {
                showTopNotification(it.first, it.second)
            } else {
                binding.topNotificationContainer.visibility = View.GONE
            }
        }
        // The radio is stopped and released when this screen opens; any failure is printed and
        // ignored so the screen still loads.
        try {
            RadioInstance.getInstance().pause()
            RadioInstance.release()
            RadioPlayerNotificationHelper.hideNotification()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
