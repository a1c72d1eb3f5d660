package com.jaltevik.utilities;

import android.content.Context;
import android.media.MediaPlayer;

import org.w3c.dom.Element;

import java.util.ArrayList;

/**
 * Shared state of the older screens (the old home, its sound picker and city search): the radio
 * player and its timer, the chosen alarm sound and the cities found for a country. The program's
 * own helpers are in com.jaltevik.utils.Utilities, whose bookmarks loadArray reads.
 */
public class Utilities {

    public static MediaPlayer mediaPlayer = new MediaPlayer();
    public static MediaPlayer Sound_mp3 = new MediaPlayer();
    /** The radio sleep timer in minutes, 0 for none. */
    public static int radioVal;
    /** The city elements of the last country searched, in the order of its dropdown. */
    public static ArrayList<Element> CITIES = new ArrayList<>();

    public static void loadArray(Context context) {
        com.jaltevik.utils.Utilities.loadArray(context);
    }

    /**
     * The index of the chosen alarm sound, 0 until one is chosen.
     */
    public static int getAlarmName(Context context) {
        return context.getSharedPreferences("alarm_name", Context.MODE_PRIVATE).getInt("position", 0);
    }

    public static void setAlarmName(Context context, int position) {
        context.getSharedPreferences("alarm_name", Context.MODE_PRIVATE).edit().putInt("position", position).apply();
    }
}
