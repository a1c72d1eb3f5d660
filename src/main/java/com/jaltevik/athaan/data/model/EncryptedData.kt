/*
 * Holds a single string value as an immutable data class.
 */
package com.jaltevik.athaan.data.model

data class EncryptedData(
    val data: String
)
