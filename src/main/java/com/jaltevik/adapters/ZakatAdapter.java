/*
 * Builds the input list for one zakat category: one labelled field per entry of the given array,
 * then a last row with a calculate button that shows the amount returned by Utilities. The
 * category string picks the field tweaks, which of silver, gold, money, cattle or crops is
 * computed, and how many fields are read. Every getView call inflates fresh rows, so typed text,
 * the chosen gold carat and computed results live in position-keyed maps and are copied back
 * whenever a row is rebuilt. Text watchers fill val1 to val3 as the user types, and the calculate
 * click reads those fields.
 */
package com.jaltevik.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jaltevik.athaan.R;
import com.jaltevik.utils.Utilities;

import java.util.HashMap;
import java.util.Map;

public class ZakatAdapter extends BaseAdapter implements TextView.OnEditorActionListener {
	/**
	 * pos is the index of the calculation row, recomputed on each getView call. Carat is the
	 * purity passed to Utilities.calculateGold and is 18 until a radio button sets another value.
	 */
	int pos ,  Carat = 18;
	String Type ;
	String[] marray;
	EditText mEdit;
	private Context mContext ;
	private LayoutInflater mInflater ;
	/**
	 * Latest text of input rows 0, 1 and 2. Each stays null until its row's watcher fires, and the
	 * calculate click treats null as missing data.
	 */
	String val1 , val2 , val3;
	/**
	 * Text of each input row keyed by position, so a rebuilt row shows what was typed before.
	 */
	private Map<Integer, String> mEditTextStates = new HashMap<Integer ,String>();
	/**
	 * Calculated results keyed by the calculation row's position; cattle also fills the next two
	 * keys with its second and third result.
	 */
	private Map<Integer, String> mResultsMap = new HashMap<Integer, String>();
	/**
	 * Carat chosen on each calculation row, kept so the radio selection survives the row being
	 * rebuilt.
	 */
	private Map<Integer, Integer> mCaratValues = new HashMap<Integer, Integer>();

	public ZakatAdapter(Context c , String[] array , String type ){
		mContext = c;
		mInflater = LayoutInflater.from(mContext);
		marray = array;
		Type = type;
	}

