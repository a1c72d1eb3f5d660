/*
 * Wraps one string in a data field; nothing here parses or checks it.
 */
package com.jaltevik.athaan.data.model.quran

data class RawJson(
    val data:String
)
