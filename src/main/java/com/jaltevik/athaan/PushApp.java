/*
 * Sets up process-wide state when the app starts and provides static helpers for adhan playback
 * and locale. onCreate stores a random user id on first run and warms up a beep player. It makes
 * sure the language preferences exist, schedules ad setup on the main looper, and starts Quran
 * page, hizb and surah preprocessing on background executors. It also tags Crashlytics with the
 * version and location and extracts the Quran fonts once. startMedia, stopMedia and onTerminate
 * share one MediaPlayer held on sInstance, so the static helpers work only after onCreate has set
 * it. checkLanguage and AppLanguage read the stored language and apply it to a Context's
 * resources.
 */
package com.jaltevik.athaan;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jaltevik.Constant.LanguageType;
import com.jaltevik.athaan.koltin.quran.utils.Fonts;
import com.jaltevik.athaan.koltin.quran.utils.PageReader;
import com.jaltevik.athaan.koltin.quran.utils.QuranSharedPrefs;
import com.jaltevik.utils.AppSettings;
import com.jaltevik.utils.ZipUtils;

import dagger.hilt.android.HiltAndroidApp;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executors;

@HiltAndroidApp(Application.class)
public class PushApp extends Hilt_PushApp {
    /**
     * Created in a task posted to the main looper during onCreate, so it is null until that task
     * runs.
     */
    public static AdsManager mInterstitialManager;
    /**
     * Set in onCreate; every static media helper dereferences it.
     */
    static PushApp sInstance;
    private static PushApp instance = new PushApp();
    static String selectedLanguage;
    static LanguageType languageType = new LanguageType();
    /**
     * The one player shared by startMedia, stopMedia, onTerminate and the startup beep task.
     */
    private MediaPlayer mPlayer;
    AppSettings settings;

