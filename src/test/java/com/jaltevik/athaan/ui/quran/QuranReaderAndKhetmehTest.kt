package com.jaltevik.athaan.ui.quran

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.jaltevik.athaan.App
import com.jaltevik.athaan.ManifestCheck
import com.jaltevik.athaan.R
import com.jaltevik.athaan.ui.AppStartTest
import com.jaltevik.athaan.ui.main.LoadedQuran
import com.jaltevik.athaan.ui.main.MainActivity
import com.jaltevik.athaan.ui.quran.utils.PageReader
import com.jaltevik.athaan.util.managers.PrefsManager
import com.jaltevik.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The App version's Quran reader and khetmeh, opened from its home as a returning user does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class QuranReaderAndKhetmehTest {
    private val app: App = ApplicationProvider.getApplicationContext()

    @Before
    fun aReturningUserOnTheHome() {
        // The reader's verse rows ask their activity for its display, as a device's activity has.
        System.setProperty("robolectric.createActivityContexts", "true")
        ManifestCheck.refuseUnregisteredActivities()
        StandInServer.start()
        AppStartTest.aReturningUser()
        PrefsManager.set("SHOW_QURAN_TUTORIAL_NEW", true)
    }

    @After
    fun forgetTheLoadedQuran() {
        System.clearProperty("robolectric.createActivityContexts")
        LoadedQuran.finish.value = false
        PageReader.pageInfoList = listOf()
        PageReader.rubPageMap.clear()
    }

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("the screen never got there")
    }

    private fun shows(view: View, text: String): Boolean = view.isShown && when (view) {
        is TextView -> view.text.contains(text)
        is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    private fun shows(activity: Activity, text: String) = shows(activity.window.decorView, text)

    /** Taps the home's Quran tile once the Quran is loaded, and opens the reader it starts. */
    private fun openTheReader(): QuranActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { LoadedQuran.finish.value && PrefsManager.get("fonts_extracted", false) }
        AppStartTest.waitFor(main, R.id.quran_layout)
        main.requireViewById<View>(R.id.quran_layout).performClick()
        val next = shadowOf(app).nextStartedActivity
        assertNotNull("the Quran tile opened nothing", next)
        return Robolectric.buildActivity(QuranActivity::class.java, next).setup().get()
    }

    @Test
    fun theHomeOpensTheReaderOnThePageLeftAndItTurnsPages() {
        var reader = openTheReader()
        val pager = reader.requireViewById<ViewPager2>(R.id.viewPager)
        idleUntil { shows(reader, "ٱلْحَمْدُ لِلَّهِ رَبِّ ٱلْعَٰلَمِينَ") }
        assertEquals(603, pager.currentItem)

        reader.requireViewById<View>(R.id.next_page_btn).performClick()
        idleUntil { shows(reader, "ذَٰلِكَ ٱلْكِتَٰبُ لَا رَيْبَ فِيهِ") }
        assertEquals(602, pager.currentItem)
        idleUntil { PrefsManager.get("saved_page_number", 0) == 602 }

        // Closed and opened again, it comes back on the page left.
        reader.requireViewById<View>(R.id.back_btn).performClick()
        idleUntil { reader.isFinishing }
        reader = openTheReader()
        idleUntil { shows(reader, "ذَٰلِكَ ٱلْكِتَٰبُ لَا رَيْبَ فِيهِ") }
        assertEquals(602, reader.requireViewById<ViewPager2>(R.id.viewPager).currentItem)
    }
}
