/*
 * Runs GeneralUseCasesImpl's remote calls through a client assembled from RemoteModule's
 * providers, including its interceptors and Moshi converter. The repository behind it uses
 * DatabaseModule's database. answers starts StandInServer and passes the call the runBlocking
 * scope and a callback that collects every Resource. It returns the collected list once
 * runBlocking has waited for the scope's children. The tests read the result at index 1, after the
 * loading Resource at index 0.
 */
package com.jaltevik.athaan.domain.usecases

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManagerImpl
import com.jaltevik.athaan.data.datasource.remote.utils.ApiInterceptor
import com.jaltevik.athaan.data.di.DatabaseModule
import com.jaltevik.athaan.data.di.RemoteModule
import com.jaltevik.athaan.data.repositories.GeneralRepositoryImpl
import com.jaltevik.athaan.data.repositories.apiinterceptor.ApiInterceptorRepositoryImpl
import com.jaltevik.athaan.domain.model.Resource
import com.jaltevik.stubserver.StandInServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The App version's remote calls, through the data module's own Retrofit client, answered by the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class GeneralUseCasesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Here db names the module, and database names the built Room instance that the DAO providers
     * take.
     */
    private val useCases = DatabaseModule().let { db ->
        val database = db.provideAppDatabase(context)
        val preferences = PreferencesManagerImpl(context)
        val client = RemoteModule.provideOkHttpClient(
            RemoteModule.provideInnerInterceptor(), ApiInterceptor(ApiInterceptorRepositoryImpl(preferences))
        )
        val api = RemoteModule.provideGeneralApiServices(RemoteModule.provideRetrofitClient(client, RemoteModule.provideMoshi()))
        GeneralUseCasesImpl(GeneralRepositoryImpl(preferences, api, db.provideNotificationDao(database),
            db.provideTasbehatDao(database), db.provideTracksDao(database), db.provideQuranDao(database),
            db.provideKhetmehDao(database), db.provideWerdsDao(database)))
    }

    /** Every Resource a call hands back, in order, once its request is over. */
    private fun <T> answers(call: (CoroutineScope, (Resource<T>) -> Unit) -> Unit): List<Resource<T>> = runBlocking {
        // The server starts before every call so its request has an answer.
        StandInServer.start()
        val got = mutableListOf<Resource<T>>()
        // Because the call gets runBlocking's own scope, anything it launches is a child, so got
        // is returned only after those children finish.
        call(this) { got += it }
        got
    }

    @Test
    fun aCountryLeadsToItsCitiesAndACityToItsMosques() {
        val countries = answers { scope, result -> useCases.getCountries(scope, result) }
        // The first answer is loading and the last is not, which is why index 1 is read as the
        // finished result.
        assertTrue(countries.first().loading && !countries.last().loading)
        val saudi = countries[1].data!!.first { it.cc == "SA" }
        assertEquals(4, saudi.autoSettings!!.convention)

        // Each level comes from a link in the level above: the country's link gives its cities,
        // and a city's mosquesLink gives its mosques.
        val cities = answers { scope, result -> useCases.getCities(scope, saudi.link, result) }[1].data!!
        assertEquals(listOf("Makkah", "Madinah", "Riyadh"), cities.map { it.enName })
        // The delta of 0.0 means the parsed double must equal the server's figure exactly.
        assertEquals(39.8262, cities[0].location[0].long, 0.0)

        val mosques = answers { scope, result -> useCases.getMosques(scope, cities[1].mosquesLink!!, result) }[1].data!!
        assertEquals("المسجد النبوي", mosques[0].arName)
        val conventions = answers { scope, result -> useCases.getConventions(scope, result) }[1].data!!
        assertEquals(listOf(16.0, 0.0, 4.0, 0.0, 14.0), conventions[0].settings)
    }

    @Test
    fun aReportWithoutAMessageIsRefused() {
        // This report carries a message and gets status 200.
        val sent = answers { scope, result ->
            useCases.report(scope, JSONObject(), "app", "1", "device", "15", "SA", "token", "it stops", "user", result)
        }
        assertEquals(200, sent[1].data!!.status)
        // reportCrash gets an empty message, and its answer at index 1 is an Error.
        val refused = answers { scope, result ->
            useCases.reportCrash(scope, JSONObject(), "app", "1", "device", "15", "SA", "token", "", "user", result)
        }
        assertTrue(refused[1] is Resource.Error)
    }
}
