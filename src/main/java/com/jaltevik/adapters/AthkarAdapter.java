/*
 * Shows one row per JSON object in the given array, naming it from ar_name when the device locale
 * language is Arabic and from en_name otherwise. For non-Arabic locales the row's arrow image is
 * mirrored horizontally.
 */
package com.jaltevik.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltevik.athaan.R;
import com.jaltevik.utils.AppSettings;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AthkarAdapter extends BaseAdapter {

	JSONArray mAthkar;
	private Context mContext;
	private LayoutInflater mInflater;
	TextView mTheker;
	AppSettings settings;

	public AthkarAdapter(Context c, JSONArray mArray) {
		mContext = c;
		mInflater = LayoutInflater.from(c);
		mAthkar = mArray;
	}

	/**
	 * The array must be non-null when the list asks for its count.
	 */
	public int getCount() {
		return mAthkar.length();
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		mInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		settings = AppSettings.getInstance(mContext);
		convertView = mInflater.inflate(R.layout.theker_row, parent, false);

		mTheker = (TextView) convertView.findViewById(R.id.theker_name);
		final ImageView arrow = (ImageView) convertView.findViewById(R.id.arrow);
		try {
			JSONObject single = (JSONObject) mAthkar.getJSONObject(position);
			String name = "";
			// Reads the system configuration's locale, not AppSettings, so the choice follows the
			// device language.
			if (mContext.getResources().getConfiguration().locale
					.getLanguage().equals("ar")) {
				name = "" + single.get("ar_name");
			} else {
				name = "" + single.get("en_name");
				arrow.setScaleX(-1);
			}
			mTheker.setText(name);

		} catch (JSONException e) {
			// A missing name field ends the row with an unchecked exception.
			throw new RuntimeException(e);
		}

		return convertView;
	}

}
