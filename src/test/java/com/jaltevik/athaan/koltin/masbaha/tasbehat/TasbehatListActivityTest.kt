/*
 * Walks one dhikr through the list screen reached from the masbaha screen. The dhikr is added
 * through the add dialog, its count is edited to 5 through the actions sheet and the edit dialog,
 * then it is deleted, and finally another row is selected. The seeded item count read first is the
 * baseline: the new item sits at position seeded, and the list must return to seeded after the
 * delete. Each dialog or sheet is fetched with shown() after the click that opens it, and each
 * change is confirmed through awaitMain against the adapter or the repository.
 */
package com.jaltevik.athaan.koltin.masbaha.tasbehat

import android.os.Looper
import androidx.fragment.app.Fragment
import com.jaltevik.athaan.ManifestCheck
import com.jaltevik.athaan.koltin.masbaha.MasbahaActivity
import com.jaltevik.athaan.koltin.masbaha.addtasbeha.AddTasbehaDialog
import com.jaltevik.athaan.koltin.masbaha.awaitMain
import com.jaltevik.athaan.koltin.masbaha.edittasbeha.EditTasbehaDialog
import com.jaltevik.athaan.koltin.masbaha.tasbehaactions.TasebhaActionsSheet
import com.jaltevik.athaan.util.managers.PrefsManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TasbehatListActivityTest {
    @Before
    fun refuseUnregisteredActivities() = ManifestCheck.refuseUnregisteredActivities()

    @Test
    fun aDhikrIsAddedItsCountEditedThenDeletedAndAnotherSelected() {
        val masbaha = Robolectric.buildActivity(MasbahaActivity::class.java).setup().get()
        awaitMain { masbaha.selectedThkr } // the list is seeded
        masbaha.binding.changeTasbehaLayout.performClick()
        val intent = shadowOf(masbaha).nextStartedActivity
        val activity = Robolectric.buildActivity(TasbehatListActivity::class.java, intent).setup().get()
        val repo = activity.viewModel.generalRepository
        val seeded = awaitMain { activity.binding.recyclerView.adapter!!.itemCount.takeIf { it > 0 } }

        activity.binding.addButton.performClick()
        with(activity.shown<AddTasbehaDialog>().binding) {
            editText.setText("SubhanAllah wa bihamdih"); editCount.setText("10"); addBtn.performClick()
        }
        awaitMain { activity.binding.recyclerView.adapter!!.itemCount.takeIf { it == seeded + 1 } }
        // The last stored item is taken as the one just added, and its id drives the edit check
        // below.
        val added = runBlocking { repo.getTasbehat() }.last()
        assertTrue(added.canDelete)

        activity.row(seeded).performClick()
        activity.shown<TasebhaActionsSheet>().binding.edit.performClick()
        with(activity.shown<EditTasbehaDialog>().binding) { editCount.setText("5"); addBtn.performClick() }
        // The edit is confirmed from the repository rather than from the list row.
        awaitMain { runBlocking { repo.getTasbehaById(added.id) }!!.takeIf { it.count == 5 } }

        activity.row(seeded).performClick()
        activity.shown<TasebhaActionsSheet>().binding.delete.performClick()
        awaitMain { activity.binding.recyclerView.adapter!!.itemCount.takeIf { it == seeded } }

        // Position 1 is chosen here. Afterwards the id of element 1 in the stored list must be in
        // THKR_POSITION, and the screen must be finishing.
        activity.row(1).performClick()
        activity.shown<TasebhaActionsSheet>().binding.select.performClick()
        assertEquals(runBlocking { repo.getTasbehat() }[1].id, PrefsManager.get("THKR_POSITION", 0))
        assertTrue(activity.isFinishing)
    }

    private inline fun <reified F : Fragment> TasbehatListActivity.shown(): F {
        // Idling the main looper lets the pending fragment transaction run. Without it, the sheet
        // or dialog just requested would not yet be in the fragment list. last() picks the newest
        // fragment of that type.
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.fragments.filterIsInstance<F>().last()
    }

    private fun TasbehatListActivity.row(position: Int) = awaitMain {
        binding.recyclerView.measure(0, 0); binding.recyclerView.layout(0, 0, 1080, 20000)
        binding.recyclerView.findViewHolderForAdapterPosition(position)?.itemView
    }
}
