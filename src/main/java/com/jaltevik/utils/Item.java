/*
 * Lets each list entry report its view type and build or reuse its row view.
 */
package com.jaltevik.utils;

import android.view.LayoutInflater;
import android.view.View;

public interface Item {
    int getViewType();
    View getView(LayoutInflater inflater, View convertView, int position);
}
