/*
 * Turns the encrypted reciter asset into a list of QuranReader objects. The activity calls
 * parseEncryptedJson on the raw asset text, passes its data field to decrypt, and gives the result
 * to parseDecryptedJson. decrypt Base64-decodes the text and runs AES/CBC with a key derived from
 * the SHA-256 hex digest of a constant string. The class keeps no state, and each call creates its
 * own Cipher and Gson.
 */
package com.jaltevik.athaan.koltin.mainquranaudio

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaltevik.athaan.BuildConfig
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.EncryptedData
import com.jaltevik.athaan.data.model.QuranReader
import java.net.URL
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

class MainQuranAudioViewModel @Inject constructor() : BaseViewModel() {
    fun decrypt(text: String?): String? {
        // Null input returns null; only a failure inside doFinal, such as bad padding from a wrong
        // key, is caught and turned into null, while Base64 decoding and cipher.init errors
        // propagate.
        if (text == null) return null

        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding") // استخدم cipher لإلغاء التعمية
        // The 64-character hex digest is cut to its first 32 characters, whose UTF-8 bytes form a
        // 32-byte key, which selects AES-256.
        val secretKey = SecretKeySpec(
            hashToSHA256("Rk3wOMRw2IIcxDJRxzRJxnn4xtfxDxUP").substring(0, 32).toByteArray(Charsets.UTF_8),
            "AES"
        )
        val iv = generateIV()
        val ivSpec = IvParameterSpec(iv)

        val decodedBytes = Base64.decode(text, Base64.DEFAULT)

        val messageBytes = decodedBytes.copyOfRange(0, decodedBytes.size)

        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)
        return try {
            val decryptedBytes = cipher.doFinal(messageBytes)
            String(decryptedBytes, Charsets.UTF_8)
        } catch (e: Throwable) {
            null
        }
    }

    private fun generateIV(): ByteArray {
        return ByteArray(16)
    }

    private fun hashToSHA256(input: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val hashBytes = digest.digest(input.toByteArray(Charsets.UTF_8))
        // "%02x" writes each byte as two lowercase hex digits, e.g. 0x0a gives "0a" and -1 gives
        // "ff", so 32 digest bytes give 64 characters.
        return hashBytes.joinToString("") { "%02x".format(it) }
    }

    // **2. تحليل JSON المشفر**
    fun parseEncryptedJson(json: String): EncryptedData {
        // Gson maps the outer JSON onto EncryptedData; the activity uses only its data field.
        return Gson().fromJson(json, EncryptedData::class.java)
    }

    // **3. تحليل JSON بعد فك التشفير**
    fun parseDecryptedJson(decryptedJson: String): List<QuranReader> {
        val listType = object : TypeToken<List<QuranReader>>() {}.type
        // Skips the first 16 characters of the decrypted text. Input shorter than 16 throws.
        // A reader's link may be relative; it is resolved against the server setting.
        return Gson().fromJson<List<QuranReader>>(decryptedJson.substring(16), listType)
            .onEach { reader -> reader.link = reader.link?.let { URL(URL(BuildConfig.SERVER_BASE_URL), it).toString() } }
    }
}
