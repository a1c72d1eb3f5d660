/*
 * Backs the Quran screen with bookmark, khetmeh and werd operations, each run through
 * generalRepository inside viewModelScope. Most methods report back through a callback after the
 * launched work finishes. insert and deleteAll instead suspend the caller until the launched work
 * resumes it. Separately, page data arrives as encrypted JSON. parseEncryptedJson reads the
 * wrapper, decrypt turns Base64 AES-CBC text into plain text, and parseDecryptedJson reads a list
 * of PageQuranReader from that text.
 */
package com.jaltevik.athaan.ui.quran

import android.util.Base64
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.masbaha.EncryptedData
import com.jaltevik.athaan.data.model.quran.BookmarkWithVerse
import com.jaltevik.athaan.data.model.Khetmeh
import com.jaltevik.athaan.data.model.quran.PageQuranReader
import com.jaltevik.athaan.data.model.Werd
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import java.security.MessageDigest
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

class QuranViewModel @Inject constructor() : BaseViewModel() {

    /**
     * The callback fires later from the coroutine, so callers cannot read the list synchronously.
     */
    fun getQuranBookMarks(items: (List<BookmarkWithVerse>) -> Unit) {
        viewModelScope.launch {
            items.invoke(generalRepository.getVersesBookMarks())
        }
    }

    // Toggles the bookmark: removes it if the verse is already bookmarked, otherwise adds it.
    suspend fun insert(v: BookmarkWithVerse) {
        suspendCoroutine<Unit> { continuation ->
            viewModelScope.launch {
                val bookmarks = generalRepository.getVersesBookMarks()
                // Bookmarks match on the verse field, and the stored bookmark's own id is deleted,
                // so the incoming object need not carry that id.
                if (bookmarks.any { it.verse == v.verse }) {
                    val verse =
                        bookmarks.find { it.verse == v.verse }
                    verse?.let { generalRepository.deleteVerseBookMark(it.id) }
                } else generalRepository.addVerseBookMark(v)
                continuation.resume(Unit)
            }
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

    fun getLastKhetmeh(item: (item: Khetmeh?) -> Unit) {
        viewModelScope.launch {
            // A null result skips the callback entirely, so callers get no call when no khetmeh
            // exists.
            generalRepository.getLastKhetmeh()?.let { item.invoke(it) }
        }
    }

    fun update(khetmeh: Khetmeh, updated: () -> Unit) {
        viewModelScope.launch {
            generalRepository.updateKhetmeh(khetmeh)
            updated()
        }
    }

    fun updateWerd(it: Werd, finish: () -> Unit) {
        viewModelScope.launch {
            generalRepository.updateWerd(it)
            finish()
        }
    }

    fun getReadWerdsCount(num: (Int) -> Unit) {
        viewModelScope.launch {
            num(generalRepository.getReadWerdsCount())
        }
    }

    // Returns null when the input is null or cannot be decrypted.
    fun decrypt(text: String?): String? {
        if (text == null) {
            return null
        }
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        // SHA-256 gives 32 bytes, or 64 hex characters; the first 32 hex characters become 32
        // ASCII bytes, which makes an AES-256 key.
        val keyBytes = hashToSHA256("YOUR_AES_PASSPHRASE").substring(0, 32).toByteArray()
        val secretKey: SecretKey = SecretKeySpec(keyBytes, "AES")
        val ivBytes = generateIV()
        val ivSpec = IvParameterSpec(ivBytes)
        // The whole decoded buffer is treated as ciphertext; the IV comes from generateIV, not
        // from the input.
        val decodedBytes = Base64.decode(text, Base64.DEFAULT)
        val encryptedBytes = decodedBytes.copyOfRange(0, decodedBytes.size)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)
        try {
            // Only failures in doFinal return null; errors from Base64.decode or cipher.init reach
            // the caller.
            val decryptedBytes = cipher.doFinal(encryptedBytes)
            return String(decryptedBytes)
        } catch (ignored: Throwable) {
        }
        return null
    }

    private fun generateIV(): ByteArray {
        return ByteArray(16)
    }

    private fun hashToSHA256(data: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val hashBytes = digest.digest(data.toByteArray())
        // Each byte becomes two lowercase hex digits.
        return hashBytes.joinToString("") { "%02x".format(it) }
    }

    fun parseEncryptedJson(json: String): EncryptedData {
        return Gson().fromJson(json, EncryptedData::class.java)
    }

    // The first 16 characters of the decrypted text precede the JSON payload.
    fun parseDecryptedJson(decryptedJson: String): List<PageQuranReader> {
        // The TypeToken subclass keeps the generic element type, so Gson builds PageQuranReader
        // objects rather than maps.
        val listType = object : TypeToken<List<PageQuranReader>>() {}.type
        // substring throws if the text is shorter than 16 characters.
        return Gson().fromJson(decryptedJson.substring(16), listType)
    }
}
