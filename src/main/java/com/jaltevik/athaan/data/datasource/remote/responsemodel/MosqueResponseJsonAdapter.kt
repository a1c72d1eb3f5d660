/*
 * Parses the nearby-venues envelope into MosqueResponse by passing its two nested objects to other
 * adapters. meta goes to the Meta adapter, which is MetaJsonAdapter since Meta is annotated for
 * code generation, and response goes to whatever adapter Moshi resolves for VenueResponse.
 * Exceptions from those nested parses are not caught here, so they propagate to the caller. Both
 * keys are required and neither may be null, and toJson writes meta, then response.
 */
package com.jaltevik.athaan.data.datasource.remote.responsemodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MosqueResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MosqueResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("meta", "response")

  /**
   * Both nested adapters are looked up once, when this adapter is constructed, and are reused for
   * every call.
   */
  private val metaAdapter: JsonAdapter<Meta> = moshi.adapter(Meta::class.java, emptySet(), "meta")

  private val venueResponseAdapter: JsonAdapter<VenueResponse> =
      moshi.adapter(VenueResponse::class.java, emptySet(), "response")

  /**
   * Capacity 36 is exact: 21 characters for the prefix, 14 for MosqueResponse and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("MosqueResponse").append(')') }

  override fun fromJson(reader: JsonReader): MosqueResponse {
    var meta: Meta? = null
    var response: VenueResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta",
            reader)
        1 -> response = venueResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("response", "response", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MosqueResponse(
        meta = meta ?: throw Util.missingProperty("meta", "meta", reader),
        response = response ?: throw Util.missingProperty("response", "response", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MosqueResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    metaAdapter.toJson(writer, value_.meta)
    writer.name("response")
    venueResponseAdapter.toJson(writer, value_.response)
    writer.endObject()
  }
}
