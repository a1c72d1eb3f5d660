/*
 * Converts FCMNotification to and from JSON through Moshi's streaming reader and writer. fromJson
 * matches each key against options, reads the value with one of two String adapters, and clears
 * one bit in a mask for each property it saw. The mask then decides between calling the primary
 * constructor directly and calling Kotlin's defaults constructor by reflection, which is cached in
 * constructorRef after first use. toJson writes every property back under the same names. The key
 * list, the when branches, the bit values and the constructor argument order all follow the
 * property order of FCMNotification and must be kept in step.
 */
package com.jaltevik.athaan.data.fcm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FCMNotificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FCMNotification>() {

    @Volatile
    private var constructorRef: Constructor<FCMNotification>? = null

    /**
     * selectName returns the index of the matched name in this list, so position n maps to when
     * branch n and to mask bit 1 shl n; for example, pushToRate at index 8 clears 0x100.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "body",
            "link",
            "linkInApp",
            "pushToApp",
            "pushToImage",
            "pushToVideo",
            "appID",
            "pushToRate",
            "RateInApp",
            "pushToPurchase",
            "pushToFeedback",
            "pushToBatteryOptimization"
        )

    /**
     * Used for the eleven non-null properties; a null it returns is turned into an error by the
     * caller.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "title")

    /**
     * This is the same String lookup as above, but its callers accept a null result, so
     * pushToFeedback and pushToBatteryOptimization can hold JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "pushToFeedback")

    /**
     * The capacity 37 only sizes the builder's buffer, and the resulting text is
     * GeneratedJsonAdapter(FCMNotification).
     */
    override fun toString(): String =
        StringBuilder(37).append("GeneratedJsonAdapter(").append("FCMNotification").append(')').toString()

    override fun fromJson(reader: JsonReader): FCMNotification? {
        reader.beginObject()
        // Each set bit marks a property not present in the JSON
        var mask = -1
        // These stay null until their key appears; the mask, not these nulls, records which keys
        // were present.
        var title: String? = null
        var body: String? = null
        var link: String? = null
        var linkInApp: String? = null
        var pushToApp: String? = null
        var pushToImage: String? = null
        var pushToVideo: String? = null
        var appID: String? = null
        var pushToRate: String? = null
        var RateInApp: String? = null
        var pushToPurchase: String? = null
        var pushToFeedback: String? = null
        var pushToBatteryOptimization: String? = null

        // Keys may arrive in any order, and a repeated key overwrites the earlier value while its
        // bit is simply cleared again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                    // A key that is present with JSON null fails here instead of falling back to
                    // the empty default.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    body = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("body", "body", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    link = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("link", "link", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    linkInApp = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("linkInApp", "linkInApp", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    pushToApp = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pushToApp", "pushToApp", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    pushToImage = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pushToImage", "pushToImage", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    pushToVideo = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pushToVideo", "pushToVideo", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    appID = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("appID", "appID", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    pushToRate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pushToRate", "pushToRate", reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    RateInApp = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("RateInApp", "RateInApp", reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    pushToPurchase = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pushToPurchase", "pushToPurchase", reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    // The bit is cleared even for JSON null, and since this property's default is
                    // also null, the result is the same either way.
                    pushToFeedback = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    pushToBatteryOptimization = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
            }
        }

        reader.endObject()
        // Clearing all thirteen low bits of -1 gives -8192 (0xFFFFE000), meaning every key was
        // present. If only title is missing, mask is -8191 and the constructor below defaults title.
        if (mask == -8192) {
            // Every bit being cleared means every non-null branch ran and assigned its local, so
            // the !! here cannot fail.
            return FCMNotification(
                title = title!!,
                body = body!!,
                link = link!!,
                linkInApp = linkInApp!!,
                pushToApp = pushToApp!!,
                pushToImage = pushToImage!!,
                pushToVideo = pushToVideo!!,
                appID = appID!!,
                pushToRate = pushToRate!!,
                RateInApp = RateInApp!!,
                pushToPurchase = pushToPurchase!!,
                pushToFeedback = pushToFeedback,
                pushToBatteryOptimization = pushToBatteryOptimization
            )
        }
        // Missing properties are filled with their defaults by the synthetic constructor
        val localConstructor: Constructor<FCMNotification> = this.constructorRef
            ?: FCMNotification::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Absent properties are passed as null, and their set bits tell the constructor to use the
        // default instead; the trailing null fills the marker parameter. For example, with only
        // body missing the mask is -8192 or 0x2, which is -8190, so body becomes the empty string.
        return localConstructor.newInstance(
            title,
            body,
            link,
            linkInApp,
            pushToApp,
            pushToImage,
            pushToVideo,
            appID,
            pushToRate,
            RateInApp,
            pushToPurchase,
            pushToFeedback,
            pushToBatteryOptimization,
            mask,
            null
        )
    }

    /**
     * Every property is written, empty strings and nulls included, so the output always holds all
     * thirteen keys.
     */
    override fun toJson(writer: JsonWriter, value_: FCMNotification?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Written names must match the strings in options exactly, including the capital R of
        // RateInApp, or fromJson will skip them as unknown keys.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.name("linkInApp")
        stringAdapter.toJson(writer, value_.linkInApp)
        writer.name("pushToApp")
        stringAdapter.toJson(writer, value_.pushToApp)
        writer.name("pushToImage")
        stringAdapter.toJson(writer, value_.pushToImage)
        writer.name("pushToVideo")
        stringAdapter.toJson(writer, value_.pushToVideo)
        writer.name("appID")
        stringAdapter.toJson(writer, value_.appID)
        writer.name("pushToRate")
        stringAdapter.toJson(writer, value_.pushToRate)
        writer.name("RateInApp")
        stringAdapter.toJson(writer, value_.RateInApp)
        writer.name("pushToPurchase")
        stringAdapter.toJson(writer, value_.pushToPurchase)
        writer.name("pushToFeedback")
        nullableStringAdapter.toJson(writer, value_.pushToFeedback)
        writer.name("pushToBatteryOptimization")
        nullableStringAdapter.toJson(writer, value_.pushToBatteryOptimization)
        writer.endObject()
    }
}
