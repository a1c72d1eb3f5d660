/*
 * Runs the zakat screen, which switches between two views in one activity: the list of zakat types
 * and a parameters panel. Tapping a type hides the list, shows the panel, sets mType and gives
 * paramsList a ZakatAdapter built from that type's input labels. The panel's close button hides
 * the keyboard and returns to the list. The top back button shows an interstitial and then goes to
 * MainActivity, and system back also goes to MainActivity from either view.
 */
package com.jaltevik.athaan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jaltevik.adapters.ZakatAdapter;
import com.jaltevik.athaan.main.MainActivity;

public class ZakahScreen extends AppCompatActivity implements View.OnClickListener {
    ImageView mBack;
    ImageView close;
    RelativeLayout mLayout;
    ListView mList;
    ImageView mArrow;
    TextView mTitle;
    ListView paramsList;
    /**
     * One of "silver", "gold", "money", "cattle" or "crops", set by the latest tap and passed to
     * ZakatAdapter with the labels.
     */
    String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        PushApp.checkLanguage(this);
        setContentView(R.layout.zakah_screen);
        initContent();
        initListener();
        UpdateUI();
    }

    public void initContent() {
        close = (ImageView) findViewById(R.id.layout_back);
        mBack = (ImageView) findViewById(R.id.zakah_back);
        mList = (ListView) findViewById(R.id.zakahList);
        mLayout = (RelativeLayout) findViewById(R.id.zakat_layout);
        mTitle = (TextView) findViewById(R.id.layout_title);
        paramsList = (ListView) findViewById(R.id.zakahParams);
        // Binds each string of R.array.zakahTypes into raw_title of a zakah_raw row; getView also
        // mirrors the row arrow for English.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.zakah_raw, R.id.raw_title, getResources().getStringArray(R.array.zakahTypes)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                // Holds the arrow of whichever row was built last; it is overwritten for each row.
                mArrow = (ImageView) v.findViewById(R.id.zakah_arrow);
                if (getResources().getConfiguration().locale.getLanguage().equals("en")) {
                    mArrow.setScaleX(-1);
                }
                return v;
            }
        };
        mList.setAdapter(arrayAdapter);

        mList.setOnItemClickListener((adapterView, view, i, l) -> {
            // The panel is shown before the index is checked, so a position above 4 would open it
            // with the title and adapter of the previous choice.
            mLayout.setVisibility(View.VISIBLE);
            mList.setVisibility(View.GONE);
            // Each index must match the order of R.array.zakahTypes, because the title is read
            // from that array at the same index.
            if (i == 0) {
                mType = "silver";
                mTitle.setText("" + getResources().getStringArray(R.array.zakahTypes)[i]);
                String[] values = {getResources().getString(R.string.silver_weight), getResources().getString(R.string.silver_price)};
                ZakatAdapter zakatAdapter = new ZakatAdapter(this, values, mType);
                paramsList.setAdapter(zakatAdapter);

            } else if (i == 1) {
                mType = "gold";
                mTitle.setText("" + getResources().getStringArray(R.array.zakahTypes)[i]);
                String[] values = {getResources().getString(R.string.gold_weight), getResources().getString(R.string.gold_price)};
                ZakatAdapter zakatAdapter = new ZakatAdapter(this, values, mType);

                paramsList.setAdapter(zakatAdapter);
            } else if (i == 2) {
                mType = "money";
                mTitle.setText("" + getResources().getStringArray(R.array.zakahTypes)[i]);
                String[] values = {getResources().getString(R.string.cashe_weight), getResources().getString(R.string.cashe_price)};
                ZakatAdapter zakatAdapter = new ZakatAdapter(this, values, mType);
                paramsList.setAdapter(zakatAdapter);


            } else if (i == 3) {
                mType = "cattle";
                mTitle.setText("" + getResources().getStringArray(R.array.zakahTypes)[i]);

                // Cattle has three input labels (cattles, cows, sheeps); every other type has two.
                String[] values = {getResources().getString(R.string.Cattles), getResources().getString(R.string.Cows), getResources().getString(R.string.Sheeps)};
                ZakatAdapter zakatAdapter = new ZakatAdapter(this, values, mType);
                paramsList.setAdapter(zakatAdapter);


            } else if (i == 4) {
                mType = "crops";
                mTitle.setText("" + getResources().getStringArray(R.array.zakahTypes)[i]);
                String[] values = {getResources().getString(R.string.product_name), getResources().getString(R.string.product_quantity)};
                ZakatAdapter zakatAdapter = new ZakatAdapter(this, values, mType);
                paramsList.setAdapter(zakatAdapter);
            }
        });
    }

    public void initListener() {
        mBack.setOnClickListener(this);
        close.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.zakah_back:
                // The interstitial is requested and MainActivity starts right away; nothing here
                // waits for the ad to close.
                PushApp.mInterstitialManager.showInterstitial(this);

                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();

                break;
            case R.id.layout_back:
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
                // The keyboard is hidden with the tapped view's window token before the panel is
                // swapped back for the list.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                mLayout.setVisibility(View.GONE);
                mList.setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() already finishes this activity; MainActivity is then started, so
        // system back leaves the screen even while the panel is showing, without the interstitial.
        super.onBackPressed();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    public void UpdateUI() {
        // In English both back arrows are mirrored horizontally.
        if (getResources().getConfiguration().locale.getLanguage().equals("en")) {
            mBack.setScaleX(-1);
            close.setScaleX(-1);
        }
    }
}
