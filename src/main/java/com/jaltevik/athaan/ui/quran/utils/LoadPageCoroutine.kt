/*
 * Reads the asset quran/<fileName>.json, takes the value under its "data" key, decrypts it with
 * PageReader.decryptJson and maps the resulting JSON onto a Page with Gson. Any I/O, JSON or other
 * exception is printed rather than thrown.
 */
package com.jaltevik.athaan.ui.quran.utils

import android.content.Context
import com.google.gson.Gson
import com.jaltevik.athaan.data.model.quran.Page
import java.io.IOException
import java.io.InputStream
import org.json.JSONException
import org.json.JSONObject

internal fun loadPageCoroutine(context: Context, fileName: String): Page? {
    var page: Page? = null

    try {
        val input: InputStream = context.assets.open("quran/$fileName.json")
        val buffer = ByteArray(input.available())
        input.read(buffer)
        input.close()

        val json = String(buffer, Charsets.UTF_8)
        val jsonEncrypted = JSONObject(json).get("data") // Get the encrypted JSON string

        val jsonDecrypted = if (jsonEncrypted != null) {
            PageReader.decryptJson(jsonEncrypted.toString()) // Decrypt the JSON string
        } else {
            null
        }

        // Use Gson to parse the decrypted JSON
        page = Gson().fromJson(jsonDecrypted, Page::class.java)

    } catch (e: IOException) {
        e.printStackTrace()
    } catch (e: JSONException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // Stays null when any step above throws, so callers must handle a missing page.
    return page
}
