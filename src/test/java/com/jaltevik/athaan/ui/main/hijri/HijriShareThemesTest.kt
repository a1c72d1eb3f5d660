/*
 * Builds HijriCalendarViewModel by hand from DatabaseModule, RemoteModule and the repository and
 * use-case classes. It fetches the themes served by StandInServer twice, then checks that
 * ThumbNailsBottomSheet hands back the theme whose thumbnail was tapped. The themes flow is
 * collected on the activity's lifecycleScope. awaitMain is given blocks that stay null until the
 * collector has recorded the first list, and then the second.
 */
package com.jaltevik.athaan.ui.main.hijri

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManagerImpl
import com.jaltevik.athaan.data.datasource.remote.responsemodel.Theme
import com.jaltevik.athaan.data.datasource.remote.utils.ApiInterceptor
import com.jaltevik.athaan.data.di.DatabaseModule
import com.jaltevik.athaan.data.di.RemoteModule
import com.jaltevik.athaan.data.repositories.GeneralRepositoryImpl
import com.jaltevik.athaan.data.repositories.apiinterceptor.ApiInterceptorRepositoryImpl
import com.jaltevik.athaan.domain.usecases.GeneralUseCasesImpl
import com.jaltevik.athaan.koltin.masbaha.awaitMain
import com.jaltevik.athaan.ui.main.hijri.thumbnails.ThumbNailsBottomSheet
import com.jaltevik.stubserver.StandInServer
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sharing the Hijri month: the themes come from the stand-in server and show as thumbnails. */
@RunWith(RobolectricTestRunner::class)
class HijriShareThemesTest {
    /**
     * Forces a layout pass at 1000 px wide and at most 5000 px high, because a RecyclerView binds
     * and attaches its rows only during layout. Without it, findViewHolderForAdapterPosition finds
     * nothing.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1000, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun eachShareOffersTheServersThemesAndThePickedThumbnailIsHandedBack() {
        // The server is started before the OkHttp client is built, so every request made here
        // reaches it.
        StandInServer.start()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val viewModel = DatabaseModule().let { db ->
            val database = db.provideAppDatabase(activity)
            val preferences = PreferencesManagerImpl(activity)
            val client = RemoteModule.provideOkHttpClient(
                RemoteModule.provideInnerInterceptor(), ApiInterceptor(ApiInterceptorRepositoryImpl(preferences))
            )
            val api = RemoteModule.provideGeneralApiServices(RemoteModule.provideRetrofitClient(client, RemoteModule.provideMoshi()))
            HijriCalendarViewModel(GeneralUseCasesImpl(GeneralRepositoryImpl(preferences, api, db.provideNotificationDao(database),
                db.provideTasbehatDao(database), db.provideTracksDao(database), db.provideQuranDao(database),
                db.provideKhetmehDao(database), db.provideWerdsDao(database))))
        }
        // Collected as the calendar screen does: each non-empty list opens the thumbnails sheet.
        val offered = mutableListOf<List<Theme>>()
        // Empty lists are skipped, so only non-empty lists count as offers.
        activity.lifecycleScope.launch { viewModel.themes.collect { if (it.isNotEmpty()) offered += it } }

        viewModel.fetchThemes()
        val themes = awaitMain { offered.firstOrNull() }
        assertEquals("http://127.0.0.1:8089/uploads/hijri_themes/green.png", themes[0].img)
        viewModel.fetchThemes() // a second share offers them again
        // Passing needs a second non-empty list, so the second fetch must emit again and not be
        // dropped as a repeat of the first.
        awaitMain { offered.getOrNull(1) }

        var picked: Theme? = null
        // The sheet gets "en" and the fetched themes; its lambda records the theme handed back.
        val sheet = ThumbNailsBottomSheet("en", themes) { picked = it }
        sheet.showDialog(activity.supportFragmentManager)
        // Idling runs the dialog's fragment transaction, so its binding and recycler exist before
        // the tap.
        shadowOf(Looper.getMainLooper()).idle()
        // Taps the thumbnail at position 1, so themes[1] is expected back.
        sheet.binding.thumbnailsRecycler.row(1).performClick()
        assertEquals(themes[1], picked)
    }
}
