package com.jaltevik.athaan.ui.main

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import com.jaltevik.athaan.App
import com.jaltevik.athaan.ManifestCheck
import com.jaltevik.athaan.R
import com.jaltevik.athaan.ui.AppStartTest
import com.jaltevik.athaan.ui.main.alarms.AlarmsViewModel
import com.jaltevik.stubserver.StandInServer
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** What the App's requests fail with or find reaches the screens that collect it, as they collect it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class FoundResultsTest {
    private fun <T> MainActivity.collected(flow: StateFlow<T>): List<T> =
        mutableListOf<T>().also { seen -> lifecycleScope.launch { flow.collect { seen += it } } }

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        assertTrue(done())
    }

    @Test
    fun aFailedTimesRequestAndTheFoundCityOrMosqueReachTheirCollectors() {
        ManifestCheck.refuseUnregisteredActivities()
        StandInServer.start()
        AppStartTest.aReturningUser()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppStartTest.waitFor(main, R.id.prayers_recycler)
        val errors = main.collected(main.mainViewModel.prayerTimesError)
        main.mainViewModel.fetchPrayerTimes("configs-alathan/no-such-times.json")
        idleUntil { errors.last().isNotEmpty() }

        // Makkah has no mosques list, so its city is found; Madinah's nearest mosque is.
        val alarms = ViewModelProvider(main)[AlarmsViewModel::class.java]
        val places = main.collected(alarms.countryCity)
        val mosques = main.collected(alarms.mosque)
        alarms.getCountries(LatLng(21.4225, 39.8262), "SA")
        idleUntil { places.last().second?.enName == "Makkah" }
        alarms.getCountries(LatLng(24.4672, 39.6112), "SA")
        idleUntil { mosques.last()?.second?.enName == "Madinah" }
        // The times the failure had calculated land off the main thread; let them land here, not in the next test.
        repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
    }
}
