/*
 * Downloads one file over HTTP into the app's external files folder under suar/key, reporting
 * percent progress and signalling when done. startDownloading keeps the progress callback in a
 * field and launches a coroutine on the IO dispatcher that runs downloadFile. The completion
 * callback and error toasts are posted to the main thread, but progress is reported from the IO
 * thread. cancelDownloading stops the stored job and deletes the target file. Each instance allows
 * one running download at a time.
 */
package com.jaltevik.athaan.ui.main.mainquranaudio.suar

import android.content.Context
import android.util.Log
import android.widget.Toast
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class SuarDownloader(private val context: Context, private val key: String, private val fileName: String) {

    private val client = OkHttpClient()
    /**
     * Every character other than ASCII letters, digits, dot and space becomes "_", so
     * "Al-Fatiha.mp3" is saved as "Al_Fatiha.mp3".
     */
    private val sanitizedFileName = sanitizeFileName(fileName)
    private val downloadPath = File(context.getExternalFilesDir(null), "suar/$key")
    private val filePath = File(downloadPath, sanitizedFileName)
    private var progressCallback: ((Int) -> Unit)? = null
    private var downloadJob: Job? = null

    fun startDownloading(url: String, onProgressChanged: (Int) -> Unit, onCompleteDownload: () -> Unit) {
        // A second call while the job is active only shows a toast; the new callbacks are dropped.
        if (downloadJob?.isActive == true) {
            Toast.makeText(context, "Download already in progress", Toast.LENGTH_SHORT).show()
            return
        }

        progressCallback = onProgressChanged
        // The scope is created per call and is not tied to any screen; the job is kept only so
        // cancelDownloading can cancel it.
        downloadJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                downloadFile(url)
                withContext(Dispatchers.Main) {
                    onCompleteDownload()
                }
            } catch (e: Exception) {
                Log.v("SuarDownloader", "Error downloading file", e)
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, "Error: ${e.localizedMessage}", Toast.LENGTH_LONG).show()
                }
            } finally {
                // Clearing the field stops any further progress calls after success, failure or
                // cancellation.
                progressCallback = null // Reset progress callback
            }
        }
    }

    fun cancelDownloading() {
        Log.v("TAG", "cancelDownloading: stopped")
        // Cancellation is cooperative, so the job may still be running for a moment when the file
        // is deleted below.
        downloadJob?.cancel()
        progressCallback = null
        // This deletes whatever is at the path, including a file that finished downloading
        // earlier.
        if (filePath.exists()) {
            filePath.delete()
        }
    }

    private suspend fun downloadFile(url: String) = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(url).build()
        val response = client.newCall(request).execute()
        // The response is closed before throwing, since the body will not be read.
        if (!response.isSuccessful) {
            response.close()
            throw IOException("Failed to download file: ${response.code}")
        }

        if (!downloadPath.exists()) {
            downloadPath.mkdirs() // Create directory if it doesn't exist
        }
        // Both streams are closed by use; a null body throws "Empty response body" instead of
        // creating a file.
        response.body?.byteStream()?.use { inputStream ->
            FileOutputStream(filePath).use { outputStream ->
                val totalBytes = response.body?.contentLength() ?: -1L
                val buffer = ByteArray(4096)
                var bytesRead: Int
                var totalBytesRead = 0L

                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                    totalBytesRead += bytesRead
                    // For example, 2048 of 8192 bytes gives 25; progress is sent only when the
                    // total size is known and positive.
                    val progress = ((totalBytesRead.toFloat() / totalBytes) * 100).toInt()
                    if (totalBytes > 0) progressCallback?.invoke(progress)
                }
                outputStream.flush()
            }
        } ?: throw IOException("Empty response body")
    }

    private fun sanitizeFileName(fileName: String) = fileName.replace("[^A-Za-z0-9. ]".toRegex(), "_")
}
