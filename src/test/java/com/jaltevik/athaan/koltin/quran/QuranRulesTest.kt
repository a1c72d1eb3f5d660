/*
 * Checks the page, juz, quarter and werd arithmetic directly, without driving a screen.
 * QuranActivity is created with a plain constructor only so that getJuzNumberFromPage can be
 * called, with no lifecycle run. The PageReader loaders hand back results through callbacks, and
 * the tests read the captured values right after each call, so they expect each callback to have
 * run by the time the call returns. The last test also takes KhetmehTimeViewModel through its
 * days, juz and quarter setters.
 */
package com.jaltevik.athaan.koltin.quran

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.jaltevik.athaan.data.model.Werd
import com.jaltevik.athaan.koltin.quran.khetmeh.khetmehtime.KhetmehTimeViewModel
import com.jaltevik.athaan.koltin.quran.utils.PageReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The page, juz and quarter arithmetic the reader and khetmeh plans rest on. */
@RunWith(RobolectricTestRunner::class)
class QuranRulesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun everyPageBelongsToTheJuzThatStartsAtOrBeforeIt() {
        val reader = QuranActivity()
        for (juz in 1..30) {
            val first = PageReader.getPageFromJuz(juz)
            // Checking the first page of each juz and the page before it pins both ends of every
            // juz range.
            assertEquals(juz, reader.getJuzNumberFromPage(first))
            if (juz > 1) assertEquals(juz - 1, reader.getJuzNumberFromPage(first - 1))
        }
        for (page in 1..604) {
            val juz = reader.getJuzNumberFromPage(page)
            // For each page, the juz name must equal the string resource named juz_N, looked up by
            // name.
            assertEquals(context.getString(context.resources.getIdentifier("juz_$juz", "string", context.packageName)),
                PageReader.getJuzFromPage(context, page))
        }
        // Juz 31 is out of range and must throw.
        assertThrows(IllegalArgumentException::class.java) { PageReader.getPageFromJuz(31) }
    }

    @Test
    fun quartersAreNumberedWithinTheirHizbAndVersesFindTheirPages() {
        var juzAyahs: Map<String, List<com.jaltevik.athaan.data.model.quran.Ayah>> = emptyMap()
        PageReader.generateJuzAyahs(context) { juzAyahs = it }
        val juz1 = juzAyahs.values.first()
        // Quarter labels restart with each hizb: 1, 1/4, 2/4, 3/4, then 2 for the next hizb.
        assertEquals(listOf("1", "1/4", "2/4", "3/4", "2", "1/4", "2/4", "3/4"), juz1.map { it.formattedNumber })
        assertEquals(listOf(1, 5, 7, 9, 11, 14, 17, 19), juz1.map { it.page })
        assertEquals(604, PageReader.getPageNumberForVerse(114, 6))
        assertEquals(null, PageReader.getPageNumberForVerse(2, 200)) // not in the sample
    }

    @Test
    fun theContentsListEachSuraOnceInEitherLanguage() {
        for (lang in listOf("ar", "en")) {
            var ajzaa: Array<com.jaltevik.athaan.data.model.quran.Juzu> = emptyArray()
            PageReader.generateJuzuArray(context, lang) { ajzaa = it }
            // lang is passed as the assertion message, so a failure names the language that broke.
            assertEquals(lang, (1..114).toList(), ajzaa.flatMap { it.surahs }.map { it.number })
        }
    }

    @Test
    fun werdsSplitTheQuartersPerDayAndTheLastRunsToTheEnd() {
        var werds: List<Werd> = emptyList()
        PageReader.fetchRubs()
        PageReader.getWerdInfoForRubs(context, rubsPerDay = 4, startingJuz = 1) { werds = it }
        // At 4 quarters a day the plan has 60 werds.
        assertEquals(60, werds.size)
        // A werd may start on the page where the previous one ended (11), or on the page after it
        // (22 after 21).
        assertEquals(listOf(1 to 11, 11 to 21, 22 to 31), werds.take(3).map { it.startPage to it.endPage })
        assertEquals(591 to 604, werds.last().startPage to werds.last().endPage)
        assertEquals(listOf(2 to 75), werds.drop(1).take(1).map { it.startSuraNumber to it.firstVerseNum })
        assertEquals(114 to 6, werds.last().endSuraNumber to werds.last().lastVerseNum)

        val plan = KhetmehTimeViewModel()
        plan.setRubPerKhetmehh(160)
        // Six quarters a day here means zero whole juz plus six quarters.
        plan.setDays(30) // ceil(160 / 30) = 6 quarters a day
        assertEquals(0 to 6, plan.currentJuz to plan.currentRub)
        plan.setJuz(1) // one juz and six quarters a day
        assertEquals(12, plan.currentDays)
        plan.setJuz(0)
        plan.setRub(0) // nothing a day is not a plan: seven quarters
        assertEquals(7, plan.currentRub)
    }
}
