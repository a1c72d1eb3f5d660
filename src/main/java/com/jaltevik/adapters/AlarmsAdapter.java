/*
 * Builds the six prayer rows of an alarm list, each showing an icon, a name, a time string and an
 * on/off switch for that prayer's alarm. Times come from the shared Utilities.PrayersWithName map,
 * which updateRecords fills from one day of Utilities.prayerforweek before asking the list to
 * redraw. getView inflates a fresh row on each call and stores the row's switch in mSwitches by
 * position. History then picks the switch image from the stored alarm flag, and the row matching
 * Utilities.actualPrayerCode is highlighted. Tapping a switch flips the stored flag through
 * setPrayer, swaps the image and reschedules notifications.
 */
package com.jaltevik.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltevik.athaan.R;
import com.jaltevik.athanNotification.PrayerAlarmManger;
import com.jaltevik.utils.AppSettings;
import com.jaltevik.utils.PrayerTime;
import com.jaltevik.utils.Utilities;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;

public class AlarmsAdapter extends BaseAdapter implements View.OnClickListener {

	Context mContext;
	LayoutInflater mInflater;
	TextView mTitle;
	ImageView mImage;
	TextView mTime;
	int code;
	int mIndex;
	/**
	 * Holds the switch of the most recently built row for each of the six positions; History and
	 * onClick look switches up here by position, so a switch must be stored before either runs for
	 * that row.
	 */
	ImageView [] mSwitches = new ImageView[6];
	AppSettings settings;


	public AlarmsAdapter(Context c, int index) {
		mContext = c;
		mInflater = LayoutInflater.from(c);
		mIndex = index;
		settings = AppSettings.getInstance(mContext);
	}

	/**
	 * Row count is fixed by the six entries of prayerIcons.
	 */
	public int getCount() {
		return prayerIcons.length;
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		mInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflates a new row on every call rather than reusing convertView, so the view fields
		// below always point at the last row built.
		convertView = mInflater.inflate(R.layout.alarm_raw, parent, false);
		Calendar cal1 = Calendar.getInstance();
		 cal1.add(Calendar.DATE, 0);
		
		mImage = (ImageView) convertView.findViewById(R.id.prayer_icon);
		mImage.setImageResource(prayerIcons[position]);

		mTitle = (TextView) convertView.findViewById(R.id.prayer_name);
		mTitle.setText(""
				+ mContext.getResources().getStringArray(R.array.prayers)[position]);

		mTime = (TextView) convertView.findViewById(R.id.prayer_time);
		mTime.setTag(""+mContext.getResources().getStringArray(R.array.alarm_prayers)[position]);
		// Time text is looked up under the position as a string key, e.g. "2" for the third row,
		// which is the same key updateRecords writes.
		mTime.setText(Utilities.PrayersWithName.get(""+position));

		// Rows 0 to 5 get the tags 1020 to 1025. Each switch is
		// tagged with its position as an Integer, which onClick unboxes.
		if (position == 0) {
			code = 1020;
			convertView.setTag(1020);
			mSwitches[0] = (ImageView)convertView.findViewById(R.id.prayer_switch);
			mSwitches[0].setTag(0);
			mSwitches[0].setOnClickListener(this);
		}else if (position == 1) {
			code = 1021;
			convertView.setTag(1021);
			mSwitches[1] = (ImageView)convertView.findViewById(R.id.prayer_switch);
			mSwitches[1].setTag(1);
			mSwitches[1].setOnClickListener(this);
		} else if (position == 2) {
			code = 1022;
			convertView.setTag(1022);
			mSwitches[2] = (ImageView)convertView.findViewById(R.id.prayer_switch);
			mSwitches[2].setTag(2);
			mSwitches[2].setOnClickListener(this);
		}else if (position == 3) {
			code = 1023;
			convertView.setTag(1023);
			mSwitches[3] = (ImageView)convertView.findViewById(R.id.prayer_switch);
			mSwitches[3].setTag(3);
			mSwitches[3].setOnClickListener(this);
		}else if (position == 4) {
			code = 1024;
			convertView.setTag(1024);
			mSwitches[4] = (ImageView)convertView.findViewById(R.id.prayer_switch);
			mSwitches[4].setTag(4);
			mSwitches[4].setOnClickListener(this);
		}else if (position == 5) {
			code = 1025;
			convertView.setTag(1025);
			mSwitches[5] = (ImageView)convertView.findViewById(R.id.prayer_switch);
			mSwitches[5].setTag(5);
			mSwitches[5].setOnClickListener(this);
		}
		History(position);
		// Highlights the row whose tag equals Utilities.actualPrayerCode, except position 1, so
		// the row tagged 1021 is never highlighted here.
		if (convertView.getTag().equals(Utilities.actualPrayerCode) && position!= 1) {
			setActualPrayerBackground(Utilities.actualPrayerCode,convertView);
        }
		return convertView;
	}
	
