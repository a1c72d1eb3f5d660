/*
 * Shows one group of supplications, passed in as a JSON array string, with one entry per pager
 * page. The reader taps a button to count repetitions of the current entry until its "times" value
 * is reached, and then the pager moves on. initContent parses the extras and finds the views, and
 * initListener attaches the click and page-change handlers. onPageSelected keeps the shared state
 * (count, subCount, times, theker, errorMsg) in step with the visible page. That state feeds audio
 * playback of the entry's "link", the error report sent through the ReportFragment callbacks, and
 * a framed image of the entry text shared through a FileProvider URI.
 */
package com.jaltevik.athaan;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.jaltevik.adapters.DuaaPagerAdapter;
import com.jaltevik.player.AthanPlayer;
import com.jaltevik.utils.AppSettings;
import com.jaltevik.utils.Utilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Also receives onCancel and onSend from the report dialog through
 * ReportFragment.FragmentAListener.
 */
public class DuaaDetails extends AppCompatActivity implements View.OnClickListener , ReportFragment.FragmentAListener {
    TextView headerLabel ,contentLabel , footerLabel;
    ImageButton mPlay;
    ImageButton mShare ;
    AthanPlayer mPlayer=new AthanPlayer();
    /**
     * count is the number of taps on the current entry and goes back to zero on each page change;
     * subCount is the 1-based number of the shown entry, used by the "n/total" label and the seek
     * bar.
     */
    int count=0,subCount=0;
    /**
     * times is the number of repetitions the current entry asks for, read from its "times" key;
     * totalCount is the number of entries in the array.
     */
    int times,totalCount ;
    Button mRead;
    /**
     * Message that onSend posts; it is rebuilt on every page change so it names the title and the
     * entry.
     */
    String errorMsg;
    String title;
    TextView mTitle , mTotal ;
    SeekBar mSeek ;
    JSONArray DuaaDic;
    TextView timeNum ;
    ImageButton mBack ;
    /**
     * Text of the current entry's "ar_zkr" key; the share button draws this string onto the image.
     */
    String theker;
    TextView duaaCounter;
    CircularProgressView progressView;
    CircularProgressView circleView ;
    Button reportError;
    AppSettings settings  ;
    RelativeLayout mFrame;
    private ReportFragment fragment;
    RelativeLayout DBottomView ;
    ViewPager viewPager;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        PushApp.checkLanguage(this);
        setContentView(R.layout.activity_duaa_details);
        // initContent must run before initListener and UpdateUI, because both use the views it
        // looks up.
        initContent();
        initListener();
        UpdateUI();
    }
    public void initContent(){
        count=0;
        subCount=1;
        settings=AppSettings.getInstance(this);
        fragment = new ReportFragment();
        // Both extras are needed: "athkarArray" must be a JSON array string and "athkarTitle" the
        // heading; DuaaScreen supplies both.
        Bundle b = getIntent().getExtras();
        String  arr = b.getString("athkarArray");title = b.getString("athkarTitle");
        System.out.println("arr"+arr);
         mFrame=findViewById(R.id.shareView);
         DBottomView=findViewById(R.id.DBottomView);
         reportError=findViewById(R.id.reportDuaa);
         mTitle=findViewById(R.id.pageTitle);
         mTotal=findViewById(R.id.totalCount);
         timeNum=findViewById(R.id.timeNum);
         headerLabel=findViewById(R.id.headerLabel);
         contentLabel=findViewById(R.id.contentLabel);
         footerLabel=findViewById(R.id.footerLabel);
         duaaCounter=findViewById(R.id.duaaCounter);
         mShare = (ImageButton) findViewById(R.id.DShare);
         mBack=findViewById(R.id.duaa_back);
         mPlay = (ImageButton) findViewById(R.id.play_duaa);
         mRead=findViewById(R.id.readBtn);
         mSeek = (SeekBar) findViewById(R.id.count_seekBar);
         progressView = (CircularProgressView) findViewById(R.id.progress_view);
         circleView=findViewById(R.id.progress);
         circleView.setThickness(10);
         circleView.setProgress(100);
         progressView.setVisibility(View.INVISIBLE );
         viewPager = findViewById(R.id.duaaPager);
        // Any JSONException while reading the first entry is rethrown unchecked, so a malformed
        // array stops the activity during onCreate.
        try {
            DuaaDic=new JSONArray(arr);
            totalCount=DuaaDic.length();
            // The first entry sets the starting repetition target, and the seek bar's max equals
            // the entry count so its progress can follow subCount from 1 up to totalCount.
            times= (int)DuaaDic.getJSONObject(0).get("times");
            mSeek.setProgress(0);
            mSeek.setMax(DuaaDic.length());
            timeNum.setText(setTimes((int)DuaaDic.getJSONObject(0).get("times")));
            // Hides the counter and ring for a first entry that needs a single repetition, the
            // same as setTimes does for t <= 1.
            if (DuaaDic.getJSONObject(0).get("times").equals(1))
            {
                duaaCounter.setVisibility(View.INVISIBLE);
                progressView.setVisibility(View.INVISIBLE);
            }
            mTitle.setText(title);
            theker= (String) DuaaDic.getJSONObject(0).get("ar_zkr");
            // The pager has no adapter yet, so its index here is 0; later messages use the 1-based
            // subCount set in onPageSelected.
            errorMsg="Error in Duaa "+title+" "+viewPager.getCurrentItem();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
                DuaaPagerAdapter adapter=new DuaaPagerAdapter(this, DuaaDic,title);
        viewPager.setAdapter(adapter);
        mTotal.setText(subCount+"/"+totalCount);
        System.out.println("totalCount ="+totalCount);
        // A one-entry array hides the read button at once, since totalCount 1 equals the starting
        // subCount 1.
        if(totalCount == subCount){
            mRead.setVisibility(View.INVISIBLE);
        }
    }
    public void initListener()
    {
        mBack.setOnClickListener(this);
        mPlay.setOnClickListener(this);
        mRead.setOnClickListener(this);
        reportError.setOnClickListener(this);
        mShare.setOnClickListener(this);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            // Page positions start at 0, so position 2 becomes entry 3 for the "3/total" label and
            // the seek bar.
            subCount=position+1;
            errorMsg="Error in Duaa "+title+" "+subCount;
            // Each entry's taps are counted from zero, whichever way the pager moved.
            count=0;
            duaaCounter.setText(count + "");
            progressView.setProgress(0);

                mTotal.setText(subCount+"/"+totalCount);

                    mSeek.setProgress(subCount);
                // A position equal to totalCount is one past the last array entry. When the
                // adapter offers such a page, every control and the bottom bar are hidden there.
                if(position==totalCount) {
                    mRead.setVisibility(View.GONE);
                    timeNum.setVisibility(View.GONE);
                    mPlay.setVisibility(View.GONE);
                    circleView.setVisibility(View.GONE);
                    duaaCounter.setVisibility(View.GONE);
                    reportError.setVisibility(View.GONE);
                    mShare.setVisibility(View.GONE);
                    DBottomView.setVisibility(View.GONE);

                }else {
                // Shows again the controls hidden on that page before setTimes runs, so setTimes
                // can still hide the counter and ring for single-repetition entries.
                mRead.setVisibility(View.VISIBLE);
                timeNum.setVisibility(View.VISIBLE);
                reportError.setVisibility(View.VISIBLE);
                mShare.setVisibility(View.VISIBLE);
                DBottomView.setVisibility(View.VISIBLE);
                duaaCounter.setVisibility(View.VISIBLE);
                mPlay.setVisibility(View.VISIBLE);
                circleView.setVisibility(View.VISIBLE);
                try {
                    // Reloads times and theker from the newly selected entry and refills the share
                    // labels; a JSONException is only logged, which keeps the previous entry's
                    // values.
                    times= (int)DuaaDic.getJSONObject(position).get("times");
                    theker= (String) DuaaDic.getJSONObject(position).get("ar_zkr");
                    timeNum.setText(setTimes(times));
                    createFrame();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                    // Stops any audio still playing from the entry that was left.
                    stopDuaa();

            }
        }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.DShare :
                Log.e("TAG", "onClick: "+title+" "+theker );
                drawFrame(theker);
                break;
            case R.id.duaa_back:
                // Audio stops before finishing, so playback started here ends with the screen.
                stopDuaa();
                this.finish();
                break;

            case R.id.play_duaa:
                playDuaa();
                break;
            case R.id.reportDuaa:
                showFragment();
                break;
            case R.id.readBtn:
                // Each tap raises count, and reaching times moves to the next page. With times 3,
                // letterPercent is 33: taps 1 and 2 fill the ring to 33 and 66, and tap 3
                // advances. Integer division means times 7 gives 14 per tap, so the ring reaches
                // 84 before the advance.
                count++;
                if (count ==times) {
                    progressView.setProgress(0);
                    // On the last entry the read button is hidden and the pager is still asked to
                    // move one page further; ViewPager clamps this to the pages its adapter
                    // actually has.
                    if(viewPager.getCurrentItem()+1==totalCount)
                    {
                        mRead.setVisibility(View.GONE);
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);

                    }
                    else
                    {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                        count=0;
                        duaaCounter.setText(count + "");

                    }
                }else {
                    duaaCounter.setText(count + "");
                    progressView.setVisibility(View.VISIBLE);
                    progressView.setThickness(15);
                    int letterPercent = 100 / times;
                    progressView.setProgress(progressView.getProgress() + letterPercent);
                }
                break;
            default:
                break ;
        }
    }
    /**
     * Builds the repetition label for t and also switches the controls. Above 1, the button shows
     * R.string.read and the counter and ring show in blue. At 1 or less, the button shows
     * R.string.next, the counter is hidden and the ring color is 0, which is transparent. mRead,
     * duaaCounter, progressView and circleView must already be found.
     */
    public String setTimes(int t){
        String time = t + " مرات";
        if (t>1){

            mRead.setText(getResources().getString(R.string.read));
            duaaCounter.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.VISIBLE);
            circleView.setColor(Color.parseColor("#2797ce"));
        }
        else {
            // Any t of 1 or less, including 0, gets the fixed single-time label.
            time = "مرة واحدة";
            mRead.setText(getResources().getString(R.string.next));
            duaaCounter.setVisibility(View.INVISIBLE);
            progressView.setVisibility(View.INVISIBLE);
            circleView.setColor(0);

        }

            return time;
    }

    /**
     * Creates a new dialog on every call and shows it under the tag "ReportDialog"; this activity
     * implements the listener callbacks below.
     */
    public void showFragment() {
        // Instance of our DialogFragment and fragment manager
        ReportFragment editNameDialogFragment = new ReportFragment();
        FragmentManager fm = getSupportFragmentManager();
        editNameDialogFragment.show(fm, "ReportDialog");
    }

    /**
     * Removes every fragment the support manager holds, which takes down the report dialog. With
     * none attached, it falls back to the normal back action and leaves the screen.
     */
    @Override
    public void onCancel() {

        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if(fragments != null) {
            if (fragments.size() == 0) {
                super.onBackPressed();
            }
            else {
                for (Fragment fragment : fragments) {
                    getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                }
            }
        }

    }

    /**
     * Posts errorMsg through Utilities.sendPOST; an IOException shows alert 0 instead.
     */
    @Override
    public void onSend() {
        try {
            Utilities.sendPOST(this,errorMsg,settings);
        } catch (IOException e) {
            Utilities.showAlert(this,0);
            e.printStackTrace();
        }

    }

    /**
     * Fills the share layout labels with the title, the entry text and the entry's "ar_fdl" note
     * for the current pager item. JSONObject.get throws when a key is missing, so an entry without
     * "ar_fdl" ends up with an empty footer.
     */
    public void createFrame(){

        try{
            headerLabel.setText(title+"");
        contentLabel.setText(DuaaDic.getJSONObject(viewPager.getCurrentItem()).get("ar_zkr") + "");
            footerLabel.setText(DuaaDic.getJSONObject(viewPager.getCurrentItem()).get("ar_fdl")+"");
        }catch (JSONException e) {
            footerLabel.setText("");
        }
    }

    /**
     * Does the image work on a single background thread while a progress dialog shows.
     * StaticLayout wraps the text to the frame width minus 100 pixels and draws it at offset (50,
     * 100), which leaves 50-pixel side margins. For example, a 1080-pixel-wide frame gets a
     * 980-pixel text column.
     */
    private void drawFrame(String text) {
        Log.e("TAG", "drawFrame: "+text );
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("الرجاء الإنتظار....");
        progressDialog.show();
        ExecutorService executorService= Executors.newSingleThreadExecutor();
        executorService.execute(()->{
            try {
                // copy makes a mutable ARGB_8888 bitmap, because a Canvas can only draw onto a
                // mutable bitmap.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.frame).copy(Bitmap.Config.ARGB_8888, true);

                // Instantiate a Canvas to draw on the Bitmap
                Canvas canvas = new Canvas(bitmap);

                // Set up the Paint object for drawing the text
                Paint paint = new Paint();
                paint.setTextSize(50); // text size in pixels
                paint.setColor(Color.WHITE); // text color
                Rect bounds = new Rect();
                paint.getTextBounds(text, 0, text.length(), bounds);

                int left =(canvas.getWidth() - bounds.width())/50;
                int top = canvas.getHeight()  ;

                TextPaint textPaint = new TextPaint();
                textPaint.setTextSize(50);
                textPaint.setColor(Color.WHITE);

                // Define the desired width for the text layout
                int desiredWidth = canvas.getWidth()- 100;

                // Create a StaticLayout for the text
                StaticLayout staticLayout = new StaticLayout(text, textPaint, desiredWidth, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);

                // Set up the Canvas for drawing
                canvas.save();
                canvas.translate(50, 100);

                // Draw the text on the Canvas
                staticLayout.draw(canvas);
                canvas.restore();

                // Save the new Bitmap to a file
                File cacheDir = getCacheDir();
                // The millisecond prefix gives each share its own cache file, so earlier images
                // are not overwritten.
                File file = new File(cacheDir, Calendar.getInstance().getTimeInMillis() + "merged_image.png");
                FileOutputStream outputStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.flush();
                outputStream.close();

                // Share the image using FileProvider
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/png");
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, "Share Image"));





                progressDialog.dismiss();

            } catch (Exception e) {
                e.printStackTrace();

                progressDialog.dismiss();
            }
        });
    }
    /**
     * Broadcasts the notification-delete action, then toggles the current entry's "link" on the
     * media player shared through AthanPlayer. Stopping sets the play icon. Starting sets the
     * pause icon before playAudio is called, so if playAudio throws, the pause icon stays.
     */
    public void playDuaa(){
                DuaaDetails.this.sendBroadcast( new Intent( "com.jaltevik.athaan.ACTION_NOTIFICATION_DELETE" ) );
        if (AthanPlayer.getMediaPlayer().isPlaying()){
            AthanPlayer.getMediaPlayer().stop();
            mPlay.setImageResource(R.drawable.btn_play);
        }
        else {
            mPlay.setImageResource(R.drawable.btn_pause);
            try {
                AthanPlayer.playAudio(DuaaDic.getJSONObject(viewPager.getCurrentItem()).get("link") + "");
                } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Does nothing when nothing is playing, so page changes and the back button can call it
     * without checking first.
     */
    public void stopDuaa(){
        if (AthanPlayer.getMediaPlayer().isPlaying()){
            AthanPlayer.getMediaPlayer().stop();
            mPlay.setImageResource(R.drawable.btn_play);
        }
    }

    /**
     * Mirrors the back button horizontally when the locale language is "en"; other languages keep
     * the drawable as it is.
     */
    public void UpdateUI(){
        if (getResources().getConfiguration().locale.getLanguage().equals("en"))
        {mBack.setScaleX(-1);}
    }

}
