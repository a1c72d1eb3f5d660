/*
 * Drives the older screens with Robolectric under ManifestCheck, so a click that starts an
 * unregistered activity fails as it would on a device. Each test clicks a view and reads the
 * intent the activity started. It checks that intent's target class and builds that activity from
 * the same intent through follow, so extras travel as they do in the app. The Quran test bookmarks
 * a verse and then expects it in the bookmark list, so Utilities.Bookmarks is cleared after each
 * test to keep that row out of later tests.
 */
package com.jaltevik.athaan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.jaltevik.athaan.koltin.qibla.QiblaActivity;
import com.jaltevik.utils.Utilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older Java screens, started by name as Android starts them, and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void refuseUnregisteredActivities() {
        ManifestCheck.refuseUnregisteredActivities();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION); // as adb install -g
    }

    @After
    public void forgetBookmarks() {
        Utilities.Bookmarks.clear();
    }

    /** Builds the activity that {@code from} started last, as Android does: it must be registered. */
    private static <T extends Activity> T follow(Class<T> type, Activity from) {
        // getNextStartedActivity returns null when nothing was started, so a click that opens
        // nothing fails here with a NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theOlderHomesTilesOpenTheScreensTheirTitlesName() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = home.findViewById(R.id.gridview);
        String[] titles = app.getResources().getStringArray(R.array.girdTitles);
        // tiles and screens are paired by index: tiles[i] is the grid position clicked and
        // screens[i] the activity it must start; positions 5, 7 and 9 are not checked.
        int[] tiles = {0, 1, 2, 3, 4, 6, 8, 10};
        Class<?>[] screens = {QuranScreen.class, AlarmScreen.class, QiblaActivity.class, DuaaScreen.class,
                MasbahaScreen.class, MosquesScreen.class, ZakahScreen.class, Islamics.class};
        for (int i = 0; i < tiles.length; i++) {
            grid.performItemClick(null, tiles[i], tiles[i]);
            // The tile's title is the assertion message, so a failure names the tile that opened
            // the wrong screen.
            assertEquals(titles[tiles[i]], screens[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // A tile scrolled off and handed back for another position takes that position's title.
        android.view.View recycled = grid.getAdapter().getView(0, null, grid);
        grid.getAdapter().getView(6, recycled, grid);
        assertEquals(titles[6], ((TextView) recycled.findViewById(R.id.item_name)).getText().toString());
    }

    @Test
    public void theQuranScreensPagesAudioAndBookmarksLeadToTheirScreens() {
        QuranScreen quran = Robolectric.buildActivity(QuranScreen.class).setup().get();
        RecyclerView pages = quran.findViewById(R.id.quran_grid);
        // Position 0 of the page grid opens the first sura, whose title and seven verses are
        // checked next.
        pages.findViewHolderForAdapterPosition(0).itemView.performClick();
        SouraScreen fatiha = follow(SouraScreen.class, quran);
        assertEquals("الفاتحة", text(fatiha, R.id.soura_title));
        ListView verses = fatiha.findViewById(R.id.soura_list);
        assertEquals(7, verses.getCount());
        // Selecting position 2 sets which verse fav_sayah saves; the same 2 comes back as the AYA
        // extra when that bookmark is opened.
        verses.performItemClick(null, 2, 2);
        fatiha.findViewById(R.id.fav_sayah).performClick(); // bookmarks the third verse

        quran.findViewById(R.id.audio_quran).performClick();
        QuranAudio audio = follow(QuranAudio.class, quran);
        assertEquals(9, ((ListView) audio.findViewById(R.id.quranAudioList)).getCount());

        quran.findViewById(R.id.bookmarks).performClick();
        BookmarkScreen bookmarks = follow(BookmarkScreen.class, quran);
        ListView list = bookmarks.findViewById(R.id.bookmark_list);
        // The single row is the verse saved above; the clean-up after each test keeps bookmarks
        // from other tests out.
        assertEquals(1, list.getCount());
        list.performItemClick(null, 0, 0);
        SouraScreen again = follow(SouraScreen.class, bookmarks);
        // SOURA 1 and AYA 2 name the first sura and the same position 2 that was chosen in the
        // verse list.
        assertEquals(1, again.getIntent().getIntExtra("SOURA", -1));
        assertEquals(2, again.getIntent().getIntExtra("AYA", -1));
    }

    @Test
    public void doaasDataGoesBackToTheDuaaListWhichOpensACategory() {
        DoaasData data = Robolectric.buildActivity(DoaasData.class).setup().get();
        data.findViewById(R.id.Duaas_back).performClick();
        DuaaScreen duaa = follow(DuaaScreen.class, data);
        ListView categories = duaa.findViewById(R.id.Duaa_list);
        assertEquals(9, categories.getCount());
        // Unlike the other item clicks, this passes the row view the adapter builds for position
        // 0. The first category must arrive with its title in the athkarTitle extra.
        categories.performItemClick(categories.getAdapter().getView(0, null, categories), 0, 0);
        DuaaDetails morning = follow(DuaaDetails.class, duaa);
        assertEquals("أذكار الصباح", morning.getIntent().getStringExtra("athkarTitle"));
    }

    @Test
    public void theMasbahaCountsThirtyThreeOfEachPhraseThenResets() {
        MasbahaScreen masbaha = Robolectric.buildActivity(MasbahaScreen.class).setup().get();
        String[] phrases = app.getResources().getStringArray(R.array.tasbehat);
        // Thirty-three taps finish the first phrase and move to phrases[1] with the counter back
        // at zero; the 34th tap counts one there, shown zero-padded as "01".
        for (int i = 0; i < 34; i++) {
            masbaha.findViewById(R.id.masbaha_button).performClick();
        }
        assertEquals("01", text(masbaha, R.id.Counter_Text));
        assertEquals(phrases[1], text(masbaha, R.id.masbaha_Text));
        // Reset returns both the count and the phrase to their starting values.
        masbaha.findViewById(R.id.masbaha_reset).performClick();
        assertEquals("00", text(masbaha, R.id.Counter_Text));
        assertEquals(phrases[0], text(masbaha, R.id.masbaha_Text));
        // The back button must start MainActivity rather than only finish, or follow fails.
        masbaha.findViewById(R.id.masbaha_back).performClick();
        follow(MainActivity.class, masbaha);
    }
}
