/*
 * Runs the app's home screen: a full-screen grid of feature tiles, today's Gregorian and Umm
 * al-Qura Hijri dates, and a small radio player with a station picker and a sleep-timer button.
 * Location arrives either as an intent extra from the screen that relaunched this one or through
 * the LocationHelper fragment callback, and is forwarded to the screens that need it. Navigation
 * replaces rather than stacks: each tile or settings tap starts the target screen and finishes
 * this one. Radio state lives in Utilities.mediaPlayer and the chosen station index in the
 * "station_num" preferences, which the picker dialog and play button share.
 */
package com.jaltevik.athaan;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.jaltevik.adapters.StationsAdapter;
import com.jaltevik.adapters.gridAdapter;
import com.jaltevik.fragments.LocationHelper;
import com.jaltevik.scheduler.SalaatAlarmReceiver;
import com.jaltevik.utilities.Utilities;
import com.jaltevik.utils.AppSettings;
import com.jaltevik.utils.Constants;
import com.jaltevik.utils.getStation;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.time4j.SystemClock;
import net.time4j.android.ApplicationStarter;
import net.time4j.calendar.HijriCalendar;
import net.time4j.format.expert.ChronoFormatter;
import net.time4j.format.expert.PatternType;

public class MainActivity extends AppCompatActivity implements Constants, LocationHelper.LocationCallback, View.OnClickListener {
    /**
     * The station label, progress bar and play button are static so code outside this activity can
     * reach them; each onCreate reassigns them in initContent to the newest views.
     */
    public static TextView stationName;

