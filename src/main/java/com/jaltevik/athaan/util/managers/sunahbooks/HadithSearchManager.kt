/*
 * Searches hadith text across an encrypted book index and per-book files. The index asset is
 * decrypted into a list of main books, and each book's sub-books are read from app external
 * storage, decrypted and parsed into collections. Every chapter, including chapters nested in
 * suras, is then scanned for the query. Work fans out with async at each level, and awaitAll keeps
 * results in source order before they are flattened. Both kinds of file go through the same
 * decrypt step and a parse that skips the first 16 characters.
 */
package com.jaltevik.athaan.util.managers.sunahbooks

import android.content.Context
import android.util.Base64
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaltevik.athaan.data.model.masbaha.EncryptedData
import com.jaltevik.athaan.data.model.sunahbook.BookChapter
import com.jaltevik.athaan.data.model.sunahbook.Collection
import com.jaltevik.athaan.data.model.sunahbook.HadithSearchResult
import com.jaltevik.athaan.data.model.sunahbook.MainSunahBook
import com.jaltevik.athaan.data.model.sunahbook.Suras
import java.io.File
import java.io.InputStreamReader
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class HadithSearchManager(private val context: Context) {

    /**
     * Runs on Dispatchers.IO and hands results to the callback instead of returning them, so the
     * callback runs on an IO thread. If decryption fails, the callback receives an empty list. A
     * missing asset or malformed outer JSON throws instead.
     */
    suspend fun searchAllMainBooks(
        query: String,
        result: (List<HadithSearchResult>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()
            Log.d("SearchTiming", "searchAllMainBooks started at: $startTime")

            val jsonMainBooks = readJsonFile("sunnah_books.json")
            val encryptedMainBooks = parseEncryptedJson(jsonMainBooks)
            val data = decrypt(encryptedMainBooks.data)?.let {
                parseDecryptedJson(it)
            }
            data?.let { mainBooks ->
                val results = mainBooks.map { book ->
                    async {
                        searchBook(
                            book,
                            query
                        )
                    }
                }.awaitAll()
                    .flatten()

                val endTime = System.currentTimeMillis()
                Log.d("SearchTiming", "searchAllMainBooks completed in: ${endTime - startTime}ms")
                result(results)
            } ?: result(listOf<HadithSearchResult>())
        }
    }

    /**
     * A null book yields an empty list. Otherwise each sub-book is searched in parallel, and every
     * hit has its bookName replaced with the main book's ar_name, because searchInBookChapter
     * leaves that field blank.
     */
    suspend fun searchBook(
        book: MainSunahBook?,
        query: String
    ): List<HadithSearchResult> = coroutineScope {
        val startTime = System.currentTimeMillis()
        book?.let {
            val books = it.books

            val jobs = books.map { book ->
                async {
                    // A sub-book whose file does not exist at Books/<key>/<number>.json returns
                    // null here, so it adds no results rather than failing the whole search.
                    val json = readJsonFromFile(it.key, book.number)
                    json?.let { decryptedJson ->
                        val decryptData = decrypt(parseEncryptedJson(decryptedJson).data)
                        val result = decryptData?.let {
                            parseDecryptedBookJson(it)?.let { collection ->
                                searchInCollection(collection, query)
                            }
                        } ?: emptyList()
                        result
                    } ?: emptyList()
                }
            }
            val results = jobs.awaitAll().flatten()
            val endTime = System.currentTimeMillis()
            Log.d("SearchTiming", "searchBook completed in: ${endTime - startTime}ms")
            (results.map { collect ->
                collect.copy(bookName = it.ar_name)
            })

        } ?: return@coroutineScope emptyList()
    }

    suspend fun searchInCollection(
        collect: Collection,
        query: String
    ): List<HadithSearchResult> = coroutineScope {
        // Chapters and suras are both optional, and either one may be null. In the combined list,
        // hits from direct chapters come before hits from suras.
        val chapterJobs = collect.chapters?.map { chapter ->
            async {
                searchInBookChapter(chapter, collect, query)
            }
        } ?: emptyList()

        val suraJobs = collect.suras?.map { sura ->
            async { searchInSura(sura, collect, query) }
        } ?: emptyList()
        (chapterJobs + suraJobs).awaitAll()
            .flatten()
    }

    fun searchInBookChapter(
        chapter: BookChapter,
        collection: Collection,
        query: String
    ): List<HadithSearchResult> {
        // The query is cleaned again on every call, and each hadith is cleaned on each call. An
        // empty query, or one made only of removed characters, matches every hadith, because every
        // string contains the empty string.
        val cleanQuery = cleanArabicText(query)
        val results = mutableListOf<HadithSearchResult>()
        chapter.hadiths.forEach { hadith ->
            val cleanHadithText = cleanArabicText(hadith.arabic)
            // For example, a hadith stored with harakat such as U+064E still matches a bare query,
            // because those marks are filtered out of the hadith text as well.
            if (cleanHadithText.contains(cleanQuery, ignoreCase = true)) {
                results.add(
                    HadithSearchResult(
                        arabic = hadith.arabic,
                        hadeethNumber = hadith.hadeethNumber,
                        collectionName = collection.collection ?: "",
                        bookNumber = collection.number,
                        chapterNumber = chapter.number,
                        bookName = ""
                    )
                )
            }
        }

        return results
    }

    suspend fun searchInSura(
        sura: Suras,
        collect: Collection,
        query: String
    ): List<HadithSearchResult> = coroutineScope {
        val startTime = System.currentTimeMillis()
        val results = sura.chapters.map { chapter ->
            async {
                searchInBookChapter(
                    chapter, collect, query
                )
            }
        }.awaitAll()
            .flatten()
        val endTime = System.currentTimeMillis()
        Log.d("SearchTiming", "searchInSura completed in: ${endTime - startTime}ms")
        results
    }

    /**
     * Null becomes an empty string. The listed letter forms are removed outright rather than
     * replaced with a plain letter, so two spellings match only when their remaining letters line
     * up.
     */
    fun cleanArabicText(text: String?): String {
        if (text == null) return ""

        return text
            .filter { char ->
                // Drop harakat (U+064B..U+0652), alef with madda/hamza, yeh with hamza and tatweel
                char !in '\u064B'..'\u0652' &&
                        char != '\u0622' &&
                        char != '\u0623' &&
                        char != '\u0625' &&
                        char != '\u0626' &&
                        char != '\u0640'
            }
    }

    /**
     * Returns null for a null input or when doFinal fails, for example on bad padding. Invalid
     * Base64 and errors from cipher.init are thrown, because they run outside runCatching.
     */
    fun decrypt(
        encryptedBase64: String?
    ): String? {
        encryptedBase64 ?: return null
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        // The hex digest is 64 lowercase characters. The first 32 of them, encoded as UTF-8, give
        // 32 key bytes, which selects AES-256.
        val keyString = hashToSHA256("YOUR_DECRYPTION_PASSPHRASE")
            .substring(0, 32)
        val key = SecretKeySpec(keyString.toByteArray(Charsets.UTF_8), "AES")
        val iv = generateIV()
        val ivSpec = IvParameterSpec(iv)

        val decodedData = Base64.decode(encryptedBase64, Base64.DEFAULT)
        val content = decodedData.copyOfRange(0, decodedData.size)

        cipher.init(Cipher.DECRYPT_MODE, key, ivSpec)
        return runCatching {
            val plainData = cipher.doFinal(content)
            plainData.toString(Charsets.UTF_8)
        }.getOrNull()
    }


    /**
     * CBC needs an IV whose length equals the 16-byte AES block size, or cipher.init throws.
     */
    private fun generateIV(): ByteArray = ByteArray(16)

    private fun hashToSHA256(input: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(input.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }

    fun parseEncryptedJson(json: String): EncryptedData {
        val gson = Gson()
        return gson.fromJson(json, EncryptedData::class.java)
    }

    fun parseDecryptedJson(decryptedJson: String): List<MainSunahBook> {
        val type = object : TypeToken<List<MainSunahBook>>() {}.type
        val gson = Gson()
        // Skips the first 16 characters of the decrypted text before parsing. Text shorter than 16
        // characters makes substring throw StringIndexOutOfBoundsException.
        val cleanJson = decryptedJson.substring(16)
        return gson.fromJson(cleanJson, type)
    }

    fun parseDecryptedBookJson(decryptedJson: String): Collection {
        val type = object : TypeToken<Collection>() {}.type
        val gson = Gson()
        // Uses the same 16-character skip as parseDecryptedJson, because per-book files are
        // decrypted by the same routine.
        val cleanJson = decryptedJson.substring(16)
        return gson.fromJson(cleanJson, type)
    }

    /**
     * Reads from the bundled app assets, unlike readJsonFromFile, which reads from external
     * storage. A missing asset makes open throw.
     */
    private fun readJsonFile(fileName: String): String {
        val inputStream = context.assets.open(fileName)
        val reader = InputStreamReader(inputStream)
        val jsonString = reader.readText()
        reader.close()
        return jsonString
    }

    fun readJsonFromFile(
        key: String,
        number: String
    ): String? {
        // If getExternalFilesDir returns null, File treats the child path as relative to the
        // working directory.
        val file = File(context.getExternalFilesDir(null), "Books/$key")
        val jsonFile = File(file, "$number.json")

        return if (jsonFile.exists()) jsonFile.readText() else null
    }
}
