/*
 * Downloads a URL into the app's external files folder under suar/<key> and reports percent
 * progress as it writes. startDownloading runs one download at a time in a background coroutine
 * and calls the completion callback on the main thread. cancelDownloading stops that coroutine and
 * deletes the file written so far.
 */
package com.jaltevik.athaan.koltin.mainquranaudio.suar

import android.content.Context
import android.util.Log
import android.widget.Toast
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class SuarDownloader(
    private val context: Context,
    private val key: String,
    private val fileName: String
) {

    private var downloadJob: Job? = null
    private val client = OkHttpClient()
    private val downloadPath: File = File(context.getExternalFilesDir(null), "suar/$key")
    /**
     * The name is sanitized once here, so every download by this instance writes to the same path.
     */
    private val filePath: File = File(downloadPath, sanitizeFileName(fileName))
    private var progressCallback: ((Int) -> Unit)? = null

    fun startDownloading(
        url: String,
        onProgressChanged: (Int) -> Unit,
        onCompleteDownload: () -> Unit
    ) {
        // A call made while a download is running is rejected with a toast. A finished or
        // cancelled job lets a new download start.
        if (downloadJob?.isActive == true) {
            Toast.makeText(context, "Download already in progress", Toast.LENGTH_SHORT).show()
            return
        }

        progressCallback = onProgressChanged

        downloadJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                downloadFile(url)
                withContext(Dispatchers.Main) {
                    onCompleteDownload()
                }
            } catch (e: Exception) {
                Log.e("SuarDownloader", "Error downloading file", e)
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        context,
                        "Error: ${e.localizedMessage}",
                        Toast.LENGTH_LONG
                    ).show()
                }
            } finally {
                // Clears the callback only if it still belongs to this call, so a download started
                // after a cancel keeps its own callback.
                if (progressCallback === onProgressChanged) progressCallback = null
            }
        }
    }

    fun cancelDownloading() {
        Log.e("TAG", "cancelDownloading: stopped")
        downloadJob?.cancel()
        progressCallback = null

        // حذف الملف الجزئي إذا كان موجودًا
        if (filePath.exists()) {
            filePath.delete()
        }
    }

    private suspend fun downloadFile(url: String) {
        withContext(Dispatchers.IO) {
            val request = Request.Builder().url(url).build()
            val response = client.newCall(request).execute()

            // A non-2xx status closes the response and throws, and startDownloading turns that
            // into a log entry and a toast.
            if (!response.isSuccessful) {
                response.close()
                throw IOException("Failed to download file: ${response.code}")
            }

            if (!downloadPath.exists()) {
                downloadPath.mkdirs() // إنشاء المجلد إذا لم يكن موجودًا
            }

            response.body?.byteStream()?.use { input ->
                FileOutputStream(filePath).use { output ->
                    val contentLength = response.body?.contentLength() ?: -1
                    var downloadedBytes = 0L
                    val buffer = ByteArray(4096)
                    var bytesRead: Int

                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        // Checks for cancellation between chunks, so a cancel stops the copy at
                        // the next chunk.
                        ensureActive()
                        output.write(buffer, 0, bytesRead)
                        downloadedBytes += bytesRead

                        // When the length is unknown (-1), no progress is reported. Otherwise 2048
                        // of 8192 bytes gives 25. The callback runs on the IO thread.
                        if (contentLength > 0) {
                            val progress = (downloadedBytes.toFloat() / contentLength * 100).toInt()
                            progressCallback?.invoke(progress)
                        }
                    }

                    output.flush()
                }
            } ?: throw IOException("Empty response body")
        }
    }
    /**
     * Replaces every character other than ASCII letters, digits, dots and spaces with an
     * underscore, so "al-fatiha.mp3" becomes "al_fatiha.mp3".
     */
    private fun sanitizeFileName(fileName: String): String {
        return fileName.replace(Regex("[^A-Za-z0-9. ]"), "_")
    }
}
