/*
 * Turns an encrypted payload into a Collection in three steps. parseEncryptedJson reads the outer
 * JSON, decrypt turns Base64 AES-CBC ciphertext into a UTF-8 string, and parseDecryptedJson parses
 * that string after dropping its first 16 characters. The key and the IV are rebuilt from fixed
 * inputs on each decrypt call, and no state is kept between calls.
 */
package com.jaltevik.athaan.ui.main.sunahbooks.suras

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.masbaha.EncryptedData
import com.jaltevik.athaan.data.model.sunahbook.Collection
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

open class SurasViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Returns null for null input or when doFinal throws. Bad Base64 or a cipher setup failure is
     * thrown from before the try.
     */
    fun decrypt(text: String?): String? {
        if(text == null) return null
        val algorithm = "AES/CBC/PKCS7Padding"

        val cipher = Cipher.getInstance(algorithm)
        // The 32-byte digest becomes 64 hex characters, and keeping the first 32 of them gives 32
        // ASCII bytes.
        val key = hashToSHA256("YOUR_DECRYPTION_PASSPHRASE").substring(0, 32).toByteArray(Charsets.UTF_8) // 32 bytes for AES-256
        val keySpec = SecretKeySpec(key, "AES")

        val iv = generateIV() // All-zero IV (16 bytes)
        val ivSpec = IvParameterSpec(iv)

        val extractedCiphertext = Base64.decode(text, Base64.DEFAULT)
        // The range covers every decoded byte, so the whole decoded payload is decrypted.
        val extractedCiphertextArray = extractedCiphertext.copyOfRange(0, extractedCiphertext.size)

        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
        return try {
            val text = cipher.doFinal(extractedCiphertextArray)
            String(text, Charsets.UTF_8)
        }catch(_: Throwable) {
            null
        }

    }

    private fun generateIV(): ByteArray {
        return ByteArray(16)
    }

    private fun hashToSHA256(input: String): String {
        val bytes = MessageDigest.getInstance("SHA-256").digest(input.toByteArray())
        // Each byte becomes two lowercase hex digits, with negatives printed unsigned, so the
        // result is always 64 characters.
        return bytes.joinToString("") { "%02x".format(it) }
    }

    fun parseEncryptedJson(json: String): EncryptedData {
        // Gson throws JsonSyntaxException on malformed input.
        return Gson().fromJson(json, EncryptedData::class.java)
    }

    fun parseDecryptedJson(decryptedJson: String): Collection {
        val listType = object : TypeToken<Collection>() {}.type
        // Parsing starts after the first 16 characters; a string shorter than 16 throws
        // StringIndexOutOfBoundsException.
        return Gson().fromJson(decryptedJson.substring(16), listType)
    }

}
