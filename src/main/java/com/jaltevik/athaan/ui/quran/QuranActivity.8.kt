package com.jaltevik.athaan.ui.quran

import android.content.Context
import android.content.Intent
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewpager2.widget.ViewPager2
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseActivity
import com.jaltevik.athaan.data.model.quran.Werd
import com.jaltevik.athaan.databinding.ActivityQuranBinding
import com.jaltevik.athaan.ui.lookups.toastdialog.ToastDialog
import com.jaltevik.athaan.ui.quran.tafseer.ReadMoreTafseerActivity
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class QuranActivity : BaseActivity<ActivityQuranBinding>(ActivityQuranBinding::inflate) {

    private var page = 0
    private lateinit var adapter: SurahPagerAdapter
    private lateinit var exoPlayer: ExoPlayer
    private var khetmehPageNum = 0
    private var isFromKhetmeh = false
    private var werd: Werd? = null

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, QuranActivity::class.java)
        }
    }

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
     * Locale.ENGLISH keeps ASCII digits whatever the device locale, so 7 becomes "007".
     */
    private fun formatNumber(number: Int): String {
        return String.format(Locale.ENGLISH, "%03d", number)
    }


    private fun setupViewPager(initialPage: Int, onSetupComplete: () -> Unit) {
        if (isFinishing || isDestroyed) return

        val viewPager = binding?.viewPager ?: return

        // Posted so the pager has been laid out and its height is known when the adapter is built.
        viewPager.post {
            quranViewModel.getQuranBookMarks {
                // The bookmarks callback can arrive after the activity is closing, so setup stops
                // there.
                if (isDestroyed || isFinishing) return@getQuranBookMarks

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
                            // Sura numbers start at 1 while the names array starts at 0.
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
                binding?.viewPager?.offscreenPageLimit = 3
                binding?.viewPager?.adapter = adapter
                when (isFromKhetmeh) {
                    false -> {
                        // Pager items run in reverse page order around 604, so an item index and a
                        // page number convert the same way both ways.
                        page = (604 - savedPageNumber)
                        binding!!.viewPager.setCurrentItem(savedPageNumber, false)
                    }

                    true -> {

                        // If either field is null, the pager stays on item 0 and khetmehPageNum
                        // keeps its old value.
                        if (werd?.startPage != null && werd?.readPagesCount != null) {

                            // With startPage 10 and readPagesCount 3 this opens item 591.
                            binding!!.viewPager.setCurrentItem(
                                604 - werd!!.startPage!! - werd!!.readPagesCount!!, false)

                            khetmehPageNum = 604 - werd!!.startPage!! - werd!!.readPagesCount!!
                        }
                    }
                }

                binding!!.tvJuz.text =
                    " ${getJuzFromPage(604 - binding!!.viewPager.currentItem)}"
                onSetupComplete()

            }
        }


    }


}
