/*
 * Checks the mosques screen against the venue search of StandInServer. Each case stores a location
 * in settings slot 0, builds the screen, and compares the string rows of its list adapter with the
 * expected names and distances. Tapping a row must start an ACTION_VIEW geo intent for that
 * mosque, and a place far from every listed mosque must show a single no-mosques row.
 * Utilities.Mosques and Utilities.Distance are cleared after each test so one screen's results
 * never reach the next.
 */
package com.jaltevik.athaan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import com.jaltevik.stubserver.StandInServer;
import com.jaltevik.utils.AppSettings;
import com.jaltevik.utils.Utilities;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Home tile 7: the mosques within 15 km of the stored location, from the server's venue search. */
@RunWith(RobolectricTestRunner.class)
public class MosquesScreenTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @After
    public void forgetMosques() {
        Utilities.Mosques.clear();
        Utilities.Distance.clear();
    }

    private MosquesScreen open(double lat, double lng) {
        AppSettings settings = AppSettings.getInstance(app);
        settings.setLatFor(0, lat);
        settings.setLngFor(0, lng);
        return Robolectric.buildActivity(MosquesScreen.class).setup().get();
    }

    private static ListView list(MosquesScreen screen) {
        // The list is found by position: the first child of the content frame is the inflated
        // layout root, and its third child (index 2) must be the ListView, so reordering that
        // layout breaks the cast.
        return (ListView) ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2);
    }

    private static List<String> rows(ListView list) throws InterruptedException {
        ListAdapter adapter = SunahBooksTest.await(list::getAdapter);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add((String) adapter.getItem(i));
        }
        return rows;
    }

    @Test
    public void makkahListsItsMosquesNearestFirstAndAFarPlaceNone() throws Exception {
        StandInServer.start();
        MosquesScreen makkah = open(21.4225, 39.8262);
        // Kilometre rows end with two spaces, the unit and a closing parenthesis, so each row
        // reads as the name, two spaces, then the distance in parentheses.
        String km = "  " + app.getString(R.string.kilometers) + ")";
        assertEquals(Arrays.asList("Al-Masjid al-Haram  (57.0 " + app.getString(R.string.meters) + ")",
                "Masjid al-Jinn  (0.97" + km, "Masjid al-Khayf  (6.948" + km, "Masjid Aisha (Al-Tan'eem)  (7.212" + km),
                rows(list(makkah))); // Namirah, at Arafat, lies 16 km away

        // Position 1 is the second row, Masjid al-Jinn; its coordinates and its name, with the
        // space encoded as %20, must form the geo URI.
        list(makkah).performItemClick(null, 1, 1);
        Intent map = shadowOf(makkah).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo:21.431,39.8283?q=21.431,39.8283(Masjid%20al-Jinn)", map.getDataString());

        // A second screen, opened for a location far from every mosque, must list only the
        // no_mosques string.
        assertEquals(Collections.singletonList(app.getString(R.string.no_mosques)), rows(list(open(24.7136, 46.6753))));
    }
}
