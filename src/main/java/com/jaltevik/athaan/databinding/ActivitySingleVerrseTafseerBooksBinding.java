/*
 * Declares the data-binding base for the activity_single_verrse_tafseer_books layout: six public
 * view references plus static inflate and bind entry points. Every entry point forwards to
 * ViewDataBinding's inflateInternal or bind along with this layout's id, and the library builds
 * the concrete subclass from that. The non-deprecated overloads supply DataBindingUtil's default
 * component, while the overloads that take a component are marked deprecated.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.R;
import com.jaltevik.models.FontTextView;

public abstract class ActivitySingleVerrseTafseerBooksBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout DetailsHeader;

    @NonNull
    public final AppCompatImageView backBtn;

    @NonNull
    public final RecyclerView booksRecycler;

    @NonNull
    public final AppCompatTextView langTitle;

    @NonNull
    public final RecyclerView myBooksRecycler;

    @NonNull
    public final FontTextView readerName;

    /**
     * Called by the generated subclass after it has mapped the layout's views. _localFieldCount is
     * the number of observable fields the binding tracks and goes straight to ViewDataBinding.
     */
    protected ActivitySingleVerrseTafseerBooksBinding(Object _bindingComponent, View _root,
                                                      int _localFieldCount, RelativeLayout DetailsHeader, AppCompatImageView backBtn,
                                                      RecyclerView booksRecycler, AppCompatTextView langTitle,
                                                      RecyclerView myBooksRecycler, FontTextView readerName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.DetailsHeader = DetailsHeader;
        this.backBtn = backBtn;
        this.booksRecycler = booksRecycler;
        this.langTitle = langTitle;
        this.myBooksRecycler = myBooksRecycler;
        this.readerName = readerName;
    }

    @NonNull
    public static ActivitySingleVerrseTafseerBooksBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component so callers need not pass one; root and
        // attachToRoot reach the inflater unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySingleVerrseTafseerBooksBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySingleVerrseTafseerBooksBinding>inflateInternal(inflater, R.layout.activity_single_verrse_tafseer_books, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySingleVerrseTafseerBooksBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, through the overload that takes a
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySingleVerrseTafseerBooksBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
        // With a null parent and false attach, the returned binding's root stands alone until the
        // caller adds it to a hierarchy.
        return ViewDataBinding.<ActivitySingleVerrseTafseerBooksBinding>inflateInternal(inflater, R.layout.activity_single_verrse_tafseer_books, null, false, component);
    }

    public static ActivitySingleVerrseTafseerBooksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySingleVerrseTafseerBooksBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library's mapper choose the binding class for this layout, and
        // the cast assumes that class extends this one.
        return (ActivitySingleVerrseTafseerBooksBinding)bind(component, view, R.layout.activity_single_verrse_tafseer_books);
    }
}
