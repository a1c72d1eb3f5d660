/*
 * One aya row for TwoTextArrayAdapter. The constructor loads two typefaces from assets and keeps
 * the sura number. getView sizes the text from the textSize preferences, using 20 when unset. It
 * shows a bookmark icon when Utilities.Bookmarks holds the sura and row key, and appends the
 * one-based aya number in braces.
 */
package com.jaltevik.models;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltevik.adapters.TwoTextArrayAdapter;
import com.jaltevik.athaan.R;
import com.jaltevik.utils.Item;
import com.jaltevik.utils.Utilities;

public class QuranReaderItem implements Item {
    String text;
     /**
      * Static, so it holds the text view of whichever row was bound last and is shared by all
      * instances.
      */
     public static TextView text2;
    public static int SelectedPosition = -1;
    Context context;
    int SouraN;

    Typeface tf;
    Typeface tf2;

    public QuranReaderItem(Context context, String text,int PageN) {

        this.text = text;
        this.context = context;
        tf = Typeface.createFromAsset(context.getAssets(), "abc.ttf");
        tf2 = Typeface.createFromAsset(context.getAssets(), "TheSans-Plain.otf");
        this.SouraN=PageN;
    }


    public QuranReaderItem(Context context) {

    }

    @Override
    public int getViewType() {
        return TwoTextArrayAdapter.RowType.QURAN_READER_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, int position) {
        View vi = convertView;
        if (vi == null)
            vi = inflater.inflate
                    (R.layout.list_item_quran, null);


        text2 = (TextView) vi.findViewById(R.id.textView);

        int fontSize = context.getSharedPreferences("textSize", Context.MODE_PRIVATE).getInt("font_size", 20);

        text2.setTextSize(fontSize);

        ImageView image=(ImageView)vi.findViewById(R.id.imageView1);

        // The key joins the sura number and the zero-based row position with a space, e.g. sura 2,
        // row 5 gives "2 5".
        String BookmarkDisplay = ""+SouraN ;


        BookmarkDisplay += " "+position;
        if ( Utilities.Bookmarks.indexOf(BookmarkDisplay) != -1 ) {
            image.setVisibility(View.VISIBLE);

        } else {
            image.setVisibility(View.GONE);
        }
        text2.setText(text);
        text2.setTextColor(Color.BLACK);
        // The number shown is position+1, so row 0 ends with {1}.
        addReadMore("" , text2,position+1);


        return vi;
    }
      // appends the aya number to the text and applies the plain typeface
    private void addReadMore(final String text, final TextView textView, int pos) {

        SpannableString str = new SpannableString(textView.getText().toString());
        str.setSpan(null, str.length() - 1, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Appends to the text already in the view, so setText(text) must run first in getView or a
        // recycled row would gain a second number.
        textView.setText(textView.getText().toString() +" {"+pos+"}");
        textView.setTypeface(tf2);


        textView.setText(new SpannableString(textView.getText().toString()));

    }

}
