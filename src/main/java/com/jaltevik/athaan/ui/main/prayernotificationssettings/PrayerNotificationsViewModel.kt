/*
 * Turns an encrypted sound catalog into AthanSound objects: parseEncryptedJson reads a wrapper
 * object with Gson, decrypt turns a Base64 AES/CBC ciphertext into UTF-8 text, and
 * parseDecryptedJson skips the leading characters of such text and parses the rest as a list. Each
 * call builds its own Cipher or Gson, so the methods share no state.
 */
package com.jaltevik.athaan.ui.main.prayernotificationssettings

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.athan.AthanSound
import com.jaltevik.athaan.data.model.masbaha.EncryptedData
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

class PrayerNotificationsViewModel @Inject constructor() : BaseViewModel() {

    fun decrypt(encryptedBase64: String?): String? {
        if (encryptedBase64 == null) {
            return null
        }
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        // The SHA-256 hex digest has 64 lowercase characters. Its first 32 become 32 UTF-8 bytes,
        // so the key is 256 bits.
        val keyBytes = hashToSHA256("AES_PASSPHRASE_PLACEHOLDER").substring(0, 32)
        val key = SecretKeySpec(keyBytes.toByteArray(Charsets.UTF_8), "AES")
        val iv = IvParameterSpec(generateIV())
        // Malformed Base64 throws here, because this call sits outside the runCatching block.
        val encryptedData = Base64.decode(encryptedBase64, Base64.DEFAULT)
        cipher.init(Cipher.DECRYPT_MODE, key, iv)
        // A failed decryption yields null instead of an exception
        return runCatching {
            val decrypted = cipher.doFinal(encryptedData)
            String(decrypted, Charsets.UTF_8)
        }.getOrNull()
    }

    private fun generateIV(): ByteArray {
        return ByteArray(16)
    }

    private fun hashToSHA256(input: String): String {
        val bytes = MessageDigest.getInstance("SHA-256").digest(input.toByteArray(Charsets.UTF_8))
        // Each byte becomes two hex digits. For example, 10 gives 0a and -1 gives ff.
        return bytes.joinToString("") { "%02x".format(it) }
    }

    fun parseEncryptedJson(json: String): EncryptedData {
        return Gson().fromJson(json, EncryptedData::class.java)
    }

    fun parseDecryptedJson(decryptedJson: String): List<AthanSound> {
        val listType = object : TypeToken<List<AthanSound>>() {}.type
        // Text shorter than AVOID_HEADERS_INDEX (16) characters makes substring throw.
        return Gson().fromJson(decryptedJson.substring(AVOID_HEADERS_INDEX), listType)
    }

    companion object {
        const val AVOID_HEADERS_INDEX = 16
    }
}
