/*
 * Downloads a zip archive over HTTP into an app-specific external folder, naming it after the key,
 * then extracts it into that folder and notifies the caller on the main thread. startDownloading
 * launches one IO coroutine that runs downloadFile and then unzip. Progress reaches the caller
 * through the shared progressCallback field, which both cancelDownloading and the coroutine's
 * finally block clear. A failure in either step appears as a Toast and skips the completion
 * callback.
 */
package com.jaltevik.athaan.koltin.quran.tafseer.downloaders

import android.content.Context
import android.util.Log
import android.widget.Toast
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lingala.zip4j.ZipFile
import okhttp3.OkHttpClient
import okhttp3.Request

open class QuranTafseerBooksDownloader(val context: Context,private val key:String, folder: String = "tafseer_books") {

    private var downloadJob: Job? = null
    val client = OkHttpClient()
    val downloadPath = File(context.getExternalFilesDir(null), folder)
    val filePath = File(downloadPath, "$key.zip")
    var progressCallback: ((Int) -> Unit)? = null


    fun startDownloading(url: String,onProgressChanged: (Int) -> Unit,onCompleteDownload: () -> Unit) {
        // A repeat call is ignored while the current job is still running; a finished or cancelled
        // job allows a fresh start.
        if (downloadJob?.isActive == true) return

        progressCallback = onProgressChanged

        downloadJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                downloadFile(url)
                // Extraction runs before onCompleteDownload, so the completion callback can
                // rely on the files being unpacked.
                unzip(filePath.absolutePath, downloadPath.path)

                withContext(Dispatchers.Main) {
                    // The completion callback runs on the main thread, one second after extraction
                    // has finished.
                    delay(1000)
                    onCompleteDownload()
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, "Error: ${e.localizedMessage}", Toast.LENGTH_LONG).show()
                }
            } finally {
                // This runs after success, failure and cancellation alike, so progress is never
                // reported once the job has ended.
                progressCallback = null
            }
        }
    }

    fun cancelDownloading() {
        // Log the cancellation
        Log.e("TAG", "cancelDownloading: stopped")
        // Cancel the download job, if any
        downloadJob?.cancel()

        // Drop the progress callback
        progressCallback = null

        // If the download file exists, delete it
        if (filePath.exists()) {
            // Only the zip is removed; files already extracted into downloadPath stay in place.
            filePath.delete()
        }
    }

    private suspend fun downloadFile(url: String) = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(url).build()
        val response = client.newCall(request).execute()

        if (!response.isSuccessful) {
            response.close()
            // A non-successful response stops here, before the folder or the file is created.
            throw IOException("Failed to download file: ${response.code}")
        }

        if (!downloadPath.exists()) {
            downloadPath.mkdirs()  // Ensure the directory exists
        }

        response.body?.let { body ->
            body.byteStream().use { inputStream ->  // Auto-close input stream
                FileOutputStream(filePath).use { outputStream ->  // Auto-close output stream
                    val fileSize = response.body?.contentLength() ?: -1L
                    var totalBytesRead = 0L
                    val buffer = ByteArray(4096)  // Use 4KB buffer
                    var bytesRead: Int

                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        // Checks for cancellation once per chunk of up to 4 KB, so
                        // cancelDownloading stops the loop quickly and leaves a partial file
                        // behind.
                        ensureActive()
                        outputStream.write(buffer, 0, bytesRead)
                        totalBytesRead += bytesRead

                        // Report progress as a percentage
                        val progress = ((totalBytesRead.toFloat() / fileSize) * 100).toInt()
                        // For example, a 10,000-byte body with 2,500 bytes read gives 25. An
                        // unknown length of -1 means no progress is reported at all.
                        if (fileSize > 0) progressCallback?.invoke(progress)
                    }
                    outputStream.flush()
                }
            }
        } ?: throw IOException("Empty response body")
    }

    fun unzip(zipFilePath: String, outputPath: String) {
        try {
            val zipFile = ZipFile(zipFilePath)
            // Errors here are logged and then passed on to the caller.
            zipFile.extractAll(outputPath)  // Extracts all files into outputPath
            Log.d("QuranTafseerBooksDownloader", "Unzipped to: $outputPath")
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("QuranTafseerBooksDownloader", "Error unzipping file", e)
            // Rethrowing lets startDownloading show the error and skip onCompleteDownload.
            throw e
        }
    }

}
