/*
 * Runs the unzip off the main thread. doInBackground takes the zip path and the target folder as
 * its two parameters and calls the static unzip. It reports the outcome as a Boolean, and
 * onPostExecute calls the listener only when that is true. A failed unzip keeps the zip file, and
 * the listener is not called.
 */
package com.jaltevik.zipfiledownload;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unzips a downloaded file: execute(zip path, target folder). The listener runs on the main thread
 * once every entry is written; the zip is deleted afterwards. Entries that would land outside the
 * target folder are skipped. With stop set, nothing is unzipped.
 */
public class UnZipTask extends AsyncTask<String, Void, Boolean> {

    public interface OnUnzipDone {
        void onDone();
    }

    private final Context mContext;
    private final OnUnzipDone mListener;
    private final int mPosition;
    private final boolean mStop;

    public UnZipTask(Context context, OnUnzipDone listener, int position, boolean stop) {
        mContext = context;
        mListener = listener;
        mPosition = position;
        mStop = stop;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // Returning false here also skips deleting the zip and calling the listener.
        if (mStop) {
            return false;
        }
        File zip = new File(params[0]);
        File target = new File(params[1]);
        try {
            unzip(zip, target);
            zip.delete();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean done) {
        if (done && mListener != null) {
            mListener.onDone();
        }
    }

    public static void unzip(File zip, File target) throws IOException {
        // The trailing separator makes the prefix check exact: with target /data/books, an entry
        // that resolves to /data/books2/x fails, because /data/books/ is not its prefix.
        String root = target.getCanonicalPath() + File.separator;
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(target, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parent folders are made for each file, since an archive may list files without
                // their directory entries.
                out.getParentFile().mkdirs();
                try (OutputStream file = new FileOutputStream(out)) {
                    int n;
                    // read on the ZipInputStream stops at the end of the current entry, so each
                    // file gets only its own bytes.
                    while ((n = in.read(buffer)) != -1) {
                        file.write(buffer, 0, n);
                    }
                }
            }
        }
    }
}
