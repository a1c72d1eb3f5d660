/*
 * Turns an encrypted sunah-book payload into a list of MainSunahBook. parseEncryptedJson reads the
 * wrapper with Gson, decrypt Base64-decodes and AES-CBC-decrypts a string, and parseDecryptedJson
 * drops a prefix before reading the JSON list. The view model keeps no state, so callers chain
 * these calls themselves.
 */
package com.jaltevik.athaan.ui.main.sunahbooks

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.masbaha.EncryptedData
import com.jaltevik.athaan.data.model.sunahbook.MainSunahBook
import com.jaltevik.athaan.domain.usecases.GeneralUseCases
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

class MainSunahBooksViewModel @Inject constructor(
    private val generalUseCases: GeneralUseCases
) : BaseViewModel() {

    /**
     * Returns null for null input or when doFinal throws, as on bad padding; errors from decode or
     * init are not caught here.
     */
    fun decrypt(text: String?): String? {
        if (text == null ){
            return null
        }

        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        // The key is the first 32 hex characters of the SHA-256 digest as bytes, so 32 bytes,
        // giving AES-256.
        val secretKey = SecretKeySpec(hashToSHA256("YOUR_DECRYPTION_PASSPHRASE").substring(0,32).toByteArray() , "AES")
        val iv = generateIV()
        val ivSpec = IvParameterSpec(iv)

        val data = Base64.decode(text, Base64.DEFAULT)
        val ciphertext = data.copyOfRange(0, data.size)

        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)
        return try {
            val decryptedData = cipher.doFinal(ciphertext)

            String(decryptedData)
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Sixteen bytes matches the AES block size that CBC requires for its IV.
     */
    private fun generateIV(): ByteArray {
        val iv = ByteArray(16)
        return iv
    }

    /**
     * Lowercase hex with two characters per byte turns the 32-byte digest into 64 characters.
     */
    private fun hashToSHA256(input: String): String {
        val bytes = MessageDigest.getInstance("SHA-256").digest(input.toByteArray())
        return bytes.joinToString("") {
            "%02x".format(it)
        }
    }

    fun parseEncryptedJson(json: String): EncryptedData {
        return Gson().fromJson(json, EncryptedData::class.java)
    }

    /**
     * Decrypted text shorter than 16 characters makes substring throw.
     */
    fun parseDecryptedJson(decryptedJson: String): List<MainSunahBook> {

        // TypeToken keeps the List element type that Gson would otherwise lose to erasure.
        val listType = object : TypeToken<List<MainSunahBook>>() {}.type
        // Skip the 16-character prefix, then deserialize the JSON string into a List<MainSunahBook>
        return Gson().fromJson(decryptedJson.substring(16), listType)
    }
}
