/*
 * Feeds the home grid with fixed tiles, each pairing an icon from mThumbIds with a title taken at
 * the same index from the girdTitles string array. The tile count is the icon array's length, and
 * tiles carry no item data or ids.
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

public class gridAdapter extends BaseAdapter {
    ImageView mImage;
    TextView mTitle;
    private Context mContext ;
    /**
     * Icons in tile order. There are twelve, and girdTitles must have at least as many entries or
     * a title lookup goes out of bounds.
     */
    public Integer[] mThumbIds = {
            R.drawable.btn_quraan,
            R.drawable.btn_time_alarm,
            R.drawable.btn_qibla,
            R.drawable.btn_du3a,
            R.drawable.btn_masbaha,
            R.drawable.btn_sunan,
            R.drawable.btn_mosques,
            R.drawable.btn_tracking,
            R.drawable.btn_zaka,
            R.drawable.btn_allah_names,
            R.drawable.btn_islamics,
            R.drawable.btn_quraan_audio,
    };
    private LayoutInflater mInflater ;

    public gridAdapter(Context c ){
        mContext = c;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mThumbIds.length;
    }

    @Override
    public Object getItem(int position) {
        // Items carry no data; clicks are identified by position alone.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)   {

        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A recycled tile is reused when the grid supplies one, and a layout is inflated only when
        // none is given.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.grid_item, parent, false);
        }
        mImage = (ImageView) convertView.findViewById(R.id.item_icon);
        mImage.setImageResource(mThumbIds[position]);
        mTitle = (TextView) convertView.findViewById(R.id.item_name);
        // The whole title array is fetched again on each call and indexed by the same position as
        // the icon.
        mTitle.setText(mContext.getResources().getStringArray(R.array.girdTitles)[position]);

        return convertView;
    }


}
