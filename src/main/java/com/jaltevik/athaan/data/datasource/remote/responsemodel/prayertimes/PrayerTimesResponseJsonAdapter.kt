/*
 * Converts a JSON object whose key "dates" holds a string to and from PrayerTimesResponse, where
 * that string is stored as the property times. fromJson keeps the "dates" value, skips all other
 * keys and checks for it after endObject. toJson writes it back under "dates", so both directions
 * use the same JSON name.
 */
package com.jaltevik.athaan.data.datasource.remote.responsemodel.prayertimes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrayerTimesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PrayerTimesResponse>() {
  /**
   * Only "dates" is matched. A key named "times" gets index -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dates")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "times")

  /**
   * Capacity 41: 21 characters for "GeneratedJsonAdapter(", 19 for "PrayerTimesResponse" and 1 for
   * ")".
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PrayerTimesResponse").append(')') }

  override fun fromJson(reader: JsonReader): PrayerTimesResponse {
    var times: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The error messages name both the property (times) and the JSON key (dates), so a failure
        // points at the key actually read.
        0 -> times = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("times", "dates",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PrayerTimesResponse(
        times = times ?: throw Util.missingProperty("times", "dates", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PrayerTimesResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dates")
    stringAdapter.toJson(writer, value_.times)
    writer.endObject()
  }
}
