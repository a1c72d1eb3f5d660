/*
 * Searches a preloaded JSON array of surah records for entries whose Arabic text contains a
 * keyword, ignoring diacritics, hamza forms and tatweel, and reports the matches through a
 * caller-supplied callback. execute shows a progress dialog, runs the scan on the IO dispatcher,
 * then switches to the main dispatcher for either onPostExecute or handleJSONException, and both
 * of these dismiss the dialog. Matches collect in resultArray, which is wrapped in a summary map
 * for Search.searchDone. An empty result shows a toast instead, and the callback is not invoked.
 */
package com.jaltevik.athaan.koltin.searchutils

import android.app.ProgressDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

import com.jaltevik.athaan.R
import com.jaltevik.utils.Utilities

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

class TafseerSearchFileAsync(
    private val word: String,
    private val context: Context,
    private val callback: Search
) {
    private var mProgressDialog: ProgressDialog? = null
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Holds one map per match. It is filled on the IO thread and read on the main thread only
     * after the withContext switch, so a single execute never touches it from both threads at
     * once.
     */
    private var resultArray: ArrayList<Map<String, Any>> = ArrayList()

    interface Search {
        // Called on the main thread, and only when at least one entry matched. The map carries the
        // keys title, hadiths, ar_name, collection and ar_intro.
        fun searchDone(fd: HashMap<String, Any>)
    }

    fun execute() {
        // Initialize and show the progress dialog
        mProgressDialog = ProgressDialog(context).apply {
            setMessage("الرجاء الإنتظار")
            isIndeterminate = false
            show()
        }

        // Launch the search in a background thread using Kotlin Coroutines
        CoroutineScope(Dispatchers.IO).launch {
            try {
                searchInStaticArray(word)  // Perform the search
                // onPostExecute runs only after searchInStaticArray has returned, so it sees the
                // complete result list.
                withContext(Dispatchers.Main) {
                    // Call onPostExecute on the main thread after the search is complete
                    onPostExecute()
                }
            } catch (e: JSONException) {
                // A JSON error partway through skips onPostExecute entirely, so any matches
                // already collected are never reported.
                withContext(Dispatchers.Main) {
                    handleJSONException(e)
                }
            }
        }
    }

    @Throws(JSONException::class)
    private fun searchInStaticArray(keyword: String) {
        val allHadithData = Utilities.TafseerDetailArray
        // Each record needs a "hadiths" array, and each item in it needs "arabic" and
        // "hadeethNumber" strings. A missing key throws JSONException, which aborts the whole
        // scan.
        for (d in 0 until allHadithData.length()) {
            val surah: JSONObject = allHadithData.getJSONObject(d)
            Log.e("TAG", "searchInStaticArray: $surah")
            val hadithsArray = surah.getJSONArray("hadiths")
            for (i in 0 until hadithsArray.length()) {
                val hadith = hadithsArray.getJSONObject(i)
                val arabicText = hadith.getString("arabic")
                val dataClean = cleanArabicText(arabicText)
                val cleanedKeyword = cleanArabicText(keyword)
                // Both sides are cleaned, so a keyword with diacritics still matches undiacritized
                // text. A keyword that is empty or made only of removed characters cleans to "",
                // and contains then matches every entry.
                if (dataClean.contains(cleanedKeyword)) {
                    val hadithMap = hashMapOf<String, Any>(
                        "number" to surah.getString("number"),
                        "ar_name" to surah.getString("ar_name"),
                        "ar_intro" to surah.getString("ar_intro"),
                        "arabic" to arabicText,
                        "hadeethNumber" to hadith.getString("hadeethNumber"),
                        "collection" to context.getString(R.string.bukari)
                    )
                    resultArray.add(hadithMap)
                }
            }
        }
    }

    // Method to handle post execution (UI updates)
    internal fun onPostExecute() {
        mProgressDialog?.dismiss()  // Dismiss progress dialog
        if(resultArray.isNotEmpty()) {
            // Display result count
            val data = "نتائج البحث: ${resultArray.size}"
            val dic = HashMap<String, Any>()
            dic["title"] = data
            dic["hadiths"] = resultArray
            // The search word is echoed under ar_name, so the receiver gets the term in place of a
            // surah name.
            dic["ar_name"] = word
            dic["collection"] = ""
            dic["ar_intro"] = ""
            callback.searchDone(dic)
        } else {
            commentBuilder()
        }
    }

    private fun commentBuilder() {
        try {
            // Posting defers the toast to a later turn of the main looper, even though
            // onPostExecute already runs on the main thread.
            mHandler.post {
                Toast.makeText(context, "لا يوجد نتائج بحث", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // This function removes diacritics, hamza forms and tatweel from Arabic text
    private fun cleanArabicText(text: String?): String {
        if (text == null) return ""
        val cleanedText = StringBuilder()
        for (i in text.indices) {
            val c = text[i]
            // Remove Arabic diacritics (tashkeel/harakat), hamza letters and tatweel
            if (c !in '\u064B'..'\u0652' && c !in '\u0621'..'\u0626' && c != 'ـ') {
                cleanedText.append(c)
            }
        }
        return cleanedText.toString()
    }

    // Handle JSON exceptions
    internal fun handleJSONException(e: JSONException) {
        e.printStackTrace()
        Toast.makeText(context, "حدث خطأ أثناء معالجة البيانات", Toast.LENGTH_LONG).show()
        mProgressDialog?.dismiss()
    }
}
