/*
 * Maps the two juristic choices to 0 and 1 through value.
 */
package com.jaltevik.athaan.util

enum class Juristic(val value: Int) {
    Shafii(0),
    Hanafi(1),
}
