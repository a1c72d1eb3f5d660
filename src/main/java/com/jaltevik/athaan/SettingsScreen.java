/*
 * Android activity that lists the app's settings in sections and opens sub-panels for the
 * calculation method, Asr method, daylight saving, high-latitude method, manual time correction
 * and language, along with alarm, share, location, FAQ and report actions. A row tap passes the
 * row's visible text to SettingsAction, which either starts another screen or calls setListData
 * with an id. setListData stores that id as the tag of the shared mList, and both listListener and
 * setAdapter branch on that tag. Each choice is written to AppSettings and to small
 * SharedPreferences files that remember the chosen row position, so the check mark can be redrawn
 * when the list is rebuilt. Manual correction runs in steps: a row tap opens the NumberPicker,
 * each move stores the label and parses an offset, done_pick writes that offset to AppSettings and
 * reloads prayer times, and cancel_pick puts back the earlier label.
 */
package com.jaltevik.athaan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.jaltevik.adapters.ListAdapter;
import com.jaltevik.adapters.ReminderAdapter;
import com.jaltevik.adapters.SettingsSectionedAdapter;
import com.jaltevik.athaan.main.MainActivity;
import com.jaltevik.models.CalculationModel;
import com.jaltevik.pinnedheaderlistview.IndexPath;
import com.jaltevik.pinnedheaderlistview.PinnedHeaderListView;
import com.jaltevik.utils.AppSettings;
import com.jaltevik.utils.CustomDialog;
import com.jaltevik.utils.PrayerTime;
import com.jaltevik.utils.Utilities;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also receives the report fragment's cancel and send callbacks through onCancel and onSend.
 */
