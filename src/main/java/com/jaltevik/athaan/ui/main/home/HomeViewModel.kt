/*
 * Holds the state and actions behind one view: whether a company ad is shown and which one, the
 * decryption and parsing of encrypted content, and reads and writes of Khetmeh, Werd and Track
 * records through generalRepository. Encrypted content is handled in separate calls in order: a
 * parseEncrypted…Json method maps the outer JSON to EncryptedData, a decrypt method turns a Base64
 * AES/CBC string into text or null, and a parseDecrypted…Json method drops the first 16 characters
 * and maps the rest to model objects. Repository work runs in viewModelScope, and results come
 * back through callbacks, not return values.
 */
package com.jaltevik.athaan.ui.main.home

import android.util.Base64
import com.jaltevik.athaan.BuildConfig
import java.net.URL
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.datasource.remote.responsemodel.CompanyAdResponse
import com.jaltevik.athaan.data.datasource.remote.responsemodel.Theme
import com.jaltevik.athaan.data.model.allananmes.AllahNamesResponse
import com.jaltevik.athaan.data.model.athkar.MainTheker
import com.jaltevik.athaan.data.model.masbaha.EncryptedData
import com.jaltevik.athaan.data.model.Khetmeh
import com.jaltevik.athaan.data.model.QuranReader
import com.jaltevik.athaan.data.model.Werd
import com.jaltevik.athaan.data.model.Track
import com.jaltevik.athaan.domain.model.Resource
import com.jaltevik.athaan.domain.usecases.GeneralUseCases
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import kotlin.text.Charsets.UTF_8
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Each public StateFlow is a read-only view of a private MutableStateFlow, so only this class can
 * change the values; generalUseCases supplies the company ad results.
 */
