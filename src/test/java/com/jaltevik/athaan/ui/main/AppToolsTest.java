/*
 * Robolectric tests that reach each of the home's tools on a w411dp-h891dp screen and check what
 * each tool shows, stores or starts. Every test begins as a returning user with StandInServer
 * running, then home builds MainActivity and waits for the zakah button. For MainActivity, click
 * and text look inside the current navigation destination, and dialogView looks in shown dialog
 * fragments. tap wraps AppStartTest.tap between settles, and until polls a condition with real
 * sleeps and looper time. Activities the app starts are taken from a shadow's started intents and
 * built by hand, and static state that outlives a test is reset both before and after each one.
 */
package com.jaltevik.athaan.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.jaltevik.athaan.App;
import com.jaltevik.athaan.BuildConfig;
import com.jaltevik.athaan.ManifestCheck;
import com.jaltevik.athaan.R;
import com.jaltevik.athaan.koltin.mainquranaudio.MainQuranAudioActivity;
import com.jaltevik.athaan.koltin.mainquranaudio.suar.SuarActivity;
import com.jaltevik.athaan.ui.AppStartTest;
import com.jaltevik.athaan.ui.main.islamics.IslamicsFragment;
import com.jaltevik.athaan.ui.main.masbaha.MasbahaActivity;
import com.jaltevik.athaan.ui.main.masbaha.history.MasbahaHistoryActivity;
import com.jaltevik.athaan.ui.main.masbaha.tasbehat.TasbehatListActivity;
import com.jaltevik.athaan.ui.main.mosques.directions.MosqueDirectionsBottomSheet;
import com.jaltevik.athaan.ui.main.qibla.QiblaActivity;
import com.jaltevik.athaan.util.helpers.SuraPlayerNotificationHelper;
import com.jaltevik.athaan.util.managers.sunahbooks.DownloadBooksManager;
import com.jaltevik.athaan.util.managers.PrefsManager;
import com.jaltevik.stubserver.StandInServer;
import com.karumi.dexter.DexterActivity;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

