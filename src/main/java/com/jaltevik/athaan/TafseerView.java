/*
 * Shows the entries of the shared Utilities.TafseerDetailArray in a list, titled with the
 * "main_name" intent extra. A tap copies fields of the chosen entry into the shared
 * Utilities.selectedDoor map, passes that map both as an intent extra and through the static
 * DoorsDetails.hashMap, and opens DoorsDetails. A search submit hands the query to
 * TafseerSearchFileAsync, whose result map goes to ParseTask. The inner adapter reads the shared
 * array on every call, so the list shows whatever that array holds when it is laid out.
 */
package com.jaltevik.athaan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.jaltevik.athaan.koltin.searchutils.TafseerSearchFileAsync;
import com.jaltevik.utils.AppSettings;
import com.jaltevik.utils.Utilities;
import com.jaltevik.zipfiledownload.ParseTask;

import org.json.JSONException;
import org.json.JSONObject;

public class TafseerView extends AppCompatActivity implements SearchView.OnQueryTextListener {

    ListView DetailsList;
    TextView mTitle;
    SearchView mSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        PushApp.checkLanguage(this);
        setContentView(R.layout.activity_tafseer_view);

        Log.e("frrrrrrrr", "onCreate: " + Utilities.TafseerDetailArray);
        mTitle = (TextView) findViewById(R.id.Tafseer_title);
        // Prefixing "" turns a missing extra into the text "null" rather than a null value.
        mTitle.setText("" + getIntent().getStringExtra("main_name"));
        DetailsList = (ListView) findViewById(R.id.TafseerList);
        DetailsList.setAdapter(new DetailsTafseerAdapter(this));

        DetailsList.setOnItemClickListener((adapterView, view, i, l) -> {

            Intent intent = new Intent(getApplicationContext(), DoorsDetails.class);
            try {
                // The row index i is used directly as the index into the shared array, so list
                // order and array order must stay the same.
                JSONObject jsonObject = Utilities.TafseerDetailArray.getJSONObject(i);
                Utilities.selectedDoor.put("ar_name", "" + jsonObject.get("ar_name"));
                // Stored fields: ar_name as a string, hadiths as a string, ar_intro as its raw
                // JSON value, the whole entry as a string under "chapters", and the screen title
                // under "title".
                Utilities.selectedDoor.put("hadiths", jsonObject.getString("hadiths"));
                Utilities.selectedDoor.put("ar_intro", jsonObject.get("ar_intro"));
                Utilities.selectedDoor.put("chapters", "" + jsonObject);
                Utilities.selectedDoor.put("title", "" + getIntent().getStringExtra("main_name"));
                // The same map is sent both as an extra and through the static field, so both
                // reach DoorsDetails.
                intent.putExtra("selected_door", Utilities.selectedDoor);
                new DoorsDetails();
                DoorsDetails.hashMap = Utilities.selectedDoor;

                intent.putExtra("main_name", "" + getIntent().getStringExtra("main_name"));
                intent.putExtra("book_title", "" + getIntent().getStringExtra("main_name"));

                startActivity(intent);
            } catch (JSONException e) {
                // A missing entry or field is rethrown unchecked, which ends the activity with an
                // error instead of opening a partial screen.
                throw new RuntimeException(e);
            }
        });
        mSearch = (SearchView) findViewById(R.id.SearchView);
        mSearch.setOnQueryTextListener(this);
        // The hint joins the sunah_search string with the current title, drawn in grey through the
        // HTML font tag.
        mSearch.setQueryHint(Html.fromHtml("<font color = #5A5A5A>" + getResources().getString(R.string.sunah_search) + " " + mTitle.getText().toString() + "</font>"));

        ImageView back = (ImageView) findViewById(R.id.bdetails_back);
        back.setOnClickListener(view -> {
            finish();
        });

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Log.e("TAG", "onQueryTextSubmit: " + Utilities.TafseerDetailArray);
        // Uses the submitted query directly; text changes are not tracked on this screen.
        new TafseerSearchFileAsync(query, this, map -> {
            new ParseTask(map, this, "").execute("...");
            System.out.println("search done !" + map.size());

        }).execute();
        // Returning false lets SearchView also run its default submit action.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    /**
     * Row count is the length of Utilities.TafseerDetailArray, and getItem returns the position
     * itself rather than the JSON entry.
     */
    public class DetailsTafseerAdapter extends BaseAdapter {
        AppSettings settings;
        private Context mContext;
        private LayoutInflater mInflater;
        ImageView arrow;
        TextView mName;
        TextView mSize;

        public DetailsTafseerAdapter(Context c) {
            this.mContext = c;
            mInflater = LayoutInflater.from(c);
        }

        @Override
        public int getCount() {
            return Utilities.TafseerDetailArray.length();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated from books_raw on every call and convertView is ignored, so
            // each call builds a fresh view.
            settings = AppSettings.getInstance(mContext);
            View v;
            mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = mInflater.inflate(R.layout.books_raw, parent, false);
            mName = (TextView) v.findViewById(R.id.book_name);
            arrow = (ImageView) v.findViewById(R.id.blueArrow);
            mSize = (TextView) v.findViewById(R.id.book_size);
            // The arrow is mirrored whatever the locale, and the size text is hidden but still
            // takes up its space.
            arrow.setScaleX(-1);
            mSize.setVisibility(View.INVISIBLE);
            AppCompatButton download = v.findViewById(R.id.download);

            FrameLayout stopDownload = v.findViewById(R.id.stop_download);
            arrow.setVisibility(View.VISIBLE);
            // Both download controls are hidden so the row acts only as a link to the entry.
            download.setVisibility(View.INVISIBLE);
            stopDownload.setVisibility(View.INVISIBLE);

            try {
                JSONObject jsonObject = Utilities.TafseerDetailArray.getJSONObject(position);
                // Only ar_name is shown, in every language; an entry without it throws.
                mName.setText("" + jsonObject.get("ar_name"));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            return v;

        }


    }
}
