/*
 * Converts an object holding one string under cities into CitiesResponse and back. The cities
 * value is kept as a single opaque string, whatever its format, and is never split or decoded
 * here. Parsing skips unknown keys, keeps the last value if cities repeats, and throws if the key
 * is missing or null.
 */
package com.jaltevik.athaan.data.datasource.remote.responsemodel.lookups

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CitiesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CitiesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cities")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cities")

  /**
   * Capacity 36 is exact: 21 characters for the prefix, 14 for CitiesResponse and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CitiesResponse").append(')') }

  override fun fromJson(reader: JsonReader): CitiesResponse {
    var cities: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cities = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cities",
            "cities", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CitiesResponse(
        cities = cities ?: throw Util.missingProperty("cities", "cities", reader)
    )
  }

  /**
   * Writes exactly one key, and a null response throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: CitiesResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cities")
    stringAdapter.toJson(writer, value_.cities)
    writer.endObject()
  }
}
