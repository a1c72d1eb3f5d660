/*
 * Shows a list of texts and, on a long press, offers share, image-share and copy actions for the
 * pressed row. The long press fades in the static action bar SwipeLayout, stores the row in the
 * static DuaaReaderItem.SelectedPosition and rebinds the three buttons to act on DoaaList at that
 * position. Every action, and any change of scroll state while a row is selected, resets the
 * position to -1, refreshes the adapter and hides the bar. The image action draws the header and
 * text onto a frame drawable, writes a PNG to the cache directory and shares it through a
 * FileProvider URI; the back icon and the back key both return to DuaaScreen.
 */
package com.jaltevik.athaan;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.jaltevik.adapters.TwoTextArrayAdapter;
import com.jaltevik.models.DuaaReaderItem;
import com.jaltevik.utils.Item;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.w3c.dom.NodeList;

public class DoaasData extends AppCompatActivity {
    /**
     * Static, so it always refers to the layout of the most recently created instance that has
     * not been destroyed.
     */
    public static RelativeLayout SwipeLayout;
    ImageButton ShareText, BackImage, CopyImage;
    ListView LVDoaa;
    /**
     * Texts the actions share or copy, indexed by the list position passed to the long press.
     */
    ArrayList<String> DoaaList;
    ArrayAdapter<String> DoaaAdapter;
    int index;
    NodeList elements;
    private String Name;
    /**
     * Backing list for the TwoTextArrayAdapter that the list view shows.
     */
    List<Item> items = new ArrayList<Item>();
    ImageView mBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        PushApp.checkLanguage(this);
        setContentView(R.layout.activity_douas_data);

        SwipeLayout = (RelativeLayout) findViewById(R.id.SwipLayout);
        ShareText = (ImageButton) findViewById(R.id.share_btn);
        BackImage = (ImageButton) findViewById(R.id.back_btn);
        CopyImage = (ImageButton) findViewById(R.id.copy_btn);

