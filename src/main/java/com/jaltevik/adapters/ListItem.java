/*
 * A row of a TwoTextArrayAdapter list that draws one image and one text into the soura_image
 * layout. It reports the LIST_ITEM kind, so it is only handed recycled views of that layout.
 */
package com.jaltevik.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltevik.athaan.R;
import com.jaltevik.utils.Item;

/**
 * A list row with an image and a text (a bookmarked soura: its library image and its name).
 */
public class ListItem implements Item {

    private final int mDrawable;
    private final String mText;

    public ListItem(int drawable, String text) {
        mDrawable = drawable;
        mText = text;
    }

    @Override
    public int getViewType() {
        return TwoTextArrayAdapter.RowType.LIST_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, int position) {
        // Inflated without a parent, so the layout params of the XML root are not applied.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.soura_image, null);
        ImageView image = view.findViewById(R.id.soura_image);
        // A zero id skips setting the image and leaves the one the view already holds.
        if (mDrawable != 0) {
            image.setImageResource(mDrawable);
        }
        ((TextView) view.findViewById(R.id.soura_name)).setText(mText);
        return view;
    }
}
