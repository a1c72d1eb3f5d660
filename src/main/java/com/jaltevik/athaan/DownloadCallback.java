/*
 * Single-method callback that receives a boolean when a download completes.
 */
package com.jaltevik.athaan;

public interface DownloadCallback {

        void onDownloadComplete(boolean result);

    }
