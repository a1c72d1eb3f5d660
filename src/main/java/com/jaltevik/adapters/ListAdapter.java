/*
 * Shows the names of a list of CalculationModel with a check mark on one row, and updateRecords
 * swaps the list and redraws. isChecked works out the checked row on each draw, so marking a
 * record selected and notifying the adapter is enough to move the mark.
 */
package com.jaltevik.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jaltevik.athaan.R;
import com.jaltevik.models.CalculationModel;
import com.jaltevik.utils.AppSettings;

import java.util.ArrayList;

/**
 * The calculation methods of the settings list. The checked row is the one selected in this list
 * or, before any choice, the method stored in AppSettings; the check mark sits on the reading
 * side.
 */
public class ListAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Replaced whole by updateRecords; the adapter never edits it.
     */
    private ArrayList<CalculationModel> mRecords;
    private final Drawable mCheck;

    public ListAdapter(Context context, ArrayList<CalculationModel> records) {
        mContext = context;
        mRecords = records;
        mCheck = ContextCompat.getDrawable(context, R.drawable.check_mark);
    }

    public void updateRecords(ArrayList<CalculationModel> records) {
        mRecords = records;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mRecords.size();
    }

    @Override
    public Object getItem(int position) {
        return mRecords.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The first record with isSelected set decides, and only that same object, by reference, is
     * checked. With none selected, the row whose id equals AppSettings.getCalcMethodFor(0) is
     * checked, and no row is checked if no id matches.
     */
    private boolean isChecked(CalculationModel model) {
        for (CalculationModel record : mRecords) {
            if (record.isSelected()) {
                return record == model;
            }
        }
        return model.getId() == AppSettings.getInstance(mContext).getCalcMethodFor(0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        TextView name = convertView.findViewById(android.R.id.text1);
        CalculationModel model = mRecords.get(position);
        name.setText(model.getName());
        name.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "TheSans-Plain.otf"));
        name.setTextSize(15);
        boolean arabic = mContext.getResources().getConfiguration().locale.getLanguage().equals("ar");
        if (isChecked(model)) {
            // For Arabic the mark goes in the left drawable slot; otherwise it goes in the right
            // slot.
            name.setCompoundDrawablesWithIntrinsicBounds(arabic ? mCheck : null, null, arabic ? null : mCheck, null);
        } else {
            // Clearing is needed because a recycled row may still carry a mark.
            name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        return convertView;
    }
}
