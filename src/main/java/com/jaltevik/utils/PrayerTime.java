package com.jaltevik.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaltevik.athaan.R;
import com.jaltevik.athaan.util.prayertimescalculations.PrayTime;

import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * The program's prayer times: PrayTime's calculation for the location and calculation settings
 * stored in AppSettings, with the manual corrections added. Also keeps, per prayer, whether its
 * alarm is on and which sound it plays.
 */
public class PrayerTime {

    /**
     * The six times in the order every list of them uses; callers index values() with positions
     * 0 to 5.
     */
    public enum PrayerType {
        Fajr, Sunrise, Dhuhr, Asr, Maghrib, Isha
    }

    /** Times as Utilities.prayerTimes and prayerforweek hold them, for example "04:15 PM". */
    public static final String TIME_FORMAT = "hh:mm a";

    private static final String PREFS = "prayer_alarms";
    private static PrayerTime sPrayer;
    private static final ArrayList<String> sTimeNames =
            new ArrayList<>(Arrays.asList("Fajr", "Sunrise", "Dhuhr", "Asr", "Maghrib", "Isha"));

    private Context mContext;

    public PrayerTime(Context context) {
        mContext = context;
        sTimeNames.clear();
        sTimeNames.addAll(Arrays.asList(context.getResources().getStringArray(R.array.prayers)));
    }

    private PrayerTime() {
    }

    /**
     * A shared instance for the time helpers that need no context.
     */
    public static synchronized PrayerTime getPrayer() {
        if (sPrayer == null) {
            sPrayer = new PrayerTime();
        }
        return sPrayer;
    }

    /**
     * The prayer names in the language last loaded, indexed like PrayerType.
     */
    public static ArrayList getTimeNames() {
        return sTimeNames;
    }

    public static void setPrayerSound(Context context, String sound, PrayerType type) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("sound_" + type.name(), sound).apply();
    }

    /**
     * The sound name PushApp.startMedia plays for the prayer: makkah for Fajr, beep for Sunrise
     * and the default athaan for the others until one is chosen.
     */
    public static String prayerSound(Context context, PrayerType type) {
        String def = type == PrayerType.Fajr ? "makkah"
                : type == PrayerType.Sunrise ? "beep" : "athaan_makka_default";
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("sound_" + type.name(), def);
    }

    public static void setPrayerAlarm(Context context, boolean on, PrayerType type) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean("alarm_" + type.name(), on).apply();
    }

    /**
     * Off until the user turns it on.
     */
    public static boolean getPrayerAlarm(Context context, PrayerType type) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("alarm_" + type.name(), false);
    }

    /**
     * The moment on date's day at time, given as "hh:mm AM" or "HH:mm" (Arabic-Indic digits are
     * read too). An unreadable time gives date's day at midnight.
     */
    public Calendar dateOfPray(String time, Date date) {
        Calendar result = Calendar.getInstance();
        result.setTime(date);
        String text = toAsciiDigits(time.trim()).toUpperCase(Locale.ENGLISH)
                .replace("ص", "AM").replace("م", "PM");
        Date parsed = null;
        for (String pattern : new String[]{TIME_FORMAT, "HH:mm"}) {
            try {
                parsed = new SimpleDateFormat(pattern, Locale.ENGLISH).parse(text);
                break;
            } catch (ParseException ignored) {
            }
        }
        Calendar clock = Calendar.getInstance();
        if (parsed != null) {
            clock.setTime(parsed);
        } else {
            clock.set(Calendar.HOUR_OF_DAY, 0);
            clock.set(Calendar.MINUTE, 0);
        }
        result.set(Calendar.HOUR_OF_DAY, clock.get(Calendar.HOUR_OF_DAY));
        result.set(Calendar.MINUTE, clock.get(Calendar.MINUTE));
        result.set(Calendar.SECOND, 0);
        result.set(Calendar.MILLISECOND, 0);
        return result;
    }

    /**
     * The day's six times keyed by the alarm_prayers names (Fajr .. Isha), shown with AM/PM when
     * the slot's suffix setting is 1 and as 24-hour times otherwise.
     */
    public LinkedHashMap<String, String> getPrayerTimesMap(Context context, GregorianCalendar calendar, int slot) {
        String pattern = AppSettings.getInstance(context).getSuffixFor(slot) == 1 ? TIME_FORMAT : "HH:mm";
        ArrayList<String> times = getPrayerTimes(context, calendar, slot, pattern);
        String[] names = context.getResources().getStringArray(R.array.alarm_prayers);
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < names.length && i < times.size(); i++) {
            map.put(names[i], times.get(i));
        }
        return map;
    }

    /**
     * The day's six times formatted with pattern, from the slot's stored settings.
     */
    public static ArrayList<String> getPrayerTimes(Context context, Calendar calendar, int slot, String pattern) {
        AppSettings settings = AppSettings.getInstance(context);
        JSONObject convention = Utilities.findConvention(context, settings.getCalcMethodFor(slot));
        double[] params = convention != null ? PrayTime.paramsOf(convention.optJSONArray("settings")) : null;
        if (params == null) {
            params = PrayTime.builtInParams(settings.getCalcMethodFor(slot));
        }
        double[] day;
        synchronized (PrayTime.class) {
            PrayTime.configure(settings.getLatFor(slot), settings.getLngFor(slot), params,
                    settings.getAsrMethodFor(slot), settings.getHighLatitudeAdjustmentMethodFor(slot),
                    settings.getDayLightFor(slot));
            day = PrayTime.computeDayTimes(calendar);
        }
        // Sunset (index 4) is not one of the six.
        double[] six = {day[0], day[1], day[2], day[3], day[5], day[6]};
        String[] corrections = {settings.getFajr_time(slot), settings.getShorouk_time(slot),
                settings.getDuhr_time(slot), settings.getAsr_time(slot),
                settings.getMaghrib_time(slot), settings.getIshaa_time(slot)};
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        ArrayList<String> result = new ArrayList<>();
        for (int i = 0; i < six.length; i++) {
            if (Double.isNaN(six[i])) {
                result.add("-----");
                continue;
            }
            Calendar time = (Calendar) calendar.clone();
            time.set(Calendar.HOUR_OF_DAY, 0);
            time.set(Calendar.MINUTE, 0);
            time.set(Calendar.SECOND, 0);
            time.set(Calendar.MILLISECOND, 0);
            time.add(Calendar.SECOND, (int) Math.round(six[i] * 3600 + 30));
            time.add(Calendar.MINUTE, minutes(corrections[i]));
            result.add(format.format(time.getTime()));
        }
        return result;
    }

    private static int minutes(String value) {
        try {
            return Integer.parseInt(toAsciiDigits(value).trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Arabic-Indic and Extended Arabic-Indic digits as ASCII digits; other characters unchanged.
     */
    static String toAsciiDigits(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (char ch : text.toCharArray()) {
            if (ch >= 0x0660 && ch <= 0x0669) {
                ch = (char) (ch - 0x0660 + '0');
            } else if (ch >= 0x06F0 && ch <= 0x06F9) {
                ch = (char) (ch - 0x06F0 + '0');
            }
            out.append(ch);
        }
        return out.toString();
    }
}
