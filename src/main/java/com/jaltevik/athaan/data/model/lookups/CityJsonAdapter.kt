/*
 * Converts a JSON object to and from City, a record with six required fields and one optional one.
 * fromJson collects each known key into a nullable local, skips unknown keys, and checks the
 * required ones only after endObject. toJson writes all seven keys in a fixed order. Three
 * adapters share the work: one for the required strings, one for the List of Location and one for
 * the optional string mosquesLink.
 */
package com.jaltevik.athaan.data.model.lookups

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<City>() {
  /**
   * The position of each name here is the number selectName returns, so "ID" is 0 and
   * "mosquesLink" is 6. Reordering this list means renumbering the branches of the when in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ID", "link", "arName", "version",
      "location", "enName", "mosquesLink")

  /**
   * One instance serves all five required string fields: ID, link, arName, version and enName.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ID")

  /**
   * Types.newParameterizedType builds the type List<Location>, so Moshi gives an adapter that
   * reads each element as a Location.
   */
  private val listOfLocationAdapter: JsonAdapter<List<Location>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Location::class.java), emptySet(),
      "location")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mosquesLink")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("City").append(')') }

  override fun fromJson(reader: JsonReader): City {
    var ID: String? = null
    var link: String? = null
    var arName: String? = null
    var version: String? = null
    var location: List<Location>? = null
    var enName: String? = null
    var mosquesLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each required field rejects an explicit JSON null at once. An absent key only fails when
      // City is built below, after the whole object has been read.
      when (reader.selectName(options)) {
        0 -> ID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ID", "ID", reader)
        1 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
            reader)
        2 -> arName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arName",
            "arName", reader)
        3 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        4 -> location = listOfLocationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("location", "location", reader)
        5 -> enName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enName",
            "enName", reader)
        // mosquesLink has no null check: both "mosquesLink": null and a missing key leave it null.
        6 -> mosquesLink = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Given {"ID":"1","link":"a","arName":"b","version":"2","location":[],"enName":"c"}, City is
    // built with mosquesLink null. Dropping "location" instead throws missingProperty for
    // location. An empty list is accepted, because only null is checked.
    return City(
        ID = ID ?: throw Util.missingProperty("ID", "ID", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader),
        arName = arName ?: throw Util.missingProperty("arName", "arName", reader),
        version = version ?: throw Util.missingProperty("version", "version", reader),
        location = location ?: throw Util.missingProperty("location", "location", reader),
        enName = enName ?: throw Util.missingProperty("enName", "enName", reader),
        mosquesLink = mosquesLink
    )
  }

  /**
   * Keys are written in the same order as the options list, with mosquesLink passed through the
   * nullable adapter.
   */
  override fun toJson(writer: JsonWriter, value_: City?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ID")
    stringAdapter.toJson(writer, value_.ID)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.name("arName")
    stringAdapter.toJson(writer, value_.arName)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.name("location")
    listOfLocationAdapter.toJson(writer, value_.location)
    writer.name("enName")
    stringAdapter.toJson(writer, value_.enName)
    writer.name("mosquesLink")
    nullableStringAdapter.toJson(writer, value_.mosquesLink)
    writer.endObject()
  }
}
