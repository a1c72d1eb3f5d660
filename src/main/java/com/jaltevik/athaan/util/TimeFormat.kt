/*
 * Numbers four time display formats 0 to 3 through value.
 */
package com.jaltevik.athaan.util

enum class TimeFormat(val value: Int) {
    Time24(0),
    Time12(1),
    Time12NS(2),
    Floating(3),
}
