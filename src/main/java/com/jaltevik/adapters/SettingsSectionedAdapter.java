/*
 * Builds the settings screen for a pinned-header sectioned list. Section keys come from sortList,
 * while row counts and labels for five known headers come from string arrays loaded in the
 * constructor. getItemView binds each row from shared preferences and AppSettings slot 0, and puts
 * switches tagged 1, 2 and 3 on the auto-location, automatic-prayer and Isha-delay rows. Toggling
 * a switch reaches onCheckedChanged, which writes those same preferences back, may swap
 * prayerList, and redraws the list. sortList reads the static context that the constructor sets,
 * so an instance must be constructed before sortList is called on its own.
 */
package com.jaltevik.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.jaltevik.athaan.R;
import com.jaltevik.location.GpsTracker;
import com.jaltevik.pinnedheaderlistview.IndexPath;
import com.jaltevik.pinnedheaderlistview.SectionedBaseAdapter;
import com.jaltevik.utils.AppSettings;
import com.jaltevik.utils.Utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public class SettingsSectionedAdapter extends SectionedBaseAdapter implements CompoundButton.OnCheckedChangeListener {

    /**
     * Maps each section header to its item list, in settingsHeader order; the constructor and
     * setDataSource replace it with a new map from sortList.
     */
    public LinkedHashMap linkedHashMap = new LinkedHashMap();
    private List list;
    Switch mSwitch;
    TextView mTitle;
    TextView mDetail;
    ImageView mArrow;
    ImageView mIcon;
    RelativeLayout layout;
    /**
     * Static so that static sortList can reach resources; every constructor call overwrites it for
     * all instances.
     */
    private static Context context;

    List<String> generalList;
    List<String> locationList;
    List<String> prayerList;
    List<String> notificationsList;
    List<String> assistanceList;

    AppSettings settings;
    double latitude, longitude;
    /**
     * Mirrors the auto-location switch. It is set only in onCheckedChanged and stays false until
     * then, and it decides whether row 1 of the location section shows the stored country and
     * city.
     */
    boolean autoOn;

    public SettingsSectionedAdapter(Context mContext, List list) {
        context = mContext;
        // A null list becomes empty, so sortList returns an empty map and the list shows no
        // sections at all.
        if (list == null) {
            list = new ArrayList();
        }
        settings = AppSettings.getInstance(mContext);
        this.list = list;
        linkedHashMap = sortList(list);

        generalList = new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.GENERAL_Header)));
        locationList = new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.LOCATION_Header)));

        // The prayer rows depend on the stored auto_settings flag at construction; later toggles
        // replace prayerList in onCheckedChanged.
        boolean autoSetting = context.getSharedPreferences("auto_settings", Context.MODE_PRIVATE).getBoolean("auto_settings", false);

        if (!autoSetting) {
            prayerList = new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.PRAYER_Header)));
        } else {
            prayerList = new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.Automatic_Settings)));
        }

        notificationsList = new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.NOTIFICATIONS_Header)));
        assistanceList = new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.ASSISTANCE_Header)));

    }

    public void setDataSource(List list) {
        if (list == null) {
            list = new ArrayList();
        }
        this.list = list;
        // The map is rebuilt before notifyDataSetChanged, so the redraw sees the new keys.
        linkedHashMap = sortList(list);
        notifyDataSetChanged();
    }

    /**
     * The outer loop runs over items and the inner loop over headers, so every header receives the
     * whole list in input order. For example, items [a, b] with headers [H1, H2] give H1→[a, b]
     * and H2→[a, b]. An empty list produces a map with no keys, even though the header array is
     * not empty.
     */
    public static LinkedHashMap<String, ArrayList> sortList(List<String> list) {
        List<String> stringList = Arrays.asList(context.getResources().getStringArray(R.array.settingsHeader));
        ArrayList<String> headers = new ArrayList<String>(stringList);
        LinkedHashMap<String, ArrayList> sorted = new LinkedHashMap<>();
        for (String item : list) {
            for (int i = 0; i < headers.size(); i++) {
                String header = headers.get(i);
                ArrayList get = sorted.get(header);
                if (get == null) {
                    get = new ArrayList();
                    get.add(item);
                    sorted.put(header, get);
                } else {
                    get.add(item);
                }
            }
        }
        return sorted;
    }

    @Override
    public int getSectionCount() {
        return linkedHashMap.size();
    }

    @Override
    public int getCountForSection(int i) {
        // The section index maps to a header only because LinkedHashMap keeps insertion order; the
        // keys are copied to an array on each call.
        String header = (String) linkedHashMap.keySet().toArray()[i];
        ArrayList itemList = (ArrayList) this.linkedHashMap.get(header);

        // The five known headers are counted by the lists loaded in the constructor, not by the
        // map entries. For example, PRAYER_TIMES returns the Automatic_Settings length while auto
        // mode is on. Any other header falls back to the size of its map list.
        if (header.equals(context.getResources().getString(R.string.GENERAL))) {
            return generalList.size();
        } else if (header.equals(context.getResources().getString(R.string.LOCATION_SERVICES))) {
            return locationList.size();
        } else if (header.equals(context.getResources().getString(R.string.PRAYER_TIMES))) {
            return prayerList.size();
        } else if (header.equals(context.getResources().getString(R.string.NOTIFICATIONS))) {
            return notificationsList.size();
        } else if (header.equals(context.getResources().getString(R.string.ASSISTANCE))) {
            return assistanceList.size();
        } else {
            return itemList.size();
        }
    }

    @Override
    public View getItemView(IndexPath indexPath, View convertView, ViewGroup parent) {
        if (convertView == null) {

            layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.list_item1, null);
        } else {
            layout = (RelativeLayout) convertView;
        }
        mTitle = (TextView) layout.findViewById(R.id.textItem);
        mDetail = (TextView) layout.findViewById(R.id.detailLabel);
        mSwitch = (Switch) layout.findViewById(R.id.switchBtn);
        // Rows are recycled, so switch, arrow and detail state are reset on every bind before the
        // section branches set them again.
        mSwitch.setVisibility(View.INVISIBLE);
        // The listener is attached before the setChecked calls below, so a setChecked that changes
        // the state runs onCheckedChanged during binding.
        mSwitch.setOnCheckedChangeListener(this);
        mArrow = (ImageView) layout.findViewById(R.id.settings_arrow);
        mIcon = (ImageView) layout.findViewById(R.id.settings_icon);
        mArrow.setVisibility(View.VISIBLE);
        mDetail.setVisibility(View.VISIBLE);
        mDetail.setText("");

        // The arrow is mirrored horizontally only when the locale language is English.
        if (context.getResources().getConfiguration().locale.getLanguage().equals("en")) {
            mArrow.setScaleX(-1f);
        }

        String header = (String) linkedHashMap.keySet().toArray()[indexPath.section];
        ArrayList itemList = (ArrayList) this.linkedHashMap.get(header);
        if (header.equals(context.getResources().getString(R.string.GENERAL))) {
            mTitle.setText("" + generalList.get(indexPath.row));
            // The icon name comes from R.array.general at the same row index, so that array must
            // be at least as long as GENERAL_Header.
            mIcon.setImageResource(getImageId(context, context.getResources().getStringArray(R.array.general)[indexPath.row]));
        } else if (header.equals(context.getResources().getString(R.string.LOCATION_SERVICES))) {
            if (indexPath.row == 0) {
                mArrow.setVisibility(View.INVISIBLE);
                mSwitch.setVisibility(View.VISIBLE);
                mSwitch.setTag(1);
                boolean autoDetectSettings = context.getSharedPreferences("autoDetect", Context.MODE_PRIVATE).getBoolean("AutoLocation", false);

                // While auto-location is stored as on, every bind of this row runs getLocation,
                // which either takes a fix and writes preferences or shows the settings alert.
                if (autoDetectSettings) {
                    getLocation();
                    mDetail.setVisibility(View.VISIBLE);
                    mDetail.setText(settings.getCountry(0) + " - " + settings.getCity(0));
                    mSwitch.setChecked(true);
                } else {
                    mDetail.setVisibility(View.INVISIBLE);
                    mSwitch.setChecked(false);
                }
            } else if (indexPath.row == 1) {
                // Row 1 shows the stored country and city only while the in-memory autoOn flag is
                // false.
                if (!autoOn) {
                    mDetail.setVisibility(View.VISIBLE);
                    mDetail.setText(settings.getCountry(0) + " - " + settings.getCity(0));
                } else {
                    mDetail.setVisibility(View.INVISIBLE);
                }
            }
            mTitle.setText("" + locationList.get(indexPath.row));
            mIcon.setImageResource(getImageId(context, context.getResources().getStringArray(R.array.location_settings)[indexPath.row]));
        } else if (header.equals(context.getResources().getString(R.string.PRAYER_TIMES))) {

            // The language preference defaults to "ar"; it chooses between the Arabic and English
            // convention names, both read from slot 0.
            String calcMethod_en = (context.getSharedPreferences("appLanguage", Context.MODE_PRIVATE).getString("app_language", "ar").equals("ar"))
                    ? "" + settings.getArConvention(0) : "" + settings.getEnConvention(0);

            if (indexPath.row == 0) {
                mArrow.setVisibility(View.INVISIBLE);
                mSwitch.setVisibility(View.VISIBLE);
                mSwitch.setTag(2);
                boolean auto = context.getSharedPreferences("auto_settings", Context.MODE_PRIVATE).getBoolean("auto_settings", false);
                if (auto) {
                    mSwitch.setChecked(true);
                    mDetail.setText(calcMethod_en);
                    // This writes back the same auto_settings value that was just read.
                    context.getSharedPreferences("auto_settings",
                            Context.MODE_PRIVATE).edit().putBoolean("auto_settings", true).commit();
                } else {
                    mSwitch.setChecked(false);
                    mDetail.setText("");
                    context.getSharedPreferences("auto_settings",
                            Context.MODE_PRIVATE).edit().putBoolean("auto_settings", false).commit();
                    // Each prayer time is stored again with its current slot-0 value.
                    settings.setFajr_time(0, settings.getFajr_time(0));
                    settings.setShorouk_time(0, settings.getShorouk_time(0));
                    settings.setDuhr_time(0, settings.getDuhr_time(0));
                    settings.setAsr_time(0, settings.getAsr_time(0));
                    settings.setMaghrib_time(0, settings.getMaghrib_time(0));
                    // Isha keeps its stored correction, which already holds the delay.
                    settings.setIshaa_time(0, settings.getIshaa_time(0));

                }
            } else if (indexPath.row == 1) {
                mDetail.setText("" + calcMethod_en);
            } else if (indexPath.row == 2) {
                mDetail.setText("" + settings.getAsrMethodName(0));
            } else if (indexPath.row == 3) {
                mArrow.setVisibility(View.INVISIBLE);
                mSwitch.setVisibility(View.VISIBLE);
                mSwitch.setTag(3);
                // The switch shows on only when the stored delay is exactly 30; any other value,
                // including the default 0, shows it off.
                int isCheck = context.getSharedPreferences("ishaDelay", Context.MODE_PRIVATE).getInt("ishaDelayVal", 0);
                if (isCheck == 30) {
                    mSwitch.setChecked(true);
                } else {
                    mSwitch.setChecked(false);
                }
                mDetail.setText("" + context.getResources().getString(R.string.Isha_delay));
            } else if (indexPath.row == 4) {
                mDetail.setText("" + settings.getDaylightValue(0));
            } else if (indexPath.row == 5) {
                mDetail.setText("" + settings.getHighLatMethod(0));
            }
            mTitle.setText("" + prayerList.get(indexPath.row));
            // Icons come from auto_settings by row index for both prayer lists.
            mIcon.setImageResource(getImageId(context, context.getResources().getStringArray(R.array.auto_settings)[indexPath.row]));
        } else if (header.equals(context.getResources().getString(R.string.NOTIFICATIONS))) {
            mArrow.setVisibility(View.VISIBLE);
            mDetail.setText("");
            mTitle.setText("" + notificationsList.get(indexPath.row));
            mIcon.setImageResource(getImageId(context, context.getResources().getStringArray(R.array.alarmsIcons)[indexPath.row]));

        } else if (header.equals(context.getResources().getString(R.string.ASSISTANCE))) {
            mArrow.setVisibility(View.VISIBLE);
            mDetail.setText("");
            mTitle.setText("" + assistanceList.get(indexPath.row));
            mIcon.setImageResource(getImageId(context, context.getResources().getStringArray(R.array.assIcons)[indexPath.row]));
        }

        return layout;
    }

    public static int getImageId(Context context, String imageName) {
        // Resolves a name such as "drawable/x" inside the app package; getIdentifier returns 0
        // when no such drawable exists.
        return context.getResources().getIdentifier("drawable/" + imageName, null, context.getPackageName());
    }

    @Override
    public View getSectionHeaderView(int i, View view, ViewGroup parent) {
        LinearLayout layout = null;
        if (view == null) {

            layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.header_item1, null);
        } else {
            layout = (LinearLayout) view;
        }
        // The header text uses the same key order as getSectionCount and getCountForSection.
        String header = (String) linkedHashMap.keySet().toArray()[i];
        TextView tv = (TextView) layout.findViewById(R.id.textItem);
        tv.setText("" + header);
        return layout;
    }

    @Override
    public Object getItem(IndexPath indexPath) {
        return null;
    }

    @Override
    public long getItemId(IndexPath indexPath) {
        return 0;
    }

    /**
     * With a fix, this marks auto-detect on, saves the coordinates to preferences and to
     * AppSettings slot 0, then passes them to Utilities.getLocationData; without one, it only
     * shows the GPS settings alert.
     */
    public void getLocation() {
        GpsTracker gps = new GpsTracker(context);
        if (gps.canGetLocation()) {
            context.getSharedPreferences("autoDetect",
                    Context.MODE_PRIVATE).edit().putBoolean("AutoLocation", true).commit();
            latitude = gps.getLatitude();
            longitude = gps.getLongitude();

            // Coordinates are stored as decimal strings made by concatenation, each in its own
            // preferences file.
            context.getSharedPreferences("latitude",
                    Context.MODE_PRIVATE).edit().putString("latitudeVal", "" + latitude).commit();

            context.getSharedPreferences("longitude",
                    Context.MODE_PRIVATE).edit().putString("longitudeVal", "" + longitude).commit();


            settings.setLatFor(0, latitude);
            settings.setLngFor(0, longitude);

            Log.v("location ==", String.valueOf(latitude) + "\n" + String.valueOf(longitude));

            Utilities.getLocationData(latitude, longitude, context, settings);

        } else {
            gps.showSettingsAlert();
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String header = (String) linkedHashMap.keySet().toArray()[1];
        // The tags are the ints set in getItemView: 1 for auto-location, 2 for automatic prayer
        // settings, 3 for the Isha delay. equals compares against a boxed Integer.
        if (buttonView.getTag().equals(1)) {
            if (isChecked) {
                autoOn = true;
                context.getSharedPreferences("autoDetect",
                        Context.MODE_PRIVATE).edit().putBoolean("AutoLocation", true).commit();

            } else {
                autoOn = false;
                context.getSharedPreferences("autoDetect",
                        Context.MODE_PRIVATE).edit().putBoolean("AutoLocation", false).commit();

            }
            // The redraw lets location row 1 show or hide its detail according to the new autoOn.
            notifyDataSetChanged();
        } else if (buttonView.getTag().equals(2)) {
            if (isChecked) {
                // The manual flag is 0 when automatic and 1 when manual.
                settings.setManualPrayersFor(0, 0);
                context.getSharedPreferences("auto_settings",
                        Context.MODE_PRIVATE).edit().putBoolean("auto_settings", true).commit();
                // Swapping prayerList changes the prayer section's row count in
                // getCountForSection, which is why the list is redrawn below.
                prayerList = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.Automatic_Settings)));
            } else {
                settings.setManualPrayersFor(0, 1);
                context.getSharedPreferences("auto_settings",
                        Context.MODE_PRIVATE).edit().putBoolean("auto_settings", false).commit();
                prayerList = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.PRAYER_Header)));
            }
            notifyDataSetChanged();
        } else if (buttonView.getTag().equals(3)) {

            if (isChecked) {
                // The delay goes to three places: setIshaDelayFor, the Isha time string, and the
                // ishaDelay preference that row 3 reads. No redraw follows because the switch
                // already shows its new state.
                settings.setIshaDelayFor(0, 30);
                settings.setIshaa_time(0, "30");
                context.getSharedPreferences("ishaDelay",
                        Context.MODE_PRIVATE).edit().putInt("ishaDelayVal", 30).commit();
            } else {
                settings.setIshaDelayFor(0, 0);
                settings.setIshaa_time(0, "0");
                context.getSharedPreferences("ishaDelay",
                        Context.MODE_PRIVATE).edit().putInt("ishaDelayVal", 0).commit();
            }
        }
    }

}
