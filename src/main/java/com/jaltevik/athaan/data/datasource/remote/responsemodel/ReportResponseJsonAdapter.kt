/*
 * Converts ReportResponse to and from a JSON object with the keys status, status_message,
 * timestamp and result. Moshi finds this class by its name for the @JsonClass-annotated
 * ReportResponse. fromJson gathers values into nullable locals and checks that all four are
 * present only after the object has been read. toJson writes the four keys back in a fixed order.
 */
package com.jaltevik.athaan.data.datasource.remote.responsemodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReportResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReportResponse>() {

    /**
     * selectName returns a key's position in this list, and the when branches in fromJson use it
     * to pick the field. For example, "timestamp" gives 2, and any other key gives -1.
     */
    private val options = JsonReader.Options.of(
        "status", "status_message", "timestamp", "result"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")
    /**
     * This one String adapter reads and writes both status_message and result.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status_message")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "timestamp")

    override fun fromJson(reader: JsonReader): ReportResponse {
        var status: Int? = null
        var statusMessage: String? = null
        var timestamp: Long? = null
        var result: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. A JSON null for
            // any key throws a JsonDataException at once.
            when (reader.selectName(options)) {
                0 -> status = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> statusMessage = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status_message", "status_message", reader)
                2 -> timestamp = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                3 -> result = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("result", "result", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // reply do not cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are found only here, after endObject. The first absent key in this argument
        // order throws a JsonDataException that names it.
        return ReportResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            status_message = statusMessage
                ?: throw Util.missingProperty("status_message", "status_message", reader),
            timestamp = timestamp
                ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            result = result
                ?: throw Util.missingProperty("result", "result", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ReportResponse?) {
        // Null is rejected instead of being written as a JSON null. Callers who need null output
        // must wrap the adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("status"); intAdapter.toJson(writer, value.status)
        writer.name("status_message"); stringAdapter.toJson(writer, value.status_message)
        writer.name("timestamp"); longAdapter.toJson(writer, value.timestamp)
        writer.name("result"); stringAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReportResponse)"
}
