/*
 * Turns flat ListView clicks into section-aware ones: the adapter maps each position to a header
 * or a row, and the listener gets the section and row instead of the raw position.
 */
package com.jaltevik.pinnedheaderlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * A ListView for a SectionedBaseAdapter. Its OnItemClickListener gets the tapped row as an
 * IndexPath, or the section when a header is tapped.
 */
public class PinnedHeaderListView extends ListView {

    public interface OnItemClickListener {
        void onItemClick(AdapterView<?> adapterView, View view, IndexPath indexPath, long id);

        void onSectionClick(AdapterView<?> adapterView, View view, int section, long id);
    }

    public PinnedHeaderListView(Context context) {
        super(context);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnItemClickListener(PinnedHeaderListView.OnItemClickListener listener) {
        // Replaces any plain listener set before; clicks are dropped while the adapter is not a
        // SectionedBaseAdapter.
        super.setOnItemClickListener((parent, view, position, id) -> {
            if (!(getAdapter() instanceof SectionedBaseAdapter)) {
                return;
            }
            SectionedBaseAdapter adapter = (SectionedBaseAdapter) getAdapter();
            int section = adapter.getSectionForPosition(position);
            if (adapter.isSectionHeader(position)) {
                listener.onSectionClick(parent, view, section, id);
            } else {
                // Example: with sections of 2 and 3 rows, position 5 lies in section 1 (positions
                // 3 to 6, 3 being its header) and gives IndexPath(1, 1).
                listener.onItemClick(parent, view,
                        new IndexPath(section, adapter.getPositionInSectionForPosition(position)), id);
            }
        });
    }
}
