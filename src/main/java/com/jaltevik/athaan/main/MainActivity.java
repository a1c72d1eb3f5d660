/*
 * Runs the app's home screen, which shows prayer times for today and up to six days ahead, a live
 * countdown to the next prayer, the Gregorian and Hijri dates with a user-chosen Hijri offset,
 * streaming radio controls and a grid that opens the other features. onCreate calls initContent
 * first, because it binds every view and loads the prayer list that the later playback, scheduling
 * and notification steps rely on. State is shared with other classes through static fields in
 * Utilities (prayerTimes, mediaPlayer, actualPrayerCode, radioVal) and through named
 * SharedPreferences files. Radio clicks go through playStation to playRadio or pauseRadio, and a
 * broadcast receiver keeps the on-screen button in step with actions taken from the playback
 * notification. Push payloads arriving with the launch or a new intent are routed by
 * handleNotification to a browser, a media dialog or the in-app review flow.
 */
package com.jaltevik.athaan.main;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.icu.util.IslamicCalendar;
import android.location.Location;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.StrictMode;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.jaltevik.adapters.StationsAdapter;
import com.jaltevik.adapters.gridAdapter;
import com.jaltevik.athaan.AlarmScreen;
import com.jaltevik.athaan.AllahNamesActivity;
import com.jaltevik.athaan.Islamics;
import com.jaltevik.athaan.MosquesScreen;
import com.jaltevik.athaan.PushApp;
import com.jaltevik.athaan.R;
import com.jaltevik.athaan.SettingsScreen;
import com.jaltevik.athaan.SunahBooks;
import com.jaltevik.athaan.ZakahScreen;
import com.jaltevik.athaan.data.fcm.FCMNotification;
import com.jaltevik.athaan.koltin.mainquranaudio.MainQuranAudioActivity;
import com.jaltevik.athaan.koltin.masbaha.MasbahaActivity;
import com.jaltevik.athaan.koltin.masbaha.athkar.AthkarActivity;
import com.jaltevik.athaan.koltin.qibla.QiblaActivity;
import com.jaltevik.athaan.koltin.quran.QuranActivity;
import com.jaltevik.athaan.koltin.tracker.TrackerActivity;
import com.jaltevik.athaan.main.mediadialog.MediaDialog;
import com.jaltevik.athaan.main.rate.RateDialog;
import com.jaltevik.athanNotification.PrayerAlarmManger;
import com.jaltevik.managers.LoaderManager;
import com.jaltevik.models.FontTextView;
import com.jaltevik.utils.AppSettings;
import com.jaltevik.utils.Constants;
import com.jaltevik.utils.PrayerTime;
import com.jaltevik.utils.Utilities;
import com.jaltevik.utils.getStation;

import dagger.hilt.android.AndroidEntryPoint;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import javax.crypto.NoSuchPaddingException;

import net.time4j.android.ApplicationStarter;

import timber.log.Timber;

/**
 * Hilt generates Hilt_MainActivity from this annotation, extending the AppCompatActivity named
 * here, so injection is set up before this class's own onCreate code runs.
 */
