/*
 * Shows a single row naming the chosen alarm sound and, when tapped, opens a dialog listing 21
 * sounds to preview and pick. Tapping a sound in the dialog stops any preview, plays the new one
 * through the shared Utilities.Sound_mp3 player, and stores its resource URI under "noti_sound"
 * and its name under "ringtone". It also records the position in the outer Position field. Done
 * releases the player, passes Position to Utilities.setAlarmName, closes the dialog and refreshes
 * the row. The inner list adapter and the outer adapter share selectedItemPosition, mSound and
 * Position through the enclosing instance.
 */
package com.jaltevik.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltevik.athaan.R;
import com.jaltevik.utilities.Utilities;
import com.jaltevik.utils.AppSettings;

public class SoundsAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater mInflater;
	ImageView mImage;
	AppSettings settings;
	int Position;
	String mSound;
	boolean isChecked = false;
	/**
	 * -1 matches no row, so until a sound is tapped the check mark comes only from the stored
	 * name.
	 */
	int selectedItemPosition = -1;
	ListView mList;
	TextView mRingtone;

	public SoundsAdapter(Context c) {

		mContext = c;
		mInflater = LayoutInflater.from(mContext);

	}

	@Override
	public int getCount() {
		return 1;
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
	public View getView(int position, View convertView, ViewGroup parent) {

		// The inflater is fetched again from the system service on each call, replacing the one
		// set in the constructor.
		mInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		settings = AppSettings.getInstance(mContext);
		// Passing the parent with false gives the row the parent's layout params without attaching
		// it.
		convertView = mInflater.inflate(R.layout.alarm_sound, parent, false);
		mImage = (ImageView) convertView.findViewById(R.id.sound_icon);
		mRingtone = (TextView) convertView.findViewById(R.id.sound_name);

		Log.v("selectedSound ="
				,
				""
						+ mContext.getSharedPreferences("ringtone",
								Context.MODE_PRIVATE).getString(
								"ring_name",
								mContext.getResources()
										.getString(R.string.sound)));
		// Shows the stored "ring_name", or the R.string.sound text when none has been saved.
		mRingtone
				.setText(""
						+ mContext.getSharedPreferences("ringtone",
								Context.MODE_PRIVATE).getString(
								"ring_name",
								mContext.getResources()
										.getString(R.string.sound)));
		
		convertView.setOnClickListener(new View.OnClickListener() {

			Dialog dialog;

			@Override
			public void onClick(View v) {

				// Position is seeded from Utilities.getAlarmName, so pressing Done without tapping
				// a sound passes that same value back to setAlarmName.
				Position = Utilities.getAlarmName(mContext);

				dialog = new Dialog(mContext);
				dialog.setContentView(R.layout.sounds);

				// Releases the preview whenever the dialog closes, including by back press, and
				// nulls the shared field so later checks see no player.
				dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

					@Override
					public void onDismiss(DialogInterface d) {
						if (Utilities.Sound_mp3 != null) {
							Utilities.Sound_mp3.stop();
							Utilities.Sound_mp3.release();
							Utilities.Sound_mp3 = null;
						}
					}
				});

				Button done = (Button) dialog.findViewById(R.id.close_sounds);

				done.setTypeface(Typeface.createFromAsset(mContext.getAssets(),
						"TheSans-Plain.otf"));

				done.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Log.v("mSound=", "" + mSound);

						
						// Release happens before dismiss, so the dismiss listener then finds null
						// and does nothing more.
						if (Utilities.Sound_mp3 != null) {
							Utilities.Sound_mp3.stop();
							Utilities.Sound_mp3.release();
							Utilities.Sound_mp3 = null;
						}
						
						Utilities.setAlarmName(mContext, Position);
						dialog.dismiss();
						// Rebinds the row so it shows the "ring_name" that the inner click wrote.
						notifyDataSetChanged();

					}
				});

				mList = (ListView) dialog.findViewById(R.id.sounds_list);
				ringTone mSounds = new ringTone(mContext);
				mList.setAdapter(mSounds);

				dialog.show();
			}
		});
		return convertView;
	}

	/**
	 * List adapter for the dialog; its clicks write into the outer adapter's fields and the shared
	 * player.
	 */
	public class ringTone extends BaseAdapter {

		
		Context mContext;
		LayoutInflater mInflater;
		/**
		 * This field shadows the outer Position, which is why the click handler names
		 * SoundsAdapter.this explicitly.
		 */
		int Position;

		public ringTone(Context c) {
			mContext = c;
			mInflater = LayoutInflater.from(mContext);
		}

		@Override
		public int getCount() {
			// 21 rows: the switch below has cases 0 to 19 plus a default, so position 20 falls to
			// the default, and prayAlarmNotifications needs at least 21 entries.
			return 21;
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
		public View getView(final int position, View convertView, ViewGroup parent) {
			mInflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			convertView = mInflater.inflate(R.layout.ring_raw, null);
			
			TextView mRingName = (TextView) convertView
					.findViewById(R.id.ring_name);

			mRingName
					.setText(""
							+ mContext.getResources().getStringArray(
									R.array.prayAlarmNotifications)[position]);

			Drawable check = mRingName.getContext().getResources()
					.getDrawable(R.drawable.check_mark);

			// Marks the row tapped during this dialog and clears the mark on every other row.
			if (selectedItemPosition == position)
				mRingName.setCompoundDrawablesWithIntrinsicBounds(null, null,
						check, null);
			else
				mRingName.setCompoundDrawablesWithIntrinsicBounds(null, null,
						null, null);
			
			// Also marks the row whose text equals the stored name, so the current choice is
			// checked when the dialog opens; matching is by displayed text.
			if (mContext
					.getSharedPreferences("ringtone", Context.MODE_PRIVATE)
					.getString(
							"ring_name",
							mContext.getResources().getString(R.string.sound))
					.equals(mRingName.getText().toString())) {
				mRingName.setCompoundDrawablesWithIntrinsicBounds(null, null, check, null);
			}

			
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					
					// Recording the position and notifying rebinds the rows, which moves the check
					// mark to this row.
					selectedItemPosition = position;
					notifyDataSetChanged();

					Log.v("names = ",
							mContext.getResources().getStringArray(
									R.array.prayAlarmNotifications)[position]
									+ "");

					// Done later reads this outer field and passes it to Utilities.setAlarmName.
					SoundsAdapter.this.Position = position;

					
					// A preview that is still playing is stopped here, so a new one never
					// overlaps it, and the old player is released whatever its state. The Done
					// button releases the player whatever its state.
					if (Utilities.Sound_mp3 != null) {
						if (Utilities.Sound_mp3.isPlaying()) {
							Utilities.Sound_mp3.stop();
						}
						Utilities.Sound_mp3.release();
						Utilities.Sound_mp3 = null;
					}

					
					Log.v("mList", "checked" + position);

					// Each case builds an android.resource URI from the package name and a raw
					// resource id, creates the preview player from that same resource and stores
					// the URI. For example, position 4 maps to notification1, and position 20
					// takes the default, notification17.
					switch (position) {

					case 0:
						mSound = "android.resource://" + mContext.getPackageName()
								+ "/" + R.raw.alaqsa;
						Utilities.Sound_mp3 = MediaPlayer.create(mContext,
								R.raw.alaqsa);

						mContext.getSharedPreferences("noti_sound",
								Context.MODE_PRIVATE).edit()
								.putString("sound", mSound).commit();
						break;

					case 1:
						mSound = ("android.resource://" + mContext
								.getPackageName() + "/" + R.raw.egypt);
						Utilities.Sound_mp3 = MediaPlayer.create(mContext,
								R.raw.egypt);

						mContext.getSharedPreferences("noti_sound",
								Context.MODE_PRIVATE).edit()
								.putString("sound", mSound).commit();
						break;

					case 2:
						mSound = ("android.resource://" + mContext
								.getPackageName() + "/" + R.raw.madina);
						Utilities.Sound_mp3 = MediaPlayer.create(mContext,
								R.raw.madina);

						mContext.getSharedPreferences("noti_sound",
								Context.MODE_PRIVATE).edit()
								.putString("sound", mSound).commit();

						break;

					case 3:
						mSound = ("android.resource://" + mContext
								.getPackageName() + "/" + R.raw.makkah);
						Utilities.Sound_mp3 = MediaPlayer.create(mContext,
								R.raw.makkah);
						
						mContext.getSharedPreferences("noti_sound",
								Context.MODE_PRIVATE).edit()
								.putString("sound", mSound).commit();

						break;

					case 4:
						mSound = ("android.resource://" + mContext
								.getPackageName() + "/" + R.raw.notification1);
						Utilities.Sound_mp3 = MediaPlayer.create(mContext,
								R.raw.notification1);

						mContext.getSharedPreferences("noti_sound",
								Context.MODE_PRIVATE).edit()
								.putString("sound", mSound).commit();

						break;

					case 5:
						mSound = ("android.resource://" + mContext
								.getPackageName() + "/" + R.raw.notification2);
						Utilities.Sound_mp3 = MediaPlayer.create(mContext,
								R.raw.notification2);

						mContext.getSharedPreferences("noti_sound",
								Context.MODE_PRIVATE).edit()
								.putString("sound", mSound).commit();

						break;

					case 6:
						mSound = ("android.resource://" + mContext
								.getPackageName() + "/" + R.raw.notification3);
						Utilities.Sound_mp3 = MediaPlayer.create(mContext,
								R.raw.notification3);

						mContext.getSharedPreferences("noti_sound",
								Context.MODE_PRIVATE).edit()
								.putString("sound", mSound).commit();

						break;

					case 7:
						mSound = ("android.resource://" + mContext
								.getPackageName() + "/" + R.raw.notification4);
						Utilities.Sound_mp3 = MediaPlayer.create(mContext,
								R.raw.notification4);

						mContext.getSharedPreferences("noti_sound",
								Context.MODE_PRIVATE).edit()
								.putString("sound", mSound).commit();

						break;

					case 8:
						mSound = ("android.resource://" + mContext
								.getPackageName() + "/" + R.raw.notification5);
						Utilities.Sound_mp3 = MediaPlayer.create(mContext,
								R.raw.notification5);

						mContext.getSharedPreferences("noti_sound",
								Context.MODE_PRIVATE).edit()
								.putString("sound", mSound).commit();

						break;

					case 9:
						mSound = ("android.resource://" + mContext
								.getPackageName() + "/" + R.raw.notification6);
						Utilities.Sound_mp3 = MediaPlayer.create(mContext,
								R.raw.notification6);

						mContext.getSharedPreferences("noti_sound",
								Context.MODE_PRIVATE).edit()
								.putString("sound", mSound).commit();

						break;

					case 10:
						mSound = ("android.resource://" + mContext
								.getPackageName() + "/" + R.raw.notification7);
						Utilities.Sound_mp3 = MediaPlayer.create(mContext,
								R.raw.notification7);

						mContext.getSharedPreferences("noti_sound",
								Context.MODE_PRIVATE).edit()
								.putString("sound", mSound).commit();

						break;

					case 11:
						mSound = ("android.resource://" + mContext
								.getPackageName() + "/" + R.raw.notification8);
						Utilities.Sound_mp3 = MediaPlayer.create(mContext,
								R.raw.notification8);

						mContext.getSharedPreferences("noti_sound",
								Context.MODE_PRIVATE).edit()
								.putString("sound", mSound).commit();

						break;

					case 12:
						mSound = ("android.resource://" + mContext
								.getPackageName() + "/" + R.raw.notification9);
						Utilities.Sound_mp3 = MediaPlayer.create(mContext,
								R.raw.notification9);

						mContext.getSharedPreferences("noti_sound",
								Context.MODE_PRIVATE).edit()
								.putString("sound", mSound).commit();

						break;

					case 13:
						mSound = ("android.resource://" + mContext
								.getPackageName() + "/" + R.raw.notification10);
						Utilities.Sound_mp3 = MediaPlayer.create(mContext,
								R.raw.notification10);

						mContext.getSharedPreferences("noti_sound",
								Context.MODE_PRIVATE).edit()
								.putString("sound", mSound).commit();

						break;

					case 14:
						mSound = ("android.resource://" + mContext
								.getPackageName() + "/" + R.raw.notification11);
						Utilities.Sound_mp3 = MediaPlayer.create(mContext,
								R.raw.notification11);

						mContext.getSharedPreferences("noti_sound",
								Context.MODE_PRIVATE).edit()
								.putString("sound", mSound).commit();

						break;

					case 15:
						mSound = ("android.resource://" + mContext
								.getPackageName() + "/" + R.raw.notification12);
						Utilities.Sound_mp3 = MediaPlayer.create(mContext,
								R.raw.notification12);

						mContext.getSharedPreferences("noti_sound",
								Context.MODE_PRIVATE).edit()
								.putString("sound", mSound).commit();

						break;

					case 16:
						mSound = ("android.resource://" + mContext
								.getPackageName() + "/" + R.raw.notification13);
						Utilities.Sound_mp3 = MediaPlayer.create(mContext,
								R.raw.notification13);

						mContext.getSharedPreferences("noti_sound",
								Context.MODE_PRIVATE).edit()
								.putString("sound", mSound).commit();

						break;

					case 17:
						mSound = ("android.resource://" + mContext
								.getPackageName() + "/" + R.raw.notification14);
						Utilities.Sound_mp3 = MediaPlayer.create(mContext,
								R.raw.notification14);

						mContext.getSharedPreferences("noti_sound",
								Context.MODE_PRIVATE).edit()
								.putString("sound", mSound).commit();

						break;

					case 18:
						mSound = ("android.resource://" + mContext
								.getPackageName() + "/" + R.raw.notification15);
						Utilities.Sound_mp3 = MediaPlayer.create(mContext,
								R.raw.notification15);

						mContext.getSharedPreferences("noti_sound",
								Context.MODE_PRIVATE).edit()
								.putString("sound", mSound).commit();

						break;

					case 19:
						mSound = ("android.resource://" + mContext
								.getPackageName() + "/" + R.raw.notification16);
						Utilities.Sound_mp3 = MediaPlayer.create(mContext,
								R.raw.notification16);

						mContext.getSharedPreferences("noti_sound",
								Context.MODE_PRIVATE).edit()
								.putString("sound", mSound).commit();

						break;

					default:
						mSound = ("android.resource://" + mContext
								.getPackageName() + "/" + R.raw.notification17);
						Utilities.Sound_mp3 = MediaPlayer.create(mContext,
								R.raw.notification17);

						mContext.getSharedPreferences("noti_sound",
								Context.MODE_PRIVATE).edit()
								.putString("sound", mSound).commit();

						break;

					}

					// Stores the row's text, which the outer row displays and the check mark
					// comparison above reads.
					mContext.getSharedPreferences("ringtone",
							Context.MODE_PRIVATE).edit()
							.putString("ring_name",mContext.getResources().getStringArray(R.array.prayAlarmNotifications)[position] + "")
							.commit();

					// MediaPlayer.create returns an already prepared player, so the preview can
					// start without a prepare call.
					Utilities.Sound_mp3.start();
				}
			});

			return convertView;
		}

	}
}
