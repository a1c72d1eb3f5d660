/*
 * Opens the memorisation sheet for a verse and sets up its callbacks. Changing the verse opens a
 * surah picker and then a verse picker, and reopens the sheet on the page of the chosen verse.
 * Each play option first stores the chosen repeat count in repeatRangeTimes. It then plays a verse
 * range, the rest of the page, or the rest of the surah.
 */
package com.jaltevik.athaan.ui.quran

import android.util.Log
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.ui.quran.hefeth.HefethBottomSheet
import com.jaltevik.athaan.ui.quran.specified.SpecifiedSuraBottomSheet
import com.jaltevik.athaan.ui.quran.specified.SpecifiedVerseBottomSheet
import com.jaltevik.athaan.ui.quran.utils.PageReader

fun QuranActivity.showHefeth(verse: Verse, page: Int) {
    // For a verse range, the picker opens on vCode's surah as a zero-based index. Playback runs
    // from vCode to the verse picked there. Only the surah option also refreshes the navigation
    // buttons.
    HefethBottomSheet.newInstance(
        readers, page, verse,
        changeVerse = {
            SpecifiedSuraBottomSheet { sura ->
                SpecifiedVerseBottomSheet(
                    isKhetmeh = isFromKhetmeh,
                    werd = werd,
                    suraIndex = sura,
                    verseNum = -1
                ) { selectedVerse ->
                    val pageNumber: Int? = PageReader.getPageNumberForVerse(sura + 1, selectedVerse.verse)
                    // The picker returns a zero-based surah index, so sura + 1 converts it back
                    // before the page lookup. A verse with no page found is ignored.
                    if (pageNumber != null) hefeth(selectedVerse, pageNumber)
                }.showDialog(supportFragmentManager)
            }.showDialog(supportFragmentManager)
        },
        playRangeVerse = { vCode, shaikh, repeat, sura ->
            repeatRangeTimes = repeat
            SpecifiedVerseBottomSheet(
                isKhetmeh = isFromKhetmeh,
                werd = werd,
                suraIndex = vCode.sura - 1,
                verseNum = vCode.verse
            ) { toVerse ->
                playRangeWithRepeat(sura, vCode, toVerse.verse)
            }.showDialog(supportFragmentManager)
        },
        playRangePage = { vCode, shaikh, repeat, sura ->
            repeatRangeTimes = repeat
            Log.v("hefeth", "ffff: $vCode")
            playVersesFromClickedVerseToEndPage(vCode, sura, shaikh)
        },
        playRangeSura = { vCode, shaikh, repeat, sura ->
            repeatRangeTimes = repeat
            playToEndOfSura(vCode, sura, shaikh)
            updateNavigationButtons()
        }
    ).showDialog(supportFragmentManager)
}
