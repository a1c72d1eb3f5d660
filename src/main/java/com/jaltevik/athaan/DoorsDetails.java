/*
 * Shows the hadiths of one door, read from the static hashMap, in a ViewPager of 50-hadith pages
 * that two pairs of buttons move through. It also opens a single long hadith, shares it as text
 * drawn onto a frame image, and reports errors through a ReportFragment dialog. initContent parses
 * the map's "hadiths" into the shared Utilities.HadeethArray and builds errorMsg. loadPage then
 * names each hadith's book from Utilities.booksArray and rebuilds the adapter. hashMap must be
 * assigned before the activity is created, and initContent must run before initListener and
 * UpdateUI because it finds the views they use.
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
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jaltevik.adapters.HadeethPagerAdapter;
import com.jaltevik.utils.AppSettings;
import com.jaltevik.utils.Utilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class DoorsDetails extends AppCompatActivity implements  View.OnClickListener , ReportFragment.FragmentAListener, ViewPager.OnPageChangeListener {
    TextView DoorsTitle, DoorsName, DoorsIntro,longHadeeth;
    RelativeLayout mFrame,bottomViews,hadeethView;
    ImageView mShareTmg,shareText,mBack;
    /**
     * Static, so the launching code must fill it before starting this activity; initContent reads
     * its names, intro and hadiths, and loadPage and showReport read its keys.
     */
    public static HashMap<String, Object> hashMap ;
    /**
     * hadeeth and refrence hold the hadith last opened by showLongHadeeth for sharing; errorMsg is
     * built in initContent, may be replaced in showReport and is posted by onSend.
     */
    String intro,hadeeth,refrence,doorNum,name,hadeethNum,mainName,title,errorMsg;
    ArrayList<String> booksName = new ArrayList<>();
    TextView contentLabel;
    TextView footerLabel;
    ViewPager mPager ;
    HadeethPagerAdapter mAdapter ;
    /**
     * page is the zero-based page index, pageCount is the number of 50-hadith pages, and
     * show_refrence is passed to the adapter as 0 when a main_name is given and 1 otherwise.
     */
    int page,pageCount,show_refrence;
    ListView mList ;
    ImageButton prePage,nextPage ;
    ScrollingPagerIndicator pageIndicatorView;
    Button preButton, nextButton;
    AppSettings settings;
    private ReportFragment fragment ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The language is checked before setContentView, so the layout is inflated after it.
        PushApp.checkLanguage(this);
        setContentView(R.layout.activity_doors_details);
        initContent();
        initListener();
        UpdateUI();
    }
    public void initContent(){
        page = 0 ;

        settings = AppSettings.getInstance(DoorsDetails.this);

        pageIndicatorView = findViewById(R.id.indicator);
        pageIndicatorView.setSelectedDotColor(Color.parseColor("#2797ce"));
        DoorsTitle = findViewById(R.id.Doors_title);
        DoorsName=findViewById(R.id.DoorName);
        DoorsIntro=findViewById(R.id.DoorIntro);
        longHadeeth=findViewById(R.id.longHadeeth);
        mBack=findViewById(R.id.doors_back);
        // The tag stays "0" until showLongHadeeth marks it "1".
        mBack.setTag("0");
        bottomViews=findViewById(R.id.bottomViews);
        mPager=findViewById(R.id.viewpager);
        prePage = findViewById(R.id.preBtn);
        nextPage = findViewById(R.id.nextBtn);
        preButton= findViewById(R.id.previous_page);
        nextButton = findViewById(R.id.next_page);

        fragment = new ReportFragment();

        Intent i = getIntent() ;
        if(hashMap !=null){
              // Assumes the intent carries extras; the main_name extra becomes the top title.
              mainName = i.getExtras().getString("main_name") ;
              name = hashMap.get("ar_name") + "";
              intro = hashMap.get("ar_intro") + "";
              doorNum = hashMap.get("bookNumber")+"";
            title = hashMap.get("title")+"";
            // Wrapping the one map in a list gives a one-element JSONArray, so the loop below runs
            // once over the map as a JSONObject.
            JSONArray jsArray = new JSONArray(new ArrayList<Object>(Arrays.asList(hashMap)));
            for (int x = 0; x < jsArray.length(); x++) {
                JSONObject jsonitem  = null;
                try {
                    jsonitem = jsArray.getJSONObject(x);
                    // The "hadiths" value is turned into a string and reparsed into the shared
                    // array that loadPage and the adapter read; any failure is only printed, so
                    // hadeethNum can stay null.
                    Utilities.HadeethArray =new  JSONArray(jsonitem.get("hadiths")+"") ;
                    hadeethNum = Utilities.HadeethArray.getJSONObject(0).get("hadeethNumber")+"";
                    System.out.println("HadeethArray =" + Utilities.HadeethArray);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            DoorsTitle.setText(mainName+"");
            DoorsName.setText(title+ ""); ;
            DoorsIntro.setText(intro+"");
            DoorsIntro.setMovementMethod(new ScrollingMovementMethod());
            // doorNum also comes from bookNumber, so both numbers match, e.g. "Error in Book X in
            // Book Number 3 , in Door Number 3 Hadith Number 12".
            errorMsg = "Error in Book " + hashMap.get("collection") + " in Book Number " + hashMap.get("bookNumber")
                    + " , in Door Number " + doorNum + " Hadith Number " + hadeethNum;
        }
        if(mainName!=null&&!mainName.equals("")){
            show_refrence=0;

        }else{
            show_refrence=1;
        }
        mFrame=findViewById(R.id.shareView);

        mShareTmg=findViewById(R.id.frame);
        shareText=findViewById(R.id.share_text);
        contentLabel = findViewById(R.id.contentLabel);
        footerLabel = findViewById(R.id.footerLabel);
        hadeethView=findViewById(R.id.hadeethView);

        if(Utilities.HadeethArray!=null){
            if(Utilities.HadeethArray.length()>0){
                // Rounds up so a partial last page counts, e.g. 120 hadiths give ceil(2.4) = 3
                // pages and 50 give 1; with a null or empty array pageCount stays 0 and no page is
                // loaded.
                pageCount = (int) Math.ceil(Utilities.HadeethArray.length() / 50.0);
                loadPage();
                pageIndicatorView.attachToPager(mPager);

            }
        }

        // With one page or none the navigation bar is hidden and its height set to 0, because
        // INVISIBLE alone would still take up its space.
        if(pageCount<=1){
            bottomViews.setVisibility(View.INVISIBLE);
            ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) bottomViews.getLayoutParams();
            params.height = 0;
            bottomViews.setLayoutParams(params);

        }else{
            bottomViews.setVisibility(View.VISIBLE);
        }
        mPager.setOnPageChangeListener(this);
        System.out.println("errorMsg =" + errorMsg);
    }
    public void initListener(){
        mBack.setOnClickListener(this);
        shareText.setOnClickListener(this);
        prePage.setOnClickListener(this);
        nextPage.setOnClickListener(this);
        preButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }
    /**
     * The three page-change callbacks do nothing; page changes only through loadNextPage and
     * loadPrePage.
     */
    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {

    }
    @Override
    public void onClick(View v) {
        // Both button pairs lead to the same page moves; sharing uses the hadeeth and refrence
        // stored by showLongHadeeth.
        switch (v.getId()) {
            case R.id.doors_back:
                finish();
                break;
            case R.id.preBtn:
                loadPrePage();
                break;
            case R.id.nextBtn:
                loadNextPage();
                break;
            case R.id.next_page:
                loadNextPage();
                break;
            case R.id.previous_page:
                loadPrePage();
                break;
            case R.id.share_text:
                shareHadeeth(hadeeth,"\n \n"+mainName+":"+refrence);
                break;
            default:
                break;
        }

    }
    /**
     * The dialog answers through onCancel or onSend, and onSend posts whatever errorMsg holds at
     * that time.
     */
    public void  showReport(String errorContent){
        // Without a collection name the caller's message replaces the default report text
        if(hashMap.get("collection") == null || Objects.requireNonNull(hashMap.get("collection")).toString().isEmpty()) {
            errorMsg = errorContent;
        }
        System.out.println("reportHadeth");
        showFragment();

    }
    public void showFragment(){
        new ReportFragment().show(getSupportFragmentManager(),
                "ReportDialog");
    }

    @Override
    public void onCancel() {
        // If no fragment is attached this acts as a back press; otherwise each fragment is removed
        // in its own transaction, which closes the report dialog.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (null != fragments) {
            if(0 == fragments.size()){
                super.onBackPressed();

            }else{
                for (Fragment frag:fragments) {
                    getSupportFragmentManager().beginTransaction().remove(frag).commit();
                }
            }

        }
    }

    @Override
    public void onSend() {
        try {
            // On IOException an alert with code 0 is shown instead of the post.
            Utilities.sendPOST(DoorsDetails.this,errorMsg,settings);
        } catch (IOException e) {
            Utilities.showAlert(DoorsDetails.this,0);
            e.printStackTrace();
        }
    }

    /**
     * clickNum is reset inside the same branch that tests it, so each call that starts at 0 draws
     * a frame.
     */
    int clickNum = 0;
    public void shareHadeeth(String hadeeth, String refrence){
        Log.e("oooooooooo", "shareHadeeth: "+ clickNum );

        if(++clickNum == 1) {
            // The label is set on the UI thread before the drawing is handed to a background
            // thread.
            contentLabel.setText(hadeeth + "\n \n" + mainName + ":" + refrence);
            clickNum = 0;
            drawFrame(hadeeth + "\n \n" + mainName + ":" + refrence);
        }


    }

    private void drawFrame(String s) {
        // The wait dialog is shown on the UI thread; the task dismisses it on success or on any
        // exception.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("الرجاء الإنتظار....");
        progressDialog.show();
        // shutdown right after execute lets the queued task finish and then stops the single
        // worker thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {

                Bitmap backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.frame);
                // Decoded resource bitmaps are immutable, so a mutable ARGB_8888 copy is made for
                // the Canvas to draw on.
                Bitmap mutableBitmap = backgroundImage.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(mutableBitmap);
                Rect textBoundsRect = new Rect();
                Paint textPaint = new Paint();
                textPaint.setTextSize(50);
                textPaint.setColor(Color.WHITE);
                textPaint.getTextBounds(s, 0, s.length(), textBoundsRect);
                int xText = (canvas.getWidth() - textBoundsRect.width()) / 50;
                int yText = canvas.getHeight();
                yText = yText - textBoundsRect.height();

                // Create a TextPaint instance with desired properties
                TextPaint textPaintstatic = new TextPaint();
                textPaintstatic.setTextSize(50);
                textPaintstatic.setColor(Color.WHITE);

                // Create a StaticLayout instance with the text
                int width = canvas.getWidth() - 100;
                // The StaticLayout wraps the text to that width and centres each line, with normal
                // line spacing and no extra gap.
                StaticLayout staticLayout = new StaticLayout(s, textPaintstatic, width, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);

                // Translate the canvas to the desired position and draw the text
                canvas.save();
                canvas.translate(50, 100);
                staticLayout.draw(canvas);
                canvas.restore();

                File cacheDir = getCacheDir();

                // The millisecond prefix gives each shared image its own name in the cache
                // directory, so earlier images are not overwritten.
                File imgFile = new File(cacheDir, Calendar.getInstance().getTimeInMillis() + "merged_image.png");
                FileOutputStream fos = new FileOutputStream(imgFile);
                mutableBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
                // The authority must match a FileProvider declared as package name plus
                // ".fileprovider"; the read-permission flag lets the chosen app open the content
                // URI.
                Uri imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", imgFile);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/png");
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, "Share Image"));

                progressDialog.dismiss();

            } catch (Exception e) {
                e.printStackTrace();
                progressDialog.dismiss();

            }
        });
        executor.shutdown();
    }

    /**
     * Shows the long-hadith panel and share button and stores the text and reference for the share
     * click.
     */
    public void showLongHadeeth(String hadeeth,String refrence){
        hadeethView.setVisibility(View.VISIBLE);
        shareText.setVisibility(View.VISIBLE);
        mBack.setTag("1");
        longHadeeth.setText(hadeeth);
        this.hadeeth=hadeeth;
        this.refrence=refrence;
    }
    /**
     * No bounds check here; moving onto the last page (page == pageCount - 1) disables both next
     * controls, e.g. moving from page 1 to 2 with 3 pages.
     */
    public void loadNextPage() {
        page++;
        loadPage();
        if(page == pageCount-1){
            nextButton.setEnabled(false);
            nextPage.setEnabled(false);
            nextPage.setAlpha(0.4f);
        }
        preButton.setEnabled(true);
        prePage.setEnabled(true);
        prePage.setAlpha(1.0f);
    }

    /**
     * Mirrors loadNextPage: reaching page 0 disables both previous controls, and any step back
     * re-enables next.
     */
    public void loadPrePage() {
        page--;
        loadPage();
        if(page == 0){
            preButton.setEnabled(false);
            prePage.setEnabled(false);
            prePage.setAlpha(0.4f);
        }
        nextButton.setEnabled(true);
        nextPage.setEnabled(true);
        nextPage.setAlpha(1.0f);
    }

    public void loadPage() {
        // The names are those of this page's hadiths alone, by their place on the page.
        booksName.clear();
        // Slice of 50 clamped to the array, e.g. page 2 of 120 hadiths gives start 100 and end
        // 150, cut to 120.
        int start = page * 50;
        int end = start + 50;
        if (end > Utilities.HadeethArray.length())
            end = Utilities.HadeethArray.length();
        for (int i = start; i < end; i++) {
            // Names are gathered only when the map has "collection" and no "name"; otherwise
            // booksName stays empty.
            if ((hashMap.keySet().contains("collection")) && !(hashMap.keySet().contains("name"))) {
                try {

            if (getBookName("" + Utilities.HadeethArray.getJSONObject(i).get("collection")) != null) {
                booksName.add("" + getBookName("" + Utilities.HadeethArray.getJSONObject(i).get("collection")));
            }else{
                // When the book key is unknown the page_name extra is used, and if that is absent
                // nothing is added for that hadith.
                if(getIntent().getStringExtra("page_name")!=null){
                    booksName.add(getIntent().getStringExtra("page_name"));
                }
            }
                } catch (Exception e) {
                    e.printStackTrace();
            }
            }
        }

        // A new adapter over the whole array is set on every page load, and setCurrentItem moves
        // the pager to the current page.
        mAdapter = new HadeethPagerAdapter(this,Utilities.HadeethArray,pageCount,show_refrence,booksName);
        mPager.setAdapter(mAdapter);
        mPager.setCurrentItem(page);
        }
    /**
     * Returns the ar_name of the booksArray entry whose "key" equals the given key, or null if
     * none does; when several match, the last one wins.
     */
    public String getBookName(String key){
        String bookName = null;
        ArrayList<JSONObject> jsonValues = new ArrayList<JSONObject>();
        for (int i = 0; i < Utilities.booksArray.length(); i++) {
            try {
                jsonValues.add(Utilities.booksArray.getJSONObject(i));
                JSONObject object;
                // jsonValues grows by one each outer pass and is rescanned in full, so three books
                // give 1 + 2 + 3 = 6 checks.
                for (Iterator<JSONObject> it = jsonValues.iterator(); it.hasNext(); ) {
                    object  = it.next();
                    if(object.get("key").equals(key)){
                        bookName = object.get("ar_name")+"";
                    }

                }
            } catch (JSONException e) {
                // A malformed book entry, such as one without "key", stops the scan with an
                // unchecked exception instead of skipping it.
                throw new RuntimeException(e);
            }
        }
        System.out.println("bookName =" +bookName);
        return bookName;

    }

    /**
     * Only an English locale flips the back and page arrows; any other language keeps the
     * drawables as they are.
     */
    public void UpdateUI(){

        String currentLang = getResources().getConfiguration().locale
                .getLanguage();
        // Mirror the navigation arrows for left-to-right English layout
        if (currentLang.equals("en")) {

            mBack.setScaleX(-1);
            prePage.setScaleX(-1);
            nextPage.setScaleX(-1);
        }

    }

}
