/*
 * Lists the Sunnah books held in Utilities.booksArray and lets the user open or search them. A tap
 * copies that book's "books" array into Utilities.booksDetailArray, then opens BooksDetails if the
 * Books/ cache folder has a non-empty entry named after the book's key. The field file is state
 * shared by taps and searches: it starts at the Books/ folder and, after a matching tap, points at
 * that book's folder. Each text change is saved in mSearchText, and a submit runs SearchFileAsync
 * over file with that text, passing the result map to ParseTask.
 */
package com.jaltevik.athaan;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.adapters.BooksAdapter;
import com.jaltevik.athaan.koltin.searchutils.SearchFileAsync;
import com.jaltevik.athaan.main.MainActivity;
import com.jaltevik.utils.AppSettings;
import com.jaltevik.utils.Utilities;
import com.jaltevik.zipfiledownload.DownloadFragment;
import com.jaltevik.zipfiledownload.ExternalStorage;
import com.jaltevik.zipfiledownload.ParseTask;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class SunahBooks extends AppCompatActivity implements View.OnClickListener, SearchView.OnQueryTextListener {
    ImageView backBtn;
    DownloadFragment downloadFragment;
    AppSettings settings;
    /**
     * Search scope: the Books/ cache folder, or the folder of the last book that was opened.
     */
    File file;
    SearchView search;
    RecyclerView mList;
    /**
     * Updated on every keystroke; a submit searches for this value rather than the query argument.
     */
    String mSearchText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        PushApp.checkLanguage(this);
        setContentView(R.layout.activity_sunah_books);
        initContent();
        initListener();
        UpdateUI();

    }

    public void initContent() {
        settings = AppSettings.getInstance(this);
        backBtn = (ImageView) findViewById(R.id.sunah_back);
        downloadFragment = new DownloadFragment();
        search = (SearchView) findViewById(R.id.SearchView);
        search.setQueryHint(Html.fromHtml("<font color = #5A5A5A>" + getResources().getString(R.string.book_search) + "</font>"));
        file = ExternalStorage.getSDCacheDir(this, "Books/");
        mList = findViewById(R.id.booksList);
    }

    public void initListener() {
        search.setOnQueryTextListener(this);
        backBtn.setOnClickListener(this);
        mList.setLayoutManager(new LinearLayoutManager(this));
        // The callback receives the tapped row's position, which indexes Utilities.booksArray.
        BooksAdapter adapter = new BooksAdapter(this, position -> {
            try {
                JSONObject jsonObject = Utilities.booksArray.getJSONObject(position);
                // The detail array is replaced before the folder check, so it changes even when no
                // matching folder is found.
                getBooksDetails(position);
                // Reset to the Books/ root on each tap, so a search after a tap with no matching
                // folder covers all books again.
                file = ExternalStorage.getSDCacheDir(this, "Books/");
                File[] file1 = file.listFiles();
                // From here on, file points at the entry named after the tapped book's key, if one
                // is found, and later searches look there instead of in the whole Books/ folder.
                for (File f : file1) {
                    if (f.listFiles().length > 0) {
                        if (f.getName().equals("" + jsonObject.get("key"))) {
                            file = f;
                            Intent intent = new Intent(getApplicationContext(), BooksDetails.class);
                            // The displayed title comes from ar_name when the stored language is
                            // "ar" (any case) and from en_name otherwise; main_title is always
                            // ar_name.
                            if (settings.getLanguage(0).equalsIgnoreCase("ar"))
                                intent.putExtra("book_title", "" + jsonObject.get("ar_name"));
                            else
                                intent.putExtra("book_title", "" + jsonObject.get("en_name"));
                            intent.putExtra("main_title", "" + jsonObject.get("ar_name"));
                            intent.putExtra("book_key", "" + jsonObject.get("key"));
                            startActivity(intent);
                            // Only the first folder whose name matches the key is opened.
                            break;
                        }
                    }

                }

            } catch (JSONException e) {
                // A JSON error is only printed, and the tap goes no further.
                e.printStackTrace();
            }
        });
        mList.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.sunah_back) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        }
    }

    /**
     * Takes the entry at this position from Utilities.booksArray and stores its "books" array in
     * the shared Utilities.booksDetailArray; a missing entry or key is rethrown unchecked.
     */
    public void getBooksDetails(int position) {
        try {
            Utilities.booksDetailArray = Utilities.booksArray.getJSONObject(position).getJSONArray("books");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        new SearchFileAsync(mSearchText, file, this, map -> {
            new ParseTask(map, this, "").execute("...");
            System.out.println("search done !" + map.size());

        }).execute();

        // Returning false leaves SearchView to run its default submit action as well.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        mSearchText = newText;
        return false;
    }

    public void UpdateUI() {
        // The back arrow is mirrored horizontally for the English locale.
        if (getResources().getConfiguration().locale.getLanguage().equals("en")) {
            backBtn.setScaleX(-1);
        }
    }


}
