/*
 * Splits one array of hadiths into pages, one ListView each. A page's adapter maps its positions
 * to the slice that starts at page × 50. The page count comes from the caller, not from the array,
 * so a page past the array's end shows an empty list. Each row's text and reference are held in
 * its click handlers, which pass them to the DoorsDetails activity when the context is one.
 */
package com.jaltevik.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jaltevik.athaan.DoorsDetails;
import com.jaltevik.athaan.databinding.DoorsRawBinding;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The hadiths of a door, 50 to a page (doors_raw rows: number, text, read more, report, share).
 * With showReference 1 each hadith's reference is its book name (from bookNames, by position on
 * the page) and number. The row buttons call back into DoorsDetails.
 */
public class HadeethPagerAdapter extends PagerAdapter {

    private static final int PAGE_SIZE = 50;
    /**
     * Texts longer than this many characters are cut to it with an ellipsis, and read more is
     * shown.
     */
    private static final int SHORT_LENGTH = 400;

    private final Context mContext;
    private final JSONArray mHadiths;
    /**
     * Supplied by the caller. For 120 hadiths, 3 pages cover indices 0–49, 50–99 and 100–119.
     */
    private final int mPageCount;
    private final int mShowReference;
    private final ArrayList<String> mBookNames;

    public HadeethPagerAdapter(Context context, JSONArray hadiths, int pageCount, int showReference,
                               ArrayList<String> bookNames) {
        mContext = context;
        // A null array or a null name list is replaced by an empty one, so the counts and lookups
        // below need no null checks.
        mHadiths = hadiths != null ? hadiths : new JSONArray();
        mPageCount = pageCount;
        mShowReference = showReference;
        mBookNames = bookNames != null ? bookNames : new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mPageCount;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int page) {
        ListView list = new ListView(mContext);
        int start = page * PAGE_SIZE;
        // The last page ends at the array's length. For example, page 2 of 120 hadiths covers
        // indices 100 to 119, which is 20 rows.
        int end = Math.min(start + PAGE_SIZE, mHadiths.length());
        list.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // Clamped at zero for pages that start beyond the array.
                return Math.max(0, end - start);
            }

            @Override
            public Object getItem(int position) {
                return mHadiths.optJSONObject(start + position);
            }

            @Override
            public long getItemId(int position) {
                return start + position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Each row is built fresh; convertView is not reused.
                return row(start + position, position, parent);
            }
        });
        container.addView(list);
        return list;
    }

    private View row(int index, int positionOnPage, ViewGroup parent) {
        DoorsRawBinding binding = DoorsRawBinding.inflate(LayoutInflater.from(mContext), parent, false);
        JSONObject hadith = mHadiths.optJSONObject(index);
        // The number defaults to the 1-based index, and the text defaults to the text field when
        // arabic is missing. Both are empty when the element is not an object.
        String number = hadith != null ? hadith.optString("hadeethNumber", String.valueOf(index + 1)) : "";
        String text = hadith != null ? hadith.optString("arabic", hadith.optString("text", "")) : "";
        String reference = number;
        // The book name is taken by position on the page, not by index in the array, and only when
        // that position lies within the list. Otherwise the reference is the number alone.
        if (mShowReference == 1 && positionOnPage < mBookNames.size()) {
            reference = mBookNames.get(positionOnPage) + " " + number;
        }
        String shownReference = reference;
        binding.hadethNum.setText(reference);
        boolean isLong = text.length() > SHORT_LENGTH;
        binding.hadethText.setText(isLong ? text.substring(0, SHORT_LENGTH) + "…" : text);
        binding.readMore.setVisibility(isLong ? View.VISIBLE : View.GONE);
        // With any other context the three buttons do nothing.
        DoorsDetails doors = mContext instanceof DoorsDetails ? (DoorsDetails) mContext : null;
        binding.readMore.setOnClickListener(v -> {
            if (doors != null) {
                doors.showLongHadeeth(text, shownReference);
            }
        });
        binding.reportHadeth.setOnClickListener(v -> {
            if (doors != null) {
                doors.showReport("Error in hadith " + shownReference);
            }
        });
        binding.shareHadeth.setOnClickListener(v -> {
            if (doors != null) {
                doors.shareHadeeth(text, shownReference);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
