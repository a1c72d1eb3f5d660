/*
 * Loads the Quran page files and book indexes from the app's assets or from external storage, and
 * builds reading views, navigation lookups and daily reading plans from them. Every page file and
 * `partsInfo.json` holds an encrypted string under "data"; `decryptJson` turns it into JSON, which
 * Gson or org.json then parses. `getPartInfo` fills the shared `pageInfoList`. Several steps
 * depend on it having run first: `fetchRubs`, `getHizbss`, `getSurahNamesByPage` and the juz
 * generators read that list, and `getWerdInfoForRubs` reads the `rubPageMap` and `surahNames`
 * those steps fill. `preprocessPages` and `initializeVersePageMap` must run before the verse and
 * page lookups that read their indexes.
 */
package com.jaltevik.athaan.koltin.quran.utils

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.jaltevik.CryptLib.CryptLib
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.Werd
import com.jaltevik.athaan.data.model.quran.Ayah
import com.jaltevik.athaan.data.model.quran.Juzu
import com.jaltevik.athaan.data.model.quran.Page
import com.jaltevik.athaan.data.model.quran.PageInfo
import com.jaltevik.athaan.data.model.quran.PageVerse
import com.jaltevik.athaan.data.model.quran.RubElHizb
import com.jaltevik.athaan.data.model.quran.Surah
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.data.model.quran.tafseer.TafseerItem
import com.jaltevik.athaan.util.managers.PrefsManager
import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object PageReader {
    /**
     * Paired by position with `surahPage` (18 entries each): `getPageByLine` finds a page number
     * in `surahPage` and takes the value at the same index here. The same values also mark the
     * suras whose verse 1 gets no type-1 line in `getPageByLine`.
     */
    val surahIndex = intArrayOf(
        4, 10, 22, 23, 24, 26, 27, 32, 33, 37, 38, 45, 47, 53, 60, 64, 65, 80
    )
    /**
     * Assigns the reference, so later writes from `getHizbss` land in the caller's map `h`.
     */
    @JvmStatic
    fun setHizib(h: HashMap<Int, String>) {
        hizbs = h
    }
    /**
     * Builds `rubPageMap` from `pageInfoList` only when the map is empty, so it runs once. If it
     * is called before `getPartInfo` has loaded the list, it leaves the map empty, and the next
     * call tries again.
     */
    @JvmStatic
    fun fetchRubs() {
        if (rubPageMap.isEmpty()) {
            pageInfoList.forEach { hizb ->
                hizb.hizb.forEach { rubbs ->
                    rubbs.rub_el_hizb.forEach {
                        rubPageMap[it.rub_el_hizb] = it
                    }
                }
            }
        }
    }

    val surahPage = intArrayOf(
        76, 207, 331, 341, 349, 366, 376, 414, 417, 445, 452, 498, 506, 525, 548, 555, 557, 584
    )

    /**
     * Empty until `getPartInfo` succeeds; each function that reads it sees nothing before then.
     */
    var pageInfoList: List<PageInfo> = emptyList()
    /**
     * Page number to hizb label, written by `getHizbss`.
     */
    @JvmStatic
    var hizbs: HashMap<Int, String> = hashMapOf()
    var rubPageMap: MutableMap<Int, RubElHizb> = mutableMapOf() // Maps absolute rub number to RubElHizb
    /**
     * Page number to the sura name(s) shown for that page, filled for pages 1 to 604 by
     * `getSurahNamesByPage` and read by `getWerdInfoForRubs`.
     */
    @JvmStatic
    var surahNames: HashMap<Int, String> = hashMapOf()

    /**
     * Reads asset "<fileName>.json", decrypts its "data" string and lets Gson map the result to a
     * `Page`. If the read or the JSON parse fails, `json` stays null, so `fromJson` receives null
     * and the method returns null.
     */
    fun loadPage(context: Context, fileName: String): Page? {
        var json: JSONObject? = null
        try {
            val inputStream = context.assets.open("$fileName.json")
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = JSONObject(String(buffer, StandardCharsets.UTF_8))
        } catch (ex: IOException) {
            ex.printStackTrace()
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
        return Gson().fromJson(if (json?.get("data") != null) decryptJson(json.get("data").toString()) else null, Page::class.java)
    }

    /**
     * Creates a new CryptLib for each call and returns the plain JSON text for the given "data"
     * string.
     */
    private fun decryptJson(encryptedString: String): String {
        val cryptLib = CryptLib() // Instantiate CryptLib

        return cryptLib.decryptCipherTextWithRandomIV(
            encryptedString,
            "DECRYPTION_KEY_PLACEHOLDER"
        )

    }

    /**
     * Chooses the tafseer book from preferences (default "arabic_mokhtasar"). When
     * `BOOK_KEY_DEFAULT` is true, it reads the bundled asset `<bookKey>/<fileName>.json`.
     * Otherwise it reads the same path under the app's external `tafseer_books` folder. It returns
     * null when that file is absent or when reading or parsing fails.
     */
    fun loadDecryptedJsonFromFile(context: Context, fileName: String): String? {
        val bookKey = PrefsManager.preferences.getString("QURAN_TAFSEER_BOOK_KEY", "arabic_mokhtasar") as String
        val bookKeyDefault = PrefsManager.preferences.getBoolean("BOOK_KEY_DEFAULT", true)
        var decryptedText: String? = null

        try {
            val jsonString = if (bookKeyDefault) {
                val inputStream = context.assets.open("$bookKey/$fileName.json")
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                inputStream.close()
                String(buffer, StandardCharsets.UTF_8)
            } else {
                val folder = File(context.getExternalFilesDir(null), "tafseer_books")
                val file = File(folder, "$bookKey/$fileName.json")
                if (!file.exists()) return null
                file.readText(StandardCharsets.UTF_8)
            }

            val jsonObject = JSONObject(jsonString)
            val encryptedText = jsonObject.getString("data")  // Fetch the encrypted text from the correct key

            decryptedText = decryptJson(encryptedText)


        } catch (ex: IOException) {
            ex.printStackTrace()
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }

        return decryptedText
    }

    /**
     * Same loading as the overload above, but the source is chosen from `bookKey.first` instead of
     * the preference flag. The pair's second element is not read here.
     */
    fun loadDecryptedJsonFromFile(
        context: Context,
        fileName: String,
        bookKey: Pair<String, String>
    ): String? {
        var decryptedText: String? = null
        // These three keys are read from assets; any other key is looked up as a downloaded file.
        val isOnline = listOf("arabic_mokhtasar", "arabic_moyassar", "arabic_seraj")
            .contains(bookKey.first)

        try {
            val jsonString = if (isOnline) {
                val inputStream = context.assets.open("${bookKey.first}/$fileName.json")
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                inputStream.close()
                String(buffer, StandardCharsets.UTF_8)
            } else {
                val folder = File(context.getExternalFilesDir(null), "tafseer_books")
                val file = File(folder, "${bookKey.first}/$fileName.json")
                if (!file.exists()) return null
                file.readText(StandardCharsets.UTF_8)
            }

            val jsonObject = JSONObject(jsonString)
            val encryptedText = jsonObject.getString("data")

            decryptedText = decryptJson(encryptedText)

        } catch (ex: IOException) {
            ex.printStackTrace()
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }

        return decryptedText
    }


    /**
     * Collects tafseer entries for verse `v` from every selected book and delivers them through
     * `tafserat` on the main thread. `fileName` is the page number whose file is loaded. A book
     * contributes nothing if its file is missing or the verse is not on that page. Result order
     * follows the iteration order of the book set.
     */
    fun getTafseraatForVerse(context: Context, fileName: Int, v: Verse, tafserat: (List<TafseerItem>) -> Unit) {
        val books = PrefsManager.preferences.getStringSet("MY_BOOKS", emptySet()) as Set<String>

        // Each saved entry must contain a ":" (key, then label); an entry without one makes
        // `it[1]` throw. Parts after a second ":" are dropped.
        val savedBookKeys = books.map { it.split(":") }
            .map { it[0] to it[1] }
            .toSet()

        // With no saved books, the three bundled books are used.
        val bookKey = if (savedBookKeys.isEmpty()) setOf(
            "arabic_mokhtasar" to "المختصر",
            "arabic_moyassar" to "التفسير الميسر",
            "arabic_seraj" to "معاني الكلمات"
        ) else savedBookKeys

        // A fresh scope is created per call and is not tied to any lifecycle, so the work keeps
        // going after the caller is gone.
        CoroutineScope(Dispatchers.IO).launch {
            val results = mutableListOf<TafseerItem>()
            for (pair in bookKey) {
                val tafsirText = loadDecryptedJsonFromFile(context, fileName.toString(), pair)
                if (tafsirText != null) {
                    val tafsir = JSONArray(tafsirText)
                    val page = loadPage(context, fileName.toString())
                    // The page is loaded again for each book, and only the verse equal to `v` by
                    // sura and verse number is searched for.
                    page?.verses?.forEach { verse2 ->
                        if (verse2.sura == v.sura && verse2.verse == v.verse) {
                            for (i in 0 until tafsir.length()) {
                                val jsono = tafsir.getJSONObject(i)
                                if (jsono.getInt("aya") == verse2.verse && jsono.getInt("sura") == verse2.sura) {
                                    results.add(
                                        TafseerItem(
                                            jsono.getString("translation") + " " + jsono.getString("notes"),
                                            pair,
                                            jsono.getInt("sura"),
                                            jsono.getInt("aya")
                                        )
                                    )
                                    // Only the first matching entry in a book is kept.
                                    break
                                }
                            }
                        }
                    }
                }
            }

            // The callback always runs on the main thread, even when `results` is empty.
            withContext(Dispatchers.Main) {
                tafserat(results)
            }

        }
    }

    /**
     * Returns the page's verses ready for display, or null when the page file cannot be loaded.
     * When the preferred tafseer book loads, each verse whose sura and verse number match an entry
     * gets `tafseer` set to translation plus notes. Either way, every verse gets `type` 3, and a
     * placeholder `Verse` built from the sura number is inserted ahead of each verse 1.
     */
    fun getVersesForPage(context: Context, pageNumber: Int): List<Verse>? {
        // Load the Tafseer JSON content
        val tafsirText = loadDecryptedJsonFromFile(context, pageNumber.toString())
        if(tafsirText == null) {
            val page = loadPage(context, pageNumber.toString()) ?: return null
            val ver = ArrayList<Verse>()
            // For a page starting sura 2 at verse 1, the list begins with the placeholder for sura
            // 2, then verse 1, verse 2, and so on.
            page.verses.forEach { verse ->
                if (verse.verse == 1) ver.add(
                    Verse(0, 0, 0, verse.sura, "", "", "", ArrayList(), 1, "")
                )
                verse.type = 3
                ver.add(verse)
            }
            return ver
        } else {
            // Parse the Tafseer JSON array
            val tafsir = JSONArray(tafsirText)
            val page = loadPage(context, pageNumber.toString()) ?: return null

            val ver = ArrayList<Verse>()
            page.verses.forEach { verse ->
                for (i in 0 until tafsir.length()) {
                    val jsono = tafsir.getJSONObject(i)
                    if (jsono.getInt("aya") == verse.verse && jsono.getInt("sura") == verse.sura) {
                        verse.tafseer =
                            jsono.getString("translation") + " " + jsono.getString("notes")
                        break
                    }
                }

                if (verse.verse == 1) ver.add(
                    Verse(0, 0, 0, verse.sura, "", "", "", ArrayList(), 1, "")
                )
                verse.type = 3
                ver.add(verse)
            }
            return ver
        }

    }

    /**
     * Groups the page's words by their `line` into one entry per line, with the words joined by
     * spaces. Header entries are added above the first line of each sura that starts on the page.
     * Each verse must have at least one word, since `words[0]` is read for every verse 1.
     */
    fun getPageByLine(page: Page): Map<Int, PageVerse> {
        val map = mutableMapOf<Int, PageVerse>()

        page.verses.forEach { verse ->

            if(verse.verse == 1) {
                // For verse 1 of a sura not listed in `surahIndex`, adds a type-1 entry two lines
                // above the first word, holding the sura number as text.
                if ((verse.sura in surahIndex).not()) {
                    map[(verse.words[0].line - 2)] =
                        PageVerse(verse.sura.toString(), 1, verse.sura, verse.verse)
                }


                // Every sura except sura 1 gets a type-2 entry with empty text on the line just
                // above its first word.
                if (verse.sura != 1) {
                    map[(verse.words[0].line - 1)] = PageVerse("", 2, verse.sura, verse.verse)
                }
            }

            // Words are appended to the entry's existing text (read through `item.verse`). The
            // entry then takes type 3 and the sura and verse of the latest word, so a line shared
            // by two verses is tagged with the later one.
            verse.words.forEach { word ->
                if (map.containsKey(word.line)) {
                    val item = map[word.line]
                    map[word.line] =
                        PageVerse("${item?.verse} ${word.text}", 3, verse.sura, verse.verse)
                } else {
                    map[word.line] = PageVerse(word.text, 3, verse.sura, verse.verse)
                }
            }

        }

        // For a listed page, adds one more type-1 entry at key `map.size + 1`, with sura and verse
        // set to -1. For example, page 76 is at index 0, so the entry text is "4".
        if (page.pageNumber in surahPage) {
            val index = surahPage.indexOf(page.pageNumber)
            map[map.size + 1] = PageVerse(surahIndex[index].toString(), 1, -1, -1)
        }


        return map
    }

    /**
     * Loads `partsInfo.json` once and then calls `callback` synchronously on the caller's thread.
     * A later call with the list already filled skips straight to the callback. If reading or
     * parsing fails, the callback is never called and the list stays empty.
     */
    @JvmStatic
    fun getPartInfo(context: Context, callback: () -> Unit) {
        if(pageInfoList.isNotEmpty()){
            callback()
            return
        }
        var json: String?
        try {
            val inputStream = context.assets.open("partsInfo.json")
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, StandardCharsets.UTF_8)
            // Fetch the encrypted text from the correct key

            val jsonObject = JSONObject(json)
            val encryptedText = jsonObject.getString("data")
            json = decryptJson(encryptedText)

            pageInfoList = Gson().fromJson(json, Array<PageInfo>::class.java).toList()

            callback()


        } catch (ex: IOException) {
            ex.printStackTrace()
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
    }

    /**
     * Labels each rub by its position within its hizb and stores the label under the page where
     * that rub starts. Positions 1 to 4 give "<word> N", "1/4 <word> N", "1/2 <word> N" and "3/4
     * <word> N". A longer list falls back to "k/size".
     */
    @JvmStatic
    fun getHizbss(hizibString: String) {
        pageInfoList.forEach { hizb ->
            hizb.hizb.forEach { rubbs ->
                val size = rubbs.rub_el_hizb.size

                // `foldIndexed` is used only as an indexed loop; its accumulator is never read.
                rubbs.rub_el_hizb.foldIndexed(0) { index, _, item ->
                    val number = index + 1
                    val label = when (number) {
                        1 -> "$hizibString ${rubbs.number}"
                        2 -> "1/4 $hizibString ${rubbs.number}"
                        3 -> "1/2 $hizibString ${rubbs.number}"
                        4 -> "3/4 $hizibString ${rubbs.number}"
                        else -> "$number/$size $hizibString ${rubbs.number}"
                    }
                    val pageNumber = item.start.page
                    // When two rubs start on the same page, the later one's label replaces the
                    // earlier one's.
                    hizbs[pageNumber] = label
                    number
                }
            }
        }

    }
    /**
     * Names each page 1 to 604 by the sura(s) that start on it. Pages where no sura starts carry
     * forward the name of the previous page.
     */
    @JvmStatic
    fun getSurahNamesByPage() {
        val pageSurahMap = HashMap<Int, String>()

        // A sura that runs over several juz is listed under each of them: it is named once.
        pageInfoList.flatMap { it.chapters }.distinct().forEach { chapter ->
                val startPage = chapter.startPage

                // When several suras start on one page, their names are joined with ", " in list
                // order.
                if (pageSurahMap.containsKey(startPage)) {
                    pageSurahMap[startPage] = "${pageSurahMap[startPage]}, ${chapter.arName}"
                } else {
                    pageSurahMap[startPage] = "${chapter.arName}"
                }
        }

        (1 until 605).forEach { page ->
            if (pageSurahMap.containsKey(page)) {
                surahNames[page] = "${pageSurahMap[page]}"
            } else {
                // Relies on the pages being filled in ascending order, so page `page - 1` is
                // already set.
                surahNames[page] = "${surahNames[page - 1]}"
            }
        }

    }
/**
 * Returns "1" to "604", used as the asset file names of the pages.
 */
fun getAllPageFilenames(): List<String> {
    return (1..604).map { it.toString() }
}

/**
 * Sura number to its verses in page order, filled only by `preprocessPages`.
 */
private val suraVersesIndex = mutableMapOf<Int, MutableList<Verse>>()

/**
 * The lookup key is `suraNumber + 1`; a key with no entry gives an empty list.
 */
fun getVersesForSura(suraNumber: Int): List<Verse> {
    return suraVersesIndex[suraNumber+1] ?: emptyList()
}

/**
 * Returns null when the sura has no entry or `preprocessPages` has not run.
 */
fun getFirstVerseOfSura(suraNumber: Int): Verse? {
    return suraVersesIndex[suraNumber]?.firstOrNull()
}

/**
 * Loads and decrypts all 604 pages on the calling thread. Lists are only appended to, so each
 * further call adds every verse again.
 */
@JvmStatic
fun preprocessPages(context: Context) {
    getAllPageFilenames().forEach { filename ->
        loadPage(context, filename)?.let { page ->
            page.verses.forEach { verse ->
                suraVersesIndex.getOrPut(verse.sura) { mutableListOf() }.add(verse)
            }
        }
    }
}

/**
 * Returns an empty list when `startSura` is greater than `endSura`. Otherwise it concatenates, per
 * sura, the verses whose numbers fall in that sura's bounds. For startSura 2, startVerse 250,
 * endSura 3, endVerse 10, the first list keeps verses 250 up to its size and the second keeps
 * verses 1 to 10.
 */
fun getVersesInRange(
    startSura: Int,
    startVerse: Int,
    endSura: Int,
    endVerse: Int
): List<Verse> {
    val result = mutableListOf<Verse>()

    if (startSura > endSura) {
        // Invalid range
        return emptyList()
    }

    for (sura in startSura..endSura) {
        val versesInSura = getVersesForSura(sura)
        val rangeStart = if (sura == startSura) startVerse else 1
        // Suras between the endpoints keep every verse, because the bound is the list's own size.
        val rangeEnd = if (sura == endSura) endVerse else versesInSura.size

        result.addAll(versesInSura.filter { it.verse in rangeStart..rangeEnd })
    }

    return result
}

    /**
     * A verse found on more than one page keeps the last page loaded, which is the highest page
     * number, since files are read from 1 to 604.
     */
    private val versePageMap = mutableMapOf<Pair<Int, Int>, Int>() // (sura, verse) -> page number

    // Initialize the map from all pages
    @JvmStatic
    fun initializeVersePageMap(context: Context) {
        // Like `preprocessPages`, this reads every page file on the calling thread.
        getAllPageFilenames().forEach { filename ->
            loadPage(context, filename)?.let { page ->
                page.verses.forEach { verse ->
                    versePageMap[verse.sura to verse.verse] = page.pageNumber
                }
            }
        }
    }

// Function to get the page number for a given verse
fun getPageNumberForVerse(suraNumber: Int, verseNumber: Int): Int? {
    return versePageMap[suraNumber to verseNumber]
}

/**
 * The list must not be empty, because `first()` throws on an empty list. A range closes whenever
 * an item's number rises above the current juz; it ends one page before that item's start. For
 * items numbered 1 (start page 1) and 2 (start page 22), the first range is 1 to 21. An item with
 * the same number extends the current range.
 */
fun generateJuzuRanges(pageInfoList: List<PageInfo>): List<Pair<Int, Int>> {
    val ranges = mutableListOf<Pair<Int, Int>>()
    var juzStartPage = pageInfoList.first().start.page
    var currentJuz = 1

    for (item in pageInfoList) {
        if (item.number > currentJuz) {
            // End current juz
            ranges.add(juzStartPage to (item.start.page - 1)) // Subtract 1 for end page
            currentJuz = item.number
            juzStartPage = item.start.page
        }
    }

    // Add the last juz range
    ranges.add(juzStartPage to pageInfoList.last().end.page)
    return ranges
}

/**
 * Keeps the first chapter seen for each name in the chosen language ("en" gives English, any other
 * value gives Arabic). Numbers are assigned 1, 2, 3 in order of first appearance, so they match
 * sura numbers only when chapters appear in order.
 */
fun generateSurahsFromPageInfo(pageInfoList: List<PageInfo>, lang: String): List<Surah> {
    var output = mutableListOf<Surah>()
    var suraCounter = 1

    pageInfoList.forEach { juzInfo ->
        juzInfo.chapters.forEach { chapter ->
            if (output.none { it.name == (if (lang == "en") chapter.enName else chapter.arName) }) {
                output.add(
                    Surah(
                        number = suraCounter++,
                        name = if (lang == "en") chapter.enName else chapter.arName,
                        startPage = chapter.startPage,
                        versesCount = chapter.versesCount
                    )
                )
            }
        }
    }
    return output
}

/**
 * Runs only once `getPartInfo` has its data, and calls `ajzaa` synchronously within that callback.
 * Each juz lists the suras whose start page lies inside its page range.
 */
fun generateJuzuArray(context: Context, lang: String, ajzaa: (Array<Juzu>) -> Unit) {
    getPartInfo(context) {
        val juzuRanges = generateJuzuRanges(pageInfoList)
        val surahs = generateSurahsFromPageInfo(pageInfoList, lang)

        val juzuList = mutableListOf<Juzu>()
        juzuRanges.forEachIndexed { index, range ->
            val juzNumber = index + 1
            val surahsForJuz = surahs.filter {
                it.startPage in range.first..range.second
            }

            // A juz in which no sura starts is left out, so an array index does not always equal
            // the juz number minus one.
            if (surahsForJuz.isNotEmpty()) {
                juzuList.add(
                    Juzu(
                        name = context.getString(
                            when (juzNumber) {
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
                                else -> R.string.juz_30
                            }
                        ),
                        surahs = surahsForJuz
                    )
                )
            }
        }

        ajzaa(juzuList.toTypedArray())

    }
}

/**
 * Groups the start ayah of every rub under its juz name string. Insertion into `mutableMapOf`
 * keeps the juz order. Labels are written into the `Ayah` objects of `pageInfoList` themselves.
 */
@JvmStatic
fun generateJuzAyahs(context: Context, callback: (Map<String, List<Ayah>>) -> Unit) {
    getPartInfo(context) {

        val ajzaa = mutableMapOf<String, MutableList<Ayah>>()

        var hizibCounter = 1
        var rubCounter = 0

        pageInfoList.forEach {
            it.hizb.forEach { hizb ->
                hizb.rub_el_hizb.forEach { rub ->

                    val ayahs = mutableListOf<Ayah>()
                    // Add start ayah
                    ayahs.add(rub.start)

                    val juzName = context.getString(
                        when (rub.start.juz) {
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
                            else -> R.string.juz_30
                        }
                    )

                    // The counters run across all juz: the first five rubs read "1", "1/4", "2/4",
                    // "3/4", "2".
                    ayahs.forEach { ayah ->
                        ayah.formattedNumber = when (rubCounter) {
                            0 -> "$hizibCounter"
                            1 -> "1/4"
                            2 -> "2/4"
                            3 -> "3/4"
                            else -> "$hizibCounter"
                        }

                        if (ajzaa.containsKey(juzName)) {
                            ajzaa[juzName]?.add(ayah)
                        } else {
                            ajzaa[juzName] = mutableListOf(ayah)
                        }

                        // There is one ayah per rub, so this counts rubs; every fourth one
                        // advances the hizb number.
                        rubCounter++
                        if (rubCounter == 4) {
                            hizibCounter++
                            rubCounter = 0
                        }
                    }
                }
            }
        }

        callback(ajzaa)
    }
}

// Function to get the surah number on the current page
fun getSurahOnPage(context: Context, pageNumber: Int): Int {
    // Load the page content for the given page number
    val page = loadPage(context, pageNumber.toString())

    // Get the first verse on the page
    val firstVerse = page?.verses?.firstOrNull()

    // Return the surah number of the first verse, or 0 if no verses are found
    return firstVerse?.sura ?: 0
}

/**
 * Returns null for a null verse, for a sura missing from `suraVersesIndex`, or for an unknown
 * verse number. It stays within one sura, so stepping past either end of the sura also gives null.
 */
fun getAdjacentVerse(currentVerse: Verse?, isNext: Boolean): Verse? {
    val verses = suraVersesIndex[currentVerse?.sura ?: return null] ?: return null
    val currentIndex = verses.indexOfFirst { currentVerse?.verse == it.verse }

    if (currentIndex == -1) return null

    return if (isNext) {
        verses.getOrNull(currentIndex + 1)
    } else {
        verses.getOrNull(currentIndex - 1)
    }
}

/**
 * Pads to three digits with ASCII numerals, so 7 becomes "007surah".
 */
fun getSurahName(num: Int): String {
    return String.format(Locale.ENGLISH, "%03d", num) + "surah"
}

/**
 * Names appear once each, in the order first met on the page. An unreadable page gives "".
 */
fun getAllSurahNamesInPage(context: Context, pageNumber: Int): String {
    val page = loadPage(context, pageNumber.toString()) ?: return ""
    val surahNames = mutableListOf<String>()

    page.verses.forEach { verse ->
        val surahName = getSurahNameByNumber(context, verse.sura)
        if (surahName != null) surahNames.add(surahName)
    }

    return surahNames.distinct().joinToString(", ")
}

/**
 * A page whose verse list is empty makes `first()` throw.
 */
fun getSurahNameInPage(context: Context, pageNumber: Int): String {
    val page = loadPage(context, pageNumber.toString()) ?: return ""
    return getSurahNameByNumber(context, page.verses.first().sura)
}

/**
 * `surahNumber` is 1-based. A value of 0 or one past the array's end throws.
 */
fun getSurahNameByNumber(context: Context, surahNumber: Int): String {
    return context.resources.getStringArray(R.array.sura_names)[surahNumber-1]
}

    /**
     * Builds one `Werd` per day, starting at the first rub of `startingJuz`, with 8 rubs per juz.
     * For starting juz 2 and 4 rubs a day, day 0 covers rubs 9 to 12 and day 1 covers rubs 13 to
     * 16. It stops once a start rub passes 240 or an end rub is missing from `rubPageMap`.
     * `fetchRubs` and `getSurahNamesByPage` must have run first.
     */
    fun getWerdInfoForRubs(
        context: Context,
        rubsPerDay: Int,
        startingJuz: Int,
        werds: (List<Werd>) -> Unit
    ) {
        val werdList = mutableListOf<Werd>()

        // Calculate starting rub number (rub index)
        val startingRub = (startingJuz - 1) * 8 + 1 // Each Juz has 8 rubs
        val totalRubs = 240 // 30 Juz * 8 rubs per Juz

        // `rubsPerDay` must be at least 1, since it divides `totalRubs`. The loop is inclusive, so
        // a leftover partial day still gets an entry.
        val daysToComplete = (totalRubs / rubsPerDay)
        for (day in 0..daysToComplete) {
            val startRub = startingRub + day * rubsPerDay
            if (startRub > totalRubs) break
            // When `endRub` passes 240, there is no map entry for it, and the day runs to the end
            // as handled below.
            val endRub = startRub + rubsPerDay - 1

            // Fetch RubElHizb data for the start and end rubs
            val rubStart = rubPageMap[startRub]
            val rubEnd = rubPageMap[endRub]

            var endPage = rubEnd?.end?.page ?: -1
            // Reads the page-name table at the end rub's page; a page missing from it becomes the
            // text "null".
            var endSurahName = if (rubEnd != null) surahNames[rubEnd.end.page].toString() else ""
            var endingAyah = rubEnd?.end?.verse ?: 1
            var endingSura = rubEnd?.end?.chapter ?: 1

            // Without an end rub the werd runs to the last verse of the Quran
            val reachedEnd = endPage == -1
            if (reachedEnd) {
                endPage = 604
                endingAyah = 6
                endingSura = 114
                endSurahName = "\u0633\u064f\u0648\u0631\u064e\u0629\u064f \u0627\u0644\u0646\u064e\u0651\u0627\u0633"
            }

            // Prepare werd info using the relevant data
            val werdInfo = Werd(
                startPage = rubStart?.start?.page ?: -1,
                endPage = endPage,
                startSuraName = if (rubStart != null) surahNames[rubStart.start.page].toString() else "",
                endSuraName = endSurahName,
                startVerse = rubStart?.start?.text.orEmpty(), // Get first verse text of the first Rub
                juzText = if (rubStart != null) context.getString(
                    context.resources.getIdentifier(
                        "juz_${rubStart.start.juz}",
                        "string",
                        context.packageName
                    )
                ) else "", // Juz name for first Rub start
                firstVerseNum = rubStart?.start?.verse ?: 1, // First verse of start rub
                lastVerseNum = endingAyah,       // Last verse of end rub
                startSuraNumber = rubStart?.start?.chapter ?: 1, // First Surah of start rub
                endSuraNumber = endingSura        // Last Surah of end rub
            )

            // Add the werd info to the list
            werdList.add(werdInfo)

            if (reachedEnd) {
                break
            }

        }

        Log.e("TAG", "getWerdInfoForRubs: ${werdList.map { it.endPage }}", )

        werds(werdList)
    }


    /**
     * Throws for any juz outside 1 to 30.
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

    /**
     * Uses the same page table as `getPageFromJuz` in reverse: page 41 gives juz 2 and page 42
     * gives juz 3. Pages below 22 (including 0 and negative values) give juz 1, and pages 582 and
     * above give juz 30.
     */
    fun getJuzFromPage(context: Context, page: Int): String {
        val juzNumber = when {
            page < 22 -> 1
            page < 42 -> 2
            page < 62 -> 3
            page < 82 -> 4
            page < 102 -> 5
            page < 122 -> 6
            page < 142 -> 7
            page < 162 -> 8
            page < 182 -> 9
            page < 202 -> 10
            page < 222 -> 11
            page < 242 -> 12
            page < 262 -> 13
            page < 282 -> 14
            page < 302 -> 15
            page < 322 -> 16
            page < 342 -> 17
            page < 362 -> 18
            page < 382 -> 19
            page < 402 -> 20
            page < 422 -> 21
            page < 442 -> 22
            page < 462 -> 23
            page < 482 -> 24
            page < 502 -> 25
            page < 522 -> 26
            page < 542 -> 27
            page < 562 -> 28
            page < 582 -> 29
            else -> 30
        }

        return context.getString(
            when (juzNumber) {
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
                else -> R.string.juz_30
            }
        )
    }

}
