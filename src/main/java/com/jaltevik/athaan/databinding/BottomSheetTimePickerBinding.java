/*
 * Gives typed access to four views of the bottom_sheet_time_picker layout: a close image, a save
 * container, a TimePicker and a title text. Static entry points cover two inflate paths, one that
 * honours a parent and attach flag and one without, plus bind for a view that is already inflated.
 * The non-deprecated overloads add DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones, which reach ViewDataBinding and cast to this type.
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

public abstract class BottomSheetTimePickerBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeBtn;
    @NonNull
    public final android.widget.RelativeLayout saveBtn;
    @NonNull
    public final android.widget.TimePicker timePicker;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * Field values come from the subclass in alphabetical parameter order: closeBtn, saveBtn,
     * timePicker, titleText.
     */
    protected BottomSheetTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView closeBtn, android.widget.RelativeLayout saveBtn,
        android.widget.TimePicker timePicker, androidx.appcompat.widget.AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.saveBtn = saveBtn;
        this.timePicker = timePicker;
        this.titleText = titleText;
    }

    @NonNull
    public static BottomSheetTimePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomSheetTimePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (BottomSheetTimePickerBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.bottom_sheet_time_picker, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BottomSheetTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomSheetTimePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Same as the parent-aware overload with root null and attachToRoot false, so the caller
        // attaches the returned view.
        return (BottomSheetTimePickerBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.bottom_sheet_time_picker, null, false, bindingComponent);
    }

    @NonNull
    public static BottomSheetTimePickerBinding bind(@NonNull View view) {
        // Uses the default component; the view is expected to be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomSheetTimePickerBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (BottomSheetTimePickerBinding) bind(bindingComponent, view, R.layout.bottom_sheet_time_picker);
    }
}
