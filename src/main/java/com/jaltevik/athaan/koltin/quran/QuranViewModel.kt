/*
 * Connects the Quran reader to generalRepository for verse bookmarks and khetmeh and werd
 * progress, and decodes the encrypted reader list. Callback methods launch in viewModelScope and
 * call their callback only after the repository call returns. The suspend methods wrap such a
 * launch in suspendCoroutine, so the caller waits until the work has finished. For reader data,
 * parseEncryptedJson yields EncryptedData, decrypt turns Base64 ciphertext into plaintext, and
 * parseDecryptedJson reads that plaintext into PageQuranReader items with full links.
 */
package com.jaltevik.athaan.koltin.quran

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaltevik.athaan.BuildConfig
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.EncryptedData
import com.jaltevik.athaan.data.model.Khetmeh
import com.jaltevik.athaan.data.model.Werd
import com.jaltevik.athaan.data.model.quran.BookmarkWithVerse
import com.jaltevik.athaan.data.model.quran.PageQuranReader
import com.jaltevik.athaan.util.Constants
import com.jaltevik.athaan.util.managers.PrefsManager
import java.net.URL
import java.security.MessageDigest
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuranViewModel @Inject constructor(

) : BaseViewModel() {
    fun getQuranBookMarks(items: (List<BookmarkWithVerse>) -> Unit) {
        viewModelScope.launch {
            // The callback runs in viewModelScope, whose default dispatcher is the main thread.
            items(generalRepository.getVersesBookMarks())
        }

    }

    // Toggles the bookmark: removes it if the verse is already bookmarked, otherwise adds it.
    suspend fun insert(v: BookmarkWithVerse): Unit = suspendCoroutine { continuation ->
        viewModelScope.launch {
            val f = generalRepository.getVersesBookMarks()
            if (f.any { it.verse == v.verse }) {
                // Only the first matching bookmark is deleted, by its id.
                val verse = f.firstOrNull() { it.verse == v.verse }
                if (verse != null) {
                    generalRepository.deleteVerseBookMark(verse.id)
                }
            } else {
                generalRepository.addVerseBookMark(v)
            }
            continuation.resume(Unit)
        }
    }

    suspend fun deleteAll() {
        suspendCoroutine<Unit> { continuation ->
            viewModelScope.launch {
                generalRepository.deleteAllBookMark()
                continuation.resume(Unit)
            }
        }
    }

    // Keeps the pager index of the page shown (604 minus its number), where the reader reopens;
    // a khetmeh's reading keeps its own progress in its werd instead.
    suspend fun savePageIndex(pageNumber: Int, isFromKhetmeh: Boolean) = withContext(Dispatchers.IO) {
        // For example, page 1 stores 603 and page 604 stores 0.
        if (!isFromKhetmeh) PrefsManager[Constants.PAGE_NUMBER_KEY] = 604 - pageNumber
    }

    fun getLastKhetmeh(item: (Khetmeh) -> Unit) {
        viewModelScope.launch {
            val k = generalRepository.getLastKhetmeh()
            // When no khetmeh exists, the callback is never called.
            k?.let { k ->
                item(k)
            }
        }
    }

    fun update(khetmeh: Khetmeh, updated: () -> Unit) {
        viewModelScope.launch {
            generalRepository.updateKhetmeh(khetmeh)
            // Called only after the update call returns.
            updated()
        }
    }

    fun updateWerd(it: Werd, finish: () -> Unit) {
        viewModelScope.launch {
            generalRepository.updateWerd(it)
            // Called only after the werd update call returns.
            finish()
        }
    }

    fun getReadWerdsCount(num: (Int) -> Unit) {
        viewModelScope.launch {
            // The repository's count goes straight to the callback.
            num(generalRepository.getReadWerdsCount())
        }

    }

    // Handle Quran decryption functions here.

    fun decrypt(text: String?): String? {
        // A null text takes the run branch and returns null without creating a cipher.
        text?.let {
            val cipher =
                javax.crypto.Cipher.getInstance("AES/CBC/PKCS7Padding")
            // The hex SHA-256 digest has 64 characters, so its first 32 characters give 32 key
            // bytes, an AES-256 key.
            val secretKey = javax.crypto.spec.SecretKeySpec(
                hashToSHA256("YOUR_QURAN_DECRYPTION_KEY").substring(
                    0,
                    32
                ).toByteArray(), "AES"
            )
            // CBC needs a 16-byte IV, the AES block size.
            val iv = javax.crypto.spec.IvParameterSpec(generateIV())
            // Flag 0 is Base64.DEFAULT.
            val decodedCypherText = android.util.Base64.decode(it, 0)
            val cypherData: ByteArray =
                decodedCypherText.copyOfRange(0, decodedCypherText.size)
            // init sits outside the try, so a failure here is thrown to the caller rather than
            // returned as null.
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, secretKey, iv)
            // A wrong key, bad padding or corrupt data makes doFinal throw, and the method then
            // returns null.
            return try {
                val cypherTest = cipher.doFinal(cypherData)
                String(cypherTest)
            } catch (e: Throwable) {
                null
            }
        } ?: run {
            return null
        }
    }

    private fun hashToSHA256(input: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val hashBytes = digest.digest(input.toByteArray())
        // Each byte becomes two lowercase hex digits, so 32 digest bytes give 64 characters.
        return hashBytes.joinToString("") {
            "%02x".format(it)
        }
    }

    fun parseEncryptedJson(json: String): EncryptedData {
        val gson = Gson()
        return gson.fromJson(json, EncryptedData::class.java)
    }


    fun parseDecryptedJson(decryptedJson: String): List<PageQuranReader> {
        val listType = object : TypeToken<List<PageQuranReader>>() {}.type
        val gson = Gson()
        // The first 16 characters are dropped before parsing, so input shorter than 16 characters
        // throws. A null link stays null; a relative path is resolved against the server base URL.
        return gson.fromJson<List<PageQuranReader>>(decryptedJson.substring(16), listType)
            // Reader links are paths on the app's one server setting.
            .onEach { reader -> reader.link = reader.link?.let { URL(URL(BuildConfig.SERVER_BASE_URL), it).toString() } }
    }

    private fun generateIV(): ByteArray {
        return ByteArray(16) // Zero-filled IV
    }
}
