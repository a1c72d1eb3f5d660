/*
 * Immutable value pairing an integer image resource with a name, compared by content.
 */
package com.jaltevik.athaan.domain.model

data class ZakahItem(
    val imgRes: Int,
    val name: String
)
