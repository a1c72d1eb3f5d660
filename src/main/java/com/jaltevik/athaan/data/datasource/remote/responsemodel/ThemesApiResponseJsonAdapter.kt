/*
 * Wraps the single string under the JSON key data into ThemesApiResponse and writes it back the
 * same way. The value stays a raw string, and nothing here parses its contents. A missing key or a
 * JSON null throws, and other keys are skipped.
 */
package com.jaltevik.athaan.data.datasource.remote.responsemodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ThemesApiResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ThemesApiResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "data")

  /**
   * Capacity 39 is exact: 21 characters for the prefix, 17 for ThemesApiResponse and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ThemesApiResponse").append(')') }

  override fun fromJson(reader: JsonReader): ThemesApiResponse {
    // The local is named data_, and the error messages report that name as the property, alongside
    // the JSON name data.
    var data_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ThemesApiResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ThemesApiResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    stringAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
