/*
 * Converts a JSON object holding one string under the key "Countries" to and from
 * CountriesResponse, using Moshi's String adapter for the value. fromJson reads every key, keeps
 * the "Countries" string and skips all other keys, then builds the response once the object is
 * closed. toJson writes that single key back.
 */
package com.jaltevik.athaan.data.datasource.remote.responsemodel.lookups

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountriesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CountriesResponse>() {
  /**
   * Lets selectName match "Countries" by index: 0 for a match and -1 for any other key, including
   * a lowercase "countries".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Countries")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "countries")

  /**
   * Capacity 39 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 17
   * for "CountriesResponse" and 1 for ")".
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CountriesResponse").append(')') }

  override fun fromJson(reader: JsonReader): CountriesResponse {
    var countries: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> countries = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countries",
            "Countries", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without the key, such as {}, fails here with missingProperty. If the key appears
    // twice, the later value wins.
    return CountriesResponse(
        countries = countries ?: throw Util.missingProperty("countries", "Countries", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CountriesResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Countries")
    stringAdapter.toJson(writer, value_.countries)
    writer.endObject()
  }
}
