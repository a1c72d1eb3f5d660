/*
 * Gives an activity typed references to the twenty-one views of the activity_settings layout and
 * to its RelativeLayout root. Callers either use inflate, which inflates the layout and passes the
 * result to bind, or call bind directly on a view already inflated from that layout. bind looks up
 * each view by id in a fixed order. It builds the object only when every lookup succeeds, and
 * otherwise throws on the first id it cannot find. All fields are final once set, so an instance
 * describes exactly the one view tree it was bound to.
 */
package com.jaltevik.athaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevik.athaan.R;
import com.jaltevik.models.FontTextView;
import com.jaltevik.pinnedheaderlistview.PinnedHeaderListView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The instance holds no
 * state beyond the view references captured in bind.
 */
public final class ActivitySettingsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Named after the id Layout_back, so unlike the other fields it keeps a leading capital.
     */
    @NonNull
    public final ImageView LayoutBack;

    @NonNull
    public final ImageButton alarmBack;

    @NonNull
    public final ListView alarmList;

    @NonNull
    public final TextView alarmTitle;

    @NonNull
    public final RelativeLayout alarmView;

    @NonNull
    public final RelativeLayout alarmViewHeader;

    @NonNull
    public final View bg;

    @NonNull
    public final RelativeLayout calculationHeader;

    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final Button doneBtn;

    @NonNull
    public final FontTextView layoutTitle;

    @NonNull
    public final RelativeLayout listLayout;

    @NonNull
    public final NumberPicker numberPicker;

    @NonNull
    public final PinnedHeaderListView pinnedListView;

    @NonNull
    public final View separator;

    @NonNull
    public final ImageButton settingsBack;

    @NonNull
    public final RelativeLayout settingsHeader;

    @NonNull
    public final ListView settingsList;

    @NonNull
    public final RelativeLayout timePicker;

    @NonNull
    public final View transparentView;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null. The constructor stores them as given, with no further checks.
     */
    private ActivitySettingsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView LayoutBack,
            @NonNull ImageButton alarmBack, @NonNull ListView alarmList, @NonNull TextView alarmTitle,
            @NonNull RelativeLayout alarmView, @NonNull RelativeLayout alarmViewHeader, @NonNull View bg,
            @NonNull RelativeLayout calculationHeader, @NonNull Button cancelBtn, @NonNull FrameLayout container,
            @NonNull Button doneBtn, @NonNull FontTextView layoutTitle, @NonNull RelativeLayout listLayout,
            @NonNull NumberPicker numberPicker, @NonNull PinnedHeaderListView pinnedListView,
            @NonNull View separator, @NonNull ImageButton settingsBack, @NonNull RelativeLayout settingsHeader,
            @NonNull ListView settingsList, @NonNull RelativeLayout timePicker, @NonNull View transparentView) {
        this.rootView = rootView;
        this.LayoutBack = LayoutBack;
        this.alarmBack = alarmBack;
        this.alarmList = alarmList;
        this.alarmTitle = alarmTitle;
        this.alarmView = alarmView;
        this.alarmViewHeader = alarmViewHeader;
        this.bg = bg;
        this.calculationHeader = calculationHeader;
        this.cancelBtn = cancelBtn;
        this.container = container;
        this.doneBtn = doneBtn;
        this.layoutTitle = layoutTitle;
        this.listLayout = listLayout;
        this.numberPicker = numberPicker;
        this.pinnedListView = pinnedListView;
        this.separator = separator;
        this.settingsBack = settingsBack;
        this.settingsHeader = settingsHeader;
        this.settingsList = settingsList;
        this.timePicker = timePicker;
        this.transparentView = transparentView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Returns the same root that bind received, and every referenced child view sits in the
        // tree beneath it.
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout parameters for the root, but
        // attaching is done separately. With attachToRoot true, LayoutInflater would return the
        // parent instead of the inflated root, and bind must receive the root.
        View view = inflater.inflate(R.layout.activity_settings, parent, false);
        // A true attachToParent needs a non-null parent, because addView is then called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each view is searched for beneath rootView by id. The labeled block lets any failed lookup
     * jump straight to the throw at the end.
     */
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when the block is left early it still holds the id that was
        // just missed. The checks run in the order shown, so if both Layout_back and alarmBack
        // were absent, the message would name Layout_back.
        int viewId;
        missingId: {
            viewId = R.id.Layout_back;
            ImageView LayoutBack = ViewBindings.findChildViewById(rootView, viewId);
            if (LayoutBack == null) {
                break missingId;
            }
            viewId = R.id.alarmBack;
            ImageButton alarmBack = ViewBindings.findChildViewById(rootView, viewId);
            if (alarmBack == null) {
                break missingId;
            }
            viewId = R.id.alarm_list;
            ListView alarmList = ViewBindings.findChildViewById(rootView, viewId);
            if (alarmList == null) {
                break missingId;
            }
            viewId = R.id.alarmTitle;
            TextView alarmTitle = ViewBindings.findChildViewById(rootView, viewId);
            if (alarmTitle == null) {
                break missingId;
            }
            viewId = R.id.alarmView;
            RelativeLayout alarmView = ViewBindings.findChildViewById(rootView, viewId);
            if (alarmView == null) {
                break missingId;
            }
            viewId = R.id.alarmViewHeader;
            RelativeLayout alarmViewHeader = ViewBindings.findChildViewById(rootView, viewId);
            if (alarmViewHeader == null) {
                break missingId;
            }
            viewId = R.id.bg;
            // bg, separator and transparentView are typed only as View, so a view of any class
            // with those ids passes the lookup.
            View bg = ViewBindings.findChildViewById(rootView, viewId);
            if (bg == null) {
                break missingId;
            }
            viewId = R.id.calculation_header;
            RelativeLayout calculationHeader = ViewBindings.findChildViewById(rootView, viewId);
            if (calculationHeader == null) {
                break missingId;
            }
            viewId = R.id.cancel_btn;
            Button cancelBtn = ViewBindings.findChildViewById(rootView, viewId);
            if (cancelBtn == null) {
                break missingId;
            }
            viewId = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, viewId);
            if (container == null) {
                break missingId;
            }
            viewId = R.id.done_btn;
            Button doneBtn = ViewBindings.findChildViewById(rootView, viewId);
            if (doneBtn == null) {
                break missingId;
            }
            viewId = R.id.layout_title;
            // The generic lookup casts to the declared type at this assignment. A view of another
            // class under layout_title would therefore throw ClassCastException here instead of
            // taking the missing-id path.
            FontTextView layoutTitle = ViewBindings.findChildViewById(rootView, viewId);
            if (layoutTitle == null) {
                break missingId;
            }
            viewId = R.id.listLayout;
            RelativeLayout listLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (listLayout == null) {
                break missingId;
            }
            viewId = R.id.number_picker;
            NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, viewId);
            if (numberPicker == null) {
                break missingId;
            }
            viewId = R.id.pinnedListView;
            PinnedHeaderListView pinnedListView = ViewBindings.findChildViewById(rootView, viewId);
            if (pinnedListView == null) {
                break missingId;
            }
            viewId = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, viewId);
            if (separator == null) {
                break missingId;
            }
            viewId = R.id.settingsBack;
            ImageButton settingsBack = ViewBindings.findChildViewById(rootView, viewId);
            if (settingsBack == null) {
                break missingId;
            }
            viewId = R.id.settings_header;
            RelativeLayout settingsHeader = ViewBindings.findChildViewById(rootView, viewId);
            if (settingsHeader == null) {
                break missingId;
            }
            viewId = R.id.settings_list;
            ListView settingsList = ViewBindings.findChildViewById(rootView, viewId);
            if (settingsList == null) {
                break missingId;
            }
            viewId = R.id.time_picker;
            RelativeLayout timePicker = ViewBindings.findChildViewById(rootView, viewId);
            if (timePicker == null) {
                break missingId;
            }
            viewId = R.id.transparent_view;
            View transparentView = ViewBindings.findChildViewById(rootView, viewId);
            if (transparentView == null) {
                break missingId;
            }
            // Reached only when all twenty-one lookups returned a view. The cast requires the
            // layout's root to be a RelativeLayout; any other root type fails here with a
            // ClassCastException rather than the missing-id error.
            return new ActivitySettingsBinding((RelativeLayout) rootView, LayoutBack, alarmBack,
                    alarmList, alarmTitle, alarmView, alarmViewHeader,
                    bg, calculationHeader, cancelBtn,
                    container, doneBtn, layoutTitle,
                    listLayout, numberPicker, pinnedListView,
                    separator, settingsBack, settingsHeader,
                    settingsList, timePicker, transparentView);
        }
        // getResourceName turns the numeric id into its resource name, so the message identifies
        // the first missing view by name rather than by number. The failure is raised as a
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
