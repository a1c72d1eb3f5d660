/*
 * Lists the entries of the shared Utilities.booksDetailArray by name. The array is read afresh on
 * every call, so a caller that replaces it and then notifies the adapter sees the new entries
 * without building a new adapter.
 */
package com.jaltevik.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaltevik.utils.AppSettings;
import com.jaltevik.utils.Utilities;

import org.json.JSONObject;

/**
 * The entries of the book that BooksDetails shows: whatever Utilities.booksDetailArray holds at
 * the time (the books of a collection, then the chapters or suras of one), by name.
 */
public class DetailsBooksAdapter extends BaseAdapter {

    private final Context mContext;

    public DetailsBooksAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null array shows an empty list rather than failing.
        return Utilities.booksDetailArray != null ? Utilities.booksDetailArray.length() : 0;
    }

    @Override
    public Object getItem(int position) {
        return Utilities.booksDetailArray.optJSONObject(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        TextView name = convertView.findViewById(android.R.id.text1);
        JSONObject entry = Utilities.booksDetailArray.optJSONObject(position);
        String text = "";
        if (entry != null) {
            // Picks the name field by the language AppSettings holds: ar_name for "ar" in any
            // letter case, en_name for anything else.
            boolean arabic = AppSettings.getInstance(mContext).getLanguage(0).equalsIgnoreCase("ar");
            text = entry.optString(arabic ? "ar_name" : "en_name", "");
            // An empty or missing name in the chosen language falls back to ar_name, and a missing
            // ar_name falls back to name. For example, in English an entry that has only name set
            // shows that name.
            if (text.isEmpty()) {
                text = entry.optString("ar_name", entry.optString("name", ""));
            }
        }
        name.setText(text);
        name.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "TheSans-Plain.otf"));
        return convertView;
    }
}
