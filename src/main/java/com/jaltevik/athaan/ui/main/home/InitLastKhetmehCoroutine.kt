/*
 * Fills the home "last khetmeh" card: it finds the page being read, labels it with verse, page and
 * sura, swaps in the card, fills the progress bar from the read-werd count, and makes the card
 * open QuranActivity.
 */
package com.jaltevik.athaan.ui.main.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.Khetmeh
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.data.model.Werd
import com.jaltevik.athaan.ui.main.LoadedQuran
import com.jaltevik.athaan.ui.quran.QuranActivity
import com.jaltevik.athaan.ui.quran.utils.PageReader
import com.jaltevik.athaan.uiutils.click
import kotlin.math.ceil

internal suspend fun HomeFragment.initLastKhetmehCoroutine(werd: Werd?, khetmeh: Khetmeh) {
    var werdVerses: List<Verse>?
    if (!isAdded) return

    // Stops when the fragment is detached or navigation has left home, so the binding is not
    // touched for a hidden screen.
    val currentDest = findNavController().currentDestination

    // Make sure we're still on HomeFragment
    if (currentDest?.id != R.id.homeFragment) return

    if (werd != null) {

        // The current page is the start page plus pages read, e.g. start 20 with 3 read gives page
        // 23.
        val pageNum = werd.startPage + werd.readPagesCount
        werdVerses = PageReader.getVersesForPage(
            requireContext(),
            pageNum
        )
    } else {
        werdVerses = null
    }

    // Default label shows the werd's first verse and start page, or verse 1 page 1 without a werd;
    // a verse numbered 0 shows as 1.
    binding.khetmehPage.text =
        getString(R.string.verse) +
                " " +
                (if (werdVerses != null && werdVerses.first().verse == 0) {
                    1
                } else {
                    werd?.firstVerseNum ?: 1
                }) + " - " +
                getString(R.string.page) +
                " " +
                (werd?.startPage ?: 1).toString()
    werd?.let {
        // Only a partly read werd switches the label to the current page and its first verse.
        if (it.progress in 1..99) {
            binding.khetmehPage.text =
                getString(R.string.verse) +
                        " " +
                        (if (werdVerses != null && werdVerses.first().verse == 0) {
                            1
                        } else {
                            werdVerses?.first()?.verse
                        }) + " - " +
                        getString(R.string.page) +
                        " " +
                        it.startPage.plus(it.readPagesCount).toString()
        }
    }
    val suraNames = resources.getStringArray(R.array.sura_names)
    // Sura numbers start at 1 and the array at 0; without a werd the first sura is used.
    val currentSuraIndex = if (werdVerses != null) werdVerses.first().sura - 1 else 0
    val currentSuraName = suraNames[currentSuraIndex]

    binding.khetmehSura.text = currentSuraName.toString()
    binding.khetmehLayout.visibility = View.VISIBLE
    binding.noKhetmehLayout.visibility = View.GONE
    homeViewModel.getReadWerdsCount {
        val readWerdCount = it
        // Read werds as a share of khetmeh days, rounded up: 1 of 30 gives 3.33, shown as 4%.
        val percentage = ceil(readWerdCount * 100.0 / khetmeh.daysCount * 100 / 100).toInt()
        val color = if (percentage == 0) {
            ContextCompat.getColor(requireContext(), R.color.white_50)
        } else {
            ContextCompat.getColor(requireContext(), R.color.colorPrimary_unchanged)
        }
        binding.khetmehProgressPercentText.text = "${ceil(readWerdCount * 100.0 / khetmeh.daysCount * 100 / 100).toInt()}%"
        binding.khetmehLinearProgress.setIndicatorColor(color)
        binding.khetmehLinearProgress.progress = ceil(readWerdCount * 100.0 / khetmeh.daysCount * 100 / 100).toInt()
    }

    binding.khetmehLayout.click {
        // Taps are ignored until the Quran has finished loading; the radio pauses once the reader
        // starts.
        if (LoadedQuran.finish.value) {
            val bundle = Bundle()
            bundle.putBoolean("IS_FROM_KHETMEH", true)
            bundle.putParcelable("WERD", werd)
            val intent = Intent(requireActivity(), QuranActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
            pauseRadio()
        }
    }
}
