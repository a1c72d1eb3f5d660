package com.jaltevik.athaan.data.model.quran

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a default, so a no-argument constructor exists and absent keys stay
 * null.
 */
data class PageQuranReader(
    @SerializedName("ar_name")
    var arName: String? = null,

    @SerializedName("en_name")
    var enName: String? = null,

    @SerializedName("ar_desc")
    var arDesc: String? = null,

    @SerializedName("en_desc")
    var enDesc: String? = null,

    @SerializedName("link")
    var link: String? = null,

    // Marks the readers listed first, above the others, in the readers sheet.
    @SerializedName("is_top_reader")
    var isTopReader: Boolean? = null
)
