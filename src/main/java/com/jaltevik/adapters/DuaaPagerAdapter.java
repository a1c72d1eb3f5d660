/*
 * Builds each ViewPager page from one object of the given array. The page view is added to the
 * container on instantiate and removed on destroy. The view itself is the key the pager tracks,
 * which is why isViewFromObject compares by identity.
 */
package com.jaltevik.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jaltevik.athaan.databinding.DuaaViewBinding;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One page per duaa of a category (duaa_view): its text (ar_zkr) and its virtue (ar_fdl), with the
 * English text (en_zkr, en_fdl) below when the entry has it.
 */
public class DuaaPagerAdapter extends PagerAdapter {

    private final Context mContext;
    /**
     * Read for each page and for the count: one page per array element.
     */
    private final JSONArray mDuaas;
    private final String mTitle;

    public DuaaPagerAdapter(Context context, JSONArray duaas, String title) {
        mContext = context;
        mDuaas = duaas;
        mTitle = title;
    }

    @Override
    public int getCount() {
        return mDuaas.length();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        DuaaViewBinding binding = DuaaViewBinding.inflate(LayoutInflater.from(mContext), container, false);
        // A position that holds no object leaves the page's fields as the layout sets them.
        JSONObject duaa = mDuaas.optJSONObject(position);
        if (duaa != null) {
            binding.zkrText.setText(duaa.optString("ar_zkr", ""));
            binding.fdlText.setText(duaa.optString("ar_fdl", ""));
            String english = duaa.optString("en_zkr", "");
            binding.enzkrText.setText(english);
            binding.enFdl.setText(duaa.optString("en_fdl", ""));
            // The English rows are hidden when en_zkr is empty, even if en_fdl has text.
            binding.englishRows.setVisibility(english.isEmpty() ? View.GONE : View.VISIBLE);
        }
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Every page carries the same title, the one given for the category.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitle;
    }
}