public class SettingsScreen extends AppCompatActivity implements
		View.OnClickListener, ReportFragment.FragmentAListener {
	/**
	 * Holds the main_settings labels that reloadData last loaded; the same list is given to
	 * sectionedAdapter.
	 */
	private List<String> list = new ArrayList<String>();

	ListView mList, mAlarmList;
	RelativeLayout ListLayout, alarmsLayout;
	RelativeLayout mPickerLayout;
	NumberPicker picker;
	ImageView mBack, alarmBack;
	ImageButton BackBtn;
	View mBg, mTransparent;
	ArrayAdapter arrayAdapter;
	AdapterView.OnItemClickListener listListener;
	TextView mTitle, alarmTitle;
	/**
	 * Minute offsets parsed from the picker label by the value-change listener. They start at 0 on
	 * each creation and reach AppSettings only when done_pick calls timesAdjustmentHandler.
	 */
	int SunriseOffset, fajerOffset, DhuhrOffset, MaghribOffset, AsrOffset,
			IshaOffset;
	Drawable check;
	/**
	 * Row index of the calculation method checked last, or -1 for none. Because it is a field, it
	 * survives reopening the list, while the model list is rebuilt with nothing selected.
	 */
	int preSelectedIndex = -1;
    private ReportFragment fragment;
	/**
	 * Used in the row order of the manual correction list (fajr, sunrise, dhuhr, asr, maghrib,
	 * isha), so a row position past 5 would overflow this array.
	 */
	public Integer[] prayerIcons = { R.drawable.fajr, R.drawable.sunrise,
			R.drawable.duhur, R.drawable.asr, R.drawable.maghrib,
			R.drawable.isha, };
	LinkedHashMap<String, String> prayerTimes;
	/**
	 * Set to true at the start of done_pick, so it never holds back the manual-offset flag there.
	 */
	boolean pickerSelected;
	/**
	 * Tells done_pick and cancel_pick whether the picker moved since the row tap that opened it.
	 */
	boolean pickerChanged;
	/**
	 * Snapshot of the CompleteVal key for the open row and its stored label (null if none), which
	 * cancel_pick uses to restore the label.
	 */
	String pickerKey, pickerLabel;
	PinnedHeaderListView listView;
	SettingsSectionedAdapter sectionedAdapter;
	AppSettings settings;
	/**
	 * Last value chosen by getNextPrayerAlarm; it is kept between calls, so an unmatched prayer
	 * code reuses the previous value, which is 0 at first.
	 */
	int code;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// getSupportActionBar returns null when the theme has no action bar; the resulting
		// NullPointerException is ignored.
		try {
			getSupportActionBar().hide();
		} catch (NullPointerException e) {
		}
		PushApp.checkLanguage(SettingsScreen.this);
		// Kept weakly so fetchLocation can reach this instance without keeping it alive after it
		// is destroyed.
		sShown = new java.lang.ref.WeakReference<>(this);
		setContentView(R.layout.activity_settings);
		// initContent finds the views that initListener and UpdateUI use, so it has to run before
		// them.
		initContent();
		initListener();
		UpdateUI();
	}

	public void initContent() {
		settings = AppSettings.getInstance(SettingsScreen.this);
        fragment = new ReportFragment();
		check = getResources().getDrawable(R.drawable.check_mark);
		picker = (NumberPicker) findViewById(R.id.number_picker);
		BackBtn = (ImageButton) findViewById(R.id.settingsBack);
		// The picker indexes this array: each index from 0 to length - 1 shows the label at that
		// index.
		String[] nums = getResources().getStringArray(R.array.OffsetTimeArray);

		picker.setMinValue(0);
		picker.setMaxValue(nums.length - 1);
		// Starts 21 entries before the end; with 41 labels, for example, the picker starts at
		// index 20.
		picker.setValue((nums.length - 21));
		picker.setDisplayedValues(nums);

		mBack = (ImageView) findViewById(R.id.Layout_back);
		mTitle = (TextView) findViewById(R.id.layout_title);
		ListLayout = (RelativeLayout) findViewById(R.id.listLayout);
		mPickerLayout = (RelativeLayout) findViewById(R.id.time_picker);
		alarmsLayout = (RelativeLayout) findViewById(R.id.alarmView);
		alarmTitle = (TextView) findViewById(R.id.alarmTitle);
		alarmBack = (ImageView) findViewById(R.id.alarmBack);
		mTransparent = findViewById(R.id.transparent_view);
		mBg = findViewById(R.id.bg);
		mList = (ListView) findViewById(R.id.settings_list);
		mAlarmList = (ListView) findViewById(R.id.alarm_list);
		listView = (PinnedHeaderListView) findViewById(R.id.pinnedListView);
		// Starts with no data; reloadData fills it straight after.
		sectionedAdapter = new SettingsSectionedAdapter(this, null);
		listView.setAdapter(sectionedAdapter);
		reloadData();
	}

	public void initListener() {
		alarmBack.setOnClickListener(this);
		mBg.setOnClickListener(this);
		mBack.setOnClickListener(this);
		BackBtn.setOnClickListener(this);
		listView.setOnItemClickListener(new PinnedHeaderListView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					IndexPath indexPath, long l) {
				// Only the tapped row's visible text decides the action, because SettingsAction
				// compares that text with localized strings.
				String section = (String) sectionedAdapter.linkedHashMap
						.keySet().toArray()[indexPath.section];
				ArrayList<String> rowValue = (ArrayList<String>) sectionedAdapter.linkedHashMap
						.get(section);
				String itemValue = ((TextView) view
						.findViewById(R.id.textItem)).getText().toString();
				SettingsAction(itemValue);

			}

			@Override
			public void onSectionClick(AdapterView<?> adapterView, View view,
					int i, long l) {

			}
		});
		// Serves the sub-lists and branches on the int tag that setListData stores in mList; the
		// cast needs setListData to have run first.
		mList.setOnItemClickListener(listListener = (parent, view, position, id) -> {
			if((int)mList.getTag() == 0) {
				// setAdapter reads this stored position later to redraw the check mark.
				getSharedPreferences("calculation_id", 0).edit()
						.putInt("position", (int) position).commit();
				try {
					int start = 0;
					// Walks the visible rows from index 0, putting the check mark on the tapped
					// row and clearing it on the others; the catch ends the walk when a child or
					// its text view is missing.
					while (position < mList.getChildCount()) {
						TextView txt = (TextView) mList.getChildAt(start)
								.findViewById(android.R.id.text1);
						if (position == start) {
							checkLanguage(txt);
							settings.setCalcMethodFor(0, (int) position);
							sectionedAdapter.notifyDataSetChanged();
						} else
							txt.setCompoundDrawablesWithIntrinsicBounds(null,
									null, null, null);

						start++;
					}
				} catch (NullPointerException e) {
					e.printStackTrace();
				}
			}
			else if ((int)mList.getTag() == 1) {
				getSharedPreferences("asr_id", 0).edit()
						.putInt("position", (int) position).commit();
				try {
					int start = 0;
					while (position < mList.getChildCount()) {
						TextView txt = (TextView) mList.getChildAt(start)
								.findViewById(android.R.id.text1);
						if (position == start) {
							checkLanguage(txt);
							// Row 0 stores Shafii and method 0, and row 1 stores Hanafi and method
							// 1; any other row only moves the check mark.
							if(position == 0){
								Log.v("Juristic =", "Shafii");
								settings.setAsrMethodName(0,getResources().getString(R.string.Shafii));
								settings.setAsrMethodFor(0,0);
							}
							else if(position == 1){
								Log.v("Juristic =", "Hanafi");
								settings.setAsrMethodName(0, getResources().getString(R.string.Hanafi));
								settings.setAsrMethodFor(0,1);
							}
							

							sectionedAdapter.notifyDataSetChanged();
						} else
							txt.setCompoundDrawablesWithIntrinsicBounds(null,
									null, null, null);

						start++;
					}
				} catch (NullPointerException e) {
					e.printStackTrace();
				}
			}
			else if((int)mList.getTag() == 2) {
				getSharedPreferences("daylight_id", 0).edit()
						.putInt("position", (int) position).commit();
				try {
					int start = 0;
					while (position < mList.getChildCount()) {
						TextView txt = (TextView) mList.getChildAt(start)
								.findViewById(android.R.id.text1);
						if (position == start) {
							checkLanguage(txt);
							// Rows 0, 1 and 2 store the daylight adjustments 0, -1 and +1, each
							// with its matching label.
							if (position == 0) {
                                settings.setDayLightFor(0,0);
								settings.seDaylightValue(0,getResources()
										.getString(R.string.Auto));
							} else if (position == 1) {
                                settings.setDayLightFor(0,-1);
								settings.seDaylightValue(0,getResources()
										.getString(R.string.minus_Hour));
							} else if (position == 2) {
                                settings.setDayLightFor(0,1);
								settings.seDaylightValue(0,getResources()
										.getString(R.string.plus_Hour));
							}
							sectionedAdapter.notifyDataSetChanged();
						} else
							txt.setCompoundDrawablesWithIntrinsicBounds(null,
									null, null, null);

						start++;
					}
				} catch (NullPointerException e) {
					e.printStackTrace();
				}
			}
			else if((int)mList.getTag() == 3) {
				getSharedPreferences("high_light_id", 0).edit()
						.putInt("position", (int) position).commit();
				try {
					int start = 0;
					while (position < mList.getChildCount()) {
						TextView txt = (TextView) mList.getChildAt(start)
								.findViewById(android.R.id.text1);
						if (position == start) {
							checkLanguage(txt);
							// The row index becomes the high-latitude method number from 0 to 3
							// and is stored together with its label.
							if (position == 0) {
								settings.setHighLatMethod(0,getResources()
										.getString(R.string.None));
								settings.setHighLatitudeAdjustmentMethodFor(0,0);
							} else if (position == 1) {
								settings.setHighLatMethod(0,getResources()
										.getString(R.string.MidNight));
								settings.setHighLatitudeAdjustmentMethodFor(0,1);
							} else if (position == 2) {
								settings.setHighLatMethod(0,getResources()
										.getString(R.string.seventh));
								settings.setHighLatitudeAdjustmentMethodFor(0,2);
							} else if (position == 3) {
								settings.setHighLatMethod(0,getResources()
										.getString(R.string.angleBased));
								settings.setHighLatitudeAdjustmentMethodFor(0,3);
							}
							sectionedAdapter.notifyDataSetChanged();
						} else
							txt.setCompoundDrawablesWithIntrinsicBounds(null,
									null, null, null);

						start++;
					}
				} catch (NullPointerException e) {
						e.printStackTrace();
				}
			}
			else if((int)mList.getTag() == 4) {
					// Shows the picker and the overlay behind it; done_pick and cancel_pick hide
					// both again.
					mPickerLayout.setVisibility(View.VISIBLE);
					mTransparent.setVisibility(View.VISIBLE);

					// picker tags: 0 fajr, 1 sunrise, 2 dhuhr, 3 asr, 5 maghrib, 6 isha
					if (position == 0) {
						picker.setTag(0);
						// Moves the picker to the stored label; indexOf gives -1 when that label
						// is not in the array, and "0 minute" is looked up when nothing is stored.
						picker.setValue(Arrays.asList(
								getResources().getStringArray(R.array.OffsetTimeArray))
								.indexOf(getSharedPreferences("CompleteVal", 0)
										.getString("fajerVal", "0 minute")));
					} else if (position == 1) {
						picker.setTag(1);
						picker.setValue(Arrays.asList(
								getResources().getStringArray(R.array.OffsetTimeArray))
								.indexOf(getSharedPreferences("CompleteVal", 0)
										.getString("SunriseVal", "0 minute")));
					} else if (position == 2) {
						picker.setTag(2);
						picker.setValue(Arrays.asList(
								getResources().getStringArray(R.array.OffsetTimeArray))
								.indexOf(getSharedPreferences("CompleteVal", 0)
										.getString("DhuhrVal", "0 minute")));
					} else if (position == 3) {
						picker.setTag(3);
						picker.setValue(Arrays.asList(
								getResources().getStringArray(R.array.OffsetTimeArray))
								.indexOf(getSharedPreferences("CompleteVal", 0)
										.getString("AsrVal", "0 minute")));
					} else if (position == 4) {
						// Position 4 gets tag 5 and position 5 gets tag 6, so tag 4 is skipped;
						// done_pick checks these same tag values.
						picker.setTag(5);
						picker.setValue(Arrays.asList(
								getResources().getStringArray(R.array.OffsetTimeArray))
								.indexOf(getSharedPreferences("CompleteVal", 0)
										.getString("MaghribVal", "0 minute")));
					} else if (position == 5) {
						picker.setTag(6);
						picker.setValue(Arrays.asList(
								getResources().getStringArray(R.array.OffsetTimeArray))
								.indexOf(getSharedPreferences("CompleteVal", 0)
										.getString("IshaVal", "0 minute")));

					}
					// Indexed by the tapped position, so only rows 0 to 5 are valid here; a later
					// row throws ArrayIndexOutOfBoundsException.
					pickerKey = new String[] { "fajerVal", "SunriseVal", "DhuhrVal", "AsrVal",
							"MaghribVal", "IshaVal" }[position];
					pickerLabel = getSharedPreferences("CompleteVal", 0).getString(pickerKey, null);
					// Reset on each opening so that a move from an earlier opening is not counted.
					pickerChanged = false;

					// This listener is registered again on every tap and captures that tap's
					// position. Each move commits the label at once, but the offset field reaches
					// settings only in done_pick, and cancel_pick restores the label stored
					// before the picker opened.
					picker.setOnValueChangedListener((numberPicker, oldVal, newVal) -> {
						pickerChanged = true;
						String name = getResources().getStringArray(R.array.OffsetTimeArray)[newVal];
						// Strips the unit words and spaces: "-5 minutes" becomes "-5" and then -5.
						// "minutes" is removed before "minute" so that no trailing "s" is left.
						// Integer.valueOf throws NumberFormatException if any other text remains.
						String intValue = getResources().getStringArray(R.array.OffsetTimeArray)[newVal]
						.replace("minutes", "").replace("minute", "").replace("دقيقة", "").replace(" ", "");
						// position is the row tap captured when this listener was set, not the
						// picker value.
						if (position == 0) {
							getSharedPreferences("CompleteVal", 0).edit()
									.putString("fajerVal", name).commit();
							fajerOffset = Integer.valueOf(intValue);
							Log.v("fajerOffset = ", "" + fajerOffset);
						} else if ( position == 1) {
							getSharedPreferences("CompleteVal", 0).edit()
									.putString("SunriseVal", name).commit();
							SunriseOffset = Integer.valueOf(intValue);
							Log.v("SunriseOffset ", "" + SunriseOffset);

						} else if (position == 2) {
							getSharedPreferences("CompleteVal", 0).edit()
									.putString("DhuhrVal", name).commit();
							DhuhrOffset = Integer.valueOf(intValue);
							Log.v("DhuhrOffset ", "" + DhuhrOffset);

						} else if (position == 3) {
							getSharedPreferences("CompleteVal", 0).edit()
									.putString("AsrVal", name).commit();
							AsrOffset = Integer.valueOf(intValue);
							Log.v("AsrOffset ", "" + AsrOffset);

						} else if (position == 4) {
							getSharedPreferences("CompleteVal", 0).edit()
									.putString("MaghribVal", name).commit();
							MaghribOffset = Integer.valueOf(intValue);
							Log.v("MaghribOffset ", "" + MaghribOffset);

						} else if (position == 5) {
							getSharedPreferences("CompleteVal", 0).edit()
									.putString("IshaVal", name).commit();
							IshaOffset = Integer.valueOf(intValue);
							Log.v("IshaOffset ", "" + IshaOffset);

						}

					});

			}
			else if((int)mList.getTag() == 5) {
					// language_index is also read by setAdapter to decide where the check mark
					// goes.
					getSharedPreferences("language_index", 0)
							.edit().putInt("position", (int) position)
							.commit();
					try {
						int start = 0;
						while (position < mList.getChildCount()) {
							TextView txt = (TextView) mList.getChildAt(start)
									.findViewById(android.R.id.text1);
							// Clears the background of every visited row before the chosen row is
							// highlighted.
							txt.setBackgroundColor(Color.TRANSPARENT);
							if (position == start) {
								// The dialog is shown before the language preferences below are
								// written.
								showPopup();
								if (position == 0) {
									Log.v("language =", "arabic");
									settings.setLanguage(0,"ar");

									txt.setBackgroundColor(ContextCompat.getColor(this, R.color.rowDivider));

                                    getSharedPreferences("refresh_langauge", 0).edit()
                                            .putBoolean("refresh", false)
                                            .commit();

                                    getSharedPreferences("appLanguage", 0).edit()
                                            .putString("app_language", "ar")
                                            .commit();

                                    // Each branch writes is_arabic, which checkLanguage reads
                                    // while refresh is off.
                                    getSharedPreferences("arabic", 0).edit()
                                            .putString("is_arabic", "yes")
                                            .commit();
								} else if (position == 1) {
									Log.v("language =", "english");
									settings.setLanguage(0,"en");
									txt.setBackgroundColor(ContextCompat.getColor(this, R.color.rowDivider));

									getSharedPreferences("refresh_langauge", 0).edit()
											.putBoolean("refresh", false)
											.commit();

									getSharedPreferences("appLanguage", 0).edit()
											.putString("app_language", "en")
											.commit();

									getSharedPreferences("arabic", 0).edit()
											.putString("is_arabic", "no")
											.commit();

								}
								sectionedAdapter.notifyDataSetChanged();
							} else
								txt.setCompoundDrawablesWithIntrinsicBounds(
										null, null, null, null);
							start++;
						}

					} catch (NullPointerException e) {

					}

			}
		});


	}

	/**
	 * Copies the main_settings array into list and hands it to the sectioned adapter, which is
	 * then redrawn.
	 */
	private void reloadData() {
		List<String> chatList = new ArrayList<>();
		for (int index = 0; index < getResources().getStringArray(R.array.main_settings).length; index++) {
			chatList.add(getResources().getStringArray(R.array.main_settings)[index]);
		}
		this.list = chatList;
		sectionedAdapter.setDataSource(chatList);
		sectionedAdapter.notifyDataSetChanged();
	}

	/**
	 * Compares the title with each localized string in order, and the first match wins. Titles for
	 * Auto_Detect, Automatic_Settings and Isha_Delay match branches that do nothing.
	 */
	public void SettingsAction(String title) {
		Log.v("title =", title);
		if (title.equals(getResources().getString(R.string.Change_Language) + "")) {
			setListData(5);
		} else if (title.equals(getResources().getString(R.string.Share_App) + "")) {
			String share = getResources().getString(R.string.shareAppMsg);
			shareApp(share);
		} else if (title.equals(getResources().getString(R.string.Auto_Detect)
				+ "")) {

		} else if (title.equals(getResources().getString(R.string.Choose_Location)
				+ "")) {
			// Opens location search marked as coming from settings, then finishes this screen.
			Intent getLocation = new Intent(getApplicationContext(),
					AutocompleteActivity.class);
			getLocation.putExtra("from_settings", "yes");
			startActivity(getLocation);
			finish();
		} else if (title.equals(getResources().getString(
				R.string.Automatic_Settings) + "")) {

		} else if (title.equals(getResources().getString(
				R.string.Calculation_Methods) + "")) {
			setListData(0);
		} else if (title.equals(getResources().getString(R.string.Asr_Method)
				+ "")) {
			setListData(1);
		} else if (title.equals(getResources().getString(R.string.Isha_Delay)
				+ "")) {

		} else if (title.equals(getResources().getString(
				R.string.Daylight_Saving) + "")) {
			setListData(2);
		} else if (title.equals(getResources().getString(R.string.High_Method)
				+ "")) {
			setListData(3);
		} else if (title.equals(getResources().getString(
				R.string.Manual_Correction) + "")) {
			setListData(4);
		} else if (title.equals(getResources().getString(
				R.string.Prayers_Alarm) + "")) {
			getNextPrayerAlarm();
		} else if (title.equals(getResources().getString(
				R.string.Prayers_Alarm) + "")) {
			setAlarmFor(getResources().getString(R.string.Sunrise_Alarm), 0);
		} else if (title.equals(getResources().getString(R.string.Athkar_Alarm)
				+ "")) {
			setAlarmFor(getResources().getString(R.string.Athkar_Alarm), 1);
		} else if (title.equals(getResources().getString(
				R.string.Sunrise_Alarm) + "")) {
			setAlarmFor(getResources().getString(R.string.Sunrise_Alarm), 0);
		} else if (title.equals(getResources().getString(R.string.khatam_Alarm)
				+ "")) {
			setAlarmFor(getResources().getString(R.string.khatam_Alarm), 3);
		} else if (title.equals(getResources()
				.getString(R.string.Friday_Alarm) + "")) {
			setAlarmFor(getResources().getString(R.string.Friday_Alarm), 4);
		} else if (title.equals(getResources().getString(
				R.string.Tahajjud_Alarm) + "")) {
			setAlarmFor(getResources().getString(R.string.Tahajjud_Alarm), 5);
		} else if(title.equals(getResources().getString(R.string.FAQ) + "")) {
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://videos.example/playlist?list=FAQ")));
		} else if(title.equals(getResources().getString(R.string.Report_problem))){
			showFragment();
		}


	}

	/**
	 * Stores id as the mList tag, which both listListener and the adapters' getView read, then
	 * fills mList for that id: 0 calculation, 1 Asr, 2 daylight, 3 high latitude, 4 manual
	 * correction, 5 language.
	 */
	public void setListData(int id) {
		mList.setTag(id);
		// Attaches the shared listener again, because id 0 replaces it with its own.
		mList.setOnItemClickListener(listListener);
		ListLayout.setVisibility(View.VISIBLE);
		if (id == 0) {
			mTitle.setText(getResources()
					.getString(R.string.calculation_method));
			ArrayList<CalculationModel> calculationList = new ArrayList<>();
			// Each ConventionList entry is turned into text and parsed as JSON; an entry that
			// fails to parse is logged and skipped.
			for (int index = 0; index < Utilities.ConventionList.size(); index++){
				JSONObject obj = null;
				try {
					obj = new JSONObject(Utilities.ConventionList.get(index) + "");
					String cons_name = "";
					// An Arabic locale shows arName; any other locale shows enName.
					if(getResources().getConfiguration().locale.getLanguage().equals("ar"))
						cons_name = obj.get("arName") + "";
					else
						cons_name = obj.get("enName") + "";
					// The cast needs "id" to be a JSON integer; the stored calculation method is
					// this id, not the row position.
					calculationList.add(new CalculationModel(false, cons_name, (int)obj.get("id")));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			System.out.println("Conventions size =" + calculationList.size());
			final ListAdapter listAdapter = new ListAdapter(this, calculationList);
			mList.setAdapter(listAdapter);
			// The calculation list has its own click listener, in place of initListener's.
			mList.setOnItemClickListener((parent, view, position, id1) -> {
				// Example: tap row 2, then row 5. Row 5 is selected and stored, row 2 is cleared,
				// and preSelectedIndex becomes 5. Tapping the same row twice keeps it selected
				// because of the != check.
				if (position >= 0 && position < calculationList.size()) {
					CalculationModel model = calculationList.get(position);
					model.setSelected(true);
					settings.setCalcMethodFor(0,model.getId());
					calculationList.set(position, model);
				}
				if (preSelectedIndex > -1 && preSelectedIndex < calculationList.size()
						&& preSelectedIndex != position) {
					CalculationModel oldModel = calculationList.get(preSelectedIndex);
					oldModel.setSelected(false);
					calculationList.set(preSelectedIndex, oldModel);
				}
				preSelectedIndex = position;
				listAdapter.updateRecords(calculationList);
			});

		} else if (id == 1) {
			mTitle.setText(getResources().getString(R.string.Asr_Method));
			setAdapter(getResources().getStringArray(R.array.AsrcalculationArray));
		} else if (id == 2) {
			mTitle.setText(getResources().getString(R.string.Daylight_Saving));
			setAdapter(getResources().getStringArray(R.array.Daylight));
		} else if (id == 3) {
			mTitle.setText(getResources().getString(R.string.High_Method));
			setAdapter(getResources().getStringArray(R.array.HighLatitude));
		} else if (id == 4) {
			mTitle.setText(getResources()
					.getString(R.string.Manual_Correction));

			// Suffix 1 is set while manual correction is shown, and the Layout_back tap sets it
			// back to 0.
			settings.setSuffixFor(0, 1);

			// Prayers are reloaded before the list is built so the times shown are current.
			refreshPrayers();
			CorrectionAdapter(getResources().getStringArray(R.array.ManualCorrectionTimes));
		} else if (id == 5) {
			mTitle.setText(getResources().getString(R.string.Change_Language));
			setAdapter(getResources().getStringArray(R.array.languages));
		}

	}

	@Override
	public void onClick(View view) {

		int viewId = view.getId();
		if (viewId == R.id.Layout_back) { //set back from changing layout when choose one of settings items
			settings.setSuffixFor(0, 0);
			ListLayout.setVisibility(View.INVISIBLE);
			// isBack true stops setAdapter from drawing the check mark on the language list.
			getSharedPreferences("layout_back", 0).edit()
					.putBoolean("isBack", true).commit();
			sectionedAdapter.notifyDataSetChanged();
		} else if (viewId == R.id.alarmBack) {
			alarmsLayout.setVisibility(View.INVISIBLE);
		} else if (viewId == R.id.settingsBack) {
			// Returns to MainActivity and closes this screen.
			startActivity(new Intent(getApplicationContext(),
					MainActivity.class));
			finish();
		}

	}

	/**
	 * Builds a one-line list in which the row whose stored position matches the current tag gets
	 * the check mark, and every other row has it cleared.
	 */
	public void setAdapter(final String[] items) {
		ArrayAdapter adapter = new ArrayAdapter(this,
				android.R.layout.simple_list_item_1, items) {

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				if (convertView == null) {
					LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					convertView = inflater.inflate(
							android.R.layout.simple_list_item_1, null);
				}
				TextView name = (TextView) convertView
						.findViewById(android.R.id.text1);

				// If nothing is stored, calculation defaults to row 3 and the other lists default
				// to row 0.
				if (position == getSharedPreferences("calculation_id", 0)
						.getInt("position", 3)
						&& ((int)mList.getTag() == 0)) {
					checkLanguage(name);
				} else if (position == getSharedPreferences("asr_id", 0)
						.getInt("position", 0)
						&& ((int)mList.getTag() == 1)) {
					checkLanguage(name);

				} else if (position == getSharedPreferences("daylight_id", 0)
						.getInt("position", 0)
						&& ((int)mList.getTag() == 2)) {
					checkLanguage(name);
					
				} else if (position == getSharedPreferences("high_light_id", 0)
						.getInt("position", 0)
						&& ((int)mList.getTag() == 3)) {
					checkLanguage(name);
				
				} else if (position == getSharedPreferences("language_index", 0)
						.getInt("position", 0)
						&& ((int)mList.getTag() == 5)) {

					// The language row is checked only while isBack is false or unset.
					if (getSharedPreferences("layout_back", 0).getBoolean(
							"isBack", false) == false)
						checkLanguage(name);
				}

				else
					name.setCompoundDrawablesWithIntrinsicBounds(null, null,
							null, null);
				name.setText(items[position]);
				// The typeface is loaded from assets each time a row is bound.
				name.setTypeface(Typeface.createFromAsset(getAssets(), "TheSans-Plain.otf"));
				name.setTextSize(15);
				return convertView;
			}
		};
		mList.setAdapter(adapter);
	}

	/**
	 * Puts the check drawable on the left in an Arabic locale and on the right otherwise.
	 */
	public void checkLanguage(TextView txt) {
		if (getResources().getConfiguration().locale.getLanguage().equals("ar"))
			txt.setCompoundDrawablesWithIntrinsicBounds(check, null, null, null);
		else
			txt.setCompoundDrawablesWithIntrinsicBounds(null, null, check, null);
	}

	public void done_pick(View v) {
		// Setting this first means the flag written below depends only on pickerChanged.
		pickerSelected = true;
		mPickerLayout.setVisibility(View.INVISIBLE);
		mTransparent.setVisibility(View.INVISIBLE);
		settings.setDefaultOffsetFor(0, 1);

		if (!pickerChanged) {
			// The stored offset is kept when the picker was not moved.
		} else if ((int)picker.getTag() == 0) {
			timesAdjustmentHandler("fajr");

		} else if ((int)picker.getTag() == 1) {
			timesAdjustmentHandler("shorouk");

		} else if ((int)picker.getTag() == 2) {
			timesAdjustmentHandler("duhr");

		} else if ((int)picker.getTag() == 3) {
			timesAdjustmentHandler("asr");

		} else if ((int)picker.getTag() == 5) {
			timesAdjustmentHandler("maghrib");

		} else if ((int)picker.getTag() == 6) {
			timesAdjustmentHandler("isha");
		}

		// Marks that a manual offset was set, and only when the picker actually moved.
		if (pickerChanged && pickerSelected)
			getSharedPreferences("setOffset", 0).edit()
					.putBoolean("isManualOffset", true).commit();
		refreshPrayers();
		// Redraws the correction rows with the new label and times, but only while the manual
		// correction list is shown.
		if((int)mList.getTag() == 4) {
			CorrectionAdapter(getResources().getStringArray(R.array.ManualCorrectionTimes));
		}
	}

	/**
	 * The offset fields keep any moved value, but this path never writes them to AppSettings.
	 */
	public void cancel_pick(View v) {
		mPickerLayout.setVisibility(View.INVISIBLE);
		mTransparent.setVisibility(View.INVISIBLE);
		if (pickerChanged && pickerKey != null) {
			// A label that was absent before is removed again, so CorrectionAdapter shows its
			// default text.
			if (pickerLabel == null)
				getSharedPreferences("CompleteVal", 0).edit().remove(pickerKey).commit();
			else
				getSharedPreferences("CompleteVal", 0).edit()
						.putString(pickerKey, pickerLabel).commit();
		}
	}

	/**
	 * Recomputes prayer times for the current day using the current settings.
	 */
	public void refreshPrayers() {
		Utilities.loadPrayers(this, Calendar.getInstance(), settings, 0);
	}

	/**
	 * Each row shows a prayer icon, name, time and stored correction label, all taken from the
	 * same position index.
	 */
	public void CorrectionAdapter(final String[] items) {
		arrayAdapter = new ArrayAdapter(this, R.layout.correction_raw, items) {

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				if (convertView == null) {
					LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					convertView = inflater.inflate(R.layout.correction_raw,
							null);
				}

				// Recomputes today's prayer map on every row bind. The time is looked up by the
				// alarm_prayers entry at the same position, so that array must follow the row
				// order.
				updateRecords(0);
				((ImageView) convertView.findViewById(R.id.salat_icon))
						.setImageResource(prayerIcons[position]);
				((TextView) convertView.findViewById(R.id.salat_name))
						.setText(items[position]);
				((TextView) convertView.findViewById(R.id.salat_time))
						.setText(prayerTimes.get(getResources().getStringArray(
								R.array.alarm_prayers)[position]));
				TextView correctionVal = (TextView) convertView
						.findViewById(R.id.correctionValue);

				if (position == 0) {
					// Shows " 0 " plus the minutes string when no label is stored for this prayer.
					correctionVal.setText(getSharedPreferences("CompleteVal", 0)
							.getString("fajerVal", " 0  "+ getResources().getString(R.string.minutes)) + "");

				} else if (position == 1) {
					correctionVal.setText(getSharedPreferences("CompleteVal", 0)
							.getString("SunriseVal",  " 0  "+ getResources().getString(R.string.minutes)) + "");

				} else if (position == 2) {
					correctionVal.setText(getSharedPreferences("CompleteVal", 0)
							.getString("DhuhrVal",  " 0  "+ getResources().getString(R.string.minutes)) + "");

				} else if (position == 3) {
					correctionVal.setText(getSharedPreferences("CompleteVal", 0)
							.getString("AsrVal",  " 0  "+ getResources().getString(R.string.minutes)) + "");

				} else if (position == 4) {
					correctionVal.setText(getSharedPreferences("CompleteVal", 0)
							.getString("MaghribVal",  " 0  "+ getResources().getString(R.string.minutes)) + "");

				} else if (position == 5) {
					correctionVal.setText(getSharedPreferences("CompleteVal", 0)
							.getString("IshaVal",  " 0  "+ getResources().getString(R.string.minutes)) + "");

				}

				return convertView;
			}
		};
		mList.setAdapter(arrayAdapter);
	}

	/**
	 * Builds the prayer time map for the day that is Suffix days from today: 0 for today, 1 for
	 * tomorrow.
	 */
	public void updateRecords(int Suffix) {
		GregorianCalendar calendar = new GregorianCalendar();
		// Adding to DAY_OF_MONTH rolls over month and year ends, for example from 31 January to 1
		// February.
		calendar.add(Calendar.DAY_OF_MONTH, Suffix);
		PrayerTime prayer = new PrayerTime(SettingsScreen.this);
		prayerTimes = prayer.getPrayerTimesMap(SettingsScreen.this, calendar, Suffix);
	}

	/**
	 * Writes the matching offset field to AppSettings as a decimal string; any name not matched
	 * above falls through to isha.
	 */
	public void timesAdjustmentHandler(String timeName) {
		if (timeName.equalsIgnoreCase("fajr")) {
			System.out.println("fajr ="+ fajerOffset);
               settings.setFajr_time(0,fajerOffset +"");
		} else if (timeName.equalsIgnoreCase("shorouk")) {
            settings.setShorouk_time(0,SunriseOffset +"");
		} else if (timeName.equalsIgnoreCase("duhr")) {
            settings.setDuhr_time(0,DhuhrOffset +"");
		} else if (timeName.equalsIgnoreCase("asr")) {
            settings.setAsr_time(0,AsrOffset +"");
		} else if (timeName.equalsIgnoreCase("maghrib")) {
            settings.setMaghrib_time(0,MaghribOffset +"");
		} else {
            settings.setIshaa_time(0,IshaOffset +"");
		}
	}

	/**
	 * Maps 1020, 1022, 1023, 1024 and 1025 to codes 0 through 4, then opens AlarmScreen with that
	 * code and marked as coming from settings.
	 */
	private void getNextPrayerAlarm(){
		switch (Utilities.actualPrayerCode) {
			case 1020:
				code = 0;
				break;

			case 1022:
				code = 1;
				break;

			case 1023:
				code = 2;
				break;

			case 1024:
				code = 3;
				break;

			case 1025:
				code = 4;
				break;

			default:
				break;
		}
		Intent intent = new Intent(this, AlarmScreen.class);
		intent.putExtra("prayerCode", code);
		intent.putExtra("fromSettings", true);
		startActivity(intent);
	}
	/**
	 * Shows the alarm panel with the given title and fills its list from a ReminderAdapter built
	 * for that title and id.
	 */
	public void setAlarmFor(String title, int id) {
		alarmsLayout.setVisibility(View.VISIBLE);
		alarmTitle.setText(title + "");
		mAlarmList.setAdapter(new ReminderAdapter(this, title, id));
	}

	@Override
	public void onCancel() {
		// With no fragments attached this goes back; otherwise it removes every attached fragment.
		List<Fragment> fragments = getSupportFragmentManager().getFragments();
		if (fragments != null) {
			if (fragments.size() == 0) {
				super.onBackPressed();
			} else {
				for (Fragment frg : fragments) {
					getSupportFragmentManager().beginTransaction().remove(frg).commit();
				}
			}
		}
	}

	@Override
	public void onSend() {
		// Posts the report with an empty string and the current settings; an IOException shows
		// alert 0 instead.
		try {
			Utilities.sendPOST(this, "", settings);
		} catch (IOException e) {
			Utilities.showAlert(this, 0);
			e.printStackTrace();
		}
	}

    public void showFragment(){
	    // Reuses the single ReportFragment created in initContent.
	    getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

	public void UpdateUI(){
		if (getResources().getConfiguration().locale.getLanguage().equals("en")){
			// In English the back icons are mirrored horizontally.
			mBack.setScaleX(-1);
			BackBtn.setScaleX(-1);
			alarmBack.setScaleX(-1);
		}
	}

	public void shareApp(String message){
		try {
			// Sends the message and a download link as plain text through the system chooser; any
			// exception is ignored.
			final Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT,
					getResources().getString(R.string.app_name));
			intent                 .putExtra(
					Intent.EXTRA_TEXT,
					"" +
							"\n"+  message + "\n\n"
							+ "https://app.example/download" + "\n\n");
			startActivity(Intent.createChooser(intent, "choose one"));
		} catch (Exception e) {
		}
	}

	public void showPopup(){
		// The dialog is shown each time a language row is tapped.
		CustomDialog customDialog = new CustomDialog(this);
		customDialog.show();
	}

	/**
	 * The settings screen shown last, for fetchLocation.
	 */
	private static java.lang.ref.WeakReference<SettingsScreen> sShown = new java.lang.ref.WeakReference<>(null);

	/**
	 * Auto-detects the location for the settings screen on display, as its "Auto Detect" row
	 * does; does nothing when no settings screen is shown.
	 */
	public static void fetchLocation() {
		// The reference holds the last screen created until it is garbage collected, so a screen
		// that has finished can still be returned here.
		SettingsScreen screen = sShown.get();
		if (screen != null && screen.sectionedAdapter != null) {
			screen.sectionedAdapter.getLocation();
		}
	}
}
