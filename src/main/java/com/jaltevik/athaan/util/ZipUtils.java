/*
 * Unpacks a ZIP from the app's assets into a sura_fonts folder under the app's private files
 * directory. Entries are streamed one at a time, and a leading sura_fonts/ is dropped from each
 * name so the archive's top folder is not nested twice. Directories are created, and file bytes
 * are copied through a 1 KB buffer. Any exception is logged and swallowed, so callers get no
 * result and any entries written before a failure stay on disk.
 */
package com.jaltevik.athaan.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {

    public static void extractZipFile(Context context, String zipFileName) {
        File outputDir = new File(context.getFilesDir(), "sura_fonts");
        // The mkdirs result is only logged; if creation fails, the later file writes throw and end
        // up in the catch below.
        if (!outputDir.exists()) {
            boolean created = outputDir.mkdirs();
            Log.v("ZipUtils", "Created directory: " + outputDir.getAbsolutePath() + ", success: " + created);
        }

        Log.v("ZipUtils", "extractZipFile: " + zipFileName);

        try (InputStream is = context.getAssets().open(zipFileName);
             ZipInputStream zis = new ZipInputStream(is)) {

            ZipEntry zipEntry = zis.getNextEntry();
            // An empty archive logs here, skips the loop, and still reaches the completion log.
            if (zipEntry == null) {
                Log.v("ZipUtils", "No entries found in ZIP file.");
            }

            while (zipEntry != null) {
                String entryName = zipEntry.getName();
                
                // Strip the "sura_fonts/" prefix if it exists
                if (entryName.startsWith("sura_fonts/")) {
                    // Example: sura_fonts/1.ttf becomes 1.ttf and is written to
                    // files/sura_fonts/1.ttf.
                    entryName = entryName.substring("sura_fonts/".length());
                }
                
                File newFile = new File(outputDir, entryName);

                if (zipEntry.isDirectory()) {
                    boolean dirCreated = newFile.mkdirs();
                    Log.v("ZipUtils", "Created directory: " + newFile.getAbsolutePath() + ", success: " + dirCreated);
                } else {
                    // Parent folders are made first because a file entry can arrive without a
                    // separate directory entry before it.
                    newFile.getParentFile().mkdirs();
                    try (FileOutputStream fos = new FileOutputStream(newFile)) {
                        byte[] buffer = new byte[1024];
                        int len;
                        // read returns -1 at the end of the current entry, which ends the copy for
                        // that file only.
                        while ((len = zis.read(buffer)) > 0) {
                            fos.write(buffer, 0, len);
                        }
                    }
                }
                // Closing the entry skips any unread bytes, so getNextEntry starts at the next
                // header.
                zis.closeEntry();
                zipEntry = zis.getNextEntry();
            }
            Log.v("ZipUtils", "Extraction completed.");
        } catch (Exception e) {
            Log.v("ZipUtils", "Error extracting ZIP file", e);
        }
    }
}
