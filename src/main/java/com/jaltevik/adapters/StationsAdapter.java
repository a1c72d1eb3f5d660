/*
 * Lists the station names from en_station_name_array and marks the chosen one with a check
 * drawable, placed on the left for an Arabic locale and on the right otherwise. The choice is kept
 * in the station_num preference under index_is; tapping a row stores its index, shows its name in
 * MainActivity.stationName and redraws the list.
 */
package com.jaltevik.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltevik.athaan.R;
import com.jaltevik.athaan.main.MainActivity;

public class StationsAdapter extends BaseAdapter {

	Context mContext;
	LayoutInflater mInflater;
	int Position;
	/**
	 * -1 means no row has been tapped in this adapter; the stored index is checked separately in
	 * getView.
	 */
	int selectedItemPosition = -1;

	public StationsAdapter(Context c) {
		mContext = c;
		mInflater = LayoutInflater.from(c);
	}

	public int getCount() {
		// The count follows the length of the name array; getItem and getItemId return the
		// position itself.
		return mContext.getResources().getStringArray(R.array.en_station_name_array).length;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		// A fresh row is inflated on every call and convertView is not used, so no check mark
		// carries over from another row.
		mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View theItem = mInflater.inflate(R.layout.ring_raw, null);
		final TextView text = (TextView) theItem.findViewById(R.id.ring_name);
		text.setText("" + mContext.getResources().getStringArray(R.array.en_station_name_array)[position]);
		ImageView check = (ImageView) theItem.findViewById(R.id.check);
		ImageView playNoti = (ImageView) theItem.findViewById(R.id.playNoti);
		playNoti.setVisibility(View.INVISIBLE);
		Drawable rightCheck = text.getContext().getResources().getDrawable(R.drawable.check_mark);

		if (selectedItemPosition == position) {
			if (mContext.getResources().getConfiguration().locale.getLanguage().equals("ar")) {
				text.setCompoundDrawablesWithIntrinsicBounds(rightCheck, null, null, null);
			} else {
				text.setCompoundDrawablesWithIntrinsicBounds(null, null, rightCheck, null);
			}
		} else {
			text.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		}

		// With nothing stored, the default 0 marks the first station. Either this check or the
		// tapped-position check above can place the mark.
		int theStation = mContext.getSharedPreferences("station_num", Context.MODE_PRIVATE).getInt("index_is", 0);

		if (theStation == position) {
			if (mContext.getResources().getConfiguration().locale.getLanguage().equals("ar")) {
				text.setCompoundDrawablesWithIntrinsicBounds(rightCheck, null, null, null);
			} else {
				text.setCompoundDrawablesWithIntrinsicBounds(null, null, rightCheck, null);
			}
		}

		// The lambda captures this row's position: it stores the index first, then updates the
		// field and the label, then redraws.
		theItem.setOnClickListener(clickedView -> {
			// Remember the chosen station index:
			mContext.getSharedPreferences("station_num",
					Context.MODE_PRIVATE).edit().putInt("index_is", position).commit();
			selectedItemPosition = position;
			// Name of the chosen station:
			String au = mContext.getResources().getStringArray(R.array.en_station_name_array)[position];
			// Store it in TextView to show it to User:
			MainActivity.stationName.setText("" + au);
			// Redrawing moves the check mark to the tapped row.
			notifyDataSetChanged();
		});

		return theItem;

	}

}
