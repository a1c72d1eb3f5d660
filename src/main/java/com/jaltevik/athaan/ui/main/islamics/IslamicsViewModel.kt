/*
 * Turns an encrypted song payload into a list of Song objects. parseEncryptedJson reads wrapper
 * JSON into EncryptedData. decrypt Base64-decodes a string and decrypts it with AES/CBC, using a
 * key derived through SHA-256 and a 16-byte IV. parseDecryptedJson parses decrypted text, skipping
 * a fixed 16-character prefix.
 */
package com.jaltevik.athaan.ui.main.islamics

import android.util.Base64

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.anasheed.Song
import com.jaltevik.athaan.data.model.masbaha.EncryptedData

import java.security.MessageDigest

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

class IslamicsViewModel @Inject constructor() : BaseViewModel() {
    fun decrypt(text: String?): String? {
        if (text == null) return null
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        // Keeps the first 32 of the 64 hex characters, which become 32 ASCII bytes and so a
        // 256-bit AES key.
        val key = hashToSHA256("DECRYPTION_KEY_PLACEHOLDER").substring(0, 32)
        val secretKey = SecretKeySpec(key.toByteArray(), "AES")
        val iv = generateIV()
        val ivParameterSpec = IvParameterSpec(iv)
        val data = Base64.decode(text, Base64.DEFAULT)
        val x = data.copyOfRange(0, data.size)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)
        // Bad padding or a key mismatch during doFinal returns null. Base64.decode and cipher.init
        // run outside the try, so their exceptions still reach the caller.
        return try {
            val decryptedBytes = cipher.doFinal(x)
            String(decryptedBytes, Charsets.UTF_8)
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Makes a new array on each call, sized to the 16-byte AES block that CBC requires for its IV.
     */
    private fun generateIV(): ByteArray {
        return ByteArray(16) // 16 bytes of zeros
    }

    private fun hashToSHA256(input: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val hashBytes = digest.digest(input.toByteArray(Charsets.UTF_8))
        // Formats each byte as two lowercase hex digits, negative bytes included, so the 32 digest
        // bytes become 64 characters.
        return hashBytes.joinToString("") { "%02x".format(it) }
    }

    fun parseEncryptedJson(json: String): EncryptedData {
        return Gson().fromJson(json, EncryptedData::class.java)
    }

    fun parseDecryptedJson(decryptedJson: String): List<Song> {
        val listType = object : TypeToken<List<Song>>() {}.type
        // substring(16) throws if the decrypted text is shorter than 16 characters.
        val gson = Gson()
        // The JSON payload starts after the first 16 characters
        return gson.fromJson(decryptedJson.substring(16), listType)
    }
}
