/*
 * Stores every setting in one SharedPreferences file behind a lazily created singleton. Each
 * value's key is its name joined to a slot number by key(). Getters return a fixed default while
 * the key is absent, and setters write at once with apply(). Latitude and longitude are stored as
 * long bit patterns. The calculation method's display name comes from the stored conventions, with
 * a resource array as the fallback. PrayerTime.getPrayerTimes reads the location, calculation
 * settings and corrections from here when it builds a day's times.
 */
package com.jaltevik.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaltevik.athaan.R;

import org.json.JSONObject;

/**
 * The program's settings store, kept in the "app_settings" preferences. Every value is held per
 * slot: the int each method takes first. Slot 0 is the user's own location and settings; the
 * pre/after athan minutes use the prayer index (0 Fajr .. 5 Isha) as their slot.
 */
public class AppSettings {

    /**
     * Created by the first getInstance call, whose context is kept for the life of the process;
     * contexts passed in later calls are ignored.
     */
    private static AppSettings sInstance;
    private final SharedPreferences mPrefs;
    private final Context mContext;

    private AppSettings(Context context) {
        // The application context is kept so the singleton does not hold on to the activity that
        // created it. The context itself is used only if getApplicationContext() returns null.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mPrefs = mContext.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    /**
     * The application context of the store, for helpers called without one.
     */
    static Context appContext() {
        // Null until getInstance has run once, so helpers that call this before then get no
        // context.
        return sInstance != null ? sInstance.mContext : null;
    }

    public static synchronized AppSettings getInstance(Context context) {
        // The method is synchronized, so threads racing on the first call still create only one
        // instance.
        if (sInstance == null) {
            sInstance = new AppSettings(context);
        }
        return sInstance;
    }

    private String key(String name, int slot) {
        // For example, key("lat", 0) gives "lat_0" and key("pre_athan", 5) gives "pre_athan_5", so
        // each slot is a separate preference entry.
        return name + "_" + slot;
    }

    private void putString(String name, int slot, String value) {
        // apply() makes the value readable at once and writes it to disk in the background. Each
        // setter uses its own editor, so a run of setters makes several separate writes.
        mPrefs.edit().putString(key(name, slot), value).apply();
    }

    private String getString(String name, int slot, String def) {
        return mPrefs.getString(key(name, slot), def);
    }

    private void putInt(String name, int slot, int value) {
        mPrefs.edit().putInt(key(name, slot), value).apply();
    }

    private int getInt(String name, int slot, int def) {
        return mPrefs.getInt(key(name, slot), def);
    }

    private void putBoolean(String name, int slot, boolean value) {
        mPrefs.edit().putBoolean(key(name, slot), value).apply();
    }

    private boolean getBoolean(String name, int slot, boolean def) {
        return mPrefs.getBoolean(key(name, slot), def);
    }

    // Location. Doubles are kept as their raw bits so no precision is lost.

    public double getLatFor(int slot) {
        // When nothing is stored, the default bits decode to 0.0, so an unset location reads as
        // latitude 0, longitude 0. A stored value such as 21.4225 comes back bit for bit.
        return Double.longBitsToDouble(mPrefs.getLong(key("lat", slot), Double.doubleToRawLongBits(0.0)));
    }

    public void setLatFor(int slot, double lat) {
        mPrefs.edit().putLong(key("lat", slot), Double.doubleToRawLongBits(lat)).apply();
    }

    public double getLngFor(int slot) {
        return Double.longBitsToDouble(mPrefs.getLong(key("lng", slot), Double.doubleToRawLongBits(0.0)));
    }

    public void setLngFor(int slot, double lng) {
        mPrefs.edit().putLong(key("lng", slot), Double.doubleToRawLongBits(lng)).apply();
    }

    /**
     * True while no location has been stored for slot 0, so the defaults are in force.
     */
    public boolean isDefaultSet() {
        // Only the presence of the keys is checked, not their values: after setLatFor(0, 0.0) this
        // already returns false.
        return !mPrefs.contains(key("lat", 0)) && !mPrefs.contains(key("lng", 0));
    }

    /**
     * The value is stored and returned as a String, but declared as Object, so callers must cast
     * it or call toString().
     */
    public Object getCountry(int slot) {
        return getString("country", slot, "");
    }

    public void setCountry(int slot, String country) {
        putString("country", slot, country);
    }

    public Object getCity(int slot) {
        return getString("city", slot, "");
    }

    public void setCity(int slot, String city) {
        putString("city", slot, city);
    }

    /**
     * "0" means no country is known.
     */
    public String getUserCountry(int slot) {
        // Kept apart from "country": getLocationData writes both keys. An unset value reads "0"
        // here but "" from getCountry.
        return getString("user_country", slot, "0");
    }

    public void setUserCountry(int slot, String country) {
        putString("user_country", slot, country);
    }

    /**
     * "0" means no city is known.
     */
    public String getUserCity(int slot) {
        return getString("user_city", slot, "0");
    }

    public void setUserCity(int slot, String city) {
        putString("user_city", slot, city);
    }

    /**
     * Written by DataForCountry from the country's "cc" field and by getLocationData from the
     * Geocoder's code.
     */
    public String getCountryCode(int slot) {
        return getString("country_code", slot, "");
    }

    public void setCountryCode(int slot, String code) {
        putString("country_code", slot, code);
    }

    /**
     * The server link of the chosen city's data, "" until a city is chosen.
     */
    public String getLinkforCity(int slot) {
        // Written by DataForCity from the chosen city's "link" field.
        return getString("city_link", slot, "");
    }

    public void setLinkforCity(int slot, String link) {
        putString("city_link", slot, link);
    }

    public String getLanguage(int slot) {
        // A new install reads "ar" until another language is stored.
        return getString("language", slot, "ar");
    }

    public void setLanguage(int slot, String language) {
        putString("language", slot, language);
    }

    /**
     * 1 shows times with the AM/PM suffix, 0 without it.
     */
    public int getSuffixFor(int slot) {
        // PrayerTime.getPrayerTimesMap picks the "hh:mm a" pattern only when this is exactly 1.
        // Any other value gives "HH:mm".
        return getInt("suffix", slot, 1);
    }

    public void setSuffixFor(int slot, int suffix) {
        putInt("suffix", slot, suffix);
    }

    public boolean isAlarmSetFor(int slot) {
        return getBoolean("alarm_set", slot, false);
    }

    public void setAlarmFor(int slot, boolean set) {
        putBoolean("alarm_set", slot, set);
    }

    public boolean isNotificationEnabledFor(int slot) {
        return getBoolean("notification_enabled", slot, false);
    }

    public void setNotificationEnabledFor(int slot, boolean enabled) {
        putBoolean("notification_enabled", slot, enabled);
    }

    // Athan type per prayer: "athan" or "none".

    public String getFajr_athan(int slot) {
        // Any prayer never set reads "athan", so every athan is on until it is changed.
        return getString("fajr_athan", slot, "athan");
    }

    public void setFajr_athan(int slot, String value) {
        putString("fajr_athan", slot, value);
    }

    public String getDuhr_athan(int slot) {
        return getString("duhr_athan", slot, "athan");
    }

    public void setDuhr_athan(int slot, String value) {
        putString("duhr_athan", slot, value);
    }

    public String getAsr_athan(int slot) {
        return getString("asr_athan", slot, "athan");
    }

    public void setAsr_athan(int slot, String value) {
        putString("asr_athan", slot, value);
    }

    public String getMaghrib_athan(int slot) {
        return getString("maghrib_athan", slot, "athan");
    }

    public void setMaghrib_athan(int slot, String value) {
        putString("maghrib_athan", slot, value);
    }

    public String getIshaa_athan(int slot) {
        return getString("ishaa_athan", slot, "athan");
    }

    public void setIshaa_athan(int slot, String value) {
        putString("ishaa_athan", slot, value);
    }

    // Minutes before and after the athan; 0 is off. The slot is the prayer index.

    public int getPreAthanTime(int prayer) {
        return getInt("pre_athan", prayer, 0);
    }

    public void setPreAthanTime(int prayer, int minutes) {
        putInt("pre_athan", prayer, minutes);
    }

    public int getAfterAthanTime(int prayer) {
        return getInt("after_athan", prayer, 0);
    }

    public void setAfterAthanTime(int prayer, int minutes) {
        putInt("after_athan", prayer, minutes);
    }

    // Reminders and their "HH:mm" times.

    public boolean isKahefAlarm(int slot) {
        return getBoolean("kahef_alarm", slot, false);
    }

    public void setKahefAlarm(int slot, boolean on) {
        putBoolean("kahef_alarm", slot, on);
    }

    public boolean isKhetemAlarm(int slot) {
        return getBoolean("khetem_alarm", slot, false);
    }

    public void setKhetemAlarm(int slot, boolean on) {
        putBoolean("khetem_alarm", slot, on);
    }

    public boolean isTahajudAlarm(int slot) {
        return getBoolean("tahajud_alarm", slot, false);
    }

    public void setTahajudAlarm(int slot, boolean on) {
        putBoolean("tahajud_alarm", slot, on);
    }

    public boolean isMorningAlarm(int slot) {
        return getBoolean("morning_alarm", slot, false);
    }

    public void setMorningAlarm(int slot, boolean on) {
        putBoolean("morning_alarm", slot, on);
    }

    public boolean isEveningAlarm(int slot) {
        return getBoolean("evening_alarm", slot, false);
    }

    public void setEveningAlarm(int slot, boolean on) {
        putBoolean("evening_alarm", slot, on);
    }

    public boolean isSunriseAlarm(int slot) {
        return getBoolean("sunrise_alarm", slot, false);
    }

    public void setSunriseAlarm(int slot, boolean on) {
        putBoolean("sunrise_alarm", slot, on);
    }

    public String getMorningTime(int slot) {
        // Times are stored exactly as given. Nothing here checks the "HH:mm" shape.
        return getString("morning_time", slot, "06:00");
    }

    public void setMorningTime(int slot, String time) {
        putString("morning_time", slot, time);
    }

    public String getEveningTime(int slot) {
        return getString("evening_time", slot, "17:00");
    }

    public void setEveningTime(int slot, String time) {
        putString("evening_time", slot, time);
    }

    public String getkhetemTime(int slot) {
        return getString("khetem_time", slot, "20:00");
    }

    public void setkhetemTime(int slot, String time) {
        putString("khetem_time", slot, time);
    }

    /**
     * The Friday al-Kahf reminder time.
     */
    public String getkahefTime(int slot) {
        return getString("kahef_time", slot, "10:00");
    }

    public void setkahefTime(int slot, String time) {
        putString("kahef_time", slot, time);
    }

    public String getTahajudTime(int slot) {
        return getString("tahajud_time", slot, "03:00");
    }

    public void setTahajudTime(int slot, String time) {
        putString("tahajud_time", slot, time);
    }

    // Calculation settings.

    /**
     * The calculation method: a convention id from the conventions list, or one of PrayTime's
     * built-in methods (0 Jafari .. 7 Custom). 3, the Muslim World League, is the default.
     */
    public int getCalcMethodFor(int slot) {
        // PrayerTime.getPrayerTimes first looks for a stored convention with this id. Only if none
        // matches does it use PrayTime.builtInParams with the same number.
        return getInt("calc_method", slot, 3);
    }

    public void setCalcMethodFor(int slot, int method) {
        putInt("calc_method", slot, method);
    }

    public String getAsrMethodName(int slot) {
        // The default is resolved on each read from the current resources, so an unset name
        // follows the app's language.
        return getString("asr_method_name", slot, mContext.getString(R.string.Shafii));
    }

    public void setAsrMethodName(int slot, String name) {
        putString("asr_method_name", slot, name);
    }

    /**
     * 0 Shafii, 1 Hanafi.
     */
    public int getAsrMethodFor(int slot) {
        // Passed unchanged to PrayTime.configure as the Asr setting for this slot.
        return getInt("asr_method", slot, 0);
    }

    public void setAsrMethodFor(int slot, int method) {
        putInt("asr_method", slot, method);
    }

    /**
     * 0 follows the time zone's own daylight saving; -1 and 1 move every time by an hour.
     */
    public int getDayLightFor(int slot) {
        // Handed to PrayTime.configure together with the location and method when the day's times
        // are computed.
        return getInt("daylight", slot, 0);
    }

    public void setDayLightFor(int slot, int value) {
        putInt("daylight", slot, value);
    }

    public String getDaylightValue(int slot) {
        return getString("daylight_value", slot, mContext.getString(R.string.Auto));
    }

    public void seDaylightValue(int slot, String value) {
        putString("daylight_value", slot, value);
    }

    public String getHighLatMethod(int slot) {
        return getString("high_lat_name", slot, mContext.getString(R.string.None));
    }

    public void setHighLatMethod(int slot, String name) {
        putString("high_lat_name", slot, name);
    }

    /**
     * 0 none, 1 middle of the night, 2 one seventh, 3 angle based.
     */
    public int getHighLatitudeAdjustmentMethodFor(int slot) {
        // Also handed straight to PrayTime.configure for each computed day.
        return getInt("high_lat", slot, 0);
    }

    public void setHighLatitudeAdjustmentMethodFor(int slot, int method) {
        putInt("high_lat", slot, method);
    }

    public int getDefaultOffsetFor(int slot) {
        return getInt("default_offset", slot, 0);
    }

    public void setDefaultOffsetFor(int slot, int value) {
        putInt("default_offset", slot, value);
    }

    public int getManualPrayersFor(int slot) {
        return getInt("manual_prayers", slot, 0);
    }

    public void setManualPrayersFor(int slot, int value) {
        putInt("manual_prayers", slot, value);
    }

    public int getIshaDelaySetFor(int slot) {
        return getInt("isha_delay", slot, 0);
    }

    public void setIshaDelayFor(int slot, int minutes) {
        putInt("isha_delay", slot, minutes);
    }

    /**
     * The Arabic name of the calculation method in use.
     */
    public String getArConvention(int slot) {
        return conventionName(slot, "arName");
    }

    /**
     * The English name of the calculation method in use.
     */
    public String getEnConvention(int slot) {
        return conventionName(slot, "enName");
    }

    private String conventionName(int slot, String field) {
        // The stored convention list is checked first, so a stored convention whose id equals a
        // built-in index wins over the resource name.
        int method = getCalcMethodFor(slot);
        JSONObject convention = Utilities.findConvention(mContext, method);
        if (convention != null) {
            // A matching convention that lacks the field gives "", not the resource name.
            return convention.optString(field, "");
        }
        String[] names = mContext.getResources().getStringArray(R.array.calculationArray);
        // The resource array is indexed by the method number. For example, method 3 with no stored
        // id 3 gives names[3]. A negative or too-large method gives "".
        return method >= 0 && method < names.length ? names[method] : "";
    }

    // Manual corrections in minutes, kept as strings such as "-3".

    public String getFajr_time(int slot) {
        // PrayerTime.getPrayerTimes turns these texts into minutes (Arabic-Indic digits included)
        // and adds them to the computed time. Text that is not an integer counts as 0, so "-3"
        // moves Fajr three minutes earlier.
        return getString("fajr_time", slot, "0");
    }

    public void setFajr_time(int slot, String minutes) {
        putString("fajr_time", slot, minutes);
    }

    public String getShorouk_time(int slot) {
        return getString("shorouk_time", slot, "0");
    }

    public void setShorouk_time(int slot, String minutes) {
        putString("shorouk_time", slot, minutes);
    }

    public String getDuhr_time(int slot) {
        return getString("duhr_time", slot, "0");
    }

    public void setDuhr_time(int slot, String minutes) {
        putString("duhr_time", slot, minutes);
    }

    public String getAsr_time(int slot) {
        return getString("asr_time", slot, "0");
    }

    public void setAsr_time(int slot, String minutes) {
        putString("asr_time", slot, minutes);
    }

    public String getMaghrib_time(int slot) {
        return getString("maghrib_time", slot, "0");
    }

    public void setMaghrib_time(int slot, String minutes) {
        putString("maghrib_time", slot, minutes);
    }

    public String getIshaa_time(int slot) {
        return getString("ishaa_time", slot, "0");
    }

    public void setIshaa_time(int slot, String minutes) {
        putString("ishaa_time", slot, minutes);
    }
}
