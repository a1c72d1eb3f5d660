/*
 * Builds the rows of a nine-row settings list with two row layouts. Positions recorded by
 * addSeparatorItem become header rows showing their text from mData. All other rows take their
 * title from the settingsArray string resource and their icon from mThumbIds at the same position.
 * Rows 1 and 8 carry switches that read and write shared preferences. Rows 4, 5 and 6 show a
 * subtitle picked from a string array by an index stored in shared preferences.
 */
package com.jaltevik.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.jaltevik.athaan.R;
import com.jaltevik.athaan.SettingsScreen;

import java.util.ArrayList;
import java.util.TreeSet;

public class SettingsAdapter extends BaseAdapter {

	/**
	 * Holds the mData indices added through addSeparatorItem; getItemViewType checks membership,
	 * so only those positions render as headers.
	 */
	private TreeSet mSeparatorsSet = new TreeSet();
	private ArrayList mData = new ArrayList();
	private Context mContext;
	ImageView mIcon, mBack;
	Switch mSwitch;
	TextView textView, subText;
	int selected;
	/**
	 * Icons indexed by list position; its nine entries match the fixed count returned by getCount.
	 */
	public Integer[] mThumbIds = {

			R.drawable.btn_settings, R.drawable.auto_detect,
			R.drawable.choose_location, R.drawable.btn_settings,
			R.drawable.calculation_method, R.drawable.asr_calculation,
			R.drawable.daylight_saving, R.drawable.manual_correction,
			R.drawable.isha_delay

	};

	private LayoutInflater mInflater;

	private static final int TYPE_ITEM = 0;
	private static final int TYPE_SEPARATOR = 1;
	/**
	 * Reports two row types, one per layout, so the list keeps the header and setting rows in
	 * separate recycling pools.
	 */
	private static final int TYPE_MAX_COUNT = TYPE_SEPARATOR + 1;

	public SettingsAdapter(Context context) {
		mContext = context;
		mInflater = (LayoutInflater) LayoutInflater.from(mContext);
	}

	public void addItem(final String item) {
		mData.add(item);
		notifyDataSetChanged();
	}

	public void addSeparatorItem(final String item) {
		mData.add(item);
		// Records the index of the entry just added; for example, after three entries, this
		// separator sits at index 3 and 3 is stored.
		mSeparatorsSet.add(mData.size() - 1);
		notifyDataSetChanged();
	}

	@Override
	public int getItemViewType(int position) {
		return mSeparatorsSet.contains(position) ? TYPE_SEPARATOR : TYPE_ITEM;
	}

	@Override
	public int getViewTypeCount() {
		return TYPE_MAX_COUNT;
	}

	@Override
	public int getCount() {
		// The count is fixed at nine, whatever mData holds, so positions 0 to 8 index mThumbIds
		// and the title array directly.
		return 9;
	}

	@Override
	public Object getItem(int position) {
		// Reads mData, so it needs at least position + 1 added entries.
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		final int type = getItemViewType(position);

		switch (type) {

		case TYPE_ITEM:
			// A new row is inflated on each call and the view fields are overwritten, so they
			// refer only to the most recently built row.
			convertView = mInflater.inflate(R.layout.settings_raw, null);
			mSwitch = (Switch) convertView.findViewById(R.id.switch1);
			subText = (TextView) convertView.findViewById(R.id.sub_title);
			mBack = (ImageView) convertView.findViewById(R.id.backicon);
			textView = (TextView) convertView.findViewById(R.id.setting_title);
			mIcon = (ImageView) convertView.findViewById(R.id.settings_icon);
			textView.setText(mContext.getResources().getStringArray(
					R.array.settingsArray)[position] + "");

			mIcon.setImageResource(mThumbIds[position]);
			
			if (position == 1) {
				mSwitch.setVisibility(View.VISIBLE);
				mBack.setVisibility(View.INVISIBLE);
				// The switch mirrors the "AutoLocation" flag, which defaults to false when nothing
				// is stored.
				if (mContext.getSharedPreferences("autoDetect",
						Context.MODE_PRIVATE).getBoolean("AutoLocation", false)) {
					mSwitch.setChecked(true);
				} else
					mSwitch.setChecked(false);
				mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						// Turning on hands off to SettingsScreen.fetchLocation without writing the
						// flag here; turning off clears it at once.
						if (isChecked) {
							SettingsScreen.fetchLocation();
						} else {
							mContext.getSharedPreferences("autoDetect",
									Context.MODE_PRIVATE).edit()
									.putBoolean("AutoLocation", false).commit();
						}
					}
				});

			} else if (position == 8) {

				subText.setText(mContext.getResources().getString(
						R.string.delay_pray));
				subText.setVisibility(View.VISIBLE);
				mSwitch.setVisibility(View.VISIBLE);
				mBack.setVisibility(View.INVISIBLE);
				// Any stored non-zero value shows as on, and a missing value reads as 0, so the
				// switch starts off.
				if (mContext.getSharedPreferences("ishaDelay",
						Context.MODE_PRIVATE).getInt("ishaDelayVal", 0) == 0) {
					mSwitch.setChecked(false);
				} else
					mSwitch.setChecked(true);
				mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							// On stores 30 and off stores 0; the next bind reads 30 back as
							// checked.
							mContext.getSharedPreferences("ishaDelay",
									Context.MODE_PRIVATE).edit()
									.putInt("ishaDelayVal", 30).commit();
						} else {
							mContext.getSharedPreferences("ishaDelay",
									Context.MODE_PRIVATE).edit()
									.putInt("ishaDelayVal", 0).commit();
						}
					}
				});

			} else if (position == 4) {

				// The stored index picks the subtitle; the default of 3 shows the fourth
				// calculationArray entry, and any stored index must lie inside that array.
				selected = mContext.getSharedPreferences("calculation_id",
						Context.MODE_PRIVATE).getInt("position", 3);

				subText.setVisibility(View.VISIBLE);
				subText.setText(mContext.getResources().getStringArray(
						R.array.calculationArray)[selected]);

			} else if (position == 5) {

				subText.setVisibility(View.VISIBLE);
				selected = mContext.getSharedPreferences("asr_id",
						Context.MODE_PRIVATE).getInt("position", 0);
				subText.setText(mContext.getResources().getStringArray(
						R.array.AsrcalculationArray)[selected]);
			}

			else if (position == 6) {
				subText.setVisibility(View.VISIBLE);
				selected = mContext.getSharedPreferences("daylight_id",
						Context.MODE_PRIVATE).getInt("position", 0);
				subText.setText(mContext.getResources().getStringArray(
						R.array.Daylight)[selected]);
			}

			break;

		case TYPE_SEPARATOR:
			// Header rows use their own layout and show the text passed to addSeparatorItem.
			convertView = mInflater.inflate(R.layout.header_item, null);
			textView = (TextView) convertView.findViewById(R.id.textSeparator);
			textView.setText(mData.get(position) + "");
			break;

		}

		return convertView;
	}

}
