/*
 * Parses and writes VersionsResponse as a JSON object with two string fields, using a single
 * String adapter from Moshi for both. fromJson collects each field into a nullable local and
 * builds the object only after the closing brace. toJson always writes countriesVersion before
 * conventionsVersion.
 */
package com.jaltevik.athaan.data.datasource.remote.responsemodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VersionsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VersionsResponse>() {
  /**
   * selectName gives 0 for "countriesVersion" and 1 for "conventionsVersion", and the branches
   * below depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countriesVersion",
      "conventionsVersion")

  /**
   * One adapter serves both fields, since each is a plain String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "countriesVersion")

  /**
   * Capacity 38 is 21 + 16 + 1 characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("VersionsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): VersionsResponse {
    var countriesVersion: String? = null
    var conventionsVersion: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> countriesVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "countriesVersion", "countriesVersion", reader)
        1 -> conventionsVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "conventionsVersion", "conventionsVersion", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both fields are absent, countriesVersion is checked first, so its name is the one in the
    // thrown error.
    return VersionsResponse(
        countriesVersion = countriesVersion ?: throw Util.missingProperty("countriesVersion",
            "countriesVersion", reader),
        conventionsVersion = conventionsVersion ?: throw Util.missingProperty("conventionsVersion",
            "conventionsVersion", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VersionsResponse?) {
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
