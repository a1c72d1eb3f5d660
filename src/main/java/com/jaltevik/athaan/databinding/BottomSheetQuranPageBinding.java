/*
 * Declares typed view references for the quran page bottom sheet layout, plus static factories
 * that inflate or bind that layout through the data-binding library. A subclass finds each view
 * and passes it to the protected constructor, which stores it in a public final field that never
 * changes afterwards. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the deprecated overload that takes one. That
 * overload calls ViewDataBinding with R.layout.bottom_sheet_quran_page and casts the result to
 * this type.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public abstract class BottomSheetQuranPageBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final android.widget.RelativeLayout bgLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnDonePage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closePageNumberBtn;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat juzNumberLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat listenLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText numberText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pageJuzNumber;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat pageNumLayout;
    @NonNull
    public final android.widget.RelativeLayout seekBarView;
    /**
     * This field is typed as the app's own seek bar class, so a subclass's cast succeeds only if
     * the layout places that exact class under R.id.seekbar.
     */
    @NonNull
    public final com.jaltevik.athaan.ui.quran.utils.CustomSeekBar seekbar;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat suraNumLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView suraText;
    @NonNull
    public final android.widget.RelativeLayout textPageLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView triangleBelow;

    /**
     * _localFieldCount is the number of observable fields the binding tracks, and both subclasses
     * shown pass 0. The view parameters are sorted by field name, and each subclass must cast its
     * mapped views to these declared types in exactly this order.
     */
    protected BottomSheetQuranPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout bgLayout
        , androidx.appcompat.widget.AppCompatImageView btnDonePage
        , androidx.appcompat.widget.AppCompatImageView closePageNumberBtn
        , androidx.appcompat.widget.LinearLayoutCompat juzNumberLayout
        , androidx.appcompat.widget.LinearLayoutCompat listenLayout
        , androidx.appcompat.widget.AppCompatEditText numberText
        , androidx.appcompat.widget.AppCompatTextView pageJuzNumber
        , androidx.appcompat.widget.LinearLayoutCompat pageNumLayout
        , android.widget.RelativeLayout seekBarView
        , com.jaltevik.athaan.ui.quran.utils.CustomSeekBar seekbar
        , androidx.appcompat.widget.LinearLayoutCompat suraNumLayout
        , androidx.appcompat.widget.AppCompatTextView suraText
        , android.widget.RelativeLayout textPageLayout
        , androidx.appcompat.widget.AppCompatImageView triangleBelow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgLayout = bgLayout;
        this.btnDonePage = btnDonePage;
        this.closePageNumberBtn = closePageNumberBtn;
        this.juzNumberLayout = juzNumberLayout;
        this.listenLayout = listenLayout;
        this.numberText = numberText;
        this.pageJuzNumber = pageJuzNumber;
        this.pageNumLayout = pageNumLayout;
        this.seekBarView = seekBarView;
        this.seekbar = seekbar;
        this.suraNumLayout = suraNumLayout;
        this.suraText = suraText;
        this.textPageLayout = textPageLayout;
        this.triangleBelow = triangleBelow;
    }

    @NonNull
    public static BottomSheetQuranPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated root is added to the given parent. With a null
        // parent, LayoutInflater has nothing to attach it to.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomSheetQuranPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every three-argument inflate ends here. The result is whichever ViewDataBinding subclass
        // the library creates for this layout id, cast to this abstract type.
        return (BottomSheetQuranPageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_quran_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BottomSheetQuranPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomSheetQuranPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the layout parameters on the layout's root are not resolved against
        // any container, which matters if the caller later adds the view somewhere that expects
        // them.
        return (BottomSheetQuranPageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_quran_page, null, false, bindingComponent);
    }
    @NonNull
    public static BottomSheetQuranPageBinding bind(@NonNull View view) {
        // Binds a view already inflated from bottom_sheet_quran_page instead of inflating a new
        // one, for example a view that a dialog or adapter created.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomSheetQuranPageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding's static bind with this layout id, so the library can build
        // the concrete binding for the existing view before it is cast here.
        return (BottomSheetQuranPageBinding)bind(bindingComponent, view, R.layout.bottom_sheet_quran_page);
    }

}
