/*
 * Loads and indexes page data for the Quran reader, decrypts bundled or downloaded JSON, and
 * builds the lookup tables and navigation lists the UI reads. getPartInfo decodes the encrypted
 * page-info asset into pageInfoList once. fetchRubs, getHizbss, getSurahNamesByPage,
 * generateJuzuRanges and generateJuzAyahs all read pageInfoList, so they only produce data after
 * that load has succeeded. The shared maps (rubPageMap, hizbs, surahNames, suraVersesIndex,
 * versePageMap) live on this singleton and are filled by those calls or by top-level helpers, then
 * read by the lookup methods. Suspend wrappers move file work onto Dispatchers.IO, while callback
 * methods run their callbacks on whatever thread completes the work.
 */
package com.jaltevik.athaan.ui.quran.utils

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.jaltevik.CryptLib.CryptLib
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.quran.Ayah
import com.jaltevik.athaan.data.model.quran.Juzu
import com.jaltevik.athaan.data.model.quran.JuzuWithFirstVerse
import com.jaltevik.athaan.data.model.quran.Page
import com.jaltevik.athaan.data.model.quran.PageInfo
import com.jaltevik.athaan.data.model.quran.PageVerse
import com.jaltevik.athaan.data.model.quran.RubElHizb
import com.jaltevik.athaan.data.model.quran.Surah
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.data.model.Werd
import com.jaltevik.athaan.data.model.quran.tafseer.TafseerItem
import com.jaltevik.athaan.util.managers.PrefsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import java.io.File
import java.io.IOException
import java.util.Locale

object PageReader {
    /**
     * Verse lists keyed by sura number; getAdjacentVerse treats list order as reading order, and
     * getFirstVerseOfSura takes the list head as the sura's opening verse.
     */
    internal val suraVersesIndex = mutableMapOf<Int, MutableList<Verse>>()
    /**
     * Maps a (sura, verse) pair to its page number; getPageNumberForVerse reads it and returns
     * null for pairs that were never added.
     */
    val versePageMap = mutableMapOf<Pair<Int, Int>, Int>()
    /**
     * surahIndex and surahPage are parallel arrays: entry i of surahIndex is a sura whose title
     * getPageByLine does not place above its first verse, and surahPage[i] is the page where that
     * title is appended instead. For example, index 0 pairs sura 4 with page 76, so rendering page
     * 76 adds a title entry whose text is "4".
     */
    val surahIndex = intArrayOf(
        4, 10, 22, 23, 24, 26, 27, 32, 33, 37, 38, 45, 47, 53, 60, 64, 65, 80
    )
    val surahPage = intArrayOf(
        76, 207, 331, 341, 349, 366, 376, 414, 417, 445, 452, 498, 506, 525, 548, 555, 557, 584
    )
    /**
     * Stays empty until getPartInfo decodes the asset, and its emptiness doubles as the "not
     * loaded yet" flag that getPartInfo checks.
     */
    var pageInfoList = listOf<PageInfo>()
    @JvmStatic
    var hizbs = HashMap<Int, String>()
    /**
     * Keyed by the global rub number from the page data; getWerdInfoForRubs depends on it being
     * filled by fetchRubs first.
     */
    var rubPageMap = mutableMapOf<Int, RubElHizb>()
    @JvmStatic
    var surahNames = HashMap<Int, String>()

    @JvmStatic
    fun setHizib(h: HashMap<Int, String>) {
        hizbs = h
    }
    @JvmStatic
    fun fetchRubs() {
        if (rubPageMap.isEmpty()) {
            pageInfoList.forEach {
                it.hizb.forEach { hizb ->
                    hizb.rub_el_hizb.forEach { rub ->
                        rubPageMap[rub.rub_el_hizb] = rub
                    }
                }
            }
        }
    }

    /**
     * fileName must parse as an integer, or toInt throws before the range check. Numbers outside
     * 1..604 return null without touching storage.
     */
    suspend fun loadPage(context: Context, fileName: String): Page? {
        return if (fileName.toInt() in 1..604) {
            withContext(Dispatchers.IO) {
                loadPageCoroutine(context, fileName)
            }
        } else {
            null
        }
    }

    /**
     * A new CryptLib instance is created per call, and the cipher text and key string are passed
     * straight to decryptCipherTextWithRandomIV. Anything it throws reaches the caller unchanged,
     * and the callers here only catch IOException and JSONException.
     */
    internal fun decryptJson(encryptedString: String): String {
        val cryptor = CryptLib()
        val keyString = "DECRYPTION_KEY_PLACEHOLDER"
        val decryptedString =
            cryptor.decryptCipherTextWithRandomIV(encryptedString, keyString)

        return decryptedString
    }

