/*
 * Calls PageReader directly. getVersesForPage returns a page's rows with their tafseer, and
 * getPartInfo, fetchRubs and getWerdInfoForRubs turn a khetmeh plan into werds. PageReader keeps
 * loaded data in shared fields, so the @After step empties them between tests.
 */
package com.jaltevik.athaan.ui.quran

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.jaltevik.athaan.data.model.Werd
import com.jaltevik.athaan.ui.quran.utils.PageReader
import com.jaltevik.athaan.util.managers.PrefsManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The App version's page reader: its pages with their tafseer, and the werds of a khetmeh plan. */
@RunWith(RobolectricTestRunner::class)
class QuranPagesAndWerdsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun forgetTheLoadedParts() {
        PageReader.pageInfoList = listOf()
        PageReader.rubPageMap.clear()
    }

    @Test
    fun aPageListsItsSuraHeaderThenItsVersesWithTheDefaultTafseer() = runBlocking {
        PrefsManager.init(context) // as the injected PreferencesManagerImpl does on a screen
        val verses = PageReader.getVersesForPage(context, 1)
        // One row of type 1 with verse 0 comes first, then seven rows of type 3 for verses 1 to 7.
        assertEquals(listOf(1) + List(7) { 3 }, verses.map { it.type })
        assertEquals((0..7).toList(), verses.map { it.verse })
        assertTrue(verses.all { it.page == 1 })
        assertTrue(verses[1].tafseer!!.contains("المختصر"))
        // The same call for page 3 yields no rows.
        assertEquals(emptyList<Int>(), PageReader.getVersesForPage(context, 3).map { it.verse })
    }

    @Test
    fun aPlanOfThreeQuartersADayEndsWithAWerdToTheLastVerse() {
        var werds: List<Werd> = emptyList()
        // Parts must be loaded, and the quarters fetched in the callback, before werds can be
        // built from them.
        PageReader.getPartInfo(context) { PageReader.fetchRubs() }
        PageReader.getWerdInfoForRubs(context, rubsPerDay = 3, startingJuz = 1) { werds = it }
        // Three quarters a day over 240 quarters gives 80 werds.
        assertEquals(80, werds.size)
        assertEquals(listOf(1 to 9, 9 to 16, 17 to 24), werds.take(3).map { it.startPage to it.endPage })
        // The second werd starts at verse 60 of sura 2 and the third at verse 106.
        assertEquals(listOf(1 to 1, 2 to 60, 2 to 106), werds.take(3).map { it.startSuraNumber to it.firstVerseNum })
        assertEquals(114 to 6, werds.last().endSuraNumber to werds.last().lastVerseNum)
    }
}
