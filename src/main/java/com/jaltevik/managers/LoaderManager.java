package com.jaltevik.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaltevik.CryptLib.CryptLib;
import com.jaltevik.scheduler.SalaatAlarmReceiver;
import com.jaltevik.utils.Utilities;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

/**
 * Brings in the program's data. getJSON fetches a list from the server and stores it; the load
 * methods read the bundled lists (assets duaa.json, allah_names_list.json, anasheed_list.json, books.json)
 * into Utilities. A bundled list is either a plain JSON array or an object whose "data" holds the
 * array encrypted, which CryptLib decrypts.
 */
public class LoaderManager {

    private static final String DATA_KEY = "DATA_KEY_PLACEHOLDER";
    /** The list loadAnasheed read last. */
    public static JSONArray anasheedArray = new JSONArray();
    private final Context mContext;

    public LoaderManager(Context context) {
        mContext = context;
    }

    /**
     * Once per install, cancels the daily alarm of the older scheduler, which the notification
     * schedule of PrayerAlarmManger replaces.
     */
    public void deprecatedNotiData() {
        SharedPreferences prefs = mContext.getSharedPreferences("deprecated_notifications", Context.MODE_PRIVATE);
        if (!prefs.getBoolean("cleared", false)) {
            new SalaatAlarmReceiver().cancelAlarm(mContext);
            prefs.edit().putBoolean("cleared", true).apply();
        }
    }

    /**
     * Fetches url + name + ".json" from the server in the background and stores the text under key
     * in the preferences "All" + key, where Utilities reads it (for example "Countries" in
     * "AllCountries"). A failed fetch leaves what was stored.
     */
    public void getJSON(Context context, String name, String key, String url) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Thread(() -> {
            String text = Utilities.getText(app, url + name + ".json");
            if (text == null) {
                return;
            }
            try {
                new JSONArray(text);
            } catch (JSONException e) {
                return;
            }
            app.getSharedPreferences("All" + key, Context.MODE_PRIVATE).edit().putString(key, text).apply();
            if (key.equals("conventions")) {
                Utilities.loadConventionArray(app);
            }
        }).start();
    }

    public JSONArray loadDuaa() throws NoSuchPaddingException, NoSuchAlgorithmException {
        return readBundled("duaa.json");
    }

    public JSONArray loadAllahNames() throws NoSuchPaddingException, NoSuchAlgorithmException {
        Utilities.AllahNamesArray = readBundled("allah_names_list.json");
        return Utilities.AllahNamesArray;
    }

    public JSONArray loadAnasheed() throws NoSuchPaddingException, NoSuchAlgorithmException {
        anasheedArray = readBundled("anasheed_list.json");
        return anasheedArray;
    }

    public JSONArray loadBooks() throws NoSuchPaddingException, NoSuchAlgorithmException {
        Utilities.booksArray = readBundled("books.json");
        return Utilities.booksArray;
    }

    /**
     * The bundled list in the asset fileName; an empty array when it is missing or unreadable.
     */
    private JSONArray readBundled(String fileName) throws NoSuchPaddingException, NoSuchAlgorithmException {
        CryptLib cryptLib = new CryptLib();
        String text;
        try (InputStream in = mContext.getAssets().open(fileName)) {
            text = new String(readFully(in), StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            return new JSONArray();
        }
        try {
            if (text.startsWith("{")) {
                text = cryptLib.decryptCipherTextWithRandomIV(new JSONObject(text).getString("data"), DATA_KEY);
            }
            return new JSONArray(text);
        } catch (JSONException | GeneralSecurityException e) {
            e.printStackTrace();
            return new JSONArray();
        }
    }

    private static byte[] readFully(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