    Dialog dialog;
    AppSettings settings;
    ListView mList;
    public static ProgressBar mProgress;
    Intent mIntent;
    ImageButton mTimer;
    public static ImageButton playRadio;
    AppCompatImageView selectReader;
    GridView gridview;
    Location mLastLocation;
    private LocationHelper mLocationHelper;
    /**
     * Alarm index received with a relaunch intent, forwarded to AlarmScreen and used by
     * updateAlarmStatus; it stays 0 when no location extra arrived.
     */
    int mIndex=0;
    TextView hijriDate,currentDate;
    TextView mTimerVal;
    int selectedInx=0;
    /**
     * Counts timer-button presses within one pass of the timer cycle; see the timer_icon case in
     * onClick.
     */
    int counter=0;
    int val;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_main);
        settings = AppSettings.getInstance(this);


        Bundle b = getIntent().getExtras();
        final Intent intent = getIntent();
        // alarm_index is read only when last_location is also present, and hasExtra succeeding
        // means the extras bundle b is non-null here.
        if (intent != null) {
            if (intent.hasExtra("last_location")) {
                mIndex = intent.getIntExtra("alarm_index", 0);
                mLastLocation = b.getParcelable("last_location");
            }
        }
        // initContent must run before setDate because setDate writes into the date views that
        // initContent looks up.
        initContent();
        setDate();



        // Playback in the shared player can outlive the activity that started it, so a recreated
        // home screen shows the pause icon when the player is still playing.
        if(Utilities.mediaPlayer.isPlaying()) {
            playRadio.setImageResource(R.drawable.btn_pause);
        }

        // "main_back" counts tile taps (incremented in the grid click handler); the interstitial
        // is shown only when the stored count is exactly 1, so it appears on a creation after one
        // tile tap and on no later one.
        final SharedPreferences pref = getSharedPreferences("main_screen",0);
        if(pref.getInt("main_back",0)==1) {
            showAdmobInterstitial();
            Log.v("**", "show ads");
        }else{
            Log.v("**","no ads to show");
        }

    }


    public void initContent(){

        // Time4J needs its Android initialization before hijriDate builds formatters and reads the
        // system clock.
        ApplicationStarter.initialize(this, true);
        mProgress = (ProgressBar)findViewById(R.id.radio_progress);

        if (Build.VERSION.SDK_INT     >= 21) {
            mProgress.setProgressTintList(ColorStateList.valueOf(Color.BLACK));
        }
        mTimer=(ImageButton)findViewById(R.id.timer_icon);
        playRadio=(ImageButton)findViewById(R.id.play_icon);
        mTimerVal=(TextView)findViewById(R.id.timer_val);

        stationName=(TextView)findViewById(R.id.reader_name);
        selectReader=(AppCompatImageView)findViewById(R.id.stations_icon);
        hijriDate=(TextView)findViewById(R.id.ar_date);
        currentDate=(TextView)findViewById(R.id.current_date);
        // Reuses the fragment already registered under this tag, if any, so a recreated activity
        // does not add a second one (see the null check below).
        mLocationHelper = (LocationHelper) getFragmentManager().findFragmentByTag("location_fragment");

        gridview = (GridView) findViewById(R.id.gridview);
        gridview.setAdapter(new gridAdapter(this));
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {

                // The count is read, incremented and written back with commit, which writes
                // synchronously, so the next onCreate sees the new value.
                val=getSharedPreferences("main_screen",0).getInt("main_back",0);
                val=val+1;

                getSharedPreferences("main_screen",0).edit().putInt("main_back",val).commit();

                // Positions map to screens: 0 QuranScreen, 1 AlarmScreen, 2 QiblaActivity, 3
                // DuaaScreen, 4 MasbahaScreen, 6 MosquesScreen, 8 ZakahScreen, 10 Islamics; only
                // qibla, alarm and mosques get the last location, which is null if none has
                // arrived yet.
                if(position==2){
                    mIntent = new Intent(new Intent(getApplicationContext(), com.jaltevik.athaan.koltin.qibla.QiblaActivity.class));
                    mIntent.putExtra("last_location", mLastLocation);
                }
                else if(position==4){
                    mIntent = new Intent(new Intent(getApplicationContext(), MasbahaScreen.class));
                }
                else if(position==1){
                    // Alarms are re-registered from the saved setting before AlarmScreen opens.
                    updateAlarmStatus();
                    mIntent = new Intent(new Intent(getApplicationContext(), AlarmScreen.class));
                    mIntent.putExtra("alarm_index", mIndex);
                    mIntent.putExtra("last_location", mLastLocation);
                }
                else if(position==0){
                    mIntent = new Intent(new Intent(getApplicationContext(), QuranScreen.class));
                }
                else if(position==10){
                    mIntent = new Intent(new Intent(getApplicationContext(), Islamics.class));
                }
                else if(position==8){
                    mIntent = new Intent(new Intent(getApplicationContext(), ZakahScreen.class));
                }
                else if(position==3){
                    mIntent = new Intent(new Intent(getApplicationContext(), DuaaScreen.class));
                }
                else if(position==6){
                    mIntent = new Intent(new Intent(getApplicationContext(), MosquesScreen.class));
                    Log.v("mLastLocation**",""+mLastLocation);
                    mIntent.putExtra("last_location", mLastLocation);
                }

                // The home screen finishes itself, so target screens return by starting
                // MainActivity again (as MasbahaScreen does), which reruns onCreate.
                startActivity(mIntent);
                finish();
            }
        });

        // add fragment to get location after gps on
        if (mLocationHelper == null) {
            mLocationHelper = LocationHelper.newInstance();
            getFragmentManager().beginTransaction().add(mLocationHelper, "location_fragment").commit();
        }


        // The stored station index (default 0) selects the display name; the name is colored and
        // followed by the localized "station" word, rendered as HTML.
        String num = getResources().getStringArray(R.array.en_station_name_array)[getSharedPreferences("station_num", 0).getInt("index_is", 0)];

        String text = "<font color=#27A3BA>"+num+"</font> <font color=#000000>"+getResources().getString(R.string.station)+"</font>";
        stationName.setText(Html.fromHtml(text));
        initListener();
        Utilities.loadArray(this);
        // A pending link from a notification is opened once: the flag and URL are cleared after
        // launching the viewer; if the stored URL still equals the default, nothing opens and the
        // flag stays set.
        final SharedPreferences sp1 = getSharedPreferences("LinkNotification", 0);
        if(sp1.getBoolean("is_link",false)){
            final SharedPreferences pref = getSharedPreferences("LinkURL", 0);
            String defaultUrl="https://www.google.jo/";
            String url = pref.getString("link", defaultUrl);
            if(url.equals("https://www.google.jo/")){
                System.out.println("without_url");
            }else{
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pref.getString("link", defaultUrl)));
                startActivity(intent);
                sp1.edit().clear().commit();
                pref.edit().clear().commit();
            }
        }




    }


    public void initListener(){
        selectReader.setOnClickListener(this);
        playRadio.setOnClickListener(this);
        mTimer.setOnClickListener(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is stopped whenever this activity is destroyed, which includes each tile
        // navigation since the activity finishes itself.
        if (Utilities.mediaPlayer.isPlaying()) {
            Utilities.mediaPlayer.stop();
            playRadio.setImageResource(R.drawable.btn_play);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // A location lookup is requested only when none came with the intent and the stored
        // latitude for index 0 is zero.
        if(mLastLocation==null){
            if(settings.getLatFor(0) == 0){
                fetchLocation();
            }
        }
    }

    /**
     * Asks the location helper to check location permissions so a location can be obtained.
     */
    private void fetchLocation() {
        // Runtime permission checks apply from API 23; below that, or while the helper is null,
        // nothing is requested here.
        if (mLocationHelper != null && Build.VERSION.SDK_INT >= 23) {
            mLocationHelper.checkLocationPermissions();
        }

    }

    @Override
    public void onLocationChanged(Location location) {
        // Only stores the location; later tile taps and goSettings forward it to other screens.
        mLastLocation= location;
        Log.v("mLastLocation",""+mLastLocation);
    }

    @Override
    public void onLocationSettingsFailed() {

    }


    public void setDate(){
        Date date = Calendar.getInstance().getTime();
        // Formats with the default locale as weekday name, two-digit day and full month name,
        // separated by " - ".
        SimpleDateFormat gAdapter = new SimpleDateFormat("EEEE - dd MMMM");
        String mText = gAdapter.format(date);
        currentDate.setText("" + mText);
        Log.v("current Date",""+mText);
        hijriDate();
    }


    public void hijriDate(){
        // English output is the ordinal day, then month name and year, each separated by " - ".
        ChronoFormatter<HijriCalendar> hijri = ChronoFormatter.setUp(HijriCalendar.family(), Locale.ENGLISH)
                .addEnglishOrdinal(HijriCalendar.DAY_OF_MONTH)
                .addPattern(" - MMMM - yyyy", PatternType.CLDR)
                .build();
        hijri = hijri.withCalendarVariant("islamic-umalqura");
        Locale lang = Locale.getDefault();
        // For an Arabic device locale the order becomes year, month, then the ordinal day.
        if(lang.getLanguage().equals("ar")) {
            Locale lar = new Locale("ar");
            // build the chronological formatter with appropriate format
            hijri = ChronoFormatter.setUp(HijriCalendar.family(), lar)
                   .addPattern(" yyyy - MMMM - ", PatternType.CLDR)
                    .addEnglishOrdinal(HijriCalendar.DAY_OF_MONTH)
                    .build();
            hijri = hijri.withCalendarVariant("islamic-umalqura");
        }
        // Today is converted with the same Umm al-Qura variant the formatter uses, so the
        // displayed fields come from one consistent calendar.
        HijriCalendar todayHijri = SystemClock.inLocalView().today().transform(HijriCalendar.class, "islamic-umalqura");
        Log.v("hijri date = ",hijri.format(todayHijri));
        hijriDate.setText(""+hijri.format(todayHijri));

    }



    /**
     * Cancels any registered prayer alarm first, then sets it again only if the setting for mIndex
     * is on, so registered alarms match the stored setting.
     */
    private void updateAlarmStatus() {
        SalaatAlarmReceiver mAlarmReceiver = new SalaatAlarmReceiver();
        boolean isAlarmSet = settings.isAlarmSetFor(mIndex);
        mAlarmReceiver.cancelAlarm(MainActivity.this);
        if (isAlarmSet) {
            mAlarmReceiver.setAlarm(MainActivity.this);
        }

    }









    //================ radio =======>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.stations_icon:
                // Opens the station picker: a dialog whose list is filled by StationsAdapter, with
                // a close button that refreshes the label.
                dialog=new Dialog(this);
                dialog.setContentView(R.layout.sounds);
                TextView dialog_title=(TextView)dialog.findViewById(R.id.dialog_title);
                dialog_title.setText(getResources().getString(R.string.quran_station));
                Typeface myTypeface = Typeface.createFromAsset(getAssets(),"TheSans-Plain.otf");
                final Button close_sounds=(Button)dialog.findViewById(R.id.close_sounds);
                close_sounds.setTypeface(myTypeface);
                close_sounds.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SharedPreferences pref = getSharedPreferences("station_num",0);


                        Log.v("station number = ",""+pref.getInt("index_is",0));
                        // Re-reads the stored index so the label matches whatever station index is
                        // saved when the dialog closes.
                        String num = getResources().getStringArray(R.array.en_station_name_array)[ getSharedPreferences("station_num", 0).getInt("index_is", 0)];
                        String text = "<font color=#27A3BA>"+num+"</font> <font color=#000000>"+getResources().getString(R.string.station)+"</font>";
                        stationName.setText(Html.fromHtml(text));


                        dialog.dismiss();
                    }
                });
                mList=(ListView)dialog.findViewById(R.id.sounds_list);

                mList.setAdapter( new StationsAdapter(this));

                dialog.show();
                break;
            case R.id.play_icon:
                // The play button always uses the stored station index, default 0.
                selectedInx = getSharedPreferences("station_num",0).getInt("index_is",0);
                Log.v("selectedInx =",""+selectedInx);
                playStation(selectedInx);
                break;
            case R.id.timer_icon:
                // Records that the timer was pressed at least once; the chosen value itself goes
                // to Utilities.radioVal and the label.
                getSharedPreferences("pressTimer",0).edit().putBoolean("pressed",true).commit();
                counter=counter+1;
                // The value cycles 30, 60, 90, 120, 150, 0, 30 and so on: with counter at 0 and a
                // label other than "150", presses 1 to 5 give 30 to 150 and reset counter at 150;
                // the next press sees "150" with counter 1, sets 0 and resets counter, after which
                // the first branch restarts at 30.
                if(!mTimerVal.getText().toString().equals("150")){
                    if(counter==1) {
                        Utilities.radioVal=30;
                        mTimerVal.setText("30");
                    }
                    else if(counter==2) {
                        Utilities.radioVal=60;
                        mTimerVal.setText("60");
                    }
                    else if(counter==3) {
                        Utilities.radioVal=90;
                        mTimerVal.setText("90");
                    }
                    else if(counter==4) {
                        Utilities.radioVal=120;
                        mTimerVal.setText("120");
                    }
                    else if(counter==5) {
                        Utilities.radioVal=150;
                        mTimerVal.setText("150");
                        counter=0;
                    }
                }
                else{
                    if(counter==1) {
                        Utilities.radioVal =0;
                        mTimerVal.setText("0");
                        counter=0;
                    }

                    else if(counter==2) {
                        Utilities.radioVal=30;
                        mTimerVal.setText("30");
                    }
                    else if(counter==3) {
                        Utilities.radioVal=60;
                        mTimerVal.setText("60");
                    }
                    else if(counter==4) {
                        Utilities.radioVal=90;
                        mTimerVal.setText("90");
                    }
                    else if(counter==5) {
                        Utilities.radioVal=120;
                        mTimerVal.setText("120");
                    }
                    else if(counter==6) {
                        Utilities.radioVal=150;
                        mTimerVal.setText("150");
                        counter=0;
                    }
                }
                break;


        }

    }


    public void playStation(int selectedInx) {

        // Pausing keeps the loaded stream; otherwise the progress bar replaces the play button
        // while getStation loads the URL at the same index of station_url_array.
        if (Utilities.mediaPlayer.isPlaying()) {
            Utilities.mediaPlayer.pause();
            playRadio.setImageResource(R.drawable.btn_play);
        } else {
            mProgress.setVisibility(View.VISIBLE);
            playRadio.setVisibility(View.INVISIBLE);
            String url = getResources().getStringArray(R.array.station_url_array)[selectedInx];
            new getStation(this).execute(url);
        }


    }



    /**
     * Takes a View so it can serve as a click handler; passes the last location and finishes like
     * the tile handlers.
     */
    public void goSettings(View view) {
        mIntent = new Intent(new Intent(getApplicationContext(), SettingsScreen.class));
        mIntent.putExtra("last_location", mLastLocation);

        startActivity(mIntent);
        finish();
    }

    public void showAdmobInterstitial() {
        PushApp.mInterstitialManager.showInterstitial(this);

    }



    /**
     * Reverse-geocodes to at most one address and saves its country name and locality under
     * "lastprayertimes"; spaces in the city become hyphens, e.g. "Abu Dhabi" becomes "Abu-Dhabi",
     * and a null locality is stored as null.
     */
    public void FindCity(double latitude,double longitude) {

        String city=null;
        String countryName = null;
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addresses = null;

        try {
            // An IOException leaves addresses null, which the check below turns into an early
            // return with nothing stored.
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // nothing to store when the lookup failed or found no address
        if (addresses == null || addresses.isEmpty()) {
            return;
        }
        city = addresses.get(0).getLocality();

        countryName = addresses.get(0).getCountryName();



        String cit = city == null ? null : city.replace(' ','-');

        Log.v("country=",""+countryName);
        Log.v("city =",""+cit);


        SharedPreferences.Editor editor = getSharedPreferences("lastprayertimes",0).edit();
        editor.putString("country" , countryName );
        editor.putString("city" , cit );
        editor.apply();


    }






}
