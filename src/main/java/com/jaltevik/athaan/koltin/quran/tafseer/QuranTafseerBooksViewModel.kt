/*
 * Decrypts Base64 AES-CBC text and reads JSON with Gson, including a list of tafseer languages.
 * Each call builds its own Cipher or Gson, so the class keeps no state between calls.
 */
package com.jaltevik.athaan.koltin.quran.tafseer

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.EncryptedData
import com.jaltevik.athaan.data.model.quran.tafseer.TafseerLanguage
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

class QuranTafseerBooksViewModel @Inject constructor() : BaseViewModel() {

    fun decrypt(text: String?): String? {

        if (text == null)
            return null

        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        // The key is the first 32 characters of the SHA-256 hex digest, taken as UTF-8 bytes, so
        // it is 32 bytes long and selects AES-256.
        val keyHash = hashToSHA256(
            "DECRYPTION_KEY_PLACEHOLDER"
        ).substring(0, 32)
        val key = keyHash.toByteArray(StandardCharsets.UTF_8)

        val secretKey = SecretKeySpec(key, "AES")
        val ivParameterSpec = IvParameterSpec(generateIV())
        val decoded = Base64.decode(text, Base64.DEFAULT)
        // The range covers the whole array, so no bytes are removed before decryption.
        val realEncryptedData = decoded.copyOfRange(0, decoded.size)

        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)

        // A failure inside doFinal, such as bad padding, returns null; errors from Base64 decoding
        // or cipher setup above are thrown instead.
        return try {
            val decryptedBytes = cipher.doFinal(realEncryptedData)
            String(decryptedBytes, StandardCharsets.UTF_8)
        } catch (e: Throwable) {
            null
        }
    }

    private fun hashToSHA256(input: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val hashBytes = digest.digest(input.toByteArray(StandardCharsets.UTF_8))
        // Each byte becomes two lowercase hex digits, so the 32-byte digest gives a 64-character
        // string.
        return hashBytes.joinToString("") { "%02x".format(it) }
    }

    fun parseEncryptedJson(json: String): EncryptedData {
        val gson = Gson()
        return gson.fromJson(json, EncryptedData::class.java)
    }

    fun parseDecryptedJson(decryptedJson: String): List<TafseerLanguage> {
        val type = object : TypeToken<List<TafseerLanguage>>() {}.type
        val gson = Gson()

        // The first 16 characters precede the JSON payload
        val response = decryptedJson.substring(16)
        // substring(16) throws if the decrypted text is shorter than 16 characters.
        return gson.fromJson(response, type)
    }

    // All-zero 16-byte IV
    private fun generateIV(): ByteArray {
        return ByteArray(16)
    }
}
