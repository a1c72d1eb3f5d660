/*
 * Decrypts Base64 text with AES in CBC mode and reads JSON into model objects through Gson,
 * keeping no state between calls. parseEncryptedJson maps raw JSON to EncryptedData. decrypt turns
 * Base64 ciphertext into text. parseDecryptedJson drops the first 16 characters of a string and
 * reads the rest as a list of TafseerLanguage. Each decrypt call builds a fresh Cipher, key and
 * IV.
 */
package com.jaltevik.athaan.koltin.quran.tafseerverse

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.EncryptedData
import com.jaltevik.athaan.data.model.quran.tafseer.TafseerLanguage
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

class SingleVerrseTafseerBooksViewModel @Inject() constructor() :
    BaseViewModel() {

    /**
     * Returns null for null input, and also when doFinal throws, for example on bad padding or a
     * length that is not a multiple of 16 bytes; Base64.decode and cipher.init sit outside
     * runCatching, so their exceptions propagate.
     */
    fun decrypt(text: String?): String? {
        if (text == null) {
            return null
        }

        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        // The hex digest is 64 ASCII characters, so keeping the first 32 gives 32 bytes, a 256-bit
        // AES key.
        val key = hashToSHA256("DECRYPTION_KEY_PLACEHOLDER").substring(0, 32).toByteArray()
        val secretKey = SecretKeySpec(key, "AES")
        val iv = generateIV()
        val ivParameterSpec = IvParameterSpec(iv)
        val originalArray = Base64.decode(text, Base64.DEFAULT)
        // Covers index 0 up to size, so every decoded byte goes to doFinal.
        val ivBytes = originalArray.copyOfRange(0, originalArray.size)

        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)
        return runCatching {
            val finalBytes = cipher.doFinal(ivBytes)
            String(finalBytes)
        }.getOrNull()
    }

    /**
     * Each of the 32 digest bytes becomes two lowercase hex digits, giving 64 characters.
     */
    private fun hashToSHA256(input: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val hashBytes = digest.digest(input.toByteArray())
        return hashBytes.joinToString("") { "%02x".format(it) }
    }

    /**
     * 16 bytes is the AES block size, the IV length CBC requires.
     */
    private fun generateIV(): ByteArray {
        return ByteArray(16)
    }

    fun parseEncryptedJson(json: String): EncryptedData {
        return Gson().fromJson(json, EncryptedData::class.java)
    }

    fun parseDecryptedJson(decryptedJson: String): List<TafseerLanguage> {
        val listType = object : TypeToken<List<TafseerLanguage>>() {}.type
        // substring(16) throws if the text is shorter than 16 characters; for 20 characters, only
        // the last 4 are parsed.
        val validJson =
            decryptedJson.substring(16) // The JSON starts after the first 16 characters
        return Gson().fromJson(validJson, listType)
    }
}
