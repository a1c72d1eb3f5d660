/*
 * Drives the books screens end to end under Robolectric. LoaderManager loads the book list from
 * StandInServer, and SunahBooks shows it. A row opens BooksDetails only once its book is on disk.
 * Chapters, tafseer suras and searches then lead on to DoorsDetails or TafseerView. Each screen is
 * built from the intent the previous screen's shadow recorded, so no activity is launched for
 * real. Downloads and searches finish on other threads, so await idles the main looper and polls.
 * openDownloaded skips the network by unzipping a book archive from the stub files into the Books
 * cache folder.
 */
package com.jaltevik.athaan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.jaltevik.managers.LoaderManager;
import com.jaltevik.stubserver.StandInServer;
import com.jaltevik.zipfiledownload.ExternalStorage;
import com.jaltevik.zipfiledownload.UnZipTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/** Home tile 5: the books list, a book downloaded from the server and then opened. */
@RunWith(RobolectricTestRunner.class)
public class SunahBooksTest {
    @Before
    public void refuseUnregisteredActivities() {
        ManifestCheck.refuseUnregisteredActivities();
    }

    /** Idles the main looper until get gives a value (downloads run on their own threads). */
    static <T> T await(Supplier<T> get) throws InterruptedException {
        // 200 passes with a 20 ms sleep each give about four seconds before the AssertionError. A
        // null from get means not ready yet, so a supplier cannot report a real null result.
        for (int i = 0; i < 200; i++) {
            // Idling runs work posted back to the main thread, such as a finished download's
            // callback, before get checks the state.
            shadowOf(Looper.getMainLooper()).idle();
            T value = get.get();
            if (value != null) return value;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** FileProvider keeps its roots across tests, while each test has its own cache folder. */
    static void forgetFileProviderRoots() throws Exception {
        // sCache is a private static field, so reflection opens it and get(null) reads it without
        // an instance. Clearing it makes the next FileProvider lookup build its roots again.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Measures and lays the list out at a fixed 1080 by 3000 size until the position has a bound
     * holder. Robolectric draws no frames, so without this layout findViewHolderForAdapterPosition
     * stays null and await times out.
     */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        return await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 3000);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        });
    }

    @Test
    public void aBookIsDownloadedThenOpensItsEntries() throws Exception {
        // The server starts before loadBooks so the book list request has an answer.
        StandInServer.start();
        new LoaderManager(ApplicationProvider.getApplicationContext()).loadBooks(); // as the tile does
        SunahBooks screen = Robolectric.buildActivity(SunahBooks.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.booksList);
        // The server lists two books, and row 0 is the bukhari book checked below.
        assertEquals(2, list.getAdapter().getItemCount());
        View bukhari = row(list, 0);
        View arrow = bukhari.findViewById(R.id.blueArrow);
        // The hidden arrow marks a book not yet on disk, which is why the click below starts
        // nothing.
        assertEquals(View.GONE, arrow.getVisibility());
        bukhari.performClick();
        assertNull(shadowOf(screen).getNextStartedActivity()); // not downloaded yet

        bukhari.findViewById(R.id.download).performClick();
        // The download runs off the main thread, and the arrow turning visible is the only sign
        // the test has that it finished.
        await(() -> arrow.getVisibility() == View.VISIBLE ? arrow : null);
        bukhari.performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(BooksDetails.class.getName(), intent.getComponent().getClassName());
        assertEquals("bukhari", intent.getStringExtra("book_key"));
        assertEquals("صحيح البخاري", intent.getStringExtra("main_title"));
    }

    @Test
    public void aChapterShowsItsHadithWhichSharesAndReportsToTheServer() throws Exception {
        // The server handle is kept so the report sent at the end can be read back from reports().
        StandInServer server = StandInServer.start();
        BooksDetails book = openDownloaded("hisn", 1);
        ListView entries = book.findViewById(R.id.DetailsList);
        assertEquals(2, entries.getAdapter().getCount());
        entries.performItemClick(null, 0, 0); // the introduction, one chapter, opens at once
        Intent intro = shadowOf(book).getNextStartedActivity();
        // selected_door travels as a serialized HashMap, and the chapter's Arabic name is under
        // ar_name.
        assertEquals("مقدمة", ((HashMap<?, ?>) intro.getSerializableExtra("selected_door")).get("ar_name"));
        assertEquals("حصن المسلم", intro.getStringExtra("main_name"));
        // An entry with several chapters starts no activity; it refills the same list with its
        // chapters, so the count becomes 3.
        entries.performItemClick(null, 1, 1);
        assertEquals(3, entries.getAdapter().getCount()); // its chapters
        entries.performItemClick(null, 2, 2);
        DoorsDetails door = Robolectric.buildActivity(DoorsDetails.class,
                shadowOf(book).getNextStartedActivity()).setup().get();
        assertEquals("أذكار اليوم والليلة", text(door, R.id.Doors_title));
        assertEquals("دعاء الخروج من المنزل", text(door, R.id.DoorName));
        ViewPager pager = door.findViewById(R.id.viewpager);
        // getChildAt(0) is the pager's first page, and its adapter's getView(0) builds the first
        // hadith row without a layout pass.
        ListView page = (ListView) pager.getChildAt(0);
        View hadith = page.getAdapter().getView(0, null, page);
        assertTrue(((TextView) hadith.findViewById(R.id.hadeth_text)).getText().toString().startsWith("بسم الله، توكلت"));

        // The share writes a PNG that FileProvider must locate, so stale roots from an earlier
        // test's cache folder are dropped just before it.
        forgetFileProviderRoots();
        hadith.findViewById(R.id.shareHadeth).performClick();
        // The chooser appears only after the image is written, and its EXTRA_INTENT holds the
        // share intent itself.
        Intent chooser = await(() -> shadowOf(door).getNextStartedActivity());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());

        hadith.findViewById(R.id.reportHadeth).performClick();
        // Idling commits the transaction that shows the dialog, so findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment report = (DialogFragment) door.getSupportFragmentManager().findFragmentByTag("ReportDialog");
        ((TextView) report.requireView().findViewById(R.id.problemText)).setText("typo");
        report.requireView().findViewById(R.id.sendReport).performClick();
        // Only the last report is read, so reports from earlier tests in the same run do not
        // matter.
        String sent = server.reports().get(server.reports().size() - 1);
        assertTrue(sent, sent.contains("typo Error in Book hisn"));
    }

    /** The book at row, downloaded before, opened from the books list. */
    private static BooksDetails openDownloaded(String key, int row) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The archive is unpacked where a finished download would leave it, so the book counts as
        // downloaded without a request.
        UnZipTask.unzip(new File("stubs/server/files/uploads/collections_compressed/" + key + ".zip"),
                ExternalStorage.getSDCacheDir(app, "Books"));
        // loadBooks runs before the screen is built so the list has rows on setup.
        new LoaderManager(app).loadBooks();
        SunahBooks books = Robolectric.buildActivity(SunahBooks.class).setup().get();
        // The click starts BooksDetails only because the book is present, and the shadow records
        // that intent for the next build.
        row(books.findViewById(R.id.booksList), row).performClick();
        return Robolectric.buildActivity(BooksDetails.class, shadowOf(books).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theTafseerBookListsSurasWhoseChaptersOpenAndSearchTheirHadiths() throws Exception {
        // bukhari's first entry is the tafseer book, which opens as a list of suras instead of a
        // chapter page.
        BooksDetails book = openDownloaded("bukhari", 0);
        ListView entries = book.findViewById(R.id.DetailsList);
        // Like the multi-chapter entry in hisn, this click refills the list and changes its title
        // instead of starting an activity.
        entries.performItemClick(null, 0, 0);
        assertEquals("كتاب التفسير", text(book, R.id.Details_title));
        assertEquals(2, entries.getAdapter().getCount()); // its suras
        entries.performItemClick(null, 0, 0);
        TafseerView sura = Robolectric.buildActivity(TafseerView.class,
                shadowOf(book).getNextStartedActivity()).setup().get();
        assertEquals("سورة الفاتحة", text(sura, R.id.Tafseer_title));
        ListView chapters = sura.findViewById(R.id.TafseerList);
        assertEquals(2, chapters.getAdapter().getCount());
        // Position 1 is the sura's second chapter, whose first hadith is numbered 4475.
        chapters.performItemClick(null, 1, 1);
        assertEquals("4475", firstHadithNumber(shadowOf(sura).getNextStartedActivity()));

        ((SearchView) sura.findViewById(R.id.SearchView)).setQuery("المغضوب", true);
        // The search runs off the main thread, so the results intent is awaited instead of read at
        // once.
        Intent found = await(() -> shadowOf(sura).getNextStartedActivity());
        assertEquals("4475", firstHadithNumber(found));
        // The results page titles itself with the hit count, here 1.
        assertEquals("نتائج البحث: 1", text(Robolectric.buildActivity(DoorsDetails.class, found).setup().get(), R.id.DoorName));
    }

    @Test
    public void aBooksSearchFindsTheHadithsHoldingTheWord() throws Exception {
        BooksDetails book = openDownloaded("bukhari", 0);
        ((SearchView) book.findViewById(R.id.SearchView)).setQuery("فاتحة", true);
        Intent found = await(() -> shadowOf(book).getNextStartedActivity());
        assertEquals("4474", firstHadithNumber(found));
        found.putExtra("page_name", "صحيح البخاري"); // the book name that the results page shows
        DoorsDetails door = Robolectric.buildActivity(DoorsDetails.class, found).setup().get();
        assertEquals("نتائج البحث: 1", text(door, R.id.DoorName));
        door.loadPage(); // as the page buttons load a page again
        // Loading the page a second time must still leave a single entry for the single result.
        assertEquals("one book name for the one hadith", 1, door.booksName.size());
    }

    /**
     * Builds a whole DoorsDetails from the intent, so the number is read through the real page
     * adapter.
     */
    private static String firstHadithNumber(Intent doorIntent) {
        DoorsDetails door = Robolectric.buildActivity(DoorsDetails.class, doorIntent).setup().get();
        ListView page = (ListView) ((ViewPager) door.findViewById(R.id.viewpager)).getChildAt(0);
        return ((TextView) page.getAdapter().getView(0, null, page).findViewById(R.id.hadeth_num)).getText().toString();
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the
     * screen has no view with that id.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
