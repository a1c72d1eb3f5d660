/*
 * Maps JSON objects with "name" and "location" fields to Venue and back. The name goes to a String
 * adapter and the location to a Location adapter, and both are fetched from Moshi once, when this
 * adapter is built.
 */
package com.jaltevik.athaan.data.datasource.remote.responsemodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VenueJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Venue>() {
  /**
   * Order matters: selectName returns 0 for "name" and 1 for "location", which matches the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "location")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val locationAdapter: JsonAdapter<Location> = moshi.adapter(Location::class.java,
      emptySet(), "location")

  /**
   * Capacity 27 is 21 + 5 + 1 characters.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Venue").append(')')
  }

  override fun fromJson(reader: JsonReader): Venue {
    var name: String? = null
    var location: Location? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> location = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
            "location", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields throw only after the whole object is consumed. For example, {"name":"A"}
    // passes the name check and fails on location.
    return Venue(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        location = location ?: throw Util.missingProperty("location", "location", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Venue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("location")
    locationAdapter.toJson(writer, value_.location)
    writer.endObject()
  }
}
