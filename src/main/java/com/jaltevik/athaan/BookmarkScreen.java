/*
 * Shows the saved bookmarks from Utilities.Bookmarks; each entry is a space-separated soura number
 * and zero-based aya index. Each entry becomes a ListItem with the "library<soura>" drawable and a
 * label built from the English soura names. When there are no bookmarks, the list is hidden and a
 * note is shown. Tapping a row opens SouraScreen at that soura and aya, and bookmarkBack returns
 * to QuranScreen.
 */
package com.jaltevik.athaan;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jaltevik.adapters.ListItem;
import com.jaltevik.adapters.TwoTextArrayAdapter;
import com.jaltevik.utils.Item;
import com.jaltevik.utils.Utilities;

import java.util.ArrayList;
import java.util.Locale;

public class BookmarkScreen extends AppCompatActivity {
    TextView NoBookmarks;
    ImageView mBack;
    private ArrayList<Item> mItems;
    ListView mList;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushApp.checkLanguage(this);
        setContentView(R.layout.bookmark_screen);
        getWindow().setFlags(1024, 1024);
        initContent();
    }

    public void initContent() {
        this.mItems = new ArrayList<>();
        this.mList = (ListView) findViewById(R.id.bookmark_list);
        TextView textView = (TextView) findViewById(R.id.no_bookmark);
        this.NoBookmarks = textView;
        textView.setText(getResources().getString(R.string.Note));
        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append(Utilities.Bookmarks.size());
        Log.v("Bookmarks =", sb.toString());
        // With no bookmarks, the list is made invisible and the note is shown; the loop below then
        // adds nothing.
        if (Utilities.Bookmarks.size() == 0) {
            this.mList.setVisibility(View.INVISIBLE);
            this.NoBookmarks.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < Utilities.Bookmarks.size(); i++) {
            // For example, the entry "2 4" picks drawable library2 and name index 1 of
            // en_souar_name_array, and shows the aya as 5, because the stored index starts at 0.
            String[] split = Utilities.Bookmarks.get(i).split(" ");
            this.mItems.add(new ListItem(getResources().getIdentifier("library" + Integer.parseInt(split[0]), "drawable", getPackageName()), " soura " + getResources().getStringArray(R.array.en_souar_name_array)[Integer.parseInt(split[0]) - 1] + " - " + (Integer.parseInt(split[1]) + 1)));
        }
        this.mList.setAdapter(new TwoTextArrayAdapter(this, this.mItems));
        this.mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
                // Position indexes Bookmarks directly, which works because mItems was built in the
                // same order; the entry "2 4" opens SouraScreen with SOURA 2 and AYA 4.
                String[] split = Utilities.Bookmarks.get(position).split(" ");
                Intent intent = new Intent(BookmarkScreen.this.getApplicationContext(), SouraScreen.class);
                intent.addFlags(67108864);
                intent.putExtra("SOURA", Integer.parseInt(split[0]));
                intent.putExtra("AYA", Integer.parseInt(split[1]));
                BookmarkScreen.this.startActivity(intent);
                BookmarkScreen.this.finish();
            }
        });
        Locale locale = getResources().getConfiguration().locale;
        this.mBack = (ImageView) findViewById(R.id.bookmark_back);
        if (locale.getLanguage().equals("en")) {
            this.mBack.setScaleX(-1.0f);
        }
    }

    /**
     * Takes a View so it can serve as a click handler; it opens QuranScreen and closes this
     * screen.
     */
    public void bookmarkBack(View view) {
        startActivity(new Intent(getApplicationContext(), QuranScreen.class));
        finish();
    }
}
