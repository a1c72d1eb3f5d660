/*
 * Declares typed references to the views of the tafseer books bottom sheet, including its title,
 * close button, progress bar, search field and books list. It also declares static factories that
 * inflate or bind R.layout.bottom_sheet_quran_tafseer_books through the data-binding library. A
 * concrete subclass locates the views and passes them to the protected constructor, which stores
 * each one in a public final field. Overloads without a component argument use DataBindingUtil's
 * default component and forward to a deprecated overload that takes one.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public abstract class BottomSheetQuranTafseerBooksBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bookDescText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bookNameText;
    /**
     * The list of books is a RecyclerView, so callers must give it an adapter and a layout manager
     * before it shows anything.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView booksRecycler;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView checkView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView deleteSearch;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat justText;
    /**
     * A NestedScrollView, which can scroll while nested inside another scrolling parent.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView mainLayout;
    /**
     * Callers toggle this progress bar's visibility themselves, since the binding sets no view
     * state.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText searchEditText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat searchLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * Parameters are sorted by field name, not by position in the layout. A subclass must pass
     * views of these exact types in this order, and _localFieldCount is 0 for the subclass shown.
     */
    protected BottomSheetQuranTafseerBooksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView bookDescText
        , androidx.appcompat.widget.AppCompatTextView bookNameText
        , androidx.recyclerview.widget.RecyclerView booksRecycler
        , androidx.appcompat.widget.AppCompatImageView checkView
        , androidx.appcompat.widget.AppCompatImageView closeBtn
        , androidx.appcompat.widget.AppCompatImageView deleteSearch
        , androidx.appcompat.widget.LinearLayoutCompat justText
        , androidx.core.widget.NestedScrollView mainLayout
        , android.widget.ProgressBar progressBar
        , androidx.appcompat.widget.AppCompatEditText searchEditText
        , androidx.appcompat.widget.LinearLayoutCompat searchLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookDescText = bookDescText;
        this.bookNameText = bookNameText;
        this.booksRecycler = booksRecycler;
        this.checkView = checkView;
        this.closeBtn = closeBtn;
        this.deleteSearch = deleteSearch;
        this.justText = justText;
        this.mainLayout = mainLayout;
        this.progressBar = progressBar;
        this.searchEditText = searchEditText;
        this.searchLayout = searchLayout;
        this.titleText = titleText;
    }

    @NonNull
    public static BottomSheetQuranTafseerBooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so a caller needs no DataBindingComponent of its own.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomSheetQuranTafseerBooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every parent-aware inflate goes through here. The library inflates this layout id and
        // returns its concrete binding, which is cast to this abstract type.
        return (BottomSheetQuranTafseerBooksBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_quran_tafseer_books, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BottomSheetQuranTafseerBooksBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is not attached anywhere and its layout
        // parameters are not resolved against a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomSheetQuranTafseerBooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false makes the caller responsible for adding the root view, for
        // example as a dialog's content view.
        return (BottomSheetQuranTafseerBooksBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_quran_tafseer_books, null, false, bindingComponent);
    }
    @NonNull
    public static BottomSheetQuranTafseerBooksBinding bind(@NonNull View view) {
        // For a view that was already inflated from this layout, wraps it in a binding instead of
        // inflating the layout again.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomSheetQuranTafseerBooksBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes this layout id to ViewDataBinding's static bind, so the library builds the
        // concrete binding for the existing view before the cast.
        return (BottomSheetQuranTafseerBooksBinding)bind(bindingComponent, view, R.layout.bottom_sheet_quran_tafseer_books);
    }

}
