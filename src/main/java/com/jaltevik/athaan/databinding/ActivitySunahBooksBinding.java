/*
 * Gives typed access to the seven views of the activity_sunah_books layout. These are a SearchView
 * and its layout, a RecyclerView of books, a container, and a header with a back button and a
 * title. inflate builds the view tree and passes it to bind, which finds each view by id. bind
 * either returns a binding over all seven views or throws, naming the first id it could not find.
 * The instance keeps only final references, so it reflects the single tree it was bound to.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;
import com.jaltevik.models.FontTextView;

public final class ActivitySunahBooksBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Named SearchView after its id. Inside this class a name such as SearchView.x in an
     * expression resolves to this field rather than to the android.widget.SearchView class, and in
     * bind to the local variable of the same name.
     */
    @NonNull
    public final SearchView SearchView;

    @NonNull
    public final RecyclerView booksList;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final ImageView sunahBack;

    @NonNull
    public final RelativeLayout sunahHeader;

    @NonNull
    public final FontTextView sunahTitle;

    /**
     * Only bind calls this, after every lookup has returned a non-null view.
     */
    private ActivitySunahBooksBinding(@NonNull RelativeLayout rootView, @NonNull SearchView SearchView,
            @NonNull RecyclerView booksList, @NonNull FrameLayout container, @NonNull RelativeLayout searchLayout,
            @NonNull ImageView sunahBack, @NonNull RelativeLayout sunahHeader, @NonNull FontTextView sunahTitle) {
        this.rootView = rootView;
        this.SearchView = SearchView;
        this.booksList = booksList;
        this.container = container;
        this.searchLayout = searchLayout;
        this.sunahBack = sunahBack;
        this.sunahHeader = sunahHeader;
        this.sunahTitle = sunahTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySunahBooksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySunahBooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching keeps the returned view as the layout
        // root rather than the parent, which bind relies on. A true attachToParent then needs a
        // non-null parent for addView.
        View view = inflater.inflate(R.layout.activity_sunah_books, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivitySunahBooksBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so on an early exit it names the first missing
        // view. The lookup order is SearchView, booksList, container, search_layout, sunah_back,
        // sunah_header, sunah_title.
        int viewId;
        missingId: {
            viewId = R.id.SearchView;
            SearchView SearchView = ViewBindings.findChildViewById(rootView, viewId);
            if (SearchView == null) {
                break missingId;
            }
            viewId = R.id.booksList;
            RecyclerView booksList = ViewBindings.findChildViewById(rootView, viewId);
            if (booksList == null) {
                break missingId;
            }
            viewId = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, viewId);
            if (container == null) {
                break missingId;
            }
            viewId = R.id.search_layout;
            RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (searchLayout == null) {
                break missingId;
            }
            viewId = R.id.sunah_back;
            ImageView sunahBack = ViewBindings.findChildViewById(rootView, viewId);
            if (sunahBack == null) {
                break missingId;
            }
            viewId = R.id.sunah_header;
            RelativeLayout sunahHeader = ViewBindings.findChildViewById(rootView, viewId);
            if (sunahHeader == null) {
                break missingId;
            }
            viewId = R.id.sunah_title;
            FontTextView sunahTitle = ViewBindings.findChildViewById(rootView, viewId);
            if (sunahTitle == null) {
                break missingId;
            }
            // The root must be a RelativeLayout for this cast to pass.
            return new ActivitySunahBooksBinding((RelativeLayout) rootView, SearchView, booksList,
                    container, searchLayout, sunahBack,
                    sunahHeader, sunahTitle);
        }
        // The failure surfaces as a NullPointerException carrying the resource name of the missing
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
