/*
 * Lets the user set a location by hand: a filterable country list, then the city list for the
 * chosen country. Tapping a country stores it through AppSettings and calls
 * Utilities.DataForCountry to fill the city list. Tapping a city calls Utilities.DataForCity, then
 * MoveTo. The "from_settings" extra decides every exit: "yes" leads back into settings or to the
 * main screen, no extra leads into the first-run screens, and any other value leaves the user
 * here. The adapter and both lists are static, so onDestroy clears them only when they still
 * belong to this instance.
 */
package com.jaltevik.athaan;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jaltevik.adapters.CountriesCitiesAdapter;
import com.jaltevik.athaan.main.MainActivity;
import com.jaltevik.utils.AppSettings;
import com.jaltevik.utils.Utilities;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class AutocompleteActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static so the text watchers can reach it; it wraps Utilities.list, the shared country list.
     */
    public static CountriesCitiesAdapter mAdapter = null;
    static ListView mCitiesList;
    static ListView mCountriesList;
    Button BackButton;
    AutoCompleteTextView CityView;
    String CountryCode;
    AutoCompleteTextView CountrytView;
    Button NextButton;
    Bundle extras;
    /**
     * Value of the "from_settings" extra; it stays null when the intent has no extras, which the
     * navigation code reads as the first-run path.
     */
    String extrasValue;
    ImageButton mBack;
    AppSettings settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(1024, 1024);
        PushApp.checkLanguage(this);
        setContentView(R.layout.activity_autocomplete_from_fragment);
        this.settings = AppSettings.getInstance(this);
        Bundle extras2 = getIntent().getExtras();
        this.extras = extras2;
        if (extras2!=null){
            this.extrasValue = extras2.getString("from_settings");
        }


         this.CountrytView = (AutoCompleteTextView) findViewById(R.id.CountryAutoCompleteText);
         this.CityView = (AutoCompleteTextView) findViewById(R.id.CityAutoCompleteText);
         this.BackButton = (Button) findViewById(R.id.BackButton);
         this.NextButton = (Button) findViewById(R.id.NextButton);
         this.mBack = (ImageButton) findViewById(R.id.manualBack);
        // Next starts disabled and dimmed to half opacity.
        this.NextButton.setEnabled(false);
        this.NextButton.setAlpha(0.5f);

        // These calls fill and read shared state in Utilities, so they must run before
        // Utilities.list is deduplicated and given to the adapter.
        Utilities.getCountries(this);
        Utilities.getSettings(this);

        // A LinkedHashSet drops repeats and keeps the list order. The cast relies on
        // removeDuplicates returning an ArrayList.
        Utilities.list = (ArrayList) removeDuplicates(Utilities.list);
        mAdapter = new CountriesCitiesAdapter(this, Utilities.list);
        mCountriesList = (ListView) findViewById(R.id.countries);
        mCountriesList.setVisibility(View.VISIBLE);
        mCitiesList = (ListView) findViewById(R.id.cities);
        mCountriesList.setAdapter(mAdapter);
        mCountriesList.setOnItemClickListener(
                (parent, view, position, id) -> {
                    // Reading the row's Name text, rather than indexing by position, gives the
                    // country exactly as shown, whatever the filter has done to the positions.
                    TextView textView = (TextView) view.findViewById(R.id.Name);
                    settings.setCountry(0, textView.getText().toString());
                    settings.setUserCountry(0, textView.getText().toString());
                    // Both the country and the user country are written under key 0 before
                    // DataForCountry uses settings to load this country's cities into mCitiesList.
                    Utilities.DataForCountry(this, textView.getText().toString(), settings, mCitiesList, CountrytView, mCountriesList);
                });

        this.CountrytView.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Both text fields filter this same country adapter, so typing in the city field
                // narrows the country list too.
                AutocompleteActivity.mAdapter.getFilter().filter(charSequence);
            }
        });
        this.CityView.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                AutocompleteActivity.mAdapter.getFilter().filter(charSequence);
            }
        });
        mCitiesList.setOnItemClickListener(
                (parent, view, position, id) -> {
                    TextView textView = (TextView) view.findViewById(R.id.Name);
                    try {
                        // If DataForCity throws, the trace is printed and MoveTo is skipped, so
                        // the user stays on this screen.
                        Utilities.DataForCity(this, textView.getText().toString(), this.settings);
                        MoveTo();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

        this.BackButton.setOnClickListener(view -> {
            // Only "yes" leads back to SettingsScreen; no extra leads to PrayerNotification, and
            // any other value leaves the button doing nothing.
            if (this.extrasValue != null) {
                if (this.extrasValue.equals("yes")) {
                    startActivity(new Intent(getApplicationContext(), SettingsScreen.class));
                    finish();
                }
            } else {
                startActivity(new Intent(getApplicationContext(), PrayerNotification.class));
                finish();
            }
        });

        initListener();
        UpdateUI();
    }

    /**
     * For example, ["A", "B", "A"] becomes ["A", "B"].
     */
    private List<String> removeDuplicates(List<String> list) {
        return new ArrayList(new LinkedHashSet(list));
    }

    /**
     * Runs after a city is chosen: it empties the shared country list, writes AutoLocation as
     * false in the "autoDetect" preferences, stores CountryCode under key 0 only when it is
     * non-null, and then leaves the screen by the same extra-based rule as the other exits.
     */
    public void MoveTo() {
        Utilities.list.clear();
        // commit writes synchronously, so the flag is saved before the next activity starts.
        getSharedPreferences("autoDetect", 0).edit().putBoolean("AutoLocation", false).commit();
        if (this.CountryCode != null) this.settings.setCountryCode(0, this.CountryCode);
        String str = this.extrasValue;
        if (str != null) {
            if (str.equals("yes")) {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();
            }
        } else {
            startActivity(new Intent(getApplicationContext(), PrayerNotification.class));
            finish();
        }
    }

    public void initListener() {
        this.mBack.setOnClickListener(this);
    }

    /**
     * Here the first-run path goes to PermissionsScreen with "manual_settings" set to "yes", not
     * to PrayerNotification as the Back button does.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.manualBack) {
            String str = this.extrasValue;
            if (str != null) {
                if (str.equals("yes")) {
                    startActivity(new Intent(getApplicationContext(), SettingsScreen.class));
                    finish();
                }
            } else {
                Intent intent = new Intent(getApplicationContext(), PermissionsScreen.class);
                intent.putExtra("manual_settings", "yes");
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Follows the same routing as the image back button. The superclass call runs first, so the
     * new activity starts while this one is already finishing.
     */
    public void onBackPressed() {
        super.onBackPressed();
        String str = this.extrasValue;
        if (str != null) {
            if (str.equals("yes")) {
                startActivity(new Intent(getApplicationContext(), SettingsScreen.class));
                finish();
            }
        } else {
            Intent intent = new Intent(getApplicationContext(), PermissionsScreen.class);
            intent.putExtra("manual_settings", "yes");
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer instance may have replaced them already; only this instance's are dropped.
        if (mCountriesList == findViewById(R.id.countries)) {
            mAdapter = null;
            mCitiesList = null;
            mCountriesList = null;
        }
    }

    public void UpdateUI() {
        if (getResources().getConfiguration().locale.getLanguage().equals("en")) {
            this.mBack.setScaleX(-1.0f);
        }
    }
}
