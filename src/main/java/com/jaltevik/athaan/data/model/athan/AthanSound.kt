/*
 * Immutable value type holding two names, a path and a flag for preview-only use.
 */
package com.jaltevik.athaan.data.model.athan

data class AthanSound(
    val ar_name: String,
    val en_name: String,
    val path: String,
    val isOnlyPreview: Boolean
)
