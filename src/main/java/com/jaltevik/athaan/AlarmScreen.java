/*
 * Shows the prayer times for a day offset from today, with its Gregorian and Hijri dates, and
 * opens an editor panel for a tapped prayer row where the user picks a notification sound and how
 * many minutes before and after the prayer to be notified. Tapping a row calls setPrayer, which
 * stores the row position in PrayerTag. Later sound taps and picker confirmations write to
 * AppSettings and SharedPreferences under that index. The "apply to all" switch copies the last
 * picked minutes and sound to the five prayers other than sunrise. Each sound choice reschedules
 * notifications through PrayerAlarmManger and downloads the sound first when no local mp3 exists.
 */
package com.jaltevik.athaan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.icu.util.Calendar;
import android.icu.util.IslamicCalendar;
import android.location.Location;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jaltevik.adapters.AlarmsAdapter;
import com.jaltevik.adapters.NotificationsAdapter;
import com.jaltevik.athaan.koltin.downloadathan.AthanDownloader;
import com.jaltevik.athaan.main.MainActivity;
import com.jaltevik.athanNotification.PrayerAlarmManger;
import com.jaltevik.models.NotificationModel;
import com.jaltevik.utils.AppSettings;
import com.jaltevik.utils.Constants;
import com.jaltevik.utils.PrayerTime;
import com.jaltevik.utils.Utilities;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Implements Constants, so its constants can be used unqualified, and it is its own click listener
 * for the arrow, back, close and before/after buttons.
 */
public class AlarmScreen extends AppCompatActivity implements View.OnClickListener, Constants {

