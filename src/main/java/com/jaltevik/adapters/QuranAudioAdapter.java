/*
 * Lists Quran reciters, one row per entry. Each row shows a name from readers and, as its
 * background, the drawable at the same index of the resource array quranAudioIcons. The row count
 * is the size of the icons list, so readers needs at least that many entries.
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

public class QuranAudioAdapter extends BaseAdapter {

    private Activity activity;
    private ArrayList<String> readers;
    private ArrayList<String> icons;
    private static LayoutInflater inflater = null;

    public QuranAudioAdapter(Activity a, ArrayList<String> s, ArrayList<String> i) {
        activity = a;
        readers = s;
        icons = i;
        // The inflater is static, so it is replaced each time an adapter is built and is shared by
        // every instance.
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int readersGetCount() {
        return readers.size();
    }

    public int iconsGetCount() {
        return icons.size();
    }

    public Object getItem(int position) {
        return position;
    }

    public View getView(int position, View convertview, ViewGroup parent) {


        // A recycled row is reused. Both views are set again below, so nothing from its earlier
        // position shows through.
        if (convertview == null)
            convertview = inflater.inflate(R.layout.readers_custom_list, null);

        TextView readername = (TextView) convertview.findViewById(R.id.tvReaderName);
        ImageView readericon = (ImageView) convertview.findViewById(R.id.ivReaderFace);


        readername.setText(readers.get(position));
        // This local array is separate from the icons list field. It is loaded for each row and
        // recycled right after its id is read. getResourceId gives -1 when the array has no entry
        // at this position.
        TypedArray icons = activity.getResources().obtainTypedArray(R.array.quranAudioIcons);

        readericon.setBackgroundResource(icons.getResourceId(position, -1));
        icons.recycle();


        return convertview;
    }

    @Override
    public int getCount() {
        return icons.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
