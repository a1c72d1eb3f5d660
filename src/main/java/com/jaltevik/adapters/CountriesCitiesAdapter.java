/*
 * Backs a searchable list of names. The constructor copies the given names into a full list and a
 * shown list. The BaseAdapter methods read only the shown list. The filter scans the full list,
 * then on publish swaps in the matches and redraws. Filtering never changes the full list, so
 * clearing the text brings back every name in its original order.
 */
package com.jaltevik.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.jaltevik.athaan.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The names of the country or city picker, one country_row each (its text in R.id.Name). The
 * filter keeps the names containing the typed text, ignoring case; empty text shows them all.
 */
public class CountriesCitiesAdapter extends BaseAdapter implements Filterable {

    private final Context mContext;
    /**
     * Kept untouched so that each filter starts from every name. It is a copy, so later changes to
     * the caller's list do not show here.
     */
    private final ArrayList<String> mAll;
    /**
     * Replaced, not edited, by publishResults. Every position the list asks for refers to this
     * list.
     */
    private ArrayList<String> mShown;

    public CountriesCitiesAdapter(Context context, ArrayList<String> names) {
        mContext = context;
        mAll = new ArrayList<>(names);
        mShown = new ArrayList<>(names);
    }

    @Override
    public int getCount() {
        return mShown.size();
    }

    @Override
    public Object getItem(int position) {
        return mShown.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.country_row, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.Name)).setText(mShown.get(position));
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Null or blank text becomes empty, which keeps all names. The text is trimmed and
                // lower-cased with Locale.ROOT, as each name is below, so " Ri " matches "Riyadh".
                String text = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
                ArrayList<String> found = new ArrayList<>();
                for (String name : mAll) {
                    if (text.isEmpty() || name.toLowerCase(Locale.ROOT).contains(text)) {
                        found.add(name);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                mShown = (ArrayList<String>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