    /**
     * Static, so it lives as long as the process: the last location is copied into the settings
     * slot at most once, on the first creation that finds a default set and a non-null
     * mLastLocation.
     */
    private static boolean sIsAlarmInit = false;
    Bundle extras;
    Button mNotifyBefore, mNotifyAfter;
    RelativeLayout pickerView, mPrayersEditor;
    Switch mApply;
    ImageButton closeEditor;
    ImageView mBack;
    ImageButton mNext, mPrevious;
    TextView prayerName, gDate, hDate;
    /**
     * selectedValue holds the picker's minutes as digits, with "0" meaning off. It keeps its last
     * value until the picker moves again, so confirming without moving reuses it, starting from
     * "0".
     */
    String selectedValue, selectedPrayer;
    /**
     * One model per entry of Utilities.soundsName, built in that list's order, so a sound row
     * position is also an index into soundsName, AthanMp3 keys and athanSoundsKey.
     */
    ArrayList<NotificationModel> Notifications = new ArrayList<>();
    NotificationsAdapter adapter;
    NumberPicker picker;
    int preSelectedIndex = -1;
    /**
     * PrayerTag holds the row position set by setPrayer: 0 Fajr, 1 Sunrise, 2 Dhuhr, 3 Asr, 4
     * Maghrib, 5 Isha. It is the index used for the per-prayer minutes and the noti_sound_ files.
     */
    int PrayerTag;
    ListView mList, soundList;
    AlarmsAdapter alarmsAdapter;
    /**
     * mIndex is the settings slot passed to AlarmsAdapter and used for latitude and longitude.
     * mDay is the day offset from today shown on screen, kept between 0 and 31 by the arrow
     * handlers.
     */
    int mIndex = 0, mDay;
    AppSettings settings;
    Location mLastLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initContent assigns every view that initListener attaches to and that
        // UpdateUI mirrors, so the other two must come after it.
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when the theme has no action bar; the exception is
        // swallowed so the screen is still built.
        try {
            getSupportActionBar().hide();
        } catch (NullPointerException e) {
        }
        PushApp.checkLanguage(this);
        setContentView(R.layout.alarm_screen);
        initContent();
        initListener();
        UpdateUI();
    }

    public void initContent() {
        // A failing interstitial is only logged, so the rest of the screen still loads.
        try {
            PushApp.mInterstitialManager.showInterstitial(this);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", "initContent: " + e);
        }
        // The adapter must exist before set_Date below, which calls updateRecords on it.
        alarmsAdapter = new AlarmsAdapter(this, mIndex);
        selectedValue = "0";
        extras = getIntent().getExtras();
        // The screen opens on today, day offset 0.
        mDay = 0;
        settings = AppSettings.getInstance(this);
        mNext = findViewById(R.id.next);
        gDate = findViewById(R.id.gDate);
        hDate = findViewById(R.id.hDate);
        prayerName = findViewById(R.id.prayerName);
        // Needs gDate, hDate and alarmsAdapter assigned above; it fills the date labels and the
        // list for offset 0.
        set_Date(mDay);
        mPrevious = findViewById(R.id.previous);
        // The offset cannot go below 0, so on opening the previous arrow is dimmed and disabled.
        if (mDay == 0) {
            mPrevious.setAlpha(0.5f);
            mPrevious.setEnabled(false);
        }
        setPicker();
        mNotifyBefore = findViewById(R.id.notifyBefore);
        mNotifyAfter = findViewById(R.id.notifyAfter);
        mApply = findViewById(R.id.applyToAll);
        // The switch is restored before its listener is attached at the next step, so restoring a
        // checked state does not run ApplyToAll.
        if (getSharedPreferences("apply_all", Context.MODE_PRIVATE).getBoolean("applyToAll", false)) {
            mApply.setChecked(true);
        }
        // Turning the switch on copies the stored minutes and sound to all prayers at once.
        // commit() writes the flag synchronously.
        mApply.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)
            {
                ApplyToAll();
                getSharedPreferences("apply_all", Context.MODE_PRIVATE).edit().putBoolean("applyToAll", true).commit();
            }else{
                getSharedPreferences("apply_all", Context.MODE_PRIVATE).edit().putBoolean("applyToAll", false).commit();
            }

        });
        pickerView = findViewById(R.id.minutes_picker);
        mPrayersEditor = findViewById(R.id.prayerNotiView);
        mPrayersEditor.setVisibility(View.INVISIBLE);
        closeEditor = findViewById(R.id.closePEdit);
        soundList = findViewById(R.id.notiList);
        // Every model starts unselected and carries its own position as its index.
        for (int i = 0; i < Utilities.soundsName.size(); i++) {
            Notifications.add(new NotificationModel(false, "" + Utilities.soundsName.get(i),
                    i));
        }
        mList = findViewById(R.id.prayerTimes);
        // Position 1 is the sunrise row; it opens no editor, so PrayerTag is only set to 1 if the
        // list places sunrise elsewhere.
        mList.setOnItemClickListener((parent, view, position, id) -> {
            System.out.println("pressed =" + position);
            // the sunrise row has no editor
            if (position == 1) {
            } else {
                mPrayersEditor.setVisibility(View.VISIBLE);
                setPrayer(position);
            }
        });
        // Sound row handler. It records the choice in preferences and applies it to the prayer in
        // PrayerTag. It then reschedules notifications and makes sure the mp3 exists locally.
        // Position 0 counts as "none": that prayer's alarm is switched off and soundType becomes
        // "none", otherwise "athan".
        soundList.setOnItemClickListener((parent, view, position, id) -> {
            getSharedPreferences("sound", Context.MODE_PRIVATE).edit().putInt("sound_id", 3).commit();

            // getIdentifier returns 0 when no raw resource has that name, so mSound then ends in
            // "/0". The raw_Id name saved next is what slilentPrayers and setSoundToAll read
            // later.
            int rawId = getResources().getIdentifier(Utilities.AthanMp3.get("" + Utilities.soundsName.get(position)),
                    "raw", getPackageName());
            getSharedPreferences("rawId", Context.MODE_PRIVATE).edit().putString("raw_Id", Utilities.AthanMp3.get("" + Utilities.soundsName.get(position))).commit();
            String mSound = "android.resource://" +
                    getPackageName() + "/" + rawId;
            Log.v("mSound =", "" + mSound);
            System.out.println("soundList pos" + position);
            getSharedPreferences("ringtone", Context.MODE_PRIVATE).edit()
                    .putString("ring_name", "" + Utilities.soundsName.get(position).toString())
                    .commit();
            adapter.updateRecords(Notifications);

            String soundType ="athan";
            if (position == 0) {
                offPrayers(position);
                soundType ="none";
            }

            System.out.println("soundList pos" + PrayerTag);
            // The key comes from athanSoundsKey at the same position as the tapped name, and it is
            // also the mp3 file name used further down.
            String sound = Utilities.athanSoundsKey.get(position);
            // Only tags 0, 2, 3, 4 and 5 match here, so a sunrise tag stores no sound through
            // these calls.
            if (PrayerTag == 0) {
                settings.setFajr_athan(0, soundType);
                PrayerTime.setPrayerSound(this,sound, PrayerTime.PrayerType.Fajr);

            }
            if (PrayerTag == 2) {
                settings.setDuhr_athan(0, soundType);
                PrayerTime.setPrayerSound(this,sound, PrayerTime.PrayerType.Dhuhr);

            }
            if (PrayerTag == 3) {
                settings.setAsr_athan(0, soundType);
                PrayerTime.setPrayerSound(this,sound, PrayerTime.PrayerType.Asr);

            }
            if (PrayerTag == 4) {
                settings.setMaghrib_athan(0, soundType);
                PrayerTime.setPrayerSound(this,sound, PrayerTime.PrayerType.Maghrib);
            }
            if (PrayerTag == 5) {
                settings.setIshaa_athan(0, soundType);
                PrayerTime.setPrayerSound(this,sound, PrayerTime.PrayerType.Isha);

            }
            // The file and key are numbered PrayerTag + 1. For example, Asr (tag 3) writes
            // sound_for_4 in noti_sound_4.
            getSharedPreferences("noti_sound_" + (PrayerTag + 1), Context.MODE_PRIVATE).edit()
                    .putString("sound_for_" + (PrayerTag + 1), sound)
                    .commit();

            // For position 1 the raw_Id just saved for this same row is applied again to the
            // current prayer through slilentPrayers.
            if (position == 1) {
                slilentPrayers(position);
            }
            // When the switch is on, this overwrites every prayer's sound with the stored raw_Id;
            // when it is off, nothing happens.
            setSoundToAll();
            // Rescheduling comes after every settings write above, so the new alarms use the new
            // sound and type.
            PrayerAlarmManger.getInstance().scheduleNotifications(this,settings);

            // Downloaded sounds live in the app's external files directory under athan_sounds,
            // named by the sound key plus ".mp3".
            String path =getExternalFilesDir(null)+ "/athan_sounds/" + Utilities.athanSoundsKey.get(position) + ".mp3";
            File file = new File(path);
            PrayerTime.PrayerType prayerType;
            // Maps PrayerTag to a prayer type; any tag other than 0, 2, 3 and 4 falls to Isha,
            // including 1.
            if (PrayerTag == 0){
                settings.setFajr_athan(0, soundType);
                prayerType = PrayerTime.PrayerType.Fajr;
            } else if (PrayerTag == 2){
                settings.setDuhr_athan(0, soundType);
                prayerType = PrayerTime.PrayerType.Dhuhr;
            } else if (PrayerTag == 3){
                settings.setAsr_athan(0, soundType);
                prayerType = PrayerTime.PrayerType.Asr;
            } else if (PrayerTag == 4){
                settings.setMaghrib_athan(0, soundType);
                prayerType = PrayerTime.PrayerType.Maghrib;
            } else{
                settings.setIshaa_athan(0, soundType);
                prayerType = PrayerTime.PrayerType.Isha;

            }
            // use the downloaded sound if present, otherwise fetch it first
            if(file.exists()){
                PrayerTime.setPrayerSound(this,Utilities.athanSoundsKey.get(position), prayerType);
            } else {
                AthanDownloader athanDownloader = new AthanDownloader(this,Utilities.athanSoundsKey.get(position));
                athanDownloader.startDownloading("https://athan-sounds.example/uploads/athan_sounds/"+Utilities.athanSoundsKey.get(position)+".mp3", new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer progress) {
                        System.out.println("Download progress: " + progress + "%");
                        return Unit.INSTANCE;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        System.out.println("Download completed");
                        PrayerTime.setPrayerSound(AlarmScreen.this,Utilities.athanSoundsKey.get(position), prayerType);
                        return Unit.INSTANCE;
                    }
                });
            }

        });
        // Fills the list for the current day offset before it is attached.
        alarmsAdapter.updateRecords(mDay);
        mList.setAdapter(alarmsAdapter);
        mBack = findViewById(R.id.alarm_back);
        // mIndex is 0, so the location goes into the first settings slot.
        if (!sIsAlarmInit && AppSettings.getInstance(this).isDefaultSet() && mLastLocation != null) {
            AppSettings.getInstance(this).setLatFor(mIndex, mLastLocation.getLatitude());
            AppSettings.getInstance(this).setLngFor(mIndex, mLastLocation.getLongitude());
            sIsAlarmInit = true;
        }
    }

    /**
     * Turns off the alarm for the prayer in PrayerTag; pos is only logged. A tag outside 0..5
     * changes nothing.
     */
    public void offPrayers(int pos) {
        Log.e("TAG", "offPrayers: " + pos);
        if(PrayerTag == 0){
            PrayerTime.setPrayerAlarm(this, false, PrayerTime.PrayerType.Fajr);
        } else if(PrayerTag == 1){
            PrayerTime.setPrayerAlarm(this, false, PrayerTime.PrayerType.Sunrise);
        } else if(PrayerTag == 2){
            PrayerTime.setPrayerAlarm(this, false, PrayerTime.PrayerType.Dhuhr);
        } else if(PrayerTag == 3){
            PrayerTime.setPrayerAlarm(this, false, PrayerTime.PrayerType.Asr);
        } else if(PrayerTag == 4){
            PrayerTime.setPrayerAlarm(this, false, PrayerTime.PrayerType.Maghrib);
        } else if(PrayerTag == 5){
            PrayerTime.setPrayerAlarm(this, false, PrayerTime.PrayerType.Isha);
        }

    }

    /**
     * Applies the last saved raw_Id sound name to the prayer in PrayerTag. The catch keeps
     * "silent" if reading the preference throws, for example when the stored value is not a
     * String.
     */
    public void slilentPrayers(int pos) {
        String sound = "silent";
        try{
            // raw_Id holds the raw sound name of the last sound row tapped; "silent" without one.
            sound = getSharedPreferences("rawId", Context.MODE_PRIVATE).getString("raw_Id", "silent");
        }catch (Exception e) {
            e.printStackTrace();
        }
        if(PrayerTag == 0){
            PrayerTime.setPrayerSound(this, sound, PrayerTime.PrayerType.Fajr);
        } else if(PrayerTag == 1){
            PrayerTime.setPrayerSound(this, sound,PrayerTime.PrayerType.Sunrise);
        } else if(PrayerTag == 2){
            PrayerTime.setPrayerSound(this, sound,PrayerTime.PrayerType.Dhuhr);
        } else if(PrayerTag == 3){
            PrayerTime.setPrayerSound(this, sound,PrayerTime.PrayerType.Asr);
        } else if(PrayerTag == 4){
            PrayerTime.setPrayerSound(this, sound, PrayerTime.PrayerType.Maghrib);
        } else if(PrayerTag == 5){
            PrayerTime.setPrayerSound(this, sound,PrayerTime.PrayerType.Isha);
        }

    }
    /**
     * Must run after initContent, which assigns these views; onClick then dispatches by view id.
     */
    public void initListener() {
        mBack.setOnClickListener(this);
        closeEditor.setOnClickListener(this);
        mNotifyBefore.setOnClickListener(this);
        mNotifyAfter.setOnClickListener(this);
        mNext.setOnClickListener(this);
        mPrevious.setOnClickListener(this);
    }

    /**
     * Loads the editor for one row: it sets PrayerTag, the title, a fresh NotificationsAdapter for
     * that position and the before/after labels. For example, a stored pre time of 10 for Asr (tag
     * 3) shows "10" plus the localized minutes word.
     */
    public void setPrayer(int position) {
        PrayerTag = position;
        if (position == 0) {
            selectedPrayer = getResources().getString(R.string.fajir);
        } else if (position == 1) {
            selectedPrayer = getResources().getString(R.string.sunrise);
        } else if (position == 2) {
            selectedPrayer = getResources().getString(R.string.dhuhur);
        } else if (position == 3) {
            selectedPrayer = getResources().getString(R.string.asr);
        } else if (position == 4) {
            selectedPrayer = getResources().getString(R.string.maghrib);
        } else if (position == 5) {
            selectedPrayer = getResources().getString(R.string.isha);
        }
        // With the switch on, opening any row first copies the last picked minutes and sound to
        // the five prayers, so the labels below show the copied values.
        if(mApply.isChecked()){
            ApplyToAll();
        }
        prayerName.setText("" + selectedPrayer);
        adapter = new NotificationsAdapter(this, Notifications, position);
        soundList.setAdapter(adapter);

        // Fajr reads its before/after minutes from index 0, and the other rows read from PrayerTag.
        // A stored 0 is shown as "off".
        if (PrayerTag == 0) {
            if (settings.getPreAthanTime(0) != 0) {
                mNotifyBefore.setText(settings.getPreAthanTime(0) + " " + getResources().getString(R.string.minutes));
            } else {
                mNotifyBefore.setText(getResources().getString(R.string.off));
            }
            if (settings.getAfterAthanTime(0) != 0) {
                mNotifyAfter.setText(settings.getAfterAthanTime(0) + " " + getResources().getString(R.string.minutes));
            } else {
                mNotifyAfter.setText(getResources().getString(R.string.off));
            }
        } else {
            if (settings.getPreAthanTime(PrayerTag) != 0) {
                mNotifyBefore.setText(settings.getPreAthanTime(PrayerTag) + " " + getResources().getString(R.string.minutes));
            } else {
                mNotifyBefore.setText(getResources().getString(R.string.off));
            }
            if (settings.getAfterAthanTime(PrayerTag) != 0) {
                mNotifyAfter.setText(settings.getAfterAthanTime(PrayerTag) + " " + getResources().getString(R.string.minutes));
            } else {
                mNotifyAfter.setText(getResources().getString(R.string.off));
            }
        }
    }

    /**
     * q is the day offset from today; it updates the Gregorian label, the Hijri label and the list
     * rows for that day.
     */
    public void set_Date(int q) {
        gDate.setText("" + Utilities.setDate(this, q));
        DisplayHijri(q);
        alarmsAdapter.updateRecords(q);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Moving forward from 30 to 31 dims and disables next, so 31 is the largest offset.
            // Any forward step re-enables previous.
            case R.id.next:
                mDay++;
                if (mDay == 31) {
                    mNext.setAlpha(0.5f);
                    mNext.setEnabled(false);
                    mPrevious.setAlpha(1f);
                    mPrevious.setEnabled(true);

                }
                mPrevious.setAlpha(1f);
                mPrevious.setEnabled(true);
                set_Date(mDay);
                break;
            // Reaching 0 disables previous again. Any step back re-enables next, so next is usable
            // again after leaving 31.
            case R.id.previous:
                mDay--;
                if (mDay == 31) {
                    mPrevious.setAlpha(0.5f);
                    mPrevious.setEnabled(false);
                    mNext.setAlpha(1f);
                    mNext.setEnabled(true);
                }
                if (mDay == 0) {
                    mPrevious.setAlpha(0.5f);
                    mPrevious.setEnabled(false);

                }
                mNext.setAlpha(1f);
                mNext.setEnabled(true);
                set_Date(mDay);
                break;
            // ApplyToAll acts only when the switch is checked; the activity then hands over to
            // MainActivity and finishes.
            case R.id.alarm_back:
                PushApp.mInterstitialManager.showInterstitial(this);
                ApplyToAll();
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();
                break;
            // Notifications are rescheduled and the shared preview player is stopped and released
            // before leaving the editor. Only when the intent has no extras is the editor hidden
            // and the list reattached. With extras, the screen goes back to SettingsScreen only if
            // fromSettings is true.
            case R.id.closePEdit:
                PrayerAlarmManger.getInstance().scheduleNotifications(this,settings);
                if (Utilities.Sound_mp3 != null) {
                    if (Utilities.Sound_mp3.isPlaying()) {
                        Utilities.Sound_mp3.stop();
                    }
                    Utilities.Sound_mp3.release();
                    Utilities.Sound_mp3 = null;
                }
                if (extras != null) {
                    if (extras.getBoolean("fromSettings")) {
                        startActivity(new Intent(getApplicationContext(), SettingsScreen.class));
                        finish();
                    }
                } else {
                    mPrayersEditor.setVisibility(View.INVISIBLE);
                    mList.setAdapter(alarmsAdapter);
                }
                break;
            // The picker's tag records which button opened it: 1 for before and 2 for after.
            // done_pick reads it back.
            case R.id.notifyBefore:
                picker.setTag(1);
                pickerView.setVisibility(View.VISIBLE);
                break;
            case R.id.notifyAfter:
                picker.setTag(2);
                pickerView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Hides the picker and saves selectedValue for the prayer in PrayerTag on the side named by
     * the picker's tag. The tag is a boxed Integer, so equals(1) compares values. A value of "0"
     * is shown as off.
     */
    public void done_pick(View view) {
        pickerView.setVisibility(View.INVISIBLE);
        if (picker.getTag().equals(1)) {
            if (selectedValue.equals("0")) {
                mNotifyBefore.setText("" + getResources().getString(R.string.off));
            } else {
                mNotifyBefore.setText(selectedValue + " " + getResources().getString(R.string.minutes));
            }
            setBeforePick(Integer.valueOf(selectedValue), PrayerTag);
        } else if (picker.getTag().equals(2)) {
            if (selectedValue.equals("0")) {
                mNotifyAfter.setText("" + getResources().getString(R.string.off));
            } else {
                mNotifyAfter.setText(selectedValue + " " + getResources().getString(R.string.minutes));
            }
            setAfterPick(Integer.valueOf(selectedValue), PrayerTag);
        }
    }

    /**
     * Only hides the picker; nothing is saved and selectedValue keeps whatever the last scroll
     * set.
     */
    public void cancel_pick(View view) {
        pickerView.setVisibility(View.INVISIBLE);
    }

    /**
     * Sets the range 0..length-1 over the NotifyTimeArray labels, so the picker value is an index
     * into that array.
     */
    public void setPicker() {
        picker = findViewById(R.id.number_picker);
        String[] NotifyTime = getResources().getStringArray(R.array.NotifyTimeArray);
        picker.setMinValue(0);
        picker.setMaxValue(NotifyTime.length - 1);
        picker.setValue(NotifyTime.length);
        picker.setDisplayedValues(NotifyTime);
        // setTextColor on NumberPicker exists from API 29, which is what "greater than P" allows.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            picker.setTextColor(Color.BLACK);
        }
        // Turns the chosen label into digits. Either off label gives "0". Otherwise the unit words
        // and spaces are removed, e.g. "15 minutes" becomes "15". "minutes" is removed before
        // "minute", or the result would be "15s".
        picker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            String selectedTxt = getResources().getStringArray(R.array.NotifyTimeArray)[newVal];
            String LiteralTxt = getResources().getStringArray(R.array.NotifyTimeArray)[newVal];
            if (LiteralTxt.equals("None") || LiteralTxt.equals("ايقاف")) {
                selectedValue = "0";
            } else {
                // keep only the number of minutes
                selectedValue = LiteralTxt.replace("minutes", "").replace("minute", "").replace("دقيقة", "").replace(" ", "");
            }
        });
    }


    @Override
    public void onBackPressed() {
        // After the default back handling, MainActivity is started explicitly and this screen is
        // finished.
        super.onBackPressed();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * The minutes are stored twice: once as the single last pick in preTime, which ApplyToAll
     * copies, and once for prayer index ind in AppSettings.
     */
    public void setBeforePick(int mins, int ind) {
        getSharedPreferences("preTime", MODE_PRIVATE).edit().putInt("pre_time", mins).commit();
        settings.setPreAthanTime(ind, mins);
    }

    /**
     * Mirrors setBeforePick: afterTime keeps the last pick for ApplyToAll, and AppSettings keeps
     * it per prayer.
     */
    public void setAfterPick(int mins, int ind) {
        getSharedPreferences("afterTime", MODE_PRIVATE).edit().putInt("after_time", mins).commit();
        settings.setAfterAthanTime(ind, mins);
    }

    /**
     * Reads the last picked before and after minutes, 0 when none was saved. If the switch is
     * checked, it writes them to indices 0, 2, 3, 4 and 5, skipping sunrise at 1, and then copies
     * the sound as well.
     */
    public void ApplyToAll() {
        int before = getSharedPreferences("preTime", MODE_PRIVATE).getInt("pre_time", 0);
        int after = getSharedPreferences("afterTime", MODE_PRIVATE).getInt("after_time", 0);

        if (mApply.isChecked()) {

            settings.setPreAthanTime(0, before);
            settings.setPreAthanTime(2, before);
            settings.setPreAthanTime(3, before);
            settings.setPreAthanTime(4, before);
            settings.setPreAthanTime(5, before);

            settings.setAfterAthanTime(0, after);
            settings.setAfterAthanTime(2, after);
            settings.setAfterAthanTime(3, after);
            settings.setAfterAthanTime(4, after);
            settings.setAfterAthanTime(5, after);
            setSoundToAll();

        }
    }
    /**
     * An earlier player is stopped if it is playing and then released, and the shared static
     * then points at the new player.
     */
    public void playSound(int resId){
        if (Utilities.Sound_mp3 != null) {
            if (Utilities.Sound_mp3.isPlaying()) {
                Utilities.Sound_mp3.stop();
            }
            Utilities.Sound_mp3.release();
            Utilities.Sound_mp3 = null;
        }
        // The new player becomes the shared one, so the next call or closing the editor stops and
        // releases it.
        Utilities.Sound_mp3 = MediaPlayer.create(this, resId);
        Utilities.Sound_mp3.start();
    }

    /**
     * Runs only with the switch on. Fajr gets rawFacr and the other four get rawId; both come from
     * the same raw_Id key, so they differ only in their defaults when nothing was saved. sound_id
     * 3 is saved with apply(), which writes in the background.
     */
    public void setSoundToAll() {
        if (mApply.isChecked()) {
            String rawId ="athaan_makka_default";
            String rawFacr = "makkah";
            try{
                // Without a stored raw_Id the "makkah" and "athaan_makka_default" defaults stay.
                rawFacr = getSharedPreferences("rawId", Context.MODE_PRIVATE).getString("raw_Id", "makkah");
                rawId = getSharedPreferences("rawId", Context.MODE_PRIVATE).getString("raw_Id", "athaan_makka_default");
            }catch (Exception e) {
                e.printStackTrace();
            }
            getSharedPreferences("sound", Context.MODE_PRIVATE).edit().putInt("sound_id", 3).apply();
            PrayerTime.setPrayerSound(this,rawFacr, PrayerTime.PrayerType.Fajr);
            PrayerTime.setPrayerSound(this,rawId, PrayerTime.PrayerType.Dhuhr);
            PrayerTime.setPrayerSound(this,rawId, PrayerTime.PrayerType.Asr);
            PrayerTime.setPrayerSound(this,rawId, PrayerTime.PrayerType.Maghrib);
            PrayerTime.setPrayerSound(this,rawId, PrayerTime.PrayerType.Isha);
            String soundForAll = rawFacr;
            String soundForOthers = rawId;
            // Writes noti_sound_1 (Fajr's value) through noti_sound_6 (the others') off the main
            // thread.
            AsyncTask.execute(() -> {
                for (int i = 0; i < 6; i ++ ) {
                    getSharedPreferences("noti_sound_" + (i+1), Context.MODE_PRIVATE).edit()
                            .putString("sound_for_" + (i+1), i == 0 ? soundForAll : soundForOthers)
                            .apply();
                }

            });
        }
    }


    /**
     * IslamicCalendar exists from API 24, so below that the Hijri label is left as it is. The date
     * is today moved by increaseDay days. For example, day 5 of month index 8 gives hMonth 9 and
     * the label "5-" plus the ramadan string plus "-" and the year.
     */
    public void DisplayHijri(int increaseDay) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            IslamicCalendar currentDate = new IslamicCalendar();
            currentDate.add(Calendar.DATE, increaseDay);
            int hYear = currentDate.get(Calendar.YEAR);
            int hMonth = currentDate.get(Calendar.MONTH) + 1; // it starts from 0
            int hDay = currentDate.get(Calendar.DAY_OF_MONTH);
            String mDate = hDay + "-" + getMonth(hMonth) + "-" + hYear;
            hDate.setText(mDate);
        }


    }

    /**
     * Maps 1..12 to the localized Hijri month names; any other number returns an empty string.
     */
    public String getMonth(int monthNum) {
        String hD = "";
        switch (monthNum) {
            case 1:
                hD = getResources().getString(R.string.muharram);
                break;
            case 2:
                hD = getResources().getString(R.string.safar);
                break;
            case 3:
                hD = getResources().getString(R.string.rabi_ul_awwal);
                break;
            case 4:
                hD = getResources().getString(R.string.rabi_ul_attani);
                break;
            case 5:
                hD = getResources().getString(R.string.jumadal_ula);
                break;
            case 6:
                hD = getResources().getString(R.string.jumadal_attani);
                break;
            case 7:
                hD = getResources().getString(R.string.rajab);
                break;
            case 8:
                hD = getResources().getString(R.string.shaban);
                break;
            case 9:
                hD = getResources().getString(R.string.ramadan);
                break;
            case 10:
                hD = getResources().getString(R.string.shawwal);
                break;
            case 11:
                hD = getResources().getString(R.string.dhul_qi_ada);
                break;
            case 12:
                hD = getResources().getString(R.string.dhul_hijja);
                break;
        }
        return hD;
    }

    /**
     * For English, the arrow, back and close icons are mirrored horizontally.
     */
    public void UpdateUI() {
        if (getResources().getConfiguration().locale.getLanguage().equals("en")) {
            mNext.setScaleX(-1);
            mPrevious.setScaleX(-1);
            mBack.setScaleX(-1);
            closeEditor.setScaleX(-1);
        }
    }
}
