/*
 * Holds a single string payload; the class itself does no encryption or decoding.
 */
package com.jaltevik.athaan.data.model.masbaha

data class EncryptedData(
    val data: String,
)
