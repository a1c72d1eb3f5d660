/*
 * Converts between JSON objects and ThemesResponse by handing the "themes" array to a
 * list-of-Theme adapter taken from the supplied Moshi at construction. fromJson and toJson both
 * rely on the names in options and on that one delegate.
 */
package com.jaltevik.athaan.data.datasource.remote.responsemodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ThemesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ThemesResponse>() {
  /**
   * In selectName results, index 0 stands for "themes" and any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("themes")

  private val listOfThemeAdapter: JsonAdapter<List<Theme>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Theme::class.java), emptySet(),
      "themes")

  /**
   * Capacity 36 is the 21 + 14 + 1 characters of the three appended pieces.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ThemesResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ThemesResponse {
    var themes: List<Theme>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here rather than leaving themes unset, and a repeated key
        // overwrites the earlier value.
        0 -> themes = listOfThemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("themes",
            "themes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ThemesResponse(
        themes = themes ?: throw Util.missingProperty("themes", "themes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ThemesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("themes")
    listOfThemeAdapter.toJson(writer, value_.themes)
    writer.endObject()
  }
}
