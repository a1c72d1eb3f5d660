/*
 * Lists the available Quran translations, with a flag from translationsFlags and a name from
 * translations at the same index, and downloads the chosen one in the background. A row's download
 * button hides itself, stores the translation name in the "Translation" preferences, and starts a
 * DownloadTranslate task bound to that row's progress bar. The task fetches one XML file per index
 * into app-private storage and reports each index as progress. On success it sets finish and
 * refreshes the list, so the row recorded in pos shows a check mark. The adapter and its inner
 * task share the fields pos, finish, task, i and is.
 */
package com.jaltevik.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jaltevik.athaan.QuranScreen;
import com.jaltevik.athaan.R;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

public class translationAdapter extends BaseAdapter {
	InputStream is ;
	String translation ;
    /**
     * i is the task's loop counter and pos the row whose download was started last.
     */
    int i , pos;
    /**
     * Set only by a successful download; together with pos it marks the finished row on the next
     * getView pass.
     */
    boolean finish ;
	ImageView mImage ;
	Button mDownload;
    View mView;
    ProgressBar mProgress ;
	TextView mTitle;
    ImageView mCheck;
    /**
     * The most recent download task; the back button cancels whatever this field holds.
     */
    DownloadTranslate task ;
	private Context mContext;
	private LayoutInflater mInflater ;

