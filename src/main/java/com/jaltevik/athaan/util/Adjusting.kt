/*
 * Numbers four adjustment modes 0 to 3 through value.
 */
package com.jaltevik.athaan.util

enum class Adjusting(val value: Int) {
    None(0),
    MidNight(1),
    OneSeventh(2),
    AngleBased(3),
}
