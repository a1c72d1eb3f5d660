/*
 * Checks MasbahaOptionsBottomSheet's two rows on a Robolectric activity. The history row runs the
 * first callback and closes the sheet. The settings row, through the second callback, opens a
 * MasbahaSettingsBottomSheet whose switches write SOUND and VIBRATION to PrefsManager.
 */
package com.jaltevik.athaan.ui.main.masbaha

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.jaltevik.athaan.ui.main.masbaha.masbahaoptions.MasbahaOptionsBottomSheet
import com.jaltevik.athaan.ui.main.masbaha.masbahasettings.MasbahaSettingsBottomSheet
import com.jaltevik.athaan.util.managers.PrefsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The App version's masbaha options: history or settings, whose switches keep sound and vibration. */
@RunWith(RobolectricTestRunner::class)
class MasbahaOptionsTest {
    @Test
    fun optionsLeadToHistoryOrToSettingsWhoseSwitchesStoreSoundAndVibration() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PrefsManager.init(activity)
        val fm = activity.supportFragmentManager
        var historyOpened = 0
        val settings = MasbahaSettingsBottomSheet()
        // Builds and shows a new options sheet on each call and idles the main looper, because the
        // first sheet is dismissed after its tap.
        fun options() = MasbahaOptionsBottomSheet({ historyOpened++ }, { settings.showDialog(fm) })
            .also { it.showDialog(fm); shadowOf(Looper.getMainLooper()).idle() }

        val first = options()
        first.binding.historyLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, historyOpened)
        assertFalse(first.isAdded)

        options().binding.settingLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With nothing stored yet, both switches start checked.
        assertTrue(settings.binding.soundSwitch.isChecked && settings.binding.vibrationSwitch.isChecked)
        settings.binding.soundSwitch.performClick()
        // One click turns sound off and stores false at once, while vibration keeps its default of
        // true.
        assertFalse(PrefsManager.get("SOUND", true))
        assertTrue(PrefsManager.get("VIBRATION", true))
    }
}
