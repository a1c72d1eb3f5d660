package com.jaltevik.pinnedheaderlistview;

/**
 * A row of a sectioned list: its section and its row within the section.
 */
public class IndexPath {
    public int section;
    public int row;

    public IndexPath(int section, int row) {
        this.section = section;
        this.row = row;
    }
}
