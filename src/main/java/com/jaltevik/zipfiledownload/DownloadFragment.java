/*
 * Builds its whole view in code: a bare ProgressBar made from the inflater's context, with no
 * layout file, and the container is not used.
 */
package com.jaltevik.zipfiledownload;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A progress spinner that a screen can show while a book downloads.
 */
public class DownloadFragment extends Fragment {

    /**
     * The empty public constructor lets the fragment manager recreate the fragment.
     */
    public DownloadFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return new ProgressBar(inflater.getContext());
    }
}
