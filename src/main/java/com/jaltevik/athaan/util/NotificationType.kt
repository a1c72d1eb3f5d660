/*
 * Numbers notification kinds 0 to 12; entries 0 to 5 match PrayerType's names and values exactly.
 */
package com.jaltevik.athaan.util

enum class NotificationType(val value: Int) {
    Fajr(0),
    Sunrise(1),
    Dhuhr(2),
    Asr(3),
    Maghrib(4),
    Isha(5),
    MorningAthkar(6),
    EveningAthkar(7),
    Khetmeh(8),
    PreAthan(9),
    PostAthan(10),
    Kahf(11),
    Midnight(12),
}
