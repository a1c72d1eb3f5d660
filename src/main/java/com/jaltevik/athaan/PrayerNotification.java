/*
 * Shows a setup screen where the user turns adhan alarms on or off for six prayer times, then
 * grants notification permission and moves on to MainActivity. onCreate builds the switches from
 * the stored alarm state, copies any location passed in the launching intent into AppSettings, and
 * resets each prayer's sound. Changing a switch flips the stored alarm through setPrayer. Pressing
 * the allow button either requests POST_NOTIFICATIONS or goes straight to MoveToMain, and the
 * permission result also ends in MoveToMain.
 */
package com.jaltevik.athaan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import com.jaltevik.athaan.main.MainActivity;
import com.jaltevik.utils.AppSettings;
import com.jaltevik.utils.Constants;
import com.jaltevik.utils.PrayerTime;

public class PrayerNotification extends AppCompatActivity implements View.OnClickListener, Constants, CompoundButton.OnCheckedChangeListener {
    AppSettings settings;
    Button mAllow;
    ConstraintLayout mLayout;
    /**
     * Alarm index forwarded to MainActivity; it stays 0 unless the launching intent carries
     * alarm_index.
     */
    int mIndex = 0;
    /**
     * Location forwarded to MainActivity; it stays null when the activity was not started with
     * alarm_index.
     */
    Location mLastLocation;
    /**
     * Slot i holds the switch for PrayerType.values()[i], so the layout order Fajr, Sunrise,
     * Dhuhr, Asr, Maghrib, Isha must match the enum's declaration order.
     */
    Switch mPrayers[] = new Switch[6];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The stored language is applied before setContentView so that the inflated layout uses
        // that locale.
        PushApp.checkLanguage(this);
        setContentView(R.layout.prayer_notification);
        initContent();
        initListener();
    }

    public void initContent() {
        settings = AppSettings.getInstance(this);
        mLayout = findViewById(R.id.NotificationLayout);
        mAllow = findViewById(R.id.allow_noti);
        mPrayers[0] = findViewById(R.id.fajr_switch);
        mPrayers[1] = findViewById(R.id.sunrise_switch);
        mPrayers[2] = findViewById(R.id.dohor_switch);
        mPrayers[3] = findViewById(R.id.aser_switch);
        mPrayers[4] = findViewById(R.id.magrib_switch);
        mPrayers[5] = findViewById(R.id.isha_switch);
        // Each switch starts from its stored alarm flag and carries its index as a tag, which
        // onCheckedChanged uses to find the prayer type. If one switch fails, the error is logged
        // and the loop moves on to the next.
        for (int i = 0; i < mPrayers.length; i++) {
            try {
                // setChecked runs before the listener is attached, so loading the stored state
                // does not fire onCheckedChanged and flip the alarm.
                mPrayers[i].setChecked(PrayerTime.getPrayerAlarm(this, PrayerTime.PrayerType.values()[i]));
                mPrayers[i].setOnCheckedChangeListener(this);
                mPrayers[i].setTag(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Bundle bundle = getIntent().getExtras();
        Intent starter_intent = getIntent();
        if (starter_intent != null) {
            // hasExtra returning true means the extras bundle is non-null, so bundle.getParcelable
            // is only reached with a bundle. A missing latitude or longitude falls back to 0.0.
            // The same country and city strings fill both the settings fields and the user
            // location fields at slot 0.
            if (starter_intent.hasExtra("alarm_index")) {
                mIndex = starter_intent.getIntExtra("alarm_index", 0);
                mLastLocation = bundle.getParcelable("last_location");
                settings.setLatFor(0, starter_intent.getDoubleExtra("latitude", 0.0));
                settings.setLngFor(0, starter_intent.getDoubleExtra("longitude", 0.0));
                settings.setCountry(0, starter_intent.getStringExtra("country"));
                settings.setCity(0, starter_intent.getStringExtra("city"));
                settings.setUserCountry(0, starter_intent.getStringExtra("country"));
                settings.setUserCity(0, starter_intent.getStringExtra("city"));

            }
        }

        // Each time this screen is created, the six sounds are reset to these names, which match
        // the built-in cases in PushApp.startMedia.
        PrayerTime.setPrayerSound(this, "makkah", PrayerTime.PrayerType.Fajr);
        PrayerTime.setPrayerSound(this, "beep", PrayerTime.PrayerType.Sunrise);
        PrayerTime.setPrayerSound(this, "athaan_makka_default", PrayerTime.PrayerType.Dhuhr);
        PrayerTime.setPrayerSound(this, "athaan_makka_default", PrayerTime.PrayerType.Asr);
        PrayerTime.setPrayerSound(this, "athaan_makka_default", PrayerTime.PrayerType.Maghrib);
        PrayerTime.setPrayerSound(this, "athaan_makka_default", PrayerTime.PrayerType.Isha);
    }

    public void initListener() {
        Button allowButton = mAllow;
        // A missing button is logged instead of crashing, which leaves the screen with no click
        // handler.
        if (allowButton == null) {
            Log.e("PrayerNotification", "Button with ID 'allow_noti' not found!");
        } else {
            allowButton.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.allow_noti) {
            // The runtime notification permission exists only from Android 13 (TIRAMISU) on;
            // earlier versions go straight to MoveToMain.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1 must match the check in onRequestPermissionsResult.
                    requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS},
                            1);
                } else {
                    MoveToMain();
                }
            } else {
                MoveToMain();
            }


        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The new value b is not used: the stored alarm flag is read and inverted, and the switch
        // is set to the inverted value. Example: the stored flag is false and the user turns Fajr
        // on, so setPrayer(0, true) runs. setChecked(true) then matches the switch's current
        // state, so the listener does not fire again.
        PrayerTime.PrayerType prayerType[] = PrayerTime.PrayerType.values();
        int tag = (int) compoundButton.getTag();
        boolean state = PrayerTime.getPrayerAlarm(this, prayerType[tag]);
        setPrayer(tag, !state);
        if (state)
            compoundButton.setChecked(false);
        else
            compoundButton.setChecked(true);
    }

    /**
     * Maps a switch index to its prayer type by name rather than by enum order; any index outside
     * 0 to 5 changes nothing.
     */
    public void setPrayer(int pos, boolean val) {
        if (pos == 0) {
            PrayerTime.setPrayerAlarm(this, val, PrayerTime.PrayerType.Fajr);
        } else if (pos == 1) {
            PrayerTime.setPrayerAlarm(this, val, PrayerTime.PrayerType.Sunrise);

        } else if (pos == 2) {
            PrayerTime.setPrayerAlarm(this, val, PrayerTime.PrayerType.Dhuhr);

        } else if (pos == 3) {
            PrayerTime.setPrayerAlarm(this, val, PrayerTime.PrayerType.Asr);

        } else if (pos == 4) {
            PrayerTime.setPrayerAlarm(this, val, PrayerTime.PrayerType.Maghrib);

        } else if (pos == 5) {
            PrayerTime.setPrayerAlarm(this, val, PrayerTime.PrayerType.Isha);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // An empty result array, as when the request is interrupted, counts as a denial. The
            // user continues to MainActivity either way, and only a grant records notifications as
            // enabled for slot 0.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                settings.setNotificationEnabledFor(0, true);
                MoveToMain();
            } else MoveToMain();
        }
    }

    public void MoveToMain() {
        // Every exit from this screen turns on these five extra alarms and writes the pre- and
        // after-athan times, overwriting any earlier values.
        settings.setKahefAlarm(0, true);
        settings.setKhetemAlarm(0, true);
        settings.setTahajudAlarm(0, true);
        settings.setMorningAlarm(0, true);
        settings.setEveningAlarm(0, true);
        settings.setPreAthanTime(1, 0);
        settings.setAfterAthanTime(1, 0);
        Intent intent_ = new Intent(new Intent(getApplicationContext(), MainActivity.class));
        // Records in the permission_status preferences that this screen has been passed.
        getSharedPreferences("permission_status", MODE_PRIVATE)
                .edit()
                .putBoolean("permission_accessed", true)
                .apply();
        // Forwards the alarm index and location received at start, which are 0 and null when none
        // were given.
        intent_.putExtra("alarm_index", mIndex);
        intent_.putExtra("last_location", mLastLocation);
        startActivity(intent_);
        // finish removes this screen from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }
}
