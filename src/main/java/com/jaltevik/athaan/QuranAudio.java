/*
 * Plays Quran recitation for a chosen reciter and sura through the shared MediaPlayer in
 * Utilities.audio_quran_mp3. Tapping a reciter shows the player panel and stores that reciter's
 * base URL in url. Tapping a sura then builds the file URL from that base, resets the player, sets
 * the data source and prepares it asynchronously after a delay. onPrepared fills in the total
 * time, sizes the seek bar in seconds and starts playback. A runnable on mHandler reposts itself
 * every second to refresh the elapsed time and seek bar until onDestroy clears the handler.
 */
package com.jaltevik.athaan;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jaltevik.adapters.QuranAudioAdapter;
import com.jaltevik.utils.Utilities;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class QuranAudio extends AppCompatActivity implements
        MediaPlayer.OnPreparedListener {


    /**
     * Indexed by the same list position as readers and the quran_audioArray resource, so a click
     * at position i takes name, picture and URL base from the same slot; the three orders must
     * stay aligned.
     */
    Integer[] mThumbIds = {
            R.drawable.sudais, R.drawable.ghamadi,
            R.drawable.shuraym, R.drawable.abdulsamad,
            R.drawable.muaiqly, R.drawable.shatri,
            R.drawable.abdullah_basfar, R.drawable.minshawi,
            R.drawable.ajamy
    };
    /**
     * The copy loop in initContent indexes icons with readers.length, so the icon array needs at
     * least as many entries as the reader array.
     */
    String[] readers;
    String[] icons;
    ArrayList<String> readerlist;
    ArrayList<String> iconlist;
    ListView mList;
    ListView SouraList;
    SeekBar mSeekBar;
    TextView totalDuration;
    TextView subDuration;
    /**
     * Base URL of the selected reciter, set only by a reciter click; showPlayerView appends the
     * padded sura number to it and stores the result in mUrl.
     */
    String url;
    ProgressBar mProgress;
    ImageView mImage;
    TextView mName;
    RelativeLayout mPlayerLayout;
    TextView audioStatus;
    String mUrl;
    /**
     * Created with the activity, so its callbacks run on the UI thread; it drives both the
     * one-second refresh loop and the delayed prepare.
     */
    final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushApp.checkLanguage(this);
        setContentView(R.layout.quran_audio);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initContent();
    }

    public void initContent() {
        totalDuration = (TextView) findViewById(R.id.totalDuration);
        subDuration = (TextView) findViewById(R.id.subDuration);
        mSeekBar = (SeekBar) findViewById(R.id.audioSeekbar);
        audioStatus = (TextView) findViewById(R.id.puase_audio);
        mProgress = (ProgressBar) findViewById(R.id.audio_progress);
        mImage  = (ImageView) findViewById(R.id.reader_icon);
        mName = (TextView) findViewById(R.id.readerName);
        mPlayerLayout = (RelativeLayout) findViewById(R.id.QuranAudioLayout);
        readers = getResources().getStringArray(R.array.quranAudioReader);
        icons = getResources().getStringArray(R.array.quranAudioIcons);
        readerlist = new ArrayList<>();
        iconlist = new ArrayList<>();
        for (int i = 0; i < readers.length; i++) {
            readerlist.add(readers[i]);
            iconlist.add(icons[i]);
        }

        SouraList = (ListView) findViewById(R.id.SourahList);
        mList = (ListView) findViewById(R.id.quranAudioList);
        mList.setAdapter(new QuranAudioAdapter(this, readerlist, iconlist));
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mPlayerLayout.setVisibility(RelativeLayout.VISIBLE);
                mName.setText("" + readers[i]);
                mImage.setImageResource(mThumbIds[i]);

                // Only the base is kept here; the sura file name is appended later in
                // showPlayerView.
                url = getResources().getStringArray(R.array.quran_audioArray)[i];
            }
        });

        ArrayList<String> arrayList = new ArrayList<>(Arrays.asList(
                getResources().getStringArray(R.array.en_souar_name_array)));
        SouraList.setAdapter(new SuorahAdapter(this, arrayList));
        SouraList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                showPlayerView(i);
            }
        });

        // Refresh the elapsed time and seek bar once a second
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The shared player is checked for null on every tick, so the loop keeps running
                // but updates nothing until a player exists.
                if (Utilities.audio_quran_mp3 != null) {
                    subDuration.setText(getMp3CurrentTime());
                    int mCurrentPosition = Utilities.audio_quran_mp3
                            .getCurrentPosition() / 1000;
                    mSeekBar.setProgress(mCurrentPosition);
                }
                // Reposting unconditionally keeps the loop alive for the activity's lifetime; only
                // removeCallbacksAndMessages in onDestroy ends it.
                mHandler.postDelayed(this, 1000);
            }
        });
    }

    public void showPlayerView(int i) {
        mSeekBar.setProgress(0);
        mProgress.setVisibility(ProgressBar.VISIBLE);
        SouraList.animate().translationY(90);
        // reset returns the player to its idle state so setDataSource is allowed even after an
        // earlier track was playing or stopped.
        Utilities.audio_quran_mp3.reset();
        mUrl = "";
        // Soura files are named by their three-digit number
        if (i < 9) {
            // Sura numbers 1 to 9 get two leading zeros, for example i = 0 gives "001.mp3".
            mUrl = url + "00" + (i + 1) + ".mp3";
        } else if (i == 9) {
            // i = 9 is sura 10, giving "010.mp3".
            mUrl = url + "0" + (i + 1) + ".mp3";
        } else if (i > 9) {
            // i from 10 to 98 covers suras 11 to 99 with one zero, for example i = 41 gives
            // "042.mp3"; from i = 99 (sura 100) no padding is added.
            if (i < 99) {
                mUrl = url + "0" + (i + 1) + ".mp3";
            } else {
                mUrl = url + (i + 1) + ".mp3";
            }
        }
        Log.v("mUrl =", "" + mUrl);
        try {
            Utilities.audio_quran_mp3.setDataSource(mUrl);
            Log.v("mUrl =", "" + mUrl);
        } catch (IOException e) {
            e.printStackTrace();
            mProgress.setVisibility(ProgressBar.INVISIBLE);
            return;
        }

        // Preparation starts 3000 ms later; registering this activity as the listener is what
        // routes completion to onPrepared, and any failure here just hides the spinner.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    Utilities.audio_quran_mp3.setOnPreparedListener(QuranAudio.this);
                    Utilities.audio_quran_mp3.prepareAsync();
                } catch (Exception e) {
                    mProgress.setVisibility(ProgressBar.INVISIBLE);
                }
            }
        }, 3000);
    }

    /**
     * Converts the player's duration from milliseconds to whole seconds and splits it into hours,
     * minutes and seconds. For 3725000 ms: 3725 s, hours 1, minutes (3725 - 3600) / 60 = 2,
     * seconds 5, shown as "1:02:05". Under an hour minutes are not padded, so 125 s shows "2:05",
     * and under a minute 7 s shows "00:07".
     */
    public void getDuration() {
        if (Utilities.audio_quran_mp3 != null) {
            long millis = Utilities.audio_quran_mp3.getDuration() / 1000;
            long hours = millis / (60 * 60);
            long minutes = (millis - (hours * 3600)) / 60;
            long seconds = millis - ((hours * 3600) + (minutes * 60));

            if (hours == 0) {
                if (minutes == 0) {
                    if (seconds <= 9)
                        totalDuration.setText("00:0" + seconds);
                    else
                        totalDuration.setText("00:" + seconds);
                } else {
                    if (seconds <= 9)
                        totalDuration.setText(minutes + ":0" + seconds);
                    else
                        totalDuration.setText(minutes + ":" + seconds);
                }
            } else {
                if (seconds <= 9)
                    totalDuration.setText(hours + ":" + (minutes <= 9 ? "0" : "") + minutes + ":0" + seconds);
                else
                    totalDuration.setText(hours + ":" + (minutes <= 9 ? "0" : "") + minutes + ":" + seconds);
            }
        }
    }

    /**
     * The seek bar maximum is set in seconds to match the refresh loop. The spinner is hidden and
     * the label switched to pause only if isPlaying reports true right after start.
     */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {

        getDuration();
        mSeekBar.setMax(mediaPlayer.getDuration() / 1000);
        mediaPlayer.start();
        if (mediaPlayer.isPlaying()) {
            mProgress.setVisibility(ProgressBar.INVISIBLE);
            audioStatus.setText(getResources().getString(R.string.pause));
        }
    }


    /**
     * Undoes the list offset applied in showPlayerView, hides the panel and clears both times. The
     * stopped player needs a reset before reuse, which showPlayerView does.
     */
    public void back(View v) {
        SouraList.animate().translationY(0);
        mPlayerLayout.setVisibility(RelativeLayout.INVISIBLE);
        subDuration.setText("00:00");
        totalDuration.setText("00:00");
        Utilities.audio_quran_mp3.stop();
    }

    /**
     * Toggles playback; the label always names the action the next tap will perform.
     */
    public void stopPlayAudio(View v) {
        if (Utilities.audio_quran_mp3.isPlaying()) {
            audioStatus.setText(getResources().getString(R.string.play));
            Utilities.audio_quran_mp3.pause();
        } else {
            audioStatus.setText(getResources().getString(R.string.pause));
            Utilities.audio_quran_mp3.start();
        }
    }

    /**
     * Lists sura names as "number- name". getCount is fixed at 114, so the supplied list must hold
     * at least 114 names for get(i) in getView to succeed. getItem returns the position, not the
     * name.
     */
    public class SuorahAdapter extends BaseAdapter {

        private LayoutInflater inflater = null;
        private Context context;
        private ArrayList<String> sourah;

        public SuorahAdapter(Context context, ArrayList<String> mSourah) {
            this.context = context;
            this.sourah = mSourah;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return 114;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View vi = view;
            // Recycled rows are reused and a row is inflated only when none is offered.
            if (view == null)
                vi = inflater.inflate(R.layout.soura_item, null);

            TextView mText = (TextView) vi.findViewById(R.id.soura_text);
            // Position 0 shows "1- " followed by the first name.
            mText.setText((i + 1) + "- " + sourah.get(i));
            return vi;
        }
    }

    /**
     * Clearing every handler callback stops both the refresh loop and any pending prepare before
     * the shared player is stopped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        Utilities.audio_quran_mp3.stop();
    }

    /**
     * Formats the current position as minutes:seconds, each padded to two digits when 9 or less.
     * Minutes are ms / 1000 / 60 and seconds are (ms / 1000) % 60; for example 83000 ms gives
     * "01:23". Minutes are not capped at 59, so 75 minutes shows "75:xx".
     */
    public String getMp3CurrentTime() {
        return "" +
                (Utilities
                        .audio_quran_mp3
                        .getCurrentPosition() /
                        1000 /
                        60 > 9 ? "" +
                        Utilities.audio_quran_mp3
                                .getCurrentPosition() /
                                1000 /
                                60 : "0" +
                        Utilities.audio_quran_mp3
                                .getCurrentPosition() /
                                1000 /
                                60) + ":" +
                (Utilities.audio_quran_mp3
                        .getCurrentPosition() /
                        1000 %
                        60 > 9 ? "" +
                        Utilities.audio_quran_mp3
                                .getCurrentPosition() /
                                1000 %
                                60 : "0" +
                        Utilities.audio_quran_mp3
                                .getCurrentPosition() /
                                1000 %
                                60);
    }

    /**
     * finish leads to onDestroy, which stops the player.
     */
    public void goHome(View view) {
        startActivity(new Intent(getApplicationContext(), QuranScreen.class));
        finish();
    }
}
