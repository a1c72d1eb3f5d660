/*
 * Lists reciters by name with a face image, reusing a row view when the list supplies one. Names
 * come from the readers list, and images come from the readerIcons resource array at the same
 * position.
 */
package com.jaltevik.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltevik.athaan.R;

import java.util.ArrayList;

public class CustomListAdapterReaderList extends BaseAdapter{

	private Activity activity;
	/**
	 * Static, so the inflater set by the latest constructor call is shared by every instance.
	 */
	private static LayoutInflater inflater;
	private ArrayList<String> readers;
	private ArrayList<String> icons;

	public CustomListAdapterReaderList(Activity a, ArrayList<String> reader, ArrayList<String> icon) {
		this.activity = a;
		readers = reader;
		icons = icon;
		inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int readersGetCount() {
		return this.readers.size();
	}
	public int iconsGetCount() {
		return this.icons.size();
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		if (vi == null) {
			vi = inflater.inflate(R.layout.readers_custom_list, null);
		}

		TextView readerNameTV = (TextView)vi.findViewById(R.id.tvReaderName);
		ImageView iconIV = (ImageView) vi.findViewById(R.id.ivReaderFace);

		readerNameTV.setText(readers.get(position));
		// reader icon comes from the readerIcons resource array at the same position
		TypedArray typedArray = activity.getResources().obtainTypedArray(R.array.readerIcons);
		// Yields -1 when the array has no resource at this position; the TypedArray is recycled
		// right after reading.
		int resId = typedArray.getResourceId(position, -1);
		typedArray.recycle();
		iconIV.setBackgroundResource(resId);

		return vi;
	}

	@Override
	public int getCount() {
		// Row count follows the icons list, so readers must hold at least as many entries.
		return this.icons.size();
	}
}
