/*
 * Converts a JSON object holding one string under the key "mosques" to and from MosquesResponse.
 * fromJson walks the object, stores the "mosques" value and skips any other key with its value,
 * then builds the response after endObject. toJson writes back only that key.
 */
package com.jaltevik.athaan.data.datasource.remote.responsemodel.lookups

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MosquesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MosquesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mosques")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mosques")

  /**
   * Capacity 37 covers the whole result: 21 characters for "GeneratedJsonAdapter(", 15 for
   * "MosquesResponse" and 1 for ")".
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MosquesResponse").append(')') }

  override fun fromJson(reader: JsonReader): MosquesResponse {
    var mosques: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "mosques" throws here at once. A missing key only fails further down,
        // when the response is built.
        0 -> mosques = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mosques",
            "mosques", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached for {} or any object that lacks "mosques". A repeated key leaves the last value
    // read.
    return MosquesResponse(
        mosques = mosques ?: throw Util.missingProperty("mosques", "mosques", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MosquesResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mosques")
    stringAdapter.toJson(writer, value_.mosques)
    writer.endObject()
  }
}
