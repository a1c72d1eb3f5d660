/*
 * Drives MasbahaActivity's counting. Bead taps and the digital button raise the selected dhikr's
 * counters, which reach the repository on other threads, so each check polls it through awaitMain.
 * Finishing a round keeps the history, zeroes the counter and selects the next dhikr, saving its
 * id under THKR_POSITION. From the last dhikr, the selection wraps to the first.
 */
package com.jaltevik.athaan.koltin.masbaha

import android.os.Looper
import android.os.VibratorManager
import android.view.View
import com.jaltevik.athaan.R
import com.jaltevik.athaan.koltin.masbahacolor.ChangeMasbahaColorDialog
import com.jaltevik.athaan.ui.AppStartTest
import com.jaltevik.athaan.util.managers.PrefsManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Polls the main looper until [get] gives a value (Room answers on its own threads). */
fun <T> awaitMain(get: () -> T?): T {
    // return inside let leaves awaitMain at once, which works because repeat and let are both
    // inline. A null from get means keep waiting.
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        get()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}

@RunWith(RobolectricTestRunner::class)
class MasbahaActivityTest {
    @Test
    fun beadsAndTheDigitalButtonCountTheSeededDhikrAndResetClearsTheRound() {
        val activity = Robolectric.buildActivity(MasbahaActivity::class.java).setup().get()
        val thkr = awaitMain { activity.selectedThkr } // seeded from assets/tasbehat.json
        val b = activity.binding
        // Two bead taps and one digital press make 3 together, so switching views keeps the
        // running count.
        repeat(2) { b.normalRosary.performClick() }
        b.changeMasbaha.performClick()
        assertEquals(View.VISIBLE, b.digitalRosary.visibility)
        b.pressBtnImg.performClick()
        awaitMain { b.digitalCount.text.toString().takeIf { it == "3" } }
        val repo = activity.viewModel.generalRepository
        // historyCounter reaching 3 shows that all three taps were stored, not only shown.
        awaitMain { runBlocking { repo.getTasbehaById(thkr.id) }!!.takeIf { it.historyCounter == 3 } }
        val vibrator = activity.getSystemService(VibratorManager::class.java)!!.defaultVibrator
        // 100 ms is the length the shadow recorded for the last vibration.
        assertEquals(100L, shadowOf(vibrator).milliseconds) // each bead vibrates, as set by default
        // Reset zeroes the shown counter at once but the stored one later, hence the wait below.
        AppStartTest.tap(activity, "Reset")
        assertEquals("0", b.counterText.text.toString())
        awaitMain { runBlocking { repo.getTasbehaById(thkr.id) }!!.takeIf { it.counter == 0 } }

        b.changeColor.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The idle has run the transaction, so the dialog is found by type among the fragments.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ChangeMasbahaColorDialog>().single()
        dialog.binding.green.performClick()
        // Green is stored as colour 1 and switches the first bead's image to marble_green.
        assertEquals(1, PrefsManager.get("MARBLE_COLOR", 0))
        assertEquals(R.drawable.marble_green, shadowOf(b.imageView0.drawable).createdFromResId)
    }

    @Test
    fun aCompletedRoundMovesToTheNextDhikrAndTheLastWrapsToTheFirst() {
        val first = Robolectric.buildActivity(MasbahaActivity::class.java).setup().get()
        awaitMain { first.selectedThkr }
        val repo = first.viewModel.generalRepository
        val list = runBlocking { repo.getTasbehat() }
        // count is the round length: 2 for the first dhikr and 1 for the last, so two taps end the
        // first round and one tap ends the last.
        runBlocking { repo.updateTasbeha(list[0].copy(count = 2)); repo.updateTasbeha(list.last().copy(count = 1)) }

        // A new activity reads the changed round lengths, and the wait confirms that it selects
        // the first dhikr.
        val activity = Robolectric.buildActivity(MasbahaActivity::class.java).setup().get()
        awaitMain { activity.selectedThkr?.takeIf { it.id == list[0].id } }
        repeat(2) { activity.binding.normalRosary.performClick() }
        // The second tap completes the round of 2, so the selection moves to list[1] and its id is
        // saved.
        awaitMain { activity.selectedThkr?.takeIf { it.id == list[1].id } }
        assertEquals(list[1].id, PrefsManager.get("THKR_POSITION", 0))
        // The history keeps both taps after the round ends.
        val done = awaitMain { runBlocking { repo.getTasbehaById(list[0].id) }!!.takeIf { it.historyCounter == 2 } }
        assertEquals(0, done.counter) // the round starts again

        // Saving the last id before the build selects the last dhikr, and with a round of 1, a
        // single tap wraps to list[0].
        PrefsManager.set("THKR_POSITION", list.last().id)
        val last = Robolectric.buildActivity(MasbahaActivity::class.java).setup().get()
        awaitMain { last.selectedThkr?.takeIf { it.id == list.last().id } }
        last.binding.normalRosary.performClick()
        awaitMain { last.selectedThkr?.takeIf { it.id == list[0].id } }
    }
}
