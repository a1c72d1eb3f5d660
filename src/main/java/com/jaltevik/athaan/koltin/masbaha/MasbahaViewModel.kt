/*
 * Connects screens to the repository for stored Tasbeha records and decodes an encrypted thkr
 * list. Each data method launches in viewModelScope and returns its result through a callback, or
 * through a Deferred for insertAll. The decryption path runs decrypt on Base64 text, then
 * parseDecryptedJson on the plaintext, while parseEncryptedJson maps raw JSON onto EncryptedData.
 */
package com.jaltevik.athaan.koltin.masbaha

import android.util.Base64
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.EncryptedData
import com.jaltevik.athaan.data.model.Tasbeha
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

class MasbahaViewModel @Inject constructor() : BaseViewModel() {

    fun insertAll(counter: List<Tasbeha>): Deferred<Unit> {
        // This completes only after the repository insert returns, so a caller that awaits it
        // knows the rows are stored.
        val completion = CompletableDeferred<Unit>()
        viewModelScope.launch {
            generalRepository.insertAll(counter)
            completion.complete(Unit)
        }

        return completion
    }

    fun update(counter: Tasbeha) = viewModelScope.launch {
        generalRepository.updateTasbeha(counter)
    }

    /**
     * The callback runs on viewModelScope's dispatcher, which is the main thread by default, after
     * the repository call returns.
     */
    fun getTasbehat(items: (List<Tasbeha>) -> Unit) {
        viewModelScope.launch {
            items(generalRepository.getTasbehat())
        }
    }

    fun getTasbehaById(id: Int, item: (Tasbeha?) -> Unit) {
        viewModelScope.launch {
            item(generalRepository.getTasbehaById(id))
        }
    }

    fun getNextTasbeha(id: Int, item: (Tasbeha?) -> Unit) {
        viewModelScope.launch {
            item(generalRepository.getTasbehaItem(id))
        }
    }

    /** The thkr with the largest id below id; null when none comes before it. */
    fun getPrevTasbeha(id: Int, item: (Tasbeha?) -> Unit) {
        viewModelScope.launch {
            // This loads every record and scans them: with ids 1, 3 and 5, id 5 gives 3 and id 1
            // gives null.
            item(generalRepository.getTasbehat().filter { it.id < id }.maxByOrNull { it.id })
        }
    }

    fun decrypt(text: String?): String? {
        if (text == null) {
            return null
        }
        val strKey = "YOUR_DECRYPTION_PASSPHRASE"
        val cipherTransformation = "AES/CBC/PKCS7Padding"
        val aesEncryptionAlgorithm = "AES"
        val decryptedBytes: ByteArray
        val cipher: Cipher = Cipher.getInstance(cipherTransformation)
        // The SHA-256 hex string has 64 ASCII characters, and its first 32 become a 32-byte key,
        // so AES uses a 256-bit key.
        val keyBytes: ByteArray = hashToSHA256(strKey).substring(0, 32).toByteArray()
        val secretKey = SecretKeySpec(keyBytes, aesEncryptionAlgorithm)
        val ivParameterSpec = IvParameterSpec(generateIV())
        // Malformed Base64 throws here, outside the runCatching below.
        val textBytes = Base64.decode(text, Base64.DEFAULT)
        decryptedBytes = textBytes.copyOfRange(0, textBytes.size)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)
        // A wrong key or bad padding gives null instead of an exception.
        val decrypted = runCatching {
            cipher.doFinal(decryptedBytes)
        }.getOrNull()

        return decrypted?.let { String(it) }
    }

    private fun hashToSHA256(input: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val hashedBytes = digest.digest(input.toByteArray())

        // Convert byte array to hexadecimal string
        val hexString = hashedBytes.joinToString("") { byte ->
            String.format("%02x", byte)
        }

        return hexString
    }

    private fun generateIV(): ByteArray {
        val ivLength = 16
        // The length of 16 matches the AES block size, which CBC requires for its IV.
        return ByteArray(ivLength)
    }

    fun parseEncryptedJson(json: String): EncryptedData {
        val gson = Gson()
        return gson.fromJson(json, EncryptedData::class.java)
    }

    fun parseDecryptedJson(decryptedJson: String): List<Tasbeha> {
        val gson = Gson()
        val type = object : TypeToken<List<Tasbeha>>() {}.type
        // The first 16 characters are dropped before parsing, and shorter input throws
        // StringIndexOutOfBoundsException.
        return gson.fromJson(decryptedJson.substring(16), type)
    }
}
