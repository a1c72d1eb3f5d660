package com.jaltevik.athaan.ui.main.sunahbooks.nestedbooks

import android.util.Base64

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.masbaha.EncryptedData
import com.jaltevik.athaan.data.model.sunahbook.Collection
import com.jaltevik.athaan.data.model.sunahbook.MainSunahBook

import java.security.MessageDigest

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

class NestedSunahBooksViewModel @Inject constructor() : BaseViewModel() {


    // Function to decrypt the data; returns null when the input is null or decryption fails
    fun decrypt(text: String?): String? {
        if (text == null) {
            return null
        }
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")

        val secretKey = SecretKeySpec(hashToSHA256("YOUR_DECRYPTION_PASSPHRASE").substring(0, 32).toByteArray(Charsets.UTF_8), "AES")

        // Create an IvParameterSpec with the same IV used during encryption
        val iv = generateIV()
        val ivParameterSpec = IvParameterSpec(iv)

        // Decode the base64 encoded data
        val encryptedBytes = Base64.decode(text, Base64.DEFAULT)
        val array = encryptedBytes.copyOfRange(0, encryptedBytes.size)

        // Initialize the cipher in decryption mode
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)

        // Perform the decryption
        val decryptedBytes = try {
            cipher.doFinal(array)
        } catch (e: Throwable) {
           null
        }

        return decryptedBytes?.let { String(it, Charsets.UTF_8) }
    }

    // Generate IV (ensure it matches the one used for encryption)
    private fun generateIV(): ByteArray {
        return ByteArray(16)
    }

    // Function to hash the input using SHA-256
    private fun hashToSHA256(input: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val hashBytes = digest.digest(input.toByteArray(Charsets.UTF_8))

        // Convert bytes to hexadecimal string using functional style
        return hashBytes.joinToString("") { byte -> "%02x".format(byte) }
    }

    // Json handling methods
    fun parseEncryptedJson(json: String): EncryptedData {
        return Gson().fromJson(json, EncryptedData::class.java)
    }

    // Parse the decrypted JSON into a list of MainSunahBook objects
    fun parseDecryptedJson(decryptedJson: String): List<MainSunahBook> {
        val listType = object : TypeToken<List<MainSunahBook>>() {}.type
        return Gson().fromJson(decryptedJson.substring(16), listType)
    }

    fun parseFortyBookDecryptedJson(decryptedJson: String): Collection {

        val listType = object : TypeToken<Collection>() {}.type
        return Gson().fromJson(decryptedJson.substring(16), listType)
    }

}
