package com.jaltevik.athaan.util.prayertimescalculations;

import android.content.SharedPreferences;

import com.jaltevik.athaan.util.managers.PrefsManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Prayer times from the sun's position (the standard method: the sun's declination and the
 * equation of time for the day, the hour angle at which the sun reaches each prayer's angle).
 * getPrayerTimes returns seven times, Fajr, Sunrise, Dhuhr, Asr, Sunset, Maghrib and Isha, as
 * "HH:mm" strings in the Calendar's own time zone; callers drop Sunset (index 4) themselves.
 * <p>
 * The location and method are static: the program sets them through configure before each
 * calculation; until configure is called they are read from PrefsManager's saved settings
 * (LATITUDE, LONGITUDE, CALCULATION_METHOD with its CONVENTIONS entry, ASR_JURISTIC,
 * HIGH_LATITUDE_ADJUSTMENTS).
 */
public final class PrayTime {

    /** Built-in methods, the order of the calculationArray resource. */
    public static final int JAFARI = 0, KARACHI = 1, ISNA = 2, MWL = 3, MAKKAH = 4, EGYPT = 5,
            TEHRAN = 6, CUSTOM = 7;
    /** The App version's custom convention, whose angles its settings pick. */
    public static final int APP_CUSTOM = 21;
    /** High-latitude rules, the values of util.Adjusting. */
    public static final int NONE = 0, MID_NIGHT = 1, ONE_SEVENTH = 2, ANGLE_BASED = 3;

    private static final String INVALID_TIME = "-----";

    /**
     * The parameters of the method in use: Fajr angle, Maghrib selector (0 angle, 1 minutes after
     * sunset), Maghrib value, Isha selector (0 angle, 1 minutes after Maghrib), Isha value.
     */
    public static double[] methodParams = builtInParams(MWL);
    /** How many calculations had a time the sun never reaches (polar days and nights). */
    public static int crashNum = 0;

    public static double latitude = 0;
    public static double longitude = 0;
    /** 0 Shafii (shadow factor 1), 1 Hanafi (shadow factor 2). */
    public static int asrJuristic = 0;
    public static int adjustHighLats = NONE;
    /** Hours added to the Calendar's own offset, for a manual daylight-saving choice. */
    public static double extraHours = 0;
    private static boolean configured = false;

    private PrayTime() {
    }

    /**
     * The parameters of a built-in method; an unknown number gives the Muslim World League's.
     */
    public static double[] builtInParams(int method) {
        switch (method) {
            case JAFARI:
                return new double[]{16, 0, 4, 0, 14};
            case KARACHI:
                return new double[]{18, 1, 0, 0, 18};
            case ISNA:
                return new double[]{15, 1, 0, 0, 15};
            case MAKKAH:
                return new double[]{18.5, 1, 0, 1, 90};
            case EGYPT:
                return new double[]{19.5, 1, 0, 0, 17.5};
            case TEHRAN:
                return new double[]{17.7, 0, 4.5, 0, 14};
            case CUSTOM:
            case MWL:
            default:
                return new double[]{18, 1, 0, 0, 17};
        }
    }

    /**
     * Sets everything a calculation needs except the date and time zone, which come from the
     * Calendar passed to getPrayerTimes.
     */
    public static synchronized void configure(double lat, double lng, double[] params, int juristic,
                                              int highLats, double hours) {
        latitude = lat;
        longitude = lng;
        methodParams = params != null && params.length >= 5 ? params.clone() : builtInParams(MWL);
        asrJuristic = juristic;
        adjustHighLats = highLats;
        extraHours = hours;
        configured = true;
    }

    /**
     * Seven "HH:mm" times for the Calendar's day: Fajr, Sunrise, Dhuhr, Asr, Sunset, Maghrib, Isha.
     */
    public static synchronized ArrayList<String> getPrayerTimes(Calendar date) {
        double[] times = computeDayTimes(date);
        ArrayList<String> result = new ArrayList<>();
        for (double time : times) {
            result.add(floatToTime24(time));
        }
        return result;
    }

