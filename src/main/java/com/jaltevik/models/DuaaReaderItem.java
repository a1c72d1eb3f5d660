/*
 * Renders one duaa text as a row for TwoTextArrayAdapter, reporting the Duaa_READER_ITEM row type
 * so the adapter can pick this layout. getView reuses a recycled row when one is given and fills
 * in its text. It then compares the row position with the shared static SelectedPosition. Other
 * rows lose any running animation, while the selected row makes DoaasData.SwipeLayout visible when
 * it exists.
 */
package com.jaltevik.models;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltevik.adapters.TwoTextArrayAdapter;
import com.jaltevik.athaan.DoaasData;
import com.jaltevik.athaan.R;
import com.jaltevik.utils.Item;

public class DuaaReaderItem implements Item {
    private final String text;
    /**
     * Shared by every instance; -1 is below any list position, so no row counts as selected until
     * it is set.
     */
    public static int SelectedPosition = -1;
    Context context;


    public DuaaReaderItem(Context context, String text) {
        this.text = text;

    }

    @Override
    public int getViewType() {
        return TwoTextArrayAdapter.RowType.Duaa_READER_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, int position) {
        View view;
        if (convertView == null) {
            view = (View) inflater.inflate(R.layout.custom_list,
                    null);
        } else {
            view = convertView;
        }

        TextView text1 = (TextView) view.findViewById(R.id.textView);

        text1.setText(text);
        if (DuaaReaderItem.SelectedPosition != position) {
            ((RelativeLayout) view).clearAnimation();

        } else {
            if (DoaasData.SwipeLayout != null)
                DoaasData.SwipeLayout.setVisibility(View.VISIBLE);
        }

        // Odd positions get a light grey fill and even ones white, giving alternating stripes;
        // both branches set a colour, so a recycled row never keeps the previous row's background.
        if (position % 2 == 1) {

            view.setBackgroundColor(Color.parseColor("#E8E8ED"));
        } else {
            view.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        return view;
    }

}
