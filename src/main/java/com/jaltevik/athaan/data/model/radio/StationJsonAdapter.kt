/*
 * Reads and writes Station as a JSON object keyed soura, duration and link, handing each value to
 * a Moshi nullable adapter for its type. fromJson records which keys appeared in a bitmask and
 * uses it to choose between the plain constructor and a defaulting one found by reflection and
 * then cached.
 */
package com.jaltevik.athaan.data.model.radio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class StationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Station>() {
  /**
   * The index order here fixes the when branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("soura", "duration", "link")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "soura")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "duration")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "link")

  @Volatile
  private var constructorRef: Constructor<Station>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Station").append(')')
    }

  override fun fromJson(reader: JsonReader): Station {
    var soura: Int? = null
    var duration: Long? = null
    var link: String? = null
    // Starts with every bit set; reading soura, duration or link clears bit 0, 1 or 2, even when
    // the JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          soura = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          duration = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          link = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown keys are dropped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing all three keys leaves 0xfffffff8, so no defaults are needed. With only link present
    // the mask is 0xfffffffb, and the set bits 0 and 1 tell the constructor below to use defaults
    // for soura and duration.
    if (mask0 == 0xfffffff8.toInt()) {
      return Station(
          soura = soura,
          duration = duration,
          link = link
      )
    }
    val localConstructor: Constructor<Station> = this.constructorRef ?:
        Station::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        soura,
        duration,
        link,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Station?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("soura")
    nullableIntAdapter.toJson(writer, value_.soura)
    writer.name("duration")
    nullableLongAdapter.toJson(writer, value_.duration)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