    /**
     * The seven times as hours of the local day (for example 4.5 is 04:30); NaN where the sun
     * never reaches the angle and no high-latitude rule applies.
     */
    public static synchronized double[] computeDayTimes(Calendar date) {
        if (!configured) {
            readSavedSettings();
        }
        int year = date.get(Calendar.YEAR);
        int month = date.get(Calendar.MONTH) + 1;
        int day = date.get(Calendar.DAY_OF_MONTH);
        Calendar noon = (Calendar) date.clone();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 0);
        double timeZone = noon.getTimeZone().getOffset(noon.getTimeInMillis()) / 3600000.0 + extraHours;
        double jDate = julianDate(year, month, day) - longitude / (15 * 24);

        double[] times = {5, 6, 12, 13, 18, 18, 18};
        double[] t = new double[7];
        for (int i = 0; i < 7; i++) {
            t[i] = times[i] / 24;
        }
        double[] p = methodParams;
        times[0] = computeTime(jDate, 180 - p[0], t[0]);
        times[1] = computeTime(jDate, 180 - 0.833, t[1]);
        times[2] = computeMidDay(jDate, t[2]);
        times[3] = computeAsr(jDate, 1 + asrJuristic, t[3]);
        times[4] = computeTime(jDate, 0.833, t[4]);
        times[5] = computeTime(jDate, p[2], t[5]);
        times[6] = computeTime(jDate, p[4], t[6]);

