/*
 * Downloads one zipped tafseer book over HTTP into the app's external files folder, reports
 * percentage progress, then extracts the archive into the same folder. startDownloading launches
 * an IO coroutine that runs downloadFile, then on the main thread waits one second, calls the
 * completion callback and starts unzip in a separate coroutine. progressCallback is shared between
 * these steps: it is set when a download starts, read for each progress update, and cleared in the
 * finally block or by cancelDownloading. If extraction fails, the key is removed from
 * QuranTafseerBooksManager.downloadedKeys and a toast is shown.
 */
package com.jaltevik.athaan.ui.quran.tafseer.downloaders

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.jaltevik.athaan.koltin.quran.tafseer.downloaders.QuranTafseerBooksManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lingala.zip4j.ZipFile
import okhttp3.OkHttpClient
import okhttp3.Request

class QuranTafseerBooksDownloader(
    private val context: Context,
    private val key: String
) {
    private val client = OkHttpClient()
    private val downloadPath = File(context.getExternalFilesDir(null), "tafseer_books")
    /**
     * The zip name comes from key, so key "x" is saved as tafseer_books/x.zip, and each instance
     * handles one file.
     */
    private val filePath = File(downloadPath, "$key.zip")
    private var downloadJob: Job? = null
    private var progressCallback: ((Int) -> Unit)? = null

    fun startDownloading(
        url: String,
        onProgressChanged: (Int) -> Unit,
        onCompleteDownload: () -> Unit
    ) {
        // While a job is active, another call returns at once and its callbacks are never used.
        if (downloadJob?.isActive == true) return // Prevent multiple downloads

        progressCallback = onProgressChanged
        downloadJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                downloadFile(url)
                withContext(Dispatchers.Main) {
                    // This runs only if downloadFile returned without throwing; unzip is launched
                    // but not awaited, so onCompleteDownload runs before extraction finishes.
                    delay(1000L)
                    onCompleteDownload()
                    unzip(filePath.absolutePath, downloadPath.path)
                }
            } catch (e: Exception) {
                // A failed request, a non-success HTTP status or a write error ends up here and is
                // shown as a toast.
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, "Error: ${e.localizedMessage}", Toast.LENGTH_LONG).show()
                }
            } finally {
                // Runs on both success and failure, so a finished job never keeps the caller's
                // callback.
                progressCallback = null
            }
        }
    }

    fun cancelDownloading() {
        Log.v("TAG","cancelDownloading: stopped")
        downloadJob?.cancel() // Cancel the coroutine
        progressCallback = null // Remove callback
        if (filePath.exists()) {
            // Deleting the partial zip means the next download writes a new file.
            filePath.delete() // Remove downloaded file
        }
    }

    private suspend fun downloadFile(url: String) {
        withContext(Dispatchers.IO) {
            val request = Request.Builder().url(url).build()
            // use closes the response whether the block returns or throws.
            client.newCall(request).execute().use { response ->

            if (!response.isSuccessful) throw IOException("Failed to download file: ${response.code}")

            if (!downloadPath.exists()) {
                // The folder must exist before FileOutputStream opens the zip inside it.
                downloadPath.mkdirs()
            }

            val inputStream: InputStream = response.body?.byteStream() ?: throw IOException("Empty response body")
            val outputStream = FileOutputStream(filePath)

            inputStream.use { input ->
                outputStream.use { output ->
                    val totalBytes = response.body?.contentLength() ?: -1L
                    val buffer = ByteArray(4096)
                    var bytesRead: Int
                    var totalRead = 0L
                    var lastProgressUpdate = System.currentTimeMillis()

                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        output.write(buffer, 0, bytesRead)
                        totalRead += bytesRead

                        // Update progress every 100ms
                        if (totalBytes > 0 && System.currentTimeMillis() - lastProgressUpdate > 100L) {
                            // For example, 1,500,000 of 3,000,000 bytes gives 0.5 × 100 = 50;
                            // updates are throttled, so a final 100 may not be sent.
                            val progress = (totalRead.toFloat() / totalBytes * 100).toInt()
                            withContext(Dispatchers.Main) {
                                progressCallback?.invoke(progress) // Show progress in UI
                            }
                            lastProgressUpdate = System.currentTimeMillis()
                        }
                    }
                    output.flush()
                }
            }
            }
        }
    }

    internal fun unzip(zipFilePath: String, outputPath: String) {
        // Runs in its own scope on Default, outside downloadJob, so cancelDownloading does not
        // stop extraction, and the zip is left in place afterwards.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                val zipFile = ZipFile(zipFilePath)
                zipFile.extractAll(outputPath) // Extracts files to outputPath

                withContext(Dispatchers.Main) {
                    Log.d("QuranTafseerBooksDownloader", "Unzipped to: $outputPath")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.v("QuranTafseerBooksDownloader", "Error unzipping file", e)
                withContext(Dispatchers.Main) {
                    // The book was counted as downloaded at 100%; without its files it is not.
                    QuranTafseerBooksManager.downloadedKeys.remove(key)
                    Toast.makeText(context, "Error: ${e.localizedMessage}", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
