package com.jaltevik.fragments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.arlib.floatingsearchview.FloatingSearchView;

/**
 * Base of the search fragments: the host activity implements BaseExampleFragmentCallbacks and is
 * handed the fragment's search view, to tie it to its drawer.
 */
public abstract class BaseExampleFragment extends Fragment {

    public interface BaseExampleFragmentCallbacks {
        void onAttachSearchViewToDrawer(FloatingSearchView searchView);
    }

    protected BaseExampleFragmentCallbacks mCallbacks;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseExampleFragmentCallbacks) {
            mCallbacks = (BaseExampleFragmentCallbacks) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallbacks = null;
    }

    /**
     * Called when back is pressed while the fragment shows; true when it handled it.
     */
    public boolean onActivityBackPress() {
        return false;
    }
}
