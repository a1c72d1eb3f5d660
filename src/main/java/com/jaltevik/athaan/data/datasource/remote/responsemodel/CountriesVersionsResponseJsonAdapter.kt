/*
 * Maps a JSON object carrying two version strings to CountriesVersionsResponse and back, reusing
 * one String adapter for both fields. Parsing reads the keys in any order, storing each value in a
 * nullable local and skipping unknown keys. The response is built only after the object is closed,
 * so both keys must appear with non-null values, or a data exception names the field at fault.
 * Serialising always writes countriesVersion before conventionsVersion.
 */
package com.jaltevik.athaan.data.datasource.remote.responsemodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountriesVersionsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CountriesVersionsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("countriesVersion",
      "conventionsVersion")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "countriesVersion")

  /**
   * Capacity 47 is exact: 21 characters for the prefix, 25 for CountriesVersionsResponse and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CountriesVersionsResponse").append(')') }

  override fun fromJson(reader: JsonReader): CountriesVersionsResponse {
    var countriesVersion: String? = null
    var conventionsVersion: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here at once instead of being kept as absent, so it is reported as an
        // unexpected null, not as a missing property.
        0 -> countriesVersion = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("countriesVersion", "countriesVersion", reader)
        1 -> conventionsVersion = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("conventionsVersion", "conventionsVersion", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CountriesVersionsResponse(
        countriesVersion = countriesVersion ?: throw Util.missingProperty("countriesVersion",
            "countriesVersion", reader),
        conventionsVersion = conventionsVersion ?: throw Util.missingProperty("conventionsVersion",
            "conventionsVersion", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CountriesVersionsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countriesVersion")
    stringAdapter.toJson(writer, value_.countriesVersion)
    writer.name("conventionsVersion")
    stringAdapter.toJson(writer, value_.conventionsVersion)
    writer.endObject()
  }
}
