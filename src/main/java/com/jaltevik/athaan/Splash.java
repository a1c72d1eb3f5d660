/*
 * Runs the launch screen: it applies the app language, initializes Firebase, sets two preference
 * flags, registers for push messages and starts loading the app's data sets. Conventions and
 * countries are fetched from the config host only when no stored copy exists, while the duaa,
 * names, anasheed and books loaders run on every launch. The two Quran XML files are parsed on a
 * separate thread that nothing waits for. After SPLASH_DISPLAY_LENGHT milliseconds a posted task
 * reads two stored flags, opens the next screen and finishes the splash.
 */
package com.jaltevik.athaan;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jaltevik.Constant.LanguageType;
import com.jaltevik.athaan.main.MainActivity;
import com.jaltevik.managers.LoaderManager;
import com.jaltevik.models.QuranReader;
import com.jaltevik.utils.AppSettings;
import com.jaltevik.utils.Utilities;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import javax.crypto.NoSuchPaddingException;

public class Splash extends Activity {


    private static final String TAG = "Athaan";
    /**
     * Delay in milliseconds before the routing task runs (5200 ms is 5.2 seconds).
     */
    private final int SPLASH_DISPLAY_LENGHT = 5200;
    Intent mainIntent;
    String selectedLanguage;
    LanguageType languageType = new LanguageType();
    AppSettings settings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // Permits every operation on this thread under StrictMode, so the loader calls below that
        // run on the main thread are neither reported nor penalized.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        super.onCreate(savedInstanceState);


        // Runs before setContentView, so whatever it sets is already in place when the layout is
        // inflated.
        PushApp.AppLanguage(this);

        FirebaseApp.initializeApp(this);
        setContentView(R.layout.splash);
        // Portrait is locked on every API level except 26 (Android 8.0), where the requested
        // orientation is left unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }


        settings = AppSettings.getInstance(this);
        // Both flags are reset on every launch; commit() writes synchronously, so the values are
        // stored before the rest of onCreate runs.
        getSharedPreferences("layout_back", 0).edit().putBoolean("isBack", false).commit();
        getSharedPreferences("refresh_langauge", 0).edit().putBoolean("refresh", true).commit();
        FirebaseApp.initializeApp(this);


        initPush();


        // The default "0" means the countries list was never saved, which is the only case in
        // which it is downloaded below.
        String emp = getSharedPreferences("AllCountries", 0).getString("Countries", "0");

        new LoaderManager(this).deprecatedNotiData();
        // Conventions are downloaded only when the locally stored list is empty.
        if (Utilities.loadConventionArray(Splash.this).size() == 0)
            new LoaderManager(Splash.this).getJSON(Splash.this, "conventions_data", "conventions", "https://config-host.example/configs-alathan/");
        if (emp.equals("0")) {
            new LoaderManager(Splash.this).getJSON(Splash.this, "countries_data", "Countries", "https://config-host.example/configs-alathan/");
        }
        // The two crypto exceptions are rethrown unchecked, so a failure in any loader stops the
        // launch instead of continuing with partial data.
        try {
            new LoaderManager(this).loadDuaa();
            new LoaderManager(this).loadAllahNames();
            new LoaderManager(this).loadAnasheed();
            new LoaderManager(this).loadBooks();
        } catch (NoSuchPaddingException e) {

            throw new RuntimeException(e);
        } catch (NoSuchAlgorithmException e) {

            throw new RuntimeException(e);
        }
        // Parsing runs off the main thread, and QuranScreen.arrayList is replaced with an empty
        // list only after both files have loaded.
        new Thread(() -> {
            QuranReader.LoadQuran(getApplicationContext(), "quran-uthmani.xml");
            QuranReader.LoadQuranSearch(getApplicationContext(), "quran-simple-clean.xml");
            QuranScreen.arrayList = new ArrayList<>();

        }).start();


        /* New Handler to start the next activity
         * and close this Splash-Screen after some seconds.*/

        new Handler().postDelayed(() -> {

            // Routing: first-time flag false or missing leads to PrivacyPolicy; flag true with
            // permission flag true leads to MainActivity; flag true without it leads to
            // PermissionsScreen.
            if (getSharedPreferences("FirstTime", 0).getBoolean("isFirstTime", false)) {
                if (getSharedPreferences("permission_status", 0).getBoolean("permission_accessed", false)) {
                    mainIntent = new Intent(Splash.this, MainActivity.class);

                } else {
                    mainIntent = new Intent(Splash.this, PermissionsScreen.class);

                }
            } else {
                mainIntent = new Intent(Splash.this, PrivacyPolicy.class);

            }
            Splash.this.startActivity(mainIntent);
            // Finishing removes the splash from the back stack, so back from the next screen does
            // not return here.
            Splash.this.finish();

        }, SPLASH_DISPLAY_LENGHT);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Subscribes to the push topic, then requests the token asynchronously; on success the token
     * is stored in Utilities.FIREBASE_TOKEN, and on failure a warning is logged and the field is
     * left as it was.
     */
    public void initPush() {

        FirebaseMessaging.getInstance().subscribeToTopic("athaanAndroid");
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                return;
            }
            // Get new FCM registration token
            Log.w(TAG, "Fetching FCM registration token success");
            Utilities.FIREBASE_TOKEN = task.getResult();
        });


    }
}
