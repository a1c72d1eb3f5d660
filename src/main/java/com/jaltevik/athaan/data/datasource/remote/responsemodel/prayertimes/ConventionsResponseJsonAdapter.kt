/*
 * Converts a JSON object holding one string under the key "conventions" to and from
 * ConventionsResponse. fromJson keeps the "conventions" value, skips every other name and its
 * value, and checks that the value was present only after the object closes. toJson writes the
 * same key back.
 */
package com.jaltevik.athaan.data.datasource.remote.responsemodel.prayertimes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConventionsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConventionsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("conventions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "conventions")

  /**
   * Capacity 41 equals the result's length: 21 characters for "GeneratedJsonAdapter(", 19 for
   * "ConventionsResponse" and 1 for ")".
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ConventionsResponse").append(')') }

  override fun fromJson(reader: JsonReader): ConventionsResponse {
    var conventions: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null result from the String adapter means the JSON held null, which is rejected at
        // once rather than stored.
        0 -> conventions = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("conventions", "conventions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConventionsResponse(
        conventions = conventions ?: throw Util.missingProperty("conventions", "conventions",
            reader)
    )
  }

  /**
   * A null response throws instead of writing JSON null. Callers that need null output must use
   * the adapter's nullSafe wrapper, as the message says.
   */
  override fun toJson(writer: JsonWriter, value_: ConventionsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conventions")
    stringAdapter.toJson(writer, value_.conventions)
    writer.endObject()
  }
}
