package com.jaltevik.zipfiledownload;

import com.jaltevik.utils.Utilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file from the server (the address goes through the server setting).
 */
public class DownloadFile {

    private DownloadFile() {
    }

    /**
     * Saves url into target, creating dir first; false when the server has no such file or the
     * download breaks off (nothing is left at target then).
     */
    public static boolean download(String url, File target, File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try {
            fetch(url, target);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            target.delete();
            return false;
        }
    }

    private static void fetch(String url, File target) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(Utilities.serverUrl(url)).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(60000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("download failed: " + connection.getResponseCode() + " " + url);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        } finally {
            connection.disconnect();
        }
    }
}
