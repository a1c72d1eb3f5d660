/*
 * Shows search results in a RecyclerView as a flat list of header rows and result rows, appended
 * in order through addSeparatorItem and addItem. A position listed in mSeparatorsSet is drawn as a
 * header; every other position is a result. A result string looks like "<soura>-<text>", with the
 * aya number in parentheses inside the text. The text is shown with every match of the searched
 * string wrapped in a coloured bold font tag. Tapping a result opens SouraScreen at that soura and
 * zero-based aya and finishes the current activity.
 */
package com.jaltevik.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;
import com.jaltevik.athaan.SouraScreen;
import com.jaltevik.utils.Item;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Pattern;

public class SearchResultsListAdapter extends RecyclerView.Adapter<SearchResultsListAdapter.ViewHolder> {
    private List<String> mDataSet = new ArrayList<>();
    private ArrayList mData = new ArrayList();
    /**
     * Holds the indices of header rows. Items are only ever appended, so an index recorded here
     * stays valid.
     */
    private TreeSet mSeparatorsSet = new TreeSet();
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SEPARATOR = 1;
    private static final int TYPE_MAX_COUNT = TYPE_SEPARATOR + 1;

    Context mContext;
    /**
     * The searched text. It is used both as a literal split pattern and as the highlighted text
     * put back in.
     */
    String colored;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View mSeparator;
        ImageView mArrow;
        public final TextView mSourahName;

        public ViewHolder(View v) {
            super(v);
            mSeparator = v.findViewById(R.id.view_separator);
            mArrow = v.findViewById(R.id.arrow);
            mSourahName = v.findViewById(R.id.sourah_name);
        }
    }

    /**
     * The click handler casts this context to Activity to finish it, so an Activity must be
     * passed.
     */
    public SearchResultsListAdapter(String arabicReplace, Context context) {
        colored = arabicReplace;
        mContext = context;
    }

    /**
     * Replaces mDataSet and redraws. The row count and row text are read from mData, which only
     * addItem and addSeparatorItem fill.
     */
    public void swapData(List<String> newDataSet) {
        mDataSet = newDataSet;
        // Inform RecyclerView of the data set change
        notifyDataSetChanged();
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Both row types share one layout. onBindViewHolder sets the separator, the arrow and the
        // padding for each type.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(com.jaltevik.athaan.R.layout.search_results_list_item, viewGroup, false);
        return new ViewHolder(v);
    }

    public interface OnItemClickListener {
        void onClick(Item item);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder stringViewHolder, final int position) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_ITEM:
                stringViewHolder.mSeparator.setVisibility(View.VISIBLE);
                stringViewHolder.mArrow.setVisibility(View.INVISIBLE);
                String result = mData.get(position) + "";
                // Shows only the piece between the first and second hyphen. "2-abc (255)" shows
                // "abc (255)", but "2-ab-c (3)" shows only "ab".
                String[] resSplit = result.split("-");
                String nameS = resSplit[1];
                stringViewHolder.mSourahName.setText("" + nameS);
                stringViewHolder.mSourahName.setGravity(Gravity.CENTER);
                stringViewHolder.mSourahName.setPadding(0, 10, 0, 30);
                stringViewHolder.mSourahName.setTextSize(12);
                // highlight the searched text
                String[] tmp = stringViewHolder.mSourahName.getText().toString().split(Pattern.quote(colored), -1);
                String rr = TextUtils.join("<font color=\"#2797ce\"><bold>" + colored + "</bold></font>", tmp);
                stringViewHolder.mSourahName.setText(Html.fromHtml(rr));
                // Rows are recycled, so the listener is set on every bind, and it reads mData at
                // the position captured at bind time.
                stringViewHolder.mSourahName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String result = mData.get(position) + "";
                        String[] resSplit = result.split("-");

                        Log.v("Originalval =", resSplit[0] + "");

                        Log.v("Originalval =", resSplit[1] + "");

                        // The aya is the text between the first "(" and the ")" after it. "2-abc
                        // (255)" sends SOURA 2 and AYA 254, because one is subtracted to make the
                        // index zero-based.
                        String nameS = result.split("\\(")[1];

                        String[] name = nameS.split("\\)");

                        Intent intent = new Intent(mContext.getApplicationContext(), SouraScreen.class);
                        // CLEAR_TOP, together with finish() on the search activity, removes the
                        // search screen from the back stack.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        Log.v("SOURA =", Integer.parseInt(resSplit[0]) + "");
                        Log.v("AYA =", name[0] + "");
                        intent.putExtra("SOURA", Integer.parseInt(resSplit[0]));
                        intent.putExtra("AYA", Integer.parseInt(name[0]) - 1);
                        mContext.startActivity(intent);
                        ((Activity) mContext).finish();

                    }
                });

                break;
            case TYPE_SEPARATOR:
                stringViewHolder.mSeparator.setVisibility(View.INVISIBLE);
                stringViewHolder.mArrow.setVisibility(View.VISIBLE);
                String result1 = mData.get(position) + "";
                stringViewHolder.mSourahName.setText(result1);
                stringViewHolder.mSourahName.setPadding(0, 30, 0, 30);
                // Header rows get a light grey background and the arrow instead of the separator
                // line.
                stringViewHolder.mSourahName.setBackgroundColor(Color.parseColor("#F6F6F6"));
        }

    }

    // Return the size of your data set (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mSeparatorsSet.contains(position) ? TYPE_SEPARATOR : TYPE_ITEM;
    }

    public Object getItem(int position) {
        return mData.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * The new header's index is size minus 1 at the time it is added, and that index is recorded
     * before the redraw.
     */
    public void addSeparatorItem(final String item) {
        mData.add(item);
        // save separator position
        mSeparatorsSet.add(mData.size() - 1);
        notifyDataSetChanged();
    }

    public void addItem(final String item) {
        mData.add(item);
        notifyDataSetChanged();
    }
}
