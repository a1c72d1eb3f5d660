package com.jaltevik.athaan.koltin.quran

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.core.view.doOnLayout
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewpager2.widget.ViewPager2
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseActivity
import com.jaltevik.athaan.data.model.Werd
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.databinding.ActivityQuranBinding
import com.jaltevik.athaan.koltin.quran.bookmarks.QuranBookmarksBottomSheet
import com.jaltevik.athaan.koltin.quran.content.ContentBottomSheet
import com.jaltevik.athaan.koltin.quran.fontsize.TafseerFontSizeDialog
import com.jaltevik.athaan.koltin.quran.khetmeh.KhetmehActivity
import com.jaltevik.athaan.koltin.quran.readers.ReadersDialog
import com.jaltevik.athaan.koltin.quran.repeat.RepeatBottomSheet
import com.jaltevik.athaan.koltin.quran.search.SearchQuranBottomSheet
import com.jaltevik.athaan.koltin.quran.tafseer.QuranTafseerBooksActivity
import com.jaltevik.athaan.koltin.quran.utils.PageReader
import com.jaltevik.athaan.main.MainActivity
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint
import kotlin.Pair

@AndroidEntryPoint
class QuranActivity : BaseActivity<ActivityQuranBinding>() {

    var adapter: SurahPagerAdapter? = null
    private var currentAnimationIndex = 0
    var currentPlayIndex = 0
    lateinit var exoPlayer: ExoPlayer
    var isFromKhetmeh = false
    var isRepeatRange = false
    var isRunRange = false
    var repeatRangeTimes = 0
    var werd: Werd? = null
    var selectedVerses: List<Verse> = emptyList()
    var repeatRangeValue = 0
    private val QURAN_VIEW_TYPE = "QURAN_VIEW_TYPE"


    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, QuranActivity::class.java)
        }
    }


    // Pages are shown in reverse order: the pager item index is 604 minus the page number.
    private fun initClicks() {
        binding.run {
            backBtn.click {
                // When opened from a khetmeh, going back records werd progress before closing.
                // Otherwise it returns to MainActivity.
                if (isFromKhetmeh) {
                    if (werd != null) {
                        // A werd counts as finished only when the visible page equals its end
                        // page. The page is 604 minus the pager item, so item 584 is page 20. The
                        // !! calls throw if the werd has no end page.
                        if (werd?.endPage!! == (604 - viewPager.currentItem)) {
                            Log.e("TAG", "initClicks: ${viewPager.currentItem}")
                            werd!!.isRead = true
                            werd!!.progress = 100
                            werd!!.readPagesCount =
                                (werd?.endPage!!.toDouble() - werd?.startPage!!).toInt()
                            quranViewModel.updateWerd(werd!!) {
                                setResult(RESULT_OK)
                                finish()
                            }
                        } else {
                            // Pages read so far are the visible page minus the start page. With
                            // start 10 and item 589 (page 15), this gives 5.
                            var rawReadPagesCount: Double =
                                604 - viewPager.currentItem.toDouble() - werd?.startPage!!
                            // This reduces to read pages over (endPage - startPage) times 100.
                            // With read 5, start 10 and end 20, it gives 5 * 100 / 1000 * 100 =
                            // 50.
                            var progress: Double =
                                rawReadPagesCount * 100 / ((werd?.endPage!!.toDouble() - werd?.startPage!!) * 100) * 100
                            progress = Math.ceil(progress)
                            werd!!.progress = progress.toInt()
                            werd!!.readPagesCount = Math.ceil(604 - viewPager.currentItem.toDouble() - werd?.startPage!!).toInt()
                            quranViewModel.updateWerd(werd!!) {
                                setResult(RESULT_OK)
                                finish()
                            }
                            finish()

                        }
                    } else {
                        finish()
                    }
                } else {
                    startActivity(Intent(this@QuranActivity, MainActivity::class.java))
                    finish()
                }
            }
            skipTutorialBtn.click {
                currentAnimationIndex = 4
                nextAnimBtn.performClick()
            }
            mushaf.click {
                // The stored view type is 0 for the mushaf layout and 1 for the tafseer layout.
                PrefsManager.set(QURAN_VIEW_TYPE, 0)
                mushaf.setBackgroundResource(R.drawable.bg_quran_views_selected)
                tafseer.setBackgroundResource(0)
                easyTafseerBtn.visibility = View.GONE
                fontSizeBtn.visibility = View.GONE
                tutorialBtn.visibility = View.VISIBLE
                if (!isFromKhetmeh)
                    // The current page is read before setupViewPager rebuilds the pager. Khetmeh
                    // sessions leave the saved page untouched.
                    savePageNumber(viewPager.currentItem)
                setupViewPager(0) {

                    binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            // Listeners get the page number, not the pager position.
                            onPageChanged(604 - position)
                            // The select tool view is placed only after the pager has been laid
                            // out, so it sees measured views.
                            binding.viewPager.doOnLayout {
                                hideOrShowSelectToolViewByPosition(it, binding.viewPager.currentItem)
                            }
                        }
                    })
                    if (isRangeViewVisible())
                        hideVerseSelectorView()
                }

            }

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
                    binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            if (isRangeViewVisible())
                                hideVerseSelectorView()
                            onPageChanged(604 - position)
                        }
                    })
                }

            }
            easyTafseerBtn.click {
                startActivity(QuranTafseerBooksActivity.getIntent(this@QuranActivity))
                // This screen is closed once the tafseer books screen opens.
                finish()
            }
            fontSizeBtn.click {

                    val dialog = TafseerFontSizeDialog.newInstance {
                        // The adapter is fully rebound so every page picks up the new font size.
                        adapter?.notifyDataSetChanged()
                    }
                    dialog.showDialog(
                        supportFragmentManager,
                    )
            }

            contentLayout.click {
                // The content sheet is built from the surah and juz of the visible page. Its
                // callbacks convert chosen pages back to pager items with 604 minus the page.
                val surahOnPage = PageReader.getSurahOnPage(this@QuranActivity, 604 - binding.viewPager.currentItem)
                val bottomSheet = ContentBottomSheet.newInstance(
                    surahOnPage,
                    getJuzNumberFromPage(604 - binding.viewPager.currentItem),
                    quranViewModel.language,
                    { page ->
                        viewPager.currentItem = 604 - page
                    },
                    { surah, _ ->
                        viewPager.currentItem = 604 - PageReader.getSurahPage(
                            this@QuranActivity,
                            surah
                        )
                    }
                )

                bottomSheet.showDialog(supportFragmentManager)
                // Playback is paused through the play button so its icon and highlight reset along
                // with the player.
                if(exoPlayer.isPlaying){
                    binding.playPauseButton.performClick()
                }

            }
            mainLayout.click {
                fullScreenAction()
            }
            // Returning true consumes long clicks on the pager.
            binding.viewPager.setOnLongClickListener {
                true
            }
            playPauseButton.click {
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
                    // Each new start refills the remaining repeat count from the chosen repeat
                    // value.
                    if (isRepeatRange) {
                        repeatRangeTimes = repeatRangeValue
                    }
                    // A running range takes priority. Otherwise selected verses are played, and
                    // with none selected the whole current page is played.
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
                // The play index stays within selectedVerses, so pressing next on the last verse
                // does nothing.
                if (currentPlayIndex < selectedVerses.size - 1) {
                    currentPlayIndex++
                    playCurrentVerse()
                    updateNavigationButtons()
                }
            }
            previousButton.click {
                // Pressing previous on the first verse does nothing.
                if (currentPlayIndex > 0) {
                    currentPlayIndex--
                    playCurrentVerse()
                    updateNavigationButtons()
                }
            }

            readerBtn.click {
                ReadersDialog(readers) { item ->
                    quranViewModel.changeReader(item)
                    binding.readerName.text = item.localName
                }.showDialog(supportFragmentManager)
            }
            readerName.click {
                readerBtn.performClick()
            }
            repeatBtn.click {
                val selectedQuranPage =
                    (viewPager.adapter as? SurahPagerAdapter)?.getVersesForPage(603 - binding.viewPager.currentItem)
                selectedQuranPage?.let {
                    RepeatBottomSheet.newInstance(
                        selectedQuranPage,
                        selectedQuranPage[0].sura
                    ) {
                        // The repeat flag is set only when the sheet's callback fires.
                        isRepeatRange = true
                        repeatBtn.setImageResource(R.drawable.ic_repeat_selected)
                    }.showDialog(supportFragmentManager)
                }
            }


            bookmarksLayout.click {
                quranViewModel.getQuranBookMarks { list ->
                    QuranBookmarksBottomSheet.newInstance(list) { page ->
                        viewPager.currentItem = page
                    }.showDialog(supportFragmentManager)
                }
                if(exoPlayer.isPlaying){
                    binding.playPauseButton.performClick()
                }
            }

            searchLayout.click {
                SearchQuranBottomSheet.newInstance { item ->
                    viewPager.currentItem = (604 - item.page)
                }.showDialog(supportFragmentManager)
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
}
