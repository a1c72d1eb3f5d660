package com.jaltevik.athaan.ui.main.athkar

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.athkar.MainTheker
import com.jaltevik.athaan.data.model.masbaha.EncryptedData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

/**
 * Reads athkar.json, the file the home screen takes its athkar from, with the same key.
 */
@HiltViewModel
class MainAthkarViewModel @Inject constructor() : BaseViewModel() {

    fun decrypt(text: String?): String? = decryptAthkar(text)

    fun parseEncryptedJson(json: String): EncryptedData {
        return Gson().fromJson(json, EncryptedData::class.java)
    }

    fun parseDecryptedMainAthkarJson(decryptedJson: String): List<MainTheker> {
        val type = object : TypeToken<List<MainTheker>>() {}.type
        // The JSON payload starts after the first 16 characters.
        return Gson().fromJson(decryptedJson.substring(16), type)
    }
}

/**
 * AES/CBC with a zero IV, keyed by the first 32 hex characters of the passphrase's SHA-256: the
 * athkar files' encryption. Null when the text is null or does not decrypt.
 */
internal fun decryptAthkar(text: String?): String? {
    if (text == null) return null
    val digest = MessageDigest.getInstance("SHA-256").digest("Rk3wOMRw2IIcxDJRxzRJxnn4xtfxDxUP".toByteArray())
    val key = digest.joinToString("") { "%02x".format(it) }.substring(0, 32)
    val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"), IvParameterSpec(ByteArray(16)))
    return runCatching { String(cipher.doFinal(Base64.decode(text, Base64.DEFAULT)), Charsets.UTF_8) }.getOrNull()
}