    /**
     * The book id comes from QURAN_TAFSEER_BOOK_KEY, and BOOK_KEY_DEFAULT picks the source. When
     * it is true, the file is read from assets/<book>/<fileName>.json. When it is false, the file
     * is read from tafseer_books/<book>/<fileName>.json under the app's external files directory,
     * and the method returns null if that file is absent.
     */
    fun loadDecryptedJsonFromFile(context: Context, fileName: String): String? {

        val bookKey: String = PrefsManager.get("QURAN_TAFSEER_BOOK_KEY", "arabic_mokhtasar")
        val key: Boolean = PrefsManager.get("BOOK_KEY_DEFAULT", true)
        return try {
            val json = if (key) {
                val inputStream = context.assets.open("${bookKey}/${fileName}.json")
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                inputStream.close()
                String(buffer, Charsets.UTF_8)
            } else {
                // Get the file path to the tafseer_books folder in app-specific external storage
                val tafseerBooksDir = File(context.getExternalFilesDir(null), "tafseer_books")
                val jsonFile = File(tafseerBooksDir, "${bookKey}/${fileName}.json")

                // If the file does not exist, return null
                if (!jsonFile.exists()) return null

                // Read JSON file content from app-specific external storage
                jsonFile.readText(Charsets.UTF_8)
            }

            // Each file is a JSON object whose "data" string holds the cipher text. A missing or
            // non-string "data" field raises JSONException, which the catch below turns into null.
            val jsonObject: JSONObject = JSONObject(json)
            val encryptedString = jsonObject.getString("data")
            decryptJson(encryptedString)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Same pipeline as the preference-driven overload, but bookKey.first picks the source. The
     * three ids listed here are bundled in assets, and any other id is looked up in external
     * storage under tafseer_books.
     */
    fun loadDecryptedJsonFromFile(context: Context, fileName: String,bookKey: Pair<String, String>): String? {
        return try {
            val json: String = if (bookKey.first == "arabic_mokhtasar" || bookKey.first == "arabic_moyassar" || bookKey.first == "arabic_seraj") {
                val inputStream = context.assets.open("${bookKey.first}/${fileName}.json")
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                inputStream.close()
                String(buffer, Charsets.UTF_8)
            } else {
                // Get the file path to the tafseer_books folder in app-specific external storage
                val tafseerBooksDir = File(context.getExternalFilesDir(null), "tafseer_books")
                val jsonFile = File(tafseerBooksDir, "${bookKey.first}/${fileName}.json")

                // If the file does not exist, return null
                if (!jsonFile.exists()) return null

                // Read JSON file content from app-specific external storage
                jsonFile.readText(Charsets.UTF_8)
            }

            val jsonObject: JSONObject = JSONObject(json)
            val encryptedString = jsonObject.getString("data")
            decryptJson(encryptedString)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
    }


    /**
     * Saved entries must have the form "id:provided:language". Entries with a different number of
     * parts or a non-numeric id are dropped. The rest are ordered by id and reduced to (provided,
     * language) pairs; Kotlin's toSet keeps that order and merges duplicate pairs. For example,
     * {"2:a:ar", "1:b:en"} becomes [(b,en), (a,ar)]. The method returns right after launching the
     * load, so tafserat is invoked later by loadTafseerForVerse.
     */
    fun getTafseraatForVerse(
        context: Context,
        fileName: Int,
        v: Verse,
        tafserat: (List<TafseerItem>) -> Unit
    ) {

        val savedSet =
            PrefsManager.get<Set<String>>("MY_BOOKS", emptySet())
        val books = try {
            savedSet.mapNotNull { entry ->
                val parts = entry.split(":")
                if (parts.size == 3) {
                    val id = parts[0].toIntOrNull()
                    val provided = parts[1]
                    val language = parts[2]
                    if (id != null) id to Pair(provided, language) else null
                } else null
            }.sortedBy { it.first }.map { it.second }.toSet()
        } catch (e: Exception) {
            // Any parsing failure wipes the saved set, so a corrupt preference is not parsed again
            // on the next call.
            Log.v("ParsingError", "Error parsing savedPairs, clearing preferences", e)
            PrefsManager.set("MY_BOOKS", emptySet<String>())
            emptySet()
        }

        CoroutineScope(Dispatchers.IO).launch {
            loadTafseerForVerse(books, context, fileName, v, tafserat)
        }
    }


    suspend fun getVersesForPage(context: Context, pageNumber: Int): List<Verse> {
        return withContext(Dispatchers.IO) {
            // The fully qualified name targets the top-level function of the same name; an
            // unqualified call would resolve to this member and recurse.
            com.jaltevik.athaan.ui.quran.utils.getVersesForPage(context, pageNumber)
        }
    }

    fun getPageByLine(page: Page): MutableMap<Int, PageVerse> {
        val result = mutableMapOf<Int, PageVerse>()
        var lineIndex = 0
        page.verses.forEach { v ->

            if (v.verse == 1) {
                if (v.sura !in surahIndex.toList()) {
                    // Surah title goes two lines above the first word
                    lineIndex = v.words[0].line - 2
                    result[lineIndex] = PageVerse(
                        v.sura.toString(), 1, v.sura, v.verse
                    )
                }
                if (v.sura != 1) {
                    lineIndex = v.words[0].line - 1
                    result[lineIndex] = PageVerse(
                        "", 2, v.sura, v.verse
                    )
                }
            }
            // Assign words to their lines
            v.words.forEach { word ->
                lineIndex = word.line

                // Words sharing a line are joined with a space onto the text already stored there.
                // Whatever entry held the line, including a title or a kind-2 entry, becomes kind
                // 3 tagged with the current verse, and an empty kind-2 text leaves a leading
                // space.
                if (result.containsKey(lineIndex)) {
                    val text = result[lineIndex]
                    result[lineIndex] = PageVerse(
                        "${text?.verse} ${word.text}", 3, v.sura, v.verse
                    )
                } else
                    result[lineIndex] = PageVerse(word.text, 3, v.sura, v.verse)

            }

        }
        // Assign surah names to their lines
        if (page.pageNumber in surahPage) {
            // The title is stored under result.size + 1. For example, a page whose map holds 15
            // entries gets its title under key 16.
            val index = surahPage.indexOf(page.pageNumber)
            if (index != -1) { // Check if the page number exists in surahPage
                val surahText = surahIndex[index].toString()
                lineIndex = result.size + 1
                result[lineIndex] = PageVerse(surahText, 1, -1, -1)
            }
        }


        return result
    }


    /**
     * Runs callback synchronously on the calling thread. The callback fires at once if the list is
     * already loaded, or after a successful decode. On IOException or JSONException it is never
     * called, and pageInfoList stays empty, so callers waiting on it get nothing.
     */
    fun getPartInfo(context: Context, callback: () -> Unit) {

        if (pageInfoList.isNotEmpty()) {

            callback()
            return

        }
        try {
            val inputStream = context.assets.open("partsInfo.json")
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            val json: String = String(buffer, Charsets.UTF_8)
            val jsonObject: JSONObject = JSONObject(json)
            // The "data" field holds the encrypted JSON array of PageInfo, which is decrypted and
            // then mapped by Gson.
            val jsonString = jsonObject.get("data").toString()

            val cryptedText = decryptJson(
                jsonString
            )
            pageInfoList =
                Gson()
                    .fromJson(cryptedText, Array<PageInfo>::class.java)
                    .toList()

            callback()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Writes a label for the start page of every rub. The first rub of a hizb gets the plain hizb
     * label, and the second to fourth get 1/4, 1/2 and 3/4 prefixes. Any further rub gets
     * index/count. For example, hizb 3 with four rubs yields "X 3", "1/4 X 3", "1/2 X 3" and "3/4
     * X 3", where X is hizibString. When two rubs start on the same page, the later one overwrites
     * the earlier.
     */
    fun getHizbss(hizibString: String) {

        pageInfoList.forEach {
            it.hizb.forEach { hizb ->
                // Get the number of rubs
                val numberOfRubs = hizb.rub_el_hizb.size

                // Iterate through each rub to calculate the correct fraction
                hizb.rub_el_hizb.forEachIndexed { index, rub ->
                    val rubText = when (index + 1) {
                        1 -> "${hizibString} ${hizb.number}" // Start of the hizb
                        2 -> "1/4 ${hizibString} ${hizb.number}" // Quarter
                        3 -> "1/2 ${hizibString} ${hizb.number}" // Half
                        4 -> "3/4 ${hizibString} ${hizb.number}" // Three quarters
                        else -> "${index + 1}/${numberOfRubs} ${hizibString} ${hizb.number}" // General case
                    }
                    // Assign the formatted rub text to the corresponding page
                    hizbs[rub.start.page] = rubText
                }
            }
        }
    }

    /**
     * Two passes build the result. First, the names of chapters that start on the same page are
     * joined with ", " under that page. Second, every page from 1 to 604 takes its own entry or
     * copies the previous page's value, so page 10 without a start shows page 9's names. If page 1
     * has no entry, surahNames[0] is absent and toString on null stores the text "null".
     */
    fun getSurahNamesByPage() {
        val surahByPage = HashMap<Int, String>() // Temporary map for surah names

        // Use a for loop to iterate through page info
        for (page in pageInfoList) {
            // Iterate through each surah in the current page
            for (surah in page.chapters) {
                surahByPage[surah.startPage] =
                    if (surahByPage.containsKey(surah.startPage)) {
                        // Append surah name
                        "${surahByPage[surah.startPage]}, ${surah.arName}"
                    } else {
                        // Initial surah name
                        surah.arName.toString()
                    }
            }
        }

        // Fill surahNames for all pages
        for (pageNumber in 1..604) {
            if (surahByPage.containsKey(pageNumber)) {
                // Use the found surah name
                surahNames[pageNumber] = surahByPage[pageNumber].toString()
            } else {
                // Use the surah name from the previous page
                surahNames[pageNumber] = surahNames[pageNumber - 1].toString()
            }
        }

    }


    fun getAllPageFilenames(): List<String> {
        return (1..604).map { it.toString() } // Generates a list from "1" to "604"
    }

    fun getVersesForSura(suraNumber: Int): List<Verse> {
        // The lookup key is suraNumber + 1; for example, getVersesForSura(1) returns the list
        // stored under key 2.
        return suraVersesIndex[suraNumber + 1] ?: emptyList()
    }

    fun getFirstVerseOfSura(suraNumber: Int): Verse? {
        // Uses suraNumber as the key unchanged and returns null when the sura is missing or its
        // list is empty.
        return suraVersesIndex[suraNumber]?.firstOrNull()
    }

    suspend fun preprocessPages(context: Context) {
        withContext(Dispatchers.IO) {
            preprocessPagesCoroutine(context)
        }
    }


    /**
     * The start bound applies only to the first sura and the end bound only to the last; suras in
     * between are taken whole. For example, (2, 250, 3, 5) gives sura 2 from verse 250 to its list
     * size, then sura 3 verses 1..5. When both suras are equal, only startVerse..endVerse is kept.
     * Verses come through getVersesForSura, so its key offset applies to each sura.
     */
    fun getVersesInRange(
        startSura: Int,
        startVerse: Int,
        endSura: Int,
        endVerse: Int
    ): List<Verse> {
        val result = mutableListOf<Verse>()
        if (startSura > endSura) return result

        for (suraNumber in startSura..endSura) {
            val allVerses = getVersesForSura(suraNumber)
            val verseStart = if (suraNumber == startSura) startVerse else 1
            // Using the list size as the last verse number assumes each list holds verses numbered
            // 1..n.
            val verseEnd = if (suraNumber == endSura) endVerse else allVerses.size

            val versesInRange = allVerses.filter { it.verse in verseStart..verseEnd }
            result.addAll(versesInRange)
        }
        return result
    }

    suspend fun initializeVersePageMap(context: Context) {
        withContext(Dispatchers.IO) {
            // Qualified call to the top-level function of the same name, so this wrapper does not
            // recurse into itself.
            com.jaltevik.athaan.ui.quran.utils.initializeVersePageMap(context)
        }
    }


    // Looks up the page of a verse in versePageMap
    fun getPageNumberForVerse(suraNumber: Int, verseNumber: Int): Int? {
        return versePageMap[suraNumber to verseNumber]
    }

    // Generate juzu ranges by iterating through the quran once
    fun generateJuzuRanges(pageInfoList: List<PageInfo>): List<Pair<Int, Int>> {
        val juzuRanges = mutableListOf<Pair<Int, Int>>()

        // Start tracking the first page of each juzu
        var juzuStart = pageInfoList.first().start.page
        var currentJuzu = 1

        for (pageInfo in pageInfoList) {
            val pageNum = pageInfo.number

            // When we hit the start of a new juzu
            if (pageNum > currentJuzu) {
                // Add the previous juzu range (from the last juzu start to the page before this one)
                juzuRanges.add(Pair(juzuStart, pageInfo.start.page - 1))

                // Update the juzu start and current juzu
                juzuStart = pageInfo.start.page
                currentJuzu = pageNum
            }
        }

        // Add the final juzu range
        juzuRanges.add(Pair(juzuStart, pageInfoList.last().end.page))

        return juzuRanges
    }

    // Generate surahs based on the page ranges and chapter info
    fun generateSurahsFromPageInfo(pageInfoList: List<PageInfo>, lang: String): List<Surah> {
        val surahs = mutableListOf<Surah>()
        var surahId = 1
        pageInfoList.forEach { page ->
            page.chapters.forEach { chapter ->
                val name = if (lang == "en") chapter.enName else chapter.arName
                // Avoid duplicate surahs by checking if it already exists
                if (surahs.none { it.name == name }) {
                    surahs.add(
                        Surah(
                            number = surahId++,
                            name = name,
                            startPage = chapter.startPage,
                            versesCount = chapter.versesCount
                        )
                    )
                }
            }
        }
        return surahs
    }

    // Main function to generate all juzu information
    fun generateJuzuArray(context: Context, lang: String, ajzaa: (Array<Juzu>) -> Unit) {
        // Generate juzu ranges
        getPartInfo(context) {

            val juzuRanges = generateJuzuRanges(pageInfoList)

            // Generate surahs
            val surahs: List<Surah> = generateSurahsFromPageInfo(pageInfoList, lang)
            // Assign surahs to juzu by page ranges
            val juzuWithSurahs = mutableListOf<Juzu>()

            juzuRanges.forEachIndexed { index, (juzuStart, juzuEnd) ->
                val juzuNumber = index + 1 // Calculate juzu number based on index

                // Find surahs within this juzu page range
                val juzuSurahs = surahs.filter { surah ->
                    surah.startPage in juzuStart..juzuEnd
                }
                val resId = when (juzuNumber) {
                    1 -> R.string.juz_1
                    2 -> R.string.juz_2
                    3 -> R.string.juz_3
                    4 -> R.string.juz_4
                    5 -> R.string.juz_5
                    6 -> R.string.juz_6
                    7 -> R.string.juz_7
                    8 -> R.string.juz_8
                    9 -> R.string.juz_9
                    10 -> R.string.juz_10
                    11 -> R.string.juz_11
                    12 -> R.string.juz_12
                    13 -> R.string.juz_13
                    14 -> R.string.juz_14
                    15 -> R.string.juz_15
                    16 -> R.string.juz_16
                    17 -> R.string.juz_17
                    18 -> R.string.juz_18
                    19 -> R.string.juz_19
                    20 -> R.string.juz_20
                    21 -> R.string.juz_21
                    22 -> R.string.juz_22
                    23 -> R.string.juz_23
                    24 -> R.string.juz_24
                    25 -> R.string.juz_25
                    26 -> R.string.juz_26
                    27 -> R.string.juz_27
                    28 -> R.string.juz_28
                    29 -> R.string.juz_29
                    30 -> R.string.juz_30
                    else -> R.string.juz_30 // Shouldn't happen
                }
                // A juz in which no sura starts is left out, so the array can hold fewer than 30
                // items.
                if (juzuSurahs.isNotEmpty()) {
                    juzuWithSurahs.add(Juzu(context.getString(resId), juzuSurahs))
                }
            }

            ajzaa(juzuWithSurahs.toTypedArray())

        }

    }

    /**
     * Runs sequentially: for each of the 30 juz it loads the fixed start page from getPageFromJuz
     * and pairs the juz label with that page's first verse. A page that fails to load or has no
     * verses is skipped, so the list can be shorter than 30. The sura field is getSurahName
     * output, such as "002surah" for sura 2.
     */
    suspend fun generateJuzWithFirstVerse(context: Context): List<JuzuWithFirstVerse> {
        val juzList = mutableListOf<JuzuWithFirstVerse>()
        val juzFirsPage =
            (1..30).map {
                // Calculate the starting page of this Juz
                val page = getPageFromJuz(it)
                page

            }
        for ((juzu, juzuPage) in juzFirsPage.withIndex()) {

            val page = loadPage(context, juzuPage.toString())
            page?.verses?.firstOrNull()?.let { verse ->
                val surahnumber = getSurahName(verse.sura)
                val resId = when (juzu + 1) {
                    1 -> R.string.juz_1
                    2 -> R.string.juz_2
                    3 -> R.string.juz_3
                    4 -> R.string.juz_4
                    5 -> R.string.juz_5
                    6 -> R.string.juz_6
                    7 -> R.string.juz_7
                    8 -> R.string.juz_8
                    9 -> R.string.juz_9
                    10 -> R.string.juz_10
                    11 -> R.string.juz_11
                    12 -> R.string.juz_12
                    13 -> R.string.juz_13
                    14 -> R.string.juz_14
                    15 -> R.string.juz_15
                    16 -> R.string.juz_16
                    17 -> R.string.juz_17
                    18 -> R.string.juz_18
                    19 -> R.string.juz_19
                    20 -> R.string.juz_20
                    21 -> R.string.juz_21
                    22 -> R.string.juz_22
                    23 -> R.string.juz_23
                    24 -> R.string.juz_24
                    25 -> R.string.juz_25
                    26 -> R.string.juz_26
                    27 -> R.string.juz_27
                    28 -> R.string.juz_28
                    29 -> R.string.juz_29
                    30 -> R.string.juz_30
                    else -> R.string.juz_30 // Shouldn't happen
                }
                juzList.add(JuzuWithFirstVerse(context.getString(resId), juzuPage, surahnumber, verse))
            }
        }

        return juzList
    }


    /**
     * From juz 2 on, the start page is 22 + 20 × (juz − 2); for example, juz 5 starts on page 82
     * and juz 30 on page 582. Any number outside 1..30 throws.
     */
    fun getPageFromJuz(juzNumber: Int): Int {
        return when (juzNumber) {
            1 -> 1
            2 -> 22
            3 -> 42
            4 -> 62
            5 -> 82
            6 -> 102
            7 -> 122
            8 -> 142
            9 -> 162
            10 -> 182
            11 -> 202
            12 -> 222
            13 -> 242
            14 -> 262
            15 -> 282
            16 -> 302
            17 -> 322
            18 -> 342
            19 -> 362
            20 -> 382
            21 -> 402
            22 -> 422
            23 -> 442
            24 -> 462
            25 -> 482
            26 -> 502
            27 -> 522
            28 -> 542
            29 -> 562
            30 -> 582
            else -> throw IllegalArgumentException("Invalid Juz number")
        }
    }

    // Groups the starting ayah of every rub el hizb by juz, labelled by hizb number or quarter
    fun generateJuzAyahs(context: Context, callback: (Map<String, List<Ayah>>) -> Unit) {
        // ayaNumber and segmentCounter run across every rub in visiting order, not per hizb, so
        // labels depend on that order. Every fourth rub from the first gets the running count, and
        // the rest get "1/4", "2/4" and "3/4". For example, rubs 1 to 5 get "1", "1/4", "2/4",
        // "3/4", "2". Groups are keyed by the localized juz string, and formattedNumber is written
        // onto the Ayah objects held inside pageInfoList.
        getPartInfo(context) {
            var ayaNumber = 1 // Tracks the hizb number
            val juzAyahs = mutableMapOf<String, MutableList<Ayah>>()
            var segmentCounter = 0 // Tracks fractions: 1/4, 2/4, 3/4

            pageInfoList.forEach { pageInfo ->
                pageInfo.hizb.forEach { hizb ->
                    hizb.rub_el_hizb.forEach { rubElHizb ->
                        val resId = when (rubElHizb.start.juz) {
                            1 -> R.string.juz_1
                            2 -> R.string.juz_2
                            3 -> R.string.juz_3
                            4 -> R.string.juz_4
                            5 -> R.string.juz_5
                            6 -> R.string.juz_6
                            7 -> R.string.juz_7
                            8 -> R.string.juz_8
                            9 -> R.string.juz_9
                            10 -> R.string.juz_10
                            11 -> R.string.juz_11
                            12 -> R.string.juz_12
                            13 -> R.string.juz_13
                            14 -> R.string.juz_14
                            15 -> R.string.juz_15
                            16 -> R.string.juz_16
                            17 -> R.string.juz_17
                            18 -> R.string.juz_18
                            19 -> R.string.juz_19
                            20 -> R.string.juz_20
                            21 -> R.string.juz_21
                            22 -> R.string.juz_22
                            23 -> R.string.juz_23
                            24 -> R.string.juz_24
                            25 -> R.string.juz_25
                            26 -> R.string.juz_26
                            27 -> R.string.juz_27
                            28 -> R.string.juz_28
                            29 -> R.string.juz_29
                            30 -> R.string.juz_30
                            else -> R.string.juz_30 // Shouldn't happen
                        }

                        val juzNumber = context.getString(resId)


                        // The list holds only the rub's start ayah, so the loop below runs once
                        // per rub.
                        val ayahs = mutableListOf(rubElHizb.start)
                        // Process the start position of the current rubElHizb
                        ayahs.forEach { ayah ->
                            // Assign the formatted number for the segment
                            ayah.formattedNumber = when (segmentCounter) {
                                0 -> ayaNumber.toString()
                                1 -> "1/4"
                                2 -> "2/4"
                                3 -> "3/4"
                                else -> ayaNumber.toString()
                            }


                            // Add the ayah to the corresponding juz
                            juzAyahs.getOrPut(juzNumber) { mutableListOf() }.add(ayah)

                            // Increment the segment counter
                            segmentCounter++
                            if (segmentCounter == 4) {
                                segmentCounter = 0
                                ayaNumber++ // Move to the next hizb
                            }


                        }

                    }
                }
            }
            callback(juzAyahs)
        }
    }


    /**
     * Returns the sura of the page's first verse, or 0 when the page cannot be loaded or has no
     * verses.
     */
    suspend fun getSurahOnPage(context: Context, pageNumber: Int): Int {
        return withContext(Dispatchers.IO) {
            loadPageForSurah(context, pageNumber)
        }?.verses?.firstOrNull()?.sura ?: 0
    }

    /**
     * Moves only within one sura: the next of a sura's last verse, or the previous of its first,
     * is null. A null currentVerse looks up a null key and also returns null.
     */
    fun getAdjacentVerse(currentVerse: Verse?, isNext: Boolean): Verse? {
        // Retrieve the list of verses for the given Sura
        val verses = suraVersesIndex[currentVerse?.sura] ?: return null

        // Find the index of the current verse using `indexOfFirst`
        val currentIndex = verses.indexOfFirst { it.verse == currentVerse?.verse }

        // If the current verse is not found, return null
        if (currentIndex == -1) return null

        // Determine the target index based on navigation direction
        val targetIndex = if (isNext) currentIndex + 1 else currentIndex - 1

        // Return the verse at the target index, or null if it's out of bounds
        return verses.getOrNull(targetIndex)
    }

    fun getSurahName(num: Int): String {
        // Pads the number to three digits and adds the suffix; for example, 2 becomes "002surah"
        // and 114 becomes "114surah". Locale.ENGLISH keeps ASCII digits whatever the device
        // locale.
        return String.format(Locale.ENGLISH, "%03d", num) + "surah"
    }

    /**
     * Returns "" when the page cannot be loaded. Names are collected for every distinct sura on
     * the page, but only the first is returned. A page with no verses makes first() throw
     * NoSuchElementException.
     */
    suspend fun getAllSurahNamesInPage(context: Context, pageNumber: Int): String {
        val page = withContext(Dispatchers.IO) {
            loadPageForSurahNames(context, pageNumber)
        } ?: return "" // Handle null case

        // Collect unique surah numbers on the page
        val uniqueSurahNumbers = page.verses.map { it.sura }.distinct()

        // Get names for each surah number
        val surahNames = uniqueSurahNumbers.map { surahNumber ->
            getSurahNameByNumber(context, surahNumber)
        }

        // Return the first surah name
        return surahNames.first()
    }

    /**
     * sura_names is indexed from 0, so sura 1 maps to index 0; a number below 1 or above the array
     * size throws.
     */
    fun getSurahNameByNumber(context: Context, surahNumber: Int): String {
        // Use context to get names based on locale if needed
        return context.resources.getStringArray(R.array.sura_names)[surahNumber - 1]
    }

    /**
     * Splits reading into daily werds of rubsPerDay rubs, starting at the first rub of
     * startingJuz. It reads rubPageMap, so fetchRubs must have run first; if the map is empty, the
     * loop stops on day 0 and an empty list is delivered. A rubsPerDay of 0 throws
     * ArithmeticException in the division below.
     */
    fun getWerdInfoForRubs(
        context: Context,
        rubsPerDay: Int,
        startingJuz: Int,
        werds: (List<Werd>) -> Unit
    ) {
        val werdList = mutableListOf<Werd>()
        // For example, startingJuz 3 gives (3 − 1) × 8 + 1 = 17.
        val startingRub = (startingJuz - 1) * 8 + 1 // Get the starting rub number for the first werd (each juz has 8 rubs)
        // For example, 4 rubs a day gives 240 / 4 = 60. Integer division drops any remainder, and
        // the loop runs days 0..totalDays inclusive.
        val totalDays = (30 * 8) / rubsPerDay // Calculate total days needed to complete the Quran

        for (day in 0..totalDays) {
            // Calculate start and end rub for the current werd
            val startRub = startingRub + day * rubsPerDay
            // For example, with start rub 17 and 4 rubs a day, day 1 covers rubs 21 to 24.
            val endRub = startRub + rubsPerDay - 1

            // Stop once the start rub is past the last known rub
            Log.v("TAG", "getWerdInfoForRubs: $startRub $endRub ${rubPageMap[startRub]}")
            // The first day whose start rub is not in the map ends the plan.
            if (rubPageMap[startRub] == null) break



            val startRubEl = rubPageMap[startRub]
            val endRubEl = rubPageMap[endRub]


            // Fall back to defaults when the start rub is missing
            val startPage = startRubEl?.start?.page ?: -1
            val startSpecial = startRubEl?.start?.text ?: ""
            val surahNameStart = startRubEl?.start?.chapter?.let { chapter ->
                context.resources.getStringArray(R.array.sura_names)[chapter - 1]
            } ?: ""
            val juzNumberStart = startRubEl?.start?.juz?.let { juz ->
                val resourceKey = "juz_$juz"
                // getIdentifier returns 0 when no "juz_N" string exists, and getString(0) then
                // throws Resources.NotFoundException.
                context.getString(
                    context.resources.getIdentifier(
                        resourceKey,
                        "string",
                        context.packageName
                    )
                )
            } ?: ""
            val verseStart = startRubEl?.start?.verse ?: 1
            val surahStart = startRubEl?.start?.chapter ?: 1

            // Fall back to defaults when the end rub is missing
            var endPage = endRubEl?.end?.page ?: -1
            var surahNameEnd = endRubEl?.end?.chapter?.let { chapter ->
                context.resources.getStringArray(R.array.sura_names)[chapter - 1]
            } ?: ""
            var verseEnd = endRubEl?.end?.verse ?: 1
            var surahEnd = endRubEl?.end?.chapter ?: 1
            val isEndRubNull = endPage == -1
            // When the end rub lies past the map, the werd is closed at page 604, sura 114 verse 6
            // with a fixed name literal, and the check below stops the loop after adding it.
            if (isEndRubNull) {
                endPage = 604
                surahNameEnd = "\u0633\u064f\u0648\u0631\u064e\u0629\u064f \u0627\u0644\u0646\u064e\u0651\u0627\u0633"
                surahEnd = 114
                verseEnd = 6
            }

            werdList.add(
                Werd(
                    startPage = startPage,
                    endPage = endPage,
                    startSuraName = surahNameStart,
                    endSuraName = surahNameEnd,
                    startVerse = startSpecial,
                    juzText = juzNumberStart,
                    startSuraNumber = surahStart,
                    endSuraNumber = surahEnd,
                    firstVerseNum = verseStart,
                    lastVerseNum = verseEnd,
                )
            )


            // Stop after the last werd
            if (isEndRubNull || day == totalDays) break
        }

        werds(werdList)
    }

    /**
     * Streams the XML asset and counts aya start tags inside the sura element whose index
     * attribute equals suraIndex. The break leaves the while loop at that sura's end tag, so later
     * suras are not parsed. A sura that is never found gives 0, and a non-numeric index attribute
     * throws NumberFormatException.
     */
    fun getVerseCountForSuraFromAssets(context: Context, suraIndex: Int): Int {
        val inputStream = context.assets.open("quran-simple-clean.xml")
        val factory = XmlPullParserFactory.newInstance()
        val parser = factory.newPullParser()
        parser.setInput(inputStream, null)

        var isTargetSura = false
        var ayaCount = 0
        var eventType = parser.eventType

        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                XmlPullParser.START_TAG -> {
                    when (parser.name) {
                        "sura" -> {
                            val index = parser.getAttributeValue(null, "index")?.toInt()
                            isTargetSura = (index == suraIndex)
                        }

                        "aya" -> {
                            if (isTargetSura) ayaCount++
                        }
                    }
                }

                XmlPullParser.END_TAG -> {
                    if (parser.name == "sura" && isTargetSura) {
                        break  // Stop parsing once we’ve passed the target sura
                    }
                }
            }
            eventType = parser.next()
        }

        inputStream.close()
        return ayaCount
    }

    /**
     * Uses the same 20-page steps as getPageFromJuz: page 21 is juz 1, page 22 is juz 2, and page
     * 582 and above is juz 30. Values below 1 fall into juz 1. The number is then turned into the
     * localized juz label.
     */
    fun getJuzFromPage(context: Context, i: Int): String {
        val juz = when {
            i < 22 -> 1
            i < 42 -> 2
            i < 62 -> 3
            i < 82 -> 4
            i < 102 -> 5
            i < 122 -> 6
            i < 142 -> 7
            i < 162 -> 8
            i < 182 -> 9
            i < 202 -> 10
            i < 222 -> 11
            i < 242 -> 12
            i < 262 -> 13
            i < 282 -> 14
            i < 302 -> 15
            i < 322 -> 16
            i < 342 -> 17
            i < 362 -> 18
            i < 382 -> 19
            i < 402 -> 20
            i < 422 -> 21
            i < 442 -> 22
            i < 462 -> 23
            i < 482 -> 24
            i < 502 -> 25
            i < 522 -> 26
            i < 542 -> 27
            i < 562 -> 28
            i < 582 -> 29
            else -> 30
        }
        val juzuNumber = context.getString(
            juz.let {
                when (it) {
                    1 -> R.string.juz_1
                    2 -> R.string.juz_2
                    3 -> R.string.juz_3
                    4 -> R.string.juz_4
                    5 -> R.string.juz_5
                    6 -> R.string.juz_6
                    7 -> R.string.juz_7
                    8 -> R.string.juz_8
                    9 -> R.string.juz_9
                    10 -> R.string.juz_10
                    11 -> R.string.juz_11
                    12 -> R.string.juz_12
                    13 -> R.string.juz_13
                    14 -> R.string.juz_14
                    15 -> R.string.juz_15
                    16 -> R.string.juz_16
                    17 -> R.string.juz_17
                    18 -> R.string.juz_18
                    19 -> R.string.juz_19
                    20 -> R.string.juz_20
                    21 -> R.string.juz_21
                    22 -> R.string.juz_22
                    23 -> R.string.juz_23
                    24 -> R.string.juz_24
                    25 -> R.string.juz_25
                    26 -> R.string.juz_26
                    27 -> R.string.juz_27
                    28 -> R.string.juz_28
                    29 -> R.string.juz_29
                    30 -> R.string.juz_30
                    else -> R.string.juz_30 // Shouldn't happen
                }
            }
        )
        return juzuNumber
    }


}