	/**
	 * Sets the switch image from the stored alarm flag for PrayerType.values()[x]: a true flag
	 * shows btn_alarm_off and a false one shows btn_alarm_on. A NullPointerException is printed
	 * and swallowed, leaving the row's default image.
	 */
	public void History(int x) {
		try {
		PrayerTime.PrayerType[] prayerType = PrayerTime.PrayerType.values();
		if (PrayerTime.getPrayerAlarm(mContext, prayerType[x]))
			mSwitches[x].setImageResource(R.drawable.btn_alarm_off);
		else
			mSwitches[x].setImageResource(R.drawable.btn_alarm_on);
		}catch(NullPointerException e){
			e.printStackTrace();
		}
		return;
	}

	@Override
	public void onClick(View v) {
		PrayerTime.PrayerType[] prayerType = PrayerTime.PrayerType.values();
		// Switch tags are the boxed Integers set in getView, so the cast yields the row position 0
		// to 5.
		int index = (int) v.getTag();
		boolean isPrayer = PrayerTime.getPrayerAlarm(mContext, prayerType[index]);
		ImageView tmp = mSwitches[index];
		// Stores the inverted flag first; the image then follows the same rule as History, e.g. a
		// flag that was true becomes false and shows btn_alarm_on.
		setPrayer(index, !isPrayer);
		if (isPrayer)
			tmp.setImageResource(R.drawable.btn_alarm_on);
		else
			tmp.setImageResource(R.drawable.btn_alarm_off);
		// Runs after the new flag is stored, with the settings read in the constructor.
		PrayerAlarmManger.getInstance().scheduleNotifications(mContext, settings);
		return;
	}




	/**
	 * Maps positions 0 to 5 to Fajr, Sunrise, Dhuhr, Asr, Maghrib and Isha by name; any other
	 * position stores nothing.
	 */
	public void setPrayer(int pos, boolean val) {
		System.out.println("prayer boolean for " + pos + " is " + val);
		if (pos == 0)
			PrayerTime.setPrayerAlarm(mContext, val, PrayerTime.PrayerType.Fajr);
            else if (pos == 1)
			PrayerTime.setPrayerAlarm(mContext, val, PrayerTime.PrayerType.Sunrise);
            else if (pos == 2)
			PrayerTime.setPrayerAlarm(mContext, val, PrayerTime.PrayerType.Dhuhr);
            else if (pos == 3)
			PrayerTime.setPrayerAlarm(mContext, val, PrayerTime.PrayerType.Asr);
            else if (pos == 4)
			PrayerTime.setPrayerAlarm(mContext, val, PrayerTime.PrayerType.Maghrib);
            else if (pos == 5)
			PrayerTime.setPrayerAlarm(mContext, val, PrayerTime.PrayerType.Isha);
	}
	
	 public Integer[] prayerIcons = { R.drawable.fajr, R.drawable.sunrise, R.drawable.duhur, 
   	      R.drawable.asr, R.drawable.maghrib, R.drawable.isha };
	 
	 /**
	  * Copies the first six entries of the given day's JSONArray into PrayersWithName under keys
	  * "0" to "5" as strings. A day with fewer than six entries makes get throw, which is rethrown
	  * unchecked after the earlier keys are already written. notifyDataSetChanged runs even when
	  * no week or day data exists.
	  */
	 public void updateRecords(int day)
	    {
	    	 if(Utilities.prayerforweek!=null)
	    	{
	    	JSONArray singleDay = Utilities.prayerforweek.get(day);
		    if (singleDay!=null)
		    	{
			    	for (int i=0 ; i < 6;i++)
			    	{
			    		String x = "";
						try {
							x = ""+singleDay.get(i);
						} catch (JSONException e) {
							throw new RuntimeException(e);
						}
			    		Utilities.PrayersWithName.put(""+i, x);
			    	}
		    	}
	    	}
	    	notifyDataSetChanged();
	    
	    }

	    /**
	     * Any code from 1020 to 1025 gets the same selected_prayer_bg background; other codes
	     * leave the row unchanged.
	     */
	    private void setActualPrayerBackground(int actualPrayerCode, View singlePrayerView) {
	
	        switch (actualPrayerCode) {
	            case 1020: singlePrayerView.setBackgroundResource(R.drawable.selected_prayer_bg);
	                break;
	            case 1021: singlePrayerView.setBackgroundResource(R.drawable.selected_prayer_bg);
	                break;
	            case 1022: singlePrayerView.setBackgroundResource(R.drawable.selected_prayer_bg);
	                break;
	            case 1023: singlePrayerView.setBackgroundResource(R.drawable.selected_prayer_bg);
	                break;
	            case 1024: singlePrayerView.setBackgroundResource(R.drawable.selected_prayer_bg);
	                break;
	            case 1025: singlePrayerView.setBackgroundResource(R.drawable.selected_prayer_bg);
	                break;
	        }
	    }
}