        LVDoaa = (ListView) findViewById(R.id.doaas_data_list);
        DoaaList = new ArrayList<String>();
        Intent it = getIntent();
        if (it == null) {
            Toast.makeText(getApplicationContext(), "Error Getting Data!!", Toast.LENGTH_SHORT).show();
        }
        // Used as the header text drawn at the top of a shared image.
        Name = it.getStringExtra("Name");

        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        final TwoTextArrayAdapter adapter = new TwoTextArrayAdapter(this, items);
        LVDoaa.setAdapter(adapter);
        // arg2 is the pressed position; it is final so the button listeners created below can
        // capture it, and each long press replaces those listeners, so the buttons act on the most
        // recently pressed row.
        LVDoaa.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> arg0, View arg1,
                                           final int arg2, long arg3) {

                // Fade-in over 200 ms; setFillAfter keeps the bar at full opacity after the
                // animation ends until clearAnimation is called.
                Animation anim = new AlphaAnimation(0.0f, 1.0f);
                anim.setInterpolator(new DecelerateInterpolator());
                anim.setDuration(200);
                anim.setFillAfter(true);

                Animation animOff = new AlphaAnimation(1.0f, 0.0f);
                animOff.setInterpolator(new AccelerateInterpolator());
                animOff.setFillAfter(true);
                animOff.setDuration(200);

                SwipeLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                SwipeLayout.setVisibility(View.VISIBLE);
                SwipeLayout.startAnimation(anim);

                ShareText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Shares the plain text first, then clears the selection and hides the
                        // bar.
                        shareIt(DoaaList.get(arg2));
                        // -1 marks that no row is selected; notifyDataSetChanged rebinds the rows
                        // after the change.
                        DuaaReaderItem.SelectedPosition = -1;
                        adapter.notifyDataSetChanged();
                        // Drops the kept fade-in before hiding, so the held animation state does
                        // not stay on the view.
                        SwipeLayout.clearAnimation();
                        SwipeLayout.setVisibility(View.GONE);
                        SwipeLayout.setClickable(false);
                    }
                });
                BackImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Despite its field name, this button renders the pressed text into a
                        // framed image and shares it.
                        Bitmap bm = drawHeaderToBitmap(Name, DoaaList.get(arg2));
                        try { // Try to create an image then share it
                            Intent share = new Intent(Intent.ACTION_SEND);
                            share.setType("image/png");
                            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                            // PNG is lossless, so the quality value 100 has no effect.
                            bm.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                            // One file per position, e.g. position 4 writes AlAthaanApp-Duaa4.png
                            // in the cache directory; pressing the same row again overwrites it
                            // because FileOutputStream truncates the existing file.
                            File f = new File(getCacheDir(), "AlAthaanApp-Duaa" + arg2 + ".png");
                            try {
                                f.createNewFile();
                                FileOutputStream fo = new FileOutputStream(f);
                                try {
                                    fo.write(bytes.toByteArray());
                                } finally {
                                    fo.close();
                                }
                            } catch (IOException e) {
                                Toast.makeText(getApplicationContext(), "Error Sharing Image!!",
                                        Toast.LENGTH_SHORT).show();
                                // Rethrown after the toast so the outer catch skips sending the
                                // share intent; the selection is still cleared afterwards.
                                throw e;
                            }

                            // The written file, through the app's FileProvider, which the receiving
                            // app may read.
                            share.putExtra(Intent.EXTRA_STREAM,
                                    FileProvider.getUriForFile(DoaasData.this, getPackageName() + ".fileprovider", f));
                            // Without this flag the chosen app could not open the content URI.
                            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(Intent.createChooser(share, "Share Image"));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Reached whether or not sharing succeeded.
                        DuaaReaderItem.SelectedPosition = -1;
                        adapter.notifyDataSetChanged();
                        SwipeLayout.clearAnimation();
                        SwipeLayout.setVisibility(View.GONE);
                        SwipeLayout.setClickable(false);
                    }
                });
                CopyImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DuaaReaderItem.SelectedPosition = -1;
                        adapter.notifyDataSetChanged();
                        SwipeLayout.clearAnimation();
                        SwipeLayout.setVisibility(View.GONE);
                        SwipeLayout.setClickable(false);
                        // The bar is hidden before copying; the copy itself uses the captured
                        // position.
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData
                                .newPlainText("Copied Text", ""
                                        + DoaaList.get(arg2));
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(getApplicationContext(), "Copied !",
                                Toast.LENGTH_LONG).show();
                    }
                });
                // Stored in the shared static before the refresh so rows are rebound against the
                // new position; returning false reports the long press as not consumed.
                DuaaReaderItem.SelectedPosition = arg2;
                adapter.notifyDataSetChanged();

                return false;
            }
        });
        LVDoaa.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The start of a scroll, a fling or coming to rest each clears a pending
                // selection, so the bar does not stay open while the list moves.
                if (DuaaReaderItem.SelectedPosition != -1) {

                    DuaaReaderItem.SelectedPosition = -1;
                    adapter.notifyDataSetChanged();
                    SwipeLayout.clearAnimation();
                    SwipeLayout.setVisibility(View.GONE);
                    SwipeLayout.setClickable(false);

                }
            }

            @Override
            public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {
            }
        });

        mBack = (ImageView) findViewById(R.id.Duaas_back);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens DuaaScreen explicitly instead of relying on the back stack, then closes
                // this screen.
                startActivity(new Intent(getApplicationContext(), DuaaScreen.class));
                finish();
            }
        });
    }

    /**
     * Sends the text with a subject chosen by the default locale, one for "ar" and an English one
     * otherwise, and appends a fixed link on its own line.
     */
    private void shareIt(String Data) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        if (Locale.getDefault().getLanguage().equals("ar")) {
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "تطبيق الأذان");
        } else {
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Al-Athaan App");
        }
        sharingIntent.putExtra(Intent.EXTRA_TEXT, Data + " \n" + " http://goo.gl/sk5g2");
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    /**
     * The frame drawable is decoded and copied as a mutable ARGB_8888 bitmap, because Canvas can
     * only draw onto a mutable one. The header view spans the full width and 16% of the height and
     * is drawn 5% down; the body view is 90% of the width wide and 63% of the width tall, drawn at
     * 5% of the height across and 16% down. For a 1000x1200 frame the header is 1000x192 at y 60
     * and the body 900x630 at (60, 192).
     */
    public Bitmap drawHeaderToBitmap(String Header, String Body) {

        Bitmap bm = BitmapFactory.decodeResource(getResources(),
                R.drawable.frame_final).copy(Bitmap.Config.ARGB_8888, true);
        int BoadyTextsize = 10;
        Canvas canvas = new Canvas(bm);
        TextView tv = new TextView(getApplicationContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                bm.getWidth(), (int) (bm.getHeight() * .16));
        params.setMargins(0, 0, 0, 0);
        tv.setLayoutParams(params);
        tv.setGravity(Gravity.CENTER);
        tv.setText(Header);
        tv.setTextSize(16.0f);
        tv.setTextColor(Color.WHITE);
        // These views are never attached to a window, so layout() assigns their bounds by hand and
        // the drawing cache renders them to a bitmap for the canvas.
        tv.setDrawingCacheEnabled(true);
        tv.layout(0, 0, bm.getWidth(), (int) (bm.getHeight() * .16));

        Paint paint = new Paint();
        canvas.drawBitmap(tv.getDrawingCache(), 0,
                (int) (bm.getHeight() * 0.05), paint);

        // shorter texts get a bigger font and more leading blank lines
        if (Body.length() < 100) {
            BoadyTextsize = 15;
            Body = "\n\n\n\n" + Body;
        } else if (Body.length() < 300) {
            BoadyTextsize = 13;
            Body = "\n\n\n" + Body;
        } else if (Body.length() < 400) {
            BoadyTextsize = 12;
            Body = "\n\n\n" + Body;
        } else if (Body.length() < 500) {
            BoadyTextsize = 11;
            Body = "\n\n\n" + Body;
        } else if (Body.length() < 600) {
            Body = "\n\n\n" + Body;
        } else if (Body.length() < 700) {
            Body = "\n" + Body;
        } else if (Body.length() < 800) {
            Body = "\n" + Body;
        } else if (Body.length() < 900) {
            Body = "\n" + Body;
        } else if (Body.length() < 1000) {
            BoadyTextsize = 9;
            Body = "\n" + Body;
        } else {
            // At 1000 characters or more the text gets no padding and size 7; between 500 and 899
            // it keeps the default 10, e.g. 650 characters get size 10 and one newline.
            BoadyTextsize = 7;
        }
        // The printed length includes the newlines just prepended.
        System.out.println("Length= " + Body.length());
        TextView tv2 = new TextView(getApplicationContext());
        tv2.setLayoutParams(new RelativeLayout.LayoutParams(
                (int) (bm.getWidth() - bm.getWidth() * 0.10),
                (int) (bm.getWidth() - bm.getWidth() * 0.37)));
        tv2.setGravity(Gravity.CENTER);
        tv2.setText(Body);
        tv2.setTextSize(BoadyTextsize);
        tv2.setTextColor(Color.WHITE);
        // Adds 3 pixels between lines with a multiplier of 1.
        tv2.setLineSpacing(3, 1);
        tv2.setDrawingCacheEnabled(true);
        tv2.layout(0, 0,
                (int) (bm.getWidth() - bm.getWidth() * 0.10),
                (int) (bm.getWidth() - bm.getWidth() * 0.37));
        Paint paint2 = new Paint();
        canvas.drawBitmap(tv2.getDrawingCache(),
                (int) (bm.getHeight() * 0.05), (int) (bm.getHeight() * 0.16),
                paint2);
        return bm;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Compared by identity: a newer instance may already have replaced the static with its own
        // layout, and that one must stay set.
        if (SwipeLayout == findViewById(R.id.SwipLayout)) {
            SwipeLayout = null;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this activity; CLEAR_TOP then removes any
        // activities above an existing DuaaScreen in the task before showing it.
        super.onBackPressed();
        Intent i = new Intent(this, DuaaScreen.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

}
