/*
 * Drives the home screen under Robolectric for a city stored in AppSettings slot 0. storeCity pins
 * the default time zone and Android's clock, and restoreZone puts the zone back after each test.
 * Tests read the shown texts by view id and compare them with values computed from the same
 * PrayerTime and Utilities calls, so they hold for whatever times the pinned clock gives. They
 * also cover the twelve tiles, the radio with its notification and sleep timer, and pushes handled
 * by MyFirebaseMessagingService and by the home's NOTIFICATION extra. The names and anasheed lists
 * and the Hijri offset kept in preferences are checked too.
 */
package com.jaltevik.athaan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.jaltevik.athaan.AlarmScreen;
import com.jaltevik.athaan.AllahNamesActivity;
import com.jaltevik.athaan.Islamics;
import com.jaltevik.athaan.MosquesScreen;
import com.jaltevik.athaan.R;
import com.jaltevik.athaan.SunahBooks;
import com.jaltevik.athaan.ZakahScreen;
import com.jaltevik.athaan.data.fcm.FCMNotification;
import com.jaltevik.athaan.koltin.mainquranaudio.MainQuranAudioActivity;
import com.jaltevik.athaan.koltin.masbaha.MasbahaActivity;
import com.jaltevik.athaan.koltin.masbaha.athkar.AthkarActivity;
import com.jaltevik.athaan.koltin.qibla.QiblaActivity;
import com.jaltevik.athaan.koltin.quran.QuranActivity;
import com.jaltevik.athaan.koltin.tracker.TrackerActivity;
import com.jaltevik.athaan.main.mediadialog.MediaDialog;
import com.jaltevik.athaan.main.rate.RateDialog;
import com.jaltevik.managers.LoaderManager;
import com.jaltevik.stubserver.StandInServer;
import com.jaltevik.utils.AppSettings;
import com.jaltevik.utils.PrayerTime;
import com.jaltevik.utils.Utilities;
import com.jaltevik.utils.fcm.MyFirebaseMessagingService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import timber.log.Timber;

