/*
 * Keeps the last picked reminder time and row in the "reminder_data" preferences. Until something
 * is stored, reads give 20:00 and row 0. Writes use apply, so they are saved in the background but
 * read back at once.
 */
package com.jaltevik.reminder;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The hour and minute last picked for a reminder, and which reminder row it was for.
 */
public class LocalData {

    private final SharedPreferences mPrefs;

    public LocalData(Context context) {
        mPrefs = context.getSharedPreferences("reminder_data", Context.MODE_PRIVATE);
    }

    public int get_hour() {
        return mPrefs.getInt("hour", 20);
    }

    public void set_hour(int hour) {
        mPrefs.edit().putInt("hour", hour).apply();
    }

    public int get_min() {
        return mPrefs.getInt("min", 0);
    }

    public void set_min(int min) {
        mPrefs.edit().putInt("min", min).apply();
    }

    public int get_Index() {
        return mPrefs.getInt("index", 0);
    }

    public void set_Index(int index) {
        mPrefs.edit().putInt("index", index).apply();
    }
}
