/*
 * Moshi adapter that turns a JSON object into a Mosque and back, field by field. fromJson matches
 * the object's names against one options table and hands each value to a shared String adapter or
 * a List<Location> adapter. It builds the Mosque only after the object closes, so all six fields
 * must appear with non-null values. toJson writes the same six keys in a fixed order.
 */
package com.jaltevik.athaan.data.model.lookups

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MosqueJsonAdapter(moshi: Moshi) : JsonAdapter<Mosque>() {
    /**
     * Index order here defines the selectName results that fromJson matches, from ID at 0 through
     * link at 5; adding a key means adding a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ID", "version", "location", "arName", "enName",
            "link")

    /**
     * One String adapter serves all five string properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val listOfLocationAdapter: JsonAdapter<List<Location>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Location::class.java),
            emptySet(), "location")

    public override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Mosque").append(')') }

    public override fun fromJson(reader: JsonReader): Mosque {
        // Each property starts null, so a value still null after the loop means its key never
        // appeared.
        var id: String? = null
        var version: String? = null
        var location: List<Location>? = null
        var arName: String? = null
        var enName: String? = null
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for keys not in options, for example an extra "city" key, and
            // that name and value are skipped rather than failing the parse.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws at once, naming the Kotlin property id and the
                    // JSON key ID.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "ID",
                            reader)
                }
                1 -> {
                    version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                            "version", reader)
                }
                2 -> {
                    location = listOfLocationAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("location", "location", reader)
                }
                3 -> {
                    arName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arName",
                            "arName", reader)
                }
                4 -> {
                    enName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enName",
                            "enName", reader)
                }
                5 -> {
                    link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link",
                            "link", reader)
                }
            }
        }
        reader.endObject()
        // A key missing from the object throws missingProperty; if a key repeats, the later value
        // wins because each branch just overwrites.
        return Mosque(
            id = id ?: throw Util.missingProperty("id", "ID", reader),
            version = version ?: throw Util.missingProperty("version", "version", reader),
            location = location ?: throw Util.missingProperty("location", "location", reader),
            arName = arName ?: throw Util.missingProperty("arName", "arName", reader),
            enName = enName ?: throw Util.missingProperty("enName", "enName", reader),
            link = link ?: throw Util.missingProperty("link", "link", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Mosque?) {
        if (value_ == null) {
            // Null is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, with ID as the JSON name for the id
        // property.
        writer.beginObject()
        writer.name("ID")
        stringAdapter.toJson(writer, value_.id)
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.name("location")
        listOfLocationAdapter.toJson(writer, value_.location)
        writer.name("arName")
        stringAdapter.toJson(writer, value_.arName)
        writer.name("enName")
        stringAdapter.toJson(writer, value_.enName)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.endObject()
    }
}
