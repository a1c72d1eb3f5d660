/*
 * Downloads a zip of book collections and unpacks it into a Books cache folder, reporting progress
 * through a ProgressListener. startDownloading builds the link from the key and records key,
 * version, link and a fresh random ID in map. It then runs the single DownloadTask. Off the main
 * thread, that task publishes counts 0 to 100, downloads the zip into a tmp cache folder and
 * starts an UnZipTask, whose completion callback reports 70 to 100. An exception from the
 * background step is shown as a toast.
 */
package com.jaltevik.models;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.jaltevik.zipfiledownload.DownloadFile;
import com.jaltevik.zipfiledownload.ExternalStorage;
import com.jaltevik.zipfiledownload.UnZipTask;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class SunnahBooksDownloader {
    private ProgressListener progressListener;
    DownloadTask myAsynTask;
    Context mContext;
    Map<String, String> map = new HashMap<>();
    String key,link,id;
    float version;
    String StorezipFileLocation = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            + "/sunah_books.zip";
    int position;
    ProgressDialog mProgressDialog;
    boolean stopDownload;


    String mBook;

    /**
     * The map must hold ID, link, key and version; a version that does not parse as a float throws
     * NumberFormatException, and a missing one throws NullPointerException.
     */
    public SunnahBooksDownloader(Map<String, String> map, int position, Context mContext) {
        this.id=map.get("ID");
        this.link=map.get("link");;
        this.key=map.get("key");
        this.version=Float.parseFloat(map.get("version"));
        this.mContext=mContext;
        this.position=position;
        // One task per downloader: an AsyncTask runs at most once, so a second startDownloading on
        // the same object throws IllegalStateException.
        myAsynTask = new DownloadTask();


    }
    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void startDownloading() {
        Download(key,version);
    }



    public void cancelDownloading(){
        myAsynTask.cancel(true);
    }

    /**
     * Fills this instance's own map, not the one given to the constructor, and returns it after
     * the download has been started.
     */
    public Map<String ,String> Download(String key,float version) {
        String ID = UUID.randomUUID().toString();



        map.put("key", key);
        map.put("version", String.valueOf(version));
        map.put("link", "https://books-host.example"+"/uploads/"
                + "collections_compressed/" + key + ".zip");
        map.put("ID", ID);

        download();
        return map;
    }




    public void download() {
        downloadAndUnzipContent(map.get("link"));

    }


    /**
     * The flag is read when the task starts and copied into the UnZipTask when it is created, so
     * setting it later does not affect work already past those points.
     */
    public void stopDownloading(){
        stopDownload=true;
    }




    private void downloadAndUnzipContent(String downloadUrl){
            myAsynTask.execute(downloadUrl);

    }
    public interface ProgressListener {
        void onProgress(int progress);
    }
    private void downloadAllAssets(String downloadUrl) {
        File DonwanUnzip = ExternalStorage.getSDCacheDir(mContext, "tmp");
        File zipFile = new File(DonwanUnzip.getPath() + "/sunnah_books.zip");
        File targetFile = ExternalStorage.getSDCacheDir(mContext, "Books");
        // UnZipTask is created only after this call returns, using the zip path it wrote to.
        DownloadFile.download(downloadUrl, zipFile, DonwanUnzip);

        // The callback calls progressListener without a null check, so a listener must be set
        // before downloading.
        new UnZipTask(mContext, () -> {
            progressListener.onProgress(70);
            progressListener.onProgress(80);
            progressListener.onProgress(90);
            progressListener.onProgress(100);
            System.out.println("UnzipDone");
        },position,stopDownload).execute(zipFile.getPath(), targetFile + "/");
    }

    private class DownloadTask extends AsyncTask<String, Integer, Exception> {


        @Override
        protected Exception doInBackground(String... params) {
            String s = params[0];
            Log.e("TAG", "doInBackground: "+params );


            try {
                if (!stopDownload){
                    // Publishes 0 through 100 in quick succession before downloadAllAssets runs,
                    // so these values do not follow the transfer.
                    for (int i = 0; i <= 100; i++) {
                        if (!isCancelled()) {
                            publishProgress(i);
                        } else {
                            break;
                        }
                    }
                        downloadAllAssets(s);

                }

                return null;
            } catch (Exception e) {
                return e;
            }
        }




        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            int progress = values[0];

            // 100 is held back here so that only the unzip callback reports completion.
            if (progressListener != null && progress != 100) {
                progressListener.onProgress(progress);
            }
        }



        @Override
        protected void onPostExecute(Exception e) {
            // Success needs no UI work here, since completion is reported through the listener.
            if (e == null) {
                return;
            }
            Toast.makeText(mContext, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
