/*
 * Builds the rows of a reminder screen. There is one row for most reminder kinds, and a morning
 * row plus an evening row when index is 1 or 2. Each row shows a title, a time and a switch backed
 * by AppSettings. The index picks which getters and setters are used: 0 sunrise, 1 or 2 morning
 * and evening, 3 khetem, 4 kahef, 5 tahajud. Tapping the time opens a TimePickerDialog. Its result
 * is stored in LocalData and in AppSettings as a zero-padded "HH:mm" string, and then the list is
 * redrawn from the stored values. addAMPM turns stored times into 12-hour text for display.
 */
package com.jaltevik.adapters;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Switch;
import android.widget.TextView;

import com.jaltevik.athaan.R;
import com.jaltevik.reminder.LocalData;
import com.jaltevik.utils.AppSettings;
import com.jaltevik.utils.Utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

public class ReminderAdapter extends BaseAdapter {
    /**
     * These view fields hold only the last row built, because getView overwrites them on each
     * call. With two rows they point to whichever row was drawn last.
     */
    Switch mSwitch;
    String title;
    TextView mTitle;
    TextView mTime;
    LayoutInflater mInflater;
    private Context mContext;
    /**
     * Picks the reminder kind. The time picker callback also sets it to 1 or 2 from the tag of the
     * row that was tapped.
     */
    int index;
    String remideTime;
    AppSettings settings;
    LocalData localData;

    public ReminderAdapter(Context c, String name, int Indx) {
        mContext = c;
        title = name;
        index = Indx;
    }

