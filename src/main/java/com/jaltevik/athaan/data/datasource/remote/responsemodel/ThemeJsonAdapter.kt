/*
 * Reads and writes Theme as a flat JSON object with nine string keys, from img through
 * thumbnail_en. Moshi finds this class by its name for the @JsonClass-annotated Theme and passes
 * in its Moshi instance. fromJson collects each value into a nullable local and validates all of
 * them only once the object is closed. toJson writes all nine keys in the order they are listed.
 */
package com.jaltevik.athaan.data.datasource.remote.responsemodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ThemeJsonAdapter(moshi: Moshi) : JsonAdapter<Theme>() {

    /**
     * Each key's position is the index that the when in fromJson matches on. For example,
     * "titleColor" is 6 and sets titleColor. Reordering this list without changing the branches
     * would put values into the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "img",
        "headerBgColor",
        "headerTextColor",
        "oddCellBgColor",
        "evenCellBgColor",
        "cellTextColor",
        "titleColor",
        "thumbnail",
        "thumbnail_en"
    )

    /**
     * This is the only adapter here; every field is read and written through it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "img")

    override fun fromJson(reader: JsonReader): Theme {
        var img: String? = null
        var headerBgColor: String? = null
        var headerTextColor: String? = null
        var oddCellBgColor: String? = null
        var evenCellBgColor: String? = null
        var cellTextColor: String? = null
        var titleColor: String? = null
        var thumbnail: String? = null
        var thumbnailEn: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options. Such keys and their values
            // are dropped, so an extra server field never reaches Theme.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for any key throws immediately, while an empty string is accepted.
                // If a key repeats, its last value wins.
                0 -> img = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("img", "img", reader)
                1 -> headerBgColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headerBgColor", "headerBgColor", reader)
                2 -> headerTextColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headerTextColor", "headerTextColor", reader)
                3 -> oddCellBgColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oddCellBgColor", "oddCellBgColor", reader)
                4 -> evenCellBgColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("evenCellBgColor", "evenCellBgColor", reader)
                5 -> cellTextColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cellTextColor", "cellTextColor", reader)
                6 -> titleColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleColor", "titleColor", reader)
                7 -> thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
                // The JSON key thumbnail_en is read into the local thumbnailEn, which is passed
                // back to the property thumbnail_en below.
                8 -> thumbnailEn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail_en", "thumbnail_en", reader)
            }
        }
        reader.endObject()

        // Absence is detected here, after endObject. Arguments are evaluated in written order, so
        // if both img and titleColor are missing, the error names img.
        return Theme(
            img = img ?: throw Util.missingProperty("img", "img", reader),
            headerBgColor = headerBgColor ?: throw Util.missingProperty("headerBgColor", "headerBgColor", reader),
            headerTextColor = headerTextColor ?: throw Util.missingProperty("headerTextColor", "headerTextColor", reader),
            oddCellBgColor = oddCellBgColor ?: throw Util.missingProperty("oddCellBgColor", "oddCellBgColor", reader),
            evenCellBgColor = evenCellBgColor ?: throw Util.missingProperty("evenCellBgColor", "evenCellBgColor", reader),
            cellTextColor = cellTextColor ?: throw Util.missingProperty("cellTextColor", "cellTextColor", reader),
            titleColor = titleColor ?: throw Util.missingProperty("titleColor", "titleColor", reader),
            thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
            thumbnail_en = thumbnailEn ?: throw Util.missingProperty("thumbnail_en", "thumbnail_en", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: Theme?) {
        // This throws rather than emitting a JSON null; wrap the adapter with nullSafe() to allow
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, so reading the output back through
        // fromJson gives an equal Theme.
        writer.beginObject()
        writer.name("img")
        stringAdapter.toJson(writer, value.img)
        writer.name("headerBgColor")
        stringAdapter.toJson(writer, value.headerBgColor)
        writer.name("headerTextColor")
        stringAdapter.toJson(writer, value.headerTextColor)
        writer.name("oddCellBgColor")
        stringAdapter.toJson(writer, value.oddCellBgColor)
        writer.name("evenCellBgColor")
        stringAdapter.toJson(writer, value.evenCellBgColor)
        writer.name("cellTextColor")
        stringAdapter.toJson(writer, value.cellTextColor)
        writer.name("titleColor")
        stringAdapter.toJson(writer, value.titleColor)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)
        writer.name("thumbnail_en")
        stringAdapter.toJson(writer, value.thumbnail_en)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Theme)"
}
