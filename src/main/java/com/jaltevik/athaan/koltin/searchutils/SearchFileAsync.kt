/*
 * Searches encrypted hadith book files for a keyword and reports the matching hadiths. execute
 * shows a progress dialog, then searchHadiths on the IO dispatcher reads either one JSON book or
 * every book under a directory in parallel. readBook decrypts each file with the AES key built in
 * init, parses it, and hands it to searchBook, which compares texts after cleanArabicText. Matches
 * from all books gather in the shared resultArray. Once every read finishes, onPostExecute runs on
 * the main thread and passes them to the Search callback, or shows a toast when nothing matched.
 */
package com.jaltevik.athaan.koltin.searchutils

import android.app.ProgressDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.widget.Toast

import com.google.gson.Gson
import com.jaltevik.athaan.data.model.EncryptedData
import com.jaltevik.utils.AppSettings
import com.jaltevik.utils.Utilities
import com.jaltevik.zipfiledownload.ExternalStorage

import java.io.File
import java.security.MessageDigest

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class SearchFileAsync(
    private val word: String,
    private val mFile: File,
    private val context: Context,
    private val callback: Search
) {

    /**
     * Receives the result map built by onPostExecute, which calls it only when at least one hadith
     * matched.
     */
    interface Search {
        fun searchDone(fd: HashMap<String, Any>?)
    }

    private val settings: AppSettings
    private var mProgressDialog: ProgressDialog? = null
    /**
     * The parallel readBook calls write to this list at the same time, so every add is
     * synchronized on it; onPostExecute reads it only after awaitAll has returned.
     */
    private var resultArray: ArrayList<Map<String, Any>> = arrayListOf()
    /**
     * Posts work to the main thread; commentBuilder uses it to show its toast.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private val secretKey: SecretKeySpec
    private val ivParameterSpec: IvParameterSpec

    init {
        settings = AppSettings.getInstance(context)
        val baseKey = "YOUR_DECRYPTION_PASSPHRASE"
        // The SHA-256 hex digest is 64 characters long; its first 32 become 32 UTF-8 bytes, which
        // gives a 256-bit AES key.
        val key = hashToSHA256(baseKey).substring(0, 32)
        secretKey = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")
        // This one IV is shared by every decrypt call this instance makes.
        ivParameterSpec = IvParameterSpec(generateIV())
    }

    /**
     * Must be called on the main thread, because it creates and shows the dialog before the search
     * starts on the IO dispatcher.
     */
    fun execute() {
        mProgressDialog = ProgressDialog(context).apply {
            setMessage("الرجاء الإنتظار")
            isIndeterminate = false
            show()
        }
        CoroutineScope(Dispatchers.IO).launch {
            searchHadiths(word, mFile)
            // onPostExecute runs only after searchHadiths returns, and that happens after every
            // book read has finished.
            withContext(Dispatchers.Main) {
                onPostExecute()
            }
        }
    }

    private suspend fun searchHadiths(keyword: String, f: File) = coroutineScope {
        val listBooksDir = ExternalStorage.getSDCacheDir(context, "Books/")
        val bookNames = f.listFiles()
        Log.e("TAG", "searchHadiths: keyword : $keyword bookNames ${bookNames}")
        // A single .json file is searched on its own, and the name of its parent directory is used
        // as the collection.
        if (f.name.endsWith(".json")) {
            val bookNumber = extractBookName(f)
            readBook(f, bookNumber, keyword)
        } else bookNames!!.map { book ->
            async {
                // When f is the Books cache directory, each child is a collection folder, and all
                // of its files are read under that folder's name; otherwise each child is read as
                // one book named after its own file name.
                if (f == listBooksDir) {
                    book.listFiles()?.forEach {file->
                        readBook(file, book.name, keyword)
                    }
                } else {
                    readBook(book, book.name, keyword)
                }
            }
        }.awaitAll()
    }


    /**
     * Returns an empty string when the file has no parent directory.
     */
    fun extractBookName(file: File): String {
        // Get parent directory name
        val parentDir = file.parentFile?.name
        return parentDir ?: ""
    }

    internal fun readBook(file: File, book: String, searchText: String){
        try{
            if (searchText.isNotEmpty()) {
                val bookContent = file.readText()
                // The first 16 characters of the decrypted text are dropped, and the rest is
                // parsed as JSON.
                val fileData = decrypt(Gson().fromJson(bookContent, EncryptedData::class.java).data)?.substring(
                    16)
                // Parsing goes through JSONObject and back to a string, so malformed content
                // throws here and is caught below, leaving that file with no results.
                val mapPost = Gson().fromJson(JSONObject(fileData).toString(), Map::class.java) as MutableMap<String, Any>
                val searchItem = searchBook(mapPost, searchText, book)
                // Books are read in parallel, so the shared result list is guarded
                synchronized(resultArray) {
                    resultArray.addAll(searchItem)
                }
                if (searchItem.isNotEmpty()) {
                    var text = "Search Result: "
                    if (settings.getLanguage(0).equals("ar", true)) {
                        text = "نتائج البحث: "
                    }
                    // Each book that has matches overwrites these shared entries, so after
                    // parallel reads they hold whichever book wrote last.
                    synchronized(Utilities.selectedDoor) {
                        Utilities.selectedDoor["title"] = "$text${searchItem.size}"
                        Utilities.selectedDoor["hadiths"] = searchItem
                        Utilities.selectedDoor["ar_name"] = searchText
                        Utilities.selectedDoor["collection"] = book
                        Utilities.selectedDoor["ar_intro"] = ""
                    }
                }
            }
        }catch (ex: Exception){
            // A failure while reading, decrypting or parsing one file is only printed, and the
            // other books continue.
            ex.printStackTrace()
        }

    }

    private fun searchBook(book: Map<String, Any>, word: String, key: String): List<Map<String, Any>> {
        // The tafseer book holds its chapters under its suras. A book with neither yields no results.
        val chapters = book["chapters"] as? List<Map<String, Any>>
            ?: (book["suras"] as? List<Map<String, Any>>)?.flatMap { it["chapters"] as List<Map<String, Any>> }
            ?: return emptyList()
        Log.e("TAG", "searchBook: $chapters")
        val result = chapters.flatMap { chapter ->
            val hadiths = (chapter["hadiths"] as? List<Map<String, Any>>) ?: emptyList()
            // Both sides are cleaned the same way, so a keyword typed with harakat, tatweel or
            // hamza still matches text written without them, and the reverse also holds.
            val filtered = hadiths.filter { hadith ->
                val cleanedHadithText = cleanArabicText(hadith["arabic"].toString())
                val cleanedWord = cleanArabicText(word)
                cleanedHadithText.contains(cleanedWord)
            }.map { it.toMutableMap() }
            filtered.onEach {
                // Gson's default map parsing reads JSON numbers as Double, so a book number of 3
                // is stored as "3.0".
                it["bookNumber"] = book["number"].toString()
                it["doorNumber"] = chapter["number"].toString()
                it["collection"] = key
                // Only in the forty collection does each hit also carry the book's ar_name as its
                // name.
                if (key == "forty")
                    it["name"] = book["ar_name"].toString()
            }
        }

        return result
    }

    internal fun onPostExecute() {
        mProgressDialog?.dismiss()
        if (resultArray.isNotEmpty()) {
            var text = "Search Result: "
            if (settings.getLanguage(0).equals("ar", true)) {
                text = "نتائج البحث: "
            }
            val fd = HashMap<String, Any>()
            fd["title"] = "$text${resultArray.size}"
            fd["hadiths"] = resultArray
            fd["ar_name"] = word
            // collection is left empty here because the gathered results can come from several
            // books.
            fd["collection"] = ""
            fd["ar_intro"] = ""
            callback.searchDone(fd)
        } else {
            commentBuilder()
        }
    }

    private fun commentBuilder() {
        try {
            mHandler.post { Toast.makeText(context, "لا يوجد نتائج بحث", Toast.LENGTH_SHORT).show() }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Cleans a string by removing Arabic diacritics (harakat) and non-spacing mark characters.
     *
     * @param text The input string to be cleaned.
     * @return A new string with diacritics and non-spacing marks removed, preserving the base characters.
     * Returns an empty string if the input is null or empty.
     */
    private fun cleanString(text: String?): String {
        return text?.replace(Regex("\\p{M}"), "") ?: ""
    }

    /**
     * Removes Arabic diacritics (harakat), the hamza letters (ء آ أ ؤ إ ئ)
     * and tatweel, keeping all other characters.
     */
    private fun cleanArabicText(text: String?): String {
        if (text == null) return ""
        val builder = StringBuilder()
        for (ch in text) {
            val code = ch.code

            // Skip Arabic harakat
            if (code in 0x064B..0x0652) continue

            // Skip tatweel (ـ)
            if (code == 0x0640) continue

            // Skip Arabic hamza characters
            if (code == 0x0621 || code == 0x0622 || code == 0x0623 ||
                code == 0x0624 || code == 0x0625 || code == 0x0626
            ) continue

            builder.append(ch)
        }
        return builder.toString()
    }

    /**
     * Returns null for null input or when doFinal fails, for example with a wrong key or bad
     * padding. A failure in Cipher.getInstance or init is not caught here and goes up to the
     * caller.
     */
    fun decrypt(text: String?): String? {
        if (text == null) return null
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        val decodedData = Base64.decode(text, Base64.DEFAULT)
        // Copies the whole decoded array, so the entire payload is treated as ciphertext.
        val bodyEncrypted = decodedData.copyOfRange(0, decodedData.size)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)
        return try {
            String(cipher.doFinal(bodyEncrypted), Charsets.UTF_8)
        } catch (_: Throwable) {
            null
        }
    }


    private fun hashToSHA256(input: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val hashBytes = digest.digest(input.toByteArray(Charsets.UTF_8))
        // Each of the 32 digest bytes, negative ones included, is formatted as two lowercase hex
        // digits, which gives a 64-character string.
        return hashBytes.joinToString("") { "%02x".format(it) }
    }

    private fun generateIV(): ByteArray {
        // Returns 16 bytes, the AES block size that CBC requires for an IV.
        return ByteArray(16)
    }

}
