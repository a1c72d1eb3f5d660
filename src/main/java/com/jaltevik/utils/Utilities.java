package com.jaltevik.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import com.jaltevik.adapters.CountriesCitiesAdapter;
import com.jaltevik.athaan.AutocompleteActivity;
import com.jaltevik.athaan.BuildConfig;
import com.jaltevik.athaan.R;
import com.jaltevik.athaan.ReportFragment;
import com.jaltevik.athaan.util.ZakahUtilsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The program's shared state and helpers: the data the loaders bring in (Allah's names, books,
 * hadiths, countries, conventions), the prayer times of the shown day and of the next 31 days, the
 * athan sounds, the shared media players, the server calls and the zakah rules (which delegate to
 * util/ZakahUtils.kt).
 */
public class Utilities {

    public static JSONArray AllahNamesArray = new JSONArray();
    public static JSONArray HadeethArray;
    public static JSONArray TafseerDetailArray;
    public static JSONArray booksArray;
    public static JSONArray booksDetailArray;

    /**
     * Sound display name to raw resource name. soundsName, athanSoundsKey and AthanMp3 list the
     * same sounds in the same order: row 0 turns the athan off, row 1 is silent.
     */
    public static Map<String, String> AthanMp3 = new LinkedHashMap<>();
    public static List<String> soundsName = new ArrayList<>();
    public static List<String> athanSoundsKey = new ArrayList<>();
    public static List<String> Bookmarks = new ArrayList<>();
    /** The shown day's six times, "hh:mm AM" until the home screen strips the suffix. */
    public static List<String> prayerTimes = new ArrayList<>();
    /** The names the country and city pickers show. */
    public static ArrayList<String> list = new ArrayList<>();
    /** The stored conventions, one JSON object text each. */
    public static List<String> ConventionList = new ArrayList<>();
    /** "country_name"+i, "country_link"+i and "country_code"+i for the i-th stored country. */
    public static Map<String, Object> countries = new HashMap<>();
    public static Map<String, String> PrayersWithName = new HashMap<>();
    /** Day offset from today (0 to 30) to that day's six times, as prayerTimes holds them. */
    public static Map<Integer, JSONArray> prayerforweek = new HashMap<>();
    public static HashMap<String, Object> selectedDoor = new HashMap<>();
    public static Map<String, String> booksDic = new HashMap<>();
    public static Map<String, String> Mosques = new HashMap<>();
    public static Map<String, String> Distance = new HashMap<>();

    public static MediaPlayer mediaPlayer = new MediaPlayer();
    public static MediaPlayer mp = new MediaPlayer();
    public static MediaPlayer audio_quran_mp3 = new MediaPlayer();
    public static MediaPlayer Sound_mp3 = new MediaPlayer();

    /** 1020 Fajr .. 1025 Isha: the next prayer, set by the home screen. */
    public static int actualPrayerCode;
    /** The radio sleep timer, 0 for none; getStation compares it as one-decimal text ("30.0"). */
    public static double radioVal;
    public static String FIREBASE_TOKEN = "";

    /** The cities of the country last chosen in the picker. */
    private static JSONArray sCities = new JSONArray();

    static {
        String[][] sounds = {
                {"None", "none", "silent"},
                {"Silent", "silent", "silent"},
                {"Makkah", "athaan_makka_default", "athaan_makka_default"},
                {"Makkah (Fajr)", "makkah", "makkah"},
                {"Madina", "madina", "madina"},
                {"Al-Aqsa", "alaqsa", "alaqsa"},
                {"Egypt", "egypt", "egypt"},
                {"Beep", "beep", "beep"},
        };
        for (String[] sound : sounds) {
            soundsName.add(sound[0]);
            athanSoundsKey.add(sound[1]);
            AthanMp3.put(sound[0], sound[2]);
        }
    }

    // Server

    /**
     * The one server setting: every remote address the program builds is the server base URL
     * (BuildConfig.SERVER_BASE_URL) followed by the path. A full URL keeps only its path.
     */
    public static String serverUrl(Context context, String url) {
        String base = BuildConfig.SERVER_BASE_URL;
        String path = url.replaceFirst("^[a-zA-Z]+://[^/]*", "").replaceFirst("^/+", "");
        return base + path;
    }

    /**
     * serverUrl for code that has no context at hand.
     */
    public static String serverUrl(String url) {
        return serverUrl(AppSettings.appContext(), url);
    }

