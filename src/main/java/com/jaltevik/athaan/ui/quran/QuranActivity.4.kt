package com.jaltevik.athaan.ui.quran

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseActivity
import com.jaltevik.athaan.data.model.quran.PageQuranReader
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.data.model.quran.Werd
import com.jaltevik.athaan.databinding.ActivityQuranBinding
import com.jaltevik.athaan.databinding.LayoutQuranTutorial1Binding
import com.jaltevik.athaan.databinding.LayoutQuranTutorial2Binding
import com.jaltevik.athaan.databinding.LayoutQuranTutorial3Binding
import com.jaltevik.athaan.databinding.LayoutQuranTutorial4Binding
import com.jaltevik.athaan.databinding.LayoutQuranTutorial5Binding
import com.jaltevik.athaan.databinding.LayoutQuranTutorial6Binding
import com.jaltevik.athaan.databinding.LayoutQuranTutorial7Binding
import com.jaltevik.athaan.ui.quran.fontsize.TafseerFontSizeBottomSheet
import com.jaltevik.athaan.ui.quran.khetmeh.KhetmehActivity
import com.jaltevik.athaan.ui.quran.page.QuranPageBottomSheet
import com.jaltevik.athaan.ui.quran.quranmenu.QuranMenuBottomSheet
import com.jaltevik.athaan.ui.quran.readers.ReadersBottomSheet
import com.jaltevik.athaan.ui.quran.specified.SpecifiedSuraBottomSheet
import com.jaltevik.athaan.ui.quran.specified.SpecifiedVerseBottomSheet
import com.jaltevik.athaan.ui.quran.tafseer.QuranTafseerBooksBottomSheet
import com.jaltevik.athaan.ui.quran.utils.TutorialSteps
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.AdsManager
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
@OptIn(UnstableApi::class)
class QuranActivity : BaseActivity<ActivityQuranBinding>() {
    lateinit var adapter: SurahPagerAdapter
    private var isFromKhetmeh: Boolean = false
    private var werd: Werd? = null
    private val WERD_REQUEST_CODE = 222
    private var readers: List<PageQuranReader>? = null
    private val recognizablePatternList = mutableListOf<String>()
    private var readLink: String? = null

    private lateinit var exoPlayer: ExoPlayer
    private var selectedVerses: List<Verse> = emptyList()
    /**
     * Position in selectedVerses; stays within 0..size-1 when the list is not empty.
     */
    private var currentPlayIndex = 0
    /**
     * Index into tutorialSteps; it is never reset here.
     */
    private var currentStep = 0
    /**
     * The page number (604 minus the pager index), set when a page is picked from the page sheet.
     */
    private var page = 0
    private var min = 0
    /**
     * Page range passed to the page picker, 0 to 604.
     */
    private var max = 604

    private lateinit var pageChangeCallback: ViewPager2.OnPageChangeCallback
    private lateinit var tutorialSteps: List<TutorialSteps>

    companion object {
        fun getIntent(context: Context): Intent = Intent(context, QuranActivity::class.java)
    }

