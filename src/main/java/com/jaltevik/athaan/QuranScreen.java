/*
 * Runs the Quran hub screen: a sideways paged grid of entries, buttons that open the audio,
 * bookmark, home and search screens, and a translation picker. Each of the three picker options
 * sets the translation field and stores a choice index (0, 2 or 3) in the "translation_selected"
 * preferences; on start, initContent runs the click handler of the button matching the stored
 * index. Confirm checks whether chapter 1 of the chosen translation exists in private storage. If
 * it does not, a Download task fetches chapters 1 to 114 in the background, writes each to a
 * private file, and on full success records the translation name in the "Translation" preferences,
 * which the mix and English options read back.
 */
package com.jaltevik.athaan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.jaltevik.adapters.QuranAdapter;
import com.jaltevik.adapters.SpacesItemDecoration;
import com.jaltevik.adapters.translationAdapter;
import com.jaltevik.athaan.main.MainActivity;
import com.jaltevik.fragments.BaseExampleFragment;
import com.jaltevik.fragments.SearchResultsFragment;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class QuranScreen extends AppCompatActivity implements View.OnClickListener,
        BaseExampleFragment.BaseExampleFragmentCallbacks{
    private final String TAG = "QuranScreen";

    ScrollingPagerIndicator recyclerIndicator;
    FrameLayout fragment_container;
    TextView holy_quranTxt;
    ImageView holy_quran_icon;
    Download task;
    ListView mList;
    public static RelativeLayout allTranslation;

    RelativeLayout translateView;
    RelativeLayout mTranslateLayout;
    Button mConfirm;
    Button mCancel;
    Button mEnglish;
    Button mArabic;
    Button mMix;
    Button mSelect;

    ImageView mBack;

    /**
     * Set from the background thread in Download to the current response stream and closed there.
     */
    InputStream is;
    /**
     * Translation name, used both as a URL path segment and as the prefix of the local chapter
     * file names; a Download task copies it when it is created.
     */
    String translation;
    private RecyclerView recyclerView;

    public static ImageView translation_back;
    public static ArrayList<Fragment> arrayList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushApp.checkLanguage(this);
        setContentView(R.layout.quran_screen);
        getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initContent();
        initListener();
        UpdateUI();

    }

    public void initContent() {
        Typeface mTypeface = Typeface.createFromAsset(getAssets(), "TheSans-Plain.otf");
        Typeface mButtons = Typeface.createFromAsset(getAssets(), "TheSans-Bold.otf");
        task = new Download();
        fragment_container = (FrameLayout) findViewById(R.id.fragment_container);
        translation_back = (ImageView) findViewById(R.id.translation_back);
        mConfirm = (Button) findViewById(R.id.confirm_translate);
        mCancel = (Button) findViewById(R.id.cancel_translate);
        mConfirm = (Button) findViewById(R.id.confirm_translate);
        mList = (ListView) findViewById(R.id.translations_list);
        mList.setAdapter(new translationAdapter(this));
        allTranslation = (RelativeLayout) findViewById(R.id.allTranslation);
        mSelect = (Button) findViewById(R.id.select_translate);
        mEnglish = (Button) findViewById(R.id.english_translate);
        mMix = (Button) findViewById(R.id.mix_translate);
        mArabic = (Button) findViewById(R.id.arabic_translate);
        mEnglish.setTypeface(mTypeface);
        mArabic.setTypeface(mTypeface);
        mMix.setTypeface(mTypeface);
        mSelect.setTypeface(mTypeface);
        mCancel.setTypeface(mButtons);
        mConfirm.setTypeface(mButtons);

        recyclerView = (RecyclerView) findViewById(R.id.quran_grid);


        // With HORIZONTAL orientation the span count of 4 sets the number of rows and the grid
        // scrolls sideways; reverse layout places the first items at the end edge.
        int spanCount = 4;
        int spacing = getResources().getDimensionPixelSize(R.dimen.spacing);
        recyclerView.addItemDecoration(new SpacesItemDecoration(spacing));
        GridLayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), spanCount);
        mLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mLayoutManager);
        mLayoutManager.setReverseLayout(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        QuranAdapter mAdapter = new QuranAdapter(this);
        recyclerView.setAdapter(mAdapter);

        recyclerIndicator = (ScrollingPagerIndicator) findViewById(R.id.recycler_indicator);
        // Attaching is skipped when the indicator view is absent, and a NullPointerException
        // during attach is logged and swallowed.
        if (recyclerIndicator != null) {
            try {
                recyclerIndicator.attachToRecyclerView(recyclerView);
            } catch (NullPointerException e) {
                Log.v("NullPointerException", "happened");
            }
        }


        mBack = (ImageView) findViewById(R.id.quran_back);

        holy_quran_icon = (ImageView) findViewById(R.id.holy_quran_icon);

        holy_quranTxt = (TextView) findViewById(R.id.holy_quran_txt);

        holy_quran_icon.setColorFilter(ContextCompat.getColor(this, R.color.tintColor),
                android.graphics.PorterDuff.Mode.SRC_IN);

        holy_quranTxt.setTextColor(Color.parseColor("#2797ce"));

        translateView = (RelativeLayout) findViewById(R.id.translateView);
        mTranslateLayout = (RelativeLayout) findViewById(R.id.translate_layout);


        // Runs the click handler of the button matching the stored index. For any other stored
        // value no button is clicked and translation stays unset until the user picks one.
        if (getSharedPreferences("translation_selected", 0).getInt("selected", 0) == 0) {
            mArabic.callOnClick();
        } else if (getSharedPreferences("translation_selected", 0).getInt("selected", 0) == 2) {
            mMix.callOnClick();
        } else if (getSharedPreferences("translation_selected", 0).getInt("selected", 0) == 3) {
            mEnglish.callOnClick();
        }
    }

    /**
     * Only these three views are routed to onClick below; the translation option buttons are not
     * registered here.
     */
    public void initListener() {

        mTranslateLayout.setOnClickListener(this);
        mCancel.setOnClickListener(this);
        mConfirm.setOnClickListener(this);

    }

    public void backHome(View v) {
        // The interstitial is requested through PushApp before MainActivity is opened and this
        // screen finishes.
        PushApp.mInterstitialManager.showInterstitial(this);
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }

    public void QuranAudio(View v) {
        startActivity(new Intent(getApplicationContext(), QuranAudio.class));
        finish();
    }

    public void Bookmarks(View v) {
        startActivity(new Intent(getApplicationContext(), BookmarkScreen.class));
        finish();
    }

    /**
     * When the stored translation name is not the default "English", the mix and English buttons
     * are relabelled with it, so a stored "French" shows "Arabic and French" and "French".
     */
    public void Translate(View v) {
        mConfirm.setVisibility(Button.VISIBLE);
        mCancel.setVisibility(Button.VISIBLE);
        mTranslateLayout.setVisibility(RelativeLayout.VISIBLE);
        if (!getSharedPreferences("Translation", 0).getString("translation", "English").equals("English")) {
            mMix.setText("Arabic and " + getSharedPreferences("Translation", 0).getString("translation", "English"));
            mEnglish.setText("" + getSharedPreferences("Translation", 0).getString("translation", "English"));
        }
    }

    /**
     * Uses the fixed name "Jalalayn", moves the check mark to this button, clears it from the
     * other three and stores index 0; commit writes synchronously.
     */
    public void arabicTranslate(View v) {
        translation = "Jalalayn";
        Drawable x = (Drawable) mArabic.getContext().getResources()
                .getDrawable(R.drawable.check_mark);
        mArabic.setCompoundDrawablesWithIntrinsicBounds(null, null, x, null);
        mMix.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mEnglish.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mSelect.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        getSharedPreferences("translation_selected", 0).edit().putInt("selected", 0).commit();
    }

    /**
     * Reads the stored translation name, defaulting to "English", and stores index 2. The value it
     * sets is the same one engTranslate sets; the two differ only in the index and the check mark.
     */
    public void mixTranslate(View v) {
        translation = getSharedPreferences("Translation", 0).
                getString("translation", "English");
        Drawable x = (Drawable) mMix.getContext().getResources()
                .getDrawable(R.drawable.check_mark);
        mMix.setCompoundDrawablesWithIntrinsicBounds(null, null, x, null);
        mArabic.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mEnglish.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mSelect.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        getSharedPreferences("translation_selected", 0).edit().putInt("selected", 2).commit();
    }

    /**
     * Same name lookup as mixTranslate, but stores index 3.
     */
    public void engTranslate(View v) {
        translation = getSharedPreferences("Translation", 0).
                getString("translation", "English");
        Drawable x = (Drawable) mEnglish.getContext().getResources()
                .getDrawable(R.drawable.check_mark);
        mEnglish.setCompoundDrawablesWithIntrinsicBounds(null, null, x, null);
        mArabic.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mMix.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mSelect.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        getSharedPreferences("translation_selected", 0).edit().putInt("selected", 3).commit();
    }

    /**
     * Swaps the option panel for the full translation list.
     */
    public void selectTranslate(View v) {
        mTranslateLayout.setVisibility(RelativeLayout.INVISIBLE);
        allTranslation.setVisibility(RelativeLayout.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel_translate) {
            mCancel.setVisibility(Button.INVISIBLE);
            mTranslateLayout.setVisibility(RelativeLayout.INVISIBLE);
        } else if (id == R.id.confirm_translate) {
            // Only chapter 1 is probed, for example "JalalaynSoura_1.xml"; if it exists, the whole
            // translation is treated as present and nothing is downloaded.
            String fileName = translation + "Soura_" + 1 + ".xml";
            FileInputStream mFile = null;
            try {
                mFile = openFileInput(fileName);
                Log.v("is = ", "" + mFile);
                mFile.close();

            } catch (FileNotFoundException e) {
                // Translation not stored yet, fetch it
                new Download().execute();
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mConfirm.setVisibility(Button.INVISIBLE);
            mTranslateLayout.setVisibility(RelativeLayout.INVISIBLE);
        } else if (id == R.id.translate_layout) {
            Log.v("translate_layout", "pressed !");
        }
    }

    /**
     * Downloads chapters 1 to 114 one after another, posting to a URL built from the translation
     * name and a three-digit chapter number, and streams each response into a private file. A
     * failed chapter is logged and marks the run incomplete, but the loop goes on to the next
     * chapter.
     */
    public class Download extends AsyncTask<String, String, String> {
        /**
         * Evaluated on the UI thread when the task is constructed, so changing the selection later
         * does not affect a running download.
         */
        private final String translation = QuranScreen.this.translation;

        @Override
        protected String doInBackground(String... params) {
            String url = "";
            boolean complete = true;
            for (int i = 1; i < 115; i++) {
                // Pads the chapter number to three digits: 7 gives "Chapter007", 42 gives
                // "Chapter042" and 114 gives "Chapter114".
                if (i < 10) {
                    url = "http://203.0.113.10/islamic/quraan/"
                            + translation + "/Chapter00";
                } else if (i < 100) {
                    url = "http://203.0.113.10/islamic/quraan/" + translation
                            + "/Chapter0";
                } else {
                    url = "http://203.0.113.10/islamic/quraan/"
                            + translation + "/Chapter";
                }
                url = url + i + ".xml";
                Log.v("url =", "" + url);
                FileOutputStream fos = null;
                try {
                    // A new client is created for each chapter request.
                    HttpClient client = new DefaultHttpClient();
                    HttpPost post = new HttpPost(url.toString());

                    HttpResponse response = client.execute(post);

                    HttpEntity entityResponse = response.getEntity();
                    is = entityResponse.getContent();

                    Log.v("translation =", "" + translation);

                    // Local names use the unpadded number, for example "JalalaynSoura_7.xml",
                    // unlike the padded URL.
                    String fileName = translation + "Soura_" + "" + i + ".xml";
                    // MODE_PRIVATE replaces any existing file of the same name.
                    fos = openFileOutput(fileName, Context.MODE_PRIVATE);
                    int byteRead = 0;
                    byte[] buffer = new byte[1024];
                    // Copies up to 1024 bytes per read until read returns -1 at the end of the
                    // stream.
                    while ((byteRead = is.read(buffer)) > 0) {
                        fos.write(buffer, 0, byteRead);
                    }

                    fos.flush();
                    fos.close();

                    is.close();

                } catch (FileNotFoundException e) {
                    complete = false;
                    Log.v("FileNotFoundException ", "" + e.getMessage());
                } catch (UnsupportedEncodingException e) {
                    complete = false;
                    Log.v("UnsupportedEncoding ", "" + e.getMessage());
                } catch (ClientProtocolException e) {
                    complete = false;
                    Log.v("ClientProtocol ", "" + e.getMessage());
                } catch (IOException e) {
                    complete = false;
                    Log.v("IOException ", "" + e.getMessage());
                } finally {
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                        Log.v("IOException ", "" + e.getMessage());
                    }
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                        Log.v("IOException ", "" + e.getMessage());
                    }
                }
            }
            // A null result signals that at least one chapter failed.
            return complete ? translation : null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The name is saved only after all 114 chapters succeeded; mixTranslate, engTranslate
            // and Translate read it back.
            if (result != null) {
                getSharedPreferences("Translation", 0).edit().putString("translation", translation).commit();
            }

            Log.v("finish", "downloading !!");
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            task.cancel(true);
        }
    }

    /**
     * Makes the container visible before placing the search fragment in it.
     */
    public void showSearch(View v) {
        fragment_container.setVisibility(View.VISIBLE);
        showFragment(new SearchResultsFragment());
    }

    /**
     * replace removes whatever fragment the container held. The transaction is not added to the
     * back stack, and commit applies it asynchronously.
     */
    private void showFragment(Fragment fragment) {

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();
    }

    /**
     * Required by the fragment callback interface; this screen does nothing with it.
     */
    @Override
    public void onAttachSearchViewToDrawer(FloatingSearchView searchView) {

    }
    /**
     * Flips the back arrow horizontally when the locale language is English; it runs after
     * initContent so mBack is already bound.
     */
    public void UpdateUI() {
        if (getResources().getConfiguration().locale.getLanguage().equals("en")) {
            mBack.setScaleX(-1);
        }
    }

    /**
     * After the default handling, MainActivity is always started and this screen finished.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }

}
