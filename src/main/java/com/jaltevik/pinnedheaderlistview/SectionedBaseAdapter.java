package com.jaltevik.pinnedheaderlistview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A list adapter in sections: each section is a header row followed by its item rows. Subclasses
 * give the sections and their rows; this class lays them out as one flat list for the ListView
 * and tells PinnedHeaderListView which positions are headers.
 */
public abstract class SectionedBaseAdapter extends BaseAdapter {

    private static final int HEADER_VIEW_TYPE = 0;
    private static final int ITEM_VIEW_TYPE = 1;

    public abstract int getSectionCount();

    public abstract int getCountForSection(int section);

    public abstract View getItemView(IndexPath indexPath, View convertView, ViewGroup parent);

    public abstract View getSectionHeaderView(int section, View convertView, ViewGroup parent);

    public abstract Object getItem(IndexPath indexPath);

    public abstract long getItemId(IndexPath indexPath);

    @Override
    public final int getCount() {
        int count = 0;
        for (int i = 0; i < getSectionCount(); i++) {
            count += getCountForSection(i) + 1;
        }
        return count;
    }

    /**
     * The section of a flat position, or of the header at it.
     */
    public final int getSectionForPosition(int position) {
        int start = 0;
        for (int i = 0; i < getSectionCount(); i++) {
            int end = start + getCountForSection(i) + 1;
            if (position >= start && position < end) {
                return i;
            }
            start = end;
        }
        return 0;
    }

    /**
     * The row within its section of a flat position; -1 for a header.
     */
    public int getPositionInSectionForPosition(int position) {
        int start = 0;
        for (int i = 0; i < getSectionCount(); i++) {
            int end = start + getCountForSection(i) + 1;
            if (position >= start && position < end) {
                return position - start - 1;
            }
            start = end;
        }
        return 0;
    }

    public final boolean isSectionHeader(int position) {
        return getPositionInSectionForPosition(position) == -1;
    }

    @Override
    public final Object getItem(int position) {
        return getItem(new IndexPath(getSectionForPosition(position), getPositionInSectionForPosition(position)));
    }

    @Override
    public final long getItemId(int position) {
        return getItemId(new IndexPath(getSectionForPosition(position), getPositionInSectionForPosition(position)));
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (isSectionHeader(position)) {
            return getSectionHeaderView(getSectionForPosition(position), convertView, parent);
        }
        return getItemView(new IndexPath(getSectionForPosition(position), getPositionInSectionForPosition(position)),
                convertView, parent);
    }

    @Override
    public final int getItemViewType(int position) {
        return isSectionHeader(position) ? HEADER_VIEW_TYPE : ITEM_VIEW_TYPE;
    }

    @Override
    public final int getViewTypeCount() {
        return 2;
    }
}
