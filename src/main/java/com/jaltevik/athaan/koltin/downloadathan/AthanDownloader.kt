/*
 * startDownloading launches downloadFile on an IO coroutine. downloadFile streams the response
 * body into a part file and posts throttled percentages to the progress callback on the main
 * thread. The job then ends in the completion callback or an error toast, both on the main thread.
 * The progress callback is shared by both methods: startDownloading sets it, and the finally block
 * and cancelDownloading clear it, after which progress calls do nothing.
 */
package com.jaltevik.athaan.koltin.downloadathan

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.jaltevik.utils.Utilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Downloads one athan sound into the app's external files folder as athan_sounds/<key>.mp3, where
 * PushApp.startMedia looks for sounds that are not built in. The address goes through the server
 * setting. The file is written under a temporary name and renamed once complete, so a broken
 * download never stands as the sound.
 */
class AthanDownloader(
    private val context: Context,
    private val key: String
) {
    private val client = OkHttpClient()
    private val downloadPath = File(context.getExternalFilesDir(null), "athan_sounds")
    private val filePath = File(downloadPath, "$key.mp3")
    private var downloadJob: Job? = null
    private var progressCallback: ((Int) -> Unit)? = null

    fun startDownloading(
        url: String,
        progress: (Int) -> Unit,
        downloadComplete: () -> Unit
    ) {
        // A second call while a download is active is ignored.
        if (downloadJob?.isActive == true) return

        progressCallback = progress
        // Each call makes a new scope; downloadJob is its only handle, read by the active check
        // above and by cancelDownloading.
        downloadJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                downloadFile(Utilities.serverUrl(context, url))
                withContext(Dispatchers.Main) {
                    downloadComplete()
                }
            } catch (e: Exception) {
                Log.v("AthanDownloader", "download failed", e)
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, "Error: ${e.localizedMessage}", Toast.LENGTH_LONG).show()
                }
            } finally {
                progressCallback = null
            }
        }
    }

    fun cancelDownloading() {
        downloadJob?.cancel()
        progressCallback = null
    }

    private suspend fun downloadFile(url: String) {
        val request = Request.Builder().url(url).build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Failed to download file: ${response.code}")
            val body = response.body ?: throw IOException("Empty response body")
            if (!downloadPath.exists()) {
                downloadPath.mkdirs()
            }
            val partFile = File(downloadPath, "$key.part")
            // contentLength is -1 when the server sends no length. The check in the loop then
            // skips every percentage update, so only the final 100 after the rename reaches the
            // caller.
            val totalBytes = body.contentLength()
            body.byteStream().use { input ->
                FileOutputStream(partFile).use { output ->
                    val buffer = ByteArray(4096)
                    var totalRead = 0L
                    var lastProgressUpdate = 0L
                    while (true) {
                        val bytesRead = input.read(buffer)
                        if (bytesRead == -1) break
                        output.write(buffer, 0, bytesRead)
                        totalRead += bytesRead
                        // Reports at most about once every 100 ms. Since lastProgressUpdate starts
                        // at 0, the first chunk of a body with a known length reports at once.
                        if (totalBytes > 0 && System.currentTimeMillis() - lastProgressUpdate > 100L) {
                            // For 1,000,000 bytes with 250,000 read, 250,000 * 100 / 1,000,000
                            // gives 25. Multiplying first keeps integer division from truncating
                            // to 0, and Long arithmetic leaves room for the product.
                            val progress = (totalRead * 100 / totalBytes).toInt()
                            // The read loop waits here until the main thread has run the callback.
                            withContext(Dispatchers.Main) { progressCallback?.invoke(progress) }
                            lastProgressUpdate = System.currentTimeMillis()
                        }
                    }
                }
            }
            if (!partFile.renameTo(filePath)) throw IOException("Could not save $filePath")
            withContext(Dispatchers.Main) { progressCallback?.invoke(100) }
        }
    }
}