        for (int i = 0; i < 7; i++) {
            times[i] += timeZone - longitude / 15;
        }
        if (p[1] == 1) {
            times[5] = times[4] + p[2] / 60;
        }
        if (p[3] == 1) {
            times[6] = times[5] + p[4] / 60;
        }
        if (adjustHighLats != NONE) {
            adjustHighLatTimes(times);
        }
        for (double time : times) {
            if (Double.isNaN(time)) {
                crashNum++;
                break;
            }
        }
        return times;
    }

    private static void adjustHighLatTimes(double[] times) {
        double[] p = methodParams;
        double nightTime = timeDiff(times[4], times[1]);

        double fajrDiff = nightPortion(p[0]) * nightTime;
        if (Double.isNaN(times[0]) || timeDiff(times[0], times[1]) > fajrDiff) {
            times[0] = times[1] - fajrDiff;
        }
        double ishaAngle = p[3] == 0 ? p[4] : 18;
        double ishaDiff = nightPortion(ishaAngle) * nightTime;
        if (Double.isNaN(times[6]) || timeDiff(times[4], times[6]) > ishaDiff) {
            times[6] = times[4] + ishaDiff;
        }
        double maghribAngle = p[1] == 0 ? p[2] : 4;
        double maghribDiff = nightPortion(maghribAngle) * nightTime;
        if (Double.isNaN(times[5]) || timeDiff(times[4], times[5]) > maghribDiff) {
            times[5] = times[4] + maghribDiff;
        }
    }

    private static double nightPortion(double angle) {
        switch (adjustHighLats) {
            case ANGLE_BASED:
                return angle / 60.0;
            case ONE_SEVENTH:
                return 1.0 / 7.0;
            case MID_NIGHT:
            default:
                return 0.5;
        }
    }

    private static double timeDiff(double time1, double time2) {
        return fixHour(time2 - time1);
    }

    // The sun's declination and the equation of time for a Julian date.
    private static double[] sunPosition(double jd) {
        double d = jd - 2451545.0;
        double g = fixAngle(357.529 + 0.98560028 * d);
        double q = fixAngle(280.459 + 0.98564736 * d);
        double l = fixAngle(q + 1.915 * dsin(g) + 0.020 * dsin(2 * g));
        double e = 23.439 - 0.00000036 * d;
        double declination = darcsin(dsin(e) * dsin(l));
        double ra = fixHour(darctan2(dcos(e) * dsin(l), dcos(l)) / 15.0);
        double eqt = q / 15.0 - ra;
        return new double[]{declination, eqt};
    }

    private static double computeMidDay(double jDate, double t) {
        double eqt = sunPosition(jDate + t)[1];
        return fixHour(12 - eqt);
    }

    private static double computeTime(double jDate, double angle, double t) {
        double declination = sunPosition(jDate + t)[0];
        double z = computeMidDay(jDate, t);
        double v = darccos((-dsin(angle) - dsin(declination) * dsin(latitude))
                / (dcos(declination) * dcos(latitude))) / 15.0;
        return z + (angle > 90 ? -v : v);
    }

    private static double computeAsr(double jDate, double step, double t) {
        double declination = sunPosition(jDate + t)[0];
        double g = -darccot(step + dtan(Math.abs(latitude - declination)));
        return computeTime(jDate, g, t);
    }

    private static double julianDate(int year, int month, int day) {
        if (month <= 2) {
            year -= 1;
            month += 12;
        }
        double a = Math.floor(year / 100.0);
        double b = 2 - a + Math.floor(a / 4.0);
        return Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + day + b - 1524.5;
    }

    /**
     * "HH:mm", rounded to the nearest minute; "-----" for an undefined time.
     */
    public static String floatToTime24(double time) {
        if (Double.isNaN(time)) {
            return INVALID_TIME;
        }
        time = fixHour(time + 0.5 / 60.0);
        int hours = (int) Math.floor(time);
        int minutes = (int) Math.floor((time - hours) * 60.0);
        return String.format(Locale.ENGLISH, "%02d:%02d", hours, minutes);
    }

    /**
     * Reads the saved settings of the app's settings screens; without them the location stays
     * at 0, 0 with the Muslim World League method.
     */
    private static void readSavedSettings() {
        try {
            SharedPreferences prefs = PrefsManager.INSTANCE.getPreferences();
            latitude = prefs.getFloat("LATITUDE", 0f);
            longitude = prefs.getFloat("LONGITUDE", 0f);
            asrJuristic = prefs.getInt("ASR_JURISTIC", 0);
            adjustHighLats = prefs.getInt("HIGH_LATITUDE_ADJUSTMENTS", NONE);
            int method = prefs.getInt("CALCULATION_METHOD", 9);
            double[] params = null;
            JSONArray conventions = new JSONArray(prefs.getString("CONVENTIONS", "[]"));
            for (int i = 0; i < conventions.length(); i++) {
                JSONObject convention = conventions.getJSONObject(i);
                if (convention.optInt("id", -1) == method) {
                    params = paramsOf(convention.optJSONArray("settings"));
                }
            }
            if (params == null) {
                params = builtInParams(method);
            }
            if (method == CUSTOM || method == APP_CUSTOM) {
                params[0] = Double.parseDouble(prefs.getString("CUSTOM_FAJR_ANGLE", "18.0"));
                params[3] = 0;
                params[4] = Double.parseDouble(prefs.getString("CUSTOM_ISHA_ANGLE", "18.0"));
            }
            methodParams = params;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Five numbers from a convention's "settings" list, or null when it has fewer.
     */
    public static double[] paramsOf(JSONArray settings) {
        if (settings == null || settings.length() < 5) {
            return null;
        }
        double[] params = new double[5];
        for (int i = 0; i < 5; i++) {
            params[i] = settings.optDouble(i, 0);
        }
        return params;
    }

    // Trigonometry in degrees.

    private static double dsin(double d) {
        return Math.sin(Math.toRadians(d));
    }

    private static double dcos(double d) {
        return Math.cos(Math.toRadians(d));
    }

    private static double dtan(double d) {
        return Math.tan(Math.toRadians(d));
    }

    private static double darcsin(double x) {
        return Math.toDegrees(Math.asin(x));
    }

    private static double darccos(double x) {
        return Math.toDegrees(Math.acos(x));
    }

    private static double darctan2(double y, double x) {
        return Math.toDegrees(Math.atan2(y, x));
    }

    private static double darccot(double x) {
        return Math.toDegrees(Math.atan(1 / x));
    }

    private static double fixAngle(double a) {
        a = a - 360.0 * Math.floor(a / 360.0);
        return a < 0 ? a + 360.0 : a;
    }

    private static double fixHour(double a) {
        a = a - 24.0 * Math.floor(a / 24.0);
        return a < 0 ? a + 24.0 : a;
    }
}