/** The home screen for a stored city, Makkah, on 17 December 2026 as Android's clock tells it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The application context, used for strings, settings, preferences and the notification
     * manager.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * The default zone in force before each test, put back by restoreZone.
     */
    private TimeZone zone;

    @Before
    public void storeCity() {
        zone = TimeZone.getDefault();
        // Pinning the zone makes the home's times and dates Makkah's local ones, whatever zone the
        // host runs in.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Riyadh"));
        // The host's Android clock starts at 1970; the device's clock reads the date.
        SystemClock.setCurrentTimeMillis(1797498000000L); // 2026-12-17 12:40 in Makkah
        // Slot 0 is the city the home reads, and timesIn asks PrayerTime for slot 0 too.
        AppSettings settings = AppSettings.getInstance(app);
        settings.setCountry(0, "Saudi Arabia");
        settings.setCity(0, "Makkah");
        settings.setLatFor(0, 21.4225);
        settings.setLngFor(0, 39.8262);
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /**
     * Builds and sets up the home, then drains the main looper so the work it posted has run; a
     * null intent opens it as a plain start.
     */
    private MainActivity home(Intent intent) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return home;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Searches the whole window's decor view, so any view of the home can be read by id.
     */
    private static String text(MainActivity home, int id) {
        return text(home.getWindow().getDecorView(), id);
    }

    /**
     * Moves the current calendar by days and asks PrayerTime for slot 0's six times in hh:mm, the
     * form the time rows show.
     */
    private static List<String> timesIn(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        return PrayerTime.getPrayerTimes(ApplicationProvider.getApplicationContext(), day, 0, "hh:mm");
    }

    @Test
    public void todaysTimesTheNextPrayerAndBothDatesShow() {
        MainActivity home = home(null);
        // The row ids follow PrayerTime's order: Fajr, sunrise, Dhuhr, Asr, Maghrib, Isha.
        int[] rows = {R.id.fajrTime, R.id.SunriseTime, R.id.DuhurTime, R.id.AsrTime, R.id.MagribTime, R.id.IshaTime};
        for (int i = 0; i < 6; i++) {
            assertEquals(timesIn(0).get(i), text(home, rows[i]));
        }
        assertTrue(text(home, R.id.DuhurTime).matches("12:[0-3]\\d")); // Makkah's noon
        // Counts today's times that have already passed: at 12:40, with Dhuhr before it, Fajr,
        // sunrise and Dhuhr are past, so next is 3 and Asr is expected.
        int next = 0;
        List<String> today = PrayerTime.getPrayerTimes(app, Calendar.getInstance(), 0, PrayerTime.TIME_FORMAT);
        while (next < 6 && !PrayerTime.getPrayer().dateOfPray(today.get(next), new java.util.Date()).after(Calendar.getInstance())) {
            next++;
        }
        int[] names = {R.string.fajir, R.string.sunrise, R.string.dhuhur, R.string.asr, R.string.maghrib, R.string.isha};
        // next % 6 turns the case where all six have passed, next = 6, into Fajr.
        assertTrue(text(home, R.id.missing_salat).endsWith(" " + app.getString(names[next % 6])));
        // The countdown is the localized "after" text followed by hours and minutes.
        assertTrue(text(home, R.id.missing_time).matches(app.getString(R.string.after) + " \\d\\d:\\d\\d"));
        assertEquals(Utilities.setDate(home, 0), text(home, R.id.GregorianDate));
        // The Hijri day may be 5, 6 or 7 of the month; the shown text serves as the failure
        // message.
        assertTrue(text(home, R.id.HijriDate), text(home, R.id.HijriDate).matches("[5-7]-Rajab-1448"));
    }
    @Test
    public void theComingDaysBrowseAndTheHijriDateAdjustsByADay() {
        MainActivity home = home(null);
        // The next-day arrow moves both the Gregorian date and the times to tomorrow.
        home.findViewById(R.id.nextDate).performClick();
        assertEquals(Utilities.setDate(home, 1), text(home, R.id.GregorianDate));
        assertEquals(timesIn(1).get(2), text(home, R.id.DuhurTime));
        home.findViewById(R.id.previousDate).performClick();
        assertEquals(Utilities.setDate(home, 0), text(home, R.id.GregorianDate));
        assertEquals(timesIn(0).get(0), text(home, R.id.fajrTime));
        // Back at today, previousDate is disabled, so browsing never goes before today.
        assertFalse(home.findViewById(R.id.previousDate).isEnabled());

        // The current Hijri day number, read before the adjustment.
        int day = Integer.parseInt(text(home, R.id.HijriDate).split("-")[0]);
        home.findViewById(R.id.modify).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.adjust_hijri_View).getVisibility());
        ((ListView) home.findViewById(R.id.hijri_list)).performItemClick(null, 0, 0);
        // Choosing the list's first entry and confirming hides the adjust panel again.
        home.findViewById(R.id.done_adjust).performClick();
        assertEquals(View.INVISIBLE, home.findViewById(R.id.adjust_hijri_View).getVisibility());
        // That entry moves the Hijri day back by one, for example 6 to 5, and a newly built home
        // shows the same, so the choice is stored.
        assertEquals((day - 1) + "-Rajab-1448", text(home, R.id.HijriDate));
        assertEquals((day - 1) + "-Rajab-1448", text(home(null), R.id.HijriDate));
        home.findViewById(R.id.nextDate).performClick();
        // On tomorrow the adjusted day gains one, giving the original day number back.
        assertTrue(text(home, R.id.HijriDate).startsWith(day + "-"));
    }

    @Test
    public void eachOfTheTwelveTilesOpensItsScreen() {
        MainActivity home = home(null);
        // Listed in grid order: position i must start screens[i].
        Class<?>[] screens = {QuranActivity.class, AlarmScreen.class, QiblaActivity.class, AthkarActivity.class,
                MasbahaActivity.class, SunahBooks.class, MosquesScreen.class, TrackerActivity.class,
                ZakahScreen.class, AllahNamesActivity.class, Islamics.class, MainQuranAudioActivity.class};
        GridView grid = home.findViewById(R.id.gridview);
        assertEquals(12, grid.getAdapter().getCount());
        for (int i = 0; i < 12; i++) {
            // getNextStartedActivity takes each started intent off Robolectric's queue, so each
            // pass sees only its own tile's start.
            grid.performItemClick(null, i, i);
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // Opening tiles leaves the home finishing.
        assertTrue(home.isFinishing());
    }

    @Test
    public void theRadioPlaysThePickedStationWithItsNotificationAndSleepTimer() throws Exception {
        StandInServer.start();
        // The source the radio must end up playing, built with Utilities.serverUrl from a relative
        // path.
        String sura = Utilities.serverUrl(app, "quran/Abdurrahmaan_As-Sudais_192kbps/001.mp3");
        // Every source reports a duration of 7,200,000 ms, two hours, and no preparation delay, so
        // playback lasts through the timed minutes below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(7_200_000, 0));
        // Robolectric's player has no duration before it has a source (a device's answers 0).
        shadowOf(Utilities.mediaPlayer).doSetDataSource(DataSource.toDataSource("idle"));
        MainActivity home = home(null);
        home.findViewById(R.id.stations_icon).performClick();
        // The stations list is a dialog; the latest one shown is the list just opened.
        Dialog stations = ShadowDialog.getLatestDialog();
        ListView list = stations.findViewById(R.id.sounds_list);
        // Clicks the row the adapter builds for position 1, the second station, then closes the
        // dialog; the reader name then shows that station's reader.
        list.getAdapter().getView(1, null, list).performClick();
        stations.findViewById(R.id.close_sounds).performClick();
        assertTrue(text(home, R.id.reader_name).contains("Abdul Basit"));

        home.findViewById(R.id.play_icon).performClick();
        // Polls up to 100 times, each pass with a 50 ms sleep and 500 ms of looper time, until the
        // player reports playing.
        for (int i = 0; i < 100 && !Utilities.mediaPlayer.isPlaying(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The radio's notification is read by the id it is posted under; its title and text show
        // the sura and the reader.
        Notification shown = shadowOf(manager).getNotification(1133);
        assertEquals(DataSource.toDataSource(sura), shadowOf(Utilities.mediaPlayer).getDataSource());
        assertEquals("Al-Fatihah", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Abdul Basit", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(app.getString(R.string.pause), text(home, R.id.playTxt));

        // A second tap on play pauses, and the label switches back to play.
        home.findViewById(R.id.play_icon).performClick();
        assertFalse(Utilities.mediaPlayer.isPlaying());
        assertEquals(app.getString(R.string.play), text(home, R.id.playTxt));
        // The notification's first action resumes playback, as the player state and label after it
        // show.
        shadowOf(manager).getNotification(1133).actions[0].actionIntent.send();
        idle();
        assertTrue(Utilities.mediaPlayer.isPlaying());
        assertEquals(app.getString(R.string.pause), text(home, R.id.playTxt));

        home.findViewById(R.id.timer_icon).performClick();
        // The first tap on the timer sets 30.
        assertEquals("30", text(home, R.id.timer_val));
        // At 49 minutes the radio still plays; two minutes more, 51 in all, and it has stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(49));
        assertTrue(Utilities.mediaPlayer.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertFalse(Utilities.mediaPlayer.isPlaying());
        // Sending the delete intent, as clearing the notification would, leads the app to remove
        // it.
        shadowOf(manager).getNotification(1133).deleteIntent.send();
        idle();
        assertNull(shadowOf(manager).getNotification(1133));
    }

    @Test
    public void theSleepTimerStepsByThirtyMinutesUpTo150AndBackToOff() {
        MainActivity home = home(null);
        StringBuilder shown = new StringBuilder();
        // Seven taps read 30, 60, 90, 120, 150, then 0 for off, then wrap to 30.
        for (int tap = 0; tap < 7; tap++) {
            home.findViewById(R.id.timer_icon).performClick();
            shown.append(text(home, R.id.timer_val)).append(' ');
        }
        assertEquals("30 60 90 120 150 0 30 ", shown.toString());
    }

    @Test
    public void aPushWithAnImageOpensTheHomeOnThatImage() {
        // setupService creates the service as Android would; a data message with a title and
        // pushToImage is then handed to it directly.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        String image = Utilities.serverUrl(app, "push/eid.png");
        service.onMessageReceived(new RemoteMessage.Builder("athaanAndroid")
                .addData("title", "Eid Mubarak").addData("pushToImage", image).build());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The message posts a notification, read here as the first in the manager's list.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Eid Mubarak", shown.extras.getString(Notification.EXTRA_TITLE));
        // The content intent's saved intent carries the push as an FCMNotification in the
        // NOTIFICATION extra.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(image, open.getParcelableExtra("NOTIFICATION", FCMNotification.class).getPushToImage());

        // Opening the home with that intent shows the media dialog as its first fragment; an image
        // push shows the image and hides the player.
        MainActivity home = home(open);
        MediaDialog dialog = (MediaDialog) home.getSupportFragmentManager().getFragments().get(0);
        assertEquals(View.VISIBLE, dialog.getBinding().img.getVisibility());
        assertEquals(View.GONE, dialog.getBinding().player.getVisibility());
    }

    @Test
    public void theNamesOfAllahAndTheAnasheedList() throws Exception {
        // The loaders fill the names and anasheed data before the two screens read them.
        new LoaderManager(app).loadAllahNames();
        new LoaderManager(app).loadAnasheed();
        View names = Robolectric.buildActivity(AllahNamesActivity.class).setup().get().getWindow().getDecorView();
        ListView list = names.findViewById(R.id.AllahNamesList);
        assertEquals(10, list.getAdapter().getCount());
        // Row 1 shows entry number 2, so the numbering counts from 1 while positions count from 0.
        assertEquals("2- الرحمن", text(list.getAdapter().getView(1, null, list), R.id.nameLabel));
        View songs = Robolectric.buildActivity(Islamics.class).setup().get().getWindow().getDecorView();
        ListView anasheed = songs.findViewById(R.id.islamicList);
        assertEquals(3, anasheed.getAdapter().getCount());
        assertEquals("طلع البدر علينا", text(anasheed.getAdapter().getView(0, null, anasheed), R.id.anashed_name));
    }

    /** Rules: after the last prayer the next is tomorrow's Fajr; a stored Hijri offset applies on opening. */
    @Test
    public void afterIshaTheNextPrayerIsTomorrowsFajrAndTheStoredHijriOffsetApplies() {
        MainActivity home = home(null);
        // Every prayer time is set to one minute ago, in the format the home parses, so all six
        // have passed.
        String aMinuteAgo = new java.text.SimpleDateFormat(PrayerTime.TIME_FORMAT, java.util.Locale.ENGLISH)
                .format(new java.util.Date(System.currentTimeMillis() - 60_000));
        Utilities.prayerTimes = new java.util.ArrayList<>(java.util.Collections.nCopies(6, aMinuteAgo));
        // remainingTime recomputes from the swapped list; with nothing left today it must point at
        // tomorrow's Fajr.
        home.remainingTime();
        idle();
        assertTrue(text(home, R.id.missing_salat).endsWith(app.getString(R.string.fajir)));
        // Tomorrow's Fajr lies one day minus one minute ahead, so the countdown reads 23:59 or
        // 23:58 as seconds pass.
        assertTrue(text(home, R.id.missing_time).matches(".* 23:5[89]"));

        int day = Integer.parseInt(text(home, R.id.HijriDate).split("-")[0]);
        // A stored offset of "1" adds a day to the Hijri date of a newly opened home.
        app.getSharedPreferences("hijri", 0).edit().putString("hijri_value", "1").commit();
        assertEquals((day + 1) + "-Rajab-1448", text(home(null), R.id.HijriDate));
        // A value that is not a number is replaced with "0" when the home opens.
        app.getSharedPreferences("hijri", 0).edit().putString("hijri_value", "x").commit();
        home(null);
        assertEquals("0", app.getSharedPreferences("hijri", 0).getString("hijri_value", null));
    }
    /**
     * Opens the home from a push that carries only a link, a video and a rating flag, with every
     * other field empty.
     */
    private MainActivity homeFor(String link, String video, String rateInApp) {
        return home(new Intent(app, MainActivity.class).putExtra("NOTIFICATION",
                new FCMNotification("Eid", "", link, "", "", "", video, "", "", rateInApp)));
    }

    /** Rules: a push's link opens in the browser, a video plays in the media dialog, a rating push asks for a review. */
    @Test
    public void aPushLinkOpensTheBrowserAVideoPlaysAndARatingAsksForAReview() {
        MainActivity home = homeFor("https://example.org/eid", "", "");
        // A link push starts an ACTION_VIEW intent for that address.
        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.org/eid", browser.getDataString());

        // A video push shows the media dialog with the image hidden and a player attached.
        MediaDialog video = (MediaDialog) homeFor("", Utilities.serverUrl(app, "push/eid.mp4"), "")
                .getSupportFragmentManager().getFragments().get(0);
        assertEquals(View.GONE, video.getBinding().img.getVisibility());
        assertTrue(video.getBinding().player.getPlayer() != null);

        home = homeFor("", "", "yes");
        // A rating push shows the rate dialog as the home's first fragment.
        RateDialog rate = (RateDialog) home.getSupportFragmentManager().getFragments().get(0);
        List<String> log = new java.util.ArrayList<>();
        // A Timber tree planted just before the tap records every log message; uprootAll removes
        // all planted trees afterwards.
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                log.add(message);
            }
        });
        rate.getBinding().rateBtn.performClick();
        idle();
        Timber.uprootAll();
        // Tapping rate dismisses the dialog, leaving no fragments.
        assertTrue(home.getSupportFragmentManager().getFragments().isEmpty());
        // Play's review service answers from the Play Store app, which the host lacks.
        assertTrue(log.toString(), log.contains("Review request failed with error code: -1"));
    }
}
