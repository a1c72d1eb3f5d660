/*
 * Keeps one mutable integer, starting at zero, shared process-wide through a singleton.
 */
package com.jaltevik.athaan.ui.main.tracker

object ActualPrayerCode {

    var actualPrayerCode: Int = 0

}
