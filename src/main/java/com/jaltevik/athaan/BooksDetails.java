/*
 * Shows the entries of one downloaded book and lets the user drill into them, with the rows held
 * in the shared static Utilities.booksDetailArray. A tap reads the tapped entry's numbered file
 * under the book's cache folder and decrypts it through read. It then either refills the same list
 * in place and swaps in a new item-click listener, or hands the chosen chapter to DoorsDetails or
 * TafseerView through Utilities.selectedDoor, DoorsDetails.hashMap and
 * Utilities.TafseerDetailArray. Submitting a search runs SearchFileAsync over the file or folder
 * in filePath and passes its results map to ParseTask.
 */
package com.jaltevik.athaan;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jaltevik.CryptLib.Crypt;
import com.jaltevik.adapters.DetailsBooksAdapter;
import com.jaltevik.athaan.koltin.searchutils.SearchFileAsync;
import com.jaltevik.utils.Utilities;
import com.jaltevik.zipfiledownload.ExternalStorage;
import com.jaltevik.zipfiledownload.ParseTask;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BooksDetails extends AppCompatActivity implements View.OnClickListener, SearchView.OnQueryTextListener {

    ListView mList;
    SearchView mSearch;
    DetailsBooksAdapter adapter;
    /**
     * Folder name under "Books" in the SD cache directory, taken from the "book_key" extra; every
     * file path built here starts from it.
     */
    String bookKeyName;
    /**
     * Starts as the whole book folder in initListener and is overwritten with one entry's .json
     * path on each tap, so a search submitted after a tap runs over that single file.
     */
    String filePath;
    ImageView mBack;
    /**
     * searchedText holds the latest query text from onQueryTextChange; title comes from the
     * "book_title" extra and is also passed to ParseTask.
     */
    String searchedText, title;
    TextView mPageTitle;
    String pageTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        PushApp.checkLanguage(this);
        setContentView(R.layout.activity_books_details);
        // initContent must run first: initListener uses the mSearch, mBack, mList and bookKeyName
        // it sets, and UpdateUI uses mBack.
        initContent();
        initListener();
        UpdateUI();

        // when the intro is skipped, open the entry at position 1 directly
        boolean skipIntro = false;
        skipIntro = getIntent().getBooleanExtra("skip_intro", false);
        if (skipIntro) {
            // Deferred with post until the list has laid out its rows, because getChildAt(1)
            // returns null before then; the list becomes visible only after the simulated tap on
            // position 1, the second row.
            mList.post(() -> {
                long firstElementId = mList.getAdapter().getItemId(1);
                mList.performItemClick(mList.getChildAt(1), 1, firstElementId);
                mList.setVisibility(View.VISIBLE);
            });
        } else
            mList.setVisibility(View.VISIBLE);
    }

    public void initContent() {
        mSearch = findViewById(R.id.SearchView);
        adapter = new DetailsBooksAdapter(this);
        title = getIntent().getStringExtra("book_title");
        bookKeyName = getIntent().getStringExtra("book_key");
        mSearch.setQueryHint(Html.fromHtml("<font color = #5A5A5A>"
                + getResources().getString(R.string.sunah_search)
                + " " + title + "</font>"));

        mPageTitle = findViewById(R.id.Details_title);
        mPageTitle.setText(title);
        mList = findViewById(R.id.DetailsList);
        mBack = findViewById(R.id.bdetails_back);
        mList.setAdapter(adapter);

    }

    public void initListener() {
        mSearch.setOnQueryTextListener(this);
        mBack.setOnClickListener(this);
        // Initial search scope is the book's whole folder, <cache>/Books/<book_key>.
        filePath = ExternalStorage.getSDCacheDir(this, "Books/" + bookKeyName).getPath();
        mList.setOnItemClickListener((parent, view, position, id) -> {
            /* number: if == 65 it is the Tafseer main list,
             * otherwise it is a book with chapters
             */
            try {
                // The tapped position indexes Utilities.booksDetailArray directly, so that array
                // must hold the same rows the list shows.
                String number = Utilities.booksDetailArray.getJSONObject(position).getString("number");

                // For book_key "abc" and number "7" this gives <cache>/Books/abc/7.json; the File
                // from getSDCacheDir is joined through its string form.
                filePath = ExternalStorage.getSDCacheDir(BooksDetails.this, "Books") + "/" + bookKeyName + "/"
                        + number + ".json";
                System.out.println("fileName ===" + filePath);
                // read returns null when the file cannot be read, and the tap is then ignored.
                String readData = read(filePath);
                if (readData == null) {
                    return;
                }
                mData = readData;
                // A parse failure here, or a missing key below, is rethrown unchecked by the outer
                // catch.
                json_data = new JSONObject(mData);

                // Prefixing "" turns whatever value "ar_name" holds into a String.
                pageTitle = "" + json_data.get("ar_name");

                // Entry "65" keeps its list under "suras" instead of "chapters"; it refills this
                // list with them and routes later taps to TafseerView.
                if (number.equals("65")) {
                    mPageTitle.setText(pageTitle);
                    Utilities.booksDetailArray = (JSONArray) json_data.get("suras");
                    mSearch.setQueryHint(Html.fromHtml("<font color = #5A5A5A>" + getResources().getString(R.string.sunah_search)
                            + " " + pageTitle + "</font>"));
                    adapter.notifyDataSetChanged();

                    // Replacing the listener means the outer handler no longer runs for this
                    // activity, so further taps act only on the new list level.
                    mList.setOnItemClickListener((parent1, view1, position1, id1) -> {
                        Log.e("TAG", "initListener: 2222222222222");
                        Intent intent = new Intent(getApplicationContext(), DoorsDetails.class);
                        try {
                            mJsonObj = Utilities.booksDetailArray.getJSONObject(position1);
                            // The chapters travel through the shared static, while the intent
                            // carries only "main_name".
                            Utilities.TafseerDetailArray = (JSONArray) mJsonObj.get("chapters");

                            Intent i3 = new Intent(getApplicationContext(), TafseerView.class);
                            i3.putExtra("main_name", "" + mJsonObj.get("ar_name"));
                            startActivity(i3);
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    });
                } else {
                    JSONArray demoChapter = (JSONArray) json_data.get("chapters");
                    // A single chapter skips the chapter list: its fields are copied into the
                    // shared map and DoorsDetails opens at once.
                    if (demoChapter.length() == 1) {
                        Intent intent = new Intent(getApplicationContext(), DoorsDetails.class);
                        Utilities.selectedDoor.put("ar_name", "" + demoChapter.getJSONObject(0).get("ar_name"));
                        Utilities.selectedDoor.put("hadiths", demoChapter.getJSONObject(0).getString("hadiths"));
                        Utilities.selectedDoor.put("ar_intro", demoChapter.getJSONObject(0).get("ar_intro"));
                        // "chapters" receives the whole chapter object as a JSON string, not an
                        // array.
                        Utilities.selectedDoor.put("chapters", demoChapter.getJSONObject(0).toString());
                        Utilities.selectedDoor.put("title", "" + pageTitle);
                        intent.putExtra("selected_door", Utilities.selectedDoor);
                        new DoorsDetails();
                        // The same map goes both into the intent extra and into the static
                        // DoorsDetails.hashMap.
                        DoorsDetails.hashMap = Utilities.selectedDoor;

                        // The heading comes from this activity's own "main_title" extra, whereas
                        // the multi-chapter branch uses the book's "ar_name".
                        intent.putExtra("main_name", getIntent().getStringExtra("main_title"));

                        startActivity(intent);
                    } else {
                        // One Intent is built here and reused by every later chapter tap; each tap
                        // overwrites its "selected_door" extra.
                        Intent intent = new Intent(getApplicationContext(), DoorsDetails.class);
                        intent.putExtra("main_name", pageTitle);
                        mPageTitle.setText(pageTitle);


                        Utilities.booksDetailArray = (JSONArray) json_data.get("chapters");
                        // "collection" and "bookNumber" are set once per book and stay in the
                        // shared map for every chapter opened afterwards, since later taps only
                        // overwrite the other keys.
                        Utilities.selectedDoor.put("collection", "" + json_data.get("collection"));
                        Utilities.selectedDoor.put("bookNumber", "" + json_data.get("number"));
                        mSearch.setQueryHint(Html.fromHtml("<font color = #5A5A5A>" + getResources().getString(R.string.sunah_search)
                                + " " + pageTitle + "</font>"));
                        adapter.notifyDataSetChanged();

                        mList.setOnItemClickListener((parent12, view12, position12, id12) -> {
                            try {
                                mJsonObj = Utilities.booksDetailArray.getJSONObject(position12);
                                Utilities.selectedDoor.put("ar_name", "" + mJsonObj.get("ar_name"));
                                Utilities.selectedDoor.put("hadiths", mJsonObj.getString("hadiths"));
                                Utilities.selectedDoor.put("ar_intro", mJsonObj.get("ar_intro"));
                                // Unlike the single-chapter case, "title" here is the chapter's
                                // name rather than the book's.
                                Utilities.selectedDoor.put("title", "" + mJsonObj.get("ar_name"));
                                Utilities.selectedDoor.put("chapters", mJsonObj.toString());
                                intent.putExtra("selected_door", Utilities.selectedDoor);
                                new DoorsDetails();
                                DoorsDetails.hashMap = Utilities.selectedDoor;
                                startActivity(intent);
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                        });
                    }
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bdetails_back) {
            finish();
        }
    }

    JSONObject json_data = null;

    String mData;
    JSONObject mJsonObj = null;

    /**
     * Reads the whole file line by line into one string, dropping the line breaks, parses it as a
     * JSON object and decrypts the string under its "data" key with Crypt and a fixed passphrase.
     * An IOException, such as a missing file, yields null; a JSON or decryption failure is
     * rethrown unchecked.
     */
    private String read(String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            FileInputStream fIn = new FileInputStream(fileName);
            InputStreamReader isr = new InputStreamReader(fIn);
            BufferedReader reader = new BufferedReader(isr);
            String mLine;
            while ((mLine = reader.readLine()) != null) {
                stringBuilder.append(mLine);
            }
            fIn.close();

            // the file holds encrypted JSON under the "data" key
            Crypt crypt = new Crypt();
            String key = "YOUR_DECRYPTION_PASSPHRASE";
            // Only the "data" value is decrypted; any other keys in the outer object are ignored.
            String data = "" + new JSONObject(stringBuilder.toString()).get("data");
            String decryptedData = crypt.decryptCipherTextWithRandomIV(data, key);

            return decryptedData;
        } catch (IOException e) {
            return null;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        System.out.println("filePath **" + filePath);
        File fileInDIC = new File(filePath);
        // Searches with searchedText, the last value from onQueryTextChange, rather than the
        // submitted query; the callback gets the results map and starts ParseTask with the book
        // title.
        SearchFileAsync searchFileAsync = new SearchFileAsync(searchedText, fileInDIC, this,
                hadithsMap -> {
                    new ParseTask<HashMap>(hadithsMap, BooksDetails.this, title).execute("...");
                    System.out.println("search done !" + hadithsMap.size());
                });
        searchFileAsync.execute();
        // Returning false lets SearchView also run its default submit handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        searchedText = newText;
        return false;
    }

    public void UpdateUI() {
        // For an English locale the back icon is mirrored with scaleX -1, so it points the
        // opposite way from other languages.
        if (getResources().getConfiguration().locale.getLanguage().equals("en")) {
            mBack.setScaleX(-1);
        }
    }
}
