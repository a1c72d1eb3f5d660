/*
 * Decrypts an AES-CBC, Base64-encoded payload and parses the plaintext into a list of
 * TafseerLanguage objects. decrypt expects Base64 ciphertext and returns UTF-8 plaintext, or null.
 * parseDecryptedJson expects that plaintext to hold 16 leading characters before a JSON array. The
 * view model keeps no state between these calls.
 */
package com.jaltevik.athaan.ui.quran.tafseer

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.masbaha.EncryptedData
import com.jaltevik.athaan.data.model.quran.tafseer.TafseerLanguage
import java.security.MessageDigest
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

class QuranTafseerBooksViewModel @Inject constructor() : BaseViewModel() {


    fun parseEncryptedJson(json: String): EncryptedData {
        val data: EncryptedData = Gson().fromJson(json, EncryptedData::class.java)
        return data
    }

    fun parseDecryptedJson(decryptedJson: String): List<TafseerLanguage> {
        // A TypeToken keeps the generic List<TafseerLanguage> type, which Gson could not recover
        // from a plain class literal.
        val type = object : TypeToken<List<TafseerLanguage>>() {}.type
        // The first 16 characters of the decrypted payload are skipped before parsing
        return Gson().fromJson(decryptedJson.substring(16), type)
    }

    fun decrypt(text: String?): String? {
        if (text == null) return null
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        val gist = "YOUR_TAFSEER_DECRYPTION_KEY"
        // The key is the first 32 hex characters of the SHA-256 digest, taken as UTF-8 bytes, so
        // it is 32 bytes long and AES-256 is used.
        val hashedKey = hashToSHA256(gist).substring(0, 32).toByteArray(Charsets.UTF_8)
        val keySpec = SecretKeySpec(hashedKey, "AES")
        val iv = generateIV()
        val ivParamSpec: AlgorithmParameterSpec = IvParameterSpec(iv)
        // Malformed Base64 throws here, outside the try, so only failures inside doFinal become
        // null.
        val decodedData: ByteArray = Base64.decode(text, Base64.DEFAULT)
        val inputData: ByteArray = decodedData.copyOfRange(0, decodedData.size)
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivParamSpec)
        return try {
            // A wrong key or bad padding makes doFinal throw, and the catch turns that into a null
            // result.
            cipher.doFinal(inputData).toString(Charsets.UTF_8)
        } catch (e: Throwable) {
            null
        }
    }

    private fun generateIV(): ByteArray {
        // Returns 16 zero bytes, which matches the AES block size, so every call decrypts with the
        // same IV.
        return ByteArray(16)
    }

    private fun hashToSHA256(input: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val hash = digest.digest(input.toByteArray(Charsets.UTF_8))
        // Each byte becomes two lowercase hex digits, so 0x0A gives "0a" and the 32-byte digest
        // gives 64 characters.
        return hash.joinToString("") { byte -> "%02x".format(byte) }
    }

}
