/*
 * Reads and writes VenueResponse as a JSON object with one "venues" array. The array itself goes
 * to the List<Venue> adapter obtained from Moshi.
 */
package com.jaltevik.athaan.data.datasource.remote.responsemodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VenueResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VenueResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("venues")

  private val listOfVenueAdapter: JsonAdapter<List<Venue>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Venue::class.java), emptySet(),
      "venues")

  /**
   * Capacity 35 is 21 + 13 + 1 characters.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("VenueResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): VenueResponse {
    var venues: List<Venue>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null "venues" value throws, while an empty array yields an empty list.
        0 -> venues = listOfVenueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("venues",
            "venues", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace keeps an enclosing reader aligned for whatever follows this
    // object.
    reader.endObject()
    return VenueResponse(
        venues = venues ?: throw Util.missingProperty("venues", "venues", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VenueResponse?) {
    // Callers that may pass null must wrap this adapter with nullSafe(), which handles null before
    // this method runs.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("venues")
    listOfVenueAdapter.toJson(writer, value_.venues)
    writer.endObject()
  }
}
