/*
 * Fetches a JSON record of a surah number, an offset in seconds and a base audio link in the
 * background. On the main thread it then plays that surah's MP3 on the shared
 * Utilities.mediaPlayer, starting at the offset. Once playback starts, it updates MainActivity's
 * static radio controls, shows a notification and starts a one-per-instance sleep timer. When a
 * surah ends, the completion listener advances CurrentSoura, wrapping after 114, and plays from
 * CurrentLink at offset 0.
 */
package com.jaltevik.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.jaltevik.athaan.R;
import com.jaltevik.athaan.main.MainActivity;
import com.jaltevik.athaan.main.RadioPlayerNotificationHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class getStation extends AsyncTask<String, Boolean, Boolean> {
    Context context;

    RadioPlayerNotificationHelper notificationHelper;
    /**
     * Written by doInBackground and read by onPostExecute; Duration holds milliseconds, scaled
     * from the response value.
     */
    String Link;
    int Duration;
    int Soura;
    /**
     * Public fields used only when a surah finishes; nothing here fills them from the response.
     */
    public String CurrentLink;
    public int CurrentSoura;
    double counter = 0;
    /**
     * Keeps each later surah's prepare from starting a second ticking loop.
     */
    private boolean timerStarted = false;

    public getStation(Context mcontext) {
        this(mcontext, null);
    }

    public getStation(Context mcontext, RadioPlayerNotificationHelper notificationHelper) {
        context = mcontext;
        this.notificationHelper = notificationHelper;
    }

    /**
     * params[0] goes through Utilities.serverUrl, and the body is read as ISO-8859-1 text. The
     * method returns true only when soura, duration and link were all read;
     * {"soura":2,"duration":95,...} gives Soura 2 and Duration 95000.
     */
    @Override
    protected Boolean doInBackground(String... params) {
        InputStream inputStream = null;
        try {
            HttpClient httpclient = new DefaultHttpClient();
            HttpGet request = new HttpGet(Utilities.serverUrl(context, params[0]));
            HttpResponse response = httpclient.execute(request);

            HttpEntity entityResponse = response.getEntity();
            inputStream = entityResponse.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    inputStream, "iso-8859-1"), 8);
            StringBuilder stringBuilder = new StringBuilder();

            String line = null;
            while ((line = reader.readLine()) != null)
                stringBuilder.append(line + "\n");

            String resString = stringBuilder.toString();
            System.out.print("resString = " + resString);
            JSONObject jResponse = new JSONObject(resString);
            System.out.print("sora = " + jResponse.get("soura"));
            // The value is parsed from its text form, so a number or a numeric string works, while
            // "2.0" throws NumberFormatException, which the RuntimeException branch turns into
            // false.
            Soura = Integer.valueOf(jResponse.get("soura") + "");
            Duration = Integer.valueOf(jResponse.get("duration") + "") * 1000;
            Link = jResponse.get("link") + "";
            inputStream.close();
            return true;
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            return false;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }

        return false;
    }


    /**
     * String.format with the default locale can render Arabic-Indic digits, so the padded surah
     * number is mapped back to ASCII for the URL; a 7 rendered as U+0660 U+0660 U+0667 becomes
     * "007".
     */
    private static String arabicToDecimal(String arabicNumber) {
        char[] chars = new char[arabicNumber.length()];
        for (int i = 0; i < arabicNumber.length(); i++) {
            char ch = arabicNumber.charAt(i);
            if (ch >= 0x0660 && ch <= 0x0669)
                ch -= 0x0660 - '0';
            else if (ch >= 0x06f0 && ch <= 0x06F9)
                ch -= 0x06f0 - '0';
            chars[i] = ch;
        }
        return new String(chars);
    }

    /**
     * On false, from any failure, it only shows a toast; exceptions from starting playback are
     * just printed.
     */
    protected void onPostExecute(Boolean val) {
        super.onPostExecute(val);
        System.out.println("**result =" + val);
        if (val) {
            try {
                PlayPlayer(Link, Soura, Duration);
            } catch (IllegalArgumentException e) {
                System.out.println("**Exception 1");
                e.printStackTrace();
            } catch (SecurityException e) {
                System.out.println("**Exception 2");
                e.printStackTrace();
            } catch (IllegalStateException e) {
                System.out.println("**Exception 3");
                e.printStackTrace();
            } catch (IOException e) {
                System.out.println("**Exception 4");
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, "no internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    public void PlayPlayer(String Link, int Soura, final int Duration) throws IllegalArgumentException,
            SecurityException, IllegalStateException, IOException {
        // A Soura of -1 skips file playback and only prints a message.
        if (Soura != -1) {
            // reset puts the shared player back to idle, which setDataSource requires. The URL is
            // Link plus the three-digit number plus ".mp3"; Soura 36 appends "036.mp3".
            Utilities.mediaPlayer.reset();
            Utilities.mediaPlayer.setDataSource(Utilities.serverUrl(context, Link + arabicToDecimal(String.format("%03d", Soura)) + ".mp3"));
            // Soura - 1 indexes the name array, so Soura must start at 1. The station comes from
            // the saved index_is preference, defaulting to index 0.
            String suraName = context.getResources().getStringArray(R.array.sura_names)[Soura - 1];
            String station = context.getResources().getStringArray(R.array.en_station_name_array)[context
                    .getSharedPreferences("station_num", Context.MODE_PRIVATE).getInt("index_is", 0)];
            // The Handler uses the calling thread's looper and delays preparation by three
            // seconds; the prepared listener is set before prepareAsync so its callback cannot be
            // missed.
            new Handler().postDelayed(() -> {
                //Surah Mode
                Utilities.mediaPlayer.setOnPreparedListener(mediaPlayer -> {
                    // Starts at the fetched offset in milliseconds; controls and notification
                    // change only if playback actually began.
                    mediaPlayer.seekTo(Duration);
                    mediaPlayer.start();
                    if (mediaPlayer.isPlaying()) {
                        setTimer();
                        MainActivity.playRadio.setVisibility(View.VISIBLE);
                        MainActivity.mProgress.setVisibility(View.INVISIBLE);
                        MainActivity.isRadioLoading = false;
                        MainActivity.playRadio.setImageResource(R.drawable.btn_pause);
                        MainActivity.selectReader.setColorFilter(ContextCompat.getColor(context, R.color.black));
                        MainActivity.changeRadioTxt.setTextColor(context.getColor(R.color.colorPrimary));
                        RadioPlayerNotificationHelper.showNotification(suraName,
                                station, mediaPlayer.getCurrentPosition(),
                                mediaPlayer.getDuration());
                    }
                });
                try {
                    Utilities.mediaPlayer.prepareAsync();
                } catch (Exception e) {
                    Log.v("*Exception", e.getMessage() + "");
                    e.printStackTrace();
                }
                Utilities.mediaPlayer.setOnCompletionListener(mediaPlayer -> {
                    // Wraps from 114 back to 1 and replays from CurrentLink at offset 0, through
                    // the same three-second delay.
                    CurrentSoura++;
                    if (CurrentSoura > 114) {
                        CurrentSoura = 1;
                    }
                    try {
                        PlayPlayer(CurrentLink, CurrentSoura, 0);
                    } catch (IllegalArgumentException | SecurityException | IllegalStateException | IOException e) {
                        e.printStackTrace();
                    }
                });
            }, 3000);

        } else {
            System.out.print("streaming");
        }
    }

    /**
     * Sleep timer. Every second counter grows by 0.01 and is compared as one-decimal text with
     * Utilities.radioVal. Example: after 3000 ticks it reads "30.0" and matches a radioVal of 30.
     */
    public void setTimer() {
        if (timerStarted) {
            return;
        }
        timerStarted = true;
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                counter += 0.01;
                // Rescheduling comes first, so the loop ticks every second until
                // removeCallbacksAndMessages clears it.
                handler.postDelayed(this, 1 * 1000);
                // Locale.ENGLISH keeps a '.' separator and ASCII digits, and one-decimal rounding
                // keeps the text equal for several consecutive ticks.
                if ((String.format(Locale.ENGLISH, "%.1f", counter)).equals((Utilities.radioVal + ""))) {
                    boolean isPressed = context.getSharedPreferences("pressTimer", Context.MODE_PRIVATE).getBoolean("pressed", false);
                    // Without the pressTimer flag, nothing stops and counting continues.
                    if (isPressed) {
                        if (Utilities.mediaPlayer != null && Utilities.mediaPlayer.isPlaying()) {
                            Utilities.mediaPlayer.stop();
                        }
                        // Clears every pending callback on this handler, which ends the loop;
                        // resetting timerStarted lets a later prepare start a new timer, while
                        // counter keeps its value.
                        handler.removeCallbacksAndMessages(null);
                        timerStarted = false;
                        context.getSharedPreferences("pressTimer", Context.MODE_PRIVATE).edit().putBoolean("pressed", false).commit();
                    }
                }

            }
        }, 1000);
    }
}