/** The App version's tools, each reached from its home: zakah, tracker, masbaha, Sunnah books. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w411dp-h891dp")
public class AppToolsTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * Each test starts as a user who finished onboarding at Makkah, and the server is started
     * before any activity loads data.
     */
    @Before
    public void aReturningUser() throws Exception {
        ManifestCheck.refuseUnregisteredActivities();
        StandInServer.start();
        AppStartTest.aReturningUser();
    }

    /**
     * Builds MainActivity straight from a plain intent, skipping the splash; the zakah button's
     * appearance marks the home's views as inflated.
     */
    private MainActivity home() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class)).setup().get();
        AppStartTest.waitFor(main, R.id.zakah_btn);
        return main;
    }

    /** Clicks the view of id, which a finger reaches only where it shows: laid out with a size, it and its parents visible. */
    private static void click(Activity activity, int id) {
        // For MainActivity the id is looked up only in the current destination's view, so the same
        // id left in another fragment's view is not clicked.
        View view = activity instanceof MainActivity ? shown((MainActivity) activity).requireView().findViewById(id)
                : activity.findViewById(id);
        // The message names the id's resource entry, so a failure tells which view was hidden or
        // not yet laid out.
        assertTrue(activity.getResources().getResourceEntryName(id) + " does not show", AppStartTest.shown(view));
        view.performClick();
        settle();
    }

    /** Lets the screen lay out and a navigation's transition end, as a frame or two would. */
    private static void settle() {
        // Moves only the looper's clock: 500 ms of posted tasks and animations run, while no real
        // time passes for background threads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void tap(Activity activity, String text) throws InterruptedException {
        // Settling before lets a just-opened screen lay out, so its text has a size that passes
        // AppStartTest.shown. Settling after lets the tap's navigation finish.
        settle();
        AppStartTest.tap(activity, text);
        settle();
    }

    private static void until(String what, BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of 50 ms sleep and 50 ms looper time. For example, a condition that
        // turns true after two rounds returns after about 100 ms, while one that is never true
        // fails after about 5 s with what as its message.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(what, condition.getAsBoolean());
    }

    private static String text(Activity activity, int id) {
        // Uses the same destination-scoped lookup as click; the view must be a TextView or the
        // cast throws.
        View view = activity instanceof MainActivity ? shown((MainActivity) activity).requireView().findViewById(id)
                : activity.findViewById(id);
        return ((TextView) view).getText().toString();
    }

    private static Fragment shown(MainActivity main) {
        // The nav host's child manager holds the destinations. Its primary navigation fragment is
        // the one on screen, and the tests compare its class by simple name.
        return main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void zakahOnGoldIsAQuarterTenthOfItsPurePart() throws Exception {
        MainActivity main = home();
        tap(main, "Zakah");
        tap(main, "Gold");
        // The first two parameter rows get their values set directly as text, without typing,
        // before the karat and Calculate are chosen.
        ViewGroup params = main.findViewById(R.id.zakatParamsContainer);
        ((TextView) params.getChildAt(0).findViewById(R.id.param_value)).setText("100");
        ((TextView) params.getChildAt(1).findViewById(R.id.param_value)).setText("60");
        click(main, R.id.gold_24);
        tap(main, "Calculate");
        // result_value is read from the current destination and compared as text formatted with
        // two decimals.
        assertEquals("150.00", text(main, R.id.result_value));
    }

    /** Rule: once today's last prayer time has passed, each of today's prayers can be ticked. */
    @Test
    public void aPrayerTickedInTheTrackerIsStoredForToday() throws Exception {
        // The JVM-wide default zone is saved so that the finally block can put it back for later
        // tests.
        TimeZone zone = TimeZone.getDefault();
        // The app reads the JVM's clock: a device zone where it is now 23:58, after every time of the day
        // and a minute short of midnight, so the day can't turn while the test runs
        int minutes = (int) (Duration.ofHours(23).plusMinutes(58).toMinutes()
                - LocalTime.now(ZoneOffset.UTC).toSecondOfDay() / 60);
        // minutes is the offset that makes local time 23:58 now, and anything above +14:00 is
        // taken a day back, so the offset stays between -09:59 and +14:00. At 08:00 UTC, 1438 -
        // 480 = 958, which is above 840, so 958 - 1440 = -482, giving GMT-08:02 and 23:58 the day
        // before. At 10:00 UTC, 1438 - 600 = 838 stays, giving GMT+13:58.
        minutes = minutes > 14 * 60 ? minutes - 24 * 60 : minutes;
        // The sign is written separately, and hours and minutes come from the absolute value, so
        // -482 becomes GMT-08:02 rather than a negative minute field.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d",
                minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60)));
        try {
            MainActivity main = home();
            // A countdown in dd:dd form means the day's prayer times have loaded.
            until("the home counts down to the next prayer",
                    () -> text(main, R.id.count_down_timer).matches("\\d\\d:\\d\\d"));
            tap(main, "Tracker");
            until("the tracker is shown", () -> shown(main).getClass().getSimpleName().equals("TrackerFragment"));
            tap(main, "Isha");
            // LocalDate.now uses the default zone set above, so the date queried is the same day
            // the app sees.
            until("today's track is stored", () -> ishaStoredFor(LocalDate.now().toString()));
            // Leaving and reopening the tracker checks that the tick is read back from storage
            // rather than kept in the fragment.
            click(main, R.id.back_btn);
            AppStartTest.waitFor(main, R.id.tracker_btn);
            click(main, R.id.tracker_btn);
            until("the tracker is shown again", () -> shown(main).getClass().getSimpleName().equals("TrackerFragment"));
            until("isha is ticked when the tracker opens again", () -> {
                ImageView check = shown(main).requireView().findViewById(R.id.isha_check_img);
                // The tick is recognized by the drawable's source resource, which the shadow
                // records.
                return check != null && shadowOf(check.getDrawable()).getCreatedFromResId()
                        == R.drawable.ic_prayer_selected;
            });
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /**
     * Opens the app's database file read-only by its path. Before the database or its table
     * exists, the open or the query throws, which counts as not yet stored so that until keeps
     * polling. try-with-resources closes the cursor before the database.
     */
    private boolean ishaStoredFor(String date) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("athan_app_database").getPath(),
                null, SQLiteDatabase.OPEN_READONLY);
             Cursor track = db.rawQuery("SELECT isha FROM tracks WHERE date = ?", new String[] {date})) {
            // moveToFirst is false when no row has today's date; a ticked isha is stored as 1.
            return track.moveToFirst() && track.getInt(0) == 1;
        } catch (RuntimeException notYetWritten) {
            return false;
        }
    }

    @Test
    public void theMasbahaCountsEachBeadAndItsHistoryIsCleared() throws Exception {
        MainActivity main = home();
        tap(main, "Masbaha");
        // The tap starts the masbaha through the application, and its intent is taken and built
        // into an activity by hand.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the masbaha was not opened", next);
        MasbahaActivity masbaha = Robolectric.buildActivity(MasbahaActivity.class, next).setup().get();
        until("the first dhikr is shown", () -> text(masbaha, R.id.thkr_text).length() > 0);
        click(masbaha, R.id.normal_rosary);
        click(masbaha, R.id.normal_rosary);
        until("two beads are counted", () -> text(masbaha, R.id.counter_text).equals("2"));

        // A second activity built from the same intent still shows 2, so the count is persisted
        // rather than held in the first instance.
        MasbahaActivity again = Robolectric.buildActivity(MasbahaActivity.class, next).setup().get();
        until("the count is kept", () -> text(again, R.id.counter_text).equals("2"));

        // Its options lead to the history, which counts the beads until it is cleared.
        click(again, R.id.masbaha_options_btn);
        // The options open a dialog fragment, and dialogView finds its history row among the
        // activity's fragments.
        dialogView(again, R.id.history_layout).performClick();
        settle();
        // The history is started from the masbaha, so its intent is read from that activity's
        // shadow.
        MasbahaHistoryActivity history = Robolectric.buildActivity(MasbahaHistoryActivity.class,
                shadowOf(again).getNextStartedActivity()).setup().get();
        RecyclerView rows = history.findViewById(R.id.recycler_view);
        until("the history lists the dhikr's two beads", () -> rows.getChildCount() > 0
                && text(rows.getChildAt(0), R.id.main_counter_view).equals("2"));
        click(history, R.id.clear_button);
        // Clearing asks for confirmation, and delete_btn in that dialog confirms it.
        dialogView(history, R.id.delete_btn).performClick();
        // Clearing resets the dhikr's row to 0 instead of removing it, so the check waits for a
        // first row that shows 0.
        until("the history is cleared", () -> rows.getChildCount() > 0
                && text(rows.getChildAt(0), R.id.main_counter_view).equals("0"));
    }

    @Test
    public void aTasbeehaAddedAndEditedInTheListIsCountedNext() throws Exception {
        MainActivity main = home();
        click(main, R.id.tasbeeh_layout);
        // The controller is kept so that the masbaha can be paused and resumed after the list
        // finishes.
        ActivityController<MasbahaActivity> masbaha = Robolectric.buildActivity(MasbahaActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        until("the first dhikr is shown", () -> text(masbaha.get(), R.id.thkr_text).length() > 0);
        click(masbaha.get(), R.id.change_tasbeha_layout);
        TasbehatListActivity list = Robolectric.buildActivity(TasbehatListActivity.class,
                shadowOf(masbaha.get()).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        until("the tasbehat are listed", () -> rows.getChildCount() > 0);
        // The count before adding gives the index the new row must take.
        int before = rows.getChildCount();

        click(list, R.id.add_button);
        ((TextView) dialogView(list, R.id.tasbeha_text)).setText("أستغفر الله");
        ((TextView) dialogView(list, R.id.tasbeha_count)).setText("100");
        // The dialog's fields are set directly and saved, and the new entry must appear at index
        // before.
        dialogView(list, R.id.save_btn).performClick();
        until("the new tasbeeha is listed last", () -> rows.getChildCount() == before + 1);
        View added = rows.getChildAt(before);
        assertEquals("أستغفر الله", text(added, R.id.textView));

        // Each row's edit_count opens the same dialog, and its count field is changed here to 7.
        added.findViewById(R.id.edit_count).performClick();
        settle();
        ((TextView) dialogView(list, R.id.tasbeha_count)).setText("7");
        dialogView(list, R.id.save_btn).performClick();
        until("its count is edited", () -> rows.getChildCount() == before + 1
                && text(rows.getChildAt(before), R.id.main_counter_view).equals("7"));

        rows.getChildAt(before).findViewById(R.id.main_layout).performClick();
        // Choosing a row finishes the list at once.
        assertTrue(list.isFinishing());
        // Pausing and then resuming runs the masbaha's lifecycle as returning from the list would.
        // The check that follows waits for the chosen text and its count of 7.
        masbaha.pause().resume();
        until("the masbaha counts the chosen tasbeeha", () -> text(masbaha.get(), R.id.thkr_text).equals("أستغفر الله")
                && text(masbaha.get(), R.id.digital_total_count).equals("/ 7 " + app.getString(R.string.timesss)));
    }

    /** Opens the Sunnah books from the home and downloads the one listed. */
    private void downloadTheSunnahBook(MainActivity main) throws Exception {
        // The blue arrow becoming visible marks the download as done. The extracted file under the
        // app's external files folder marks the unpacking as done, which later steps rely on.
        click(main, R.id.sunnah_books_btn);
        tap(main, "Download");
        until("the book is downloaded",
                () -> main.findViewById(R.id.blueArrow).getVisibility() == View.VISIBLE);
        until("the book is unpacked", () -> new File(app.getExternalFilesDir(null), "Books/riyad/1.json").exists());
    }

    @Test
    public void aHadithFoundInTheSunnahBooksIsSharedAsAnImage() throws Exception {
        MainActivity main = home();
        downloadTheSunnahBook(main);
        RecyclerView results = searchForOneHadith(main, "بالنيات");

        // Actions, share and next are pressed in turn, each found by dialogView in the dialog the
        // previous press opened.
        results.getChildAt(0).findViewById(R.id.actions).performClick();
        settle();
        dialogView(main, R.id.share_btn).performClick();
        settle();
        dialogView(main, R.id.next_btn).performClick();
        settle();
        // The share goes out as a chooser that wraps ACTION_SEND; a content scheme on the stream
        // means the image is offered through a content URI, not a file path.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("content", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    private static RecyclerView searchForOneHadith(MainActivity main, String word) throws InterruptedException {
        // Setting the text alone starts no search. onEditorAction with IME_ACTION_DONE calls the
        // field's editor action listener as the keyboard's Done key would.
        TextView search = main.findViewById(R.id.search_edit_text);
        search.setText(word);
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        until("the search's results are shown",
                () -> shown(main).getClass().getSimpleName().equals("SearchHadithFragment"));
        RecyclerView results = main.findViewById(R.id.hadiths_recycler);
        // Exactly one result is required, so word must match a single hadith in the downloaded
        // books.
        until("one hadith is found", () -> results.getChildCount() == 1);
        return results;
    }

    private static View dialogView(AppCompatActivity activity, int id) {
        // A copy of the activity's fragments, so adding to it leaves the manager's own list alone.
        List<Fragment> fragments = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        if (activity instanceof MainActivity) {
            // For MainActivity, dialogs opened from a destination live in the nav host's child
            // manager beside the destination, so those fragments are searched too.
            fragments.addAll(shown((MainActivity) activity).getParentFragmentManager().getFragments());
        }
        for (Fragment fragment : fragments) {
            // Fragments without a view yet are skipped, and the first fragment in list order whose
            // view holds id wins.
            View view = fragment.getView() == null ? null : fragment.requireView().findViewById(id);
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("no dialog shows " + activity.getResources().getResourceEntryName(id));
    }

    private static String text(View parent, int id) {
        // Looks below parent, such as a recycler row or a dialog's view, instead of in the
        // activity.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void aSunnahBookIsDownloadedAndOpened() throws Exception {
        MainActivity main = home();
        downloadTheSunnahBook(main);
        tap(main, "رياض الصالحين");
        tap(main, "كتاب المقدمات");
        // The chapters' recycler is checked for null first because it belongs to a destination
        // that is still opening.
        until("its chapters are listed", () -> main.findViewById(R.id.chapters_recycler) != null
                && ((ViewGroup) main.findViewById(R.id.chapters_recycler)).getChildCount() == 2);
        ((ViewGroup) main.findViewById(R.id.chapters_recycler)).getChildAt(0).performClick();
        // Tapping the first chapter navigates to HadithsFragment, which must list exactly one
        // hadith.
        until("its hadiths are shown", () -> shown(main).getClass().getSimpleName().equals("HadithsFragment"));
        ViewGroup hadiths = main.findViewById(R.id.hadiths_recycler);
        until("its hadiths are listed", () -> hadiths.getChildCount() == 1);
    }

    @Test
    public void bukharisTafseerBookListsItsSurasAndFindsTheirHadiths() throws Exception {
        MainActivity main = home();
        click(main, R.id.sunnah_books_btn);
        // tap on Download would reach the first row, since tappable returns the first match in
        // tree order, so the second row's download view is clicked directly.
        ViewGroup books = main.findViewById(R.id.sunah_books_recycler);
        until("both books are listed", () -> books.getChildCount() == 2);
        books.getChildAt(1).findViewById(R.id.download).performClick();
        until("Sahih al-Bukhari is downloaded",
                () -> books.getChildAt(1).findViewById(R.id.blueArrow).getVisibility() == View.VISIBLE);
        // The downloaded book then opens by its title, and the book by its section, through tap.
        tap(main, "صحيح البخاري");
        tap(main, "كتاب التفسير");
        until("its suras are listed", () -> main.findViewById(R.id.suras_recycler) != null
                && ((ViewGroup) main.findViewById(R.id.suras_recycler)).getChildCount() == 2);
        RecyclerView results = searchForOneHadith(main, "فاتحة");
        // The single result's reference is compared by its ending number only.
        assertTrue(text(results.getChildAt(0), R.id.hadith_reference).endsWith("4474"));
    }

    @Test
    public void theAthkarAndTheDuaaBooksOpenAndShare() throws Exception {
        // What the start leaves once the Quran and its fonts are loaded: the home's athkar tile waits for both.
        PrefsManager.INSTANCE.set("fonts_extracted", true);
        // LoadedQuran.finish is set true so that the home's athkar tile responds. The finally
        // block sets it back because this singleton outlives the test.
        LoadedQuran.INSTANCE.getFinish().setValue(true);
        try {
            MainActivity main = home();
            openTheFirstDailyAthkar(main);
            main.findViewById(R.id.btn_dots).performClick();
            settle();
            dialogView(main, R.id.share_btn).performClick();
            settle();
            dialogView(main, R.id.next_btn).performClick();
            settle();
            // Each share ends in a chooser started through the application.
            assertEquals("the theker is shared", Intent.ACTION_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());
            // Back returns to the home so that the duaa book can be opened from it.
            click(main, R.id.back_btn);

            click(main, R.id.hisin_muslim);
            until("the duaa titles are shown", () -> main.findViewById(R.id.main_titles_recycler) != null
                    && ((ViewGroup) main.findViewById(R.id.main_titles_recycler)).getChildCount() > 0);
            ((ViewGroup) main.findViewById(R.id.main_titles_recycler)).getChildAt(0).performClick();
            settle();
            until("its duaas are listed", () -> main.findViewById(R.id.duaas_recycler) != null
                    && ((ViewGroup) main.findViewById(R.id.duaas_recycler)).getChildCount() > 0);
            View duaa = ((ViewGroup) main.findViewById(R.id.duaas_recycler)).getChildAt(0);
            // info_layout opens a dialog whose info_text must hold more than whitespace, and
            // close_btn dismisses it before the duaa's actions are opened.
            duaa.findViewById(R.id.info_layout).performClick();
            settle();
            // text(View, int) on info_text itself works because findViewById returns the view when
            // its own id matches.
            assertTrue("the duaa's info is shown", text(dialogView(main, R.id.info_text), R.id.info_text).trim().length() > 0);
            dialogView(main, R.id.close_btn).performClick();
            settle();
            duaa.findViewById(R.id.actions).performClick();
            settle();
            dialogView(main, R.id.share_btn).performClick();
            settle();
            dialogView(main, R.id.next_btn).performClick();
            settle();
            assertEquals("the duaa is shared", Intent.ACTION_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());
        } finally {
            LoadedQuran.INSTANCE.getFinish().setValue(false);
        }
    }

    @Test
    public void anAthkarPageThatTheScreenTurnsKeepsTheLanguageAndOpensItsActions() throws Exception {
        PrefsManager.INSTANCE.set("fonts_extracted", true);
        LoadedQuran.INSTANCE.getFinish().setValue(true);
        // With LANGUAGE set to en, the check after the recreate sees whether the Arabic layout
        // still shows alongside the English.
        PrefsManager.INSTANCE.set("LANGUAGE", "en");
        try {
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class,
                    new Intent(app, MainActivity.class)).setup();
            AppStartTest.waitFor(home.get(), R.id.zakah_btn);
            openTheFirstDailyAthkar(home.get());
            // recreate destroys and rebuilds the activity as a configuration change does. get()
            // then returns the new instance, whose restored state must reopen the same athkar
            // page.
            home.recreate();
            MainActivity main = home.get();
            until("its first theker is shown again", () -> main.findViewById(R.id.btn_dots) != null);
            assertEquals("the Arabic shows above the English", View.VISIBLE,
                    main.findViewById(R.id.ar_thkr_text_layout).getVisibility());
            main.findViewById(R.id.btn_dots).performClick();
            settle();
            assertNotNull("its actions are shown", dialogView(main, R.id.share_btn));
        } finally {
            LoadedQuran.INSTANCE.getFinish().setValue(false);
        }
    }

    private void openTheFirstDailyAthkar(MainActivity main) throws Exception {
        // The athkar tile opens a list. Its first daily entry leads to AthkarDetailsFragment, and
        // btn_dots appears once the first theker is bound.
        click(main, R.id.athkar_layout);
        ViewGroup daily = main.findViewById(R.id.daily_athkar_recycler);
        until("the daily athkar are listed", () -> daily.getChildCount() > 0);
        daily.getChildAt(0).performClick();
        settle();
        until("an athkar's details are shown",
                () -> shown(main).getClass().getSimpleName().equals("AthkarDetailsFragment"));
        until("its first theker is shown", () -> main.findViewById(R.id.btn_dots) != null);
    }

    @Test
    public void theQiblaIsFoundFromCairoFacingSouthEast() throws Exception {
        MainActivity main = home();
        // The home is built first. The permission and the last known location are set before the
        // qibla opens, so it starts from Cairo.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location cairo = new Location(LocationManager.GPS_PROVIDER);
        cairo.setLatitude(30.0444);
        cairo.setLongitude(31.2357);
        cairo.setTime(1);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, cairo);
        SensorManager sensors = app.getSystemService(SensorManager.class);
        // An orientation sensor is added to the shadow sensor manager, and each event's first
        // value carries the heading in degrees.
        Sensor compass = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(compass);

        tap(main, "Qibla");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the qibla was not opened", next);
        QiblaActivity qibla = Robolectric.buildActivity(QiblaActivity.class, next).setup().get();
        settle();
        // At 10 degrees the heading text must differ from correct_qibla and at 136 it must equal
        // it, so the assertion compares that equality with heading == 136f.
        for (float heading : new float[] {10f, 136f}) { // Cairo's qibla bearing is about 136 degrees
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(compass).setValues(new float[] {heading, 0f, 0f}).build());
            settle();
            assertEquals(heading == 136f, text(qibla, R.id.tv_heading).equals(qibla.getString(R.string.correct_qibla)));
        }
    }

    @Test
    public void refusedLocationListsTheCitysMosquesAndOneOpensOnTheMap() throws Exception {
        MainActivity main = home();
        click(main, R.id.mosques_btn);
        // The mosques button starts Dexter's permission activity, which is built here and answered
        // with a denial.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ViewGroup mosques = main.findViewById(R.id.mosques_recycler);
        until("Makkah's mosques are listed", () -> mosques.getChildCount() == 4); // Namirah lies 16 km away
        assertEquals("Al-Masjid al-Haram", ((TextView) mosques.getChildAt(0).findViewById(R.id.mosque_name)).getText().toString());

        // An activity filtering ACTION_VIEW with the geo scheme is registered, so that a geo
        // intent has something to resolve to.
        ComponentName maps = new ComponentName("com.example.maps", "com.example.maps.Map");
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(maps);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(maps, geo);
        mosques.getChildAt(1).performClick();
        settle();
        Fragment sheet = null;
        for (Fragment fragment : shown(main).getParentFragmentManager().getFragments()) {
            // The loop keeps the last MosqueDirectionsBottomSheet found among the destination's
            // sibling fragments.
            sheet = fragment instanceof MosqueDirectionsBottomSheet ? fragment : sheet;
        }
        sheet.requireView().findViewById(R.id.location_layout).performClick();
        settle();
        Intent map = shadowOf(app).getNextStartedActivity();
        while (map != null && !Intent.ACTION_VIEW.equals(map.getAction())) { // past Dexter's permission request
            map = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("no map was opened", map);
        // Only the start of the geo URI is checked: the mosque's coordinates both as the place and
        // as the query.
        assertTrue(map.getDataString(), map.getDataString().startsWith("geo:21.431,39.8283?q=21.431,39.8283"));
    }

    @Test
    public void aSuraPlaysFromTheHomesQuranAudioAndItsNotificationStopsIt() throws Exception {
        MainActivity main = home();
        click(main, R.id.quran_audio_btn);
        MainQuranAudioActivity readers = Robolectric.buildActivity(MainQuranAudioActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // readersAdapter is read directly, and more than one item means the reciters have loaded.
        until("the reciters are listed", () -> readers.readersAdapter.getItemCount() > 1);
        tap(readers, "عبد الرحمن السديس");
        SuarActivity suar = Robolectric.buildActivity(SuarActivity.class,
                shadowOf(readers).getNextStartedActivity()).setup().get();
        settle(); // past the notification's 1 s throttle
        ((ViewGroup) suar.findViewById(R.id.timing_recycler)).getChildAt(0).performClick(); // Al-Fatihah, streamed
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Playing and exactly one posted notification together show that the player started and
        // announced itself.
        until("the sura plays with its notification", () -> suar.exoPlayer.isPlaying()
                && shadowOf(notifications).getAllNotifications().size() == 1);

        // setPackage limits the broadcast to the app's own receivers.
        app.sendBroadcast(new Intent(SuraPlayerNotificationHelper.ACTION_STOP).setPackage(app.getPackageName()));
        settle();
        // STATE_IDLE means the player was stopped, and the notification must be gone along with
        // it.
        assertEquals(Player.STATE_IDLE, suar.exoPlayer.getPlaybackState());
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void aTappedNameOfAllahIsShownAndShared() throws Exception {
        MainActivity main = home();
        click(main, R.id.allah_names_btn);
        until("the names are listed", () -> main.findViewById(R.id.allah_names_recycler) != null
                && ((ViewGroup) main.findViewById(R.id.allah_names_recycler)).getChildCount() > 0);
        View first = ((ViewGroup) main.findViewById(R.id.allah_names_recycler)).getChildAt(0);
        // The names are listed with their number and a dash, starting at 1.
        assertTrue(text(first, R.id.nameLabel).startsWith("1- "));
        first.performClick();
        settle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.name_layout).getVisibility());
        // The card now shown must carry the same description as the tapped row.
        assertEquals(text(first, R.id.descriptionLabel), text(main, R.id.descriptionLabel));
        click(main, R.id.share_allah_name);
        // share_allah_name opens a preview dialog, and its next button starts a chooser with a
        // content stream.
        dialogView(main, R.id.next_btn).performClick();
        settle();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    @Test
    public void theHomeShowsANameOfAllahOfTheDay() throws Exception {
        MainActivity main = home();
        // All three fields are read through text, so each one, allah_name_image included, must be
        // a TextView in the home destination.
        until("a name of Allah is shown", () -> text(main, R.id.allah_name).length() > 0
                && text(main, R.id.allah_name_desc).length() > 0 && text(main, R.id.allah_name_image).length() > 0);
    }

    @Test
    public void theIslamicsListTheAnasheed() throws Exception {
        MainActivity main = home();
        click(main, R.id.islamics_btn);
        until("the anasheed are listed", () -> main.findViewById(R.id.songs_recycler) != null
                && ((ViewGroup) main.findViewById(R.id.songs_recycler)).getChildCount() > 0);
        View first = ((ViewGroup) main.findViewById(R.id.songs_recycler)).getChildAt(0);
        assertTrue(text(first, R.id.song_name).length() > 0 && text(first, R.id.song_singer).length() > 0);
        // The fragment's own ExoPlayer is taken so that a listener can see what it plays.
        ExoPlayer player = ((IslamicsFragment) shown(main)).getExoPlayer();
        List<String> played = new ArrayList<>();
        player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) {
                    // Each time playback starts, the current item's URI is recorded.
                    played.add(player.getCurrentMediaItem().localConfiguration.uri.toString());
                }
            }
        });
        first.performClick();
        // The expected URI is the build's server base URL followed by the nasheed's path.
        until("the nasheed plays from the stand-in server",
                () -> played.contains(BuildConfig.SERVER_BASE_URL + "anasheed/sample.mp3"));
    }

    /**
     * The notification helper's throttle, FileProvider's cache of its roots (an earlier test's
     * data folder) and the Sunnah books' download states (of an earlier test's storage) outlive a
     * test; each test starts without them.
     */
    @Before
    @After
    public void forgetWhatOutlivesATest() throws Exception {
        // Resetting lastNotificationTime to 0 lets a test's first notification pass the throttle
        // at once.
        Field last = SuraPlayerNotificationHelper.class.getDeclaredField("lastNotificationTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        // sCache holds FileProvider's path roots by authority, and clearing it makes them be
        // rebuilt from the current test's folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Download states are cleared so that no book counts as downloaded or in progress from an
        // earlier test.
        DownloadBooksManager.INSTANCE.getDownloadStates().clear();
    }
}
