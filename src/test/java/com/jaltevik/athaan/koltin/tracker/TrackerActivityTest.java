/*
 * Opens the prayer tracker under Robolectric, with its view model taken from the Hilt graph. It
 * checks the month calendar, the storing of a day's prayers, fasting and note, and which prayers
 * can be ticked today. Stored values are read back through the view model's GeneralRepository by
 * the polling stored helper, because a tap's write may not be readable at once. The third test
 * changes JVM-wide state, namely the default time zone and Utilities' static prayer times and
 * prayer code, and puts every one of them back in a finally block.
 */
package com.jaltevik.athaan.koltin.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.jaltevik.athaan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import android.view.inputmethod.EditorInfo;

import com.jaltevik.athaan.data.model.Track;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.databinding.ActivityTrackerBinding;
import com.jaltevik.athaan.main.MainActivity;
import com.jaltevik.athaan.ui.AppStartTest;
import com.jaltevik.utils.AppSettings;
import com.jaltevik.utils.Utilities;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.function.Predicate;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The tracker opens through Hilt: its view model comes from PushApp's Dagger graph. */
@RunWith(RobolectricTestRunner.class)
public class TrackerActivityTest {
    @Test
    public void theMonthCalendarShowsThroughTheInjectedViewModel() {
        TrackerActivity activity = Robolectric.buildActivity(TrackerActivity.class).setup().get();
        // Draining the main looper lets the calendar fill before its adapter is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getViewModel() instanceof TrackerViewModel);
        RecyclerView calendar = activity.findViewById(R.id.calendar_recycler);
        // every day of this month, after the blank cells before its first weekday
        int days = YearMonth.now().lengthOfMonth();
        assertTrue(calendar.getAdapter().getItemCount() >= days);
        assertTrue(calendar.getAdapter().getItemCount() < days + 7);
        // the cells show their days' numbers, the blank ones none
        List<String> shown = new ArrayList<>();
        // Reads the day text of every laid-out child, in adapter order.
        for (int i = 0; i < calendar.getChildCount(); i++) {
            shown.add(((TextView) calendar.getChildAt(i).findViewById(R.id.day_text)).getText().toString());
        }
        // Every item beyond the month's days is a leading blank: 35 items in a 31-day month gives
        // 4 blanks, so the first 4 texts are empty and the next three are 1, 2 and 3.
        int blanks = calendar.getAdapter().getItemCount() - days;
        assertEquals(Collections.nCopies(blanks, ""), shown.subList(0, blanks));
        assertEquals(Arrays.asList("1", "2", "3"), shown.subList(blanks, blanks + 3));
    }

