/*
 * Reads and writes the company-ad envelope, which holds a nested AppAd object under the
 * capitalised key AppAd and a boolean flag. The nested object goes to the adapter Moshi resolves
 * for AppAd, which for a @JsonClass(generateAdapter = true) type is AppAdJsonAdapter, so its own
 * null and missing-field checks also apply during this parse. Unknown keys are skipped, and both
 * fields must be present and non-null before the response is built.
 */
package com.jaltevik.athaan.data.datasource.remote.responsemodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompanyAdResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CompanyAdResponse>() {
  /**
   * The JSON key is AppAd while the Kotlin property is appAd, so the error calls below pass both
   * names, the property name first and the JSON name second.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("AppAd",
      "showBatteryOptimization")

  private val appAdAdapter: JsonAdapter<AppAd> = moshi.adapter(AppAd::class.java, emptySet(),
      "appAd")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "showBatteryOptimization")

  /**
   * Capacity 39 is exact: 21 characters for the prefix, 17 for CompanyAdResponse and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CompanyAdResponse").append(')') }

  override fun fromJson(reader: JsonReader): CompanyAdResponse {
    var appAd: AppAd? = null
    var showBatteryOptimization: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> appAd = appAdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appAd", "AppAd",
            reader)
        1 -> showBatteryOptimization = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("showBatteryOptimization", "showBatteryOptimization", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CompanyAdResponse(
        appAd = appAd ?: throw Util.missingProperty("appAd", "AppAd", reader),
        showBatteryOptimization = showBatteryOptimization ?:
            throw Util.missingProperty("showBatteryOptimization", "showBatteryOptimization", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CompanyAdResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("AppAd")
    appAdAdapter.toJson(writer, value_.appAd)
    writer.name("showBatteryOptimization")
    booleanAdapter.toJson(writer, value_.showBatteryOptimization)
    writer.endObject()
  }
}
