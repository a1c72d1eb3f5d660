/*
 * Holds an optional integer image resource and an optional name, both mutable and defaulting to
 * null.
 */
package com.jaltevik.athaan.data.model.verseaction

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemVerseActionMenu(
    var imgResource: Int? = null,

    var name: String? = null
)