    @Test
    public void todaysPrayersFastingAndNoteAreStoredAndShownAfterMovingBetweenMonths() throws Exception {
        TrackerActivity activity = Robolectric.buildActivity(TrackerActivity.class).setup().get();
        String today = LocalDate.now().toString();
        // With a check that always passes, stored returns after one looper idle and one read of
        // today's track.
        stored(activity, t -> true, today); // the screen has read today's (empty) day
        AppStartTest.tap(activity, "Fajr");
        // The null check keeps polling while no track for today is stored yet; the later checks
        // assume one exists.
        stored(activity, t -> t != null && t.getFajr(), today);
        AppStartTest.tap(activity, "Fasting");
        AppStartTest.tap(activity, "Yes");
        // Boolean.TRUE.equals treats a null fasting value as not yet stored instead of throwing.
        stored(activity, t -> Boolean.TRUE.equals(t.getFasting()), today);
        activity.getBinding().notesEt.setText("read Kahf");
        // The note is submitted with the Done editor action; stored then waits until that exact
        // text reads back.
        activity.getBinding().notesEt.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Track day = stored(activity, t -> t.getNotes().equals("read Kahf"), today);
        // Isha was never tapped, so its flag stays false while Fajr's holds.
        assertTrue(day.getFajr() && !day.getIsha());

        String month = activity.getBinding().monthTitle.getText().toString();
        activity.getBinding().nextMonth.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Moving on a month moves the shown date by a month too, in ISO form.
        assertEquals(LocalDate.now().plusMonths(1).toString(), activity.getBinding().date.getText().toString());
        activity.getBinding().previousMonth.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(month, activity.getBinding().monthTitle.getText().toString());
        // Today's cell must show Fajr again after the return, so this polls up to 200 times, 20 ms
        // apart.
        for (int i = 0; i < 200 && !activity.getCalendarItems().stream().anyMatch(c -> c.getLocalDate().equals(today) && c.getFajr()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.getCalendarItems().stream().anyMatch(c -> c.getLocalDate().equals(today) && c.getFajr()));
    }

    /** Rule: today only the prayers whose time has come can be ticked, from the first opening on. */
    @Test
    public void beforeDhuhrTheFirstOpeningAfterTheHomeLetsOnlyFajrBeTicked() throws Exception {
        // The JVM-wide zone and Utilities' static prayer fields are saved here and restored in the
        // finally block, since other tests read them.
        TimeZone zone = TimeZone.getDefault();
        List<String> times = Utilities.prayerTimes;
        int code = Utilities.actualPrayerCode;
        // The app reads the JVM's clock: a device zone where it is now between 10 and 11 o'clock
        int utcHour = ZonedDateTime.now(ZoneOffset.UTC).getHour();
        // %+03d writes a signed two-digit hour: at 3 UTC the zone is GMT+07:00 and at 20 UTC it is
        // GMT-10:00, both making local time 10 o'clock.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", 10 - utcHour)));
        try {
            // Slot 0's city and coordinates give the home a place to compute prayer times for.
            AppSettings settings = AppSettings.getInstance(ApplicationProvider.getApplicationContext());
            settings.setCountry(0, "Saudi Arabia");
            settings.setCity(0, "Makkah");
            settings.setLatFor(0, 21.4225);
            settings.setLngFor(0, 39.8262);
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The home's next prayer from Makkah's times of a winter day: Dhuhr at 12:17
            Utilities.prayerTimes = new ArrayList<>(Arrays.asList(
                    "05:32 AM", "06:52 AM", "12:17 PM", "03:21 PM", "05:42 PM", "06:57 PM"));
            // remainingTime runs after the swap, so the home's next prayer comes from these times
            // and not from those computed on opening.
            home.remainingTime();
            ((GridView) home.findViewById(R.id.gridview)).performItemClick(null, 7, 7);
            // Tile 7 opens the tracker; the intent the home started is reused, so the tracker
            // opens as it would from the home.
            Intent tracker = shadowOf(home).getNextStartedActivity();

            // As it comes to the front, before today's (empty) track has been read
            ActivityController<TrackerActivity> opening =
                    Robolectric.buildActivity(TrackerActivity.class, tracker).create().start().postCreate(null).resume();
            ActivityTrackerBinding screen = opening.get().getBinding();
            assertOnlyFajrEnabled(screen);
            String asked = opening.get().getString(R.string.fasting_today_question);
            // The fasting question appearing marks that today's track has loaded; this polls up to
            // 200 times for it.
            for (int i = 0; i < 200 && !asked.contentEquals(screen.fastingQuesText.getText()); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(asked, screen.fastingQuesText.getText().toString());
            // The rule must still hold once the loaded track has been applied.
            assertOnlyFajrEnabled(screen);
        } finally {
            TimeZone.setDefault(zone);
            Utilities.prayerTimes = times;
            Utilities.actualPrayerCode = code;
        }
    }

    /**
     * Fajr must be enabled and each of the four later prayers disabled.
     */
    private static void assertOnlyFajrEnabled(ActivityTrackerBinding screen) {
        assertTrue(screen.fajrCheckbox.isEnabled());
        assertFalse(screen.duhurCheckbox.isEnabled() || screen.asrCheckbox.isEnabled()
                || screen.maghrebCheckbox.isEnabled() || screen.ishaCheckbox.isEnabled());
    }

    /** Polls the app's Room database until the track stored for date passes the check. */
    private Track stored(TrackerActivity activity, Predicate<Track> check, String date) throws Exception {
        // The repository comes from the activity's own view model.
        GeneralRepository repository = activity.getViewModel().generalRepository;
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // runBlocking calls the suspending getTrackByDate from Java by passing its
            // continuation c; the track can be null while none is stored, which the checks must
            // allow for.
            Track track = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.getTrackByDate(date, c));
            if (check.test(track)) return track;
            Thread.sleep(20);
        }
        // After 200 tries, about four seconds of sleeps, the check is reported as failed.
        throw new AssertionError("not stored");
    }
}
