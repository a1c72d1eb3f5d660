/*
 * Lists the anasheed from the shared LoaderManager.anasheedArray and plays the tapped one with a
 * single MediaPlayer kept for the activity's life. play resets the player, sets its source and
 * prepares it asynchronously. The prepared flag is set only in the prepared callback, and it gates
 * the play button, the seek bar and the progress runnable. The runnable reposts itself every 500
 * ms from onCreate until onDestroy removes it and releases the player.
 */
package com.jaltevik.athaan;

import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jaltevik.athaan.databinding.IslamicRawBinding;
import com.jaltevik.athaan.databinding.IslamicsBinding;
import com.jaltevik.athaan.main.MainActivity;
import com.jaltevik.managers.LoaderManager;
import com.jaltevik.utils.Utilities;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Locale;

/**
 * The anasheed (Islamic songs) that Splash loads (LoaderManager.anasheedArray: name, detail or
 * singer, link): a tap plays one through the player bar, whose seek bar and times follow it. The
 * other version shows the same list in its IslamicsFragment.
 */
public class Islamics extends AppCompatActivity {

    private IslamicsBinding binding;
    private final MediaPlayer player = new MediaPlayer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * False before the first play and from the start of each play until its prepare completes.
     */
    private boolean prepared;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (prepared) {
                binding.anasheedSeek.setProgress(player.getCurrentPosition());
                binding.subTime.setText(format(player.getCurrentPosition()));
            }
            // Reposts even while unprepared, so the bar starts following as soon as a track is
            // ready, without another post.
            handler.postDelayed(this, 500);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        PushApp.checkLanguage(this);
        binding = IslamicsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The player bar stays hidden until the first track is chosen.
        binding.playerview.setVisibility(View.GONE);
        JSONArray songs = LoaderManager.anasheedArray;
        binding.islamicList.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return songs.length();
            }

            @Override
            public Object getItem(int position) {
                return songs.optJSONObject(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                IslamicRawBinding row = IslamicRawBinding.inflate(getLayoutInflater(), parent, false);
                JSONObject song = songs.optJSONObject(position);
                if (song != null) {
                    row.anashedName.setText(song.optString("name", ""));
                    // The detail line falls back to singer when detail is missing.
                    row.anashedDetail.setText(song.optString("detail", song.optString("singer", "")));
                }
                return row.getRoot();
            }
        });
        binding.islamicList.setOnItemClickListener((parent, view, position, id) -> {
            JSONObject song = songs.optJSONObject(position);
            if (song != null) {
                play(song.optString("link", ""));
            }
        });
        binding.playAnashed.setOnClickListener(v -> {
            // Taps before preparation finishes are ignored.
            if (!prepared) {
                return;
            }
            if (player.isPlaying()) {
                player.pause();
                binding.playAnashed.setImageResource(R.drawable.btn_play);
            } else {
                player.start();
                binding.playAnashed.setImageResource(R.drawable.btn_pause);
            }
        });
        binding.anasheedSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                // Only user drags seek. The runnable's setProgress also fires this listener, with
                // fromUser false, and that must not seek the player.
                if (fromUser && prepared) {
                    player.seekTo(value);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.islamicBack.setOnClickListener(v -> onBackPressed());
        if (getResources().getConfiguration().locale.getLanguage().equals("en")) {
            // The back arrow is flipped horizontally for English.
            binding.islamicBack.setScaleX(-1);
        }
        handler.post(progress);
    }

    private void play(String link) {
        if (link.isEmpty()) {
            return;
        }
        // Cleared first so that the runnable and buttons leave the player alone while the new
        // track prepares.
        prepared = false;
        binding.playerview.setVisibility(View.VISIBLE);
        try {
            // reset returns the player to idle from any state, so a new source can be set whether
            // or not a track was playing.
            player.reset();
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
            // Utilities.serverUrl turns the link into the address that is played.
            player.setDataSource(Utilities.serverUrl(this, link));
            player.setOnPreparedListener(mp -> {
                prepared = true;
                // The seek bar's range is the track's length in milliseconds, so every progress
                // value is a position the player can seek to.
                binding.anasheedSeek.setMax(mp.getDuration());
                binding.totalTimes.setText(format(mp.getDuration()));
                mp.start();
                binding.playAnashed.setImageResource(R.drawable.btn_pause);
            });
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            binding.playerview.setVisibility(View.GONE);
            Toast.makeText(this, "Unable to play this item", Toast.LENGTH_SHORT).show();
        }
    }

    private static String format(int millis) {
        // Negative times count as zero. For example, 125000 ms is 125 s and shows as 02:05.
        // Locale.ENGLISH keeps the digits Western in the Arabic locale.
        int seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected void onDestroy() {
        // The runnable is removed before the player is released, so it never calls a released
        // player.
        handler.removeCallbacks(progress);
        player.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back opens MainActivity instead of only returning to the screen below.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
