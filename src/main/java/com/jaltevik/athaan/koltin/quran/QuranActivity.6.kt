package com.jaltevik.athaan.koltin.quran

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewpager2.widget.ViewPager2
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseActivity
import com.jaltevik.athaan.data.model.Werd
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.databinding.ActivityQuranBinding
import com.jaltevik.athaan.koltin.quran.utils.PageReader
import com.jaltevik.athaan.koltin.toastdialog.ToastDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class QuranActivity : BaseActivity<ActivityQuranBinding>() {
    lateinit var adapter: SurahPagerAdapter
    var werd: Werd? = null
    var isFromKhetmeh = false
    var selectedVerses: List<Verse> = emptyList()
    lateinit var exoPlayer: ExoPlayer
    var isRepeatRange = false
    var repeatRangeTimes = 0
    private lateinit var pageChangeCallback: ViewPager2.OnPageChangeCallback

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, QuranActivity::class.java)
        }
    }

    private fun addViewPagerListener() {
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            private var settled = false
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (isFromKhetmeh) {
                    // Pages run in reverse: position p shows page 604 - p, so position 0 is page
                    // 604. A position above 604 - startPage is a page before the werd, so the
                    // pager snaps back to the seekbar position.
                    if (604-werd?.startPage!! < position) {
                        binding.viewPager.setCurrentItem(binding.seekbar.progress, false)
                        return
                    }
                    // Past the werd's end page. At position 0 (page 604) the khetmeh is complete
                    // and the duaa shows; otherwise the daily werd is over.
                    if (604-werd?.endPage!! > position) {
                        binding.viewPager.setCurrentItem(binding.seekbar.progress, false)
                        if (binding.viewPager.currentItem==0)
                            showKhetmehDuaa()
                        else
                            showEndWerd()
                        return
                    }
                    // On the start page, verses before the werd's first verse are greyed.
                    if (604-werd?.startPage!! == position) {
                        val verses = ArrayList<Verse>();
                        (binding.viewPager.adapter as? SurahPagerAdapter)?.getVersesForPage(603-binding.viewPager.currentItem)?.let { pageVerses ->
                            pageVerses.forEach {
                                if (it.sura < werd?.startSuraNumber!!)
                                    verses.add(it)
                                else if (it.verse < werd?.firstVerseNum!!) verses.add(it)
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
                                else if (it.verse > werd?.lastVerseNum!!) verses.add(it)
                            }
                            (binding.viewPager.adapter as? SurahPagerAdapter)
                                ?.versesToGrey(Pair(binding.viewPager.currentItem,verses))
                        }
                    }
                }
                // While audio plays, page changes are undone by snapping back to the seekbar
                // position.
                if (exoPlayer.isPlaying){
                    binding.viewPager.setCurrentItem(binding.seekbar.progress, false)

                    return

                }
                binding.seekbar.progress = position
                // 603 - position + 1 is the page number, e.g. position 0 gives page 604. Western
                // digits become Arabic-Indic ones.
                binding.tvHizb.text = PageReader.getHizbs()[603-position + 1]?.replace("0","٠")?.replace("1","١")?.replace("2","٢")
                    ?.replace("3","٣")?.replace("4","٤")?.replace("5","٥")?.replace("6","٦")?.replace("7","٧")?.replace("8","٨")?.replace("9","٩")
                    ?.replace("Hizb",getString(R.string.hizib))
                binding.tvSurahName.text = PageReader.getAllSurahNamesInPage(this@QuranActivity,603-position+1)
                // A range repeat with no repeats left drops the selection when the page changes.
                if (repeatRangeTimes==0&&isRepeatRange)
                    selectedVerses= emptyList()
            }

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
                // IDLE without SETTLING means the drag stayed on the same page. On the last page
                // this still shows the duaa.
                if (state == ViewPager2.SCROLL_STATE_IDLE && !settled) {
                    // Drag ended without moving to another page
                    if (isFromKhetmeh&&binding.viewPager.currentItem==0)
                        showKhetmehDuaa()
                }
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    adapter.setSwiping(false)
                    binding.pageContainer.visibility = View.GONE
                }

                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    // Converts the current position to a page number before the swipe moves it.
                    updatePageContainer(603 - binding.viewPager.currentItem)
                    adapter.setSwiping(true)
                    binding.pageContainer.visibility = View.VISIBLE
                }




            }
        }.also { binding.viewPager.registerOnPageChangeCallback(it).also {
            // Set once at registration from the raw position, not from a page number.
            binding.tvJuz.text = " " + getJuzFromPage(binding.viewPager.currentItem)
        } }
    }
    fun showEndWerd(){
        val toastDialog = ToastDialog.newInstance("الورد اليومي","لقد أنهيت وردك اليومي من الختمة","") {
            binding.backBtn.performClick()
        }
        toastDialog.showDialog(supportFragmentManager)
    }
    fun formatNumber(number: Int): String {
        // Pads to three digits, e.g. 7 becomes "007". Locale.ENGLISH keeps ASCII digits.
        return String.format(Locale.ENGLISH, "%03d", number)
    }




}
