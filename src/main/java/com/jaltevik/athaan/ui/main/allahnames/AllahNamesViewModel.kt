package com.jaltevik.athaan.ui.main.allahnames

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.allananmes.AllahNamesResponse
import com.jaltevik.athaan.data.model.masbaha.EncryptedData
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

class AllahNamesViewModel @Inject constructor() : BaseViewModel() {

    // Function to decrypt Base64 AES in CBC mode with PKCS7Padding
    fun decrypt(encryptedBase64: String?): String? {
        // A null input returns null before any cipher work.
        if (encryptedBase64 == null) return null

        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        // SHA-256 gives 64 lowercase hex characters. The first 32, as UTF-8, make a 32-byte key,
        // so AES-256 is used.
        val keyBytes = hashToSHA256("Rk3wOMRw2IIcxDJRxzRJxnn4xtfxDxUP").substring(0, 32).toByteArray(
            Charsets.UTF_8
        )
        val secretKey = SecretKeySpec(keyBytes, "AES")

        // The IV is always 16 zero bytes, one AES block.
        val iv = generateIV() // Call the function to generate the IV

        val ivSpec = IvParameterSpec(iv)

        // Decode Base64 string into binary
        val encryptedBytes = Base64.decode(encryptedBase64, Base64.DEFAULT)

        // The range covers the whole array, so no prefix is removed before decryption.
        val actualEncryptedBytes = encryptedBytes.copyOfRange(0, encryptedBytes.size)

        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)
        // A wrong key or bad padding makes doFinal throw, and that is returned as null.
        return try {
            val decryptedBytes = cipher.doFinal(actualEncryptedBytes)
            String(decryptedBytes, Charsets.UTF_8) // Convert the byte array back to a string
        } catch (e: Throwable) {
            null
        }
    }

    // Function to generate a zero-filled IV of 16 bytes
    private fun generateIV(): ByteArray {
        val iv = ByteArray(16) // Create an array of 16 bytes to hold the IV
        return iv
    }

    // Function to hash the given text using SHA-256
    private fun hashToSHA256(text: String): String {
        val md = MessageDigest.getInstance("SHA-256")
        val bytes = md.digest(text.toByteArray(Charsets.UTF_8))
        // Convert the byte array to a hexadecimal string
        return bytes.joinToString("") { "%02x".format(it) }
    }

    fun parseEncryptedJson(json: String): EncryptedData {
        return Gson().fromJson(json, EncryptedData::class.java)
    }

    // Parse the decrypted JSON into AllahNamesResponse
    fun parseDecryptedJson(decryptedJson: String): AllahNamesResponse {
        val type = object : TypeToken<AllahNamesResponse>() {}.type
        // Decrypted text shorter than 16 characters makes substring throw.
        return Gson().fromJson(decryptedJson.substring(16), type) // Skip first 16 characters
    }
}