class HomeViewModel @Inject constructor(private val generalUseCases: GeneralUseCases) :
    BaseViewModel() {
    /**
     * Starts false, becomes true when an ad request fails, and goes back to false on success.
     */
    private val _hideCompanyAd = MutableStateFlow(false)
    val hideCompanyAd: StateFlow<Boolean> = _hideCompanyAd.asStateFlow()

    /**
     * Stays null until a successful result carries non-null data.
     */
    private val _companyAd = MutableStateFlow<CompanyAdResponse?>(null)
    val companyAd: StateFlow<CompanyAdResponse?> = _companyAd.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _themeResources = MutableStateFlow(listOf<Theme>())
    val themes: StateFlow<List<Theme>> = _themeResources.asStateFlow()

    private val _eventsFlow = MutableStateFlow("")
    val error: StateFlow<String> = _eventsFlow.asStateFlow()

    fun getCompanyAds() {
        // The use case calls back with Resource states; Loading changes nothing, so the previous
        // visibility and ad remain until a result arrives.
        generalUseCases.getCompanyAds(viewModelScope) {
            when (it) {
                is Resource.Error -> {
                    _hideCompanyAd.value = true
                }

                is Resource.Loading -> {}
                is Resource.Success -> {
                    _hideCompanyAd.value = false
                    // A success with null data shows the ad slot but keeps whichever ad was stored
                    // before.
                    it.data?.let { companyAdResponse ->
                        _companyAd.value = companyAdResponse
                    }
                }
            }
        }
    }

    fun decryptMainAthkar(encryptedData: String?): String? {
        // SHA-256 gives 64 hex characters; the first 32 are kept, and their UTF-8 bytes form a
        // 32-byte, so 256-bit, AES key. The key is built before the null check, so a null input
        // still pays for the hash.
        val key = "Rk3wOMRw2IIcxDJRxzRJxnn4xtfxDxUP".hashToSHA256MainAthkar().substring(0, 32)
        if (encryptedData == null) {
            return null
        }
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        val secretKey = SecretKeySpec(key.toByteArray(UTF_8), "AES")
        // The IV comes from generateIVMainAthkar, so each call uses the same IV, and only data
        // encrypted with that same IV decrypts correctly.
        val ivParameterSpec = IvParameterSpec(generateIVMainAthkar())
        val decodedData = Base64.decode(encryptedData, Base64.DEFAULT)
        // copyOfRange over the whole array is a full copy; no bytes are split off before
        // decryption. Invalid Base64 throws here rather than yielding null.
        val encryptedBytes = decodedData.copyOfRange(0, decodedData.size)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)
        // Only doFinal is wrapped, so bad padding or a wrong block length becomes null, while
        // failures from getInstance, Base64.decode or init still propagate to the caller.
        val decryptedBytes = runCatching {
            cipher.doFinal(encryptedBytes)
        }
        return if (decryptedBytes.isSuccess) decryptedBytes.getOrNull()?.toString(UTF_8)
        else null
    }

    /**
     * Returns a new 16-byte array, the IV length AES/CBC requires.
     */
    private fun generateIVMainAthkar(): ByteArray {
        return ByteArray(16)
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    private fun String.hashToSHA256MainAthkar(): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val hash = digest.digest(this.toByteArray(UTF_8))
        // Each byte becomes two lowercase hex digits through %02x, so the 32 digest bytes give a
        // 64-character string.
        return hash.joinToString("") { "%02x".format(it) }
    }

    fun parseEncryptedJsonMainAthkar(json: String): EncryptedData {
        val gson = Gson()
        // Gson throws JsonSyntaxException on malformed JSON instead of returning a partial object.
        return gson.fromJson(json, EncryptedData::class.java)
    }

    fun parseDecryptedMainAthkarJson(decryptedJson: String): List<MainTheker> {
        val type = object : TypeToken<List<MainTheker>>() {}.type
        val gson = Gson()
        // The first 16 characters of the decrypted text are dropped before parsing, so the JSON
        // must begin exactly at index 16; text shorter than 16 characters throws
        // StringIndexOutOfBoundsException.
        val decryptedJsonOutIv = decryptedJson.substring(16)
        val data: List<MainTheker> = gson.fromJson(decryptedJsonOutIv, type)
        return data
    }

    /**
     * The callback runs only when a Khetmeh is found; with none, item is never called.
     */
    fun getLastKhetmeh(item: ((Khetmeh) -> Unit)) {
        viewModelScope.launch {
            val khetmeh = generalRepository.getLastKhetmeh()
            khetmeh?.let { item(it) }
        }
    }

    fun insert(khetmeh: Khetmeh, finish: () -> Unit) {
        viewModelScope.launch {
            // The insert runs on the IO dispatcher, and finish runs only after it completes, back
            // on viewModelScope's dispatcher.
            withContext(Dispatchers.IO) {
                generalRepository.insertKhetmeh(khetmeh)
            }
            finish()
        }
    }

    fun insertWerds(it: List<Werd>, finish: () -> Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Deleting first means the stored werds end up exactly equal to the given list; an
                // empty list leaves none stored.
                generalRepository.deleteWerds()
                generalRepository.insertWerds(it)
            }
            finish()
        }
    }

    /**
     * finish also receives null, so callers must handle the case where no unread werd exists.
     */
    fun getFirstUnreadWerd(finish: ((Werd?) -> Unit)) {
        viewModelScope.launch {
            finish(generalRepository.getFirstUnreadWerd())
        }
    }

    fun getReadWerdsCount(num: ((Int) -> Unit)) {
        viewModelScope.launch {
            num(generalRepository.getReadWerdsCount())
        }
    }

    /**
     * callback receives null when no track matches the date.
     */
    fun getTrackByDate(date: String, callback: (Track?) -> Unit) {
        viewModelScope.launch {
            val track = generalRepository.getTrackByDate(date)
            callback(track)
        }
    }

    /**
     * Returns the launched Job. The lookup is by track.date: with no match, such as the first
     * entry for a day, the track is inserted; otherwise the given track is passed to updateTrack.
     */
    fun insertOrUpdateTrack(track: Track) = viewModelScope.launch {
        val existingTrack = generalRepository.getTrackByDate(track.date)
        if (existingTrack == null) {
            generalRepository.insertTrack(track)
        } else {
            generalRepository.updateTrack(track)
        }
    }

    /**
     * Same steps and key derivation as decryptMainAthkar, but through hashToSHA256 and generateIV.
     */
    fun decryptAllahNames(encryptedData: String?): String? {
        val key = "Rk3wOMRw2IIcxDJRxzRJxnn4xtfxDxUP".hashToSHA256().substring(0, 32)
        if (encryptedData == null) {
            return null
        }

        // Prepare Cipher
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        val secretKey = SecretKeySpec(key.toByteArray(UTF_8), "AES")
        val ivParameterSpec = IvParameterSpec(generateIV())

        // Decode results
        val decodedData = Base64.decode(encryptedData, Base64.DEFAULT)
        val encryptedBytes = decodedData.copyOfRange(0, decodedData.size)

        // Decrypt results
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)
        val decryptedBytes = runCatching {
            cipher.doFinal(encryptedBytes)
        }
        return if (decryptedBytes.isSuccess)
            decryptedBytes.getOrNull()?.toString(UTF_8)
        else
            null
    }

    fun parseEncryptedAllahNamesJson(json: String): EncryptedData {
        val gson = Gson()
        return gson.fromJson(json, EncryptedData::class.java)
    }

    /**
     * Parses into a single AllahNamesResponse rather than a list, after the same 16-character
     * drop.
     */
    fun parseDecryptedAllahNamesJson(decryptedJson: String): AllahNamesResponse {
        val type = object : TypeToken<AllahNamesResponse>() {}.type
        val gson = Gson()
        val decryptedJsonOutIv = decryptedJson.substring(16)
        return gson.fromJson(decryptedJsonOutIv, type)
    }

    private fun generateIV(): ByteArray {
        return ByteArray(16)
    }

    // Hashing function using SHA-256
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    private fun String.hashToSHA256(): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val hash = digest.digest(this.toByteArray(UTF_8))
        return hash.joinToString("") { "%02x".format(it) }
    }

    // Decryption function
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    fun decrypt(encryptedData: String?): String? {
        val key = "Rk3wOMRw2IIcxDJRxzRJxnn4xtfxDxUP".hashToSHA256().substring(0, 32)
        if (encryptedData == null) {
            return null
        }

        // Prepare Cipher
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        val secretKey = SecretKeySpec(key.toByteArray(UTF_8), "AES")
        val ivParameterSpec = IvParameterSpec(generateIV())

        // Decode results
        val decodedData = Base64.decode(encryptedData, Base64.DEFAULT)
        val encryptedBytes = decodedData.copyOfRange(0, decodedData.size)

        // Decrypt results
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)
        val decryptedBytes = runCatching {
            cipher.doFinal(encryptedBytes)
        }
        return if (decryptedBytes.isSuccess)
            decryptedBytes.getOrNull()?.toString(UTF_8)
        else
            null
    }

    fun parseEncryptedQuranAudioJson(json: String): EncryptedData {
        val gson = Gson()
        return gson.fromJson(json, EncryptedData::class.java)
    }

    fun parseDecryptedQuranAudioJson(decryptedJson: String): List<QuranReader> {
        val type = object : TypeToken<List<QuranReader>>() {}.type
        val gson = Gson()
        val decryptedJsonOutIv = decryptedJson.substring(16)
        // Parsed with the same 16-character drop as the other decrypted payloads, as a list of
        // readers.
        val data: List<QuranReader> = gson.fromJson(decryptedJsonOutIv, type)
        // A reader's link may be relative; it is resolved against the server setting.
        return data.onEach { reader -> reader.link = reader.link?.let { URL(URL(BuildConfig.SERVER_BASE_URL), it).toString() } }
    }
}
