package com.jaltevik.athaan.ui.quran

import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewpager2.widget.ViewPager2
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.data.model.quran.Werd
import com.jaltevik.athaan.databinding.ActivityQuranBinding
import com.jaltevik.athaan.ui.quran.utils.PageReader
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch

@AndroidEntryPoint
class QuranActivity : BaseActivity<ActivityQuranBinding>() {
    private var page = 0
    private lateinit var pageChangeCallback: ViewPager2.OnPageChangeCallback
    var adapter: SurahPagerAdapter? = null
    private lateinit var exoPlayer: ExoPlayer
    var werd: Werd? = null
    var isFromKhetmeh = false

    private fun addViewPagerListener() {
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            private var settled = false
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                if (!isFromKhetmeh) {

                    // Next and previous buttons are updated only outside khetmeh mode. Position 0
                    // (page 604) disables next, and position 603 (page 1) disables previous.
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

                // Page callbacks can still arrive while the activity is finishing, so no views are
                // touched then.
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


                // The pager runs in reverse: position 0 is page 604 and position 603 is page 1, so
                // page equals 604 minus position.
                page = 604 - position
                //greying
                //================================
                if (isFromKhetmeh && werd?.startPage != null && 604 - werd!!.startPage < position) {
                    if (binding.viewPager.currentItem == page) return
                    binding.viewPager.setCurrentItem(604 - werd!!.startPage, false)
                    return
                } else if (isFromKhetmeh && werd != null && 604 - werd!!.endPage > position) {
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
                        // On the werd's first page, verses before its starting sura or first verse
                        // are greyed out.
                        adapter.getVersesForPage(page) { allVerses ->
                            val versesToGre = mutableListOf<Verse>()

                            for (verse in allVerses) {
                                if (verse.sura < werd!!.startSuraNumber) {
                                    versesToGre.add(verse)
                                } else if (verse.verse < werd!!.firstVerseNum) {
                                    versesToGre.add(verse)
                                }
                            }

                            // Pass to the adapter to grey out
                            val adp = binding.viewPager.adapter
                            (adp as? SurahPagerAdapter)?.versesToGrey(binding.viewPager.currentItem to versesToGre)
                        }
                    }

                } else if (isFromKhetmeh && werd != null && 604 - werd!!.endPage == position) {
                    (binding.viewPager.adapter as? SurahPagerAdapter)?.let { adapter ->
                        val page = 604 - binding.viewPager.currentItem
                        // On the werd's last page, verses after its last sura, or after
                        // lastVerseNum within that sura, are greyed out.
                        adapter.getVersesForPage(page) { allVerses ->
                            val versesToGre = mutableListOf<Verse>()

                            for (verse in allVerses) {
                                if (verse.sura > werd!!.endSuraNumber) {
                                    versesToGre.add(verse)
                                } else if (verse.sura == werd!!.endSuraNumber && verse.verse > werd!!.lastVerseNum) {
                                    versesToGre.add(verse)
                                }
                            }

                            // Pass to the adapter to grey out
                            val adp = binding.viewPager.adapter
                            (adp as? SurahPagerAdapter)?.versesToGrey(binding.viewPager.currentItem to versesToGre)
                        }
                    }
                }
                //=====================================

                if (exoPlayer.isPlaying) {
                    // stop and close the player when the page changes during playback
                    try {
                        // The first click toggles playback off, and the second closes the player.
                        binding.playerPlayPauseButton.performClick()
                        binding.closePlayerBtn.performClick()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    return
                }

                // The hizb label is indexed by page number, and its Western digits become
                // Arabic-Indic digits. For example, "Hizb 12" becomes the hizib string followed by
                // "١٢".
                binding.tvHizb.text = PageReader.getHizbs()[604 - position]?.replace("0", "٠")
                    ?.replace("1", "١")?.replace("2", "٢")?.replace("3", "٣")?.replace("4", "٤")
                    ?.replace("5", "٥")?.replace("6", "٦")?.replace("7", "٧")?.replace("8", "٨")
                    ?.replace("9", "٩")?.replace("Hizb", getString(R.string.hizib))

                lifecycleScope.launch {
                    // The page number is saved, not the pager position.
                    quranViewModel.savePageIndex(604 - position, isFromKhetmeh)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // During playback, scroll states are ignored, so a werd cannot be marked complete
                // then.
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
                        werd!!.read = true
                        werd!!.progress = 100
                        // readPagesCount is the page difference, so a werd on pages 1 to 20 stores
                        // 19.
                        werd!!.readPagesCount = (werd!!.endPage - werd!!.startPage)
                        // The read-werd count is fetched only from the update's callback.
                        quranViewModel.updateWerd(werd!!) {
                            quranViewModel.getLastKhetmeh {
                                quranViewModel.getReadWerdsCount { readWerdCount ->
                                    val completionRate = ((readWerdCount * 100) / it.daysCount)
                                    // Multiplying by 100 and then dividing by 100 leaves
                                    // completionRate unchanged.
                                    val percentage = (((completionRate) * 100) / 100)
                                    if (percentage >= 100) {
                                        it.isFinished = true
                                        // The pattern writes the day and month with two digits and
                                        // the year with four, separated by dashes.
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

        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        // The juz label is set once from the page shown at registration time, with a leading
        // space.
        binding.tvJuz.text = " ${(getJuzFromPage(604 - binding.viewPager.currentItem))}"
    }
}
