/*
 * Converts ItemVerseActionMenu to and from a JSON object with the keys imgResource and name,
 * passing each value to nullable Int and String adapters taken from the given Moshi. Reading
 * records which keys appeared in a bit mask and then picks either the plain constructor or a
 * synthetic one that applies the declared defaults. Writing always emits both keys, including null
 * values.
 */
package com.jaltevik.athaan.data.model.verseaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemVerseActionMenuJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItemVerseActionMenu>() {
  /**
   * The order of these names sets the selectName results 0 and 1 that fromJson handles.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("imgResource", "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "imgResource")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Set on the first read that lacks a key and reused afterwards; volatile makes the cached
   * constructor visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<ItemVerseActionMenu>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ItemVerseActionMenu").append(')')
  }

  override fun fromJson(reader: JsonReader): ItemVerseActionMenu {
    // Each bit stays set while its property is absent, so defaults apply via the synthetic constructor
    var mask0 = -1
    reader.beginObject()
    var imgResource: Int? = null
    var name: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          imgResource = nullableIntAdapter.fromJson(reader)
          // An explicit JSON null still counts as present and clears the bit.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Both bits cleared means both keys were seen; an object with only name leaves 0xfffffffd, so
    // the synthetic path runs.
    return if (mask0 == 0xfffffffc.toInt()) {
      ItemVerseActionMenu(
          imgResource = imgResource,
          name = name
      )
    } else {
      val localConstructor = constructorRef
          ?: ItemVerseActionMenu::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          imgResource,
          name,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ItemVerseActionMenu?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imgResource")
    nullableIntAdapter.toJson(writer, value.imgResource)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
