/*
 * Numbers six daily times 0 to 5 in order, with Sunrise at 1.
 */
package com.jaltevik.athaan.util

enum class PrayerType(val value: Int) {
    Fajr(0),
    Sunrise(1),
    Dhuhr(2),
    Asr(3),
    Maghrib(4),
    Isha(5),
}