	@Override
	public int getCount() {

		// One row per title plus the trailing calculation row; for example, a three-title cattle
		// array gives 4 rows with the calculation at index 3.
		return marray.length + 1;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// A new row is inflated on every call and convertView is never reused, which is why all
		// row state is held in the maps.
		View rowView = mInflater.inflate(R.layout.zakah_type_raw, null);

		TextView titleTxt = (TextView) rowView.findViewById(R.id.param_title);

		mEdit = (EditText)rowView.findViewById(R.id.param_value); 
		mEdit.setOnEditorActionListener(this);
		
		// For crops the first field takes a crop name rather than a number, so it switches to a
		// text keyboard with a smaller font and a hint.
		if (Type.equals("crops") && position == 0){
			mEdit.setInputType(InputType.TYPE_CLASS_TEXT);
			mEdit.setTextSize(9.5f);
			mEdit.setHint(mContext.getResources().getString(R.string.crops_hint));
		}
		
		// the last row (index pos) holds the calculation view
		if (Type.equals("cattle"))
			pos = 3 ;
		else
			pos = 2 ;
		// Only input rows take a title from marray; marray is indexed by position and the
		// calculation row is replaced below anyway.
		if (position < pos)
			titleTxt.setText(marray[position]+"");
		
		// The saved text is restored before the watcher is attached, so this setText does not
		// write back into the maps or the val fields.
		if (mEditTextStates.containsKey(position))
			mEdit.setText(mEditTextStates.get(position));
		else
			mEdit.setText("");

		mEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Each change goes into the map and, for rows 0 to 2, into the matching val field;
				// any later row is kept only in the map.
				mEditTextStates.put(position, s.toString());
				if (position == 0)
					val1 = s.toString();
				else if (position == 1)
					val2 = s.toString();
				else if (position == 2)
					val3 = s.toString();
			}
		});

		// At the calculation index the input row built above is thrown away and replaced by the
		// calculation layout, which holds the button, three result fields and the carat radio
		// group.
		if (position == pos){
			rowView = mInflater.inflate(R.layout.calculation, null);
			Button calculate = (Button)rowView.findViewById(R.id.calculate);
			// The font is loaded from the app's assets and applied to the button and all four
			// radios.
			Typeface bf = Typeface.createFromAsset(mContext.getAssets(), "TheSans-Plain.otf");
			calculate.setTypeface(bf);

			final TextView result_is = (TextView)rowView.findViewById(R.id.result_is); 
			final EditText editResult = (EditText)rowView.findViewById(R.id.result_value);
			final EditText editResult1 = (EditText)rowView.findViewById(R.id.result_value1);
			final EditText editResult2 = (EditText)rowView.findViewById(R.id.result_value2);
			final TextView goldType = (TextView)rowView.findViewById(R.id.gold_type);
			RelativeLayout radioButtons = (RelativeLayout)rowView.findViewById(R.id.radioButtons);
			RadioButton radioBut18 = (RadioButton)rowView.findViewById(R.id.radio1);
			RadioButton radioBut21 = (RadioButton)rowView.findViewById(R.id.radio2);
			RadioButton radioBut24 = (RadioButton)rowView.findViewById(R.id.radio3);
			RadioButton radioBut0 = (RadioButton)rowView.findViewById(R.id.radio4);
			
			radioBut18.setTypeface(bf);
			radioBut21.setTypeface(bf);
			radioBut24.setTypeface(bf);
			radioBut0.setTypeface(bf);
			
			// Reselects the saved carat for this row. With nothing saved, Carat is reset to 18 so
			// a value left in the shared field from earlier doesn't carry over.
			if (mCaratValues.containsKey(position)){
				Carat = mCaratValues.get(position);
					if (Carat == 18)
						radioBut18.setChecked(true);
					else if (Carat == 21)
							radioBut21.setChecked(true);
						else if (Carat == 24)
								radioBut24.setChecked(true);
							else if (Carat == 0)
									radioBut0.setChecked(true);
			}else {
				Carat = 18 ;
				radioBut18.setChecked(true);
			}

			// Each radio writes its carat both to the shared Carat field, which the gold
			// calculation reads, and to the map that restores the selection.
			radioBut18.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked){
                    Carat = 18 ;
                    mCaratValues.put(position, Carat);
                }
            });

			radioBut21.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    Carat = 21 ;
                    mCaratValues.put(position, Carat);
                }
            });

			radioBut24.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    Carat = 24 ;
                    mCaratValues.put(position, Carat);
                }
            });

			radioBut0.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    Carat = 0 ;
                    mCaratValues.put(position, Carat);
                }
            });
		
			// Only gold shows the carat label and radio buttons; the other categories never read
			// Carat.
			if (Type.equals("gold")){
				goldType.setVisibility(View.VISIBLE);
				radioButtons.setVisibility(View.VISIBLE);
			}
			
			// Earlier results are shown again from the map. Keys position+1 and position+2 are
			// filled only by the cattle branch.
			if (mResultsMap.containsKey(position)){
				result_is.setVisibility(View.VISIBLE);
				editResult.setVisibility(View.VISIBLE);
				editResult.setText(mResultsMap.get(position));
			}

			if (mResultsMap.containsKey(position + 1)){
				editResult1.setVisibility(View.VISIBLE);
				editResult1.setText(mResultsMap.get(position + 1));
			}

			if (mResultsMap.containsKey(position + 2)){
				editResult2.setVisibility(View.VISIBLE);
				editResult2.setText(mResultsMap.get(position + 2));
			}

			// Hides the keyboard first, then branches on Type; a type not listed here does
			// nothing.
			calculate.setOnClickListener(v -> {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                // Null means row 0 or row 1 was never edited. A field that was edited and then
                // cleared passes this check and is skipped silently by the isEmpty tests below.
                if (val1 == null || val2 == null)
                	Toast.makeText(mContext, mContext.getResources().getString(R.string.MissingData), Toast.LENGTH_LONG).show();
                else{
                	if (Type.equals("silver")){
                		if (!val2.isEmpty() && !val1.isEmpty()){
                			result_is.setVisibility(View.VISIBLE);
                			editResult.setVisibility(View.VISIBLE);
                			// Results carry a leading space and are cached under the row's
                			// position so a rebuilt row shows them again.
                			String result = " "+Utilities.calculateSilver (Double.parseDouble(val1),Double.parseDouble(val2));
                			editResult.setText(result);
                			mResultsMap.put(position, result);
                		}		
                	}else if (Type.equals("gold")){
                		if (!val2.isEmpty() &&  !val1.isEmpty()){
                			result_is.setVisibility(View.VISIBLE);
                			editResult.setVisibility(View.VISIBLE);
                			// Gold also passes the carat currently in Carat, for example 21 after
                			// the second radio was chosen.
                			String result = " "+Utilities.calculateGold(Double.parseDouble(val1),Double.parseDouble(val2) , Carat);
                			editResult.setText(result);
                			mResultsMap.put(position, result);
                		}		
                	}else if (Type.equals("money")){
                		if (!val2.isEmpty() && !val1.isEmpty() ){
                			result_is.setVisibility(View.VISIBLE);
                			editResult.setVisibility(View.VISIBLE);
                			// The cash calculation receives val2 before val1, the reverse order of
                			// the silver and gold calls.
                			String result = " "+Utilities.ZakaCash( Double.parseDouble(val2),Double.parseDouble(val1));
                			editResult.setText(result);
                			mResultsMap.put(position, result);
                		}		
                	}else if (Type.equals("cattle")){
        				// Cattle also needs the third field. Its three counts are parsed as
        				// integers and each result gets its own field and map key; for example,
        				// calculation row 3 stores under keys 3, 4 and 5.
        				if (!val2.isEmpty() && !val1.isEmpty() && val3 != null && !val3.isEmpty()){
        					try {
        					String result1 = Utilities.ZakaEbils(mContext, Integer.parseInt(val1));
        					String result2 = Utilities.ZakaCows(mContext, Integer.parseInt(val2));
        					String result3 = Utilities.ZakaSheeps(mContext, Integer.parseInt(val3));
        					result_is.setVisibility(View.VISIBLE);
        					editResult.setVisibility(View.VISIBLE);
        					editResult1.setVisibility(View.VISIBLE);
        					editResult2.setVisibility(View.VISIBLE);
        					editResult.setText(result1);
        					editResult1.setText(result2);
        					editResult2.setText(result3);
                			mResultsMap.put(position, result1);
                			mResultsMap.put(position + 1, result2);
                			mResultsMap.put(position + 2, result3);
        					} catch (NumberFormatException e) {
        						Toast.makeText(mContext, mContext.getResources().getString(R.string.MissingData), Toast.LENGTH_LONG).show();
        					}
        				}

                	}else if (Type.equals("crops")){
                		// Crops requires only the amount in row 1; row 0 holds the crop name.
                		if (!val2.isEmpty()){
                			result_is.setVisibility(View.VISIBLE);
                			editResult.setVisibility(View.VISIBLE);
                			String result ;
                			// A name made only of digits, for example 123, produces an error text
                			// instead of a calculation; otherwise only val2 is passed to
                			// ZakaCrops.
                			if (val1.matches("[0-9]+"))
                				result = "error on crops name";
                			else
                				result = " "+Utilities.ZakaCrops(val2, mContext);
                			editResult.setText( result );
                			mResultsMap.put(position, result);
                		}		
                	}
            }
            });
		}

		return rowView;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean handled = false;
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			System.out.println("heeere i am"+v.getText().toString());
			InputMethodManager imm = (InputMethodManager)v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
			handled = true;
		}
		return handled;
	}

}