    /**
     * The two-row case is morning and evening; every other index gets a single row.
     */
    public int getCount() {
        if (index == 1 || index == 2)
            return 2;
        else
            return 1;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * Builds a new row on every call. AppSettings and LocalData are fetched again each time, so
     * the row shows the values stored at that moment.
     */
    public View getView(int position, View convertView, ViewGroup parent) {

        settings = AppSettings.getInstance(mContext);
        localData = new LocalData(mContext);

        mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AppSettings appSettings = AppSettings.getInstance(mContext);
        convertView = mInflater.inflate(R.layout.custom_alarm_row, parent, false);
        mTitle = (TextView) convertView.findViewById(R.id.title_row);
        mTitle.setText(title);
        mTime = (TextView) convertView.findViewById(R.id.reminderTime);
        mSwitch = (Switch) convertView.findViewById(R.id.alarm_switch);
        // the sunrise row has no editable time
        if (!mContext.getString(R.string.Sunrise_Alarm).contentEquals(mTitle.getText())) {
            // The picker starts at the hour and minute last saved in LocalData, not at the time
            // shown in this row.
            mTime.setOnClickListener(v -> {
                showTimePickerDialog(localData.get_hour(), localData.get_min(), v);
            });
        }

        // Tags 1 and 2 mark the morning and evening rows. The click and switch handlers read them
        // to choose which setting to update. Single-row kinds use tag 0.
        if (index == 1 || index == 2) {
            if (position == 0) {
                mTitle.setText(mContext.getString(R.string.morning_athkar));
                mTime.setTag(1);
                mSwitch.setTag(1);
                mTime.setText(addAMPM(appSettings.getMorningTime(0)));
                appSettings.setMorningTime(0, "" + appSettings.getMorningTime(0));
                if (appSettings.isMorningAlarm(0)) {
                    appSettings.setMorningAlarm(0, true);
                    mSwitch.setChecked(true);
                } else {
                    appSettings.setMorningAlarm(0, false);
                    mSwitch.setChecked(false);
                }
            } else if (position == 1) {
                mTitle.setText(mContext.getString(R.string.evening_athkar));
                mTime.setTag(2);
                mSwitch.setTag(2);
                mTime.setText(addAMPM(appSettings.getEveningTime(0)));
                appSettings.setEveningTime(0, "" + appSettings.getEveningTime(0));
                if (appSettings.isEveningAlarm(0)) {
                    mSwitch.setChecked(true);
                    appSettings.setEveningAlarm(0, true);
                } else {
                    appSettings.setEveningAlarm(0, false);
                    mSwitch.setChecked(false);
                }
            }
        } else {
            mTime.setTag(0);
            mSwitch.setTag(0);
            setValues(index);
        }

        // The switch state is set above before this listener is attached, so filling the row does
        // not write any setting back. Each index value outside 0 to 5 changes nothing.
        mSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {

                if (index == 0) {
                    appSettings.setSunriseAlarm(0, true);
                } else if (index == 1 || index == 2) {
                    // The tag is an Integer, so equals(1) matches only the morning row. Any other
                    // tag writes the evening flag.
                    if (buttonView.getTag().equals(1)) {
                        appSettings.setMorningAlarm(0, true);
                    } else {
                        appSettings.setEveningAlarm(0, true);
                    }
                } else if (index == 3) {
                    appSettings.setKhetemAlarm(0, true);
                } else if (index == 4) {
                    appSettings.setKahefAlarm(0, true);
                } else if (index == 5) {
                    appSettings.setTahajudAlarm(0, true);
                }
            } else {
                if (index == 0) {
                    appSettings.setSunriseAlarm(0, false);
                } else if (index == 1 || index == 2) {
                    if (buttonView.getTag().equals(1)) {
                        appSettings.setMorningAlarm(0, false);
                    } else {
                        appSettings.setEveningAlarm(0, false);
                    }
                } else if (index == 3) {
                    appSettings.setKhetemAlarm(0, false);
                } else if (index == 4) {
                    appSettings.setKahefAlarm(0, false);
                } else if (index == 5) {
                    appSettings.setTahajudAlarm(0, false);
                }
            }
        });
        return convertView;
    }


    /**
     * Reads the saved reminder string for positions 1 to 5 from the "reminderTimePrefix"
     * preferences, under "ReminderTimeFor<position>", with a default for each position. Any other
     * position gives an empty string. The result is stored in remideTime, not returned.
     */
    public void setTime(int position) {
        if (position == 1) {
            remideTime = mContext.getSharedPreferences("reminderTimePrefix", Context.MODE_PRIVATE).getString("ReminderTimeFor" + position, "7:00");

        } else if (position == 2) {
            remideTime = mContext.getSharedPreferences("reminderTimePrefix", Context.MODE_PRIVATE).getString("ReminderTimeFor" + position, "18:00");

        } else if (position == 3) {
            remideTime = mContext.getSharedPreferences("reminderTimePrefix", Context.MODE_PRIVATE).getString("ReminderTimeFor" + position, "16:00");

        } else if (position == 4) {
            remideTime = mContext.getSharedPreferences("reminderTimePrefix", Context.MODE_PRIVATE).getString("ReminderTimeFor" + position, "11:00");

        } else if (position == 5) {
            remideTime = mContext.getSharedPreferences("reminderTimePrefix", Context.MODE_PRIVATE).getString("ReminderTimeFor" + position, "1:35");

        } else {
            remideTime = "";
        }
    }

    /**
     * Parses a 24-hour "HH:mm" string and formats it as "h:mm a", so "18:05" becomes "6:05 PM" in
     * an English default locale. Both formatters use the default locale, so arabicToDecimal turns
     * any Arabic-Indic digits back into ASCII. A string that cannot be parsed, such as "", returns
     * null.
     */
    public static String addAMPM(String date) {
        SimpleDateFormat sdf;
        try {
            sdf = new SimpleDateFormat("HH:mm");
            SimpleDateFormat sdfs = new SimpleDateFormat("h:mm a");
            Date dt = sdf.parse(date);
            String time = sdfs.format(dt);
            return arabicToDecimal(time);
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Opens a 12-hour dialog; the false argument turns off 24-hour mode. mView is the time view
     * that was tapped, and its tag links the result to the morning or evening row.
     */
    private void showTimePickerDialog(int hour, int min, View mView) {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View title = inflater.inflate(R.layout.timepicker_header, null);
        TimePickerDialog mTimePicker = new TimePickerDialog(mContext, R.style.DialogTheme, (view, hourOfDay, minute) -> {
            //store hour nd min
            localData.set_hour(hourOfDay);
            localData.set_min(minute);
            //formatting time
            mTime.setText(getFormatedTime(hourOfDay, minute));

            // Tags 1 and 2 override index so the matching setter runs. A tag of 0 keeps the index
            // the adapter was built with.
            if (mView.getTag().equals(1)) {
                index = 1;
            } else if (mView.getTag().equals(2)) {
                index = 2;
            }
            // The stored form is zero-padded 24-hour time: an hour of 7 and a minute of 5 give
            // "07:05", which addAMPM parses when the row is redrawn.
            if (index == 1) {
                settings.setMorningTime(0, getFormatedTimePrefix(hourOfDay, minute));
            } else if (index == 2) {
                settings.setEveningTime(0, getFormatedTimePrefix(hourOfDay, minute));
            } else if (index == 3) {
                settings.setkhetemTime(0, getFormatedTimePrefix(hourOfDay, minute));
            } else if (index == 4) {
                settings.setkahefTime(0, getFormatedTimePrefix(hourOfDay, minute));
            } else if (index == 5) {
                settings.setTahajudTime(0, getFormatedTimePrefix(hourOfDay, minute));
            }

            localData.set_Index(index);
            notifyDataSetChanged();
        }, hour, min, false);//false for 12 hr formate

        mTimePicker.setCustomTitle(title);

        mTimePicker.show();
    }

    /**
     * Joins the numbers without padding, giving "7:5" for 7 and 5. The "HH:mm" pattern still
     * parses that string, and it is formatted again as "07:05 AM" in the device locale. It returns
     * "" if anything fails.
     */
    public String getFormatedTime(int hh, int mm) {
        String currentTime = hh + ":" + mm;
        String format = "";
        try {
            SimpleDateFormat parseFormat = new SimpleDateFormat("HH:mm", getCurrentLocale());
            Date date = parseFormat.parse(currentTime);
            parseFormat.applyPattern("hh:mm a");
            format = parseFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return format;
    }

    /**
     * Uses the same parse as getFormatedTime but formats back in 24-hour form, so 19 and 5 give
     * "19:05".
     */
    public String getFormatedTimePrefix(int hh, int mm) {
        String currentTime = hh + ":" + mm;
        String format = "";
        try {
            SimpleDateFormat parseFormat = new SimpleDateFormat("HH:mm", getCurrentLocale());
            Date date = parseFormat.parse(currentTime);
            parseFormat.applyPattern("HH:mm");
            format = parseFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return format;
    }


    /**
     * Normalises any "H:m" string into zero-padded 24-hour time, so "7:5" gives "07:05". It
     * returns "" if parsing fails.
     */
    public String getTime(String currentTime) {
        String format = "";
        try {
            SimpleDateFormat parseFormat = new SimpleDateFormat("HH:mm", getCurrentLocale());
            Date date = parseFormat.parse(currentTime);
            parseFormat.applyPattern("HH:mm");
            format = parseFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return format;
    }

    /**
     * Turns "H:m" text into 12-hour "hh:mm a" in the device locale, so "18:00" gives "06:00 PM".
     * It returns "" if parsing fails.
     */
    public String getStaticTime(String currentTime) {
        String format = "";
        try {
            SimpleDateFormat parseFormat = new SimpleDateFormat("HH:mm", getCurrentLocale());
            Date date = parseFormat.parse(currentTime);
            parseFormat.applyPattern("hh:mm a");
            format = parseFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return format;
    }

    /**
     * API 24 and later expose a list of locales, and the first one is used. Older versions only
     * have the single locale field.
     */
    public Locale getCurrentLocale() {
        if (Build.VERSION.SDK_INT >= 24) {
            return mContext.getResources().getConfiguration().getLocales().get(0);
        } else {
            return mContext.getResources().getConfiguration().locale;
        }
    }

    /**
     * Fills mTime and mSwitch for the single-row kinds; indices 1 and 2 are handled in getView.
     * For 0 the time is element 1 of the first JSONArray in Utilities.prayerforweek, shown as it
     * is without addAMPM. If that data is absent, the time text is left as inflated.
     */
    public void setValues(int Indx) {
        if (Indx == 0) {
            if (Utilities.prayerforweek != null) {
                JSONArray r = Utilities.prayerforweek.get(0);
                if (r != null) {
                    try {
                        mTime.setText(r.get(1).toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (settings.isSunriseAlarm(0)) {
                mSwitch.setChecked(true);
            } else {
                mSwitch.setChecked(false);
            }

        } else if (Indx == 3) {

            Log.e("KHETEM", "setValues: " + settings.getkhetemTime(0));
            mTime.setText(addAMPM(settings.getkhetemTime(0)));
            settings.setkhetemTime(0, settings.getkhetemTime(0));
            if (settings.isKhetemAlarm(0)) {
                mSwitch.setChecked(true);
            } else {
                mSwitch.setChecked(false);
            }
        } else if (Indx == 4) {
            mTime.setText(addAMPM(settings.getkahefTime(0)));
            settings.setkhetemTime(0, settings.getkhetemTime(0));
            settings.setkahefTime(0, settings.getkahefTime(0));
            if (settings.isKahefAlarm(0)) {
                mSwitch.setChecked(true);
            } else {
                mSwitch.setChecked(false);
            }
        } else if (Indx == 5) {
            mTime.setText(addAMPM(settings.getTahajudTime(0)));
            settings.setTahajudTime(0, settings.getTahajudTime(0));
            if (settings.isTahajudAlarm(0)) {
                mSwitch.setChecked(true);
            } else {
                mSwitch.setChecked(false);
            }
        }
    }

    // maps Arabic-Indic and extended Arabic-Indic digits to ASCII digits
    private static String arabicToDecimal(String date) {

        char[] chars = new char[date.length()];
        for (int i = 0; i < date.length(); i++) {
            char ch = date.charAt(i);
            // Each range is shifted down onto '0' to '9'. For example, 0x0663 minus (0x0660 -
            // 0x30) gives 0x33, which is '3'. Letters, ':' and spaces are copied unchanged.
            if (ch >= 0x0660 && ch <= 0x0669) {
                ch -= 0x0660 - '0';
            } else if (ch >= 0x06f0 && ch <= 0x06F9) {
                // The extended range works the same way: 0x06F5 minus 0x06C0 gives 0x35, which is
                // '5'.
                ch -= 0x06f0 - '0';
            }
            chars[i] = ch;
        }
        return new String(chars);
    }
}
