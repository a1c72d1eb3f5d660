/*
 * Gives typed access to the seven views of the books_raw layout, which has a RelativeLayout at its
 * root. Callers get a binding from inflate, which inflates the layout and passes its root to bind,
 * or by calling bind on an existing root, for example one supplied by a list adapter. bind checks
 * each id in a fixed order and throws on the first absent one, so a returned binding never holds a
 * null field. The references are final and fixed once bind succeeds.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jaltevik.athaan.R;
import com.jaltevik.models.FontTextView;

public final class BooksRawBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView blueArrow;

    @NonNull
    public final FontTextView bookName;

    @NonNull
    public final TextView bookSize;

    @NonNull
    public final AppCompatButton download;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast. Whatever
     * widget the layout declares for this id is accepted.
     */
    @NonNull
    public final View progressCentered;

    /**
     * A Material CircularProgressIndicator, so bind fails with ClassCastException if the layout
     * puts a different widget under progress_download.
     */
    @NonNull
    public final CircularProgressIndicator progressDownload;

    @NonNull
    public final FrameLayout stopDownload;

    /**
     * Reached only from bind, after all seven lookups have returned non-null views.
     */
    private BooksRawBinding(@NonNull RelativeLayout rootView, @NonNull ImageView blueArrow,
            @NonNull FontTextView bookName, @NonNull TextView bookSize,
            @NonNull AppCompatButton download, @NonNull View progressCentered,
            @NonNull CircularProgressIndicator progressDownload,
            @NonNull FrameLayout stopDownload) {
        this.rootView = rootView;
        this.blueArrow = blueArrow;
        this.bookName = bookName;
        this.bookSize = bookSize;
        this.download = download;
        this.progressCentered = progressCentered;
        this.progressDownload = progressDownload;
        this.stopDownload = stopDownload;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Short form that passes a null parent and false. The root is therefore unattached and has no
     * parent-derived layout params until the caller adds it somewhere.
     */
    @NonNull
    public static BooksRawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the layout's own root, not the parent, is handed to
     * bind. When attachToParent is true the root is added afterwards, and a null parent in that
     * case throws at addView.
     */
    @NonNull
    public static BooksRawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.books_raw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BooksRawBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the id that failed is still known after the break.
        int id;
        // Each failed lookup breaks here and skips construction. The sequence blueArrow,
        // book_name, book_size, download, progress_centered, progress_download, stop_download
        // decides which id is reported first.
        missingId: {
            id = R.id.blueArrow;
            ImageView blueArrow = ViewBindings.findChildViewById(rootView, id);
            if (blueArrow == null) {
                break missingId;
            }

            id = R.id.book_name;
            FontTextView bookName = ViewBindings.findChildViewById(rootView, id);
            if (bookName == null) {
                break missingId;
            }

            id = R.id.book_size;
            TextView bookSize = ViewBindings.findChildViewById(rootView, id);
            if (bookSize == null) {
                break missingId;
            }

            id = R.id.download;
            AppCompatButton download = ViewBindings.findChildViewById(rootView, id);
            if (download == null) {
                break missingId;
            }

            id = R.id.progress_centered;
            // Because the local is a plain View, any widget type at this id passes the lookup;
            // only its presence is checked.
            View progressCentered = ViewBindings.findChildViewById(rootView, id);
            if (progressCentered == null) {
                break missingId;
            }

            id = R.id.progress_download;
            CircularProgressIndicator progressDownload = ViewBindings.findChildViewById(rootView, id);
            if (progressDownload == null) {
                break missingId;
            }

            id = R.id.stop_download;
            FrameLayout stopDownload = ViewBindings.findChildViewById(rootView, id);
            if (stopDownload == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout, so a layout whose root is another type throws
            // ClassCastException here, after all the child lookups have succeeded.
            return new BooksRawBinding((RelativeLayout) rootView, blueArrow, bookName, bookSize,
                    download, progressCentered, progressDownload, stopDownload);
        }
        // Turns the numeric id into its resource name, so the NullPointerException tells which
        // view the layout is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
