/*
 * Exposes the close button, next button and thumbnails RecyclerView of the bottom_sheet_thumbnails
 * layout as final fields. Static factories either inflate that layout or attach to a root that is
 * already inflated. Each short factory fills in DataBindingUtil's default component and forwards
 * to its deprecated overload, which calls into ViewDataBinding and casts the result to this type.
 * The concrete subclass that the library creates supplies the views to the protected constructor.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.R;

public abstract class BottomSheetThumbnailsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeBtn;
    @NonNull
    public final android.widget.RelativeLayout nextBtn;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView thumbnailsRecycler;

    /**
     * Only stores the views handed in, which a subclass has already looked up; the fields are
     * final, so they stay fixed for the binding's life.
     */
    protected BottomSheetThumbnailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView closeBtn, android.widget.RelativeLayout nextBtn,
        androidx.recyclerview.widget.RecyclerView thumbnailsRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.nextBtn = nextBtn;
        this.thumbnailsRecycler = thumbnailsRecycler;
    }

    @NonNull
    public static BottomSheetThumbnailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomSheetThumbnailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (BottomSheetThumbnailsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.bottom_sheet_thumbnails, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BottomSheetThumbnailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomSheetThumbnailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return (BottomSheetThumbnailsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.bottom_sheet_thumbnails, null, false, bindingComponent);
    }

    @NonNull
    public static BottomSheetThumbnailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomSheetThumbnailsBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds to a view already inflated from bottom_sheet_thumbnails; the layout id tells
        // ViewDataBinding which binding to build.
        return (BottomSheetThumbnailsBinding) bind(bindingComponent, view, R.layout.bottom_sheet_thumbnails);
    }
}