@AndroidEntryPoint(AppCompatActivity.class)
public class MainActivity extends Hilt_MainActivity implements Constants,
        View.OnClickListener {

    /**
     * Static, so the reference outlives this instance; initContent reassigns it each time the
     * layout is built.
     */
    public static ProgressBar mProgress;
    Calendar calendar;
    ImageView mBanner;
    TextView greDate, hijriDate, current_location, currentDay;
    ImageButton mTimer, mNext, mPrevious, Modify;
    RelativeLayout mainView, AdjustHijriView;
    /**
     * mDay is the number of days ahead of today being shown (0 to 6), mSelectedItem is the chosen
     * Hijri-offset row, and counter is the step state for the radio timer button cycle in onClick.
     */
    int mIndex = 0, mSelectedItem = 1,
            counter = 0;
    ListView mList, HijriListView;
    public static ImageButton playRadio;
    FontTextView radioActionTxt;
    public static FontTextView changeRadioTxt;
    ;
    TextView mTimerVal, mFajer, mSunRise, mDuhur, mAser, mMagrib, mIsha,
            missing_salat, missing_time, current_salat_time;
    ;
    Intent mIntent;
    AppSettings settings;
    public static TextView stationName;
    String hijri_date;
    List<String> HijriArrayList;
    BigDecimal latitude, longitude;
    Location mLastLocation;
    Dialog dialog;
    GridView gridview;
    private ReviewManager reviewManager;
    /**
     * Set to true when a station fetch starts; while it is true, clicks on the station picker are
     * ignored so the station cannot change mid-load.
     */
    public static boolean isRadioLoading;

    public static AppCompatImageView selectReader;
    Button mDoneAdjust, mCancelAdjust;
    /**
     * selected_Hijri holds the Hijri day offset chosen in the adjust list: -1, 0 or +1.
     */
    int selectedInx = 0, mDay, selected_Hijri = 1;
    private RadioPlayerNotificationHelper notificationHelper;
    Timer nextPrayer_timer;
    private CountDownTimer prayerCountDown;
    String[] Times = {"04:34 AM", "06:08 AM", "12:38 PM", "04:15 PM", "07:09 PM", "08:33 PM"};

    /**
     * Creates the review manager lazily, checking again inside the lock so that two racing callers
     * cannot both create one. Only onCreate calls it, so startReviewFlow depends on onCreate
     * having already filled the field.
     */
    private ReviewManager getReviewManager() {
        if (reviewManager == null) {
            synchronized (this) {
                if (reviewManager == null) {
                    reviewManager = ReviewManagerFactory.create(this);
                }
            }
        }
        return reviewManager;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Switches the play button icon and label between pause and play, so the UI reflects whether
     * the shared player is currently playing.
     */
    private void updateUI(boolean isPlaying) {

        Log.e("TAG", "updateUI: " + isPlaying);
        if (isPlaying) {

            playRadio.setImageResource(R.drawable.btn_pause);

            radioActionTxt.setText(R.string.pause);


        } else {
            playRadio.setImageResource(R.drawable.btn_play);
            radioActionTxt.setText(R.string.play);

        }

    }

    @Override
    protected void onResume() {
        // Runs each time the screen returns to the foreground, so the language is re-applied and
        // any media started through PushApp is stopped, with failures only logged.
        super.onResume();
        PushApp.checkLanguage(this);
        try {
            PushApp.stopMedia();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        FCMNotification notification;
        // From Android 13 the typed getParcelableExtra overload is used; older versions fall back
        // to the untyped one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notification = intent.getParcelableExtra("NOTIFICATION", FCMNotification.class);
        } else {
            notification = intent.getParcelableExtra("NOTIFICATION");
        }
        if (notification != null) {
            handleNotification(notification);
        }

    }


    /**
     * Records that radioActionReceiver was registered, so onDestroy unregisters it only when
     * playRadio has actually registered it.
     */
    private boolean isReceiverRegistered = false;

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen window flags are set before setContentView so the layout is laid out without
        // the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Relaxes StrictMode so this thread may do disk and network work without a policy
        // violation.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll()
                .build();
        StrictMode.setThreadPolicy(policy);
        PushApp.checkLanguage(this);

        setContentView(R.layout.activity_main);
        // Marks the first-run flag as false; commit writes synchronously before the rest of
        // startup.
        getSharedPreferences("athaan", MODE_PRIVATE)
                .edit()
                .putBoolean("IsFirstTime", false).commit();
        settings = AppSettings.getInstance(this);

        settings.setSuffixFor(0, 1);
        current_location = findViewById(R.id.current_location);
        current_location.setText(settings.getCountry(0).toString() + " - " + settings.getCity(0).toString());

        missing_time = findViewById(R.id.missing_time);
        missing_salat = findViewById(R.id.missing_salat);
        current_salat_time = findViewById(R.id.current_salat_time);


        // Coordinates are truncated toward zero to one decimal place: 31.98 becomes 31.9 and
        // -35.97 becomes -35.9.
        latitude = BigDecimal.valueOf(settings.getLatFor(0)).setScale(1, RoundingMode.DOWN);
        longitude = BigDecimal.valueOf(settings.getLngFor(0)).setScale(1, RoundingMode.DOWN);
        // Must come before the playback-state check below, because it binds playRadio and
        // radioActionTxt; without it those views would be null.
        initContent();
        Utilities.setDate(this, mDay);

        // Update the UI to reflect current playback state
        try {
            // Restores the play/pause state when the activity is recreated while the shared player
            // is still running; an IllegalStateException from isPlaying falls back to the play
            // state.
            if (Utilities.mediaPlayer != null && Utilities.mediaPlayer.isPlaying()) {
                playRadio.setImageResource(R.drawable.btn_pause);
                radioActionTxt.setText(R.string.pause);


            } else {
                playRadio.setImageResource(R.drawable.btn_play);
                radioActionTxt.setText(R.string.play);
            }
        } catch (IllegalStateException e) {
            playRadio.setImageResource(R.drawable.btn_play);
            radioActionTxt.setText(R.string.play);

        }
        try {
            // Schedules the prayer alarms from the current settings; a NullPointerException here
            // is caught so startup continues.
            PrayerAlarmManger mgr  = com.jaltevik.athanNotification.PrayerAlarmManger.getInstance();
            mgr.scheduleNotifications(this, settings);
        } catch (NullPointerException e) {
        }
        reviewManager = getReviewManager();
        FCMNotification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notification = getIntent().getParcelableExtra("NOTIFICATION", FCMNotification.class);
        } else {
            notification = getIntent().getParcelableExtra("NOTIFICATION");
        }
        if (notification != null) {
            handleNotification(notification);
        }
        try {
            PushApp.stopMedia();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On the first call it registers the notification-action receiver and sets up the notification
     * helper with the shared player; the null check on notificationHelper keeps registration to a
     * single time. If the player is not already playing, it shows the loader, greys the station
     * picker, hides the play button and starts fetching the stream URL at index i.
     */
    private void playRadio(int i) {
        if (notificationHelper == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.jaltevik.athaan.ACTION_PLAY_PAUSE");
            filter.addAction("com.jaltevik.athaan.ACTION_NOTIFICATION_DELETE");
            filter.addAction("com.jaltevik.athaan.ACTION_STOP");
            isReceiverRegistered = true;
            Log.e("TAG", "playRadio: "+Build.VERSION.SDK_INT );
            // On Android 14 and later a context-registered receiver must declare whether it is
            // exported, so that flag is passed only there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                registerReceiver(radioActionReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(radioActionReceiver, filter);
            }
            notificationHelper = new RadioPlayerNotificationHelper();

            RadioPlayerNotificationHelper.initialize(this, Utilities.mediaPlayer);

        }

        if (!Utilities.mediaPlayer.isPlaying()) {

            mProgress.setVisibility(View.VISIBLE);
            isRadioLoading = true;
            selectReader.setColorFilter(ContextCompat.getColor(this, R.color.grey));
            changeRadioTxt.setTextColor(getColor(R.color.grey));
            // The pause icon and label are set before the stream is ready, so the button already
            // shows the state the user asked for once it reappears.
            playRadio.setImageResource(R.drawable.btn_pause);
            radioActionTxt.setText(R.string.pause);
            playRadio.setVisibility(View.INVISIBLE);
            new getStation(this, notificationHelper).execute(getResources().getStringArray(R.array.station_url_array)[i]);


            RadioPlayerNotificationHelper.updateNotificationImmediately();
        }
    }

    /**
     * Pauses only when the player is playing, then refreshes the button and the notification;
     * calling it while paused does nothing.
     */
    private void pauseRadio() {

        if (Utilities.mediaPlayer.isPlaying()) {
            Utilities.mediaPlayer.pause();

            playRadio.setImageResource(R.drawable.btn_play);
            radioActionTxt.setText(R.string.play);
            RadioPlayerNotificationHelper.updateNotificationImmediately();
        }


    }

    /**
     * PLAY_PAUSE re-reads the player state to refresh the button after the notification toggled
     * it, and NOTIFICATION_DELETE pauses playback when the notification is dismissed.
     */
    private final BroadcastReceiver radioActionReceiver = new RadioPlayerReceiver() {
        @RequiresApi(api = Build.VERSION_CODES.O)
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.e("TAG", "onReceive: $action " + action);
            if ("com.jaltevik.athaan.ACTION_PLAY_PAUSE".equals(action)) {
                updateUI(Utilities.mediaPlayer.isPlaying());
            } else if ("com.jaltevik.athaan.ACTION_NOTIFICATION_DELETE".equals(action)) {
                // Pause the media player when the notification is deleted
                pauseRadio();
            }
        }
    };

    /**
     * Builds the whole screen: it loads today's prayers into Utilities.prayerTimes, binds the
     * views, sets up the feature grid, opens any pending notification link, starts the countdown,
     * fills the prayer rows and sets up the Hijri adjustment list.
     */
    public void initContent() {

        mainView = findViewById(R.id.mainView);

        // Day offset 0 is the earliest day, so the previous-day arrow is disabled just below.
        mDay = 0;
        calendar = Calendar.getInstance();

        System.out.println("getLinkforCity =" + settings.getLinkforCity(0));
        Utilities.loadPrayers(this, calendar, settings, 0);

        AdjustHijriView = findViewById(R.id.adjust_hijri_View);


        Modify = findViewById(R.id.modify);
        mDoneAdjust = findViewById(R.id.done_adjust);
        mCancelAdjust = findViewById(R.id.cancel_adjust);

        mFajer = findViewById(R.id.fajrTime);
        mSunRise = findViewById(R.id.SunriseTime);
        mDuhur = findViewById(R.id.DuhurTime);
        mAser = findViewById(R.id.AsrTime);
        mMagrib = findViewById(R.id.MagribTime);
        mIsha = findViewById(R.id.IshaTime);

        greDate = findViewById(R.id.GregorianDate);
        hijriDate = findViewById(R.id.HijriDate);
        currentDay = findViewById(R.id.currentDay);
        mNext = findViewById(R.id.nextDate);
        mPrevious = findViewById(R.id.previousDate);
        mPrevious.setAlpha(0.5f);
        mPrevious.setEnabled(false);

        // Must run after mNext and mPrevious are bound, because for non-Arabic locales it mirrors
        // those arrows.
        updateUI();
        greDate.setText("" + Utilities.setDate(this, 0));
        currentDay.setText("" + Utilities.setDay(this, 0));
        ApplicationStarter.initialize(this, true);


        mProgress = findViewById(R.id.radio_progress);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mProgress.setProgressTintList(ColorStateList.valueOf(Color.BLACK));
        }


        mTimer = findViewById(R.id.timer_icon);
        playRadio = findViewById(R.id.play_icon);
        radioActionTxt = findViewById(R.id.playTxt);
        changeRadioTxt = findViewById(R.id.change_stationTxt);
        mTimerVal = findViewById(R.id.timer_val);

        stationName = findViewById(R.id.reader_name);
        selectReader = findViewById(R.id.stations_icon);

        gridview = findViewById(R.id.gridview);
        gridview.setAdapter(new gridAdapter(MainActivity.this));
        // Each grid position opens one feature screen and then finishes this activity. Position 1
        // also updates the suffix setting, position 5 prepares the books through LoaderManager
        // first (turning its crypto exceptions into unchecked ones), and position 8 passes the
        // last location as an extra.
        gridview.setOnItemClickListener((parent, v, position, id) -> {
            if (position == 0) {

                mIntent = new Intent(new Intent(getApplicationContext(), QuranActivity.class));

            } else if (position == 1) {
                settings.setSuffixFor(0, 1);
                mIntent = new Intent(new Intent(getApplicationContext(), AlarmScreen.class));
            } else if (position == 2) {

                mIntent = new Intent(new Intent(getApplicationContext(), QiblaActivity.class));
            } else if (position == 3) {
                mIntent = new Intent(new Intent(getApplicationContext(), AthkarActivity.class));
            } else if (position == 4) {
                mIntent = new Intent(new Intent(getApplicationContext(), MasbahaActivity.class));
            } else if (position == 5) {

                try {
                    LoaderManager loaderManager = new LoaderManager(MainActivity.this);
                    loaderManager.loadBooks();
                } catch (NoSuchPaddingException | NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
                mIntent = new Intent(new Intent(getApplicationContext(), SunahBooks.class));
            } else if (position == 6) {

                mIntent = new Intent(new Intent(getApplicationContext(), MosquesScreen.class));
            } else if (position == 7) {
                mIntent = new Intent(new Intent(getApplicationContext(), TrackerActivity.class));
            } else if (position == 8) {

                mIntent = new Intent(new Intent(getApplicationContext(), ZakahScreen.class));
                mIntent.putExtra("last_location", mLastLocation);
            } else if (position == 9) {
                mIntent = new Intent(new Intent(getApplicationContext(), AllahNamesActivity.class));
            } else if (position == 10) {
                mIntent = new Intent(new Intent(getApplicationContext(), Islamics.class));
            } else if (position == 11) {
                mIntent = new Intent(new Intent(getApplicationContext(), MainQuranAudioActivity.class));
            }

            startActivity(mIntent);
            finish();

        });
        // The saved station index (key index_is, default 0) selects the name shown under the radio
        // controls.
        stationName.setText(getResources().getStringArray(R.array.en_station_name_array)[getSharedPreferences("station_num", MODE_PRIVATE).getInt("index_is", 0)]);

        initListener();

        Utilities.loadArray(this);

        // A stored notification link is opened once: when the flag is set and the link differs
        // from the default value, it is opened in a browser and both preference files are cleared.
        // A link equal to the default leaves the preferences untouched.
        if (getSharedPreferences("LinkNotification", MODE_PRIVATE).getBoolean("is_link", false)) {
            if (getSharedPreferences("LinkURL", MODE_PRIVATE).getString("link", "https://www.google.jo/").equals("https://www.google.jo/")) {
                System.out.println("without_url");
            } else {
                Intent intent_web = new Intent(Intent.ACTION_VIEW, Uri.parse(getSharedPreferences("LinkURL", MODE_PRIVATE).getString("link", "https://www.google.jo/")));
                startActivity(intent_web);
                getSharedPreferences("LinkNotification", MODE_PRIVATE).edit().clear().commit();
                getSharedPreferences("LinkURL", MODE_PRIVATE).edit().clear().commit();
            }
        }

        // remainingTime runs before setPrayerTimes, which strips AM/PM from the shared list in
        // place, so the countdown reads the times as they were loaded.
        remainingTime();
        setPrayerTimes();


        // Every time the content is built, each of the five prayer sound settings is set to athan.
        settings.setFajr_athan(0, "athan");
        settings.setDuhr_athan(0, "athan");
        settings.setAsr_athan(0, "athan");
        settings.setMaghrib_athan(0, "athan");
        settings.setIshaa_athan(0, "athan");

        // Adding Array into ArrayList
        HijriArrayList = Arrays.asList(getResources().getStringArray(R.array.hijri_adjust));


        HijriListView = findViewById(R.id.hijri_list);

        // Creating an ArrayAdapter to add items to the list view.
        HijriViewAdapter listViewAdapter = new HijriViewAdapter(MainActivity.this, HijriArrayList);

        // Setting the ArrayAdapter to the listView.
        HijriListView.setAdapter(listViewAdapter);

        // Rows 0, 1 and 2 map to Hijri offsets -1, 0 and +1; any other row keeps the previous
        // offset. The row and the offset are saved to separate preference files, and the adapter
        // is refreshed so it re-reads the saved row for highlighting.
        HijriListView.setOnItemClickListener((parent, view, position, id) -> {
            mSelectedItem = position;
            getSharedPreferences("selected_item", MODE_PRIVATE).edit().putInt("pos", mSelectedItem).commit();

            listViewAdapter.notifyDataSetChanged();

            if (position == 0) {
                selected_Hijri = -1;
            } else if (position == 1) {
                selected_Hijri = 0;
            } else if (position == 2) {
                selected_Hijri = 1;
            }

            getSharedPreferences("hijri", MODE_PRIVATE).edit().putString("hijri_value", String.valueOf(selected_Hijri)).apply();
            DisplayHijri(selected_Hijri);
        });

        // Shows today's Hijri date with the saved offset; if the stored value cannot be parsed, it
        // is reset to 0.
        try {
            DisplayHijri(Integer.parseInt(getSharedPreferences("hijri", MODE_PRIVATE).getString("hijri_value", "0")));
        } catch (Exception e) {
            getSharedPreferences("hijri", MODE_PRIVATE).edit().putString("hijri_value", String.valueOf(0)).apply();
            e.printStackTrace();
        }

        setStationName();
    }

    /**
     * getNextPrayerTime also sets Utilities.actualPrayerCode as a side effect, so the highlight
     * call must come after it. Any exception, such as an empty prayer list, is logged and the
     * countdown is skipped.
     */
    public void remainingTime() {
        try {
            String nextPrayerTime = getNextPrayerTime();
            startCountdownTimer(String.format("%s", nextPrayerTime));

            String next_salat = nextPrayerTime.replace("AM", "").replace("PM", "");

            current_salat_time.setText(String.format("%s", next_salat));
            setActualPrayerBackground(Utilities.actualPrayerCode);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void initListener() {
        selectReader.setOnClickListener(this);
        playRadio.setOnClickListener(this);
        mTimer.setOnClickListener(this);

        mNext.setOnClickListener(this);
        mPrevious.setOnClickListener(this);

        Modify.setOnClickListener(this);
        mDoneAdjust.setOnClickListener(this);
        mCancelAdjust.setOnClickListener(this);

    }

    public void setPrayerTimes() {

        // Removes the AM/PM suffix from each entry of the shared list in place, so later readers
        // of Utilities.prayerTimes see bare times, for example "04:15 PM" becoming "04:15".
        for (int i = 0; i < Utilities.prayerTimes.size(); i++) {
            String timeForma = Utilities.prayerTimes.get(i).replace("AM", "").replace("PM", "").trim();


            Utilities.prayerTimes.set(i, timeForma);
        }


        try {
            // Entries 0 to 5 are Fajr, Sunrise, Dhuhr, Asr, Maghrib and Isha. With fewer than six
            // entries, the rows before the missing index are filled and the exception stops the
            // rest.
            mFajer.setText(Utilities.prayerTimes.get(0));
            mSunRise.setText(Utilities.prayerTimes.get(1));
            mDuhur.setText(Utilities.prayerTimes.get(2));
            mAser.setText(Utilities.prayerTimes.get(3));
            mMagrib.setText(Utilities.prayerTimes.get(4));
            mIsha.setText(Utilities.prayerTimes.get(5));
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so its ticks stop updating views of a destroyed activity.
        if (prayerCountDown != null) {
            prayerCountDown.cancel();
        }
        try {
            if (notificationHelper != null) {
                RadioPlayerNotificationHelper.hideNotification();
            }
            if (isReceiverRegistered) {
                unregisterReceiver(radioActionReceiver);
            }
            // Stops and releases the shared player only when it is playing; the released player
            // stays in Utilities.mediaPlayer, and playStation replaces it if it later throws
            // IllegalStateException.
            if (Utilities.mediaPlayer.isPlaying()) {
                Utilities.mediaPlayer.stop();
                Utilities.mediaPlayer.release();
                playRadio.setImageResource(R.drawable.btn_play);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_adjust:
                AdjustHijriView.setVisibility(View.INVISIBLE);
                break;
            case R.id.done_adjust:
                AdjustHijriView.setVisibility(View.INVISIBLE);
                break;

            case R.id.modify:
                AdjustHijriView.setVisibility(View.VISIBLE);
                break;
            case R.id.nextDate:
                // Moving forward is capped at six days ahead: at mDay 6 the next arrow is
                // disabled. Any forward step re-enables the previous arrow.
                mDay++;
                if (mDay == 6) {
                    mNext.setAlpha(0.5f);
                    mNext.setEnabled(false);
                    mPrevious.setAlpha(1.0f);
                    mPrevious.setEnabled(true);
                }
                mPrevious.setAlpha(1.0f);
                mPrevious.setEnabled(true);
                getPrayerTimes(mDay);
                greDate.setText("" + Utilities.setDate(this, mDay));
                currentDay.setText("" + Utilities.setDay(this, mDay));
                // The Hijri offset is the day offset plus the saved adjustment. For example, mDay
                // 2 with a saved "-1" shows the Hijri date one day after today.
                DisplayHijri(mDay + Integer.parseInt(getSharedPreferences("hijri", MODE_PRIVATE).getString("hijri_value", "0")), hijriDate, new Locale(AppSettings.getInstance(this).getLanguage(0)));
                break;
            case R.id.previousDate:
                // Moving back stops at today: at mDay 0 the previous arrow is disabled, and any
                // backward step re-enables next.
                mDay--;
                if (mDay == 0) {
                    mPrevious.setAlpha(0.5f);
                    mPrevious.setEnabled(false);
                    mNext.setAlpha(1.0f);
                    mNext.setEnabled(true);
                }
                mNext.setAlpha(1.0f);
                mNext.setEnabled(true);
                getPrayerTimes(mDay);
                greDate.setText("" + Utilities.setDate(this, mDay));
                currentDay.setText("" + Utilities.setDay(this, mDay));
                DisplayHijri(mDay + Integer.parseInt(getSharedPreferences("hijri", MODE_PRIVATE).getString("hijri_value", "0")), hijriDate, new Locale(AppSettings.getInstance(this).getLanguage(0)));
                break;

            case R.id.play_icon:
                // Called when the play button is clicked

                selectedInx = getSharedPreferences("station_num", MODE_PRIVATE).getInt("index_is", 0);
                Log.v("selectedInx =", "" + selectedInx);

                playStation(selectedInx);

                break;
            case R.id.timer_icon:

                getSharedPreferences("pressTimer", MODE_PRIVATE).edit().putBoolean("pressed", true).commit();

                // The button steps through 0, 30, 60, 90, 120, 150 and back to 0. Starting from a
                // shown "0" with counter 0, the click sets 30 and jumps counter to 2. Later clicks
                // (text no longer "0") raise counter to 3, 4, 5 and 6 for 60, 90, 120 and 150,
                // where counter resets to 0. The next click then gives counter 1 and sets 0.
                counter++;
                if (mTimerVal.getText().toString().equals("0")) {
                    if (counter == 1) {

                        Utilities.radioVal = 30;
                        mTimerVal.setText("30");
                        counter = 2;
                    } else if (counter == 2) {

                        Utilities.radioVal = 60;
                        mTimerVal.setText("60");
                    } else if (counter == 3) {

                        Utilities.radioVal = 90;
                        mTimerVal.setText("90");
                    } else if (counter == 4) {

                        Utilities.radioVal = 120;
                        mTimerVal.setText("120");
                    } else if (counter == 5) {

                        Utilities.radioVal = 150;
                        mTimerVal.setText("150");
                        counter = 0;
                    }
                } else {
                    if (counter == 1) {

                        Utilities.radioVal = 0;
                        mTimerVal.setText("0");
                        counter = 0;
                    } else if (counter == 2) {

                        Utilities.radioVal = 30;
                        mTimerVal.setText("30");
                    } else if (counter == 3) {

                        Utilities.radioVal = 60;
                        mTimerVal.setText("60");
                    } else if (counter == 4) {

                        Utilities.radioVal = 90;
                        mTimerVal.setText("90");
                    } else if (counter == 5) {

                        Utilities.radioVal = 120;
                        mTimerVal.setText("120");
                    } else if (counter == 6) {

                        Utilities.radioVal = 150;
                        mTimerVal.setText("150");
                        counter = 0;
                    }
                }
                break;

            case R.id.stations_icon:

                // Ignores the click while a stream is loading or while the picker dialog is
                // already open, so only one dialog exists.
                if (isRadioLoading) return;
                if (dialog != null && dialog.isShowing()) return;
                dialog = new Dialog(this);
                dialog.setContentView(R.layout.sounds);
                TextView mText = dialog.findViewById(R.id.dialog_title);
                mText.setText(getResources().getString(R.string.quran_station));

                Typeface custom_fontt = android.graphics.Typeface.createFromAsset(getAssets(),
                        "TheSans-Plain.otf");
                Button doneText = dialog.findViewById(R.id.close_sounds);

                doneText.setTypeface(custom_fontt);
                // On closing, the station name is refreshed from the saved index. If a stream was
                // playing, it is paused and the newly saved station is fetched, with the same
                // loading state as playRadio. Any failure replaces the shared player with a new
                // MediaPlayer.
                doneText.setOnClickListener(v1 -> {
                    Log.v("station number = ", "" + getSharedPreferences("station_num", MODE_PRIVATE).getInt("index_is", 0));
                    setStationName();


                    dialog.dismiss();
                    try {
                        // Check if the MediaPlayer is playing
                        if (Utilities.mediaPlayer.isPlaying()) {
                            // Pause the MediaPlayer
                            Utilities.mediaPlayer.pause();

                            selectReader.setColorFilter(ContextCompat.getColor(this, R.color.grey));
                            changeRadioTxt.setTextColor(getColor(R.color.grey));

                            mProgress.setVisibility(View.VISIBLE);
                            playRadio.setVisibility(View.INVISIBLE);

                            isRadioLoading = true;

                            new getStation(this, notificationHelper).execute(getResources().getStringArray(R.array.
                                    station_url_array)[getSharedPreferences("station_num", MODE_PRIVATE).getInt("index_is", 0)]);
                        }


                    } catch (Exception e) {
                        // Handle the exception
                        e.printStackTrace();
                        Log.e("TAG", "onClick: " + e);

                        Utilities.mediaPlayer.release();
                        Utilities.mediaPlayer = new MediaPlayer();
                    }


                });
                mList = dialog.findViewById(R.id.sounds_list);
                mList.setAdapter(new StationsAdapter(this));
                dialog.show();
                break;
            default:

                break;
        }
    }

    /**
     * Toggles playback: a playing player is paused, otherwise stationIndex is started. If the
     * shared player throws IllegalStateException (for example after being released), it is
     * released, replaced with a new MediaPlayer and playRadio is called again.
     */
    public void playStation(int stationIndex) {

        try {

            if (Utilities.mediaPlayer != null && Utilities.mediaPlayer.isPlaying()) {

                pauseRadio();

            } else {
                playRadio(stationIndex);


            }
        } catch (IllegalStateException e) {
            Log.e("TAG", "playStation: " + e);
            Utilities.mediaPlayer.release();
            Utilities.mediaPlayer = new MediaPlayer();
            playRadio(stationIndex);
        }

    }

    /**
     * Opens settings and finishes this screen, like the grid entries do.
     */
    public void goSettings(View view) {
        startActivity(new Intent(getApplicationContext(), SettingsScreen.class));

        settings.setSuffixFor(0, 1);

        finish();

    }

    /**
     * Loads prayers for today plus day and refills the rows; days past six are ignored, which
     * matches the limit of the next arrow.
     */
    public void getPrayerTimes(int day) {
        if (day <= 6) {
            Calendar now = Calendar.getInstance();
            now.add(Calendar.DAY_OF_MONTH, day);
            Utilities.loadPrayers(this, now, settings, day);
            setPrayerTimes();
        }
    }


    /**
     * Codes 1020 to 1025 are the ones getNextPrayerName assigns for Fajr through Isha. Only the
     * matching row gets the highlight background; other rows are not reset, and any other code
     * changes nothing.
     */
    private void setActualPrayerBackground(int step) {
        System.out.println("actualPrayerCode =" + step);
        switch (step) {


            case 1020:
                findViewById(R.id.FajrView).setBackgroundResource(R.drawable.selected_prayer_bg);
                break;

            case 1021:
                findViewById(R.id.SunriseView).setBackgroundResource(R.drawable.selected_prayer_bg);
                break;
            case 1022:
                findViewById(R.id.DuhurView).setBackgroundResource(R.drawable.selected_prayer_bg);
                break;
            case 1023:
                findViewById(R.id.AsrView).setBackgroundResource(R.drawable.selected_prayer_bg);
                break;
            case 1024:
                findViewById(R.id.MagribView).setBackgroundResource(R.drawable.selected_prayer_bg);
                break;
            case 1025:
                findViewById(R.id.IshaView).setBackgroundResource(R.drawable.selected_prayer_bg);
                break;


        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Pushes the new configuration into the base context's resources, so later string and
        // locale lookups follow it.
        getBaseContext().getResources().updateConfiguration(newConfig,
                getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * Saves the language as "ar" when the current locale is Arabic and as "en" for every other
     * language. For non-Arabic it mirrors the banner and the day arrows horizontally with scaleX
     * -1.
     */
    public void updateUI() {

        mBanner = findViewById(R.id.banner);

        Configuration config = new Configuration();

        if (getResources().getConfiguration().locale.getLanguage().equals("ar")) {
            settings.setLanguage(0, "ar");
        } else {
            settings.setLanguage(0, "en");
            mBanner.setScaleX(-1f);
            mNext.setScaleX(-1f);
            mPrevious.setScaleX(-1f);
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void DisplayHijri(int ss) {

        Log.e("TAG", "DisplayHijri: " + ss);

        IslamicCalendar four = new IslamicCalendar();

        four.add(Calendar.DAY_OF_MONTH, ss);
        int year = four.get(Calendar.YEAR);
        int month = four.get(Calendar.MONTH) + 1;

        String formattedDate = four.get(Calendar.DATE) + "-" + getMonth(month) + "-" + year;
        hijri_date = formattedDate;
        Log.e("TAG", "DisplayHijri: " + hijri_date);

        Log.e("TAG", "DisplayHijri:22 " + formattedDate);

        hijriDate.setText(formattedDate);

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void DisplayHijri(int ss, TextView hDate, Locale locale) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {


            IslamicCalendar four = new IslamicCalendar();

            four.add(Calendar.DAY_OF_MONTH, ss);

            int year1 = four.get(Calendar.YEAR);
            int month1 = four.get(Calendar.MONTH) + 1;

            String[] arabicHijriMonths = {
                    "محرم",
                    "صفر",
                    "ربيع الأول",
                    "ربيع الآخر",
                    "جمادى الأولى",
                    "جمادى الآخر",
                    "رجب",
                    "شعبان",
                    "رمضان",
                    "شوّال",
                    "ذو القعدة",
                    "ذو الحجة"
            };


            String[] englishHijriMonths = {
                    "Muharram",
                    "Safar",
                    "Rabi' al-Awwal",
                    "Rabi' al-Thani",
                    "Jumada al-Awwal",
                    "Jumada al-Thani",
                    "Rajab",
                    "Sha'ban",
                    "Ramadan",
                    "Shawwal",
                    "Dhu al-Qi'dah",
                    "Dhu al-Hijjah"
            };

            String[] arr = locale.getLanguage().equals("ar") ? arabicHijriMonths : englishHijriMonths;
            // month1 is 1 to 12, so subtracting 1 gives the array index 0 to 11.
            String hName = arr[month1 - 1];
            String formattedDate = four.get(Calendar.DATE) + "-" + hName + "-" + year1;
            hDate.setText(formattedDate);
        }
    }

    /**
     * Maps Hijri month 1 to 12 to its string resource; any other value gives an empty string.
     */
    public String getMonth(int ss) {
        String m;
        switch (ss) {
            case 1:
                m = getResources().getString(R.string.muharram);


                break;
            case 2:
                m = getResources().getString(R.string.safar);


                break;
            case 3:
                m = getResources().getString(R.string.rabi_ul_awwal);

                break;
            case 4:
                m = getResources().getString(R.string.rabi_ul_attani);

                break;
            case 5:
                m = getResources().getString(R.string.jumadal_ula);

                break;
            case 6:
                m = getResources().getString(R.string.jumadal_attani);
                break;
            case 7:
                m = getResources().getString(R.string.rajab);

                break;
            case 8:
                m = getResources().getString(R.string.shaban);

                break;
            case 9:
                m = getResources().getString(R.string.ramadan);


                break;
            case 10:
                m = getResources().getString(R.string.shawwal);

                break;
            case 11:
                m = getResources().getString(R.string.dhul_qi_ada);

                break;
            case 12:
                m = getResources().getString(R.string.dhul_hijja);

                break;
            default:
                m = "";
                break;
        }
        return m;
    }


    /**
     * Builds an HTML label with the station name and the word for station in different colours.
     * The order is reversed for Arabic, and Html.fromHtml turns it into styled text.
     */
    public void setStationName() {

        String left = "<font color=#27A3BA>" + getResources().getStringArray(R.array.en_station_name_array)[getSharedPreferences
                ("station_num", MODE_PRIVATE).getInt("index_is", 0)] + "</font>";

        String center = " <font color=#000000>" + getResources().getString(R.string.Station) + "</font>";
        String k = left + center;

        if (getResources().getConfiguration().locale.getLanguage().equals("ar")) {

            String right = "<font color=#000000>" + getResources().getString(R.string.Station) + "</font> <font color=#27A3BA>"
                    + getResources().getStringArray(R.array.en_station_name_array)[getSharedPreferences
                    ("station_num", MODE_PRIVATE).getInt("index_is", 0)] + "</font>";
            k = right;

        }
        stationName.setText(Html.fromHtml(k));
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The first non-empty field wins, in this order: link, push-to-app, image, video, rate link,
     * then in-app rating. A payload with all fields empty does nothing.
     */
    private void handleNotification(FCMNotification notification) {

        if (!notification.getLink().isEmpty()) {
            openLinkInBrowser(notification.getLink());
        } else if (!notification.getPushToApp().isEmpty()) {
            openLinkInBrowser(notification.getPushToApp());

        } else if (!notification.getPushToImage().isEmpty()) {

            showImageDialog(notification.getPushToImage(), notification.getAppID());
        } else if (!notification.getPushToVideo().isEmpty()) {
            showVideoDialog(notification.getPushToVideo(), notification.getAppID());
        } else if (!notification.getPushToRate().isEmpty()) {
            openLinkInBrowser(notification.getPushToRate());
        } else if (!notification.getRateInApp().isEmpty()) {
            showInAppRatingDialog();
        }
    }

    /**
     * Any failure to open the link, such as no app handling ACTION_VIEW for that URI, is logged
     * instead of crashing.
     */
    private void openLinkInBrowser(String link) {
        try {
            Intent intentWeb = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            startActivity(intentWeb);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showImageDialog(String imageUrl, String appId) {

        new MediaDialog("image", imageUrl, appId)
                .showDialog(getSupportFragmentManager(), "");


    }


    private void showVideoDialog(String videoUrl, String appId) {

        new MediaDialog("video", videoUrl, appId)
                .showDialog(getSupportFragmentManager(), "");
    }

    private void showInAppRatingDialog() {
        // The rating dialog calls back into startReviewFlow; the lambda must return a value, so it
        // returns null.
        new RateDialog(() -> {
            startReviewFlow();
            return null;
        })
                .showDialog(getSupportFragmentManager(), "");
    }


    /**
     * Asks for a ReviewInfo first and launches the review flow only if that request succeeds.
     * Failures at either step are logged, and a ReviewException also logs its error code.
     */
    private void startReviewFlow() {
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = reviewManager.launchReviewFlow(this, reviewInfo);
                flow.addOnCompleteListener(task2 -> {
                    if (task2.isSuccessful()) {
                        Timber.e("Review flow launched successfully.");
                    } else {
                        Timber.e(task2.getException(), "Review flow failed.");
                    }
                });
            } else {
                if (task.getException() instanceof ReviewException) {
                    Timber.e("Review request failed with error code: " + ((ReviewException) task.getException()).getErrorCode());
                } else {
                    Timber.e(task.getException(), "Review request failed.");
                }
            }
        });
    }

    /**
     * Returns the first loaded time that is later than now and names that prayer through
     * setMissingSalat. If none is later (after Isha), it stays on Fajr at index 0, and
     * startCountdownTimer then moves it to the next day. For example, at 13:00 with Dhuhr at 12:38
     * and Asr at 16:15, the loop stops at index 3 and returns Asr's time.
     */
    private String getNextPrayerTime() {
        Calendar currentTime = Calendar.getInstance();
        int pos = 0;
        String nextPrayerTime = Utilities.prayerTimes.get(0); // Default to the first prayer time
        setMissingSalat(0);

        // Loop through the prayer times to find the next upcoming prayer
        for (String prayerTime : Utilities.prayerTimes) {
            Calendar prayer = PrayerTime.getPrayer().dateOfPray("" + prayerTime, currentTime.getTime());
            if (prayer.getTimeInMillis() > currentTime.getTimeInMillis()) {

                setMissingSalat(pos);
                nextPrayerTime = prayerTime;

                break;
            }
            pos++;
        }

        return nextPrayerTime;
    }


    /**
     * Arabic puts the label before the prayer name and other languages put it after.
     * getNextPrayerName also sets Utilities.actualPrayerCode.
     */
    public void setMissingSalat(int missingSalat) {

        if (getResources().getConfiguration().locale.getLanguage().equals("ar")) {
            missing_salat.setText(getResources().getString(R.string.missing_to) + " " + getNextPrayerName(missingSalat));

        } else {
            missing_salat.setText(getNextPrayerName(missingSalat) + " " + getResources().getString(R.string.missing_to));
        }
    }

    /**
     * Returns the localized name for indexes 0 to 5 and records the matching highlight code from
     * 1020 to 1025. Any other index returns the not-set text and leaves the code unchanged.
     */
    private String getNextPrayerName(int missingSalat) {
        String nextPrayerName = getResources().getString(R.string.not_set);


        switch (missingSalat) {
            case 0:
                nextPrayerName = getResources().getString(R.string.fajir);
                Utilities.actualPrayerCode = 1020;

                break;
            case 1:
                nextPrayerName = getResources().getString(R.string.sunrise);
                Utilities.actualPrayerCode = 1021;

                break;
            case 2:
                nextPrayerName = getResources().getString(R.string.dhuhur);
                Utilities.actualPrayerCode = 1022;

                break;
            case 3:
                nextPrayerName = getResources().getString(R.string.asr);
                Utilities.actualPrayerCode = 1023;

                break;
            case 4:
                nextPrayerName = getResources().getString(R.string.maghrib);
                Utilities.actualPrayerCode = 1024;
                break;
            case 5:
                nextPrayerName = getResources().getString(R.string.isha);
                Utilities.actualPrayerCode = 1025;
                break;

            default:
                break;
        }

        return nextPrayerName;
    }

    /**
     * Counts down to the given time in one-second ticks, each of which refreshes the
     * remaining-time text. A time already passed is moved one day later: at 21:00 with Fajr at
     * 04:34, the target becomes tomorrow's 04:34, 7 h 34 min away.
     */
    private void startCountdownTimer(String futureTimeStr) {

        Calendar currentTime = Calendar.getInstance();
        Calendar prayer = PrayerTime.getPrayer().dateOfPray("" + futureTimeStr, currentTime.getTime());
        // Check if the prayer time is in the past, then adjust it to the next day
        if (prayer.before(currentTime)) {
            prayer.add(Calendar.DAY_OF_YEAR, 1);
        }

        long differenceInMillis = prayer.getTimeInMillis() - currentTime.getTimeInMillis();
        // The field keeps the newest timer so onDestroy can cancel it.
        prayerCountDown = new CountDownTimer(differenceInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                formatTimeDifference(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                System.out.println("00:00:00");
            }
        }.start();
    }

    /**
     * Under an hour it shows minutes and seconds, otherwise hours and minutes. For example,
     * 125,000 ms gives "02:05" (2 minutes, 125 - 120 = 5 seconds), and 3,725,000 ms gives "01:02"
     * (1 hour, 62 - 60 = 2 minutes).
     */
    private String formatTimeDifference(long differenceInMillis) {
        long hours = TimeUnit.MILLISECONDS.toHours(differenceInMillis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(differenceInMillis) - TimeUnit.HOURS.toMinutes(hours);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(differenceInMillis) - TimeUnit.MINUTES.toSeconds(minutes);

        DecimalFormat decimalFormat = new DecimalFormat("00");


        if (hours == 0) {
            missing_time.setText(getResources().getString(R.string.after) + " " + decimalFormat.format(minutes) + ":" + decimalFormat.format(seconds));

        } else {
            missing_time.setText(getResources().getString(R.string.after) + " " + decimalFormat.format(hours) + ":" + decimalFormat.format(minutes));
        }

        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * Converts a 12-hour time to 24-hour form, for example "04:15 PM" to "16:15". The AM/PM marker
     * must match the default locale's markers; a parse failure returns an empty string.
     */
    public static String convertTo24HourFormat(String time12HourFormat) {
        // Define the input format with AM/PM
        SimpleDateFormat inputFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        // Define the output format without AM/PM
        SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String time24HourFormat = "";
        try {
            // Parse the input string with AM/PM according to the input format
            Date date = inputFormat.parse(time12HourFormat);
            if (date != null) {
                // Format the parsed date to the desired output format
                time24HourFormat = outputFormat.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time24HourFormat;
    }

    /**
     * An inner class, so it can read the activity's preferences. The row saved under "pos"
     * (default 1, the zero-offset row) gets the selected background and the others get the normal
     * one.
     */
    public class HijriViewAdapter extends ArrayAdapter<String> {

        public HijriViewAdapter(Context context, List<String> dataList) {
            super(context, 0, dataList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Inflates a row only when no recycled view is given; otherwise the recycled view
                // is reused and its text and background are overwritten.
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_row, parent, false);
            }

            String item = getItem(position);
            TextView textView = convertView.findViewById(R.id.text);
            textView.setText(item + " Day");

            if (position == getSharedPreferences("selected_item", MODE_PRIVATE).getInt("pos", 1)) {
                convertView.setBackgroundColor(Color.parseColor("#e7e8ed")); // Set selected background color
            } else {
                convertView.setBackgroundColor(Color.parseColor("#f1f2f6")); // Set normal background color
            }

            return convertView;
        }
    }

}