    public PushApp() {
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        SharedPreferences sharedPreferences = getSharedPreferences("athaan", Context.MODE_PRIVATE);
        // When the IsFirstTime flag in the athaan preferences is absent or true, a new id of the
        // form <random UUID>_<ANDROID_ID> is saved under the key id= in the user_id preferences.
        if (sharedPreferences.getBoolean("IsFirstTime", true)) {
            System.out.println("IsFirstTime");
            String android_id = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            String uuid = UUID.randomUUID().toString();
            SharedPreferences prefs = getApplicationContext()
                    .getSharedPreferences("user_id", Context.MODE_PRIVATE);
            prefs.edit().putString("id=", uuid + "_" + android_id).apply();
        } else {
            System.out.println("notFirstTime");
        }
        sInstance = this;


        new Thread(() -> {
            // The beep player is created off the main thread and handed back through the main
            // looper. If startMedia has already installed a player by then, the beep is released
            // instead of replacing it, so the extra player is not left open.
            MediaPlayer beep = MediaPlayer.create(sInstance, R.raw.beep);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (mPlayer == null) {
                    mPlayer = beep;
                } else if (beep != null) {
                    beep.release();
                }
            });
        }).start();

        // Overwritten with yes on every start, which makes the non-refresh branch of checkLanguage
        // choose Arabic.
        getSharedPreferences("arabic", MODE_PRIVATE).edit().putString("is_arabic", "yes").apply();


        // Reads app_language with ar as the default and writes it back, so the key exists from the
        // first start onward.
        getSharedPreferences("appLanguage", MODE_PRIVATE)
                .edit()
                .putString("app_language", getSharedPreferences("appLanguage", MODE_PRIVATE).getString("app_language", "ar"))
                .apply();

        settings = AppSettings.getInstance(sInstance);

        // Posting defers ad initialization and the interstitial and banner loading until after
        // onCreate returns.
        new Handler(Looper.getMainLooper()).post(() -> {
            MobileAds.initialize(this);
            mInterstitialManager = new AdsManager(this);
            mInterstitialManager.loadInterstitial(this);
            mInterstitialManager.loadBanner(this);
        });
        // Page preprocessing runs synchronously here. The hizb and surah lookups then run on their
        // own single-thread executors and may finish in either order.
        PageReader.preprocessPages(this);
        getPartsInfo();
        getSurahNames();
        PageReader.initializeVersePageMap(this);

        PackageManager pm = this.getPackageManager();
        PackageInfo pInfo = null;
        try {
            pInfo = pm.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String versionName = null;
        // versionName stays null and versionCode stays -1 when the package info cannot be read.
        // API 28 and later use the long version code; older versions use the int field.
        long versionCode = -1;
        if (pInfo != null)
            versionName = pInfo.versionName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (pInfo != null)
                versionCode = pInfo.getLongVersionCode();
        } else {
            if (pInfo != null)
                versionCode = pInfo.versionCode;
        }
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        instance.setCustomKey("Version Name", versionName);
        instance.setCustomKey("Version Code", versionCode);
        String country = settings.getUserCountry(0);
        String city = settings.getUserCity(0);
        // A stored value of "0" means no location is known, so those keys are skipped.
        if (!country.equals("0"))
            instance.setCustomKey("Country", country);
        if (!city.equals("0"))
            instance.setCustomKey("City", city);
        instance.setCrashlyticsCollectionEnabled(true);

        // Font extraction is first posted to the main looper, and extractQuranFonts then moves the
        // work onto a background executor.
        new Handler(Looper.getMainLooper()).post(this::extractQuranFonts);

    }

    private void extractQuranFonts() {
        Executors.newSingleThreadExecutor().execute(() -> {

            SharedPreferences sharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(this);
            boolean fontsExtracted =
                    sharedPreferences.getBoolean("fonts_extracted", false);

            // The zip is unpacked only while fonts_extracted in the default preferences is false.
            // The flag is set after the try block whatever its outcome, and the fonts are read on
            // every start.
            if (!fontsExtracted) {
                try {
                    ZipUtils.extractZipFile(
                            createPackageContext(
                                    "com.jaltevik.athaan",
                                    0
                            ), "sura_fonts.zip"
                    );
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                SharedPreferences.Editor editor =
                        sharedPreferences.edit();
                editor.putBoolean("fonts_extracted", true);
                editor.apply();
            }
            Fonts.INSTANCE.readFonts(this);
        });

    }

    private void getPartsInfo() {
        Executors.newSingleThreadExecutor().execute(() -> {
            // Uses the cached hizb map when QuranSharedPrefs returns one and hands PageReader a
            // copy of it. Otherwise PageReader.getPartInfo computes the part info, and the
            // callback builds the hizbs with the localized hizib label and saves them for later
            // starts.
            Map hizbsFromPrefs =
                    QuranSharedPrefs.getHizb(getApplicationContext());
            if (hizbsFromPrefs == null) {
                PageReader.getPartInfo(getApplicationContext(), () -> {
                    PageReader.getHizbss(getString(R.string.hizib));
                    QuranSharedPrefs.saveHizb(getApplicationContext(), PageReader.getHizbs());
                    return null;
                });
            } else {
                PageReader.setHizib(new HashMap<>(hizbsFromPrefs));
            }
        });
    }

    private void getSurahNames() {
        Executors.newSingleThreadExecutor().execute(() -> {
            // Same cache-or-compute pattern as getPartsInfo, applied to the surah names by page.
            Map s =
                    QuranSharedPrefs.getSurahs(getApplicationContext());
            if (s == null) {
                PageReader.getPartInfo(getApplicationContext(), () -> {
                    PageReader.getSurahNamesByPage();
                    QuranSharedPrefs.saveSurahs(getApplicationContext(), PageReader.getSurahNames());
                    return null;
                });
            } else {
                PageReader.setSurahNames(new HashMap<>(s));
            }
        });
    }

    /**
     * Replaces any current playback with the sound named by resid. The four built-in names map to
     * raw resources. Any other name is looked up as a file, so custom1 loads <external files
     * dir>/athan_sounds/custom1.mp3, and a missing file falls back to athaan_makka_default.
     */
    public static void startMedia(String resid) {

        try {

            // The previous player is stopped and released first, so only one player exists at a
            // time.
            if (sInstance.mPlayer != null) {
                if (sInstance.mPlayer.isPlaying()) {
                    sInstance.mPlayer.stop();
                }
                sInstance.mPlayer.release();
                sInstance.mPlayer = null;
            }

            if (Objects.equals(resid, "makkah")) {
                sInstance.mPlayer = MediaPlayer.create(sInstance, R.raw.makkah);
            } else if (Objects.equals(resid, "athaan_makka_default")) {
                sInstance.mPlayer = MediaPlayer.create(sInstance, R.raw.athaan_makka_default);
            } else if (Objects.equals(resid, "silent")) {
                sInstance.mPlayer = MediaPlayer.create(sInstance, R.raw.silent);
            } else if (Objects.equals(resid, "beep")) {
                sInstance.mPlayer = MediaPlayer.create(sInstance, R.raw.beep);
            } else {
                File mp3 = new File(sInstance.getExternalFilesDir(null) + "/athan_sounds/" + resid + ".mp3");
                if (mp3.exists()) {
                    sInstance.mPlayer = new MediaPlayer();
                    sInstance.mPlayer.setDataSource(mp3.getAbsolutePath());
                    // A file source is prepared asynchronously and started in the prepared
                    // callback. The early return keeps the synchronous start below from running on
                    // an unprepared player.
                    sInstance.mPlayer.prepareAsync();

                    sInstance.mPlayer.setOnPreparedListener(mediaPlayer -> {
                        mediaPlayer.start(); // Start playback after it's ready
                    });
                    return;
                } else {

                    sInstance.mPlayer = MediaPlayer.create(sInstance, R.raw.athaan_makka_default);
                }
            }

            // MediaPlayer.create returns null when the resource cannot be opened, hence the check.
            if (sInstance.mPlayer != null) {
                sInstance.mPlayer.setScreenOnWhilePlaying(true);
                sInstance.mPlayer.start();
            }

        } catch (IOException e) {
            // An IOException from setDataSource is only logged, which leaves the new player
            // unstarted.
            e.printStackTrace();
        } catch (RuntimeException e) {
            // Runtime errors, including a null sInstance before onCreate, are logged instead of
            // reaching the caller.
            e.printStackTrace();
        }
    }

    /**
     * Applies app_language (default ar) to the JVM default locale and to the context's resources,
     * then prints the language the resources report.
     */
    public static void AppLanguage(Context context) {
        SharedPreferences pref;
        pref = context.getSharedPreferences("appLanguage", MODE_PRIVATE);
        String language = pref.getString("app_language", "ar");
        // default is Arabic
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        Locale current = context.getResources().getConfiguration().locale;
        System.out.println("current local = " + current.getLanguage());
    }

    @Override
    public void onTerminate() {
        if (sInstance.mPlayer != null) sInstance.mPlayer.stop();
        sInstance.mPlayer = null;
        super.onTerminate();
    }

    /**
     * Stops, releases and clears the shared player. A null sInstance before onCreate is caught and
     * logged.
     */
    public static void stopMedia() {
        try {
            if (sInstance.mPlayer != null) {
                sInstance.mPlayer.stop();
                sInstance.mPlayer.release();
                sInstance.mPlayer = null;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * When the refresh flag in refresh_langauge is true (the default), app_language decides: en in
     * any case, such as EN, selects English, and every other value selects Arabic. When refresh is
     * false, Arabic is applied only if is_arabic is yes; otherwise the configuration is left
     * unchanged. languageType records the chosen code in each branch that applies a locale.
     */
    public static void checkLanguage(Context mContext) {
        boolean isrefreshed = mContext.getSharedPreferences("refresh_langauge", MODE_PRIVATE).getBoolean("refresh", true);
        Configuration configuration;
        if (isrefreshed) {
            selectedLanguage = mContext.getSharedPreferences("appLanguage", MODE_PRIVATE)
                    .getString("app_language", "ar");
            if (selectedLanguage.equalsIgnoreCase("en")) {
                languageType.languageType = "en";
                configuration = new Configuration();
                configuration.locale = Locale.ENGLISH;
                mContext.getResources()
                        .updateConfiguration(configuration,
                                mContext.getResources().getDisplayMetrics());
            } else {
                languageType.languageType = "ar";
                configuration = new Configuration();
                configuration.setLocale(new Locale("ar"));
                configuration.locale = new Locale("ar");
                mContext.getResources()
                        .updateConfiguration(configuration,
                                mContext.getResources().getDisplayMetrics());
            }
        } else {
            String is_Arabic = mContext.getSharedPreferences("arabic", MODE_PRIVATE).getString("is_arabic", "yes");
            if (is_Arabic.equals("yes")) {
                languageType.languageType = "ar";
                configuration = new Configuration();
                configuration.setLocale(new Locale("ar"));
                configuration.locale = new Locale("ar");
                mContext.getResources().updateConfiguration(configuration,
                        mContext.getResources().getDisplayMetrics());
            }
        }

    }
}
