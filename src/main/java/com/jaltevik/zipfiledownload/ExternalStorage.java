package com.jaltevik.zipfiledownload;

import android.content.Context;

import java.io.File;

/**
 * Folders for downloaded content, under the app's external files folder (its internal files
 * folder when there is no external storage).
 */
public class ExternalStorage {

    private ExternalStorage() {
    }

    /**
     * The folder name under the app's files, created when missing; name may hold several levels,
     * such as "Books/hisn".
     */
    public static File getSDCacheDir(Context context, String name) {
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
