/*
 * Holds a mosque's name, its distance as a String, and its latitude and longitude as doubles.
 */
package com.jaltevik.athaan.data.model.mosque

data class MosqueInfo(
    val name: String,
    val distance: String,
    val lat: Double,
    val lng: Double
)
