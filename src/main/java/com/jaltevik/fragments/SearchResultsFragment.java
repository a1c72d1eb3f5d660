/*
 * Builds the search screen in code: a one-line query box above a results list. Pressing the
 * keyboard's search action or Enter runs search, which rebuilds the whole list and hands it to the
 * adapter.
 */
package com.jaltevik.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.adapters.SearchResultsListAdapter;
import com.jaltevik.models.AyatSearchList;
import com.jaltevik.models.QuranReader;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the Quran text (QuranReader's search copy, loaded by Splash) for the typed words and
 * lists the verses found, one "soura-text(aya)" row each.
 */
public class SearchResultsFragment extends BaseExampleFragment {

    private SearchResultsListAdapter mAdapter;

    public SearchResultsFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        EditText query = new EditText(inflater.getContext());
        query.setSingleLine(true);
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = new RecyclerView(inflater.getContext());
        results.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The adapter starts empty; each search replaces all its rows through swapData.
        mAdapter = new SearchResultsListAdapter("", inflater.getContext());
        results.setAdapter(mAdapter);
        query.setOnEditorActionListener((v, actionId, event) -> {
            // Some keyboards send the search action id, others only an Enter key event, and the
            // event may be null; both run the search. Returning true consumes the event so no
            // default handling follows.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search(v.getText().toString());
                return true;
            }
            return false;
        });
        root.addView(query, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 lets the list take all the height left under the query box.
        root.addView(results, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    private void search(String text) {
        List<String> rows = new ArrayList<>();
        // Blank text, or a search list not loaded yet, yields an empty list, which clears earlier
        // results.
        if (!text.trim().isEmpty() && QuranReader.QuranSearchList != null) {
            for (AyatSearchList found : QuranReader.SearchQuranAyat(text.trim(), QuranReader.QuranSearchList)) {
                // Soura and Aya are zero-based and shown one-based: a hit with Soura 1 and Aya 4
                // becomes "2-" plus that verse's text plus "(5)".
                rows.add((found.Soura + 1) + "-"
                        + QuranReader.getAya(found.Aya, QuranReader.getSura(found.Soura)) + "(" + (found.Aya + 1) + ")");
            }
        }
        mAdapter.swapData(rows);
    }
}