    /**
     * The body of a GET on the server, or null when it can't be had.
     */
    public static String getText(Context context, String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(serverUrl(context, url)).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            return readAll(connection.getInputStream());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    static String readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    /**
     * Posts a problem report: the text typed in the report form, then message, with the stored
     * location. Anything but an accepted report throws IOException.
     */
    public static void sendPOST(Context context, String message, AppSettings settings) throws IOException {
        JSONObject body = new JSONObject();
        try {
            body.put("message", (ReportFragment.getReportText() + " " + message).trim());
            body.put("country", settings.getUserCountry(0));
            body.put("city", settings.getUserCity(0));
            body.put("latitude", settings.getLatFor(0));
            body.put("longitude", settings.getLngFor(0));
            body.put("language", settings.getLanguage(0));
            body.put("token", FIREBASE_TOKEN);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl(context, "report")).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10000);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("report refused: " + connection.getResponseCode());
            }
            new Handler(Looper.getMainLooper()).post(() -> showAlert(context, 1));
        } finally {
            connection.disconnect();
        }
    }

    /**
     * 0 tells the report could not be sent, anything else that it was.
     */
    public static void showAlert(Context context, int type) {
        try {
            new AlertDialog.Builder(context)
                    .setTitle(type == 0 ? R.string.error_report_title : R.string.success_report_title)
                    .setMessage(type == 0 ? R.string.error_report_desc : R.string.success_report_desc)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    // Countries, cities and conventions

    private static JSONArray storedArray(Context context, String key) {
        String text = context.getSharedPreferences("All" + key, Context.MODE_PRIVATE).getString(key, "0");
        try {
            return new JSONArray(text);
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    private static boolean isArabic(Context context) {
        return context.getResources().getConfiguration().locale.getLanguage().equals("ar");
    }

    private static String nameOf(Context context, JSONObject item) {
        String name = item.optString(isArabic(context) ? "arName" : "enName", "");
        return name.isEmpty() ? item.optString("enName", "") : name;
    }

    /**
     * Fills list and countries from the stored countries (LoaderManager's "Countries").
     */
    public static void getCountries(Context context) {
        JSONArray all = storedArray(context, "Countries");
        list.clear();
        countries.clear();
        for (int i = 0; i < all.length(); i++) {
            JSONObject country = all.optJSONObject(i);
            if (country == null) {
                continue;
            }
            String name = nameOf(context, country);
            list.add(name);
            countries.put("country_name" + i, name);
            countries.put("country_link" + i, country.optString("link", ""));
            countries.put("country_code" + i, country.optString("cc", ""));
        }
    }

    /**
     * Loads the stored settings lists the screens read: the conventions.
     */
    public static void getSettings(Context context) {
        loadConventionArray(context);
    }

    private static JSONObject findCountry(Context context, String name) {
        JSONArray all = storedArray(context, "Countries");
        for (int i = 0; i < all.length(); i++) {
            JSONObject country = all.optJSONObject(i);
            if (country != null && (name.equals(country.optString("arName")) || name.equals(country.optString("enName")))) {
                return country;
            }
        }
        return null;
    }

    /**
     * The country named name was chosen: keeps its code and calculation method, then loads its
     * cities from its link and shows them in citiesList in place of the countries.
     */
    public static void DataForCountry(Context context, String name, AppSettings settings, ListView citiesList,
                                      AutoCompleteTextView countryView, ListView countriesList) {
        JSONObject country = findCountry(context, name);
        if (country == null) {
            return;
        }
        settings.setCountryCode(0, country.optString("cc", ""));
        JSONObject auto = country.optJSONObject("auto-settings");
        if (auto != null && auto.has("convention")) {
            settings.setCalcMethodFor(0, auto.optInt("convention", settings.getCalcMethodFor(0)));
        }
        countryView.setText(name);
        String link = country.optString("link", "");
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String text = getText(context, link);
            main.post(() -> {
                try {
                    sCities = new JSONArray(text == null ? "[]" : text);
                } catch (JSONException e) {
                    sCities = new JSONArray();
                }
                list.clear();
                for (int i = 0; i < sCities.length(); i++) {
                    JSONObject city = sCities.optJSONObject(i);
                    if (city != null) {
                        list.add(nameOf(context, city));
                    }
                }
                AutocompleteActivity.mAdapter = new CountriesCitiesAdapter(context, list);
                citiesList.setAdapter(AutocompleteActivity.mAdapter);
                citiesList.setVisibility(View.VISIBLE);
                countriesList.setVisibility(View.GONE);
            });
        }).start();
    }

    /**
     * The city named name was chosen from the last loaded cities: keeps its name, location and
     * link.
     */
    public static void DataForCity(Context context, String name, AppSettings settings) {
        for (int i = 0; i < sCities.length(); i++) {
            JSONObject city = sCities.optJSONObject(i);
            if (city == null || !(name.equals(city.optString("arName")) || name.equals(city.optString("enName")))) {
                continue;
            }
            settings.setCity(0, name);
            settings.setUserCity(0, name);
            settings.setLinkforCity(0, city.optString("link", ""));
            JSONArray location = city.optJSONArray("location");
            JSONObject point = location != null ? location.optJSONObject(0) : null;
            if (point != null) {
                settings.setLatFor(0, point.optDouble("lat", 0));
                settings.setLngFor(0, point.optDouble("lng", 0));
            }
            return;
        }
    }

    /**
     * A located position: names its country and city with the Geocoder where it can.
     */
    public static void getLocationData(double latitude, double longitude, Context context, AppSettings settings) {
        settings.setLatFor(0, latitude);
        settings.setLngFor(0, longitude);
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                if (address.getCountryName() != null) {
                    settings.setCountry(0, address.getCountryName());
                    settings.setUserCountry(0, address.getCountryName());
                    settings.setCountryCode(0, address.getCountryCode());
                }
                String city = address.getLocality() != null ? address.getLocality() : address.getAdminArea();
                if (city != null) {
                    settings.setCity(0, city);
                    settings.setUserCity(0, city);
                }
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the stored conventions (LoaderManager's "conventions") into ConventionList.
     */
    public static List loadConventionArray(Context context) {
        JSONArray all = storedArray(context, "conventions");
        ConventionList = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            JSONObject convention = all.optJSONObject(i);
            if (convention != null) {
                ConventionList.add(convention.toString());
            }
        }
        return ConventionList;
    }

    /**
     * The stored convention with this id, or null.
     */
    public static JSONObject findConvention(Context context, int id) {
        JSONArray all = storedArray(context, "conventions");
        for (int i = 0; i < all.length(); i++) {
            JSONObject convention = all.optJSONObject(i);
            if (convention != null && convention.optInt("id", -1) == id) {
                return convention;
            }
        }
        return null;
    }

    // Prayer times and dates

    /**
     * Loads calendar's day into prayerTimes; day is calendar's offset from today. prayerforweek is
     * filled again with today and the 30 days after it.
     */
    public static void loadPrayers(Context context, Calendar calendar, AppSettings settings, int day) {
        prayerTimes = PrayerTime.getPrayerTimes(context, calendar, 0, PrayerTime.TIME_FORMAT);
        Map<Integer, JSONArray> week = new HashMap<>();
        Calendar today = (Calendar) calendar.clone();
        today.add(Calendar.DAY_OF_MONTH, -day);
        for (int i = 0; i <= 30; i++) {
            Calendar date = (Calendar) today.clone();
            date.add(Calendar.DAY_OF_MONTH, i);
            week.put(i, new JSONArray(PrayerTime.getPrayerTimes(context, date, 0, PrayerTime.TIME_FORMAT)));
        }
        prayerforweek = week;
    }

    private static Calendar dayFromToday(int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return calendar;
    }

    /**
     * The Gregorian date day days from today, for example "17 December 2026".
     */
    public static String setDate(Context context, int day) {
        return new SimpleDateFormat("d MMMM yyyy", context.getResources().getConfiguration().locale)
                .format(dayFromToday(day).getTime());
    }

    /**
     * The weekday name day days from today.
     */
    public static String setDay(Context context, int day) {
        return new SimpleDateFormat("EEEE", context.getResources().getConfiguration().locale)
                .format(dayFromToday(day).getTime());
    }

    /**
     * Reads the saved Quran bookmarks ("soura aya" entries) into Bookmarks.
     */
    public static void loadArray(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("bookmarks", Context.MODE_PRIVATE);
        int size = prefs.getInt("size", 0);
        Bookmarks = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            String bookmark = prefs.getString("bookmark_" + i, null);
            if (bookmark != null) {
                Bookmarks.add(bookmark);
            }
        }
    }

    /**
     * Saves Bookmarks for loadArray.
     */
    public static void saveArray(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("bookmarks", Context.MODE_PRIVATE).edit().clear();
        editor.putInt("size", Bookmarks.size());
        for (int i = 0; i < Bookmarks.size(); i++) {
            editor.putString("bookmark_" + i, Bookmarks.get(i));
        }
        editor.apply();
    }

    // Zakah: the rules are in util/ZakahUtils.kt.

    private static Context appContext() {
        return AppSettings.appContext();
    }

    public static String calculateSilver(double weight, double price) {
        return ZakahUtilsKt.calculateSilver(appContext(), weight, price);
    }

    public static String calculateGold(double weight, double price, int carats) {
        return ZakahUtilsKt.calculateGold(weight, price, carats);
    }

    public static String ZakaCash(double goldPrice, double cash) {
        return String.format(Locale.ENGLISH, "%.2f", ZakahUtilsKt.zakaCash(goldPrice, cash));
    }

    public static String ZakaEbils(Context context, int camels) {
        return ZakahUtilsKt.zakaEbils(context, camels);
    }

    public static String ZakaCows(Context context, int cows) {
        return ZakahUtilsKt.zakaCows(context, cows);
    }

    public static String ZakaSheeps(Context context, int sheeps) {
        return ZakahUtilsKt.zakaSheeps(context, sheeps);
    }

    /**
     * Crops watered without cost owe a tenth of the harvest (withCost is false here).
     */
    public static String ZakaCrops(String harvest, Context context) {
        return ZakahUtilsKt.zakaCrops(false, harvest, context);
    }
}
