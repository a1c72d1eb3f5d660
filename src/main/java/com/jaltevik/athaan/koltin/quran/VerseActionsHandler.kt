/*
 * Shows the action dialog for a tapped verse and wires each of its buttons to playback, listening
 * options, sharing or tafseer on the owning QuranActivity. Every action reads and writes playback
 * state held on the activity, such as the selected verses, the play index and the repeat counters,
 * and then calls the activity's play methods. The listen action opens a second sheet whose choices
 * may open a third sheet for picking an end sura and verse.
 */
package com.jaltevik.athaan.koltin.quran

import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.koltin.quran.listen.ListenActionsBottomSheet
import com.jaltevik.athaan.koltin.quran.specified.SpecifiedBottomSheet
import com.jaltevik.athaan.koltin.quran.tafseerverse.TafseerSingleVerseActivity
import com.jaltevik.athaan.koltin.quran.verseactions.VerseActionsDialog

/**
 * The position and notify arguments are only handed on to LaunchBookmarkInsertAction. The verse is
 * used by every action.
 */
class VerseActionsHandler(private val activity: QuranActivity) :
    (Int, Verse, () -> Unit) -> Unit {
    override fun invoke(position: Int, verse: Verse, notify: () -> Unit) {
        // The sura number is 1-based, so sura 2 verse 255 reads sura_names[1] followed by " 255".
        // A sura outside the array's range throws.
        val title = activity.resources.getStringArray(R.array.sura_names)[verse.sura - 1] + " " + verse.verse
        // The arguments after the bookmark action are, in order, play this verse, listen options,
        // share and tafseer. The tafseer page passed on is 604 minus the pager's current item, so
        // item 0 gives 604 and item 603 gives 1.
        VerseActionsDialog.newInstance(
            verse,
            title,
            LaunchBookmarkInsertAction(activity, position, verse, notify),
            {
                // play single verse from selected verse
                val suraNumber = activity.formatNumber(verse.sura)
                val verseNumber = activity.formatNumber(verse.verse)

                // The two formatted numbers are joined with no separator between them.
                val url = activity.readLink + "/" + suraNumber + verseNumber + ".mp3"
                var list = listOf(verse)
                // With repeat enabled, the one-verse list is swapped for the list that
                // getRepeatedVerses returns for repeatVerseValue.
                if (activity.isRepeatVerse)
                    list = activity.getRepeatedVerses(list, activity.repeatVerseValue)

                // Single-verse play clears the range repeat counter. The listen-sheet actions
                // below instead set it to repeatRangeValue when isRepeatRange is on.
                activity.repeatRangeTimes = 0
                // The queue and the index are set before playVerse runs, so playback starts from
                // the first entry of this list.
                activity.selectedVerses = list
                activity.currentPlayIndex = 0
                activity.playVerse(url, verse)
                activity.updateNavigationButtons()
            },
            {
                // listen actions
                val firstVerse = activity.getFirstVerseNumberOfCurrentPage()
                // page number is shown with Arabic-Indic digits
                val pageNumberString =
                    activity.binding.tvPageNumber.text.toString().replace("٠", "0")
                        .replace("١", "1")
                        .replace("٢", "2")
                        .replace("٣", "3")
                        .replace("٤", "4")
                        .replace("٥", "5")
                        .replace("٦", "6")
                        .replace("٧", "7")
                        .replace("٨", "8")
                        .replace("٩", "9").toInt()

                // The label interpolates the werd's end sura name and last verse number. The page
                // text must hold only digits once they are converted, or toInt throws. The last
                // argument is the 0-based sura of the page's first verse, and it falls back to 0.
                val sheet = ListenActionsBottomSheet(
                    activity.isFromKhetmeh,
                    "${activity.werd?.endSuraName} ${activity.werd?.lastVerseNum}",
                    pageNumberString,
                    (firstVerse?.sura ?: 1) - 1,
                    {
                        // play from the clicked verse
                        if (activity.isFromKhetmeh) {
                            // In khetmeh mode play runs from the tapped verse to the werd's end.
                            // The end sura becomes a 0-based index, defaulting to 0, and the last
                            // verse defaults to 1.
                            activity.playFromCurrentVerseToSpecifiedSuraVerse(
                                verse,
                                (activity.werd?.endSuraNumber ?: 1) - 1,
                                activity.werd?.lastVerseNum ?: 1
                            )
                        } else {
                            activity.apply {
                                // The range repeat count is loaded before playback starts, so the
                                // play call begins with it in place.
                                if (isRepeatRange)
                                    repeatRangeTimes = repeatRangeValue

                                playVersesFromClickedVerse(verse)
                            }
                        }
                    },
                    {
                        // play to end of the sura
                        activity.apply {
                            if (isRepeatRange)
                                repeatRangeTimes = repeatRangeValue
                            playToEndOfSura(verse)
                            updateNavigationButtons()
                        }
                    },
                    {
                        // play to specific sura and verse
                        activity.apply {
                            if (isRepeatRange)
                                repeatRangeTimes = repeatRangeValue

                            // The end-point sheet opens only when the page's first verse is known.
                            // Its chosen sura and verse go straight into playback from the tapped
                            // verse.
                            if (firstVerse != null)
                                SpecifiedBottomSheet(
                                    isKhetmeh = isFromKhetmeh,
                                    werd = werd,
                                    startSuraIndex = verse.sura - 1,
                                    verseNum = verse.verse,
                                    { sura, verseNum ->
                                        activity.playFromCurrentVerseToSpecifiedSuraVerse(
                                            verse,
                                            sura,
                                            verseNum
                                        )
                                    }
                                ).showDialog(supportFragmentManager)

                            // This runs whether or not the sheet was shown.
                            updateNavigationButtons()
                        }
                    })
                sheet.showDialog(activity.supportFragmentManager)
            },
            {
                // share texts
                activity.shareVerse(
                    activity.resources.getStringArray(R.array.sura_names)[verse.sura - 1] +
                            "\n \n" +
                            verse.uthmani
                )
            },
            {
                // read tafseer
                activity.startActivity(
                    TafseerSingleVerseActivity.getIntent(
                        activity,
                        activity.resources.getStringArray(R.array.sura_names)[verse.sura - 1] + " "
                            + verse.verse,
                        verse,
                        604 - activity.binding.viewPager.currentItem
                    )
                )
            }
        ).show(activity.supportFragmentManager, null)
    }

}
