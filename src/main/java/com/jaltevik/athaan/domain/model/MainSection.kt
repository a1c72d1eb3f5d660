/*
 * Immutable value pairing a name with an integer image value, compared by content.
 */
package com.jaltevik.athaan.domain.model

data class MainSection(
    val name: String,
    val img: Int
)
