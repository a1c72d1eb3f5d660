package com.jaltevik.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.jaltevik.utils.Item;

import java.util.List;

/**
 * A list of mixed rows: each Item draws itself, and RowType numbers the kinds of row so that a
 * recycled view is only handed to an item of its own kind.
 */
public class TwoTextArrayAdapter extends ArrayAdapter<Item> {

    public enum RowType {
        LIST_ITEM, HEADER_ITEM, QURAN_READER_ITEM, Duaa_READER_ITEM
    }

    private final LayoutInflater mInflater;

    public TwoTextArrayAdapter(Context context, List<Item> items) {
        super(context, 0, items);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getViewTypeCount() {
        return RowType.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItem(position).getView(mInflater, convertView, position);
    }
}
