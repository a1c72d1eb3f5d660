/*
 * Shows one sura as a scrollable list of verses and plays its recitation from a remote audio
 * server. initContent picks the verse text by a saved setting: Arabic only, Arabic plus a stored
 * translation, or translation only. It fills the list adapter and a parallel list of plain strings
 * used for copy and share. Tapping a verse stores its row in arg2 and opens a bar whose buttons
 * play, copy, bookmark or share that row. Playback drives the shared Utilities.mp player: each
 * start builds a URL from the reader folder plus a three-digit sura and three-digit verse number,
 * and the completion listener advances to the next verse. A seek bar sets the verse font size and
 * saves it in preferences.
 */
package com.jaltevik.athaan;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.ShareActionProvider;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.jaltevik.adapters.CustomListAdapterReaderList;
import com.jaltevik.adapters.TwoTextArrayAdapter;
import com.jaltevik.models.QuranReader;
import com.jaltevik.models.QuranReaderItem;
import com.jaltevik.utils.Item;
import com.jaltevik.utils.Utilities;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class SouraScreen extends AppCompatActivity implements MediaPlayer.OnPreparedListener {

    private ShareActionProvider mShareActionProvider;
    TextView mTitle;
    TextView mText;
    ListView mList;
    /**
     * Zero-based list row of the last tapped verse, set by the item click listener. The bar's
     * play, copy, bookmark and share actions all read it.
     */
    int arg2;
    ImageView mPlay;
    List<Item> items;
    TwoTextArrayAdapter mAdapter;
    /**
     * One-based sura number from the "SOURA" extra; -1 when the extra is absent.
     */
    int soura;
    /**
     * Zero-based row to scroll to, from the "AYA" extra, or -1 for none.
     */
    int aya;
    LinearLayout SwipeLayout;
    /**
     * Three-digit sura string such as "002", set by PlaySoura and read by the completion listener
     * to build the next verse URL.
     */
    String Soura;
    RelativeLayout mHeader;
    View bg;
    SeekBar mSeekBar;
    ImageView top_header;

    Button msize;
    Typeface face;

    ConstraintLayout layout;
    ConstraintSet set;

    protected boolean FAV;
    protected SharedPreferences preferences;
    /**
     * One-based verse number currently playing, shared with the completion listener, which
     * increments it after each verse.
     */
    public static int cposition = 1;
    public static String Aya;
    Boolean AyaOnce = false;
    public static String souraWithAya;
    /**
     * Base of every recitation URL; the reader folder and a six-digit sura-verse name with ".mp3"
     * are appended to it.
     */
    public static String url = "http://everyayah.com/data/";
    /**
     * Reader folder name appended to url, read from the "qare2" preference; it defaults to
     * "Ghamadi_40kbps/" when none is saved.
     */
    public static String qare2;
    SharedPreferences myPrefQare2;
    public static String allurl;
    SharedPreferences.Editor editor;
    CustomListAdapterReaderList cla;
    RelativeLayout fontView;
    /**
     * Current verse font size in sp. It stays 0 until the seek bar reports a progress of 6 or
     * more.
     */
    double value;
    List<String> data;
    /**
     * Holds the same entries as items, in the same order, so a row index from the list also
     * selects the text to copy or share.
     */
    List<String> selected_data = new ArrayList<>();
    View playView, stopView;
    ImageView playSoura, stopSoura;
    String ReaderURL;

    String[] readers, icons, urls;
    ArrayList<String> readerlist, iconlist;
    int readerIndex;
    // seekBar values:
    int step = 1;
    /**
     * The bar runs from 0 to (max - min) / step = 40, and its progress is used directly as the
     * text size.
     */
    int max = 60;
    int min = 20;
    int minProgress = 10;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language is applied before setContentView so that the inflated layout uses the
        // chosen locale's resources.
        PushApp.checkLanguage(this);
        setContentView(R.layout.soura_screen);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initContent();
        // The player is a static object shared with other screens, so its listeners are replaced
        // here and removed in onDestroy. Returning true marks the error as handled after resetting
        // the player to Idle.
        Utilities.mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Utilities.mp.reset();
                return true;
            }
        });

        if (aya != -1) {
            // Also set inside initContent; this call runs again after all listeners are installed.
            mList.setSelection(aya);
        }
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int posi, long arg3) {
                arg2 = posi;
                // Showing bg and SwipeLayout opens the per-verse action bar; CloseSwipe hides them
                // again.
                bg.setVisibility(View.VISIBLE);
                SwipeLayout.setVisibility(View.VISIBLE);
                Log.v("onClick =", "**");
            }
        });
        mList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> arg0, View arg1,
                                           final int arg2, long arg3) {
                // The static SelectedPosition is read by the list items to highlight one row;
                // notifying the adapter redraws them. Returning false leaves the long press
                // unconsumed.
                QuranReaderItem.SelectedPosition = arg2;
                mAdapter.notifyDataSetChanged();
                return false;
            }
        });
        mList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any scroll clears the highlight, and the adapter is refreshed only when a row
                // was actually marked.
                if (QuranReaderItem.SelectedPosition != -1) {
                    QuranReaderItem.SelectedPosition = -1;
                    mAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

            }
        });
        // Advances to the next verse when one finishes. The padding checks use the value before
        // incrementing, so for example 8 becomes "009", 9 becomes "010" and 99 becomes "100".
        Utilities.mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                String Aya;
                if (cposition < 9) {
                    Aya = "00" + (++cposition);
                } else if (cposition < 99) {
                    Aya = "0" + (++cposition);

                } else {
                    Aya = "" + (++cposition);


                }
                souraWithAya = Soura + Aya;
                // The reader is read again on each verse so that a reader confirmed in ReadSoura
                // applies from the next verse on.
                qare2 = myPrefQare2.getString("qare2", "Ghamadi_40kbps/");
                allurl = url + qare2 + souraWithAya + ".mp3";
                // cposition is one-based and list rows are zero-based, so verse 5 scrolls to row
                // 4.
                mList.setSelection(cposition - 1);
                if (QuranReaderItem.SelectedPosition != -1) {
                    QuranReaderItem.SelectedPosition = -1;
                    mAdapter.notifyDataSetChanged();
                }
                try {
                    // AyaOnce is set by playAyah for a single verse. In that case the player stops
                    // and resets instead of loading the next file, and the flag is cleared.
                    if (AyaOnce == false) {
                        // stop then reset returns the player to Idle, which setDataSource
                        // requires; prepareAsync then leads to onPrepared, which starts playback.
                        Utilities.mp.stop();
                        Utilities.mp.reset();
                        Utilities.mp.setDataSource(allurl);
                        Utilities.mp.setOnPreparedListener(SouraScreen.this);
                        Utilities.mp.prepareAsync();
                    } else {
                        AyaOnce = false;
                        Utilities.mp.stop();
                        Utilities.mp.reset();
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (SecurityException e) {
                    e.printStackTrace();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                    Utilities.mp.reset();
                    // When the next file cannot be opened, the verse counter goes back to 1 and
                    // the notification with id 111 is cancelled.
                    cposition = 1;
                    NotificationManager notifmanager = (NotificationManager) SouraScreen.this
                            .getSystemService(NOTIFICATION_SERVICE);
                    notifmanager.cancel(111);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Reads the intent extras and the display settings, builds the verse items, then binds the
     * views and the font-size seek bar. It must run before any listener uses mList, mAdapter or
     * myPrefQare2.
     */
    public void initContent() {
        layout = (ConstraintLayout) findViewById(R.id.soura_constraint);
        set = new ConstraintSet();
        mHeader = (RelativeLayout) findViewById(R.id.soura_header);
        msize = (Button) findViewById(R.id.font_size);
        // The font is loaded from the app's assets and reused for the size button and the reader
        // dialog buttons.
        face = Typeface.createFromAsset(getAssets(), "TheSans-Plain.otf");
        msize.setTypeface(face);

        mList = (ListView) findViewById(R.id.soura_list);
        readerIndex = 0;
        readers = getResources().getStringArray(R.array.readersEnglish);
        icons = getResources().getStringArray(R.array.readerIcons);
        urls = getResources().getStringArray(R.array.readersLink);
        readerlist = new ArrayList<>();
        iconlist = new ArrayList<>();
        items = new ArrayList<>();
        aya = getIntent().getIntExtra("AYA", -1);
        soura = getIntent().getIntExtra("SOURA", -1);
        if (soura == -1) {
            // Without a sura number the method returns before the adapter, title and seek bar are
            // set up.
            return;
        }
        // The Splash loads the Quran text; a screen started without it (by name) loads it here.
        if (QuranReader.QuranList == null) {
            QuranReader.LoadQuran(getApplicationContext(), "quran-uthmani.xml");
        }
        // 0 shows the Arabic text only, 2 shows Arabic with the translation on the next line, and
        // any other value shows the translation only.
        int which = getSharedPreferences("translation_selected", MODE_PRIVATE).getInt("selected", 0);
        Log.v("which =", "" + which);
        aya = getIntent().getIntExtra("AYA", -1);
        if (which == 0) {
            try {
                Log.v("soura  =", "" + (soura - 1));
                // getSura takes a zero-based index, so sura 1 is requested as 0.
                QuranReader.SouraList = QuranReader.getSura(soura - 1);
                if (QuranReader.SouraList != null) {
                    Log.v("SouraList =", "" + QuranReader.SouraList);
                    QuranReader.SouraNO = soura - 1;
                    // The verse count comes from the length of the sura's node list, so data holds
                    // one string per verse.
                    data = QuranReader.getAyatList(QuranReader.SouraList, QuranReader.SouraList.getLength());
                    for (int i = 0; i < data.size(); i++) {
                        items.add(new QuranReaderItem(SouraScreen.this, data.get(i), soura));
                        selected_data.add(data.get(i));
                    }
                }
            } catch (Exception e) {
                Log.v("Exception =", "" + e.getMessage());
            }
        } else if (which == 2) {
            // The translation file is named from the saved language plus "Soura_" and the sura
            // number, for example "EnglishSoura_2.xml", and is read from the app's private file
            // storage.
            String file = getSharedPreferences("Translation", MODE_PRIVATE).getString("translation", "English") + "Soura_" + soura + ".xml";
            Log.v("file =", "" + file);
            FileInputStream fis = null;
            Document txtXML;
            try {
                fis = openFileInput(file);
                DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
                DocumentBuilder builder = builderFactory.newDocumentBuilder();
                txtXML = builder.parse(fis);
                txtXML.getDocumentElement().normalize();
                NodeList mNodeList = txtXML.getElementsByTagName("Verse");
                QuranReader.SouraList = QuranReader.getSura(soura - 1);
                QuranReader.SouraNO = soura - 1;
                data = QuranReader.getAyatList(QuranReader.SouraList, QuranReader.SouraList.getLength());
                // Verse i of the Arabic text is paired with the i-th "Verse" element of the
                // translation file, so the file is expected to hold one element per verse in
                // order.
                for (int i = 0; i < data.size(); i++) {
                    Node txtNode = mNodeList.item(i);
                    Element el = (Element) txtNode;
                    items.add(new QuranReaderItem(SouraScreen.this, data.get(i) + "\n" + el.getTextContent(), soura));
                    selected_data.add(data.get(i) + "\n" + el.getTextContent());
                }
            } catch (FileNotFoundException e1) {
                // A missing translation file ends initContent here, so the list stays without an
                // adapter.
                return;
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (SAXException e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            String file = getSharedPreferences("Translation", MODE_PRIVATE).getString("translation", "English") + "Soura_" + soura + ".xml";
            FileInputStream fis = null;
            Document txtXML;
            try {
                fis = openFileInput(file);
                DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
                DocumentBuilder builder = builderFactory.newDocumentBuilder();
                txtXML = builder.parse(fis);
                txtXML.getDocumentElement().normalize();
                NodeList mNodeList = txtXML.getElementsByTagName("Verse");
                // Only element nodes are used; each one becomes one list row and one copy entry.
                // The copy entry has a trailing newline.
                for (int i = 0; i < mNodeList.getLength(); i++) {
                    Node txtNode = mNodeList.item(i);
                    if (txtNode.getNodeType() == Node.ELEMENT_NODE) {
                        Element element = (Element) txtNode;
                        selected_data.add(element.getTextContent() + "\n");
                        items.add(new QuranReaderItem(SouraScreen.this, element.getTextContent(), soura));
                        Log.v("Name : ", element.getTextContent() + "\n");
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            } catch (SAXException e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }

        if (aya != -1) {
            mList.setSelection(aya);
        }

        // Preferences file "qare2" stores the reader folder under "qare2" and its icon resource
        // under "qare2ID".
        myPrefQare2 = getSharedPreferences("qare2", 0);
        Aya = "001";
        editor = myPrefQare2.edit();
        qare2 = myPrefQare2.getString("qare2", "Ghamadi_40kbps/");


        // readers and icons are read from parallel resource arrays, so icons must have at least as
        // many entries as readers.
        for (int i = 0; i < readers.length; i++) {
            readerlist.add(readers[i]);
            iconlist.add(icons[i]);
        }
        mAdapter = new TwoTextArrayAdapter(SouraScreen.this, items);
        mList.setAdapter(mAdapter);

        mTitle = (TextView) findViewById(R.id.soura_title);
        // The sura name array is zero-based, so sura 1 reads index 0.
        mTitle.setText(getResources().getStringArray(R.array.ar_souar_name_array)[soura - 1]);
        SwipeLayout = (LinearLayout) findViewById(R.id.swipe_controllers);
        bg = findViewById(R.id.background_view);
        mPlay = (ImageView) findViewById(R.id.play_ayah);

        playSoura = (ImageView) findViewById(R.id.playSoura);
        stopSoura = (ImageView) findViewById(R.id.stop_soura);
        fontView = (RelativeLayout) findViewById(R.id.fontView);
        top_header = (ImageView) findViewById(R.id.top_header);
        mSeekBar = (SeekBar) findViewById(R.id.seekBar);
        int size = getSharedPreferences("textSize", MODE_PRIVATE).getInt("font_size", 20);
        Log.v("size =", "" + size);
        // The saved size is applied before setMax(40); setMax then clamps any larger saved value.
        mSeekBar.setProgress(size);
        Log.v("progress max = ", "" + (max - min) / step);
        mSeekBar.setMax((max - min) / step);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress below 6 leaves value unchanged, so sizes under 6sp are never applied.
                if (progress >= 6) {
                    value = progress;
                }
                // getChildAt covers only the rows currently on screen and returns null past them,
                // so rows created later get their size elsewhere. The size is saved once for each
                // visible row.
                for (int i = 0; i <= mAdapter.getCount(); i++) {
                    View v = mList.getChildAt(i);
                    if (v != null) {
                        mText = (TextView) v.findViewById(R.id.textView);
                        getSharedPreferences("textSize", MODE_PRIVATE).edit().putInt("font_size", (int) value).commit();
                        mText.setTextSize((float) value);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

    }

    /**
     * Stops playback if running, returns to QuranScreen and closes this screen.
     */
    public void backHome(View v) {
        if (Utilities.mp != null)
            if (Utilities.mp.isPlaying())
                Utilities.mp.stop();
        Intent quran = new Intent(getApplicationContext(), QuranScreen.class);
        startActivity(quran);
        finish();
    }

    /**
     * Sends the text as a plain-text ACTION_SEND through the system chooser, with the app name as
     * the subject.
     */
    private void shareIt(String Data) {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareSub = getResources().getString(R.string.app_name);
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, Data);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }


    /**
     * Draws the header and body text onto a copy of the frame image and returns it. Decoded
     * resources are immutable, so the ARGB_8888 copy with mutable set to true is needed for the
     * Canvas.
     */
    public Bitmap drawHeaderToBitmap(String Header, String Body) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.frame_final).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);

        TextView header = new TextView(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                (int) (bitmap.getWidth()),
                (int) (bitmap.getHeight() * 0.01));
        layoutParams.setMargins(0, 0, 0, 0);
        header.setLayoutParams(layoutParams);
        header.setGravity(Gravity.CENTER);
        header.setText(Header);
        header.setTextSize(16);
        header.setTextColor(Color.WHITE);

        header.setDrawingCacheEnabled(true);
        // A TextView that is never attached must be laid out by hand before its drawing cache has
        // content; the layout uses 10% of the image height, not the 1% in its layout params.
        header.layout(0, 0, (int) (bitmap.getWidth()), (int) (bitmap.getHeight() * 0.1));
        Paint paint = new Paint();

        // The header is drawn at the left edge, 5% of the image height from the top.
        canvas.drawBitmap(header.getDrawingCache(), 0, (int) (bitmap.getHeight() * 0.05), paint);

        // Shorter texts get a larger font and more leading blank lines
        int size = 10;
        String text = Body;
        // For example, a 250-character body falls in the second tier and gets 13sp with two
        // leading blank lines. Bodies of 1000 characters or more get 8sp and no leading line.
        if (Body.length() < 100) {
            size = 15;
            text = "\n\n\n" + Body;
        } else if (Body.length() < 300) {
            size = 13;
            text = "\n\n" + Body;
        } else if (Body.length() < 400) {
            size = 12;
            text = "\n\n" + Body;
        } else if (Body.length() < 500) {
            size = 11;
            text = "\n\n" + Body;
        } else if (Body.length() < 600) {
            size = 10;
            text = "\n\n" + Body;
        } else if (Body.length() < 700) {
            size = 10;
            text = "\n" + Body;
        } else if (Body.length() < 800) {
            size = 10;
            text = "\n" + Body;
        } else if (Body.length() < 900) {
            size = 10;
            text = "\n" + Body;
        } else if (Body.length() < 1000) {
            size = 9;
            text = "\n" + Body;
        } else {
            size = 8;
        }

        System.out.println("Length= " + text.length());

        TextView tv = new TextView(getApplicationContext());

        // Despite their names, these are the text box's width (90% of the image width) and height
        // (63% of the image width).
        int topPadding = (int) (bitmap.getWidth() - bitmap.getWidth() * 0.10);
        int rightPadding = (int) (bitmap.getWidth() - bitmap.getWidth() * 0.37);

        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(topPadding, rightPadding);
        tv.setLayoutParams(textParams);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        tv.setTextSize(size);
        tv.setTextColor(Color.WHITE);
        tv.setLineSpacing(3.0f, 1);

        tv.setDrawingCacheEnabled(true);
        tv.layout(0, 0, topPadding, rightPadding);
        Paint paint1 = new Paint();
        // The body box is placed at x = 5% and y = 16% of the image height.
        canvas.drawBitmap(tv.getDrawingCache(), (int) (bitmap.getHeight() * 0.05), (int) (bitmap.getHeight() * 0.16), paint1);
        return bitmap;
    }

    /**
     * Toggles single-verse playback for the tapped row. When the player is idle it plays verse
     * arg2 + 1 once, and AyaOnce makes the completion listener stop afterwards instead of
     * advancing.
     */
    public void playAyah(View v) {
        if (Utilities.mp.isPlaying()) {
            Log.v("stop", "playing");
            AyaOnce = false;
            mPlay.setImageResource(R.drawable.btn_play);
            Utilities.mp.stop();
            Utilities.mp.reset();
        } else {
            mPlay.setImageResource(R.drawable.btn_pause);
            cposition = arg2 + 1;
            AyaOnce = true;
            String Soura = "";
            // The names are padded to three digits, for example sura 18 verse 110 gives "018110".
            if (soura <= 9) {
                Soura = "00" + soura;
            } else if (soura <= 99) {
                Soura = "0" + soura;
            } else {
                Soura = "" + soura;

            }
            String Aya = "";
            if (cposition <= 9) {
                Aya = "00" + (cposition);
            } else if (cposition <= 99) {
                Aya = "0" + (cposition);

            } else {
                Aya = "" + (cposition);

            }
            qare2 = myPrefQare2.getString("qare2", "Ghamadi_40kbps/");
            souraWithAya = Soura + Aya;
            allurl = url + qare2 + souraWithAya + ".mp3";

            try {
                // reset puts the player in Idle so that setDataSource is legal whatever state it
                // was left in.
                Utilities.mp.reset();
                Utilities.mp.setDataSource(allurl);
                Utilities.mp.setOnPreparedListener(this);
                Utilities.mp.prepareAsync();
                QuranReaderItem.SelectedPosition = -1;
                mAdapter.notifyDataSetChanged();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Copies the tapped row's entry from selected_data to the clipboard and confirms it with a
     * dialog that has one button and no action.
     */
    public void CopyAyah(View v) {
        mAdapter.notifyDataSetChanged();
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (selected_data.get(arg2) != null) {

            ClipData clip = ClipData.newPlainText("Copied Text", "" + selected_data.get(arg2));
            clipboard.setPrimaryClip(clip);
            new AlertDialog.Builder(SouraScreen.this)
                    .setMessage(getResources().getString(R.string.copy_msg))
                    .setPositiveButton(getResources().getString(R.string.done), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {

                        }
                    }).setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }
    }

    /**
     * Bookmarks are stored as "sura row", for example "2 254", using the zero-based row. The
     * method adds the key when absent and removes it otherwise, and saves the list after each
     * change.
     */
    public void FavAyah(View v) {
        if (Utilities.Bookmarks.indexOf("" + soura + " " + arg2) == -1) {
            Utilities.Bookmarks.add(soura + " " + arg2);
            Utilities.saveArray(getApplicationContext());
            QuranReaderItem.SelectedPosition = -1;
            mAdapter.notifyDataSetChanged();
            SwipeLayout.clearAnimation();
            // Adding a bookmark hides the dimming background; removing one leaves it visible.
            bg.setVisibility(View.INVISIBLE);
        } else {
            Utilities.Bookmarks.remove(soura + " " + arg2);
            Utilities.saveArray(getApplicationContext());
            QuranReaderItem.SelectedPosition = -1;
            mAdapter.notifyDataSetChanged();
        }
    }

    public void ShareAyah(View v) {
        shareIt(selected_data.get(arg2));
        QuranReaderItem.SelectedPosition = -1;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the row highlight and hides the action bar and its background.
     */
    public void CloseSwipe(View v) {
        QuranReaderItem.SelectedPosition = -1;
        mAdapter.notifyDataSetChanged();
        SwipeLayout.clearAnimation();
        SwipeLayout.setVisibility(View.INVISIBLE);
        bg.setVisibility(View.INVISIBLE);
    }

    /**
     * Plays the whole sura from its first verse; the completion listener then continues verse by
     * verse unless AyaOnce is set.
     */
    public void PlaySoura(View v) {
        playView = v;
        try {
            // Utilities.mediaPlayer is a different player from Utilities.mp and is stopped here
            // before the recitation starts.
            if (Utilities.mediaPlayer != null)
                if (Utilities.mediaPlayer.isPlaying())
                    Utilities.mediaPlayer.stop();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (soura <= 9) {
            Soura = "00" + soura;
        } else if (soura <= 99) {
            Soura = "0" + soura;
        } else {
            Soura = "" + soura;

        }
        String Aya = "";
        if (cposition <= 9) {
            Aya = "00" + (cposition);
        } else if (cposition <= 99) {
            Aya = "0" + (cposition);

        } else {
            Aya = "" + (cposition);

        }
        qare2 = myPrefQare2.getString("qare2", "Ghamadi_40kbps/");
        // Continuous play always restarts from verse 1, so the file is always "<sura>001".
        cposition = 1;
        souraWithAya = Soura + "001";
        allurl = url + qare2 + souraWithAya + ".mp3";

        try {
            Utilities.mp.reset();
            Utilities.mp.setDataSource(allurl);
            Utilities.mp.setOnPreparedListener(this);
            Utilities.mp.prepareAsync();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // playView and stopView are captured from the clicked buttons, so stopView is still null
        // until StopSoura has been clicked once.
        v.setClickable(false);
        playSoura.setAlpha(0.5f);
        if (stopView != null) {
            stopView.setClickable(true);
        }
        stopSoura.setAlpha(1f);
    }

    /**
     * Stops and resets the recitation if it is playing, then disables the stop button and makes
     * the play button active again.
     */
    public void StopSoura(View v) {
        stopView = v;
        if (Utilities.mp.isPlaying()) {
            Utilities.mp.stop();
            Utilities.mp.reset();
        }
        v.setClickable(false);
        if (playView != null) {
            playView.setClickable(true);
        }
        stopSoura.setAlpha(0.5f);
        playSoura.setAlpha(1f);
    }

    /**
     * Opens a dialog listing the readers. Choosing a row only remembers it, and the confirm button
     * saves the choice to preferences.
     */
    public void ReadSoura(View v) {
        final Dialog d = new Dialog(SouraScreen.this);
        d.setContentView(R.layout.readers_custom_dialog);
        // This local list shadows the mList field and belongs only to the dialog.
        ListView mList = (ListView) d.findViewById(R.id.readersList);
        cla = new CustomListAdapterReaderList(SouraScreen.this, readerlist, iconlist);
        mList.setAdapter(cla);
        d.setTitle(getResources().getString(R.string.selectReader));
        d.show();
        Button closeDialog = (Button) d.findViewById(R.id.close_reader);
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
            }
        });
        closeDialog.setTypeface(face);
        Button confirmReader = (Button) d.findViewById(R.id.confirm_reader);
        confirmReader.setTypeface(face);
        confirmReader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TypedArray icons = getResources().obtainTypedArray(R.array.readerIcons);
                // The icon id is taken from the same index in the icon array. readerIndex starts
                // at 0 when no row was tapped.
                editor.putInt("qare2ID", icons.getResourceId(readerIndex, -1)).commit();
                // If no row was tapped, ReaderURL is null, and putString with null removes the
                // key, so the default reader is used again.
                editor.putString("qare2", ReaderURL).commit();
                d.dismiss();
            }
        });
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
                readerIndex = index;
                // Only the part after the first 30 characters of the reader link is kept; it
                // becomes the folder appended to url.
                ReaderURL = urls[index].substring(30);
                Log.v("ReaderURL", "" + ReaderURL);
            }
        });
    }

    /**
     * Hides the font panel and reattaches top_header below the header bar, then saves the current
     * size.
     */
    public void closeFontView(View v) {
        fontView.setVisibility(View.INVISIBLE);
        // addView fails for a view that already has a parent, so the view is detached first.
        if (top_header.getParent() != null)
            ((ViewGroup) top_header.getParent()).removeView(top_header);
        layout.addView(top_header, 0);
        // clone copies the layout's current constraints so that only top_header's top anchor
        // changes when the set is applied.
        set.clone(layout);
        set.connect(top_header.getId(), ConstraintSet.TOP, mHeader.getId(), ConstraintSet.BOTTOM, 0);
        set.applyTo(layout);
        // value is still 0 when the bar was never moved. The stored size, or 20 when none is
        // stored, is saved instead.
        if (value == 0.0) {
            value = getSharedPreferences("textSize", MODE_PRIVATE).getInt("font_size", 20);
            Log.v("value* =", "" + value);
        } else {
            Log.v("value-- =", "" + value);

        }
        getSharedPreferences("textSize", MODE_PRIVATE).edit().putInt("font_size", (int) value).commit();
    }

    /**
     * Shows the font panel and re-anchors top_header below it instead of below the header bar.
     */
    public void showFontView(View v) {
        fontView.setVisibility(View.VISIBLE);
        if (top_header.getParent() != null)
            ((ViewGroup) top_header.getParent()).removeView(top_header);
        layout.addView(top_header, 0);
        set.clone(layout);
        set.connect(top_header.getId(), ConstraintSet.TOP, fontView.getId(), ConstraintSet.BOTTOM, 0);
        set.applyTo(layout);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        Utilities.mp.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (Utilities.mp != null) {
            Utilities.mp.setOnCompletionListener(null);
            Utilities.mp.setOnPreparedListener(null);
            Utilities.mp.setOnErrorListener(null);
        }
    }
}
