/*
 * Converts MainSunahBook values to and from JSON objects for Moshi. fromJson matches each name
 * against a fixed option table and reads its value through one of three shared delegate adapters.
 * It rejects an explicit null at once. Only after the object is closed does it reject any of the
 * six fields that never appeared. Unknown names are skipped, so extra fields are tolerated. toJson
 * writes the six fields back in one fixed order.
 */
package com.jaltevik.athaan.data.model.sunahbook

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MainSunahBookJsonAdapter(moshi: Moshi) : JsonAdapter<MainSunahBook>() {
    /**
     * selectName returns the position in this list, so "key" is 0 and "version" is 5; the when
     * branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "ar_name",
            "en_name", "books", "size", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "key")

    /**
     * Moshi builds this List<SunahBook> adapter from the element type, so each array entry is
     * parsed by the adapter Moshi resolves for SunahBook.
     */
    private val listOfSunahBookAdapter: JsonAdapter<List<SunahBook>> =
            moshi.adapter<List<SunahBook>>(Types.newParameterizedType(List::class.java,
            SunahBook::class.java), emptySet(), "books")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "version")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("MainSunahBook").append(')')
    }

    override fun fromJson(reader: JsonReader): MainSunahBook {
        reader.beginObject()
        // A local that is still null after the loop means its name never appeared; if a name
        // repeats, the later value overwrites the earlier one.
        var key: String? = null
        var ar_name: String? = null
        var en_name: String? = null
        var books: List<SunahBook>? = null
        var size: String? = null
        var version: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("key", "key", reader)
                1 -> ar_name = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("ar_name", "ar_name", reader)
                2 -> en_name = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("en_name", "en_name", reader)
                3 -> books = listOfSunahBookAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("books", "books", reader)
                4 -> size = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("size", "size", reader)
                5 -> version = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("version", "version", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the checks below, so a missing property is reported only
        // once the reader has passed the whole object.
        reader.endObject()
        return MainSunahBook(
                key = key ?: throw Util.missingProperty("key", "key", reader),
                ar_name = ar_name ?: throw Util.missingProperty("ar_name", "ar_name", reader),
                en_name = en_name ?: throw Util.missingProperty("en_name", "en_name", reader),
                books = books ?: throw Util.missingProperty("books", "books", reader),
                size = size ?: throw Util.missingProperty("size", "size", reader),
                version = version ?: throw Util.missingProperty("version", "version", reader)
        )
    }

    /**
     * Output order is always key, ar_name, en_name, books, size, version, whatever order the input
     * JSON had.
     */
    override fun toJson(writer: JsonWriter, value_: MainSunahBook?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("ar_name")
        stringAdapter.toJson(writer, value_.ar_name)
        writer.name("en_name")
        stringAdapter.toJson(writer, value_.en_name)
        writer.name("books")
        listOfSunahBookAdapter.toJson(writer, value_.books)
        writer.name("size")
        stringAdapter.toJson(writer, value_.size)
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
