package com.jaltevik.athaan.koltin.tracker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.YearMonth;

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
}
