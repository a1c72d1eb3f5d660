package com.jaltevik.athaan.ui.quran

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.data.model.quran.Werd
import com.jaltevik.athaan.databinding.ActivityQuranBinding
import com.jaltevik.athaan.ui.quran.bookmarks.BookmarksBottomSheet
import com.jaltevik.athaan.ui.quran.content.ContentBottomSheet
import com.jaltevik.athaan.ui.quran.search.SearchQuranBottomSheet
import com.jaltevik.athaan.ui.quran.utils.PageReader
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class QuranActivity : Hilt_QuranActivity<ActivityQuranBinding>(ActivityQuranBinding::inflate) {
    private lateinit var exoPlayer: ExoPlayer

    private lateinit var adapter: SurahPagerAdapter
    private var werd: Werd? = null
    private var isFromKhetmeh = false

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, QuranActivity::class.java)
        }
    }

    // Pager items run in reverse order: item index = 604 - page number.
    private fun checkWerds() {
        // Outside a khetmeh, leaving the reader records no werd progress.
        if (!isFromKhetmeh) {
            finish()
            return
        }
        werd?.let {
            // Fires only when the last pager item (page 604) is showing and the werd ends on page
            // 604, since the page after it can never be reached.
            if (604 - it.endPage!! == binding.viewPager.currentItem && binding.viewPager.currentItem == 0) {
                it.read = true
                it.progress = 100
                // Counts endPage minus startPage. For pages 10 to 20 this gives 10.
                it.readPagesCount = (it.endPage!!.toDouble() - it.startPage!!.toDouble()).toInt()
                quranViewModel.updateWerd(it) {
                    quranViewModel.getLastKhetmeh {
                        var progress = 0.0
                        quranViewModel.getReadWerdsCount { readPagesCount ->
                            progress = ((100 * readPagesCount.toInt()) / it.daysCount).toDouble()
                            progress = (progress * 100) / 100
                            // Marks the khetmeh finished only once the read werds reach the day
                            // count. It is saved before the duaa is shown.
                            if (progress >= 100) {
                                it.finished = true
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
                // Fires when the page showing is endPage + 1, meaning the user has turned past the
                // werd's last page.
                it.read = true
                it.progress = 100
                it.readPagesCount = (it.endPage!!.toDouble() - it.startPage!!.toDouble()).toInt()
                quranViewModel.updateWerd(it) {
                    quranViewModel.getLastKhetmeh {
                        var progress = 0.0
                        quranViewModel.getReadWerdsCount { readPagesCount ->
                            progress = ((100 * readPagesCount.toInt()) / it.daysCount).toDouble()
                            progress = (progress * 100) / 100
                            if (progress >= 100) {
                                it.finished = true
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
                // Partial progress from the page now showing. With startPage 10, endPage 20 and
                // currentItem 589 (page 15), this gives 5 * 100 / 1000 * 100 = 50.
                it.progress =
                    ceil(
                        ((604.0 - binding.viewPager.currentItem) - it.startPage!!) * 100 / ((it.endPage!!.toDouble() - it.startPage!!.toDouble()) * 100) * 100
                    ).toInt()
                // Pages read so far is the current page minus startPage. The example above gives
                // 5.
                it.readPagesCount = Math.ceil(604 - binding.viewPager.currentItem - it.startPage!!.toDouble())
                    .toInt()
                quranViewModel.updateWerd(it) {
                    finish()
                }
                finish()
            }
        } ?: run {
            // With no werd loaded, the activity simply closes.
            finish()
        }
    }

    private fun hefeth(
        verse: Verse,
        pageIndex: Int,
    ) {
        lifecycleScope.launch {
            hefethCoroutine(verse, this@QuranActivity, pageIndex)

        }

    }

    @SuppressLint("SetTextI18n")

    private fun bookmark() {
        quranViewModel.getQuranBookMarks {
            BookmarksBottomSheet.newInstance(it,
                onItemSelected = { pageIndex, verseIndex ->
                    binding.viewPager.setCurrentItem(604 - pageIndex, false)
                    binding.tvJuz.text =
                        " " + getJuzFromPage(604 - binding.viewPager.currentItem)

                    Log.v("QuranLog", "bookmark: $verseIndex")
                    (binding.viewPager.adapter as? SurahPagerAdapter)?.updateVerseHighlightWithScroll(
                        Pair(
                            binding.viewPager.currentItem, verseIndex
                        ), lifecycleScope
                    )

                    lifecycleScope.launch { bookmarkSelectCoroutine(this@QuranActivity, verseIndex) }
                },
                onItemDeleted = { item, verseIndex ->
                    CoroutineScope(Dispatchers.Main).launch { bookmarkDeleteCoroutine(this@QuranActivity, item, verseIndex) }
                },
                onBookmarkRemoved = {
                    CoroutineScope(Dispatchers.Main).launch { bookmarkRemoveCoroutine(this@QuranActivity, it) }
                }).showDialog(supportFragmentManager)
        }
        // Pauses playback through the button's own click so its play/pause handling runs as on a
        // user tap.
        if (exoPlayer.isPlaying)
            binding.playerPlayPauseButton.performClick()

    }

    @SuppressLint("SetTextI18n")
    private fun content(isJuz: Boolean) {


            lifecycleScope.launch {
                // Takes page numbers, not pager indices, so the index is converted back first.
                ContentBottomSheet.newInstance(isJuz, PageReader.getSurahOnPage(this@QuranActivity, 604 - binding.viewPager.currentItem).toInt(),
                    getJuzNumberFromPage(604 - binding.viewPager.currentItem), quranViewModel.getLanguage(), { page, verse ->
                        binding.viewPager.setCurrentItem(604 - page, false)
                        binding.tvJuz.text =
                            " " + getJuzFromPage(604 - binding.viewPager.currentItem)
                        lifecycleScope.launch { contentPageCoroutine(this@QuranActivity, page, verse) }
                    }, { page, verse ->
                        lifecycleScope.launch { contentVerseCoroutine(this@QuranActivity, page, verse) }
                    }).showDialog(supportFragmentManager)
                // Runs inside the coroutine, so the pause happens only after the sheet has been
                // shown.
                if (exoPlayer.isPlaying)
                    binding.playerPlayPauseButton.performClick()

            }

    }

    private fun search() {
        SearchQuranBottomSheet.newInstance { data ->
            lifecycleScope.launch {
                searchResultCoroutine(data, this@QuranActivity,)

            }
        }.showDialog(supportFragmentManager)
        if (exoPlayer.isPlaying)
            binding.playerPlayPauseButton.performClick()
    }

}
