package com.jaltevik.zipfiledownload;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.jaltevik.athaan.DoorsDetails;

import java.util.HashMap;

/**
 * Shows a search result as a door: the result map (title, ar_name, ar_intro, collection and the
 * found "hadiths") becomes DoorsDetails.hashMap, and DoorsDetails opens with main_name title.
 */
public class ParseTask<T> extends AsyncTask<Object, Void, HashMap<String, Object>> {

    private final HashMap<String, Object> mMap;
    private final Context mContext;
    private final String mTitle;

    @SuppressWarnings("unchecked")
    public ParseTask(HashMap map, Context context, String title) {
        mMap = map;
        mContext = context;
        mTitle = title;
    }

    @Override
    protected HashMap<String, Object> doInBackground(Object... params) {
        HashMap<String, Object> door = new HashMap<>();
        if (mMap != null) {
            door.putAll(mMap);
        }
        return door;
    }

    @Override
    protected void onPostExecute(HashMap<String, Object> door) {
        if (door.isEmpty()) {
            return;
        }
        DoorsDetails.hashMap = door;
        Intent intent = new Intent(mContext, DoorsDetails.class);
        intent.putExtra("main_name", mTitle == null ? "" : mTitle);
        intent.putExtra("selected_door", door);
        mContext.startActivity(intent);
    }
}
