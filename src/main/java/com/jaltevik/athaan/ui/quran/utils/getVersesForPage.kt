/*
 * Builds the display list of verses for one page, inserting a header entry before each verse
 * numbered 1 and giving every verse type 3 and the page number. When decrypted tafseer JSON exists
 * for the page, each verse is first matched by sura and aya against that array and given its
 * translation and notes; otherwise verses are listed without tafseer. A page that fails to load
 * yields an empty list.
 */
package com.jaltevik.athaan.ui.quran.utils

import android.content.Context

import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.data.model.quran.Word

import java.util.ArrayList

import org.json.JSONArray

suspend fun getVersesForPage(context: Context, pageNumber: Int): List<Verse> {
    val tafseer = PageReader.loadDecryptedJsonFromFile(context, pageNumber.toString())
    if (tafseer != null) {
        val tafseerArray = JSONArray(tafseer)
        val page = PageReader.loadPage(context, pageNumber.toString())
        return mutableListOf<Verse>().apply {
            page?.verses?.forEach { v ->
                for (i in 0 until tafseerArray.length()) {
                    val item = tafseerArray.getJSONObject(i)
                    // Scans the whole array for each verse; the first entry that matches wins, and
                    // later duplicates are ignored.
                    if (item.getInt("aya") == v.verse && item.getInt("sura") == v.sura) {
                        v.tafseer = "${item.getString("translation")} ${item.getString("notes")}"
                        v.page = pageNumber
                        break
                    }
                }
                if (v.verse == 1) {
                    // Add a header if it's the first verse
                    val header = Verse(0, 0, 0, v.sura, "", "", "", ArrayList<Word>(), 1, "") // Header type
                    header.page = pageNumber
                    this.add(header)
                }
                v.type = 3
                v.page = pageNumber
                this.add(v)
            }
        }
    } else {
        // The same list is built as above, but the verses keep whatever tafseer they already had.
        val page = PageReader.loadPage(context, pageNumber.toString())
        return mutableListOf<Verse>().apply {
            page?.verses?.forEach { v ->
                if (v.verse == 1) {
                    // Add a header if it's the first verse
                    val header = Verse(0, 0, 0, v.sura, "", "", "", ArrayList<Word>(), 1, "") // Header type
                    header.page = pageNumber
                    this.add(header)
                }
                v.type = 3
                v.page = pageNumber
                this.add(v)
            }
        }

    }

}
