/*
 * Holds two entries whose value ints are 0 and 1.
 */
package com.jaltevik.athaan.util

enum class Suffix(val value: Int) {
    None(0),
    Suffixx(1),
    }
