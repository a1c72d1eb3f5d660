package com.jaltevik.athaan.koltin.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.view.inputmethod.EditorInfo;

import com.jaltevik.athaan.data.model.Track;
import com.jaltevik.athaan.data.repositories.GeneralRepository;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.function.Predicate;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The tracker opens through Hilt: its view model comes from PushApp's Dagger graph. */
@RunWith(RobolectricTestRunner.class)
public class TrackerActivityTest {
    @Test
    public void theMonthCalendarShowsThroughTheInjectedViewModel() {
        TrackerActivity activity = Robolectric.buildActivity(TrackerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getViewModel() instanceof TrackerViewModel);
        RecyclerView calendar = activity.findViewById(R.id.calendar_recycler);
        // every day of this month, after the blank cells before its first weekday
        int days = YearMonth.now().lengthOfMonth();
        assertTrue(calendar.getAdapter().getItemCount() >= days);
        assertTrue(calendar.getAdapter().getItemCount() < days + 7);
    }

    @Test
    public void todaysPrayersFastingAndNoteAreStoredAndShownAfterMovingBetweenMonths() throws Exception {
        TrackerActivity activity = Robolectric.buildActivity(TrackerActivity.class).setup().get();
        String today = LocalDate.now().toString();
        stored(activity, t -> true, today); // the screen has read today's (empty) day
        activity.getBinding().fajrCheckbox.performClick();
        stored(activity, t -> t != null && t.getFajr(), today);
        activity.getBinding().yes.performClick();
        stored(activity, t -> Boolean.TRUE.equals(t.getFasting()), today);
        activity.getBinding().notesEt.setText("read Kahf");
        activity.getBinding().notesEt.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Track day = stored(activity, t -> t.getNotes().equals("read Kahf"), today);
        assertTrue(day.getFajr() && !day.getIsha());

        String month = activity.getBinding().monthTitle.getText().toString();
        activity.getBinding().nextMonth.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LocalDate.now().plusMonths(1).toString(), activity.getBinding().date.getText().toString());
        activity.getBinding().previousMonth.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(month, activity.getBinding().monthTitle.getText().toString());
        for (int i = 0; i < 200 && !activity.getCalendarItems().stream().anyMatch(c -> c.getLocalDate().equals(today) && c.getFajr()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.getCalendarItems().stream().anyMatch(c -> c.getLocalDate().equals(today) && c.getFajr()));
    }

    /** Polls the app's Room database until the track stored for date passes the check. */
    private Track stored(TrackerActivity activity, Predicate<Track> check, String date) throws Exception {
        GeneralRepository repository = activity.getViewModel().generalRepository;
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Track track = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.getTrackByDate(date, c));
            if (check.test(track)) return track;
            Thread.sleep(20);
        }
        throw new AssertionError("not stored");
    }
}
