/*
 * Lists the entries of a JSON array of names, one freshly inflated row per object, in Arabic or
 * English depending on the app language setting. Each row shows a numbered name, a description and
 * the fontKey value as text.
 */
package com.jaltevik.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaltevik.athaan.R;
import com.jaltevik.utils.AppSettings;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllahNamesAdapter extends BaseAdapter {

	JSONArray mArray;
	private Context mContext;
	private LayoutInflater mInflater;
	TextView descriptionLabel;
	TextView nameLabel;
	TextView ImageLabel;
	AppSettings settings;

	public AllahNamesAdapter(Context c, JSONArray jArray) {
		mContext = c;
		mInflater = LayoutInflater.from(c);
		mArray = jArray;
	}

	/**
	 * A null array counts as empty, so the list shows nothing instead of failing.
	 */
	public int getCount() {
		try {
		return mArray.length();
		}catch(NullPointerException e){
			return 0;
		}
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		mInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		settings = AppSettings.getInstance(mContext);
		convertView = mInflater.inflate(R.layout.allah_name_row, parent, false);

		nameLabel = (TextView) convertView.findViewById(R.id.nameLabel);
		descriptionLabel = (TextView) convertView
				.findViewById(R.id.descriptionLabel);
		ImageLabel = (TextView) convertView.findViewById(R.id.ImageLabel);
		try {

			JSONObject single = (JSONObject) mArray.getJSONObject(position);

			String name = "";
			String desc = "";
			// Numbering is position plus one, e.g. position 0 in Arabic gives "1- " followed by
			// the name field; other languages read transliteration plus the nested en object's
			// meaning and desc.
			if (settings.getLanguage(0).equalsIgnoreCase("ar")) {
				name = (position + 1) + "- " + single.get("name");
				desc = "" + single.get("arDesc");
			} else {
				JSONObject en = (JSONObject) single.get("en");
				name = (position + 1) + "- " + single.get("transliteration")
						+ " (" + en.get("meaning") + ")";
				desc = "" + en.get("desc");
			}

			String image = "" + single.get("fontKey");

			nameLabel.setText(name);
			descriptionLabel.setText(desc);
			ImageLabel.setText(image);

		} catch (JSONException e) {
			// A missing field or a non-object entry stops the row with an unchecked exception.
			throw new RuntimeException(e);
		}

		return convertView;
	}

}