	public translationAdapter(Context c ){
		mContext = c;
		mInflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount() {
		// The row count comes from the flag array, so the translations name array must be at least
		// as long.
		return mContext.getResources().getStringArray(R.array.translationsFlags).length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)   {
         // Created before any click, so the back button's task.cancel call always has an object,
         // even when no download has started.
         if (task == null) task = new DownloadTranslate(mContext);
		mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Replaces the calling thread's StrictMode policy with one that permits all disk and
		// network access.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
		StrictMode.setThreadPolicy(policy); 

		View rowView = mInflater.inflate(R.layout.translation_item, parent, false);
		mImage = (ImageView) rowView.findViewById(R.id.translation_icon);
		mDownload = (Button)rowView.findViewById(R.id.download);
        mView = rowView.findViewById(R.id.blue_view);
		mProgress = (ProgressBar)rowView.findViewById(R.id.progress);
		// The mProgress field is overwritten by every getView call, so this per-row copy is what
		// the click listener hands to the task.
		final ProgressBar rowProgress = mProgress;
		mTitle = (TextView) rowView.findViewById(R.id.translation_text);
        mCheck = (ImageView)rowView.findViewById(R.id.translate_check);
		TypedArray flags = mContext.getResources().obtainTypedArray(R.array.translationsFlags);
		mImage.setImageResource(flags.getResourceId(position, -1));
		mTitle.setText(mContext.getResources().getStringArray(R.array.translations)[position]+"");
        // The first row's icon alone gets a blue background.
        if (position == 0)
            mImage.setBackgroundColor(Color.parseColor("#2797ce"));
		mDownload.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                // Remembers which row started the download, so the check mark later appears on
                // that row.
                pos = position ;
                v.setVisibility(View.INVISIBLE);
				translation = mContext.getResources().getStringArray(R.array.translations)[position]+"";
				SharedPreferences mTranslationPref = mContext.getSharedPreferences("Translation" , Context.MODE_PRIVATE);    
				// commit writes synchronously. The name is stored before the download starts and
				// stored again in onPostExecute on success.
				mTranslationPref.edit().putString("translation", translation).commit();
				if (translation != null)
					try {task = new DownloadTranslate(mContext);
						task.mBar = rowProgress;
						task.mTranslation = translation;
						// The loop in doInBackground runs i from 1 up to one less than this
						// argument, so at most 114 files are requested and the progress values
						// reach 114.
						task.execute(115);
					} catch (Exception e) {
						Log.v("Exception", "Exception !");
					}
			}
		});

        // After a successful download, notifyDataSetChanged rebuilds the rows, and only the row
        // matching pos swaps its button, overlay and progress bar for the check mark.
        if (finish && pos == position){
            mCheck.setVisibility(View.VISIBLE);
            mDownload.setVisibility(View.INVISIBLE);
            mView.setVisibility(View.INVISIBLE);
            mProgress.setVisibility(View.INVISIBLE);
        }
        // The static back button is rebound on every getView call. It cancels the task, starts
        // QuranScreen and finishes mContext, which therefore has to be an Activity.
        QuranScreen.translation_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.v("translation_back" , "pressed !");
                task.cancel(true);
                Intent intent = new Intent(mContext, QuranScreen.class);
                mContext.startActivity(intent);
                ((Activity)mContext).finish();
            }
        });
		return rowView;
	}

	/**
	 * Runs the sequential download off the main thread and reports progress and completion to the
	 * enclosing adapter.
	 */
	public class DownloadTranslate extends AsyncTask<Integer, Integer, String   >{
		   Context mContext;
		   ProgressBar mBar;
		   String mTranslation;
		   public DownloadTranslate(Context mContext) {
			   this.mContext = mContext;
		   }
		@Override
		protected void onProgressUpdate(Integer... values) {
			Log.v("progress =* " , ""+values[0]);
			// Runs on the main thread, so the row's bar can be updated directly.
			mBar.setProgress(values[0]);  
		}

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Also cancels whichever task the adapter's task field holds at that moment.
            task.cancel(true);
        }

        @Override
		protected String doInBackground(Integer... params) {
			// downloads one chapter file per index, zero-padded to three digits
			for(i=1 ; i<params[0]; i++ ){
                   try {
                       // Each file waits one second, then publishes its index before the request
                       // is made.
                       Thread.sleep(1000);
                       publishProgress(i);
                   } catch (InterruptedException e) {
                       e.printStackTrace();
                   }
                   String url ;
				// The prefix pads the index to three digits; for example, i = 7 gives
				// Chapter007.xml, 42 gives Chapter042.xml and 114 gives Chapter114.xml.
				if (i < 10)
					url = "http://203.0.113.10/islamic/quraan/"+mTranslation+"/Chapter00";
				else if ( i < 100)
					url = "http://203.0.113.10/islamic/quraan/"+mTranslation+"/Chapter0";
				else 
		         url = "http://203.0.113.10/islamic/quraan/"+mTranslation+"/Chapter";
		             url = url + i + ".xml";
		             Log.v("url =", ""+url);
				FileOutputStream fos = null;
				try {
					HttpClient httpclient = new DefaultHttpClient();
					HttpPost httpPost = new HttpPost(url);
					HttpResponse resp = httpclient.execute(httpPost);  
					// Any status other than 200 ends the whole download with a failure; files
					// already saved stay on disk.
					if (resp.getStatusLine().getStatusCode() != 200)
						return "failed";
					HttpEntity ent = resp.getEntity();
					is =ent.getContent(); 

					int rd; 
					// Local file names are not padded; for a translation T and i = 3 the name is
					// TSoura_3.xml, overwriting any earlier copy.
					String str = mTranslation+"Soura_"+i+".xml" ;
					fos = mContext.openFileOutput(str,Context.MODE_PRIVATE);

					byte[] buffer = new byte[1024];
					// Copies in 1024-byte chunks until read returns -1 at end of stream.
					while((rd = is.read(buffer)) > 0){  
						fos.write(buffer, 0, rd);  
					}

					fos.flush();
					fos.close(); 

					is.close();

				} catch (FileNotFoundException e) {
					Log.v("FileNotFoundException ", ""+e.getMessage());
					return "failed";
				}catch (UnsupportedEncodingException e) {
					Log.v("UnsupportedEncoding ", ""+e.getMessage());
					return "failed";
				}catch (ClientProtocolException e) {
					Log.v("ClientProtocol ", ""+e.getMessage() );
					return "failed";
				}catch (IOException e) {
					Log.v("IOException** ", ""+e.getMessage());
					return "failed";
				} finally {
					// Closes the streams again in case an exception skipped the closes above;
					// errors from a second close are ignored.
					try { if (fos != null) fos.close(); } catch (IOException e) { }
					try { if (is != null) is.close(); } catch (IOException e) { }
				}
                // Cancellation is checked only after a file has been fully written, so a cancel
                // takes effect between files.
                if (isCancelled())
                    break ;
			}
			// null signals success; onPostExecute treats any non-null string as a failure.
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
            // On failure, finish stays false, so no row shows the check mark.
            if (result != null) {
                Log.v("finish", "download failed "+mTranslation);
                return;
            }
            finish = true ;
            notifyDataSetChanged();
			SharedPreferences mTranslationPref = mContext.getSharedPreferences("Translation" , Context.MODE_PRIVATE);    
			mTranslationPref.edit().putString("translation", mTranslation).commit();
			Log.v("finish", "downloading !!"+mTranslation);
		}
	}
}
