/*
 * Collects tafseer entries for one verse from every saved book key and hands them to the callback
 * on the main thread. For each key, the page's decrypted JSON is read, the verse is located in the
 * page, and the first JSON entry with a matching sura and aya becomes a TafseerItem tagged with
 * that key. Keys without data add nothing, so the callback may receive an empty list.
 */
package com.jaltevik.athaan.ui.quran.utils

import android.content.Context

import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.data.model.quran.tafseer.TafseerItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONArray

suspend fun loadTafseerForVerse(
    savedBookKeys: Set<Pair<String, String>>,
    context: Context, fileName: Int, ayah: Verse, tafserat: (List<TafseerItem>) -> Unit
) {
    val tafseerList = mutableListOf<TafseerItem>()
    savedBookKeys.forEach { key ->
        val tafseer = PageReader.loadDecryptedJsonFromFile(context, fileName.toString(), key)
        if (tafseer != null) {
            val tafseerArray = JSONArray(tafseer)
            // The page is reloaded for each key, and nothing is added unless the verse appears on
            // it.
            val page = PageReader.loadPage(context, fileName.toString())
            page?.verses?.forEach { v ->
                if (v.sura == ayah.sura && v.verse == ayah.verse) {
                    for (i in 0 until tafseerArray.length()) {
                        val item = tafseerArray.getJSONObject(i)
                        if (item.getInt("aya") == v.verse && item.getInt("sura") == v.sura) {
                            tafseerList.add(
                                TafseerItem(
                                    "${item.getString("translation")} ${item.getString("notes")}",
                                    key,
                                    item.getInt("sura"),
                                    item.getInt("aya")
                                )
                            )
                            break
                        }
                    }
                }
            }
        }
    }

    // The callback runs once, after all keys are processed.
    withContext(Dispatchers.Main) {
        tafserat(tafseerList)
    }
}
