/*
 * Gives typed access to the views of the bookmark screen layout. A binding comes either from
 * inflate, which builds the layout and passes its root to bind, or from bind called directly on a
 * root that is already inflated. bind looks up each required id in a fixed order and throws as
 * soon as one is absent, naming that id. A binding that is returned therefore has every field
 * pointing into the tree under the ConstraintLayout root. The fields are final, so a binding never
 * changes which views it refers to.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;
import com.jaltevik.models.FontTextView;

public final class BookmarkScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout adView;

    @NonNull
    public final ImageView bookmarkBack;

    @NonNull
    public final RelativeLayout bookmarkHeader;

    @NonNull
    public final ListView bookmarkList;

    @NonNull
    public final TextView bookmarkTitle;

    /**
     * Typed as the app's own FontTextView, so bind finds this id only if the layout declares that
     * class here.
     */
    @NonNull
    public final FontTextView noBookmark;

    /**
     * Private, so every instance passes through bind, which has already rejected a null for each
     * argument.
     */
    private BookmarkScreenBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout adView,
            @NonNull ImageView bookmarkBack, @NonNull RelativeLayout bookmarkHeader,
            @NonNull ListView bookmarkList, @NonNull TextView bookmarkTitle,
            @NonNull FontTextView noBookmark) {
        this.rootView = rootView;
        this.adView = adView;
        this.bookmarkBack = bookmarkBack;
        this.bookmarkHeader = bookmarkHeader;
        this.bookmarkList = bookmarkList;
        this.bookmarkTitle = bookmarkTitle;
        this.noBookmark = noBookmark;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns an unattached binding: with no parent, the root gets no layout params from a
     * container, and the caller must add getRoot() to one.
     */
    @NonNull
    public static BookmarkScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and then adds the root by hand, so bind always receives the
     * layout's own root rather than the parent. The parent still supplies layout params during
     * inflation. Passing attachToParent true with a null parent throws a NullPointerException at
     * addView.
     */
    @NonNull
    public static BookmarkScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bookmark_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookmarkScreenBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup returned null.
        int id;
        // Any null lookup breaks out of this block and skips the constructor. The lookup order
        // decides which id is reported when several are absent, e.g. a layout lacking both
        // bookmark_back and no_bookmark reports bookmark_back.
        missingId: {
            id = R.id.adView;
            RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.bookmark_back;
            ImageView bookmarkBack = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkBack == null) {
                break missingId;
            }

            id = R.id.bookmark_header;
            RelativeLayout bookmarkHeader = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkHeader == null) {
                break missingId;
            }

            id = R.id.bookmark_list;
            ListView bookmarkList = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkList == null) {
                break missingId;
            }

            id = R.id.bookmark_title;
            TextView bookmarkTitle = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkTitle == null) {
                break missingId;
            }

            id = R.id.no_bookmark;
            FontTextView noBookmark = ViewBindings.findChildViewById(rootView, id);
            if (noBookmark == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new BookmarkScreenBinding((ConstraintLayout) rootView, adView, bookmarkBack,
                    bookmarkHeader, bookmarkList, bookmarkTitle, noBookmark);
        }
        // Converts the numeric id into its package:type/entry resource name, so the message names
        // the view the layout lacks instead of an opaque integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
