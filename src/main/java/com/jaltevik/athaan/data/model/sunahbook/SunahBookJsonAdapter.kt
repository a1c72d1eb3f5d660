/*
 * Reads and writes SunahBook as a JSON object with the string fields number and ar_name. fromJson
 * loops over names and maps each one to an index through the option table. It rejects an explicit
 * null immediately and skips unknown names. After closing the object it throws if either field was
 * never seen. toJson writes number, then ar_name.
 */
package com.jaltevik.athaan.data.model.sunahbook

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SunahBookJsonAdapter(moshi: Moshi) : JsonAdapter<SunahBook>() {
    /**
     * Index 0 is number and 1 is ar_name; the when branches below rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("number", "ar_name")

    /**
     * One String adapter serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "number")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("SunahBook").append(')')
    }

    override fun fromJson(reader: JsonReader): SunahBook {
        reader.beginObject()
        var number: String? = null
        var ar_name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> number = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("number", "number", reader)
                1 -> ar_name = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("ar_name", "ar_name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"number":"1"} ends the loop with ar_name still null, so missingProperty is
        // thrown for ar_name.
        return SunahBook(
                number = number ?: throw Util.missingProperty("number", "number", reader),
                ar_name = ar_name ?: throw Util.missingProperty("ar_name", "ar_name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SunahBook?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)
        writer.name("ar_name")
        stringAdapter.toJson(writer, value_.ar_name)
        writer.endObject()
    }
}
