/*
 * Unpacks ZIP archives into folders under the app's internal files directory. extractZipFile reads
 * a bundled asset archive into sura_fonts. extractQuranTafseerZipFile reads an archive from
 * app-specific external storage into tafseer_books and deletes that archive after a full pass.
 * Both walk the entries in order, strip a leading folder name equal to the target's, and use
 * isInsideDirectory to skip entries that would resolve outside the target. Both methods return
 * void and log their I/O errors, so callers cannot tell whether extraction succeeded.
 */
package com.jaltevik.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {
    public static void extractZipFile(Context context, String zipFileName) {
        // A failed mkdirs is only logged; the first file write then throws and lands in the catch
        // below.
        File outputDir = new File(context.getFilesDir(), "sura_fonts");
        if (!outputDir.exists()) {
            boolean created = outputDir.mkdirs();
            Log.d("ZipUtils", "Created directory: " + outputDir.getAbsolutePath() + ", success: " + created);
        }

        // try-with-resources closes both streams; an unknown asset name throws here and is logged
        // by the outer catch.
        try (InputStream inputStream = context.getAssets().open(zipFileName);
             ZipInputStream zipInputStream = new ZipInputStream(inputStream)) {

            ZipEntry zipEntry = zipInputStream.getNextEntry();
            // An empty archive only logs this message, and "Extraction completed" is still logged.
            if (zipEntry == null) {
                Log.d("ZipUtils", "No entries found in ZIP file.");
            }

            while (zipEntry != null) {
                //  strip "sura_fonts/" from the entry name
                String entryName = zipEntry.getName();
                // "sura_fonts/a.ttf" becomes "a.ttf", so the archive's top folder is not nested a
                // second time; the bare "sura_fonts/" entry becomes "", which resolves to
                // outputDir itself.
                if (entryName.startsWith("sura_fonts/")) {
                    entryName = entryName.substring("sura_fonts/".length());
                }

                File outputFile = new File(outputDir, entryName);
                // An entry such as "../x" resolves outside outputDir and is skipped unwritten;
                // closeEntry discards its data first.
                if (!isInsideDirectory(outputDir, outputFile)) {
                    Log.e("ZipUtils", "Entry outside of target directory: " + entryName);
                    zipInputStream.closeEntry();
                    zipEntry = zipInputStream.getNextEntry();
                    continue;
                }
                Log.d("ZipUtils", "Processing entry: " + entryName);

                if (zipEntry.isDirectory()) {
                    boolean created = outputFile.mkdirs();
                    Log.d("ZipUtils", "Created directory: " + outputFile.getAbsolutePath() + ", success: " + created);
                } else {
                    // Parent folders are created for each file, because an archive need not list a
                    // file's directory before the file or at all.
                    outputFile.getParentFile().mkdirs();
                    // FileOutputStream truncates an existing file, so re-extracting overwrites
                    // earlier copies.
                    try (FileOutputStream outputStream = new FileOutputStream(outputFile)) {
                        Log.d("ZipUtils", "Writing to file: " + outputFile.getAbsolutePath());
                        byte[] buffer = new byte[1024];
                        int bytesRead;
                        // read returns -1 at the end of the current entry, not the whole archive,
                        // so this loop copies exactly one entry in 1024-byte chunks.
                        while ((bytesRead = zipInputStream.read(buffer)) > 0) {
                            outputStream.write(buffer, 0, bytesRead);
                        }
                        Log.d("ZipUtils", "Finished writing to file: " + outputFile.getAbsolutePath());
                    }
                }
                zipInputStream.closeEntry();
                zipEntry = zipInputStream.getNextEntry();
            }
            Log.d("ZipUtils", "Extraction completed.");
        } catch (Exception e) {
            Log.e("ZipUtils", "Error extracting ZIP file", e);
        }
    }


    public static void extractQuranTafseerZipFile(Context context, String zipFilePath) {
        // The archive path is relative to the app-specific external files directory; if the file
        // is absent, nothing is created.
        File zipFile = new File(context.getExternalFilesDir(null), zipFilePath);
        if (!zipFile.exists()) {
            Log.e("ZipUtils", "ZIP file does not exist: " + zipFile.getAbsolutePath());
            return;
        }

        File outputDir = new File(context.getFilesDir(), "tafseer_books");
        if (!outputDir.exists()) {
            boolean created = outputDir.mkdirs();
            // Here a failure to create the output folder aborts before the archive is opened.
            if (!created) {
                Log.e("ZipUtils", "Failed to create output directory: " + outputDir.getAbsolutePath());
                return;
            }
            Log.d("ZipUtils", "Created directory: " + outputDir.getAbsolutePath());
        }

        try (InputStream inputStream = new FileInputStream(zipFile);
             ZipInputStream zipInputStream = new ZipInputStream(inputStream)) {

            ZipEntry zipEntry = zipInputStream.getNextEntry();
            if (zipEntry == null) {
                Log.d("ZipUtils", "No entries found in ZIP file.");
            }

            while (zipEntry != null) {
                // Strip "tafseer_books/" from the entry name
                String entryName = zipEntry.getName();
                if (entryName.startsWith("tafseer_books/")) {
                    entryName = entryName.substring("tafseer_books/".length());
                }

                // Check if entry size and compressed size are valid (-1 means unknown, e.g. sizes
                // kept in a trailing data descriptor, which ZipInputStream still reads correctly)
                if (zipEntry.getSize() < -1 || zipEntry.getCompressedSize() < -1) {
                    Log.e("ZipUtils", "Invalid entry size for: " + entryName + " (size: " + zipEntry.getSize() + ", compressed size: " + zipEntry.getCompressedSize() + ")");
                    zipInputStream.closeEntry();
                    zipEntry = zipInputStream.getNextEntry();
                    continue;
                }

                File outputFile = new File(outputDir, entryName);
                if (!isInsideDirectory(outputDir, outputFile)) {
                    Log.e("ZipUtils", "Entry outside of target directory: " + entryName);
                    zipInputStream.closeEntry();
                    zipEntry = zipInputStream.getNextEntry();
                    continue;
                }
                Log.d("ZipUtils", "Processing entry: " + entryName);

                if (zipEntry.isDirectory()) {
                    boolean created = outputFile.mkdirs();
                    // mkdirs also returns false when the folder already exists, for example from
                    // an earlier run, so this log does not always mean failure.
                    if (!created) {
                        Log.e("ZipUtils", "Failed to create directory: " + outputFile.getAbsolutePath());
                    } else {
                        Log.d("ZipUtils", "Created directory: " + outputFile.getAbsolutePath());
                    }
                } else {
                    outputFile.getParentFile().mkdirs();
                    try (FileOutputStream outputStream = new FileOutputStream(outputFile)) {
                        Log.d("ZipUtils", "Writing to file: " + outputFile.getAbsolutePath());
                        byte[] buffer = new byte[1024];
                        int bytesRead;
                        while ((bytesRead = zipInputStream.read(buffer)) > 0) {
                            outputStream.write(buffer, 0, bytesRead);
                        }
                        Log.d("ZipUtils", "Finished writing to file: " + outputFile.getAbsolutePath());
                    } catch (IOException e) {
                        Log.e("ZipUtils", "Error writing file: " + outputFile.getAbsolutePath(), e);
                        // Rethrowing sends the error to the outer catch, which stops the later
                        // entries and skips deleting the archive; the partly written file stays on
                        // disk.
                        throw e;
                    }
                }
                zipInputStream.closeEntry();
                zipEntry = zipInputStream.getNextEntry();
            }
            Log.d("ZipUtils", "Extraction completed.");

            // The archive is deleted only after every entry was read without an IOException;
            // entries skipped for size or path do not block deletion.
            if (zipFile.delete()) {
                Log.d("ZipUtils", "ZIP file deleted: " + zipFile.getAbsolutePath());
            } else {
                Log.e("ZipUtils", "Failed to delete ZIP file: " + zipFile.getAbsolutePath());
            }
        } catch (IOException e) {
            Log.e("ZipUtils", "Error extracting ZIP file", e);
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links. Adding the separator stops a sibling such
     * as tafseer_books2 from passing as inside tafseer_books, and the equality check admits the
     * folder itself.
     */
    private static boolean isInsideDirectory(File baseDir, File file) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.equals(basePath) || filePath.startsWith(basePath + File.separator);
    }
}
