package com.jaltevik.athaan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.jaltevik.managers.LoaderManager;
import com.jaltevik.stubserver.StandInServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A category of athkar as the athkar grid opens it: read through, shared and reported. */
@RunWith(RobolectricTestRunner.class)
public class DuaaDetailsTest {

    @Test
    public void theReadButtonCountsEachDuaaOnwardsAndTheDuaaSharesAndReports() throws Exception {
        StandInServer server = StandInServer.start();
        JSONObject morning = new LoaderManager(ApplicationProvider.getApplicationContext()).loadDuaa().getJSONObject(0);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DuaaDetails.class)
                .putExtra("athkarArray", morning.getJSONArray("azkar").toString())
                .putExtra("athkarTitle", "أذكار الصباح");
        DuaaDetails duaa = Robolectric.buildActivity(DuaaDetails.class, intent).setup().get();
        ViewPager pager = duaa.findViewById(R.id.duaaPager);
        TextView total = duaa.findViewById(R.id.totalCount);
        // The category holds three duaas, so the counter starts at 1/3.
        assertEquals("1/3", total.getText().toString());
        duaa.findViewById(R.id.readBtn).performClick(); // said once
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", total.getText().toString());
        // timeNum shows the repeat count of the duaa now on screen, here three.
        assertEquals("3 مرات", ((TextView) duaa.findViewById(R.id.timeNum)).getText().toString());
        View read = duaa.findViewById(R.id.readBtn);
        read.performClick();
        read.performClick();
        // Two more taps on a duaa repeated three times still leave the pager on it.
        assertEquals(1, pager.getCurrentItem());
        // Swiped back to the first duaa, one tap moves on again: each duaa counts its own taps.
        pager.setCurrentItem(0);
        read.performClick();
        assertEquals(1, pager.getCurrentItem());
        for (int i = 0; i < 3; i++) {
            read.performClick();
        }
        assertEquals("3/3", total.getText().toString());
        // The last duaa read through hides the button; an earlier one shows it again.
        for (int i = 0; i < 100; i++) {
            read.performClick();
        }
        assertEquals(View.GONE, read.getVisibility());
        pager.setCurrentItem(1);
        assertEquals(View.VISIBLE, read.getVisibility());
        pager.setCurrentItem(2);

        // This runs before the share click, whose chooser wraps a send intent with type image/png.
        SunahBooksTest.forgetFileProviderRoots();
        duaa.findViewById(R.id.DShare).performClick();
        Intent chooser = SunahBooksTest.await(() -> shadowOf(duaa).getNextStartedActivity());
        // The chooser carries the real send intent in EXTRA_INTENT, so the type is read from that
        // inner intent.
        assertEquals("image/png", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        duaa.findViewById(R.id.reportDuaa).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found by its tag after idling the looper, because the fragment transaction
        // is committed asynchronously.
        DialogFragment report = (DialogFragment) duaa.getSupportFragmentManager().findFragmentByTag("ReportDialog");
        ((TextView) report.requireView().findViewById(R.id.problemText)).setText("typo");
        report.requireView().findViewById(R.id.sendReport).performClick();
        // The last recorded report is the one just sent. The expected text joins the typed problem
        // with the category title and 3, and the pager was left on the third duaa.
        String sent = server.reports().get(server.reports().size() - 1);
        assertTrue(sent, sent.contains("typo Error in Duaa أذكار الصباح 3"));
    }
}
