/*
 * Reads and writes the single-field status object, turning its integer code into Meta. Any other
 * keys are skipped, and a missing or null code throws a data exception instead of giving a
 * default.
 */
package com.jaltevik.athaan.data.datasource.remote.responsemodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MetaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Meta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  /**
   * Capacity 26 is exact: 21 characters for the prefix, 4 for Meta and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Meta").append(')') }

  override fun fromJson(reader: JsonReader): Meta {
    var code: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Meta(
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  /**
   * A null Meta is rejected here, so callers that may pass null need the adapter wrapped with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Meta?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
