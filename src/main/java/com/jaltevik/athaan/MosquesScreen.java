/*
 * Shows the mosques near the first stored location with their distances, and opens a tapped one in
 * a map app. onCreate builds the layout in code and asks FourSquareApi for names and distances at
 * location 0 from AppSettings. The reply is handled on the UI thread: it hides the spinner,
 * refills mNames and fills the list. The click listener uses mNames to turn a row position into a
 * name, then reads that name's coordinates from Utilities.Mosques.
 */
package com.jaltevik.athaan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jaltevik.athaan.main.MainActivity;
import com.jaltevik.utils.AppSettings;
import com.jaltevik.utils.FourSquareApi;
import com.jaltevik.utils.Utilities;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The mosques near the stored location (FourSquareApi), each with its distance; a tap shows it on
 * a map. The other version shows the same in its MosquesFragment.
 */
public class MosquesScreen extends AppCompatActivity {

    /**
     * Holds the names in row order, so row i and mNames index i match. The "no mosques"
     * placeholder row has no entry here.
     */
    private final List<String> mNames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies full screen before setContentView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        PushApp.checkLanguage(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(R.string.mosques_title);
        title.setTextSize(20);
        title.setPadding(24, 24, 24, 24);
        ProgressBar loading = new ProgressBar(this);
        ListView list = new ListView(this);
        root.addView(title);
        root.addView(loading);
        // A height of 0 with weight 1 makes the list fill whatever height the title and spinner
        // leave.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        AppSettings settings = AppSettings.getInstance(this);
        new FourSquareApi(this).getNearByMosquesFromFourSquare(settings.getLatFor(0), settings.getLngFor(0),
                (names, distances) -> runOnUiThread(() -> {
                    loading.setVisibility(android.view.View.GONE);
                    List<String> rows = new ArrayList<>();
                    // Cleared first so that a repeated reply cannot leave stale names behind the
                    // new rows.
                    mNames.clear();
                    if (names != null) {
                        for (int i = 0; i < names.size(); i++) {
                            mNames.add(names.get(i));
                            // A distance missing for a row gives "" and no parentheses. For
                            // example, three names and two distances leave the third row as the
                            // bare name, while a name "A" with distance "d" becomes "A  (d)".
                            String distance = distances != null && i < distances.size() ? distances.get(i) : "";
                            rows.add(names.get(i) + (distance.isEmpty() ? "" : "  (" + distance + ")"));
                        }
                    }
                    if (rows.isEmpty()) {
                        rows.add(getString(R.string.no_mosques));
                    }
                    list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
                }));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // This catches the placeholder row: it sits at position 0 while mNames is empty.
            if (position >= mNames.size()) {
                return;
            }
            String name = mNames.get(position);
            try {
                // Any failure to find or parse the entry, or a missing "lat" or "lng", is caught
                // below, and the tap opens nothing.
                JSONObject location = new JSONObject(Utilities.Mosques.get(name));
                String point = location.getDouble("lat") + "," + location.getDouble("lng");
                // The coordinates are both the map centre and the query, and the encoded name
                // becomes the pin label.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + point + "?q=" + point + "(" + Uri.encode(name) + ")")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Going back always relaunches MainActivity and finishes this screen.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
