/*
 * Shows one row per entry of Utilities.soundsName, each with the sound's name and a play/pause
 * button, and puts a check mark on the row whose key in Utilities.athanSoundsKey equals the sound
 * stored for this adapter's tag. All rows share one static MediaPlayer, Utilities.Sound_mp3. The
 * adapter records which row started it in playingPosition and redraws every row, so only that row
 * shows the pause icon. The tag picks the preferences file that is read, "noti_sound_<tag+1>".
 */
package com.jaltevik.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltevik.athaan.R;
import com.jaltevik.models.NotificationModel;
import com.jaltevik.utils.AppSettings;
import com.jaltevik.utils.PrayerTime;
import com.jaltevik.utils.Utilities;

import java.util.List;

public class NotificationsAdapter extends BaseAdapter {
    /**
     * The tag is shifted by one when preference names are built, so an index of 0 reads
     * "noti_sound_1" under "sound_for_1". A playingPosition of -1 means no row has started a clip
     * yet.
     */
    public NotificationsAdapter(Context context, List<NotificationModel> data, int index) {
        mData = data;
        mContext = context;
        tag = index;
        mInflater = LayoutInflater.from(context);
        isPlaying = false;
        playingPosition = -1;
    }

    List<NotificationModel> mData;
    LayoutInflater mInflater;
    Context mContext;
    boolean selected;
    int Position;
    int SoundIndex;
    String mSound;
    int tag;
    AppSettings settings;
    private boolean isPlaying;
    /**
     * Holds the row whose clip was started last. It stays set after a pause, so isPlaying is what
     * tells a paused row from a running one.
     */
    private int playingPosition;
    int selectedItemPosition = -1;
    int preSelectedIndex = -1;

    /**
     * The row count comes from the shared name list, not from mData. getView also calls mData.get
     * with the same position, so mData needs at least as many entries as soundsName.
     */
    public int getCount() {
        return Utilities.soundsName.size();
    }

    public Object getItem(int i) {
        return i;
    }

    public long getItemId(int i) {
        return i;
    }

    /**
     * A new row is inflated on every call and the recycled view is not reused, so no drawable or
     * icon from an earlier row carries over.
     */
    public View getView(final int i, View view, ViewGroup viewGroup) {
        PrayerTime.PrayerType.values();
        String AthaanSound = "athaan_makka_default";
        settings = AppSettings.getInstance(mContext);

        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = mInflater.inflate(R.layout.ring_raw, null);

        final TextView mName = (TextView) view.findViewById(R.id.ring_name);
        mName.setText("" + Utilities.soundsName.get(i));

        Drawable img = mName.getContext().getResources().getDrawable(R.drawable.check_mark);
        final ImageView mPlay = (ImageView) view.findViewById(R.id.playNoti);

        // The first two rows get no play button. INVISIBLE still keeps their space, so every name
        // lines up.
        if (i == 0 || i == 1) {
            mPlay.setVisibility(View.INVISIBLE);
        }
        final NotificationModel mData1 = mData.get(i);
        String defultRaw = Utilities.athanSoundsKey.get(i);
        // Reads the sound key saved for this tag. If the key is missing or the read throws,
        // AthaanSound keeps "athaan_makka_default".
        try {
            AthaanSound = mContext.getSharedPreferences("noti_sound_" + (tag + 1), Context.MODE_PRIVATE).getString("sound_for_" + (tag + 1), "athaan_makka_default");
        } catch (Exception e) {
        }
        SharedPreferences mSharePref = mContext.getSharedPreferences("sound", Context.MODE_PRIVATE);
        SoundIndex = mSharePref.getInt("sound_id", 3);
        // The icon follows playingPosition, so after notifyDataSetChanged only the row that
        // started the clip shows pause.
        if (playingPosition == i) {
            mPlay.setImageResource(R.drawable.btn_pause);
        } else {
            mPlay.setImageResource(R.drawable.btn_play);
        }
        mPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Maps the row's display name through Utilities.AthanMp3 to a raw resource
                    // name and resolves its id. getIdentifier returns 0 for an unknown name.
                    int soundid = mContext.getResources().getIdentifier(
                            Utilities.AthanMp3.get("" + Utilities.soundsName.get(i)), "raw",
                            mContext.getPackageName());
                    // Pauses only if this row started the clip and the player is still running.
                    // After a clip ends by itself, isPlaying() is false, so tapping again restarts
                    // it from the start.
                    if (isPlaying && playingPosition == i && Utilities.Sound_mp3 != null && Utilities.Sound_mp3.isPlaying()) {
                        if (Utilities.Sound_mp3 != null && Utilities.Sound_mp3.isPlaying()) {
                            Utilities.Sound_mp3.pause();
                            isPlaying = false;
                        }
                        mPlay.setImageResource(R.drawable.btn_play);
                    } else {
                        // Any earlier player is released before a new one is made, so one clip
                        // plays at a time, even one started by another adapter instance.
                        if (Utilities.Sound_mp3 != null) Utilities.Sound_mp3.release();
                        Utilities.Sound_mp3 = MediaPlayer.create(mContext, soundid);
                        Utilities.Sound_mp3.start();
                        isPlaying = true;
                        playingPosition = i;
                        mPlay.setImageResource(R.drawable.btn_pause);
                        // The redraw resets the icon of the row that was playing before back to
                        // play.
                        notifyDataSetChanged();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        setSounds(defultRaw, AthaanSound, mName, img);

        return view;
    }

    public void updateRecords(List<NotificationModel> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Puts the check mark at the start of the name only when the row's key equals the stored key.
     * TextUtils.equals counts two nulls as equal.
     */
    public void setSounds(String defultRaw, String AthaanSound, TextView mName, Drawable img) {
        if (TextUtils.equals(defultRaw, AthaanSound)) {
            mName.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
        }
    }
}
