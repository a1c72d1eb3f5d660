package com.jaltevik.athaan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.jaltevik.managers.LoaderManager;
import com.jaltevik.stubserver.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.BindException;
import java.util.function.Supplier;

/** Home tile 5: the books list, a book downloaded from the server and then opened. */
@RunWith(RobolectricTestRunner.class)
public class SunahBooksTest {

    static void startServer() throws Exception {
        for (int i = 0; ; i++) {
            try {
                StandInServer.start();
                return;
            } catch (BindException e) {
                if (i == 3) throw e;
                Thread.sleep(20000);
            }
        }
    }

    /** Idles the main looper until get gives a value (downloads run on their own threads). */
    static <T> T await(Supplier<T> get) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = get.get();
            if (value != null) return value;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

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
        startServer();
        new LoaderManager(ApplicationProvider.getApplicationContext()).loadBooks(); // as the tile does
        SunahBooks screen = Robolectric.buildActivity(SunahBooks.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.booksList);
        assertEquals(2, list.getAdapter().getItemCount());
        View bukhari = row(list, 0);
        View arrow = bukhari.findViewById(R.id.blueArrow);
        assertEquals(View.GONE, arrow.getVisibility());
        bukhari.performClick();
        assertNull(shadowOf(screen).getNextStartedActivity()); // not downloaded yet

        bukhari.findViewById(R.id.download).performClick();
        await(() -> arrow.getVisibility() == View.VISIBLE ? arrow : null);
        bukhari.performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(BooksDetails.class.getName(), intent.getComponent().getClassName());
        assertEquals("bukhari", intent.getStringExtra("book_key"));
        assertEquals("صحيح البخاري", intent.getStringExtra("main_title"));
    }
}
