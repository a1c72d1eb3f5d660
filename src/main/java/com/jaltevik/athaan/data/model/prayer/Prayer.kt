/*
 * Holds one prayer's mutable state; every field is nullable and starts null, so readers must
 * handle absent values.
 */
package com.jaltevik.athaan.data.model.prayer

data class Prayer(
    var prayerType: Int? = null,
    var isEnabled: Boolean? = null,
    var time: String? = null,
    var statusIcon: Int? = null
)