    // Wires up the click listeners of the Quran screen: menu, page number, navigation,
    // tafseer, font size and the audio player controls.
    private fun initClicks() {



        binding.menuBtn.click {
            val activity = this
            FirebaseAnalytics.getInstance(this).logEvent("DE_click_quran_menu", null)
            binding.closePlayerBtn.performClick()
            QuranMenuBottomSheet.newInstance({
                if (it) {
                    // The stored view type is the inverse of the setupViewPager argument: type 0
                    // goes with setupViewPager(1), type 1 with setupViewPager(0).
                    PrefsManager.set("QURAN_VIEW_TYPE", 0)
                    if (!isFromKhetmeh)
                        // The current page is saved before the pager is rebuilt, so the new layout
                        // can reopen it. In khetmeh mode it is not saved.
                        savePageNumber(binding.viewPager.currentItem)
                    setupViewPager(1) {
                        getPages()
                    }
                    // After switching to type 0, the font-size sheet opens at once.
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
                SpecifiedSuraBottomSheet { i ->
                    SpecifiedVerseBottomSheet(isFromKhetmeh, werd, i, -1) { v ->
                        handleVerseSelected(i, activity, v)
                    }.showDialog(supportFragmentManager)
                }.showDialog(supportFragmentManager)
            }, {
                startActivity(Intent(activity, KhetmehActivity::class.java))
            }, {
                // The tutorial is written for view type 1, so it switches to that layout first if
                // needed.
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

                // The tutorial resumes at currentStep instead of restarting; the list holds seven
                // steps, indexed 0 to 6.
                showShowcase(tutorialSteps[currentStep])
            }).showDialog(supportFragmentManager)

        }

        binding.tvPageNumber.click {
            FirebaseAnalytics.getInstance(this).logEvent("DE_click_quran_page_num", null)

            binding.closePlayerBtn.performClick()
            // While audio plays, a tap on the page number only pauses it instead of opening the
            // page picker.
            if (!exoPlayer.isPlaying) {
                QuranPageBottomSheet.newInstance(
                    binding.tvSurahName.text.toString(),
                    min,
                    max,
                    page,
                    {
                        // Pager indexes run opposite to page numbers: index 0 is page 604 and
                        // index 600 is page 4.
                        page = 604 - it
                        binding.viewPager.setCurrentItem(it, false)
                        if (isFromKhetmeh) {
                            // In khetmeh mode the page-change logic is called directly, so it runs
                            // even when setCurrentItem does not move the pager.
                            pageChangeCallback.onPageSelected(it)
                        }
                        lifecycleScope.launch {
                            scrollToPage(this@QuranActivity, it)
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
        // The second back button has no behavior of its own; it reuses the main back button's
        // handler.
        binding.backBtn2.click {
            binding.backBtn.performClick()
        }
        binding.backBtn.click {
            val activity = this
            // checkWerds runs only from the ad callback, so leaving waits until the interstitial
            // flow hands back control.
            AdsManager.showInterstitialAd(this, activity, supportFragmentManager) {
                FirebaseAnalytics.getInstance(this).logEvent("DE_click_quran_back", null)
                checkWerds()
            }

        }
        binding.nextPageBtn.click {
            FirebaseAnalytics.getInstance(this).logEvent("DE_click_quran_next_page", null)


            // Closing the player first pauses playback, and the check below then skips navigation
            // while audio is still playing.
            binding.closePlayerBtn.performClick()
            if (!exoPlayer.isPlaying) {
                val currentItem = binding.viewPager.currentItem
                // "Next" lowers the pager index because indexes run opposite to page numbers;
                // index 0 is the last page, so there is nothing beyond it.
                val newItem = currentItem - 1
                if (newItem >= 0)
                    binding.viewPager.setCurrentItem(newItem, true)
            }
        }
        binding.prevPageBtn.click {
            FirebaseAnalytics.getInstance(this).logEvent("DE_click_quran_pre_page", null)

            binding.closePlayerBtn.performClick()
            if (!exoPlayer.isPlaying) {
                val currentItem = binding.viewPager.currentItem
                val newItem = currentItem + 1
                // Upper bound comes from the adapter rather than 604, since the item count depends
                // on the view type set up last.
                if (newItem < this@QuranActivity.adapter.itemCount)
                    binding.viewPager.setCurrentItem(newItem, true)
            }
        }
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
                    // The default tafseer name is the same literal checked in the first branch, so
                    // with no saved book the verses icon is shown.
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
                    // The font size is applied to the visible page item only.
                    adapter.setFontSize(binding.viewPager.currentItem)
                }).showDialog(supportFragmentManager)
        }

        // Closes the player before the main font-size handler, which also closes it.
        binding.fontSizeBtn2.click {
            binding.closePlayerBtn.performClick()
            binding.fontSizeBtn.performClick()
        }

        binding.playerPlayPauseButton.click {
            if (exoPlayer.isPlaying) {
                exoPlayer.pause()
                binding.playPauseIcon.setImageResource(R.drawable.ic_radio_play)
            } else {
                playCurrentVerse()
                updateNavigationButtons()
            }
        }

        binding.playerNextButton.click {
            FirebaseAnalytics.getInstance(this).logEvent("DE_click_quran_player_next", null)

            try {
                // With an empty verse list, size - 1 is -1, so this is a no-op. Errors from
                // playback are printed and swallowed.
                if (currentPlayIndex < selectedVerses.size - 1) {
                    currentPlayIndex++
                    playCurrentVerse()
                    updateNavigationButtons()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.playerPreviousButton.click {
            FirebaseAnalytics.getInstance(this).logEvent("DE_click_quran_player_prev", null)

            try {
                // Index never goes below 0.
                if (currentPlayIndex > 0) {
                    currentPlayIndex--
                    playCurrentVerse()
                    updateNavigationButtons()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.quranReaderBtn.click {
            FirebaseAnalytics.getInstance(this).logEvent("DE_click_quran_readers", null)

            ReadersBottomSheet(readers) {
                readLink = it.link.toString()
            }.showDialog(supportFragmentManager)
        }
        binding.closePlayerBtn.click {
            FirebaseAnalytics.getInstance(this).logEvent("DE_click_quran_close_prayer", null)

            // Stop the player
            if (exoPlayer.isPlaying) {
                // When playing, this click goes to the pause branch of the play/pause handler. The
                // highlight and selected verses are only cleared if audio was playing, so a paused
                // selection survives closing the player.
                binding.playerPlayPauseButton.performClick()
                (binding.viewPager.adapter as? SurahPagerAdapter)?.updateVerseHighlight(
                    binding.viewPager.currentItem to null
                )
                // Clearing the selection also makes the next and previous buttons do nothing until
                // new verses are chosen.
                selectedVerses = emptyList()
            }
            // Hide the player layout
            binding.playerLayout.visibility = View.GONE
        }
    }

}
