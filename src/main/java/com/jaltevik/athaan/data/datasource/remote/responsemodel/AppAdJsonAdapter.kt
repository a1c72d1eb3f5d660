/*
 * Converts the five-string ad object between JSON and AppAd. fromJson walks the object's keys once
 * and fills one nullable local per field. It builds AppAd only after endObject, so an absent key
 * throws a missing-property error once the whole object is read, while a key that is present but
 * JSON null throws at once. toJson writes the same five keys back in a fixed order. One String
 * adapter from the Moshi instance serves every field.
 */
package com.jaltevik.athaan.data.datasource.remote.responsemodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppAdJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppAd>() {
  /**
   * The order matters: selectName returns the index of the matched name in this list, so 0 is show
   * and 4 is link, and the when branches below rely on that numbering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("show", "arTitle", "enTitle",
      "image", "link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "show")

  /**
   * Capacity 27 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 5 for
   * AppAd and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("AppAd").append(')') }

  override fun fromJson(reader: JsonReader): AppAd {
    var show: String? = null
    var arTitle: String? = null
    var enTitle: String? = null
    var image: String? = null
    var link: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key is repeated in one object, each later value overwrites the earlier one, so the
      // last occurrence wins.
      when (reader.selectName(options)) {
        0 -> show = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("show", "show",
            reader)
        1 -> arTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arTitle",
            "arTitle", reader)
        2 -> enTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enTitle",
            "enTitle", reader)
        3 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        4 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppAd(
        show = show ?: throw Util.missingProperty("show", "show", reader),
        arTitle = arTitle ?: throw Util.missingProperty("arTitle", "arTitle", reader),
        enTitle = enTitle ?: throw Util.missingProperty("enTitle", "enTitle", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AppAd?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("show")
    stringAdapter.toJson(writer, value_.show)
    writer.name("arTitle")
    stringAdapter.toJson(writer, value_.arTitle)
    writer.name("enTitle")
    stringAdapter.toJson(writer, value_.enTitle)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
